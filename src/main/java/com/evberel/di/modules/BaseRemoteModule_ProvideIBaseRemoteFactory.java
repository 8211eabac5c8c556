/*
 * Dagger factory for the IBaseRemote binding. get() pulls an Application from the held provider
 * and passes it, with the module, to the static provideIBaseRemote, which delegates to
 * BaseRemoteModule.provideIBaseRemote. Nothing is cached here, so every get() call asks the
 * provider and the module again.
 */
package com.evberel.di.modules;

import android.app.Application;

import com.evberel.presentation.ui.remoteTest.IBaseRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseRemoteModule_ProvideIBaseRemoteFactory implements Factory<IBaseRemote> {
  private final BaseRemoteModule module;

  private final Provider<Application> applicationProvider;

  public BaseRemoteModule_ProvideIBaseRemoteFactory(BaseRemoteModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IBaseRemote get() {
    return provideIBaseRemote(module, applicationProvider.get());
  }

  public static BaseRemoteModule_ProvideIBaseRemoteFactory create(BaseRemoteModule module,
      Provider<Application> applicationProvider) {
    return new BaseRemoteModule_ProvideIBaseRemoteFactory(module, applicationProvider);
  }

  public static IBaseRemote provideIBaseRemote(BaseRemoteModule module, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here rather than where the value is injected.
    return Preconditions.checkNotNullFromProvides(module.provideIBaseRemote(application));
  }
}
