/*
 * Dagger module for the scenario map screen. It keeps the view given to its constructor and offers
 * it back unchanged, and it builds a ScenarioMapPresenter from the API, local and telephony
 * repositories that the component supplies.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.scenario.scenarioWithMap.IScenarioMap;
import com.evberel.presentation.ui.scenario.scenarioWithMap.ScenarioMapPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScenarioMapModule {

    private IScenarioMap.View view;

    public ScenarioMapModule(IScenarioMap.View view){
        this.view = view;
    }

    @Provides
    @ActivityScope
    public IScenarioMap.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository, TelephonyManagerRepository telephonyManagerRepository){
        return new ScenarioMapPresenter(apiRepository, localRepository, telephonyManagerRepository);
    }

    @Provides
    @ActivityScope
    public IScenarioMap.View provideView(){
        // Returns the very view object passed to the constructor, so the module has to be built
        // with that view before the component can supply it.
        return view;
    }
}
