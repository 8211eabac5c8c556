/*
 * Activity-scoped Dagger component that combines ApplicationComponent's exposed bindings with
 * HomeModule to inject a HomeFragment.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.HomeModule
import com.evberel.presentation.ui.home.HomeFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(HomeModule::class)]
)
interface HomeComponent {
    fun inject(fragment:HomeFragment)
}
