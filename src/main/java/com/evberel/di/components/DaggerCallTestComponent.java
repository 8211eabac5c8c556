/*
 * Fills a CallTestActivity with a presenter built from the call test module and three repositories
 * taken from the application component. Small adapter classes turn the component's accessor
 * methods into providers, so the presenter factory receives providers rather than objects. The
 * presenter provider is cached per component. The adapters cache nothing and ask the application
 * component again on every get(). Only the application component must be supplied to the builder;
 * the module has a default.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.CallTestModule;
import com.evberel.di.modules.CallTestModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.callTest.CallTestActivity;
import com.evberel.presentation.ui.callTest.iCallTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCallTestComponent implements CallTestComponent {
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  private Provider<iCallTestMVP.Presenter> providePresenterProvider;

  private final DaggerCallTestComponent callTestComponent = this;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CallTestModule callTestModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Creating the adapters fetches nothing; the application component's accessors are called only
    // from the adapters' get().
    this.apiRepositoryProvider = new com_evberel_di_ApplicationComponent_apiRepository(applicationComponentParam);

    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);

    this.telephonyManagerRepositoryProvider = new com_evberel_di_ApplicationComponent_telephonyManagerRepository(applicationComponentParam);

    // The adapters must already be assigned here because the factory receives these provider
    // objects. The presenter is cached, so repeated injections through this component reuse one
    // presenter.
    this.providePresenterProvider = DoubleCheck.provider(CallTestModule_ProvidePresenterFactory.create(callTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
  }

  // Only the base-class setter is injected; the activity has no presenter field of its own to fill
  // here.
  private CallTestActivity injectCallTestActivity(CallTestActivity instance) {
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CallTestActivity activity) {
    injectCallTestActivity(activity);
  }

  private DaggerCallTestComponent(CallTestModule callTestModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(callTestModuleParam, applicationComponentParam);
  }

  // Forwards each get() to apiRepository(). A null result makes checkNotNullFromComponent throw
  // NullPointerException instead of passing null on to the presenter.
  private static final class com_evberel_di_ApplicationComponent_apiRepository implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_apiRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }

  // Forwards each get() to localRepository(), with the same null check as the API adapter.
  private static final class com_evberel_di_ApplicationComponent_localRepository implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_localRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

  // Forwards each get() to telephonyManagerRepository(), with the same null check.
  private static final class com_evberel_di_ApplicationComponent_telephonyManagerRepository implements Provider<TelephonyManagerRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_telephonyManagerRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TelephonyManagerRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.telephonyManagerRepository());
    }
  }

  public static final class Builder {
    private CallTestModule callTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder callTestModule(CallTestModule callTestModule) {
      this.callTestModule = Preconditions.checkNotNull(callTestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing CallTestModule is replaced by a fresh no-argument instance. A missing application
     * component has no default and makes checkBuilderRequirement throw IllegalStateException.
     */
    public CallTestComponent build() {
      if (callTestModule == null) {
        this.callTestModule = new CallTestModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCallTestComponent(callTestModule, applicationComponent);
    }
  }
}
