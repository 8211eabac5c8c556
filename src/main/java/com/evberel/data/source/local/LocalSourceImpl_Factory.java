/*
 * Produces LocalSourceImpl objects for Dagger from a Realm and a LocalSharedPrefsImpl, both
 * fetched from providers at each get() call. Nothing is cached here, so each call constructs a new
 * LocalSourceImpl and requests a Realm from realmProvider again. Whether the same Realm is reused
 * depends only on that provider.
 */
package com.evberel.data.source.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalSourceImpl_Factory implements Factory<LocalSourceImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<LocalSharedPrefsImpl> localSharedPrefsImplProvider;

  public LocalSourceImpl_Factory(Provider<Realm> realmProvider,
      Provider<LocalSharedPrefsImpl> localSharedPrefsImplProvider) {
    this.realmProvider = realmProvider;
    this.localSharedPrefsImplProvider = localSharedPrefsImplProvider;
  }

  @Override
  public LocalSourceImpl get() {
    return newInstance(realmProvider.get(), localSharedPrefsImplProvider.get());
  }

  public static LocalSourceImpl_Factory create(Provider<Realm> realmProvider,
      Provider<LocalSharedPrefsImpl> localSharedPrefsImplProvider) {
    return new LocalSourceImpl_Factory(realmProvider, localSharedPrefsImplProvider);
  }

  public static LocalSourceImpl newInstance(Realm realm,
      LocalSharedPrefsImpl localSharedPrefsImpl) {
    return new LocalSourceImpl(realm, localSharedPrefsImpl);
  }
}
