/*
 * Dagger factory that builds TabFilePresenter from an ApiRepository and a LocalRepository supplied
 * through providers.
 */
package com.evberel.presentation.ui.FileUpload;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TabFilePresenter_Factory implements Factory<TabFilePresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public TabFilePresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public TabFilePresenter get() {
    // Each call asks both providers again and constructs a new presenter, so no instance is cached
    // here; whether the repositories are shared depends on the providers.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static TabFilePresenter_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new TabFilePresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Builds a presenter directly from ready repositories without going through the providers; get
   * delegates here.
   */
  public static TabFilePresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository) {
    return new TabFilePresenter(apiRepository, localRepository);
  }
}
