/*
 * Fills a RegisterEmailVerificationActivity with presenters from two providers. The first
 * presenter goes to the base class through setBasePresenter, and the second goes into the
 * activity's own presenter field. injectMembers always runs the base step before the field step.
 * Whether both steps receive the same object depends on the providers passed to create.
 */
package com.evberel.presentation.ui.account.registerEmailVerification;

import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterEmailVerificationActivity_MembersInjector implements MembersInjector<RegisterEmailVerificationActivity> {
  private final Provider<IRegisterEmailVerification.Presenter> presenterProvider;

  private final Provider<IRegisterEmailVerification.Presenter> presenterProvider2;

  public RegisterEmailVerificationActivity_MembersInjector(
      Provider<IRegisterEmailVerification.Presenter> presenterProvider,
      Provider<IRegisterEmailVerification.Presenter> presenterProvider2) {
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<RegisterEmailVerificationActivity> create(
      Provider<IRegisterEmailVerification.Presenter> presenterProvider,
      Provider<IRegisterEmailVerification.Presenter> presenterProvider2) {
    return new RegisterEmailVerificationActivity_MembersInjector(presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(RegisterEmailVerificationActivity instance) {
    // Reuses the base injector's static helper so that the base class receives its presenter
    // through the same path as any other activity.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  /**
   * The annotation names the field written below. The field must keep package access for this
   * same-package assignment to compile.
   */
  @InjectedFieldSignature("com.evberel.presentation.ui.account.registerEmailVerification.RegisterEmailVerificationActivity.presenter")
  public static void injectPresenter(RegisterEmailVerificationActivity instance,
      IRegisterEmailVerification.Presenter presenter) {
    instance.presenter = presenter;
  }
}
