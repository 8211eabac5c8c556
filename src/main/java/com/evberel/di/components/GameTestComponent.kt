/*
 * Activity-scoped Dagger component that uses ApplicationComponent's exposed bindings plus
 * GameTestModule to fill a GameTestFragment's injected members.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.GameTestModule
import com.evberel.presentation.ui.gameTest.GameTestFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(GameTestModule::class)]
)
interface GameTestComponent {


    fun inject(fragment:GameTestFragment)
}
