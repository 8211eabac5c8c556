/*
 * Wires a presenter into a SplashActivity. injectMembers asks the stored Provider for an
 * ISplashMVP.Presenter and passes it to BaseMvpActivity_MembersInjector.injectSetBasePresenter,
 * which sets it through the base MVP activity.
 */
package com.evberel.presentation.ui.splash;

import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<ISplashMVP.Presenter> presenterProvider;

    public SplashActivity_MembersInjector(Provider<ISplashMVP.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<ISplashMVP.Presenter> presenterProvider) {
        return new SplashActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The Provider is called at each injection, not when the injector is built, so every
        // injectMembers call fetches its own presenter.
        BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, presenterProvider.get());
    }
}
