/*
 * Contract for the login screen: the presenter takes an email and password to check, and the view
 * gets callbacks for each validation failure, a message, success or failure.
 */
package com.evberel.presentation.ui.account.login

import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface ILoginMVP {
    interface View : BaseView {
        fun showValidateEmailErrors()
        fun showValidatePasswordErrors()
        fun showNoInternetConnectionMessage(message: String?)
        fun successLogin()
        fun errorLogin()
    }

    interface Presenter : BasePresenter<View> {
        fun validateLogin(email: String, password: String)
    }
}
