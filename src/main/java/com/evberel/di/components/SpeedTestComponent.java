/*
 * Wires SpeedTestFragment using SpeedTestModule and whatever ApplicationComponent provides; every
 * ActivityScope binding is created once per component instance.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.SpeedTestModule;
import com.evberel.presentation.ui.speedTest.SpeedTestFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {SpeedTestModule.class}
)
@ActivityScope
public interface SpeedTestComponent {

    void inject(SpeedTestFragment fragment);
}
