/*
 * Builds the Realm database handle by passing an Android Context to
 * LocalModule.provideLocalDatabase. The create method stores the module and a context provider.
 * Each get resolves the context and delegates to the static method.
 */
package com.evberel.di.modules.baseModules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalModule_ProvideLocalDatabaseFactory implements Factory<Realm> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvideLocalDatabaseFactory(LocalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Realm get() {
    // The context is fetched fresh on each call. Whether each call opens a new Realm or reuses one
    // is decided by the module and any scoping around this factory.
    return provideLocalDatabase(module, contextProvider.get());
  }

  public static LocalModule_ProvideLocalDatabaseFactory create(LocalModule module,
      Provider<Context> contextProvider) {
    return new LocalModule_ProvideLocalDatabaseFactory(module, contextProvider);
  }

  public static Realm provideLocalDatabase(LocalModule instance, Context context) {
    // A null Realm from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDatabase(context));
  }
}
