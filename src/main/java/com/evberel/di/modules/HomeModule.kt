/*
 * Provides the home screen presenter, built from the network, local and telephony repositories,
 * once per activity-scoped component, and declares no view binding.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.home.HomePresenter
import com.evberel.presentation.ui.home.IHomeMVP

import dagger.Module
import dagger.Provides

/**
 * It takes no constructor argument, so Dagger can create it without the caller supplying an
 * instance.
 */
@Module
class HomeModule{

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository, repository: LocalRepository, telephonyManagerRepository: TelephonyManagerRepository): IHomeMVP.Presenter {
       return HomePresenter(apiRepository,repository,telephonyManagerRepository)
    }

}
