/*
 * Supplies IperfTestRemoteScript instances to the injector by combining three providers: the API
 * repository, the local repository and the telephony manager repository. get reads each provider
 * once per call and passes the three results, in that order, to newInstance, which runs the
 * IperfTestRemoteScript constructor. create is the static way to build the factory from providers,
 * while newInstance skips providers when the three instances are already available.
 */
package com.evberel.presentation.ui.Iperf;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IperfTestRemoteScript_Factory implements Factory<IperfTestRemoteScript> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Third constructor argument; its position must match the parameter order of the
   * IperfTestRemoteScript constructor.
   */
  private final Provider<TelephonyManagerRepository> telManagerRepositoryProvider;

  public IperfTestRemoteScript_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telManagerRepositoryProvider = telManagerRepositoryProvider;
  }

  @Override
  public IperfTestRemoteScript get() {
    // A new script object is built on each call and none is kept here, so any sharing depends only
    // on what the providers return.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), telManagerRepositoryProvider.get());
  }

  public static IperfTestRemoteScript_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    return new IperfTestRemoteScript_Factory(apiRepositoryProvider, localRepositoryProvider, telManagerRepositoryProvider);
  }

  public static IperfTestRemoteScript newInstance(ApiRepository apiRepository,
      LocalRepository localRepository, TelephonyManagerRepository telManagerRepository) {
    return new IperfTestRemoteScript(apiRepository, localRepository, telManagerRepository);
  }
}
