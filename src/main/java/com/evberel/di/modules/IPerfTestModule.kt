/*
 * Wires the iperf test screen by exposing the view passed into the constructor and one presenter
 * per activity-scoped component, made from the network and local repositories.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.Iperf.IIPerfTestMVP
import com.evberel.presentation.ui.Iperf.IperfTestPresenter

import dagger.Module
import dagger.Provides

/**
 * The caller must create this module, since Dagger cannot supply the view argument itself.
 */
@Module
class IPerfTestModule(private val view: IIPerfTestMVP.View) {

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository, localRepository:  LocalRepository): IIPerfTestMVP.Presenter {
        return IperfTestPresenter(apiRepository, localRepository)
    }

    @ActivityScope
    @Provides
    fun provideView(): IIPerfTestMVP.View {
        return view
    }
}
