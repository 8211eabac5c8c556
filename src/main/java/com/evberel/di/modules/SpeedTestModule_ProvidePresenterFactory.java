/*
 * Supplies an ISpeedTestMVP.Presenter to Dagger through the Factory interface. It stores the
 * SpeedTestModule and providers for the API, local and telephony repositories. Each get() takes
 * one instance from every provider and calls the module's providePresenter, which builds a
 * SpeedTestPresenter. The static providePresenter does the same for callers holding ready
 * repositories and turns a null module result into a NullPointerException. The factory keeps no
 * presenter, so each get() runs the module method again.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.speedTest.ISpeedTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpeedTestModule_ProvidePresenterFactory implements Factory<ISpeedTestMVP.Presenter> {
  private final SpeedTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public SpeedTestModule_ProvidePresenterFactory(SpeedTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public ISpeedTestMVP.Presenter get() {
    // The providers are queried left to right (API, local, telephony) before the module method
    // runs. A provider that throws ends the call, and no presenter is built.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  public static SpeedTestModule_ProvidePresenterFactory create(SpeedTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new SpeedTestModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  public static ISpeedTestMVP.Presenter providePresenter(SpeedTestModule instance,
      ApiRepository apiRepository, LocalRepository localRepository,
      TelephonyManagerRepository telephonyManagerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository, localRepository, telephonyManagerRepository));
  }
}
