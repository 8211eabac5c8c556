/*
 * Wires the splash screen for Dagger. The view given to the constructor is handed back unchanged,
 * and the presenter is built from the API repository alone; both are cached per ActivityScope
 * component.
 */
package com.evberel.di.modules

import com.evberel.data.repository.network.ApiRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.splash.ISplashMVP
import com.evberel.presentation.ui.splash.SplashPresenter

import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: ISplashMVP.View) {

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository): ISplashMVP.Presenter {
        return SplashPresenter(apiRepository)
    }

    @ActivityScope
    @Provides
    fun provideView(): ISplashMVP.View {
        return view
    }
}
