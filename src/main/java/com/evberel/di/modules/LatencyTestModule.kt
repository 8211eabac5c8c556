/*
 * Wires the latency test screen by exposing the caller-supplied view and one presenter per
 * activity-scoped component, built from the network and local repositories.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.latencyTest.LatencyTestMVP
import com.evberel.presentation.ui.latencyTest.LatencyTestPresenter

import dagger.Module
import dagger.Provides

@Module
class LatencyTestModule (private val view: LatencyTestMVP.View) {

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository, localRepository:  LocalRepository): LatencyTestMVP.Presenter {
        return LatencyTestPresenter(apiRepository, localRepository)
    }

    @ActivityScope
    @Provides
    fun provideView(): LatencyTestMVP.View {
        // Every request gets the same view object that was passed to the constructor.
        return view
    }
}
