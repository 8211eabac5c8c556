/*
 * Builds the ApiRepository by passing a NetworkSource, a LocalSource and a BaseSchedulerProvider
 * into RepositoryModule.provideApiRepository. The create method stores the module and three
 * providers. Each get resolves all three and delegates to the static method. The resulting
 * repository is an input to both presenter factories and to LocalRepository, so any change here
 * reaches both the splash and file-tab screens.
 */
package com.evberel.di.modules.baseModules;

import com.evberel.data.executor.BaseSchedulerProvider;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.source.local.LocalSource;
import com.evberel.data.source.network.NetworkSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideApiRepositoryFactory implements Factory<ApiRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkSource> networkSourceProvider;

  private final Provider<LocalSource> localSourceProvider;

  /**
   * This field holds a Provider that yields a BaseSchedulerProvider; despite the name, it is not
   * the scheduler provider itself.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public RepositoryModule_ProvideApiRepositoryFactory(RepositoryModule module,
      Provider<NetworkSource> networkSourceProvider, Provider<LocalSource> localSourceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public ApiRepository get() {
    // The three providers run in argument order on every call: network source, then local source,
    // then scheduler provider.
    return provideApiRepository(module, networkSourceProvider.get(), localSourceProvider.get(), baseSchedulerProvider.get());
  }

  public static RepositoryModule_ProvideApiRepositoryFactory create(RepositoryModule module,
      Provider<NetworkSource> networkSourceProvider, Provider<LocalSource> localSourceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new RepositoryModule_ProvideApiRepositoryFactory(module, networkSourceProvider, localSourceProvider, baseSchedulerProvider);
  }

  public static ApiRepository provideApiRepository(RepositoryModule instance,
      NetworkSource networkSource, LocalSource localSource,
      BaseSchedulerProvider baseSchedulerProvider) {
    // A null ApiRepository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRepository(networkSource, localSource, baseSchedulerProvider));
  }
}
