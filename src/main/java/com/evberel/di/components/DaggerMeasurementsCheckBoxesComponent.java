/*
 * Wires MeasurementsCheckBoxesFragment to its presenter. The Builder requires a
 * MeasurementsCheckBoxesModule and an ApplicationComponent, and the constructor passes both to
 * initialize. initialize wraps the ApplicationComponent's local and API repositories in providers
 * and feeds them, in that argument order, to the module's presenter factory. The factory is
 * wrapped in DoubleCheck, so the presenter is made once per component on first demand and reused
 * for every fragment passed to inject.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementsCheckBoxesModule;
import com.evberel.di.modules.MeasurementsCheckBoxesModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.measurements.measurementsCheckBoxes.IMeasurementsCheckBoxesMVP;
import com.evberel.presentation.ui.measurements.measurementsCheckBoxes.MeasurementsCheckBoxesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeasurementsCheckBoxesComponent implements MeasurementsCheckBoxesComponent {
  // Like apiRepositoryProvider, this forwards to the ApplicationComponent each time it is asked.
  // Both are assigned before providePresenterProvider because the factory captures them.
  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<IMeasurementsCheckBoxesMVP.Presenter> providePresenterProvider;

  private DaggerMeasurementsCheckBoxesComponent(
      MeasurementsCheckBoxesModule measurementsCheckBoxesModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(measurementsCheckBoxesModuleParam, applicationComponentParam);



  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MeasurementsCheckBoxesModule measurementsCheckBoxesModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);
    this.apiRepositoryProvider = new com_evberel_di_ApplicationComponent_apiRepository(applicationComponentParam);
    // Argument order matters: this factory takes the local provider before the API provider,
    // whereas the MeasurementsModule factory is called with them the other way round.
    this.providePresenterProvider = DoubleCheck.provider(MeasurementsCheckBoxesModule_ProvidePresenterFactory.create(measurementsCheckBoxesModuleParam, localRepositoryProvider, apiRepositoryProvider));
  }

  private MeasurementsCheckBoxesFragment injectMeasurementsCheckBoxesFragment(
      MeasurementsCheckBoxesFragment instance) {
    // Calling get() here is what first triggers presenter creation. With a fresh component per
    // fragment, each fragment gets its own presenter; reusing one component shares it.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MeasurementsCheckBoxesFragment fragment) {
    injectMeasurementsCheckBoxesFragment(fragment);
  }

  public static final class Builder {
    private MeasurementsCheckBoxesModule measurementsCheckBoxesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MeasurementsCheckBoxesComponent build() {
      // Both requirements are enforced here rather than in the setters, which only reject an
      // explicit null with NullPointerException.
      Preconditions.checkBuilderRequirement(measurementsCheckBoxesModule, MeasurementsCheckBoxesModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMeasurementsCheckBoxesComponent(measurementsCheckBoxesModule, applicationComponent);
    }

    public Builder measurementsCheckBoxesModule(
        MeasurementsCheckBoxesModule measurementsCheckBoxesModule) {
      this.measurementsCheckBoxesModule = Preconditions.checkNotNull(measurementsCheckBoxesModule);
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
      // Throws NullPointerException if the ApplicationComponent returns null, so the presenter
      // factory never receives a null repository from this provider.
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
      // Same check for the API repository. A null from apiRepository() fails at presenter
      // creation, during the first inject, not at build().
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }
}
