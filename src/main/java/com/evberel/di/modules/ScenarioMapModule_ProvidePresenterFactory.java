/*
 * Supplies an IScenarioMap.Presenter to Dagger through the Factory interface. It stores the
 * ScenarioMapModule and providers for the API, local and telephony repositories. Each get() takes
 * one instance from every provider and calls the module's providePresenter, which builds a
 * ScenarioMapPresenter. The static providePresenter performs the same call for callers holding
 * ready repositories and throws a NullPointerException if the module yields null. No presenter is
 * kept here, so each get() asks the module again.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.scenario.scenarioWithMap.IScenarioMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScenarioMapModule_ProvidePresenterFactory implements Factory<IScenarioMap.Presenter> {
  private final ScenarioMapModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public ScenarioMapModule_ProvidePresenterFactory(ScenarioMapModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IScenarioMap.Presenter get() {
    // Java evaluates the providers left to right (API, then local, then telephony) before the
    // module is invoked. Whether the repositories are shared across calls is decided by those
    // providers alone.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  public static ScenarioMapModule_ProvidePresenterFactory create(ScenarioMapModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new ScenarioMapModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  public static IScenarioMap.Presenter providePresenter(ScenarioMapModule instance,
      ApiRepository apiRepository, LocalRepository localRepository,
      TelephonyManagerRepository telephonyManagerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository, localRepository, telephonyManagerRepository));
  }
}
