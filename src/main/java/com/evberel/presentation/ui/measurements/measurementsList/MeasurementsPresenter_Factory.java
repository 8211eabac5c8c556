/*
 * Builds MeasurementsPresenter instances for the dependency graph. create stores one provider per
 * constructor dependency. Each get call asks both providers for a value and passes the pair to
 * newInstance, which calls the presenter's constructor. Whether get receives the same repository
 * objects each time depends on the providers supplied.
 */
package com.evberel.presentation.ui.measurements.measurementsList;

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
public final class MeasurementsPresenter_Factory implements Factory<MeasurementsPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementsPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  // Produces a new presenter on every call; no instance is cached here.
  @Override
  public MeasurementsPresenter get() {
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MeasurementsPresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeasurementsPresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  // Static path that skips the providers, for callers that already hold both repositories.
  public static MeasurementsPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository) {
    return new MeasurementsPresenter(apiRepository, localRepository);
  }
}
