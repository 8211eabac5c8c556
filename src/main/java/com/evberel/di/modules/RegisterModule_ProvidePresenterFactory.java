/*
 * Wraps RegisterModule.providePresenter as a Factory: the module and an ApiRepository provider are
 * stored at construction, and each get fetches a repository and passes it on through the static
 * providePresenter.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.account.register.IRegisterMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterModule_ProvidePresenterFactory
    implements Factory<IRegisterMVP.Presenter> {
  private final RegisterModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public RegisterModule_ProvidePresenterFactory(
      RegisterModule module, Provider<ApiRepository> apiRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public IRegisterMVP.Presenter get() {
    // With no caching here, every call runs RegisterModule.providePresenter and so returns a new
    // RegisterPresenter.
    return providePresenter(module, apiRepositoryProvider.get());
  }

  public static RegisterModule_ProvidePresenterFactory create(
      RegisterModule module, Provider<ApiRepository> apiRepositoryProvider) {
    return new RegisterModule_ProvidePresenterFactory(module, apiRepositoryProvider);
  }

  public static IRegisterMVP.Presenter providePresenter(
      RegisterModule instance, ApiRepository repository) {
    // Throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
