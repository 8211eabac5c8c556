/*
 * Activity-scoped Dagger component that uses ApplicationComponent's exposed bindings plus
 * HttpTestModule to fill an HttpTestFragment's injected members.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.HttpTestModule
import com.evberel.presentation.ui.http.HttpTestFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(HttpTestModule::class)]
)
interface HttpTestComponent {
    fun inject(fragment: HttpTestFragment)
}
