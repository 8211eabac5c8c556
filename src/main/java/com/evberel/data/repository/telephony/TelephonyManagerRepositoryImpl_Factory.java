/*
 * Supplies TelephonyManagerRepositoryImpl instances for Dagger. On each get() call it reads a
 * telephony source, a scheduler provider and an Android Context from their providers and hands
 * them to newInstance. Nothing is cached, so every get() builds a fresh repository from whatever
 * the providers return at that moment.
 */
package com.evberel.data.repository.telephony;

import android.content.Context;

import com.evberel.data.executor.BaseSchedulerProvider;
import com.evberel.data.source.telephony.TelephonyManagerSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TelephonyManagerRepositoryImpl_Factory implements Factory<TelephonyManagerRepositoryImpl> {
  private final Provider<TelephonyManagerSource> telManagerSourceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  public TelephonyManagerRepositoryImpl_Factory(
      Provider<TelephonyManagerSource> telManagerSourceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<Context> contextProvider) {
    this.telManagerSourceProvider = telManagerSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManagerRepositoryImpl get() {
    // Providers are queried in argument order: source, scheduler, then context, matching the
    // constructor's parameter order.
    return newInstance(telManagerSourceProvider.get(), schedulerProvider.get(), contextProvider.get());
  }

  public static TelephonyManagerRepositoryImpl_Factory create(
      Provider<TelephonyManagerSource> telManagerSourceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<Context> contextProvider) {
    return new TelephonyManagerRepositoryImpl_Factory(telManagerSourceProvider, schedulerProvider, contextProvider);
  }

  /**
   * Builds the repository directly from three dependencies the caller already holds, bypassing the
   * providers.
   */
  public static TelephonyManagerRepositoryImpl newInstance(
      TelephonyManagerSource telManagerSource, BaseSchedulerProvider scheduler, Context context) {
    return new TelephonyManagerRepositoryImpl(telManagerSource, scheduler, context);
  }
}
