/*
 * Supplies LoginPresenter instances. get asks the ApiRepository provider for a repository on each
 * call and passes it to the presenter's constructor, so every get builds a new presenter. create
 * wraps a provider, and newInstance builds straight from a repository already in hand.
 */
package com.evberel.presentation.ui.account.login;

import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LoginPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new LoginPresenter_Factory(apiRepositoryProvider);
  }

  public static LoginPresenter newInstance(ApiRepository apiRepository) {
    return new LoginPresenter(apiRepository);
  }
}
