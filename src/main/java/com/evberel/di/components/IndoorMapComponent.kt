/*
 * Activity-scoped Dagger component that combines ApplicationComponent's exposed bindings with
 * IndoorMapModule to fill an IndoorMapActivity's injected members.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.IndoorMapModule
import com.evberel.presentation.ui.indoor.IndoorMapActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(IndoorMapModule::class)]
)
interface IndoorMapComponent {

    fun inject(activity: IndoorMapActivity)

}
