/*
 * Contract for the password reset screen: the presenter takes an email, possibly null, and the
 * view gets a validation error, a success message or an error message.
 */
package com.evberel.presentation.ui.account.passwordReset

import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IPasswordResetMVP {
    interface View : BaseView {
        fun showValidateEmailErrors()
        fun onSuccess(message: String?)
        fun showErrorMessage(message: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun validateEmailForReset(email: String?)
    }
}
