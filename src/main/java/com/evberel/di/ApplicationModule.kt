package com.evberel.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module/* provides the Application and its context to the other components */
class ApplicationModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun provideContext(): Context {
        // Hands out the application context, never an Activity, so singletons holding it keep no
        // screen alive.
        return application.applicationContext
    }


}
