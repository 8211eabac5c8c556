/*
 * Activity-scoped Dagger component that combines ApplicationComponent's exposed bindings with
 * RegisterEmailVerificationModule to fill the injected members of a
 * RegisterEmailVerificationActivity.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.RegisterEmailVerificationModule
import com.evberel.presentation.ui.account.registerEmailVerification.RegisterEmailVerificationActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(RegisterEmailVerificationModule::class)]
)
interface RegisterEmailVerificationComponent {

    fun inject(activity: RegisterEmailVerificationActivity)

}
