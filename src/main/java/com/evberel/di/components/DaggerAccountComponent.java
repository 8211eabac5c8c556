/*
 * Fills an AccountActivity with its presenter. The builder requires both an AccountModule and an
 * application component. The constructor wires a cached presenter provider from the module, and
 * inject() hands that one presenter to the activity through two setters.
 */
package com.evberel.di.components;

import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.AccountModule;
import com.evberel.di.modules.AccountModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.account.AccountActivity;
import com.evberel.presentation.ui.account.AccountActivity_MembersInjector;
import com.evberel.presentation.ui.account.IAccountMVP;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountComponent implements AccountComponent {
  private Provider<IAccountMVP.Presenter> providePresenterProvider;

  private final DaggerAccountComponent accountComponent = this;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AccountModule accountModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Cached with DoubleCheck, so there is one presenter per component instance, however many
    // times it is requested.
    this.providePresenterProvider = DoubleCheck.provider(AccountModule_ProvidePresenterFactory.create(accountModuleParam));
  }

  // Both get() calls return the same cached presenter, so the base-class setter and the
  // AccountActivity field refer to one object. The base setter runs first.
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    AccountActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AccountActivity activity) {
    injectAccountActivity(activity);
  }

  private DaggerAccountComponent(AccountModule accountModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(accountModuleParam, applicationComponentParam);
  }

  public static final class Builder {
    private AccountModule accountModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both inputs are mandatory and no default module is created; if either is missing, build()
     * throws IllegalStateException.
     */
    public AccountComponent build() {
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAccountComponent(accountModule, applicationComponent);
    }
  }
}
