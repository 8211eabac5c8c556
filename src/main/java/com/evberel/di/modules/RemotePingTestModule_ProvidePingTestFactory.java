/*
 * Supplies an IRemotePingTestScript to Dagger through the Factory interface. It keeps the
 * RemotePingTestModule plus providers for the API, local and telephony repositories. On each get()
 * it takes one instance from every provider and passes them to the module's providePingTest. The
 * static providePingTest does the same work for callers that already hold the three repositories,
 * and it raises a NullPointerException if the module returns null. No result is stored, so
 * repeated get() calls build a fresh script each time.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.ping.IRemotePingTestScript;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemotePingTestModule_ProvidePingTestFactory implements Factory<IRemotePingTestScript> {
  private final RemotePingTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public RemotePingTestModule_ProvidePingTestFactory(RemotePingTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IRemotePingTestScript get() {
    // The three providers are asked in argument order: API, then local, then telephony. Whether
    // they return shared or new repositories depends only on those providers, not on this factory.
    return providePingTest(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  public static RemotePingTestModule_ProvidePingTestFactory create(RemotePingTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new RemotePingTestModule_ProvidePingTestFactory(module, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  public static IRemotePingTestScript providePingTest(RemotePingTestModule instance,
      ApiRepository apiRepository, LocalRepository localRepository,
      TelephonyManagerRepository telephonyManagerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePingTest(apiRepository, localRepository, telephonyManagerRepository));
  }
}
