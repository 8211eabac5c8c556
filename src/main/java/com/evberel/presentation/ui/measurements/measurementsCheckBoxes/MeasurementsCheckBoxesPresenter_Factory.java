/*
 * Supplies MeasurementsCheckBoxesPresenter objects for Dagger, built from a LocalRepository
 * provider and an ApiRepository provider. Each get call pulls one instance from each provider and
 * constructs a new presenter, so two calls give two separate presenters.
 */
package com.evberel.presentation.ui.measurements.measurementsCheckBoxes;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasurementsCheckBoxesPresenter_Factory implements Factory<MeasurementsCheckBoxesPresenter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public MeasurementsCheckBoxesPresenter_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public MeasurementsCheckBoxesPresenter get() {
    // Arguments follow constructor order, with the local repository first and the API repository
    // second. If a provider fails, construction stops before the presenter exists.
    return newInstance(localRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static MeasurementsCheckBoxesPresenter_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    return new MeasurementsCheckBoxesPresenter_Factory(localRepositoryProvider, apiRepositoryProvider);
  }

  // Builds a presenter directly, bypassing the providers, for callers that already hold both
  // repositories.
  public static MeasurementsCheckBoxesPresenter newInstance(LocalRepository localRepository,
      ApiRepository apiRepository) {
    return new MeasurementsCheckBoxesPresenter(localRepository, apiRepository);
  }
}
