/*
 * Presents MeasurementDetailsModule.providePresenter as a Dagger Factory. The constructor or
 * create() captures the module and providers for ApiRepository and LocalRepository; get() resolves
 * both and passes them, with the module, to the static providePresenter, which calls the module
 * and rejects null.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.measurementDetails.IMeasurementDetailsMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasurementDetailsModule_ProvidePresenterFactory implements Factory<IMeasurementDetailsMVP.Presenter> {
  private final MeasurementDetailsModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementDetailsModule_ProvidePresenterFactory(MeasurementDetailsModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IMeasurementDetailsMVP.Presenter get() {
    // ApiRepository is obtained before LocalRepository because arguments are evaluated left to
    // right, and neither value is kept between calls.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MeasurementDetailsModule_ProvidePresenterFactory create(
      MeasurementDetailsModule module, Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Same arguments as the constructor, stored as given.
    return new MeasurementDetailsModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static IMeasurementDetailsMVP.Presenter providePresenter(MeasurementDetailsModule instance,
      ApiRepository apiRepository, LocalRepository localRepository) {
    // Usable without a Provider by anyone holding a module and both repositories;
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository, localRepository));
  }
}
