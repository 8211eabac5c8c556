/*
 * Connects OnlineMeasurementsFragment to a presenter built from both the API and local
 * repositories. Unlike the other builders here, this Builder treats its module as optional:
 * build() creates a default OnlineMeasurementsModule when none was supplied, and only the
 * ApplicationComponent is mandatory. initialize wraps the ApplicationComponent's repositories in
 * forwarding providers and passes them, API first, to the module's presenter factory. The factory
 * sits under DoubleCheck, so each component instance yields a single presenter.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.OnlineMeasurementsModule;
import com.evberel.di.modules.OnlineMeasurementsModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.measurements.onlineMeasurements.IOnlineMeasurementsMVP;
import com.evberel.presentation.ui.measurements.onlineMeasurements.OnlineMeasurementsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOnlineMeasurementsComponent implements OnlineMeasurementsComponent {
  // Each of these two providers asks the ApplicationComponent on every get(). They must be set
  // before the factory is created because the factory captures them.
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<IOnlineMeasurementsMVP.Presenter> providePresenterProvider;

  private DaggerOnlineMeasurementsComponent(OnlineMeasurementsModule onlineMeasurementsModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(onlineMeasurementsModuleParam, applicationComponentParam);



  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final OnlineMeasurementsModule onlineMeasurementsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new com_evberel_di_ApplicationComponent_apiRepository(applicationComponentParam);
    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);
    // Works the same whether the module was supplied or defaulted in build(); either way a
    // non-null module reaches this call.
    this.providePresenterProvider = DoubleCheck.provider(OnlineMeasurementsModule_ProvidePresenterFactory.create(onlineMeasurementsModuleParam, apiRepositoryProvider, localRepositoryProvider));
  }

  private OnlineMeasurementsFragment injectOnlineMeasurementsFragment(
      OnlineMeasurementsFragment instance) {
    // Triggers presenter creation on first use; later inject calls on this component reuse that
    // presenter.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OnlineMeasurementsFragment fragment) {
    injectOnlineMeasurementsFragment(fragment);
  }

  public static final class Builder {
    private OnlineMeasurementsModule onlineMeasurementsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public OnlineMeasurementsComponent build() {
      // Lets callers skip onlineMeasurementsModule(...). The default is made with the no-argument
      // constructor and the builder keeps it, so a second build() reuses the same module object.
      if (onlineMeasurementsModule == null) {
        this.onlineMeasurementsModule = new OnlineMeasurementsModule();
      }
      // Still mandatory, because the repository providers would otherwise have nothing to read
      // from. Throws IllegalStateException if it was not set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOnlineMeasurementsComponent(onlineMeasurementsModule, applicationComponent);
    }

    public Builder onlineMeasurementsModule(OnlineMeasurementsModule onlineMeasurementsModule) {
      // An explicit null is refused with NullPointerException rather than treated as a request for
      // the default.
      this.onlineMeasurementsModule = Preconditions.checkNotNull(onlineMeasurementsModule);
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
      // Throws NullPointerException if apiRepository() returns null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }
}
