/*
 * Builds the LocalRepository, the widest node in this graph. It combines a LocalSource, an
 * ApiRepository, a TelephonyManagerRepository and a BaseSchedulerProvider through
 * RepositoryModule.provideLocalRepository. Resolving it therefore pulls in the local storage
 * chain, the network chain and the telephony chain. Its output is what
 * TabFileModule_ProvidePresenterFactory consumes alongside ApiRepository.
 */
package com.evberel.di.modules.baseModules;

import com.evberel.data.executor.BaseSchedulerProvider;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.data.source.local.LocalSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
  private final RepositoryModule module;

  private final Provider<LocalSource> localSourceProvider;

  /**
   * Because ApiRepository is also injected directly into the file-tab presenter, the presenter and
   * this repository share one instance only if the ApiRepository provider is scoped.
   */
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  /**
   * This provider yields a BaseSchedulerProvider rather than being one itself.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public RepositoryModule_ProvideLocalRepositoryFactory(RepositoryModule module,
      Provider<LocalSource> localSourceProvider, Provider<ApiRepository> apiRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public LocalRepository get() {
    // Providers run left to right: local source, API repository, telephony repository, scheduler.
    // Resolving the API repository also resolves another LocalSource, so an unscoped LocalSource
    // provider yields two LocalSource instances per get.
    return provideLocalRepository(module, localSourceProvider.get(), apiRepositoryProvider.get(), telephonyManagerRepositoryProvider.get(), baseSchedulerProvider.get());
  }

  public static RepositoryModule_ProvideLocalRepositoryFactory create(RepositoryModule module,
      Provider<LocalSource> localSourceProvider, Provider<ApiRepository> apiRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new RepositoryModule_ProvideLocalRepositoryFactory(module, localSourceProvider, apiRepositoryProvider, telephonyManagerRepositoryProvider, baseSchedulerProvider);
  }

  public static LocalRepository provideLocalRepository(RepositoryModule instance,
      LocalSource localSource, ApiRepository apiRepository,
      TelephonyManagerRepository telephonyManagerRepository,
      BaseSchedulerProvider baseSchedulerProvider) {
    // The module receives all four inputs as given. A null LocalRepository throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(localSource, apiRepository, telephonyManagerRepository, baseSchedulerProvider));
  }
}
