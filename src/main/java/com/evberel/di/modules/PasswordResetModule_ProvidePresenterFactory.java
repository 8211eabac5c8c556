/*
 * Adapts PasswordResetModule.providePresenter to the Factory interface: construction stores the
 * module and an ApiRepository provider, and each get pulls a repository and passes it through the
 * static providePresenter.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.account.passwordReset.IPasswordResetMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordResetModule_ProvidePresenterFactory
    implements Factory<IPasswordResetMVP.Presenter> {
  private final PasswordResetModule module;

  /**
   * Resolved once per get call and not kept afterwards.
   */
  private final Provider<ApiRepository> apiRepositoryProvider;

  public PasswordResetModule_ProvidePresenterFactory(
      PasswordResetModule module, Provider<ApiRepository> apiRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public IPasswordResetMVP.Presenter get() {
    return providePresenter(module, apiRepositoryProvider.get());
  }

  public static PasswordResetModule_ProvidePresenterFactory create(
      PasswordResetModule module, Provider<ApiRepository> apiRepositoryProvider) {
    return new PasswordResetModule_ProvidePresenterFactory(module, apiRepositoryProvider);
  }

  public static IPasswordResetMVP.Presenter providePresenter(
      PasswordResetModule instance, ApiRepository repository) {
    // Rejects a null presenter from the module with a NullPointerException; this static form also
    // serves callers that already hold a repository.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
