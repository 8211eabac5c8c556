/*
 * Dagger Factory that builds ScenarioPlaceHolderSelectorPresenter from providers of its two
 * repositories.
 */
package com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScenarioPlaceHolderSelectorPresenter_Factory implements Factory<ScenarioPlaceHolderSelectorPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ScenarioPlaceHolderSelectorPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ScenarioPlaceHolderSelectorPresenter get() {
    // Calls get on both providers on every request, so whether the repositories are shared depends
    // on how those providers are bound; each call returns a new presenter.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static ScenarioPlaceHolderSelectorPresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ScenarioPlaceHolderSelectorPresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  // Passes the arguments to the constructor in the same order, ApiRepository first, for callers
  // that already hold both dependencies.
  public static ScenarioPlaceHolderSelectorPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository) {
    return new ScenarioPlaceHolderSelectorPresenter(apiRepository, localRepository);
  }
}
