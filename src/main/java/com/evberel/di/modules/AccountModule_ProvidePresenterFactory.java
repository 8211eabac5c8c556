package com.evberel.di.modules;

import com.evberel.presentation.ui.account.IAccountMVP;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AccountModule_ProvidePresenterFactory implements Factory<IAccountMVP.Presenter> {
  private final AccountModule module;

  public AccountModule_ProvidePresenterFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public IAccountMVP.Presenter get() {
    return providePresenter(module);
  }

  public static AccountModule_ProvidePresenterFactory create(AccountModule module) {
    return new AccountModule_ProvidePresenterFactory(module);
  }

  public static IAccountMVP.Presenter providePresenter(AccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
