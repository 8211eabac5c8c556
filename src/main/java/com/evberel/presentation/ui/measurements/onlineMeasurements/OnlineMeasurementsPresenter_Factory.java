/*
 * Builds OnlineMeasurementsPresenter objects for Dagger. The factory keeps one provider per
 * constructor argument. Each get() pulls a value from both providers and passes them to
 * newInstance, which calls the presenter's constructor. create() and the public constructor are
 * two equal ways to wire the providers in.
 */
package com.evberel.presentation.ui.measurements.onlineMeasurements;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnlineMeasurementsPresenter_Factory implements Factory<OnlineMeasurementsPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public OnlineMeasurementsPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Providers are asked in argument order, ApiRepository first and then LocalRepository, on every
   * call. Whether the repositories are shared or fresh depends on the providers' own scoping.
   */
  @Override
  public OnlineMeasurementsPresenter get() {
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static OnlineMeasurementsPresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new OnlineMeasurementsPresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  public static OnlineMeasurementsPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository) {
    return new OnlineMeasurementsPresenter(apiRepository, localRepository);
  }
}
