/*
 * Supplies the remote HTTP test script, typed as IRemoteScript, by way of
 * RemoteHttpTestModule.provideIRemote. Only the module and the three repository providers are kept
 * at construction. Get pulls a network, a local and a telephony repository, in that order, and
 * passes them to the static provideIRemote, which calls the module and forbids a null result.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.http.IRemoteScript;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteHttpTestModule_ProvideIRemoteFactory
    implements Factory<IRemoteScript> {
  private final RemoteHttpTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Read last of the three providers on each get.
   */
  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public RemoteHttpTestModule_ProvideIRemoteFactory(
      RemoteHttpTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IRemoteScript get() {
    // Nothing is cached, so whether repeated calls share one script is decided by the module
    // method alone.
    return provideIRemote(
        module,
        apiRepositoryProvider.get(),
        localRepositoryProvider.get(),
        telephonyManagerRepositoryProvider.get());
  }

  public static RemoteHttpTestModule_ProvideIRemoteFactory create(
      RemoteHttpTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new RemoteHttpTestModule_ProvideIRemoteFactory(
        module,
        apiRepositoryProvider,
        localRepositoryProvider,
        telephonyManagerRepositoryProvider);
  }

  public static IRemoteScript provideIRemote(
      RemoteHttpTestModule instance,
      ApiRepository apiRepository,
      LocalRepository localRepository,
      TelephonyManagerRepository telephonyManager) {
    // Argument order mirrors the module parameters; a null return becomes a NullPointerException
    // instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideIRemote(apiRepository, localRepository, telephonyManager));
  }
}
