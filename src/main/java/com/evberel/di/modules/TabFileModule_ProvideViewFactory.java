/*
 * Supplies the file tab's View from TabFileModule.provideView, which takes no other inputs. The
 * module is stored once and asked again on each get.
 */
package com.evberel.di.modules;

import com.evberel.presentation.ui.FileUpload.ITabFileMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TabFileModule_ProvideViewFactory implements Factory<ITabFileMVP.View> {
  private final TabFileModule module;

  public TabFileModule_ProvideViewFactory(TabFileModule module) {
    this.module = module;
  }

  @Override
  public ITabFileMVP.View get() {
    return provideView(module);
  }

  public static TabFileModule_ProvideViewFactory create(TabFileModule module) {
    return new TabFileModule_ProvideViewFactory(module);
  }

  public static ITabFileMVP.View provideView(TabFileModule instance) {
    // The same View instance comes back only if the module keeps one. A null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
