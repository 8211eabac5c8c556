/*
 * Builds SpeedTestRemoteScript instances for the dependency-injection graph from three providers
 * of the API, local and telephony repositories. The factory keeps the providers, and each get call
 * pulls one value from every provider and hands the three values, in constructor order, to
 * newInstance. The static create method wraps the public constructor, so either can be used to
 * obtain the factory.
 */
package com.evberel.presentation.ui.speedTest;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SpeedTestRemoteScript_Factory implements Factory<SpeedTestRemoteScript> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telManagerRepositoryProvider;

  public SpeedTestRemoteScript_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telManagerRepositoryProvider = telManagerRepositoryProvider;
  }

  @Override
  public SpeedTestRemoteScript get() {
    // Every get yields a fresh script object, while the repositories it receives are whatever the
    // providers return at that moment.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), telManagerRepositoryProvider.get());
  }

  public static SpeedTestRemoteScript_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    return new SpeedTestRemoteScript_Factory(apiRepositoryProvider, localRepositoryProvider, telManagerRepositoryProvider);
  }

  /**
   * newInstance takes already resolved repositories and bypasses the providers; its argument order
   * follows the SpeedTestRemoteScript constructor.
   */
  public static SpeedTestRemoteScript newInstance(ApiRepository apiRepository,
      LocalRepository localRepository, TelephonyManagerRepository telManagerRepository) {
    return new SpeedTestRemoteScript(apiRepository, localRepository, telManagerRepository);
  }
}
