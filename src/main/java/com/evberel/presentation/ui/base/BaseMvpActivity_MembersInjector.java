/*
 * Supplies a BaseMvpActivity with its presenter. injectMembers takes one presenter from the
 * provider and passes it to setBasePresenter. Injectors for concrete activities call the static
 * injectSetBasePresenter before filling their own fields, as the email verification injector does.
 * The bounds require the presenter to accept a view of type V or a supertype of V.
 */
package com.evberel.presentation.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseMvpActivity_MembersInjector<V extends BaseView, T extends BasePresenter<? super V>> implements MembersInjector<BaseMvpActivity<V, T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseView, T extends BasePresenter<? super V>> MembersInjector<BaseMvpActivity<V, T>> create(
      Provider<T> presenterProvider) {
    return new BaseMvpActivity_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<V, T> instance) {
    injectSetBasePresenter(instance, presenterProvider.get());
  }

  public static <V extends BaseView, T extends BasePresenter<? super V>> void injectSetBasePresenter(
      BaseMvpActivity<V, T> instance, T presenter) {
    instance.setBasePresenter(presenter);
  }
}
