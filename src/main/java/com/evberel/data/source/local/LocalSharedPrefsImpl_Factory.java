/*
 * Creates a LocalSharedPrefsImpl from an Android Context on each get() call, reading the Context
 * from its provider every time and building a new instance through newInstance. The factory keeps
 * no instance between calls.
 */
package com.evberel.data.source.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalSharedPrefsImpl_Factory implements Factory<LocalSharedPrefsImpl> {
  private final Provider<Context> contextProvider;

  public LocalSharedPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalSharedPrefsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocalSharedPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new LocalSharedPrefsImpl_Factory(contextProvider);
  }

  public static LocalSharedPrefsImpl newInstance(Context context) {
    return new LocalSharedPrefsImpl(context);
  }
}
