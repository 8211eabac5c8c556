/*
 * Binds IRemoteScript to an HttpTestRemoteScript made from the network, local and telephony
 * repositories, and the activity scope keeps one instance per component.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.http.HttpTestRemoteScript
import com.evberel.presentation.ui.http.IRemoteScript

import dagger.Module
import dagger.Provides

/**
 * It has no constructor argument, so Dagger can instantiate this module by itself.
 */
@Module
class RemoteHttpTestModule{

    @ActivityScope
    @Provides
    fun provideIRemote(apiRepository: ApiRepository, repository: LocalRepository, telephonyManagerRepository: TelephonyManagerRepository): IRemoteScript {
        return HttpTestRemoteScript(apiRepository,repository,telephonyManagerRepository)
    }
}
