/*
 * Dagger factory for IIndoorMapMVP.Presenter. It keeps the IndoorMapModule with providers for
 * ApiRepository, LocalRepository and TelephonyManagerRepository. get() resolves those in that
 * order and passes them to the static providePresenter, which calls the module's providePresenter
 * and rejects a null result. The static create builds the factory from providers, and the static
 * providePresenter serves callers that already hold the three repositories.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.indoor.IIndoorMapMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class IndoorMapModule_ProvidePresenterFactory implements Factory<IIndoorMapMVP.Presenter> {
  private final IndoorMapModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public IndoorMapModule_ProvidePresenterFactory(IndoorMapModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IIndoorMapMVP.Presenter get() {
    // The factory keeps no presenter, so each call resolves all three providers again and runs the
    // module method once more.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  public static IndoorMapModule_ProvidePresenterFactory create(IndoorMapModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new IndoorMapModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  public static IIndoorMapMVP.Presenter providePresenter(IndoorMapModule module,
      ApiRepository apiRepository, LocalRepository localRepository,
      TelephonyManagerRepository telephonyManagerRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // failure surfaces here instead of where the presenter is injected.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(apiRepository, localRepository, telephonyManagerRepository));
  }
}
