/*
 * Activity-scoped Dagger component that uses ApplicationComponent's exposed bindings plus
 * TabFileModule to fill a TabFileActivity's injected members.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.TabFileModule
import com.evberel.presentation.ui.FileUpload.TabFileActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(TabFileModule::class)]
)
interface TabFileComponent {

    fun inject(activity: TabFileActivity)

}
