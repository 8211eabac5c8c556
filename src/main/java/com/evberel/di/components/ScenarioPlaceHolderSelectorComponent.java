/*
 * Supplies ScenarioPlaceHolderSelectorActivity with dependencies from
 * ScenarioPlaceHolderSelectorModule and from ApplicationComponent's provision methods; any
 * ActivityScope binding is created once and reused by that component instance.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.ScenarioPlaceHolderSelectorModule;
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.ScenarioPlaceHolderSelectorActivity;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {ScenarioPlaceHolderSelectorModule.class}
)
@ActivityScope
public interface ScenarioPlaceHolderSelectorComponent {

    void inject(ScenarioPlaceHolderSelectorActivity activity);

}
