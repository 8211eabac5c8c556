/*
 * Injects MeasurementsMapFragment using MeasurementsMapModule and the objects ApplicationComponent
 * provides; a new component instance means fresh copies of its ActivityScope bindings.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementsMapModule;
import com.evberel.presentation.ui.measurements.measurementsMap.MeasurementsMapFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {MeasurementsMapModule.class}
)
@ActivityScope
public interface MeasurementsMapComponent {
    void inject(MeasurementsMapFragment fragment);
}
