/*
 * Builds RegisterEmailVerificationPresenter instances for the injection graph. get asks the
 * provider for an ApiRepository on each call and hands it to newInstance. The static create and
 * newInstance methods build the factory or a presenter directly from a provider or a repository.
 */
package com.evberel.presentation.ui.account.registerEmailVerification;

import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterEmailVerificationPresenter_Factory implements Factory<RegisterEmailVerificationPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public RegisterEmailVerificationPresenter_Factory(
      Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public RegisterEmailVerificationPresenter get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static RegisterEmailVerificationPresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new RegisterEmailVerificationPresenter_Factory(apiRepositoryProvider);
  }

  public static RegisterEmailVerificationPresenter newInstance(ApiRepository apiRepository) {
    return new RegisterEmailVerificationPresenter(apiRepository);
  }
}
