/*
 * Creates PingTestPresenter instances from three dependencies: the API repository, the local
 * repository and the telephony repository. The factory only stores a provider for each. Every
 * get() fetches one value from each provider and forwards the three to newInstance, which runs the
 * presenter's constructor. A provider is never asked for a value until get() runs.
 */
package com.evberel.presentation.ui.ping;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PingTestPresenter_Factory implements Factory<PingTestPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telManagerRepositoryProvider;

  public PingTestPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telManagerRepositoryProvider = telManagerRepositoryProvider;
  }

  /**
   * Values are fetched in constructor order. If a later provider throws, the earlier ones have
   * already been asked, and no presenter is built.
   */
  @Override
  public PingTestPresenter get() {
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), telManagerRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the same three providers. It is equivalent to calling the public
   * constructor.
   */
  public static PingTestPresenter_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    return new PingTestPresenter_Factory(apiRepositoryProvider, localRepositoryProvider, telManagerRepositoryProvider);
  }

  /**
   * Builds a presenter straight from ready repositories without any providers. The argument order
   * must match PingTestPresenter's constructor.
   */
  public static PingTestPresenter newInstance(ApiRepository apiRepository,
      LocalRepository localRepository, TelephonyManagerRepository telManagerRepository) {
    return new PingTestPresenter(apiRepository, localRepository, telManagerRepository);
  }
}
