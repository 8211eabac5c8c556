/*
 * Connects MeasurementMapResultsActivity to its presenter, which the MeasurementMapResultsModule
 * factory builds from an ApiRepository and a LocalRepository obtained from the
 * ApplicationComponent. A caller calls builder(), supplies the module and the application
 * component, calls build(), then calls inject. The presenter is created on that first inject and
 * reused for any later inject through the same component.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementMapResultsModule;
import com.evberel.di.modules.MeasurementMapResultsModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.IMeasurementMapResultsMVP;
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.MeasurementMapResultsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeasurementMapResultsComponent implements MeasurementMapResultsComponent {
  private final DaggerMeasurementMapResultsComponent measurementMapResultsComponent = this;

  // A read-through provider: each get() asks the application component again, with no caching at
  // this level.
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  // Wrapped in DoubleCheck, so the first get() runs the factory and every later get() on this
  // component returns that same presenter. The first creation is done under a lock, so concurrent
  // first calls still yield one instance.
  private Provider<IMeasurementMapResultsMVP.Presenter> providePresenterProvider;

  private DaggerMeasurementMapResultsComponent(
      MeasurementMapResultsModule measurementMapResultsModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(measurementMapResultsModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MeasurementMapResultsModule measurementMapResultsModuleParam,
      final ApplicationComponent applicationComponentParam) {

    this.apiRepositoryProvider = new ApplicationComponentApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new ApplicationComponentLocalRepositoryProvider(applicationComponentParam);
    // The two repository providers must be assigned first because the factory receives their
    // references at this point, api provider before local provider.
    this.providePresenterProvider = DoubleCheck.provider(MeasurementMapResultsModule_ProvidePresenterFactory.create(measurementMapResultsModuleParam, apiRepositoryProvider, localRepositoryProvider));
  }

  @Override
  public void inject(MeasurementMapResultsActivity activity) {

    injectMeasurementMapResultsActivity(activity);
  }

  private MeasurementMapResultsActivity injectMeasurementMapResultsActivity(
      MeasurementMapResultsActivity instance) {

    // Only the presenter is injected, through the BaseMvpActivity setter, and the activity
    // receives nothing else from this component.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static final class ApplicationComponentApiRepositoryProvider implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentApiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // A null from apiRepository() throws NullPointerException during the first inject, when the
      // factory first asks for the repository.
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }

  private static final class ApplicationComponentLocalRepositoryProvider implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentLocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      // Applies the same null check to localRepository(), and a failure here also surfaces on the
      // first inject.
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

  public static final class Builder {
    private MeasurementMapResultsModule measurementMapResultsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder measurementMapResultsModule(
        MeasurementMapResultsModule measurementMapResultsModule) {
      // Null is refused at once with NullPointerException.
      this.measurementMapResultsModule = Preconditions.checkNotNull(measurementMapResultsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MeasurementMapResultsComponent build() {
      // Either unset dependency throws IllegalStateException before any provider is created.
      Preconditions.checkBuilderRequirement(measurementMapResultsModule, MeasurementMapResultsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMeasurementMapResultsComponent(measurementMapResultsModule, applicationComponent);
    }
  }
}
