/*
 * Wraps MeasurementsModule.providePresenter as a Factory for the dependency graph. The constructor
 * and create only keep the module and the two repository providers. Each get fetches one
 * repository of each kind and routes them through the static providePresenter, which can also be
 * called directly with ready instances.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.measurements.measurementsList.IMeasurementsMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasurementsModule_ProvidePresenterFactory
    implements Factory<IMeasurementsMVP.Presenter> {
  private final MeasurementsModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementsModule_ProvidePresenterFactory(
      MeasurementsModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IMeasurementsMVP.Presenter get() {
    // Java evaluates arguments left to right, so the ApiRepository is requested before the
    // LocalRepository; nothing is cached, so every call builds a new MeasurementsPresenter.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MeasurementsModule_ProvidePresenterFactory create(
      MeasurementsModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeasurementsModule_ProvidePresenterFactory(
        module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static IMeasurementsMVP.Presenter providePresenter(
      MeasurementsModule instance,
      ApiRepository apiRepository,
      LocalRepository localRepository) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(apiRepository, localRepository));
  }
}
