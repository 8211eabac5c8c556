/*
 * Builds the Retrofit client from an Android Context through NetModule.provideRetrofit. It is the
 * first step of the network chain whose output NetModule_ProvideNetworkSourceFactory consumes.
 */
package com.evberel.di.modules.baseModules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The context is resolved on each get, and no Retrofit is cached in this class.
    return provideRetrofit(module, contextProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideRetrofitFactory(module, contextProvider);
  }

  public static Retrofit provideRetrofit(NetModule instance, Context context) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(context));
  }
}
