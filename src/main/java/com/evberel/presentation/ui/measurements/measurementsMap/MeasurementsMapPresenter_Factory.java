/*
 * Supplies MeasurementsMapPresenter to the dependency graph. create keeps the repository provider,
 * and each get call asks it for a repository and builds a presenter through newInstance. Nothing
 * is cached here, so each get returns a separate presenter.
 */
package com.evberel.presentation.ui.measurements.measurementsMap;

import com.evberel.data.repository.local.LocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasurementsMapPresenter_Factory implements Factory<MeasurementsMapPresenter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementsMapPresenter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MeasurementsMapPresenter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static MeasurementsMapPresenter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeasurementsMapPresenter_Factory(localRepositoryProvider);
  }

  // Calls the injectable constructor directly, bypassing the provider.
  public static MeasurementsMapPresenter newInstance(LocalRepository localRepository) {
    return new MeasurementsMapPresenter(localRepository);
  }
}
