/*
 * Binds IBaseRemote to a BaseRemoteScript built from the Application, so each activity-scoped
 * component creates one script and shares it with everything it injects.
 */
package com.evberel.di.modules

import android.app.Application

import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.remoteTest.BaseRemoteScript
import com.evberel.presentation.ui.remoteTest.IBaseRemote

import dagger.Module
import dagger.Provides

@Module
class BaseRemoteModule {

    @ActivityScope
    @Provides
    fun provideIBaseRemote(application: Application): IBaseRemote {
         return BaseRemoteScript(application)
    }
}
