/*
 * Dagger factory for IFtpTestMVP.Presenter. It keeps the FtpModule and one provider per
 * repository. get() resolves ApiRepository, LocalRepository and TelephonyManagerRepository in that
 * order and passes them to the static providePresenter, which calls FtpModule.providePresenter and
 * rejects a null result. The static create builds a factory from providers, while the static
 * providePresenter serves callers that already hold the three repositories.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.ftpTest.IFtpTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FtpModule_ProvidePresenterFactory implements Factory<IFtpTestMVP.Presenter> {
  private final FtpModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public FtpModule_ProvidePresenterFactory(FtpModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IFtpTestMVP.Presenter get() {
    // The factory holds no result, so every call queries all three providers again and makes the
    // module build a new FtpTestPresenter.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  public static FtpModule_ProvidePresenterFactory create(FtpModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new FtpModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  public static IFtpTestMVP.Presenter providePresenter(FtpModule module,
      ApiRepository apiRepository, LocalRepository localRepository,
      TelephonyManagerRepository telephonyManagerRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
    // instead of a null being injected later.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(apiRepository, localRepository, telephonyManagerRepository));
  }
}
