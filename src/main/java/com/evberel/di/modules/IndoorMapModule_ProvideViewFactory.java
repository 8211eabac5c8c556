/*
 * Dagger factory for IIndoorMapMVP.View. get() forwards to the static provideView, which asks the
 * IndoorMapModule for its view and rejects a null result. create wraps a module in a new factory.
 */
package com.evberel.di.modules;

import com.evberel.presentation.ui.indoor.IIndoorMapMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IndoorMapModule_ProvideViewFactory implements Factory<IIndoorMapMVP.View> {
  private final IndoorMapModule module;

  public IndoorMapModule_ProvideViewFactory(IndoorMapModule module) {
    this.module = module;
  }

  @Override
  public IIndoorMapMVP.View get() {
    return provideView(module);
  }

  public static IndoorMapModule_ProvideViewFactory create(IndoorMapModule module) {
    return new IndoorMapModule_ProvideViewFactory(module);
  }

  public static IIndoorMapMVP.View provideView(IndoorMapModule module) {
    // Throws NullPointerException if the module's provideView returns null. Nothing is cached, so
    // each call asks the module again.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
