package com.evberel.di

import android.app.Application
import android.content.Context
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.di.modules.baseModules.LocalModule
import com.evberel.di.modules.baseModules.NetModule
import com.evberel.di.modules.baseModules.RepositoryModule
import dagger.Component
import javax.inject.Singleton

// Definition of a Dagger component that adds info from the [ApplicationModule],
// [NetModule], [LocalModule] and [RepositoryModule] to the graph
@Singleton
@Component(modules = [(ApplicationModule::class),(NetModule::class),(LocalModule::class),(RepositoryModule::class)])
interface ApplicationComponent {

    // Application context provided by [ApplicationModule]
    fun context(): Context

    // Application provided by [ApplicationModule]
    fun application(): Application

    /**
     * Components that list ApplicationComponent as a dependency see only the bindings exposed
     * here, so removing one of these repositories breaks their injection.
     */
    fun apiRepository(): ApiRepository

    fun localRepository(): LocalRepository

    fun telephonyManagerRepository(): TelephonyManagerRepository
}
