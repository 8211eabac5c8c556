/*
 * Supplies MainActivity with dependencies from MainModule and the parent ApplicationComponent;
 * objects under ActivityScope are created once per component instance.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MainModule;
import com.evberel.presentation.ui.main.MainActivity;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {MainModule.class}
)
@ActivityScope
public interface MainComponent {

    void inject(MainActivity activity);
}
