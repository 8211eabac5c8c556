/*
 * Dagger module for the scenario placeholder selector screen. It holds the view handed to its
 * constructor and returns it as is. It also builds a ScenarioPlaceHolderSelectorPresenter from the
 * API and local repositories that the component supplies.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.IScenarioPlaceHolderSelectorMVP;
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.ScenarioPlaceHolderSelectorPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScenarioPlaceHolderSelectorModule {

    private IScenarioPlaceHolderSelectorMVP.View view;

    public ScenarioPlaceHolderSelectorModule(IScenarioPlaceHolderSelectorMVP.View view){
        this.view = view;
    }

    @Provides
    @ActivityScope
    public IScenarioPlaceHolderSelectorMVP.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository){
        // Only the API and local repositories are requested here. Unlike the map module, no
        // telephony repository goes into this presenter.
        return new ScenarioPlaceHolderSelectorPresenter(apiRepository, localRepository);
    }

    @Provides
    @ActivityScope
    public IScenarioPlaceHolderSelectorMVP.View provideView(){
        return view;
    }
}
