/*
 * Wires the splash activity to its presenter. The Builder collects a SplashModule and an
 * ApplicationComponent. initialize adapts the application component's ApiRepository accessor into
 * a provider and passes it, with the module, to the presenter factory. The result is memoized with
 * DoubleCheck, so inject hands every activity passed to one component instance the same presenter.
 */
package com.evberel.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.SplashModule;
import com.evberel.di.modules.SplashModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.splash.ISplashMVP;
import com.evberel.presentation.ui.splash.SplashActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashComponent implements SplashComponent {
  private final DaggerSplashComponent splashComponent = this;

  private Provider<ApiRepository> apiRepositoryProvider;

  // Cached presenter provider; assigned once in initialize and read in injectSplashActivity.
  private Provider<ISplashMVP.Presenter> providePresenterProvider;

  private DaggerSplashComponent(SplashModule splashModuleParam, ApplicationComponent applicationComponentParam) {

    initialize(splashModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SplashModule splashModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Assigned first because the factory call on the next line captures this provider.
    this.apiRepositoryProvider = new com_evberel_di_ApplicationComponent_apiRepository(applicationComponentParam);

    // Only the API repository feeds this presenter; DoubleCheck builds it lazily on the first get
    // and keeps it.
    this.providePresenterProvider = DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(splashModuleParam, apiRepositoryProvider));

  }

  @Override
  public void inject(SplashActivity activity) {

    injectSplashActivity(activity);

  }

  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {

    // The first inject triggers presenter creation; the activity stores it via the base MVP
    // activity setter.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null module throws NullPointerException immediately.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SplashComponent build() {
      // Building without either dependency throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSplashComponent(splashModule, applicationComponent);
    }
  }

  private static final class com_evberel_di_ApplicationComponent_apiRepository implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_apiRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Every get delegates to the application component and throws NullPointerException if it
      // yields null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }
}
