/*
 * Offers the password-reset view passed in at construction and a presenter built from the network
 * repository, both marked with the activity scope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.account.passwordReset.IPasswordResetMVP;
import com.evberel.presentation.ui.account.passwordReset.PasswordResetPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PasswordResetModule {

    /**
     * Returned as the same instance by every provideView call.
     */
    private IPasswordResetMVP.View view;

    public PasswordResetModule(IPasswordResetMVP.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IPasswordResetMVP.Presenter providePresenter(ApiRepository repository){
        // The presenter gets only the repository, not the view.
        return new PasswordResetPresenter(repository);
    }

    @ActivityScope
    @Provides
    public IPasswordResetMVP.View provideView(){
        return this.view;
    }
}
