/*
 * Wires RegisterFragment to a presenter that RegisterModule builds from the ApiRepository exposed
 * by a parent ApplicationComponent. The Builder collects both inputs, and build runs initialize
 * once through the constructor. inject then assigns the cached presenter through the base
 * fragment's setter.
 */
package com.evberel.di.components;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.RegisterModule;
import com.evberel.di.modules.RegisterModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.account.register.IRegisterMVP;
import com.evberel.presentation.ui.account.register.RegisterFragment;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;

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
public final class DaggerRegisterComponent implements RegisterComponent {
  private final DaggerRegisterComponent registerComponent = this;

  private Provider<ApiRepository> apiRepositoryProvider;

  // Set once in initialize. After the first get it yields the same presenter for the life of this
  // component.
  private Provider<IRegisterMVP.Presenter> providePresenterProvider;

  private DaggerRegisterComponent(RegisterModule registerModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(registerModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegisterModule registerModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    // apiRepositoryProvider is assigned first because its value is passed here. DoubleCheck delays
    // creation until the first get and returns that same presenter afterwards, so every fragment
    // injected by one component shares it.
    this.providePresenterProvider = DoubleCheck.provider(RegisterModule_ProvidePresenterFactory.create(registerModuleParam, apiRepositoryProvider));
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    // The presenter goes only into the base fragment setter, and no RegisterFragment member is
    // injected here.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder registerModule(RegisterModule registerModule) {
      // A null module throws NullPointerException straight away.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public RegisterComponent build() {
      // The module has no default here: build throws IllegalStateException if registerModule or
      // applicationComponent was never set.
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRegisterComponent(registerModule, applicationComponent);
    }
  }

  // Reads the repository from the parent on every get without caching. A null result makes
  // checkNotNullFromComponent throw NullPointerException.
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
}
