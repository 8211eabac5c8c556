/*
 * Binds IRemotelatencyTestScript to a latencyTestRemoteScript built from the network, local and
 * telephony repositories, and keeps one instance per activity-scoped component.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.latencyTest.IRemotelatencyTestScript
import com.evberel.presentation.ui.latencyTest.latencyTestRemoteScript

import dagger.Module
import dagger.Provides

@Module
class RemoteLatencyTestModule {

    /**
     * Dagger matches this provider by its return type, so renaming the method does not change
     * which injections it serves.
     */
    @ActivityScope
    @Provides
    fun provideLatencyfTest(apiRepository: ApiRepository, localRepository: LocalRepository, telephonyManagerRepository: TelephonyManagerRepository): IRemotelatencyTestScript {
        return latencyTestRemoteScript(apiRepository, localRepository, telephonyManagerRepository)
    }


}
