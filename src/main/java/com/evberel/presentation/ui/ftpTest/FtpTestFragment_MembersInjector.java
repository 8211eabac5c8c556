/*
 * Supplies a FtpTestFragment with its presenter through Dagger. injectMembers takes one presenter
 * from each provider and hands both to the fragment's setBasePresenter. The base-class injector
 * runs first and injectPresenter second, so the instance from presenterProvider is the one the
 * fragment keeps.
 */
package com.evberel.presentation.ui.ftpTest;

import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FtpTestFragment_MembersInjector implements MembersInjector<FtpTestFragment> {
  private final Provider<IFtpTestMVP.Presenter> basePresenterProvider;

  private final Provider<IFtpTestMVP.Presenter> presenterProvider;

  public FtpTestFragment_MembersInjector(Provider<IFtpTestMVP.Presenter> basePresenterProvider,
      Provider<IFtpTestMVP.Presenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the two providers without calling them; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<FtpTestFragment> create(
      Provider<IFtpTestMVP.Presenter> basePresenterProvider,
      Provider<IFtpTestMVP.Presenter> presenterProvider) {
    return new FtpTestFragment_MembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FtpTestFragment instance) {
    // get() is called once on each provider per injection, so scoping decides whether the two
    // calls return one shared presenter or two separate ones.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evberel.presentation.ui.ftpTest.FtpTestFragment.presenter")
  public static void injectPresenter(FtpTestFragment instance,
      IFtpTestMVP.Presenter presenter) {
    // The field is protected in BaseMvpFragment, out of reach from this package, so the setter assigns it.
    instance.setBasePresenter(presenter);
  }
}
