/*
 * Supplies the latency test screen's presenter to a LatencyTestFragment through Dagger. The
 * builder insists on a LatencyTestModule and an ApplicationComponent. initialize adapts the
 * component's API and local repositories into providers, and the module's factory uses them to
 * build a presenter behind a DoubleCheck cache. Each component instance therefore creates one
 * presenter, lazily, on the first inject call.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.LatencyTestModule;
import com.evberel.di.modules.LatencyTestModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.latencyTest.LatencyTestFragment;
import com.evberel.presentation.ui.latencyTest.LatencyTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLatencyTestComponent implements LatencyTestComponent {
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  // Assigned once in initialize. Its DoubleCheck wrapper makes the presenter a single instance per
  // component.
  private Provider<LatencyTestMVP.Presenter> providePresenterProvider;

  private final DaggerLatencyTestComponent latencyTestComponent = this;

  private DaggerLatencyTestComponent(LatencyTestModule latencyTestModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(latencyTestModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LatencyTestModule latencyTestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    // Depends on the two provider fields set on the lines just before. Only the API and local
    // repositories are supplied to this factory.
    this.providePresenterProvider = DoubleCheck.provider(LatencyTestModule_ProvidePresenterFactory.create(latencyTestModuleParam, apiRepositoryProvider,  localRepositoryProvider));

  }

  @Override
  public void inject(LatencyTestFragment latencyTestFragment) {
    injectLatencyTestFragment(latencyTestFragment);
  }

  private LatencyTestFragment injectLatencyTestFragment(LatencyTestFragment instance) {
    // The first call here builds the presenter and pulls both repositories from the
    // ApplicationComponent. Later calls reuse that presenter.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LatencyTestModule latencyTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder latencyTestModule(LatencyTestModule latencyTestModule) {
      this.latencyTestModule = Preconditions.checkNotNull(latencyTestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LatencyTestComponent build() {
      // Because this module has no default instance, builder().applicationComponent(app).build()
      // fails here with IllegalStateException.
      Preconditions.checkBuilderRequirement(latencyTestModule, LatencyTestModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLatencyTestComponent(latencyTestModule, applicationComponent);
    }
  }

  private static final class ApiRepositoryProvider implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    ApiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Fetched fresh from the ApplicationComponent each time get() runs. A null return becomes a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }

  private static final class LocalRepositoryProvider implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    LocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      // Same per-call lookup and null check as the API provider, applied to the local repository.
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }
}
