/*
 * Dagger module for the login screen that keeps the view passed to its constructor and supplies
 * it, plus a LoginPresenter built from the injected ApiRepository, with both bindings tagged
 * ActivityScope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.account.login.ILoginMVP;
import com.evberel.presentation.ui.account.login.LoginPresenter;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    private ILoginMVP.View view;

    public LoginModule(ILoginMVP.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public ILoginMVP.Presenter providePresenter(ApiRepository apiRepository) {
        // Builds a new presenter on each invocation; the stored view is not handed to it here.
        return new LoginPresenter(apiRepository);
    }

    @Provides
    @ActivityScope
    public ILoginMVP.View provideView() {
        return view;
    }
}
