/*
 * Declares how MeasurementDetailsActivity receives its dependencies: MeasurementDetailsModule
 * bindings plus ApplicationComponent's exposed objects, with ActivityScope bindings kept once per
 * built component.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementDetailsModule;
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsActivity;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {MeasurementDetailsModule.class}
)
@ActivityScope
public interface MeasurementDetailsComponent {

    void inject(MeasurementDetailsActivity activity);
}
