/*
 * Dagger module for the account screen. The constructor captures the view instance, provideView
 * hands that same object back, and providePresenter builds an AccountPresenter with no constructor
 * arguments.
 */
package com.evberel.di.modules;

import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.account.AccountPresenter;
import com.evberel.presentation.ui.account.IAccountMVP;

import dagger.Provides;

@dagger.Module
public class AccountModule {

    private IAccountMVP.View view;

    public AccountModule(IAccountMVP.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IAccountMVP.Presenter providePresenter() {
        return new AccountPresenter();
    }

    @ActivityScope
    @Provides
    public IAccountMVP.View provideView() {
        return view;
    }
}
