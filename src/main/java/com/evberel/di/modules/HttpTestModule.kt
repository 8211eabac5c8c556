/*
 * Wires the HTTP test screen: the caller constructs the module with its view, and each
 * activity-scoped component gets that view and one presenter built from the network, local and
 * telephony repositories.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.http.HttpTestPresenter
import com.evberel.presentation.ui.http.IHttpTestMVP

import dagger.Module
import dagger.Provides

@Module
class HttpTestModule(private val view: IHttpTestMVP.View) {

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository, repository: LocalRepository, telephonyManagerRepository: TelephonyManagerRepository): IHttpTestMVP.Presenter {
        return HttpTestPresenter(apiRepository,repository,telephonyManagerRepository)
    }

    @ActivityScope
    @Provides
    fun provideView(): IHttpTestMVP.View {
        // Returns the instance given at construction rather than creating a new one.
        return view
    }
}
