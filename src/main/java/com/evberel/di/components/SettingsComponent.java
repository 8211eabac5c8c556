/*
 * Declares how SettingsFragment gets its dependencies: SettingsModule bindings plus
 * ApplicationComponent's exports, with ActivityScope objects shared per component.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.SettingsModule;
import com.evberel.presentation.ui.settings.SettingsFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {SettingsModule.class}
)
@ActivityScope
public interface SettingsComponent {

    void inject(SettingsFragment fragment);
}
