/*
 * Turns a Retrofit instance into the app's NetworkSource through NetModule.provideNetworkSource.
 * The Retrofit input is the type produced by NetModule_ProvideRetrofitFactory. The NetworkSource
 * output is consumed by RepositoryModule_ProvideApiRepositoryFactory, forming the network leg of
 * the graph.
 */
package com.evberel.di.modules.baseModules;

import com.evberel.data.source.network.NetworkSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetModule_ProvideNetworkSourceFactory implements Factory<NetworkSource> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideNetworkSourceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkSource get() {
    // A Retrofit instance is fetched on every call. Whether it is shared depends on the provider's
    // scoping.
    return provideNetworkSource(module, retrofitProvider.get());
  }

  public static NetModule_ProvideNetworkSourceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideNetworkSourceFactory(module, retrofitProvider);
  }

  public static NetworkSource provideNetworkSource(NetModule instance, Retrofit retrofit) {
    // A null NetworkSource from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSource(retrofit));
  }
}
