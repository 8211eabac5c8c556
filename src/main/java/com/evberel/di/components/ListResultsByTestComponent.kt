/*
 * Activity-scoped Dagger component that combines ApplicationComponent's exposed bindings with
 * ListResultsByTestModule to fill the injected members of a ListResultsByTestFragment.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.ListResultsByTestModule
import com.evberel.presentation.ui.listResultsByTest.ListResultsByTestFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(ListResultsByTestModule::class)]
)
interface ListResultsByTestComponent {

    fun inject(fragment: ListResultsByTestFragment)


}
