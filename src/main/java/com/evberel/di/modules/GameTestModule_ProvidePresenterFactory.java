/*
 * Dagger factory for GameTestMVP.Presenter. It holds the GameTestModule and providers for
 * ApiRepository and LocalRepository, and get() resolves those two in that order before passing
 * them to the static providePresenter. That static method calls the module's providePresenter and
 * rejects a null result. create builds the factory from providers.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.gameTest.GameTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GameTestModule_ProvidePresenterFactory implements Factory<GameTestMVP.Presenter> {
  private final GameTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public GameTestModule_ProvidePresenterFactory(GameTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GameTestMVP.Presenter get() {
    // Nothing is stored between calls, so each get() resolves both repositories and invokes the
    // module method again.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static GameTestModule_ProvidePresenterFactory create(GameTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GameTestModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static GameTestMVP.Presenter providePresenter(GameTestModule module,
      ApiRepository apiRepository, LocalRepository localRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(apiRepository, localRepository));
  }
}
