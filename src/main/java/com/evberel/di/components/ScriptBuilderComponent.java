/*
 * Injects ScriptBuilderActivity from ScriptBuilderModule together with ApplicationComponent's
 * exposed objects, building each ActivityScope binding once per component instance.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.ScriptBuilderModule;
import com.evberel.presentation.ui.scenario.scriptBuilder.ScriptBuilderActivity;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {ScriptBuilderModule.class}
)
@ActivityScope
public interface ScriptBuilderComponent {

    void inject(ScriptBuilderActivity activity);
}
