/*
 * Builds LocalRepositoryImpl instances for Dagger from four providers: a local source, an API
 * repository, a telephony repository and a scheduler provider. The constructor only stores the
 * providers. get() pulls one value from each provider and passes them to newInstance, which calls
 * the LocalRepositoryImpl constructor. Nothing is cached here, so every get() call asks each
 * provider again and returns a new repository.
 */
package com.evberel.data.repository.local;

import com.evberel.data.executor.BaseSchedulerProvider;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.data.source.local.LocalSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalRepositoryImpl_Factory implements Factory<LocalRepositoryImpl> {
  /**
   * Providers are held rather than resolved values, so each dependency is fetched only when get()
   * runs.
   */
  private final Provider<LocalSource> localSourceProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public LocalRepositoryImpl_Factory(Provider<LocalSource> localSourceProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.localSourceProvider = localSourceProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LocalRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. The order
    // must match the LocalRepositoryImpl constructor parameters.
    return newInstance(localSourceProvider.get(), apiRepositoryProvider.get(), telephonyManagerRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LocalRepositoryImpl_Factory create(Provider<LocalSource> localSourceProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new LocalRepositoryImpl_Factory(localSourceProvider, apiRepositoryProvider, telephonyManagerRepositoryProvider, schedulerProvider);
  }

  /**
   * Static, so a repository can be built from already resolved dependencies without any providers.
   */
  public static LocalRepositoryImpl newInstance(LocalSource localSource,
      ApiRepository apiRepository, TelephonyManagerRepository telephonyManagerRepository,
      BaseSchedulerProvider scheduler) {
    return new LocalRepositoryImpl(localSource, apiRepository, telephonyManagerRepository, scheduler);
  }
}
