/*
 * Binds the remote speed-test script interface to SpeedTestRemoteScript for Dagger. The script is
 * built from the API, local and telephony repositories supplied elsewhere in the graph. Because of
 * ActivityScope, one script instance is shared within each component using that scope.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.speedTest.IRemoteSpeedTestScript
import com.evberel.presentation.ui.speedTest.SpeedTestRemoteScript

import dagger.Module
import dagger.Provides

@Module
class RemoteSpeedTestModule {

    @ActivityScope
    @Provides
    fun provideIRemoteSpeedTest(
            apiRepository: ApiRepository,
            repository: LocalRepository,
            telephonyManagerRepository:TelephonyManagerRepository): IRemoteSpeedTestScript {
        return SpeedTestRemoteScript(apiRepository, repository, telephonyManagerRepository)
    }

}
