/*
 * Dagger factory for IHttpTestMVP.Presenter. It stores the HttpTestModule and a provider for each
 * of ApiRepository, LocalRepository and TelephonyManagerRepository. get() resolves those three in
 * that order and forwards them to the static providePresenter, which calls the module's
 * providePresenter and rejects a null result. The static create builds a factory from providers,
 * and the static providePresenter accepts repositories that are already resolved.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.http.IHttpTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpTestModule_ProvidePresenterFactory implements Factory<IHttpTestMVP.Presenter> {
  private final HttpTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public HttpTestModule_ProvidePresenterFactory(HttpTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IHttpTestMVP.Presenter get() {
    // No instance is kept here, so every call asks the three providers again and runs the module
    // method once more, with the arguments evaluated left to right.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  public static HttpTestModule_ProvidePresenterFactory create(HttpTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new HttpTestModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  public static IHttpTestMVP.Presenter providePresenter(HttpTestModule module,
      ApiRepository apiRepository, LocalRepository localRepository,
      TelephonyManagerRepository telephonyManagerRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
    // null presenter is ever returned from this method.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(apiRepository, localRepository, telephonyManagerRepository));
  }
}
