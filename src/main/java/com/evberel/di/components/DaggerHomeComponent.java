/*
 * Builds the home screen's dependency graph with Dagger and injects a presenter into a
 * HomeFragment. A builder collects a HomeModule and an ApplicationComponent, and the constructor
 * turns them into providers. Three nested providers pull the API, local and telephony repositories
 * from the ApplicationComponent on demand, and all three feed the module's presenter factory. The
 * presenter provider is wrapped in DoubleCheck, so each component instance builds one presenter
 * and every fragment it injects shares it.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.HomeModule;
import com.evberel.di.modules.HomeModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.home.IHomeMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  // DoubleCheck in initialize caches this value, so the factory runs at most once per component.
  // The first get() builds the presenter, and later calls from any thread return that same object.
  private Provider<IHomeMVP.Presenter> providePresenterProvider;

  private final DaggerHomeComponent homeComponent = this;

  private DaggerHomeComponent(HomeModule homeModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(homeModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeModule homeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The three repository providers must be assigned before the presenter line below, because
    // that line reads these fields. If they were moved after it, the factory would receive null
    // providers.
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.telephonyManagerRepositoryProvider = new TelephonyManagerRepositoryProvider(applicationComponentParam);

    this.providePresenterProvider = DoubleCheck.provider(HomeModule_ProvidePresenterFactory.create(homeModuleParam,  apiRepositoryProvider,  localRepositoryProvider,  telephonyManagerRepositoryProvider));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The presenter is fetched here rather than at construction, so the ApplicationComponent is
    // first asked for repositories on the first inject call. A second HomeFragment injected by the
    // same component gets the same presenter.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public HomeComponent build() {
      // HomeModule is optional. For example, builder().applicationComponent(app).build() leaves
      // homeModule null, so a fresh HomeModule is created here, and only the ApplicationComponent
      // is required.
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      // Throws IllegalStateException naming ApplicationComponent if applicationComponent(...) was
      // never called. Passing null to that setter fails earlier, with NullPointerException.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHomeComponent(homeModule, applicationComponent);
    }
  }

  private static final class ApiRepositoryProvider implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    ApiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Asks the ApplicationComponent on every call instead of caching the result. A null result
      // raises NullPointerException with a message that points at the component method.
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
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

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
