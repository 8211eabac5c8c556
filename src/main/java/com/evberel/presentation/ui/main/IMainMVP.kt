/*
 * Declares only function signatures for the main screen's view and presenter, with no behaviour of
 * its own. Presenter extends BasePresenter typed with this View, which ties each presenter
 * implementation to a view of this contract, while View extends BaseView.
 */
package com.evberel.presentation.ui.main

import android.content.Context

import androidx.fragment.app.Fragment

import com.evberel.data.model.network.User.TokenRequest
import com.evberel.data.model.network.User.User
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IMainMVP {
    interface View : BaseView {
        fun showErrorMessage(message: String)
        fun callResultFilterByMeasurementId(id: String?)
        fun showDialogForEnableLocation()
        fun startFragmentTransaction(fragment: Fragment)
        fun userLogin()
        fun userLogOut()
        fun userIsGuest(isActive: Boolean)
        fun showGpsStatus(status: String)
        /**
         * Takes a nullable User, so implementations must handle a missing user.
         */
        fun useIsLogin(user: User?, isActive: Boolean)
        fun onScenarioSelected()
    }

    interface Presenter : BasePresenter<View> {
        fun doGetMyProfile(context: Context?)
        fun getMeasurementByUUID(uuid: String)
        fun checkSetupTestTypesAndEvens()
        fun updateFcmToken(tokenRequest: TokenRequest)
        fun findBestServer()
        fun loginLogoutClicked(isUserLogin: Boolean)
    }
}
