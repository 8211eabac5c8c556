/*
 * Dagger factory for IHomeMVP.Presenter. It holds the HomeModule plus providers for ApiRepository,
 * LocalRepository and TelephonyManagerRepository. get() resolves them in that order and hands them
 * to the static providePresenter, which calls the module's providePresenter and rejects a null
 * result. The static create wires a factory from providers, and the static providePresenter lets a
 * caller with resolved repositories skip the providers.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.home.IHomeMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeModule_ProvidePresenterFactory implements Factory<IHomeMVP.Presenter> {
  private final HomeModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public HomeModule_ProvidePresenterFactory(HomeModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IHomeMVP.Presenter get() {
    // This factory keeps no instance of its own, so each call re-resolves all three providers and
    // calls the module again.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  public static HomeModule_ProvidePresenterFactory create(HomeModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new HomeModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  public static IHomeMVP.Presenter providePresenter(HomeModule module, ApiRepository apiRepository,
      LocalRepository localRepository, TelephonyManagerRepository telephonyManagerRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so a
    // missing presenter fails at this point.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(apiRepository, localRepository, telephonyManagerRepository));
  }
}
