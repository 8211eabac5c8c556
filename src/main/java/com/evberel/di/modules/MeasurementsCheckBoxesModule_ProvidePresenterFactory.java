/*
 * Wraps MeasurementsCheckBoxesModule.providePresenter as a Dagger Factory. The constructor or
 * create() stores the module with a LocalRepository provider and an ApiRepository provider; get()
 * resolves both and hands them to the static providePresenter, which invokes the module and
 * rejects null.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.measurements.measurementsCheckBoxes.IMeasurementsCheckBoxesMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasurementsCheckBoxesModule_ProvidePresenterFactory implements Factory<IMeasurementsCheckBoxesMVP.Presenter> {
  private final MeasurementsCheckBoxesModule module;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public MeasurementsCheckBoxesModule_ProvidePresenterFactory(
      MeasurementsCheckBoxesModule module, Provider<LocalRepository> localRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public IMeasurementsCheckBoxesMVP.Presenter get() {
    // Arguments are evaluated left to right, so here the LocalRepository provider runs before the
    // ApiRepository provider, matching the module method's parameter order; both run again on each
    // call.
    return providePresenter(module, localRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static MeasurementsCheckBoxesModule_ProvidePresenterFactory create(
      MeasurementsCheckBoxesModule module, Provider<LocalRepository> localRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    // Accepts the same three arguments in the same order as the constructor and stores them
    // unchanged.
    return new MeasurementsCheckBoxesModule_ProvidePresenterFactory(module, localRepositoryProvider, apiRepositoryProvider);
  }

  public static IMeasurementsCheckBoxesMVP.Presenter providePresenter(
      MeasurementsCheckBoxesModule instance, LocalRepository localRepository,
      ApiRepository apiRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // either yields a presenter or fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(localRepository, apiRepository));
  }
}
