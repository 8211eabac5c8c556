/*
 * Supplies an IRemoteSpeedTestScript to Dagger through the Factory interface. The instance keeps a
 * RemoteSpeedTestModule and providers for ApiRepository, LocalRepository and
 * TelephonyManagerRepository. get() resolves the three providers and forwards the results to the
 * module's provideIRemoteSpeedTest. The static provideIRemoteSpeedTest can be used with ready
 * instances and rejects a null module result with a NullPointerException. This class holds no
 * cached script, so each get() calls the module method anew.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.speedTest.IRemoteSpeedTestScript;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteSpeedTestModule_ProvideIRemoteSpeedTestFactory implements Factory<IRemoteSpeedTestScript> {
  private final RemoteSpeedTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public RemoteSpeedTestModule_ProvideIRemoteSpeedTestFactory(RemoteSpeedTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IRemoteSpeedTestScript get() {
    // Arguments are evaluated left to right, so the repositories are fetched in the order API,
    // local, telephony. A provider that throws ends the call before the module method runs.
    return provideIRemoteSpeedTest(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  public static RemoteSpeedTestModule_ProvideIRemoteSpeedTestFactory create(
      RemoteSpeedTestModule module, Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new RemoteSpeedTestModule_ProvideIRemoteSpeedTestFactory(module, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  // Wraps the module call in a non-null check, so a module method that returns null fails here
  // with a NullPointerException instead of passing null on to its caller.
  public static IRemoteSpeedTestScript provideIRemoteSpeedTest(RemoteSpeedTestModule instance,
      ApiRepository apiRepository, LocalRepository localRepository,
      TelephonyManagerRepository telephonyManagerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideIRemoteSpeedTest(apiRepository, localRepository, telephonyManagerRepository));
  }
}
