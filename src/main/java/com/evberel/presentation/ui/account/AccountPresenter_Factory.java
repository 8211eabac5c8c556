/*
 * Creates AccountPresenter through its no-argument constructor. create always returns the one
 * factory held by InstanceHolder, while get returns a new presenter on every call.
 */
package com.evberel.presentation.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  @Override
  public AccountPresenter get() {
    return newInstance();
  }

  public static AccountPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPresenter newInstance() {
    return new AccountPresenter();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and JVM
   * class initialization runs that step only once.
   */
  private static final class InstanceHolder {
    private static final AccountPresenter_Factory INSTANCE = new AccountPresenter_Factory();
  }
}
