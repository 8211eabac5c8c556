/*
 * Dagger factory for the iCallTestMVP.Presenter binding. It holds the CallTestModule plus one
 * provider per repository. get() resolves the ApiRepository, LocalRepository and
 * TelephonyManagerRepository in that order and hands them to the static providePresenter, which
 * calls CallTestModule.providePresenter and rejects a null result. With the static create and
 * providePresenter, a caller can either build a factory or invoke the module method directly with
 * values it has already resolved.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.callTest.iCallTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CallTestModule_ProvidePresenterFactory implements Factory<iCallTestMVP.Presenter> {
  private final CallTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telManagerRepositoryProvider;

  public CallTestModule_ProvidePresenterFactory(CallTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telManagerRepositoryProvider = telManagerRepositoryProvider;
  }

  @Override
  public iCallTestMVP.Presenter get() {
    // No result is stored, so each call asks all three providers again and runs the module method
    // again, which builds a fresh CallTestPresenter.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get(), telManagerRepositoryProvider.get());
  }

  public static CallTestModule_ProvidePresenterFactory create(CallTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    return new CallTestModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider, telManagerRepositoryProvider);
  }

  public static iCallTestMVP.Presenter providePresenter(CallTestModule module,
      ApiRepository apiRepository, LocalRepository localRepository,
      TelephonyManagerRepository telManagerRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(apiRepository, localRepository, telManagerRepository));
  }
}
