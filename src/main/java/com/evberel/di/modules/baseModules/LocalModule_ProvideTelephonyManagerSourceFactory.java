/*
 * Builds the TelephonyManagerSource from an Android Context through
 * LocalModule.provideTelephonyManagerSource. The resulting source is the input type for
 * RepositoryModule_ProvideTelephonyManagerRepositoryFactory. That repository in turn feeds
 * LocalRepository.
 */
package com.evberel.di.modules.baseModules;

import android.content.Context;

import com.evberel.data.source.telephony.TelephonyManagerSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalModule_ProvideTelephonyManagerSourceFactory implements Factory<TelephonyManagerSource> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvideTelephonyManagerSourceFactory(LocalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManagerSource get() {
    // The context provider runs on each call, and nothing is cached in this class.
    return provideTelephonyManagerSource(module, contextProvider.get());
  }

  public static LocalModule_ProvideTelephonyManagerSourceFactory create(LocalModule module,
      Provider<Context> contextProvider) {
    return new LocalModule_ProvideTelephonyManagerSourceFactory(module, contextProvider);
  }

  public static TelephonyManagerSource provideTelephonyManagerSource(LocalModule instance,
      Context context) {
    // A null source from the module throws a NullPointerException, so the telephony repository
    // never receives null here.
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManagerSource(context));
  }
}
