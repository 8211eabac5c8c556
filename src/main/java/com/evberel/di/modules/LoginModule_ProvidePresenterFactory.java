/*
 * Turns LoginModule.providePresenter into a Dagger Factory. The constructor or create() stores the
 * module and an ApiRepository provider, and get() fetches a repository and delegates to the static
 * providePresenter, which applies the null check.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.account.login.ILoginMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModule_ProvidePresenterFactory implements Factory<ILoginMVP.Presenter> {
  private final LoginModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public LoginModule_ProvidePresenterFactory(LoginModule module,
      Provider<ApiRepository> apiRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ILoginMVP.Presenter get() {
    // Since LoginModule.providePresenter constructs a new LoginPresenter, each get() call yields a
    // distinct presenter unless something outside this class caches it.
    return providePresenter(module, apiRepositoryProvider.get());
  }

  public static LoginModule_ProvidePresenterFactory create(LoginModule module,
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LoginModule_ProvidePresenterFactory(module, apiRepositoryProvider);
  }

  public static ILoginMVP.Presenter providePresenter(LoginModule instance,
      ApiRepository apiRepository) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository));
  }
}
