/*
 * Contract for the account screen: its view handles choosing password reset, login or
 * registration, and its presenter adds no methods.
 */
package com.evberel.presentation.ui.account

import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IAccountMVP {
    interface View : BaseView {
        fun onResetPasswordSelected()
        fun onLoginSelected()
        fun onRegisterSelected()
    }

    interface Presenter : BasePresenter<View>
}
