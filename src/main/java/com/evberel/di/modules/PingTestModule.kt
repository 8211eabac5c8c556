/*
 * Wires the ping test screen: the caller constructs the module with its view, and each
 * activity-scoped component receives that view and one presenter built from the network, local and
 * telephony repositories.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.ping.IPingTestMVP
import com.evberel.presentation.ui.ping.PingTestPresenter

import dagger.Module
import dagger.Provides

@Module
class PingTestModule(private val view: IPingTestMVP.View) {

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository, localRepository:  LocalRepository, telephonyManagerRepository:  TelephonyManagerRepository): IPingTestMVP.Presenter {
        // Because of the scope annotation, repeated requests within one component return this same
        // presenter.
        return PingTestPresenter(apiRepository, localRepository,telephonyManagerRepository)
    }

    @ActivityScope
    @Provides
    fun provideView(): IPingTestMVP.View {
        return view
    }
}
