/*
 * Exposes MainModule.providePresenter as a Dagger Factory. The constructor or create() stores the
 * module with an ApiRepository provider and a LocalRepository provider, and get() resolves both
 * and passes them to the static providePresenter, which calls the module and rejects null.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.main.IMainMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MainModule_ProvidePresenterFactory implements Factory<IMainMVP.Presenter> {
  private final MainModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MainModule_ProvidePresenterFactory(MainModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IMainMVP.Presenter get() {
    // Arguments are evaluated left to right, so the ApiRepository provider runs before the
    // LocalRepository provider; both are consulted again on every call.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MainModule_ProvidePresenterFactory create(MainModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MainModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static IMainMVP.Presenter providePresenter(MainModule instance,
      ApiRepository apiRepository, LocalRepository localRepository) {
    // Dagger's checkNotNullFromProvides turns a null from the module's provider method into an
    // immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository, localRepository));
  }
}
