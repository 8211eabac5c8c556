/*
 * Activity-scoped Dagger component that combines ApplicationComponent's exposed bindings with
 * OnlineMeasurementsModule to fill the injected members of an OnlineMeasurementsFragment.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.OnlineMeasurementsModule
import com.evberel.presentation.ui.measurements.onlineMeasurements.OnlineMeasurementsFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(OnlineMeasurementsModule::class)]
)
interface OnlineMeasurementsComponent {
    fun inject(fragment: OnlineMeasurementsFragment)
}
