/*
 * Builds RegisterPresenter instances for the injection graph. get asks the provider for an
 * ApiRepository on each call and passes it to newInstance. The static create and newInstance
 * methods let callers build either the factory or a presenter directly without a provider.
 */
package com.evberel.presentation.ui.account.register;

import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public RegisterPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new RegisterPresenter_Factory(apiRepositoryProvider);
  }

  public static RegisterPresenter newInstance(ApiRepository apiRepository) {
    return new RegisterPresenter(apiRepository);
  }
}
