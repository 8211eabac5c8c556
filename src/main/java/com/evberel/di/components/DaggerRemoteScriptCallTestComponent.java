/*
 * Builds and injects the presenter for RemoteCallTestActivity, made by CallTestModule from three
 * repositories exposed by a parent ApplicationComponent. Builder.build creates the component, and
 * initialize wires the repository providers into a presenter factory wrapped in DoubleCheck.
 * inject then sets the lazily created presenter on the base activity. Only the application
 * component is required, because build falls back to a new module when none was supplied.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.CallTestModule;
import com.evberel.di.modules.CallTestModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.callTest.RemoteCallTestActivity;
import com.evberel.presentation.ui.callTest.iCallTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRemoteScriptCallTestComponent implements RemoteScriptCallTestComponent {
  private final DaggerRemoteScriptCallTestComponent remoteScriptCallTestComponent = this;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  // Cached presenter provider: one presenter per component instance, created on the first inject.
  private Provider<iCallTestMVP.Presenter> providePresenterProvider;

  private DaggerRemoteScriptCallTestComponent(CallTestModule callTestModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(callTestModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CallTestModule callTestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.telephonyManagerRepositoryProvider = new TelephonyManagerRepositoryProvider(applicationComponentParam);
    // Needs the three repository fields assigned above, since their values are captured here; with
    // nulls the factory would have no repositories to use. DoubleCheck then runs the factory at
    // most once.
    this.providePresenterProvider = DoubleCheck.provider(CallTestModule_ProvidePresenterFactory.create(callTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
  }

  @Override
  public void inject(RemoteCallTestActivity activity) {
    injectRemoteCallTestActivity(activity);
  }

  private RemoteCallTestActivity injectRemoteCallTestActivity(RemoteCallTestActivity instance) {
    // Only the base activity setter is filled, and repeated injects reuse the same presenter.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CallTestModule callTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder callTestModule(CallTestModule callTestModule) {
      // The setter is optional, but a null argument still throws NullPointerException rather than
      // falling back to the default module.
      this.callTestModule = Preconditions.checkNotNull(callTestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public RemoteScriptCallTestComponent build() {
      // A missing module is replaced by a new CallTestModule, so callers may skip callTestModule
      // altogether. The application component has no such default.
      if (callTestModule == null) {
        this.callTestModule = new CallTestModule();
      }
      // Throws IllegalStateException if applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRemoteScriptCallTestComponent(callTestModule, applicationComponent);
    }
  }

  // Calls the parent's accessor on every get without caching. A null return throws
  // NullPointerException from checkNotNullFromComponent.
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

  // Forwards and null-checks the same way, for the local repository.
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

  // Forwards and null-checks the same way, for the telephony repository.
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
}
