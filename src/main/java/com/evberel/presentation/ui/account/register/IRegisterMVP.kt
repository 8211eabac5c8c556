/*
 * Defines the contract between the registration screen and its presenter: the presenter fetches
 * terms and validates the four sign-up fields, and the view reports results back through per-field
 * errors, a terms display or a success handoff.
 */
package com.evberel.presentation.ui.account.register

import com.evberel.data.model.network.TermAndContitions.Terms
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IRegisterMVP {
    interface View : BaseView {
        fun showErrorMessage(message: String?)
        fun showTerms(terms: Terms?)
        fun showValidateEmailErrors(message: String?)
        fun showValidateEmailErrors()
        fun showValidateFirstNameErrors()
        fun showValidateLastNameErrors()
        fun showValidatePasswordErrors()
        fun successRegister(message: String?,email:String?)
    }

    interface Presenter : BasePresenter<View> {
        fun doGetTermsAndContitions()
        fun validateRegister(email: String, fName: String, lName: String, password: String)
    }
}
