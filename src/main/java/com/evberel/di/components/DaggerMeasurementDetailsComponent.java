/*
 * Connects MeasurementDetailsActivity to its presenter. The Builder gathers a
 * MeasurementDetailsModule and an ApplicationComponent, and build() rejects either being absent.
 * The constructor then links ApiRepository and LocalRepository providers, both reading through to
 * the application component, into the module's presenter factory. The factory runs only on the
 * first inject, and DoubleCheck keeps its result so every inject through one component instance
 * sees the same presenter.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementDetailsModule;
import com.evberel.di.modules.MeasurementDetailsModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.measurementDetails.IMeasurementDetailsMVP;
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeasurementDetailsComponent implements MeasurementDetailsComponent {
  private final DaggerMeasurementDetailsComponent measurementDetailsComponent = this;

  // Each get() delegates to ApplicationComponent.apiRepository(), adding only a null check.
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<IMeasurementDetailsMVP.Presenter> providePresenterProvider;

  // Private, so instances come only from Builder.build(), after both arguments have passed their
  // checks.
  private DaggerMeasurementDetailsComponent(
      MeasurementDetailsModule measurementDetailsModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(measurementDetailsModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MeasurementDetailsModule measurementDetailsModuleParam,
      final ApplicationComponent applicationComponentParam) {

    this.apiRepositoryProvider = new ApplicationComponentApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new ApplicationComponentLocalRepositoryProvider(applicationComponentParam);
    // The factory gets the providers rather than repositories, so neither repository is requested
    // from the application component until the presenter's first get().
    this.providePresenterProvider = DoubleCheck.provider(MeasurementDetailsModule_ProvidePresenterFactory.create(measurementDetailsModuleParam, apiRepositoryProvider, localRepositoryProvider));
  }

  @Override
  public void inject(MeasurementDetailsActivity activity) {

    injectMeasurementDetailsActivity(activity);
  }

  // Returns the instance it was given, and inject ignores that return value.
  private MeasurementDetailsActivity injectMeasurementDetailsActivity(
      MeasurementDetailsActivity instance) {

    // Sets the presenter through the BaseMvpActivity setter, the only member this component
    // injects into the activity.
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
      // Throws NullPointerException if the application component yields null, so the presenter
      // factory never receives a null repository.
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
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

  public static final class Builder {
    private MeasurementDetailsModule measurementDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder measurementDetailsModule(
        MeasurementDetailsModule measurementDetailsModule) {
      // Null is rejected here with NullPointerException, and a later call overwrites the stored
      // module.
      this.measurementDetailsModule = Preconditions.checkNotNull(measurementDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MeasurementDetailsComponent build() {
      // Both fields are checked before the component is made, and an unset one throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(measurementDetailsModule, MeasurementDetailsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMeasurementDetailsComponent(measurementDetailsModule, applicationComponent);
    }
  }
}
