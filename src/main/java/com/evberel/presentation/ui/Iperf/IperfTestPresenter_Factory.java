/*
 * Builds IperfTestPresenter objects for dependency injection. get pulls one ApiRepository and one
 * LocalRepository from the stored providers and hands them to newInstance, which calls the
 * presenter constructor. create wraps two providers in a new factory, and newInstance can also be
 * called directly when the repositories are already at hand.
 */
package com.evberel.presentation.ui.Iperf;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IperfTestPresenter_Factory implements Factory<IperfTestPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public IperfTestPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IperfTestPresenter get() {
    // Both providers are asked on every call, so each presenter receives whatever they return at
    // that moment; the factory itself caches nothing.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static IperfTestPresenter_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new IperfTestPresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  public static IperfTestPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository) {
    return new IperfTestPresenter(apiRepository, localRepository);
  }
}
