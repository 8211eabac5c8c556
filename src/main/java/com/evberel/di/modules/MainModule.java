/*
 * Dagger module for the main screen. It holds the view given to its constructor and exposes it,
 * together with a MainPresenter that receives both the network and the local repository, and both
 * provider methods carry ActivityScope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.main.IMainMVP;
import com.evberel.presentation.ui.main.MainPresenter;

import dagger.Provides;

@dagger.Module
public class MainModule {

    private IMainMVP.View mainView;

    public MainModule(IMainMVP.View mainView) {
        this.mainView = mainView;
    }

    @Provides
    @ActivityScope
    public IMainMVP.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository) {
        // Creates a fresh presenter per call; only the repositories are passed in, not the view.
        return new MainPresenter(apiRepository, localRepository);
    }

    @Provides
    @ActivityScope
    public IMainMVP.View provideView() {
        return mainView;
    }

}
