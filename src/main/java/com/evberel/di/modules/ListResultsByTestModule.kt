/*
 * Wires the results-by-test list screen: its presenter depends only on the local repository, so no
 * network or telephony repository is injected for this screen.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.listResultsByTest.IListResultsByTestMVP
import com.evberel.presentation.ui.listResultsByTest.ListResultsByTestPresenter

import dagger.Module
import dagger.Provides

/**
 * Because of the view argument, the module instance must come from the caller.
 */
@Module
class ListResultsByTestModule(private val view: IListResultsByTestMVP.View)  {

    @ActivityScope
    @Provides
    fun providePresenter(repository: LocalRepository): IListResultsByTestMVP.Presenter {
        return ListResultsByTestPresenter(repository)
    }

    @ActivityScope
    @Provides
    fun provideView(): IListResultsByTestMVP.View {
        return view
    }
}
