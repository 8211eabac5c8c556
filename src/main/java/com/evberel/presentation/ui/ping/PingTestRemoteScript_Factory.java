/*
 * Supplies PingTestRemoteScript objects. Each instance is built from an API repository, a local
 * repository and a telephony repository. The three providers are stored at construction, and each
 * get() asks all three for a value in turn. The values are then passed to newInstance, which calls
 * the script's constructor directly.
 */
package com.evberel.presentation.ui.ping;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PingTestRemoteScript_Factory implements Factory<PingTestRemoteScript> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telManagerRepositoryProvider;

  public PingTestRemoteScript_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telManagerRepositoryProvider = telManagerRepositoryProvider;
  }

  /**
   * A new PingTestRemoteScript is constructed on every call. The repositories inside it are
   * whatever the providers return, shared or fresh as their scoping decides.
   */
  @Override
  public PingTestRemoteScript get() {
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), telManagerRepositoryProvider.get());
  }

  /**
   * Same wiring as the public constructor, offered as a static method so callers can build the
   * factory without using new.
   */
  public static PingTestRemoteScript_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    return new PingTestRemoteScript_Factory(apiRepositoryProvider, localRepositoryProvider, telManagerRepositoryProvider);
  }

  /**
   * Usable without providers when the three repositories are already at hand. Its parameters keep
   * the constructor's order: API, local, telephony.
   */
  public static PingTestRemoteScript newInstance(ApiRepository apiRepository,
      LocalRepository localRepository, TelephonyManagerRepository telManagerRepository) {
    return new PingTestRemoteScript(apiRepository, localRepository, telManagerRepository);
  }
}
