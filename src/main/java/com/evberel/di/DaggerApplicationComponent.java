/*
 * Builds the application-wide object graph and hands its objects to dependent components through
 * five accessor methods. The builder collects four modules, and the constructor wires every
 * provider once. The context feeds Retrofit, the Realm database, shared preferences and the
 * telephony source; these feed the network and local sources, which in turn feed the API,
 * telephony and local repositories. Providers wrapped with DoubleCheck create their value on the
 * first get() and return that same object afterwards. So the application, context, shared
 * preferences, local source, telephony source and the three repositories are single instances per
 * component, while Retrofit, the network source, Realm and the scheduler provider are not cached
 * here.
 */
package com.evberel.di;

import android.app.Application;
import android.content.Context;

import com.evberel.data.executor.BaseSchedulerProvider;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.data.source.local.LocalSharedPrefsImpl;
import com.evberel.data.source.local.LocalSharedPrefsImpl_Factory;
import com.evberel.data.source.local.LocalSource;
import com.evberel.data.source.network.NetworkSource;
import com.evberel.data.source.telephony.TelephonyManagerSource;
import com.evberel.di.modules.baseModules.LocalModule;
import com.evberel.di.modules.baseModules.LocalModule_ProvideLocalDatabaseFactory;
import com.evberel.di.modules.baseModules.LocalModule_ProvideLocalSourceFactory;
import com.evberel.di.modules.baseModules.LocalModule_ProvideTelephonyManagerSourceFactory;
import com.evberel.di.modules.baseModules.NetModule;
import com.evberel.di.modules.baseModules.NetModule_ProvideNetworkSourceFactory;
import com.evberel.di.modules.baseModules.NetModule_ProvideRetrofitFactory;
import com.evberel.di.modules.baseModules.RepositoryModule;
import com.evberel.di.modules.baseModules.RepositoryModule_ProvideApiRepositoryFactory;
import com.evberel.di.modules.baseModules.RepositoryModule_ProvideBaseSchedulerProviderFactory;
import com.evberel.di.modules.baseModules.RepositoryModule_ProvideLocalRepositoryFactory;
import com.evberel.di.modules.baseModules.RepositoryModule_ProvideTelephonyManagerRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Provider fields are assigned only in initialize(), which runs once from the constructor; the
  // accessors below only read them.
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NetworkSource> provideNetworkSourceProvider;

  private Provider<Realm> provideLocalDatabaseProvider;

  private Provider<LocalSharedPrefsImpl> localSharedPrefsImplProvider;

  private Provider<LocalSource> provideLocalSourceProvider;

  private Provider<BaseSchedulerProvider> provideBaseSchedulerProvider;

  private Provider<ApiRepository> provideApiRepositoryProvider;

  private Provider<TelephonyManagerSource> provideTelephonyManagerSourceProvider;

  private Provider<TelephonyManagerRepository> provideTelephonyManagerRepositoryProvider;

  private Provider<LocalRepository> provideLocalRepositoryProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  // Set at least the application module on the returned builder, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Assigns providers in dependency order. Each create call receives the current value of the
  // provider fields it needs, so a field must be set before any later line passes it on; otherwise
  // the factory would be handed null instead of a provider.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetModule netModuleParam, final LocalModule localModuleParam,
      final RepositoryModule repositoryModuleParam) {

    // Application and context are cached, so every consumer of the context provider below receives
    // one and the same object.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));

    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));

    // Retrofit and the network source are not cached here; their only consumer in this graph is
    // the API repository factory, whose result is cached.
    this.provideRetrofitProvider = NetModule_ProvideRetrofitFactory.create(netModuleParam, provideContextProvider);

    this.provideNetworkSourceProvider = NetModule_ProvideNetworkSourceFactory.create(netModuleParam, provideRetrofitProvider);

    // The Realm provider is uncached as well; its only consumer is the cached local source
    // provider just below.
    this.provideLocalDatabaseProvider = LocalModule_ProvideLocalDatabaseFactory.create(localModuleParam, provideContextProvider);

    // The shared-preferences implementation is built from the context and cached, then combined
    // with Realm into the single local source.
    this.localSharedPrefsImplProvider = DoubleCheck.provider(LocalSharedPrefsImpl_Factory.create(provideContextProvider));

    this.provideLocalSourceProvider = DoubleCheck.provider(LocalModule_ProvideLocalSourceFactory.create(localModuleParam, provideLocalDatabaseProvider, localSharedPrefsImplProvider));

    // The scheduler provider is uncached and is handed to all three repository factories.
    this.provideBaseSchedulerProvider = RepositoryModule_ProvideBaseSchedulerProviderFactory.create(repositoryModuleParam);

    // Combines the network source, local source and schedulers. It is cached, so apiRepository()
    // and the local repository factory receive the same instance.
    this.provideApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideApiRepositoryFactory.create(repositoryModuleParam, provideNetworkSourceProvider, provideLocalSourceProvider, provideBaseSchedulerProvider));

    // The telephony source is built from the context and cached.
    this.provideTelephonyManagerSourceProvider = DoubleCheck.provider(LocalModule_ProvideTelephonyManagerSourceFactory.create(localModuleParam, provideContextProvider));

    this.provideTelephonyManagerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTelephonyManagerRepositoryFactory.create(repositoryModuleParam, provideTelephonyManagerSourceProvider, provideBaseSchedulerProvider, provideContextProvider));

    // Wired last because it depends on the API and telephony repository providers assigned just
    // above, both cached, so the local repository shares their instances.
    this.provideLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLocalRepositoryFactory.create(repositoryModuleParam, provideLocalSourceProvider, provideApiRepositoryProvider, provideTelephonyManagerRepositoryProvider, provideBaseSchedulerProvider));
  }

  // Dependent components reach this graph through accessors like this one; each returns the
  // instance cached on the first call.
  @Override
  public ApiRepository apiRepository() {
    return provideApiRepositoryProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public LocalRepository localRepository() {
    return provideLocalRepositoryProvider.get();
  }

  @Override
  public TelephonyManagerRepository telephonyManagerRepository() {
    return provideTelephonyManagerRepositoryProvider.get();
  }

  // Private, so instances come only from Builder.build(), which has already made every module
  // non-null.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      NetModule netModuleParam, LocalModule localModuleParam,
      RepositoryModule repositoryModuleParam) {

    initialize(applicationModuleParam, netModuleParam, localModuleParam, repositoryModuleParam);
  }

  // Collects the modules. Each setter rejects null with a NullPointerException from checkNotNull
  // and returns the builder for chaining.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetModule netModule;

    private LocalModule localModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Only the application module is mandatory; if it is unset, checkBuilderRequirement throws
     * IllegalStateException. The net, local and repository modules fall back to fresh no-argument
     * instances. For example, builder().applicationModule(m).build() gets three default modules.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerApplicationComponent(applicationModule, netModule, localModule, repositoryModule);
    }
  }
}
