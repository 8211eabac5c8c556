/*
 * Provides the repositories that sit between the presenters and the data sources. ApiRepository
 * wraps the network and local sources, and TelephonyManagerRepository wraps the telephony source
 * with a Context. LocalRepository combines the local source with both of those, so Dagger must
 * build ApiRepository and TelephonyManagerRepository before it. All three repositories are
 * Singleton and shared within their component.
 */
package com.evberel.di.modules.baseModules

import android.content.Context

import com.evberel.data.executor.BaseSchedulerProvider
import com.evberel.data.executor.SchedulerProvider
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.local.LocalRepositoryImpl
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.network.ApiRepositoryImpl
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepositoryImpl
import com.evberel.data.source.local.LocalSource
import com.evberel.data.source.network.NetworkSource
import com.evberel.data.source.telephony.TelephonyManagerSource

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule() {

    @Provides
    @Singleton
    fun provideApiRepository(networkSource: NetworkSource, localSource: LocalSource,
                             baseSchedulerProvider: BaseSchedulerProvider): ApiRepository {
        return ApiRepositoryImpl(networkSource, localSource, baseSchedulerProvider)
    }

    /**
     * Unscoped: each repository that asks for a BaseSchedulerProvider gets its own new
     * SchedulerProvider.
     */
    @Provides
    fun provideBaseSchedulerProvider(): BaseSchedulerProvider {
        return SchedulerProvider()
    }

    /**
     * Receives the same singleton ApiRepository that other consumers in the component get, not a
     * second copy.
     */
    @Provides
    @Singleton
    fun provideLocalRepository(localSource: LocalSource,
                               apiRepository: ApiRepository,
                               telephonyManagerRepository: TelephonyManagerRepository,
                               baseSchedulerProvider: BaseSchedulerProvider): LocalRepository {
        return LocalRepositoryImpl(localSource, apiRepository, telephonyManagerRepository,
                baseSchedulerProvider)
    }

    @Provides
    @Singleton
    fun provideTelephonyManagerRepository(telManagerSource: TelephonyManagerSource,
                                          baseSchedulerProvider: BaseSchedulerProvider,
                                          context: Context): TelephonyManagerRepository {
        return TelephonyManagerRepositoryImpl(telManagerSource, baseSchedulerProvider, context)
    }

}
