/*
 * Builds and injects the presenter for PingTestFragment, made by PingTestModule from three
 * repositories that a parent ApplicationComponent exposes. A caller gets a Builder, sets both
 * inputs and calls build, which runs initialize through the constructor to wire the providers.
 * inject then passes the fragment a presenter through the base fragment's setter. The presenter
 * provider is wrapped in DoubleCheck, so one presenter is created lazily on the first inject and
 * reused for every later inject on the same component.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.PingTestModule;
import com.evberel.di.modules.PingTestModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.ping.IPingTestMVP;
import com.evberel.presentation.ui.ping.PingTestFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPingTestComponent implements PingTestComponent {
  private final DaggerPingTestComponent pingTestComponent = this;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  // Holds the cached presenter for this component. It is null until initialize runs in the
  // constructor, so nothing can read it before then.
  private Provider<IPingTestMVP.Presenter> providePresenterProvider;

  private DaggerPingTestComponent(PingTestModule pingTestModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(pingTestModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PingTestModule pingTestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.telephonyManagerRepositoryProvider = new TelephonyManagerRepositoryProvider(applicationComponentParam);
    // The three repository fields must already be set here, because their current values are
    // passed into the factory; moving this line above them would pass nulls. DoubleCheck runs the
    // factory at most once, on the first get.
    this.providePresenterProvider = DoubleCheck.provider(PingTestModule_ProvidePresenterFactory.create(pingTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
  }

  @Override
  public void inject(PingTestFragment fragment) {
    injectPingTestFragment(fragment);
  }

  private PingTestFragment injectPingTestFragment(PingTestFragment instance) {
    // Only the base-class setter is injected. Calling inject again, or on another fragment, passes
    // the same presenter instance because the provider is cached.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PingTestModule pingTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder pingTestModule(PingTestModule pingTestModule) {
      // checkNotNull throws NullPointerException at once on a null module, so the failure does not
      // wait until build.
      this.pingTestModule = Preconditions.checkNotNull(pingTestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PingTestComponent build() {
      // Both inputs are required: build throws IllegalStateException naming the missing class if
      // either setter was never called.
      Preconditions.checkBuilderRequirement(pingTestModule, PingTestModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPingTestComponent(pingTestModule, applicationComponent);
    }
  }

  // Adapts the parent component's accessor to a Provider without caching, so each get asks the
  // parent again. A null from the parent throws NullPointerException and never reaches the
  // presenter.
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

  // Forwards and null-checks the same way as ApiRepositoryProvider, for the local repository.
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

  // Forwards to the parent and null-checks in the same way, for the telephony repository.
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
