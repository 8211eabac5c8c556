/*
 * Supplies an IScenarioPlaceHolderSelectorMVP.Presenter to Dagger through the Factory interface.
 * It stores the module plus providers for ApiRepository and LocalRepository. get() resolves both
 * providers and calls the module's providePresenter. The static providePresenter serves callers
 * that already hold both repositories and turns a null result into a NullPointerException. Nothing
 * is cached, so each get() builds a new presenter through the module.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.IScenarioPlaceHolderSelectorMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScenarioPlaceHolderSelectorModule_ProvidePresenterFactory implements Factory<IScenarioPlaceHolderSelectorMVP.Presenter> {
  private final ScenarioPlaceHolderSelectorModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ScenarioPlaceHolderSelectorModule_ProvidePresenterFactory(
      ScenarioPlaceHolderSelectorModule module, Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IScenarioPlaceHolderSelectorMVP.Presenter get() {
    // The API provider is queried before the local provider because arguments are evaluated left
    // to right. If either provider throws, the module is never called.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static ScenarioPlaceHolderSelectorModule_ProvidePresenterFactory create(
      ScenarioPlaceHolderSelectorModule module, Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ScenarioPlaceHolderSelectorModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static IScenarioPlaceHolderSelectorMVP.Presenter providePresenter(
      ScenarioPlaceHolderSelectorModule instance, ApiRepository apiRepository,
      LocalRepository localRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository, localRepository));
  }
}
