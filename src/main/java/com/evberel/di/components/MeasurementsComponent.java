/*
 * Declares the injector for MeasurementsFragment, built from MeasurementsModule plus
 * ApplicationComponent's exposed bindings, with ActivityScope bindings created once per component
 * instance.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementsModule;
import com.evberel.presentation.ui.measurements.measurementsList.MeasurementsFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {MeasurementsModule.class}
)
@ActivityScope
public interface MeasurementsComponent {

    void inject(MeasurementsFragment fragment);
}
