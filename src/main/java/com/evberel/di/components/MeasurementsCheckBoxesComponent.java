/*
 * Provides MeasurementsCheckBoxesFragment with its dependencies from MeasurementsCheckBoxesModule
 * and ApplicationComponent; only objects the parent exposes through provision methods are visible
 * here, and ActivityScope ones persist per component.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementsCheckBoxesModule;
import com.evberel.presentation.ui.measurements.measurementsCheckBoxes.MeasurementsCheckBoxesFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {MeasurementsCheckBoxesModule.class}
)
@ActivityScope
public interface MeasurementsCheckBoxesComponent {
    void inject(MeasurementsCheckBoxesFragment fragment);
}
