/*
 * Injects MeasurementMapResultsActivity from MeasurementMapResultsModule together with whatever
 * ApplicationComponent exposes; anything bound under ActivityScope is created once and reused for
 * that component instance's lifetime.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementMapResultsModule;
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.MeasurementMapResultsActivity;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {MeasurementMapResultsModule.class}
)
@ActivityScope
public interface MeasurementMapResultsComponent {
    void inject(MeasurementMapResultsActivity activity);
}
