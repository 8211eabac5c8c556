/*
 * Defines the splash screen contract: a view that reports errors or moves on, and a presenter that
 * checks the user's data.
 */
package com.evberel.presentation.ui.splash

import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface ISplashMVP {
    interface View: BaseView {
        fun showErrorMessage()
        fun continueToMainActivityAfterGettingUserData()
        fun showTermsToUserForAccepting()
    }
    interface Presenter: BasePresenter<View> {
        fun checkDataForThisUser()
    }
}
