/*
 * Wires MapActivity's injected members from MapModule and ApplicationComponent, keeping one
 * instance of each ActivityScope binding per component.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MapModule;
import com.evberel.presentation.ui.map.MapActivity;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {MapModule.class}
)
@ActivityScope
public interface MapComponent {

    void inject(MapActivity activity);
}
