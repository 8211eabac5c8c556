/*
 * Supplies MeasurementsFragment with its list presenter. A Builder gathers the MeasurementsModule
 * and ApplicationComponent, and build() refuses to proceed unless both were set. initialize turns
 * the ApplicationComponent's API and local repositories into providers and passes them to the
 * module's presenter factory, API first. inject places the presenter into the fragment through the
 * shared BaseMvpFragment setter, and DoubleCheck keeps one presenter per component instance.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementsModule;
import com.evberel.di.modules.MeasurementsModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.measurements.measurementsList.IMeasurementsMVP;
import com.evberel.presentation.ui.measurements.measurementsList.MeasurementsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeasurementsComponent implements MeasurementsComponent {
  private Provider<ApiRepository> apiRepositoryProvider;

  // Not cached here: each get() calls applicationComponent.localRepository() afresh, so whether
  // the repository is shared across screens is decided by the ApplicationComponent.
  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<IMeasurementsMVP.Presenter> providePresenterProvider;

  private DaggerMeasurementsComponent(MeasurementsModule measurementsModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(measurementsModuleParam, applicationComponentParam);



  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MeasurementsModule measurementsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new com_evberel_di_ApplicationComponent_apiRepository(applicationComponentParam);
    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);
    // The repositories are passed as providers rather than fetched now. Nothing in initialize
    // calls the ApplicationComponent itself.
    this.providePresenterProvider = DoubleCheck.provider(MeasurementsModule_ProvidePresenterFactory.create(measurementsModuleParam, apiRepositoryProvider, localRepositoryProvider));
  }

  private MeasurementsFragment injectMeasurementsFragment(MeasurementsFragment instance) {
    // Because providePresenterProvider is a DoubleCheck, calling inject again on this component
    // with another fragment gives both fragments the same presenter object.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MeasurementsFragment fragment) {
    injectMeasurementsFragment(fragment);
  }

  public static final class Builder {
    private MeasurementsModule measurementsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MeasurementsComponent build() {
      // If measurementsModule was never set, this throws IllegalStateException naming
      // MeasurementsModule. The ApplicationComponent is checked next.
      Preconditions.checkBuilderRequirement(measurementsModule, MeasurementsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMeasurementsComponent(measurementsModule, applicationComponent);
    }

    /**
     * Rejects null at once with NullPointerException; calling it twice keeps the last module.
     */
    public Builder measurementsModule(MeasurementsModule measurementsModule) {
      this.measurementsModule = Preconditions.checkNotNull(measurementsModule);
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

  private static final class com_evberel_di_ApplicationComponent_apiRepository implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_apiRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Throws NullPointerException with a component-specific message if apiRepository() yields
      // null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }
}
