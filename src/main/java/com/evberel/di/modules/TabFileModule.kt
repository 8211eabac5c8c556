/*
 * Wires the file upload tab for Dagger. provideView returns the same view the module was
 * constructed with, and the presenter is built from the API and local repositories only, without
 * the view. Both are cached once per ActivityScope component.
 */
package com.evberel.di.modules

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.FileUpload.ITabFileMVP
import com.evberel.presentation.ui.FileUpload.TabFilePresenter

import dagger.Module
import dagger.Provides

@Module
class TabFileModule(private val view: ITabFileMVP.View) {

    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository, localRepository: LocalRepository): ITabFileMVP.Presenter {
        return TabFilePresenter(apiRepository, localRepository)
    }

    @ActivityScope
    @Provides
    fun provideView(): ITabFileMVP.View {
        return view
    }
}
