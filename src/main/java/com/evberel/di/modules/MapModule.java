/*
 * Dagger module for the map screen. It keeps the view supplied at construction and provides it,
 * along with a MapPresenter built from the local repository and the TelephonyManagerRepository,
 * with both bindings tagged ActivityScope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.map.IMapMVP;
import com.evberel.presentation.ui.map.MapPresenter;

import dagger.Provides;

@dagger.Module
public class MapModule {

    private IMapMVP.View view;

    public MapModule(IMapMVP.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public IMapMVP.Presenter providePresenter(LocalRepository localRepository, TelephonyManagerRepository telephonyManagerRepository) {
        // Each call builds a new MapPresenter; unlike the view, nothing produced here is stored on
        // the module.
        return new MapPresenter(localRepository, telephonyManagerRepository);
    }

    @Provides
    @ActivityScope
    public IMapMVP.View provideView() {
        return view;
    }
}
