/*
 * Fills the injectable fields of an AccountActivity from two presenter providers. injectMembers
 * first passes one presenter to the base class setter through BaseMvpActivity_MembersInjector,
 * then assigns a second presenter to the activity's own presenter field. Both providers have the
 * same type but each is read separately, so the two references are one object only if the
 * providers return a shared instance.
 */
package com.evberel.presentation.ui.account;

import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<IAccountMVP.Presenter> basePresenterProvider;

  private final Provider<IAccountMVP.Presenter> presenterProvider;

  public AccountActivity_MembersInjector(
      Provider<IAccountMVP.Presenter> basePresenterProvider,
      Provider<IAccountMVP.Presenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<IAccountMVP.Presenter> basePresenterProvider,
      Provider<IAccountMVP.Presenter> presenterProvider) {
    return new AccountActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // The base class setter runs before the subclass field is filled, which keeps superclass state
    // set up first.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evberel.presentation.ui.account.AccountActivity.presenter")
  public static void injectPresenter(AccountActivity instance, IAccountMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}
