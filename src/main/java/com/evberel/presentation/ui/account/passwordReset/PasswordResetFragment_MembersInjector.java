/*
 * Injects the presenter into PasswordResetFragment at two levels. injectMembers first stores a
 * presenter in the base fragment through BaseMvpFragment_MembersInjector, then sets this
 * fragment's own presenter field from the second provider. Each provider is asked once per
 * injectMembers call. injectPresenter can also be called on its own to set only the fragment's
 * field.
 */
package com.evberel.presentation.ui.account.passwordReset;

import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordResetFragment_MembersInjector implements MembersInjector<PasswordResetFragment> {
  private final Provider<IPasswordResetMVP.Presenter> presenterProvider;

  private final Provider<IPasswordResetMVP.Presenter> presenterProvider2;

  public PasswordResetFragment_MembersInjector(
      Provider<IPasswordResetMVP.Presenter> presenterProvider,
      Provider<IPasswordResetMVP.Presenter> presenterProvider2) {
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<PasswordResetFragment> create(
      Provider<IPasswordResetMVP.Presenter> presenterProvider,
      Provider<IPasswordResetMVP.Presenter> presenterProvider2) {
    return new PasswordResetFragment_MembersInjector(presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(PasswordResetFragment instance) {
    // The base class receives its presenter before the subclass field is set.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  @InjectedFieldSignature("com.evberel.presentation.ui.account.passwordReset.PasswordResetFragment.presenter")
  public static void injectPresenter(PasswordResetFragment instance,
      IPasswordResetMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}
