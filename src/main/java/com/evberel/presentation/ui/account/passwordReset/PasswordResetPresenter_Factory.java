/*
 * Supplies PasswordResetPresenter instances. Each get call takes a repository from the
 * ApiRepository provider and constructs a new presenter with it. create wraps a provider in a
 * factory, and newInstance constructs straight from a repository already in hand.
 */
package com.evberel.presentation.ui.account.passwordReset;

import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordResetPresenter_Factory implements Factory<PasswordResetPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public PasswordResetPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public PasswordResetPresenter get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static PasswordResetPresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new PasswordResetPresenter_Factory(apiRepositoryProvider);
  }

  public static PasswordResetPresenter newInstance(ApiRepository apiRepository) {
    return new PasswordResetPresenter(apiRepository);
  }
}
