/*
 * Declares injection for ScenarioMapActivity, taking bindings from ScenarioMapModule and
 * ApplicationComponent; ActivityScope instances last as long as the component instance.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.ScenarioMapModule;
import com.evberel.presentation.ui.scenario.scenarioWithMap.ScenarioMapActivity;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {ScenarioMapModule.class}
)
@ActivityScope
public interface ScenarioMapComponent {
    void inject(ScenarioMapActivity activity);
}
