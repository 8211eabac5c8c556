/*
 * Provides the online measurements presenter, built from the network and local repositories, once
 * per activity-scoped component, and declares no view binding.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.measurements.onlineMeasurements.IOnlineMeasurementsMVP
import com.evberel.presentation.ui.measurements.onlineMeasurements.OnlineMeasurementsPresenter

import dagger.Module
import dagger.Provides

/**
 * It has no constructor arguments, so Dagger can create it without the caller supplying an
 * instance.
 */
@Module
class OnlineMeasurementsModule{

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository, localRepository: LocalRepository): IOnlineMeasurementsMVP.Presenter {
       return OnlineMeasurementsPresenter(apiRepository,localRepository)
    }
}
