/*
 * Builds the Retrofit client through NetworkClient and turns the NetworkSource interface into a
 * working API proxy. Neither provider is scoped, so getClient and create are called again on each
 * request.
 */
package com.evberel.di.modules.baseModules

import android.content.Context

import com.evberel.data.source.network.NetworkClient
import com.evberel.data.source.network.NetworkSource

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class NetModule {

    @Provides
    fun provideNetworkSource(retrofit: Retrofit): NetworkSource {
        return retrofit.create(NetworkSource::class.java)
    }

    @Provides
    fun provideRetrofit(context: Context): Retrofit{
        return NetworkClient.getClient(context)
    }
}
