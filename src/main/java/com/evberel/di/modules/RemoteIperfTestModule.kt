/*
 * Supplies the iperf remote test script behind IRemoteIperfTestScript, built from the network,
 * local and telephony repositories, with one instance per activity-scoped component.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.Iperf.IRemoteIperfTestScript
import com.evberel.presentation.ui.Iperf.IperfTestRemoteScript

import dagger.Module
import dagger.Provides

@Module
class RemoteIperfTestModule {

    /**
     * Only the return type matters to Dagger, so consumers inject the interface rather than
     * IperfTestRemoteScript.
     */
    @ActivityScope
    @Provides
    fun provideIprefTest(apiRepository: ApiRepository, localRepository: LocalRepository, telephonyManagerRepository: TelephonyManagerRepository): IRemoteIperfTestScript {
        return IperfTestRemoteScript(apiRepository, localRepository, telephonyManagerRepository)
    }


}
