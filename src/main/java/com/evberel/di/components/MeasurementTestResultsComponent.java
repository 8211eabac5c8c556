/*
 * Describes injection for MeasurementTestResultsActivity, drawing on MeasurementTestResultsModule
 * and the provision methods of ApplicationComponent; each ActivityScope binding yields one shared
 * instance per component.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MeasurementTestResultsModule;
import com.evberel.presentation.ui.measurementDetails.measurementTestsResults.MeasurementTestResultsActivity;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {MeasurementTestResultsModule.class}
)
@ActivityScope
public interface MeasurementTestResultsComponent {

    void inject(MeasurementTestResultsActivity activity);
}
