/*
 * Wires the indoor map screen: the caller builds the module around its view, and each
 * activity-scoped component receives that view and one presenter created from the network, local
 * and telephony repositories.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.indoor.IIndoorMapMVP
import com.evberel.presentation.ui.indoor.IndoorMapPresenter

import dagger.Module
import dagger.Provides

@Module
class IndoorMapModule(private val view: IIndoorMapMVP.View) {

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository, repository: LocalRepository, telephonyManagerRepository: TelephonyManagerRepository): IIndoorMapMVP.Presenter {
        // The view is not passed to the presenter here, and consumers obtain it separately from
        // provideView.
        return IndoorMapPresenter(apiRepository,repository,telephonyManagerRepository)
    }

    @ActivityScope
    @Provides
    fun provideView(): IIndoorMapMVP.View {
        return view
    }
}
