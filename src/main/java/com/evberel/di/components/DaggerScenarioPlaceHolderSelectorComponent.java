/*
 * Wires the scenario placeholder selector screen to its presenter. The Builder collects a
 * ScenarioPlaceHolderSelectorModule and an ApplicationComponent. The constructor then links
 * providers that read ApiRepository and LocalRepository from the application component into the
 * module's presenter factory. inject passes the presenter to the activity through the base MVP
 * activity setter. The presenter provider is memoized, so one component instance creates the
 * presenter at most once, however many times inject is called.
 */
package com.evberel.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.ScenarioPlaceHolderSelectorModule;
import com.evberel.di.modules.ScenarioPlaceHolderSelectorModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.IScenarioPlaceHolderSelectorMVP;
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.ScenarioPlaceHolderSelectorActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScenarioPlaceHolderSelectorComponent implements ScenarioPlaceHolderSelectorComponent {
  private final DaggerScenarioPlaceHolderSelectorComponent scenarioPlaceHolderSelectorComponent = this;

  // Adapts applicationComponent.apiRepository() into a Provider so the presenter factory can fetch
  // it lazily; it is assigned once in initialize.
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  // Memoized presenter source: the first get builds the presenter and every later get returns that
  // same object for the life of this component.
  private Provider<IScenarioPlaceHolderSelectorMVP.Presenter> providePresenterProvider;

  private DaggerScenarioPlaceHolderSelectorComponent(ScenarioPlaceHolderSelectorModule scenarioPlaceHolderSelectorModuleParam, ApplicationComponent applicationComponentParam) {

    // Providers are wired here rather than in field initializers because each one needs the
    // constructor arguments.
    initialize(scenarioPlaceHolderSelectorModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScenarioPlaceHolderSelectorModule scenarioPlaceHolderSelectorModuleParam, final ApplicationComponent applicationComponentParam) {
    // The two repository providers must be assigned before the factory call below, which captures
    // them; reordering would hand the factory null providers.
    this.apiRepositoryProvider = new com_evberel_di_ApplicationComponent_apiRepository(applicationComponentParam);

    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);

    // DoubleCheck caches the first result, so two activities injected by the same component share
    // one presenter, while a freshly built component yields a new one.
    this.providePresenterProvider = DoubleCheck.provider(ScenarioPlaceHolderSelectorModule_ProvidePresenterFactory.create(scenarioPlaceHolderSelectorModuleParam, apiRepositoryProvider, localRepositoryProvider));

  }

  @Override
  public void inject(ScenarioPlaceHolderSelectorActivity activity) {

    injectScenarioPlaceHolderSelectorActivity(activity);

  }

  @CanIgnoreReturnValue
  private ScenarioPlaceHolderSelectorActivity injectScenarioPlaceHolderSelectorActivity(
      ScenarioPlaceHolderSelectorActivity instance) {

    // Calling get here is what triggers the presenter's creation on the first inject; the activity
    // receives it as its base presenter.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private ScenarioPlaceHolderSelectorModule scenarioPlaceHolderSelectorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder scenarioPlaceHolderSelectorModule(
        ScenarioPlaceHolderSelectorModule scenarioPlaceHolderSelectorModule) {
      // A null module is rejected right away with a NullPointerException, not later at build.
      this.scenarioPlaceHolderSelectorModule = Preconditions.checkNotNull(scenarioPlaceHolderSelectorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ScenarioPlaceHolderSelectorComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called,
      // so a component never exists with a null dependency.
      Preconditions.checkBuilderRequirement(scenarioPlaceHolderSelectorModule, ScenarioPlaceHolderSelectorModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerScenarioPlaceHolderSelectorComponent(scenarioPlaceHolderSelectorModule, applicationComponent);
    }
  }

  private static final class com_evberel_di_ApplicationComponent_apiRepository implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_apiRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Each get asks the application component again, so whether the same repository comes back
      // depends on that component; a null result raises NullPointerException here.
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }

  private static final class com_evberel_di_ApplicationComponent_localRepository implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_localRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      // Same pattern for LocalRepository: delegated on every call and null-checked.
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }
}
