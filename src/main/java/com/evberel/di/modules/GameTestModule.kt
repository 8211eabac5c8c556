/*
 * Wires the game test screen: the module is built around the caller's view, and Dagger hands out
 * that view and one presenter made from both repositories.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.gameTest.GameTestMVP
import com.evberel.presentation.ui.gameTest.GameTestPresenter

import dagger.Module
import dagger.Provides

@Module
class GameTestModule(private val view: GameTestMVP.View) {

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository, localRepository:  LocalRepository): GameTestMVP.Presenter {
        // The presenter receives only the repositories, and the view is exposed as a separate
        // binding through provideView.
        return GameTestPresenter(apiRepository, localRepository)
    }

    @ActivityScope
    @Provides
    fun provideView(): GameTestMVP.View {
        return view
    }
}
