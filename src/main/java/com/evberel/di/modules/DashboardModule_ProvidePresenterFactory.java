/*
 * Dagger factory for IDashboardMVP.Presenter. get() resolves a TelephonyManagerRepository and then
 * a Context from the held providers, and passes them with the module to the static
 * providePresenter. That method delegates to DashboardModule.providePresenter and rejects a null
 * result. With the static forms, a caller can create the factory or call the module method with
 * values already in hand.
 */
package com.evberel.di.modules;

import android.content.Context;

import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.dashboard.IDashboardMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardModule_ProvidePresenterFactory implements Factory<IDashboardMVP.Presenter> {
  private final DashboardModule module;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  private final Provider<Context> contextProvider;

  public DashboardModule_ProvidePresenterFactory(DashboardModule module,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDashboardMVP.Presenter get() {
    // Nothing is cached here, so each call resolves both dependencies anew and runs the module
    // method again.
    return providePresenter(module, telephonyManagerRepositoryProvider.get(), contextProvider.get());
  }

  public static DashboardModule_ProvidePresenterFactory create(DashboardModule module,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider,
      Provider<Context> contextProvider) {
    return new DashboardModule_ProvidePresenterFactory(module, telephonyManagerRepositoryProvider, contextProvider);
  }

  public static IDashboardMVP.Presenter providePresenter(DashboardModule module,
      TelephonyManagerRepository telephonyManagerRepository, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(telephonyManagerRepository, context));
  }
}
