/*
 * Assembles the iPerf test screen's dependencies with Dagger and injects a presenter into an
 * IperfTestFragment. Nested providers pull only two repositories, API and local, from the
 * ApplicationComponent and pass them to the IPerfTestModule presenter factory; no telephony
 * repository takes part. The builder requires both the module and the ApplicationComponent.
 * DoubleCheck caches the presenter, so each component instance produces a single presenter.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.IPerfTestModule;
import com.evberel.di.modules.IPerfTestModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.Iperf.IIPerfTestMVP;
import com.evberel.presentation.ui.Iperf.IperfTestFragment;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIPerfTestComponent implements IPerfTestComponent {
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  // initialize fills this with a DoubleCheck wrapper, so repeated get() calls return the first
  // presenter the factory built.
  private Provider<IIPerfTestMVP.Presenter> providePresenterProvider;

  private final DaggerIPerfTestComponent iPerfTestComponent = this;

  private DaggerIPerfTestComponent(IPerfTestModule iPerfTestModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(iPerfTestModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final IPerfTestModule iPerfTestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    // Must come after the two assignments above, because it captures the current field values. The
    // factory receives exactly two repository providers.
    this.providePresenterProvider = DoubleCheck.provider(IPerfTestModule_ProvidePresenterFactory.create(iPerfTestModuleParam, apiRepositoryProvider, localRepositoryProvider));

  }

  @Override
  public void inject(IperfTestFragment iperfTestFragment) {
    injectIperfTestFragment(iperfTestFragment);
  }

  private IperfTestFragment injectIperfTestFragment(IperfTestFragment instance) {
    // When one component runs inject twice, both fragments get the same presenter instance.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IPerfTestModule iPerfTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder iPerfTestModule(IPerfTestModule iPerfTestModule) {
      this.iPerfTestModule = Preconditions.checkNotNull(iPerfTestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public IPerfTestComponent build() {
      // build() checks the module first. If neither setter was called, the IllegalStateException
      // names IPerfTestModule.
      Preconditions.checkBuilderRequirement(iPerfTestModule, IPerfTestModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerIPerfTestComponent(iPerfTestModule, applicationComponent);
    }
  }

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

  private static final class LocalRepositoryProvider implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    LocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      // Returns whatever the ApplicationComponent currently supplies, after a null check. Nothing
      // is cached at this level.
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }
}
