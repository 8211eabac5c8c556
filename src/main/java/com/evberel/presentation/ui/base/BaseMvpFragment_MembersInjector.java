/*
 * Supplies a BaseMvpFragment with its presenter. injectMembers takes one presenter from the
 * provider and passes it to setBasePresenter through the static injectSetBasePresenter, which
 * other code can call directly. The bounds require the presenter to accept a view of type V or a
 * supertype of V.
 */
package com.evberel.presentation.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseMvpFragment_MembersInjector<V extends BaseView, T extends BasePresenter<? super V>> implements MembersInjector<BaseMvpFragment<V, T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseView, T extends BasePresenter<? super V>> MembersInjector<BaseMvpFragment<V, T>> create(
      Provider<T> presenterProvider) {
    return new BaseMvpFragment_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<V, T> instance) {
    injectSetBasePresenter(instance, presenterProvider.get());
  }

  public static <V extends BaseView, T extends BasePresenter<? super V>> void injectSetBasePresenter(
      BaseMvpFragment<V, T> instance, T presenter) {
    instance.setBasePresenter(presenter);
  }
}
