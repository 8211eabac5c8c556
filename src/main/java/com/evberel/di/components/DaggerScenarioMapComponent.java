/*
 * Builds and injects the presenter for ScenarioMapActivity, made by ScenarioMapModule from three
 * repositories exposed by a parent ApplicationComponent. A caller sets both inputs on the Builder,
 * and build passes them to the constructor, whose initialize call links each repository provider
 * into the presenter factory. inject then hands the activity its presenter through the base
 * activity setter. DoubleCheck keeps that presenter to a single lazily built instance per
 * component.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.ScenarioMapModule;
import com.evberel.di.modules.ScenarioMapModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.scenario.scenarioWithMap.IScenarioMap;
import com.evberel.presentation.ui.scenario.scenarioWithMap.ScenarioMapActivity;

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
public final class DaggerScenarioMapComponent implements ScenarioMapComponent {
  private final DaggerScenarioMapComponent scenarioMapComponent = this;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  // Null until initialize runs, then it returns one presenter for the lifetime of this component.
  private Provider<IScenarioMap.Presenter> providePresenterProvider;

  private DaggerScenarioMapComponent(ScenarioMapModule scenarioMapModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(scenarioMapModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScenarioMapModule scenarioMapModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.telephonyManagerRepositoryProvider = new TelephonyManagerRepositoryProvider(applicationComponentParam);
    // Runs last because it captures the three repository providers assigned just above.
    // DoubleCheck defers the factory call until the first inject and reuses the result after that.
    this.providePresenterProvider = DoubleCheck.provider(ScenarioMapModule_ProvidePresenterFactory.create(scenarioMapModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
  }

  @Override
  public void inject(ScenarioMapActivity activity) {
    injectScenarioMapActivity(activity);
  }

  private ScenarioMapActivity injectScenarioMapActivity(ScenarioMapActivity instance) {
    // Only the base class receives the presenter. Injecting a second activity with the same
    // component gives it the same presenter object.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ScenarioMapModule scenarioMapModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder scenarioMapModule(ScenarioMapModule scenarioMapModule) {
      // A null module fails here with NullPointerException instead of at build.
      this.scenarioMapModule = Preconditions.checkNotNull(scenarioMapModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ScenarioMapComponent build() {
      // The module has no default, so build throws IllegalStateException naming ScenarioMapModule
      // or ApplicationComponent, whichever was left unset.
      Preconditions.checkBuilderRequirement(scenarioMapModule, ScenarioMapModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerScenarioMapComponent(scenarioMapModule, applicationComponent);
    }
  }

  // Looks up the repository in the parent on every get and keeps no copy. If the parent returns
  // null, checkNotNullFromComponent throws NullPointerException.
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

  // Same forwarding and null check, for the local repository.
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

  // Same forwarding and null check, for the telephony repository.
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
