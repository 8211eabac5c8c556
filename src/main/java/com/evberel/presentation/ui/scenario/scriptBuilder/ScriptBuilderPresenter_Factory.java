/*
 * Dagger factory that builds ScriptBuilderPresenter from two injected providers. Each get() takes
 * the current repository from each provider and builds a new presenter through newInstance, so
 * this factory keeps no presenter of its own. create() only wraps the providers and does not build
 * anything.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder;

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
public final class ScriptBuilderPresenter_Factory implements Factory<ScriptBuilderPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ScriptBuilderPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ScriptBuilderPresenter get() {
    // Both providers are queried on every call, so each presenter gets whatever repository
    // instances those providers supply at that moment.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static ScriptBuilderPresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ScriptBuilderPresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  public static ScriptBuilderPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository) {
    // Calls the constructor directly, which lets callers build a presenter without going through
    // the providers.
    return new ScriptBuilderPresenter(apiRepository, localRepository);
  }
}
