/*
 * Builds the dependency graph for MeasurementTestResultsActivity. The Builder collects a
 * MeasurementTestResultsModule and an ApplicationComponent, and build() checks that both are
 * present before constructing the component. initialize then wires a LocalRepository provider,
 * drawn from the ApplicationComponent, into the module's presenter factory. inject hands the
 * activity a presenter through its base-class setter. The presenter is held behind DoubleCheck, so
 * each component instance creates at most one presenter and gives that same object to every
 * activity it injects.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementTestResultsModule;
import com.evberel.di.modules.MeasurementTestResultsModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.measurementDetails.measurementTestsResults.IMeasurementTestResultsMVP;
import com.evberel.presentation.ui.measurementDetails.measurementTestsResults.MeasurementTestResultsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeasurementTestResultsComponent implements MeasurementTestResultsComponent {
  // Reads the repository from the ApplicationComponent on every get(); this class keeps no copy of
  // its own.
  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<IMeasurementTestResultsMVP.Presenter> providePresenterProvider;

  private DaggerMeasurementTestResultsComponent(MeasurementTestResultsModule measurementTestResultsModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(measurementTestResultsModuleParam, applicationComponentParam);



  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MeasurementTestResultsModule measurementTestResultsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);
    // Must follow the line above, because create receives localRepositoryProvider as an argument
    // and would otherwise be handed null. DoubleCheck does not call the factory until the first
    // get().
    this.providePresenterProvider = DoubleCheck.provider(MeasurementTestResultsModule_ProvidePresenterFactory.create(measurementTestResultsModuleParam, localRepositoryProvider));
  }

  private MeasurementTestResultsActivity injectMeasurementTestResultsActivity(
      MeasurementTestResultsActivity instance) {
    // The presenter is built here on the first injection, not at build time. Later injections of
    // other activities through this component receive the same instance.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MeasurementTestResultsActivity activity) {
    injectMeasurementTestResultsActivity(activity);
  }

  public static final class Builder {
    private MeasurementTestResultsModule measurementTestResultsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MeasurementTestResultsComponent build() {
      // Throws IllegalStateException if either setter was never called, so a component never
      // exists with a missing dependency.
      Preconditions.checkBuilderRequirement(measurementTestResultsModule, MeasurementTestResultsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMeasurementTestResultsComponent(measurementTestResultsModule, applicationComponent);
    }

    public Builder measurementTestResultsModule(
        MeasurementTestResultsModule measurementTestResultsModule) {
      this.measurementTestResultsModule = Preconditions.checkNotNull(measurementTestResultsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static final class com_evberel_di_ApplicationComponent_localRepository implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_localRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }
}
