/*
 * Exposes MeasurementMapResultsModule.providePresenter through Dagger's Factory interface. The
 * constructor or create() keeps the module and two repository providers; get() reads an
 * ApiRepository and a LocalRepository and delegates to the static providePresenter, which invokes
 * the module and turns a null result into an exception.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.IMeasurementMapResultsMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasurementMapResultsModule_ProvidePresenterFactory implements Factory<IMeasurementMapResultsMVP.Presenter> {
  private final MeasurementMapResultsModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementMapResultsModule_ProvidePresenterFactory(MeasurementMapResultsModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IMeasurementMapResultsMVP.Presenter get() {
    // The ApiRepository provider is called first, then the LocalRepository provider, since Java
    // evaluates arguments left to right; both are queried afresh for each presenter.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MeasurementMapResultsModule_ProvidePresenterFactory create(
      MeasurementMapResultsModule module, Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeasurementMapResultsModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static IMeasurementMapResultsMVP.Presenter providePresenter(
      MeasurementMapResultsModule instance, ApiRepository apiRepository,
      LocalRepository localRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null presenter never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository, localRepository));
  }
}
