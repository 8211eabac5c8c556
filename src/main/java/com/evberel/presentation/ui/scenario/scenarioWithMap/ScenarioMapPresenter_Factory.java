/*
 * Dagger Factory that creates ScenarioMapPresenter from providers for its API, local and telephony
 * repositories, either through get for injection or through the static newInstance for direct
 * construction.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScenarioMapPresenter_Factory implements Factory<ScenarioMapPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telManagerRepositoryProvider;

  public ScenarioMapPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telManagerRepositoryProvider = telManagerRepositoryProvider;
  }

  @Override
  public ScenarioMapPresenter get() {
    // Queries all three providers on each call, in constructor order, and returns a new presenter
    // each time; whether the repositories are shared depends on how each provider is bound.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), telManagerRepositoryProvider.get());
  }

  // Only wraps the providers; none of them is queried until get runs.
  public static ScenarioMapPresenter_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    return new ScenarioMapPresenter_Factory(apiRepositoryProvider, localRepositoryProvider, telManagerRepositoryProvider);
  }

  public static ScenarioMapPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository, TelephonyManagerRepository telManagerRepository) {
    // Passes the telephony repository last, matching the presenter's constructor.
    return new ScenarioMapPresenter(apiRepository, localRepository, telManagerRepository);
  }
}
