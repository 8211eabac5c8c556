/*
 * Supplies GameTestPresenter instances to the dependency graph. It holds providers for the API and
 * local repositories, and each get call takes one instance from each provider, API first, and
 * passes them to the presenter constructor.
 */
package com.evberel.presentation.ui.gameTest;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GameTestPresenter_Factory implements Factory<GameTestPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public GameTestPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GameTestPresenter get() {
    // Nothing is cached here, so every call builds a new presenter; any sharing of repositories
    // depends on how the providers scope them.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static GameTestPresenter_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GameTestPresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  public static GameTestPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository) {
    return new GameTestPresenter(apiRepository, localRepository);
  }
}
