/*
 * Builds the LocalSource by combining a Realm handle with a LocalSharedPrefsImpl through
 * LocalModule.provideLocalSource. Its Realm input is the same type that
 * LocalModule_ProvideLocalDatabaseFactory produces. Its output is what the RepositoryModule
 * factories consume for ApiRepository and LocalRepository, so it sits between the database layer
 * and the repositories.
 */
package com.evberel.di.modules.baseModules;

import com.evberel.data.source.local.LocalSharedPrefsImpl;
import com.evberel.data.source.local.LocalSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalModule_ProvideLocalSourceFactory implements Factory<LocalSource> {
  private final LocalModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<LocalSharedPrefsImpl> localSharedPrefsImplProvider;

  public LocalModule_ProvideLocalSourceFactory(LocalModule module, Provider<Realm> realmProvider,
      Provider<LocalSharedPrefsImpl> localSharedPrefsImplProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.localSharedPrefsImplProvider = localSharedPrefsImplProvider;
  }

  @Override
  public LocalSource get() {
    // Both providers are called, Realm first, on every get. A Realm provider that opens a new
    // handle therefore opens one per LocalSource built.
    return provideLocalSource(module, realmProvider.get(), localSharedPrefsImplProvider.get());
  }

  public static LocalModule_ProvideLocalSourceFactory create(LocalModule module,
      Provider<Realm> realmProvider,
      Provider<LocalSharedPrefsImpl> localSharedPrefsImplProvider) {
    return new LocalModule_ProvideLocalSourceFactory(module, realmProvider, localSharedPrefsImplProvider);
  }

  public static LocalSource provideLocalSource(LocalModule instance, Realm realm,
      LocalSharedPrefsImpl localSharedPrefsImpl) {
    // The module receives both inputs as given. A null LocalSource throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSource(realm, localSharedPrefsImpl));
  }
}
