/*
 * Wires the email verification step of registration: the presenter needs only the network
 * repository, and the view comes from the instance the caller passed into the module.
 */
package com.evberel.di.modules

import com.evberel.data.repository.network.ApiRepository
import com.evberel.di.ActivityScope
import com.evberel.presentation.ui.account.registerEmailVerification.IRegisterEmailVerification
import com.evberel.presentation.ui.account.registerEmailVerification.RegisterEmailVerificationPresenter

import dagger.Module
import dagger.Provides

@Module
class RegisterEmailVerificationModule(private val view: IRegisterEmailVerification.View) {

    /**
     * Scoped so that everything injected from the same activity component shares one presenter.
     */
    @ActivityScope
    @Provides
    fun providePresenter(apiRepository: ApiRepository): IRegisterEmailVerification.Presenter {
        return RegisterEmailVerificationPresenter(apiRepository)
    }

    @ActivityScope
    @Provides
    fun provideView(): IRegisterEmailVerification.View {
        return view
    }
}
