/*
 * Builds the email-verification presenter for registration by handing an ApiRepository to
 * RegisterEmailVerificationModule.providePresenter. The module and the repository provider are
 * stored at construction, and nothing is fetched until get is called.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.account.registerEmailVerification.IRegisterEmailVerification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterEmailVerificationModule_ProvidePresenterFactory
    implements Factory<IRegisterEmailVerification.Presenter> {
  private final RegisterEmailVerificationModule module;

  /**
   * Only dependency of this binding; looked up afresh on every get.
   */
  private final Provider<ApiRepository> apiRepositoryProvider;

  public RegisterEmailVerificationModule_ProvidePresenterFactory(
      RegisterEmailVerificationModule module, Provider<ApiRepository> apiRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public IRegisterEmailVerification.Presenter get() {
    // No presenter is kept between calls, so each call reaches the module again.
    return providePresenter(module, apiRepositoryProvider.get());
  }

  public static RegisterEmailVerificationModule_ProvidePresenterFactory create(
      RegisterEmailVerificationModule module, Provider<ApiRepository> apiRepositoryProvider) {
    return new RegisterEmailVerificationModule_ProvidePresenterFactory(
        module, apiRepositoryProvider);
  }

  public static IRegisterEmailVerification.Presenter providePresenter(
      RegisterEmailVerificationModule instance, ApiRepository repository) {
    // A null presenter from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
