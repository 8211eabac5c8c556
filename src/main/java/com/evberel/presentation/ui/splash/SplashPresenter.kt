/*
 * Loads the current user's profile through ApiRepository and then tells the view to continue to
 * MainActivity, whether the call succeeds or fails.
 */
package com.evberel.presentation.ui.splash

import com.google.gson.Gson
import com.evberel.data.model.network.User.User
import com.evberel.data.repository.network.ApiRepository
import com.evberel.presentation.ui.base.BasePresenterImpl

import javax.inject.Inject

import timber.log.Timber

class SplashPresenter @Inject constructor(
        private val apiRepository: ApiRepository
) : BasePresenterImpl<ISplashMVP.View>(), ISplashMVP.Presenter {

    /**
     * The subscription is kept in compositeDisposable; the profile is only logged as JSON. view is
     * nullable, so each callback uses a safe call.
     */
    override fun checkDataForThisUser() {
        compositeDisposable.add(
                apiRepository
                        .getMyProfile()
                        .subscribe ({ user: User ->
                            Timber.e(Gson().toJson(user))
                            view?.continueToMainActivityAfterGettingUserData()
                        }, { throwable ->
                            Timber.e(throwable)
                            view?.continueToMainActivityAfterGettingUserData()
                        })
        )
    }
}
