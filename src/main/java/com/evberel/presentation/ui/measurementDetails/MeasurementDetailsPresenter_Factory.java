/*
 * Builds MeasurementDetailsPresenter instances for Dagger from an API repository provider and a
 * local repository provider.
 */
package com.evberel.presentation.ui.measurementDetails;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasurementDetailsPresenter_Factory implements Factory<MeasurementDetailsPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementDetailsPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MeasurementDetailsPresenter get() {
    // Each call asks both providers and constructs a new presenter; whether the repositories are
    // shared depends on how those providers are bound.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor: it only stores the providers and builds nothing yet.
   */
  public static MeasurementDetailsPresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeasurementDetailsPresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Constructs the presenter directly from ready repositories without providers; get delegates
   * here, so both paths build it the same way.
   */
  public static MeasurementDetailsPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository) {
    return new MeasurementDetailsPresenter(apiRepository, localRepository);
  }
}
