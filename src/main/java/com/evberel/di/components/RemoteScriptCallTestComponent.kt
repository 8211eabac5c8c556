/*
 * Activity-scoped Dagger component that combines ApplicationComponent's exposed bindings with
 * CallTestModule to fill the injected members of a RemoteCallTestActivity.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.CallTestModule
import com.evberel.presentation.ui.callTest.RemoteCallTestActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(CallTestModule::class)]
)
interface RemoteScriptCallTestComponent {

    fun inject(callTestActivity: RemoteCallTestActivity)

}
