/*
 * Activity-scoped Dagger component that uses ApplicationComponent's exposed bindings plus
 * IPerfTestModule to fill an IperfTestFragment's injected members.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.IPerfTestModule
import com.evberel.presentation.ui.Iperf.IperfTestFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(IPerfTestModule::class)]
)
interface IPerfTestComponent {
    fun inject(fragment: IperfTestFragment)
}
