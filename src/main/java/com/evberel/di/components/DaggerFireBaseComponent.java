/*
 * Wires the remote test script objects and an IBaseRemote to the repositories and Application
 * exposed by an ApplicationComponent, and hands them out through accessor methods or by filling
 * the fields of a BaseRemoteScript. The Builder collects eight modules, creating any that were not
 * supplied, plus a required ApplicationComponent, and passes them to the private constructor.
 * initialize() builds a provider chain once: plain providers that read from the
 * ApplicationComponent feed module factories wrapped in DoubleCheck. Nothing is constructed until
 * a first get(), after which each script object is shared by the accessors and by every injected
 * BaseRemoteScript of this component.
 */
package com.evberel.di.components;

import android.app.Application;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.BaseRemoteModule;
import com.evberel.di.modules.BaseRemoteModule_ProvideIBaseRemoteFactory;
import com.evberel.di.modules.RemoteFtpTestModule;
import com.evberel.di.modules.RemoteFtpTestModule_ProvideFtpTestFactory;
import com.evberel.di.modules.RemoteGameTestModule;
import com.evberel.di.modules.RemoteGameTestModule_ProvideCallTestFactory;
import com.evberel.di.modules.RemoteHttpTestModule;
import com.evberel.di.modules.RemoteHttpTestModule_ProvideIRemoteFactory;
import com.evberel.di.modules.RemoteIperfTestModule;
import com.evberel.di.modules.RemoteIperfTestModule_ProvideIprefTestFactory;
import com.evberel.di.modules.RemoteLatencyTestModule;
import com.evberel.di.modules.RemoteLatencyTestModule_ProvideLatencyfTestFactory;
import com.evberel.di.modules.RemotePingTestModule;
import com.evberel.di.modules.RemotePingTestModule_ProvidePingTestFactory;
import com.evberel.di.modules.RemoteSpeedTestModule;
import com.evberel.di.modules.RemoteSpeedTestModule_ProvideIRemoteSpeedTestFactory;
import com.evberel.presentation.ui.Iperf.IRemoteIperfTestScript;
import com.evberel.presentation.ui.ftpTest.IRemoteFtpTestScript;
import com.evberel.presentation.ui.gameTest.IRemoteGameTestScript;
import com.evberel.presentation.ui.http.IRemoteScript;
import com.evberel.presentation.ui.latencyTest.IRemotelatencyTestScript;
import com.evberel.presentation.ui.ping.IRemotePingTestScript;
import com.evberel.presentation.ui.remoteTest.BaseRemoteScript;
import com.evberel.presentation.ui.remoteTest.BaseRemoteScript_MembersInjector;
import com.evberel.presentation.ui.remoteTest.IBaseRemote;
import com.evberel.presentation.ui.speedTest.IRemoteSpeedTestScript;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFireBaseComponent implements FireBaseComponent {
  // This provider and the two below it are not cached: every get() calls the ApplicationComponent
  // again, and the script providers consume them only when they build their own cached instance.
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  // Each DoubleCheck-wrapped provider from here down builds its object on the first get() and
  // returns that same instance on every later get() of this component; a second component gets its
  // own instances.
  private Provider<IRemoteScript> provideIRemoteProvider;

  private Provider<IRemoteIperfTestScript> provideIprefTestProvider;

  private Provider<IRemoteSpeedTestScript> provideIRemoteSpeedTestProvider;

  private Provider<IRemoteGameTestScript> provideCallTestProvider;

  private Provider<IRemotePingTestScript> providePingTestProvider;

  private Provider<IRemotelatencyTestScript> provideLatencyfTestProvider;

  private Provider<IRemoteFtpTestScript> provideFtpTestProvider;

  private Provider<Application> applicationProvider;

  private Provider<IBaseRemote> provideIBaseRemoteProvider;

  private final DaggerFireBaseComponent fireBaseComponent = this;

  // Reached only from Builder.build(), so every module argument is non-null and
  // applicationComponentParam has already passed its builder check.
  private DaggerFireBaseComponent(RemoteHttpTestModule remoteHttpTestModuleParam,
      RemoteSpeedTestModule remoteSpeedTestModuleParam,
      RemoteIperfTestModule remoteIperfTestModuleParam,
      RemoteGameTestModule remoteGameTestModuleParam,
      RemotePingTestModule remotePingTestModuleParam,
      RemoteLatencyTestModule remoteLatencyTestModuleParam,
      BaseRemoteModule baseRemoteModuleParam,
      RemoteFtpTestModule remoteFtpTestModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(remoteHttpTestModuleParam, remoteSpeedTestModuleParam, remoteIperfTestModuleParam, remoteGameTestModuleParam, remotePingTestModuleParam, remoteLatencyTestModuleParam, baseRemoteModuleParam, remoteFtpTestModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory receives the provider fields as they stand when
  // create() runs, so a repository or application provider assigned after the factory that uses it
  // would be handed over as null.
  @SuppressWarnings("unchecked")
  private void initialize(final RemoteHttpTestModule remoteHttpTestModuleParam,
      final RemoteSpeedTestModule remoteSpeedTestModuleParam,
      final RemoteIperfTestModule remoteIperfTestModuleParam,
      final RemoteGameTestModule remoteGameTestModuleParam,
      final RemotePingTestModule remotePingTestModuleParam,
      final RemoteLatencyTestModule remoteLatencyTestModuleParam,
      final BaseRemoteModule baseRemoteModuleParam,
      final RemoteFtpTestModule remoteFtpTestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.telephonyManagerRepositoryProvider = new TelephonyManagerRepositoryProvider(applicationComponentParam);
    // For example, the first remoteTest() or inject() call runs this factory, which pulls one
    // ApiRepository, LocalRepository and TelephonyManagerRepository and builds the IRemoteScript;
    // later calls skip the factory.
    this.provideIRemoteProvider = DoubleCheck.provider(RemoteHttpTestModule_ProvideIRemoteFactory.create(remoteHttpTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
    this.provideIprefTestProvider = DoubleCheck.provider(RemoteIperfTestModule_ProvideIprefTestFactory.create(remoteIperfTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
    this.provideIRemoteSpeedTestProvider = DoubleCheck.provider(RemoteSpeedTestModule_ProvideIRemoteSpeedTestFactory.create(remoteSpeedTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
    this.provideCallTestProvider = DoubleCheck.provider(RemoteGameTestModule_ProvideCallTestFactory.create(remoteGameTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
    this.providePingTestProvider = DoubleCheck.provider(RemotePingTestModule_ProvidePingTestFactory.create(remotePingTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
    this.provideLatencyfTestProvider = DoubleCheck.provider(RemoteLatencyTestModule_ProvideLatencyfTestFactory.create(remoteLatencyTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
    this.provideFtpTestProvider = DoubleCheck.provider(RemoteFtpTestModule_ProvideFtpTestFactory.create(remoteFtpTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
    // Assigned just before the IBaseRemote factory, which is the only consumer of the Application
    // provider.
    this.applicationProvider = new ApplicationProvider(applicationComponentParam);
    this.provideIBaseRemoteProvider = DoubleCheck.provider(BaseRemoteModule_ProvideIBaseRemoteFactory.create(baseRemoteModuleParam, applicationProvider));
  }

  // Fills the seven script fields of the given BaseRemoteScript; it does not touch the
  // IBaseRemote.
  @Override
  public void inject(BaseRemoteScript baseRemoteScriptParam) {
    injectBaseRemoteScript(baseRemoteScriptParam);
  }

  // Returns the cached IBaseRemote, building it from the Application on the first call.
  @Override
  public IBaseRemote iBaseRemote() {
    return provideIBaseRemoteProvider.get();
  }

  // Injects the same cached instances that the accessor methods below return, so two
  // BaseRemoteScript objects injected by one component share all seven scripts. The first call
  // builds any script not yet requested, which is where a null repository from the
  // ApplicationComponent would surface as a NullPointerException.
  private BaseRemoteScript injectBaseRemoteScript(BaseRemoteScript instance) {
    BaseRemoteScript_MembersInjector.injectIRemoteScript(instance, provideIRemoteProvider.get());
    BaseRemoteScript_MembersInjector.injectIRemoteIperfTestScript(instance, provideIprefTestProvider.get());
    BaseRemoteScript_MembersInjector.injectIRemoteSpeedTestScript(instance, provideIRemoteSpeedTestProvider.get());
    BaseRemoteScript_MembersInjector.injectIRemoteGameTestScript(instance, provideCallTestProvider.get());
    BaseRemoteScript_MembersInjector.injectIRemotePingTestScript(instance, providePingTestProvider.get());
    BaseRemoteScript_MembersInjector.injectIRemoteLatencyTestScript(instance, provideLatencyfTestProvider.get());
    BaseRemoteScript_MembersInjector.injectIRemoteFtpTestScript(instance, provideFtpTestProvider.get());
    return instance;
  }

  // The same instance that injectBaseRemoteScript places in a BaseRemoteScript.
  @Override
  public IRemoteScript remoteTest() {
    return provideIRemoteProvider.get();
  }

  @Override
  public IRemoteIperfTestScript remoteIperfTest() {
    return provideIprefTestProvider.get();
  }

  @Override
  public IRemoteSpeedTestScript remoteSpeedTest() {
    return provideIRemoteSpeedTestProvider.get();
  }

  // Backed by provideCallTestProvider, the same cached game test script that inject() supplies.
  @Override
  public IRemoteGameTestScript remoteCallTest() {
    return provideCallTestProvider.get();
  }

  @Override
  public IRemotePingTestScript remotePingTest() {
    return providePingTestProvider.get();
  }

  @Override
  public IRemotelatencyTestScript remoteLatencyTest() {
    return provideLatencyfTestProvider.get();
  }

  @Override
  public IRemoteFtpTestScript remoteFtpTest() {
    return provideFtpTestProvider.get();
  }

  // Setters are optional for the eight modules; only applicationComponent must be set before
  // build().
  public static final class Builder {
    private RemoteHttpTestModule remoteHttpTestModule;

    private RemoteSpeedTestModule remoteSpeedTestModule;

    private RemoteIperfTestModule remoteIperfTestModule;

    private RemoteGameTestModule remoteGameTestModule;

    private RemotePingTestModule remotePingTestModule;

    private RemoteLatencyTestModule remoteLatencyTestModule;

    private BaseRemoteModule baseRemoteModule;

    private RemoteFtpTestModule remoteFtpTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException at once; calling it twice keeps the
     * last module.
     */
    public Builder remoteHttpTestModule(RemoteHttpTestModule remoteHttpTestModule) {
      this.remoteHttpTestModule = Preconditions.checkNotNull(remoteHttpTestModule);
      return this;
    }

    public Builder remoteSpeedTestModule(RemoteSpeedTestModule remoteSpeedTestModule) {
      this.remoteSpeedTestModule = Preconditions.checkNotNull(remoteSpeedTestModule);
      return this;
    }

    public Builder remoteIperfTestModule(RemoteIperfTestModule remoteIperfTestModule) {
      this.remoteIperfTestModule = Preconditions.checkNotNull(remoteIperfTestModule);
      return this;
    }

    public Builder remoteGameTestModule(RemoteGameTestModule remoteGameTestModule) {
      this.remoteGameTestModule = Preconditions.checkNotNull(remoteGameTestModule);
      return this;
    }

    public Builder remotePingTestModule(RemotePingTestModule remotePingTestModule) {
      this.remotePingTestModule = Preconditions.checkNotNull(remotePingTestModule);
      return this;
    }

    public Builder remoteLatencyTestModule(RemoteLatencyTestModule remoteLatencyTestModule) {
      this.remoteLatencyTestModule = Preconditions.checkNotNull(remoteLatencyTestModule);
      return this;
    }

    public Builder baseRemoteModule(BaseRemoteModule baseRemoteModule) {
      this.baseRemoteModule = Preconditions.checkNotNull(baseRemoteModule);
      return this;
    }

    public Builder remoteFtpTestModule(RemoteFtpTestModule remoteFtpTestModule) {
      this.remoteFtpTestModule = Preconditions.checkNotNull(remoteFtpTestModule);
      return this;
    }

    /**
     * The only required input: build() fails without it because every repository and the
     * Application come from it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing module is replaced by a new default instance and stored in the builder, so a
     * second build() reuses those same module objects but yields a new component with its own
     * cached scripts.
     */
    public FireBaseComponent build() {
      if (remoteHttpTestModule == null) {
        this.remoteHttpTestModule = new RemoteHttpTestModule();
      }
      if (remoteSpeedTestModule == null) {
        this.remoteSpeedTestModule = new RemoteSpeedTestModule();
      }
      if (remoteIperfTestModule == null) {
        this.remoteIperfTestModule = new RemoteIperfTestModule();
      }
      if (remoteGameTestModule == null) {
        this.remoteGameTestModule = new RemoteGameTestModule();
      }
      if (remotePingTestModule == null) {
        this.remotePingTestModule = new RemotePingTestModule();
      }
      if (remoteLatencyTestModule == null) {
        this.remoteLatencyTestModule = new RemoteLatencyTestModule();
      }
      if (baseRemoteModule == null) {
        this.baseRemoteModule = new BaseRemoteModule();
      }
      if (remoteFtpTestModule == null) {
        this.remoteFtpTestModule = new RemoteFtpTestModule();
      }
      // Throws IllegalStateException when applicationComponent was never set, after the default
      // modules have been filled in.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFireBaseComponent(remoteHttpTestModule, remoteSpeedTestModule, remoteIperfTestModule, remoteGameTestModule, remotePingTestModule, remoteLatencyTestModule, baseRemoteModule, remoteFtpTestModule, applicationComponent);
    }
  }

  // Adapts ApplicationComponent.apiRepository() to a Provider; a null result fails with a
  // NullPointerException that blames the component rather than this code.
  private static final class ApiRepositoryProvider implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    ApiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }

  // Same delegation for localRepository(), checked for null on each get().
  private static final class LocalRepositoryProvider implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    LocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

  // Same delegation for telephonyManagerRepository(), checked for null on each get().
  private static final class TelephonyManagerRepositoryProvider implements Provider<TelephonyManagerRepository> {
    private final ApplicationComponent applicationComponent;

    TelephonyManagerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TelephonyManagerRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.telephonyManagerRepository());
    }
  }

  // Supplies the Application to the IBaseRemote factory, reading it from the ApplicationComponent
  // on every get().
  private static final class ApplicationProvider implements Provider<Application> {
    private final ApplicationComponent applicationComponent;

    ApplicationProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.application());
    }
  }
}
