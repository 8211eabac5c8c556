/*
 * Supplies the remote iperf test script through RemoteIperfTestModule.provideIprefTest. The
 * constructor and create store the module together with providers for the network, local and
 * telephony repositories and resolve none of them. On each get the three providers are asked once
 * each, in that order, and their instances go to the static provideIprefTest, which calls the
 * module and rejects null.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.Iperf.IRemoteIperfTestScript;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteIperfTestModule_ProvideIprefTestFactory
    implements Factory<IRemoteIperfTestScript> {
  private final RemoteIperfTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Queried after the network and local providers, so a failure in either stops this lookup.
   */
  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public RemoteIperfTestModule_ProvideIprefTestFactory(
      RemoteIperfTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IRemoteIperfTestScript get() {
    // Holds no script between calls; each one repeats all three lookups and the module call.
    return provideIprefTest(
        module,
        apiRepositoryProvider.get(),
        localRepositoryProvider.get(),
        telephonyManagerRepositoryProvider.get());
  }

  public static RemoteIperfTestModule_ProvideIprefTestFactory create(
      RemoteIperfTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new RemoteIperfTestModule_ProvideIprefTestFactory(
        module,
        apiRepositoryProvider,
        localRepositoryProvider,
        telephonyManagerRepositoryProvider);
  }

  public static IRemoteIperfTestScript provideIprefTest(
      RemoteIperfTestModule instance,
      ApiRepository apiRepository,
      LocalRepository localRepository,
      TelephonyManagerRepository telephonyManager) {
    // A null script from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideIprefTest(apiRepository, localRepository, telephonyManager));
  }
}
