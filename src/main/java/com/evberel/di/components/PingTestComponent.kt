/*
 * Activity-scoped Dagger component that uses ApplicationComponent's exposed bindings plus
 * PingTestModule to fill a PingTestFragment's injected members.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.PingTestModule
import com.evberel.presentation.ui.ping.PingTestFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(PingTestModule::class)]
)
interface PingTestComponent {
    fun inject(fragment: PingTestFragment)
}
