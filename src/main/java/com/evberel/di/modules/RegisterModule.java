/*
 * Offers the registration view supplied at construction and a presenter built from the network
 * repository, both activity-scoped.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.account.register.IRegisterMVP;
import com.evberel.presentation.ui.account.register.RegisterPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    /**
     * Stored once and handed back unchanged by provideView.
     */
    private IRegisterMVP.View view;

    public RegisterModule(IRegisterMVP.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IRegisterMVP.Presenter providePresenter(ApiRepository repository){
       // A new presenter per call, given the repository but not the view.
       return new RegisterPresenter(repository);
    }

    @ActivityScope
    @Provides
    public IRegisterMVP.View provideView(){
        return this.view;
    }
}
