/*
 * Supplies the FTP remote test script behind IRemoteFtpTestScript, built from the network, local
 * and telephony repositories, with one instance per activity-scoped component.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.ftpTest.FtpTestRemoteScript
import com.evberel.presentation.ui.ftpTest.IRemoteFtpTestScript

import dagger.Module
import dagger.Provides

@Module
class RemoteFtpTestModule {

    /**
     * Dagger binds by return type, so consumers request IRemoteFtpTestScript and never see the
     * concrete class.
     */
    @ActivityScope
    @Provides
    fun provideFtpTest(apiRepository: ApiRepository, localRepository: LocalRepository, telephonyManagerRepository: TelephonyManagerRepository): IRemoteFtpTestScript {
        return FtpTestRemoteScript(apiRepository, localRepository, telephonyManagerRepository)
    }


}
