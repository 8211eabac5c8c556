/*
 * Supplies SplashPresenter instances to the injection graph, each built from one ApiRepository
 * drawn from the stored provider.
 */
package com.evberel.presentation.ui.splash;

import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public SplashPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // The provider is queried on every get, so each call builds a new presenter around whatever
    // repository the provider returns at that moment.
    return newInstance(apiRepositoryProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new SplashPresenter_Factory(apiRepositoryProvider);
  }

  public static SplashPresenter newInstance(ApiRepository apiRepository) {
    return new SplashPresenter(apiRepository);
  }
}
