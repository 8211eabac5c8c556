/*
 * Builds MeasurementMapResultsPresenter instances for Dagger from providers of the API and local
 * repositories, with the same shape as the details screen's presenter factory.
 */
package com.evberel.presentation.ui.measurementDetails.measurementMapResults;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasurementMapResultsPresenter_Factory implements Factory<MeasurementMapResultsPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementMapResultsPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MeasurementMapResultsPresenter get() {
    // Reads both providers on every call and constructs a fresh presenter, so two calls give two
    // presenters even if the repositories they receive are shared.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MeasurementMapResultsPresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeasurementMapResultsPresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Constructs the presenter directly from ready repositories; get routes through here, so both
   * paths build the presenter the same way.
   */
  public static MeasurementMapResultsPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository) {
    return new MeasurementMapResultsPresenter(apiRepository, localRepository);
  }
}
