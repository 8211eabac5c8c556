/*
 * Builds the TelephonyManagerRepository from a TelephonyManagerSource, a BaseSchedulerProvider and
 * an Android Context through RepositoryModule.provideTelephonyManagerRepository. The source input
 * is the type produced by LocalModule_ProvideTelephonyManagerSourceFactory, and the repository
 * output is an input to LocalRepository. A Context reaches this node both directly and through the
 * source's own factory.
 */
package com.evberel.di.modules.baseModules;

import android.content.Context;

import com.evberel.data.executor.BaseSchedulerProvider;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.data.source.telephony.TelephonyManagerSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideTelephonyManagerRepositoryFactory implements Factory<TelephonyManagerRepository> {
  private final RepositoryModule module;

  private final Provider<TelephonyManagerSource> telManagerSourceProvider;

  /**
   * This field is a Provider of a BaseSchedulerProvider, not a scheduler provider itself.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideTelephonyManagerRepositoryFactory(RepositoryModule module,
      Provider<TelephonyManagerSource> telManagerSourceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.telManagerSourceProvider = telManagerSourceProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManagerRepository get() {
    // Providers run in argument order: telephony source, scheduler provider, then context.
    // Building the source may already have resolved a Context, so this get can request the context
    // twice.
    return provideTelephonyManagerRepository(module, telManagerSourceProvider.get(), baseSchedulerProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideTelephonyManagerRepositoryFactory create(RepositoryModule module,
      Provider<TelephonyManagerSource> telManagerSourceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideTelephonyManagerRepositoryFactory(module, telManagerSourceProvider, baseSchedulerProvider, contextProvider);
  }

  public static TelephonyManagerRepository provideTelephonyManagerRepository(
      RepositoryModule instance, TelephonyManagerSource telManagerSource,
      BaseSchedulerProvider baseSchedulerProvider, Context context) {
    // A null repository from the module throws a NullPointerException, so LocalRepository never
    // receives null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManagerRepository(telManagerSource, baseSchedulerProvider, context));
  }
}
