/*
 * Supplies one MyFireBaseMessagingService per singleton-scoped component, created with its
 * no-argument constructor and no injected dependencies.
 */
package com.evberel.di.modules

import com.evberel.services.firebase.MyFireBaseMessagingService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FireBaseServiceModule  {


    @Singleton
    @Provides
    fun provideFirebaseService() : MyFireBaseMessagingService{
        return MyFireBaseMessagingService()
    }
}
