/*
 * Activity-scoped Dagger component that combines ApplicationComponent with ServiceModule. It
 * injects a ScreenCaptureService and also hands out an ApiRepository through provideRepisitory.
 */
package com.evberel.di.components

import com.evberel.data.repository.network.ApiRepository
import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.ServiceModule
import com.evberel.services.ScreenCaptureService
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(ServiceModule::class)])
interface ServiceComponent {

    fun provideRepisitory(): ApiRepository

    fun inject(service: ScreenCaptureService)

}
