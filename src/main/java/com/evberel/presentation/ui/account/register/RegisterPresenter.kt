/*
 * Drives the registration screen by checking the four inputs locally and, only when all pass,
 * building a RegisterRequest and subscribing to the repository's register call with a loading
 * indicator around it. A success passes the server message and the submitted email to the view.
 * Failures from both the register call and the terms fetch go through handleError, which parses a
 * bad-request body into a BasicErrorResponse and routes its first error to the view. Subscriptions
 * are added to the inherited compositeDisposable, and each view call is null-safe, so nothing is
 * shown when no view is attached.
 */
package com.evberel.presentation.ui.account.register

import com.google.gson.Gson
import com.evberel.data.model.network.ErrorModels.BasicErrorResponse
import com.evberel.data.model.network.Register.RegisterRequest
import com.evberel.data.model.network.SingleMessageResponse
import com.evberel.data.repository.network.ApiRepository
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.UserAccountUtils
import com.evberel.utils.ValidationsUtils

import retrofit2.HttpException

import timber.log.Timber

import javax.inject.Inject

class RegisterPresenter @Inject constructor(private val apiRepository: ApiRepository) : BasePresenterImpl<IRegisterMVP.View>(), IRegisterMVP.Presenter {

    /**
     * Hands the term field of the response to showTerms; errors share the register error path, so
     * a bad-request body here is also read as field errors.
     */
    override fun doGetTermsAndContitions() {
        compositeDisposable.add(apiRepository.termsAndConditionsRegister()
                .subscribe({ terms ->
                    view?.showTerms(terms.term)
                }, {
                    handleError(it)
                }))
    }

    /**
     * doOnSubscribe shows loading before the request starts, and doAfterTerminate hides it after
     * either the success or the error callback has run.
     */
    private fun proceedToRegister(registerRequest: RegisterRequest) {
        compositeDisposable.add(apiRepository.register(registerRequest)
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.dismissLoading() }
                .subscribe({
                    // The email comes from the request rather than the response, so the view gets
                    // the address that was submitted alongside the message.
                    handleResponse(it, registerRequest.email)
                }, {
                    handleError(it)
                }))
    }

    private fun handleResponse(response: SingleMessageResponse?, email: String) {
        // A null response gives the view a null message instead of failing.
        val successRegister = response?.message
        view?.successRegister(successRegister, email)
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)

        // Only throwables that this check accepts are parsed; the cast below depends on it passing
        // only for HttpException, and every other error gets the generic text.
        if (NetworkRequestUtils.isHttpBadRequestStatusCode(throwable)) {
            val exception = throwable as HttpException
            val gson = Gson()
            // If the response or its error body is null, errorResponse stays null and the view
            // receives a null message.
            val errorResponse: BasicErrorResponse? = exception.response()?.errorBody()?.charStream()?.let { gson.fromJson(it, BasicErrorResponse::class.java) }

            // The first reported field decides which error the view shows
            val errorResult = errorResponse?.errors?.firstOrNull()
            // Email errors go to the email field's own display, while name, password and unknown
            // fields all use showErrorMessage, e.g. [{field "password", message "too short"}]
            // shows "too short" there.
            when (errorResult?.field) {
                "email" -> {
                    view?.showValidateEmailErrors(errorResult?.message)
                }
                "name" -> {
                    view?.showErrorMessage(errorResult?.message)
                }
                "password" -> {
                    view?.showErrorMessage(errorResult?.message)
                }
                else -> {
                    view?.showErrorMessage(errorResult?.message)
                }
            }

        } else {
            view?.showErrorMessage("Error with your data, please try again")
        }
    }

    /**
     * All four checks run first; when several fail only one error is shown, in the order email,
     * first name, last name, password, so a bad email with an empty last name shows only the email
     * error.
     */
    override fun validateRegister(email: String, fName: String, lName: String, password: String) {
        val validateEmail = UserAccountUtils.isValidEmail(email)
        val validatePassword = UserAccountUtils.isValidPassword(password)
        val validateFirstName = ValidationsUtils.validateEmptyInputs(fName)
        val validateLastName = ValidationsUtils.validateEmptyInputs(lName)

        if (validateEmail && validatePassword && validateFirstName && validateLastName) {
            val registerRequest = RegisterRequest(
                    email, password, fName, lName,
                    "https://my.service.example/validate", true
            )
            proceedToRegister(registerRequest)
        } else if (!validateEmail) {
            view?.showValidateEmailErrors()
        }else if (!validateFirstName) {
            view?.showValidateFirstNameErrors()
        } else if(!validateLastName) {
            view?.showValidateLastNameErrors()
        } else if (!validatePassword) {
            view?.showValidatePasswordErrors()
        }
    }
}
