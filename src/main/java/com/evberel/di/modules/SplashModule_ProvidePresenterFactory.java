/*
 * Supplies the splash screen's presenter by passing an ApiRepository into
 * SplashModule.providePresenter. The create method builds the factory once from the module and a
 * repository provider. After that, get can run whenever a presenter is needed. The static
 * providePresenter serves callers that already hold a repository and need no provider.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.splash.ISplashMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashModule_ProvidePresenterFactory implements Factory<ISplashMVP.Presenter> {
  private final SplashModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<ApiRepository> apiRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ISplashMVP.Presenter get() {
    // A repository is requested from the provider on each call. Whether calls share one instance
    // depends on how that provider was built.
    return providePresenter(module, apiRepositoryProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<ApiRepository> apiRepositoryProvider) {
    return new SplashModule_ProvidePresenterFactory(module, apiRepositoryProvider);
  }

  public static ISplashMVP.Presenter providePresenter(SplashModule instance,
      ApiRepository apiRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository));
  }
}
