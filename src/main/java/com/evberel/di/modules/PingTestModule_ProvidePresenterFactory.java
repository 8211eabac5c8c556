/*
 * Produces the ping-test presenter through PingTestModule. The constructor and create merely store
 * the module plus providers for the network, local and telephony repositories. Get asks each
 * provider for one instance, in that order, and passes all three to the static providePresenter,
 * which calls the module and checks the result is not null.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.ping.IPingTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PingTestModule_ProvidePresenterFactory
    implements Factory<IPingTestMVP.Presenter> {
  private final PingTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Third of the three providers; a failure in any earlier provider's get stops this one from
   * being asked.
   */
  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public PingTestModule_ProvidePresenterFactory(
      PingTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IPingTestMVP.Presenter get() {
    // Nothing is cached here, so each call repeats all three lookups and the module call.
    return providePresenter(
        module,
        apiRepositoryProvider.get(),
        localRepositoryProvider.get(),
        telephonyManagerRepositoryProvider.get());
  }

  public static PingTestModule_ProvidePresenterFactory create(
      PingTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new PingTestModule_ProvidePresenterFactory(
        module,
        apiRepositoryProvider,
        localRepositoryProvider,
        telephonyManagerRepositoryProvider);
  }

  public static IPingTestMVP.Presenter providePresenter(
      PingTestModule instance,
      ApiRepository apiRepository,
      LocalRepository localRepository,
      TelephonyManagerRepository telephonyManager) {
    // The argument order must match the module method's parameters: API repository, local
    // repository, telephony repository; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(apiRepository, localRepository, telephonyManager));
  }
}
