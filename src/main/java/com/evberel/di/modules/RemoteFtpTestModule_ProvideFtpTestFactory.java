/*
 * Supplies the remote FTP test script object through RemoteFtpTestModule.provideFtpTest. The
 * constructor and create only record the module and providers for the network, local and telephony
 * repositories. Each get fetches one instance from every provider, in that order, and hands them
 * to the static provideFtpTest, which calls the module and refuses a null result.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.ftpTest.IRemoteFtpTestScript;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteFtpTestModule_ProvideFtpTestFactory
    implements Factory<IRemoteFtpTestScript> {
  private final RemoteFtpTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Resolved last in get, after the network and local repositories.
   */
  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public RemoteFtpTestModule_ProvideFtpTestFactory(
      RemoteFtpTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IRemoteFtpTestScript get() {
    // Keeps nothing between calls, so two get calls return the same object only if the module
    // method itself returns one.
    return provideFtpTest(
        module,
        apiRepositoryProvider.get(),
        localRepositoryProvider.get(),
        telephonyManagerRepositoryProvider.get());
  }

  public static RemoteFtpTestModule_ProvideFtpTestFactory create(
      RemoteFtpTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new RemoteFtpTestModule_ProvideFtpTestFactory(
        module,
        apiRepositoryProvider,
        localRepositoryProvider,
        telephonyManagerRepositoryProvider);
  }

  public static IRemoteFtpTestScript provideFtpTest(
      RemoteFtpTestModule instance,
      ApiRepository apiRepository,
      LocalRepository localRepository,
      TelephonyManagerRepository telephonyManager) {
    // Arguments go in the module's parameter order; a null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFtpTest(apiRepository, localRepository, telephonyManager));
  }
}
