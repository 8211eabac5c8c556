/*
 * Activity-scoped Dagger component that combines ApplicationComponent's exposed bindings with
 * LatencyTestModule to fill a LatencyTestFragment's injected members.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.LatencyTestModule
import com.evberel.presentation.ui.latencyTest.LatencyTestFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(LatencyTestModule::class)]
)
interface LatencyTestComponent {
    fun inject(fragment:LatencyTestFragment)

}
