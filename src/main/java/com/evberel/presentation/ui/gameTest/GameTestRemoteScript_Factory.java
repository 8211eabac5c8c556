/*
 * Builds GameTestRemoteScript objects for the dependency graph from three providers: the API
 * repository, the local repository and the telephony manager repository. get asks each provider
 * once, in that order, and hands the results to the script's constructor through newInstance.
 * Callers that already hold the three repositories can use newInstance directly.
 */
package com.evberel.presentation.ui.gameTest;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GameTestRemoteScript_Factory implements Factory<GameTestRemoteScript> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telManagerRepositoryProvider;

  public GameTestRemoteScript_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telManagerRepositoryProvider = telManagerRepositoryProvider;
  }

  @Override
  public GameTestRemoteScript get() {
    // A fresh script is made per call; whether scripts share repositories is decided by the
    // providers, not here.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), telManagerRepositoryProvider.get());
  }

  public static GameTestRemoteScript_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    return new GameTestRemoteScript_Factory(apiRepositoryProvider, localRepositoryProvider, telManagerRepositoryProvider);
  }

  /**
   * Argument order matches the GameTestRemoteScript constructor, so changing that constructor
   * means changing this method and get together.
   */
  public static GameTestRemoteScript newInstance(ApiRepository apiRepository,
      LocalRepository localRepository, TelephonyManagerRepository telManagerRepository) {
    return new GameTestRemoteScript(apiRepository, localRepository, telManagerRepository);
  }
}
