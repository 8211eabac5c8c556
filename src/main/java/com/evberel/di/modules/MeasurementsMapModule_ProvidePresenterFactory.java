/*
 * Supplies the measurements-map presenter by taking a LocalRepository from its provider and
 * passing it to the module's providePresenter. The constructor and create only store the module
 * and provider, so nothing is resolved until get runs.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.presentation.ui.measurements.measurementsMap.IMeasurementsMapMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasurementsMapModule_ProvidePresenterFactory
    implements Factory<IMeasurementsMapMVP.Presenter> {
  private final MeasurementsMapModule module;

  /**
   * Asked for a repository on every get call; the factory keeps no reference to what it returns.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementsMapModule_ProvidePresenterFactory(
      MeasurementsMapModule module, Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IMeasurementsMapMVP.Presenter get() {
    return providePresenter(module, localRepositoryProvider.get());
  }

  public static MeasurementsMapModule_ProvidePresenterFactory create(
      MeasurementsMapModule module, Provider<LocalRepository> localRepositoryProvider) {
    return new MeasurementsMapModule_ProvidePresenterFactory(module, localRepositoryProvider);
  }

  public static IMeasurementsMapMVP.Presenter providePresenter(
      MeasurementsMapModule instance, LocalRepository localRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null presenter never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(localRepository));
  }
}
