/*
 * Supplies the game test remote script behind IRemoteGameTestScript, built from the network, local
 * and telephony repositories, with one instance per activity-scoped component.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.gameTest.GameTestRemoteScript
import com.evberel.presentation.ui.gameTest.IRemoteGameTestScript

import dagger.Module
import dagger.Provides

@Module
class RemoteGameTestModule {

    /**
     * Dagger binds by return type, so the method name provideCallTest has no effect on which
     * interface it satisfies.
     */
    @ActivityScope
    @Provides
    fun provideCallTest(apiRepository: ApiRepository, localRepository:  LocalRepository, telephonyManagerRepository:  TelephonyManagerRepository): IRemoteGameTestScript {
        return GameTestRemoteScript (apiRepository, localRepository,telephonyManagerRepository)
    }


}
