/*
 * Provides MeasurementsMapFragment with a presenter that depends only on the local repository. The
 * Builder takes a MeasurementsMapModule and an ApplicationComponent, and both are mandatory.
 * initialize adapts the ApplicationComponent's localRepository() into a provider and hands it to
 * the module's factory. It wraps the result in DoubleCheck so that one presenter serves every
 * fragment injected by the same component instance.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementsMapModule;
import com.evberel.di.modules.MeasurementsMapModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.measurements.measurementsMap.IMeasurementsMapMVP;
import com.evberel.presentation.ui.measurements.measurementsMap.MeasurementsMapFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeasurementsMapComponent implements MeasurementsMapComponent {
  // An adapter over the ApplicationComponent. It is built before providePresenterProvider because
  // the factory captures it at creation.
  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<IMeasurementsMapMVP.Presenter> providePresenterProvider;

  private DaggerMeasurementsMapComponent(MeasurementsMapModule measurementsMapModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(measurementsMapModuleParam, applicationComponentParam);



  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MeasurementsMapModule measurementsMapModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);
    // No API repository is wired in, so this screen's presenter gets nothing from apiRepository().
    this.providePresenterProvider = DoubleCheck.provider(MeasurementsMapModule_ProvidePresenterFactory.create(measurementsMapModuleParam, localRepositoryProvider));
  }

  private MeasurementsMapFragment injectMeasurementsMapFragment(MeasurementsMapFragment instance) {
    // The first call creates the presenter through the module. An exception from the module, or a
    // null repository, surfaces here at injection time, not in build().
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MeasurementsMapFragment fragment) {
    injectMeasurementsMapFragment(fragment);
  }

  public static final class Builder {
    private MeasurementsMapModule measurementsMapModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both checks run before the constructor, so initialize can assume non-null arguments.
     */
    public MeasurementsMapComponent build() {
      Preconditions.checkBuilderRequirement(measurementsMapModule, MeasurementsMapModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMeasurementsMapComponent(measurementsMapModule, applicationComponent);
    }

    /**
     * Null is rejected immediately; leaving the module unset fails later in build().
     */
    public Builder measurementsMapModule(MeasurementsMapModule measurementsMapModule) {
      this.measurementsMapModule = Preconditions.checkNotNull(measurementsMapModule);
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
      // Throws NullPointerException if localRepository() returns null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }
}
