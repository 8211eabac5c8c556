/*
 * Dagger module for the settings fragment. It stores the view passed to its constructor and
 * returns it unchanged, and it builds a SettingsFragmentPresenter that depends only on the local
 * repository.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.settings.ISettingsFragmentMVP;
import com.evberel.presentation.ui.settings.SettingsFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

    private ISettingsFragmentMVP.View view;

    public SettingsModule(ISettingsFragmentMVP.View view){
        this.view = view;
    }

    @Provides
    @ActivityScope
    public ISettingsFragmentMVP.Presenter providePresenter(LocalRepository localRepository){
        // The settings presenter receives only a LocalRepository; no network or telephony
        // repository is requested.
        return new SettingsFragmentPresenter(localRepository);
    }

    @Provides
    @ActivityScope
    public ISettingsFragmentMVP.View provideView(){
        return view;
    }
}
