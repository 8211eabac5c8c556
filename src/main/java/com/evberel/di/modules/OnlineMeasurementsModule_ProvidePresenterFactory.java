/*
 * Lets the dependency graph obtain the online-measurements presenter from
 * OnlineMeasurementsModule. Construction only records the module and the network and local
 * repository providers. Get resolves both providers and passes the results to the static
 * providePresenter, which invokes the module method and null-checks its answer.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.measurements.onlineMeasurements.IOnlineMeasurementsMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OnlineMeasurementsModule_ProvidePresenterFactory
    implements Factory<IOnlineMeasurementsMVP.Presenter> {
  private final OnlineMeasurementsModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  /**
   * Like apiRepositoryProvider, queried once per get call and never stored beyond that call.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  public OnlineMeasurementsModule_ProvidePresenterFactory(
      OnlineMeasurementsModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IOnlineMeasurementsMVP.Presenter get() {
    // Holds no result between calls, so whether repeated calls share a presenter depends on the
    // module method alone.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static OnlineMeasurementsModule_ProvidePresenterFactory create(
      OnlineMeasurementsModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new OnlineMeasurementsModule_ProvidePresenterFactory(
        module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static IOnlineMeasurementsMVP.Presenter providePresenter(
      OnlineMeasurementsModule instance,
      ApiRepository apiRepository,
      LocalRepository localRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(apiRepository, localRepository));
  }
}
