/*
 * Contract between the email verification screen and its presenter: the presenter resends the
 * verification link and the view shows either the success or the error message.
 */
package com.evberel.presentation.ui.account.registerEmailVerification

import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IRegisterEmailVerification {

    interface View : BaseView {
        fun showSuccessMessage(message: String?)
        fun showErrorMessage(message: String?)

    }

    interface Presenter : BasePresenter<View> {
        fun resendEmailLink(email: String)
    }

}
