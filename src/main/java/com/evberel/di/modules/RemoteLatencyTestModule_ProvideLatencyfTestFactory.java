/*
 * Supplies an IRemotelatencyTestScript to Dagger through the Factory interface. The constructor or
 * create stores the RemoteLatencyTestModule and three repository providers. Each get() pulls one
 * ApiRepository, one LocalRepository and one TelephonyManagerRepository from those providers and
 * passes them to the module's provideLatencyfTest. The static provideLatencyfTest can also be
 * called directly with ready instances, and it turns a null result from the module into a
 * NullPointerException. Nothing is cached here, so every get() runs the module method again.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.latencyTest.IRemotelatencyTestScript;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteLatencyTestModule_ProvideLatencyfTestFactory implements Factory<IRemotelatencyTestScript> {
  private final RemoteLatencyTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public RemoteLatencyTestModule_ProvideLatencyfTestFactory(RemoteLatencyTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IRemotelatencyTestScript get() {
    // Java evaluates arguments left to right, so the API, local and telephony providers are
    // queried in that order before the module method runs. If any provider throws, the call stops
    // before the module is reached.
    return provideLatencyfTest(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  public static RemoteLatencyTestModule_ProvideLatencyfTestFactory create(
      RemoteLatencyTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new RemoteLatencyTestModule_ProvideLatencyfTestFactory(module, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  public static IRemotelatencyTestScript provideLatencyfTest(RemoteLatencyTestModule instance,
      ApiRepository apiRepository, LocalRepository localRepository,
      TelephonyManagerRepository telephonyManagerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLatencyfTest(apiRepository, localRepository, telephonyManagerRepository));
  }
}
