/*
 * Connects LoginFragment to its presenter. The Builder takes a LoginModule and an
 * ApplicationComponent, and the constructor links the module's presenter factory to a provider
 * that fetches ApiRepository from the application component. The presenter is created on the first
 * inject. Because DoubleCheck holds it, every later inject through the same component instance
 * reuses it.
 */
package com.evberel.di.components;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.LoginModule;
import com.evberel.di.modules.LoginModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.account.login.ILoginMVP;
import com.evberel.presentation.ui.account.login.LoginFragment;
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
public final class DaggerLoginComponent implements LoginComponent {
  private final DaggerLoginComponent loginComponent = this;

  // Calls ApplicationComponent.apiRepository() on each get(), so any caching of the repository is
  // left to the application component.
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<ILoginMVP.Presenter> providePresenterProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(loginModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam,
      final ApplicationComponent applicationComponentParam) {

    this.apiRepositoryProvider = new ApplicationComponentApiRepositoryProvider(applicationComponentParam);
    // Passing the provider rather than a repository delays the repository lookup until the
    // presenter is first requested.
    this.providePresenterProvider = DoubleCheck.provider(LoginModule_ProvidePresenterFactory.create(loginModuleParam, apiRepositoryProvider));
  }

  @Override
  public void inject(LoginFragment fragment) {

    injectLoginFragment(fragment);
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {

    // The presenter goes into the BaseMvpFragment setter, and this component injects nothing else
    // into LoginFragment.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static final class ApplicationComponentApiRepositoryProvider implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentApiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // Rejects null at once with NullPointerException, so a bad argument is reported at the
      // setter rather than in build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LoginComponent build() {
      // Both requirements are checked before construction, and either one left unset throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLoginComponent(loginModule, applicationComponent);
    }
  }
}
