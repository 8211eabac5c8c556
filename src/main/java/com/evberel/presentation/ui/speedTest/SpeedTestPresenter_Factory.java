/*
 * Builds SpeedTestPresenter instances for the dependency-injection graph from three providers: an
 * API repository, a local repository and a telephony repository. The providers are stored once in
 * the factory, and each get call asks every provider for a value and passes the three values, in
 * that order, to newInstance, which calls the presenter's constructor. The static create method
 * and the public constructor are two equivalent ways to build the factory.
 */
package com.evberel.presentation.ui.speedTest;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SpeedTestPresenter_Factory implements Factory<SpeedTestPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telManagerRepositoryProvider;

  public SpeedTestPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telManagerRepositoryProvider = telManagerRepositoryProvider;
  }

  @Override
  public SpeedTestPresenter get() {
    // A new presenter is made on every call; whether the repositories themselves are shared
    // depends on what the providers return.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), telManagerRepositoryProvider.get());
  }

  public static SpeedTestPresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    return new SpeedTestPresenter_Factory(apiRepositoryProvider, localRepositoryProvider, telManagerRepositoryProvider);
  }

  public static SpeedTestPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository, TelephonyManagerRepository telManagerRepository) {
    return new SpeedTestPresenter(apiRepository, localRepository, telManagerRepository);
  }
}
