/*
 * Wires PasswordResetFragment to its presenter, which needs only the API repository. The Builder
 * requires a PasswordResetModule and an ApplicationComponent. initialize adapts apiRepository()
 * into a provider and passes it to the module's factory, which is held behind DoubleCheck. inject
 * writes the presenter into two places on the fragment, the BaseMvpFragment setter and the
 * fragment's own presenter member, and both receive the same object.
 */
package com.evberel.di.components;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.PasswordResetModule;
import com.evberel.di.modules.PasswordResetModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.account.passwordReset.IPasswordResetMVP;
import com.evberel.presentation.ui.account.passwordReset.PasswordResetFragment;
import com.evberel.presentation.ui.account.passwordReset.PasswordResetFragment_MembersInjector;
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
public final class DaggerPasswordResetComponent implements PasswordResetComponent {
  // Forwards to applicationComponent.apiRepository() on every get(); no local repository is wired
  // for this screen.
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<IPasswordResetMVP.Presenter> providePresenterProvider;

  private DaggerPasswordResetComponent(PasswordResetModule passwordResetModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(passwordResetModuleParam, applicationComponentParam);



  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PasswordResetModule passwordResetModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new com_evberel_di_ApplicationComponent_apiRepository(applicationComponentParam);
    // Must run after the provider above is assigned, since create captures it. The factory runs
    // only on the first get().
    this.providePresenterProvider = DoubleCheck.provider(PasswordResetModule_ProvidePresenterFactory.create(passwordResetModuleParam, apiRepositoryProvider));
  }

  private PasswordResetFragment injectPasswordResetFragment(PasswordResetFragment instance) {
    // The base setter runs first, then the subclass member. Because the provider is a DoubleCheck,
    // the second get() returns the instance created by the first, so both references point to one
    // presenter.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    PasswordResetFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PasswordResetFragment fragment) {
    injectPasswordResetFragment(fragment);
  }

  public static final class Builder {
    private PasswordResetModule passwordResetModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public PasswordResetComponent build() {
      // Throws IllegalStateException if passwordResetModule(...) was not called; no default module
      // is created here.
      Preconditions.checkBuilderRequirement(passwordResetModule, PasswordResetModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPasswordResetComponent(passwordResetModule, applicationComponent);
    }

    public Builder passwordResetModule(PasswordResetModule passwordResetModule) {
      this.passwordResetModule = Preconditions.checkNotNull(passwordResetModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static final class com_evberel_di_ApplicationComponent_apiRepository implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_apiRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Throws NullPointerException if apiRepository() returns null, during the first inject
      // rather than at build().
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }
}
