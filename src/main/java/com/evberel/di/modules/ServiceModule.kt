/*
 * Supplies a ScreenCaptureService, created with its no-argument constructor and kept once per
 * ActivityScope component.
 */
package com.evberel.di.modules

import com.evberel.di.ActivityScope
import com.evberel.services.ScreenCaptureService

import dagger.Module
import dagger.Provides

@Module
class ServiceModule {

    @ActivityScope
    @Provides
    fun proviceService(): ScreenCaptureService {
        return ScreenCaptureService()
    }
}
