/*
 * Binds IRemotePingTestScript to a PingTestRemoteScript made from the network, local and telephony
 * repositories, with one instance per activity-scoped component.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.ping.IRemotePingTestScript
import com.evberel.presentation.ui.ping.PingTestRemoteScript

import dagger.Module
import dagger.Provides

/**
 * It has no constructor parameters, so Dagger can create this module without the caller passing
 * one in.
 */
@Module
class RemotePingTestModule{

    @ActivityScope
    @Provides
    fun providePingTest(apiRepository: ApiRepository, localRepository: LocalRepository, telephonyManagerRepository: TelephonyManagerRepository): IRemotePingTestScript {
        return PingTestRemoteScript(apiRepository,localRepository,telephonyManagerRepository)
    }
}
