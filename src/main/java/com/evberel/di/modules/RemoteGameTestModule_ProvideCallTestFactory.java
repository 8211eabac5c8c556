/*
 * Supplies the remote game test script through RemoteGameTestModule.provideCallTest. Construction
 * just keeps the module and providers for the network, local and telephony repositories. Each get
 * asks those providers for one instance apiece, in that order, and passes them to the static
 * provideCallTest, which invokes the module and checks for null.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.gameTest.IRemoteGameTestScript;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteGameTestModule_ProvideCallTestFactory
    implements Factory<IRemoteGameTestScript> {
  private final RemoteGameTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * If an earlier provider throws during get, this one is never asked.
   */
  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public RemoteGameTestModule_ProvideCallTestFactory(
      RemoteGameTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IRemoteGameTestScript get() {
    // No result is stored, so every call repeats the three lookups and the module call.
    return provideCallTest(
        module,
        apiRepositoryProvider.get(),
        localRepositoryProvider.get(),
        telephonyManagerRepositoryProvider.get());
  }

  public static RemoteGameTestModule_ProvideCallTestFactory create(
      RemoteGameTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new RemoteGameTestModule_ProvideCallTestFactory(
        module,
        apiRepositoryProvider,
        localRepositoryProvider,
        telephonyManagerRepositoryProvider);
  }

  public static IRemoteGameTestScript provideCallTest(
      RemoteGameTestModule instance,
      ApiRepository apiRepository,
      LocalRepository localRepository,
      TelephonyManagerRepository telephonyManager) {
    // The static form lets callers that already hold all three repositories skip the providers; a
    // null script is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCallTest(apiRepository, localRepository, telephonyManager));
  }
}
