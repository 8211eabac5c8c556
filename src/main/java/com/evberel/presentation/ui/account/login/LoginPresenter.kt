/*
 * Checks login input and, when it is valid, sends it through ApiRepository, reporting progress and
 * the outcome to the view. validateLogin picks a branch, proceedToLogin wraps the request in a
 * loading indicator, and handleError turns a failure into either a message or errorLogin.
 */
package com.evberel.presentation.ui.account.login

import com.google.gson.Gson
import com.evberel.data.model.network.ErrorModels.BasicErrorResponse
import com.evberel.data.model.network.Login.LoginRequest
import com.evberel.data.repository.network.ApiRepository
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.UserAccountUtils

import timber.log.Timber

import javax.inject.Inject

import retrofit2.HttpException

class LoginPresenter @Inject constructor(private val apiRepository: ApiRepository) :
    BasePresenterImpl<ILoginMVP.View>(), ILoginMVP.Presenter {

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        if (NetworkRequestUtils.isHttpBadRequestStatusCode(throwable)) {
            val exception = throwable as HttpException
            // Parses the error body as BasicErrorResponse; with no body or an empty errors list
            // this ends as null, so the fixed fallback text is shown.
            val response: BasicErrorResponse? = exception.response()?.errorBody()?.charStream()?.let { Gson().fromJson(it, BasicErrorResponse::class.java) }
            view?.showNoInternetConnectionMessage(response?.errors?.firstOrNull()?.message ?: "Unexpected Error! Try again later")
        } else {
            view?.errorLogin()
        }
    }

    private fun proceedToLogin(loginRequest: LoginRequest) {
        // Loading shows on subscription and hides after the success or error handler has run; the
        // subscription is kept in the inherited compositeDisposable.
        val disposable = apiRepository.login(loginRequest)
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.dismissLoading()
            }.subscribe({ _ ->
                view?.successLogin()

            }, this::handleError)
        compositeDisposable.add(disposable)
    }

    override fun validateLogin(email: String, password: String) {
        // Email is checked first, so when both fields are invalid only the email error is shown.
        if (UserAccountUtils.isValidEmail(email) && UserAccountUtils.isValidPassword(password)) {
            proceedToLogin(LoginRequest(email, password))
        } else if (!UserAccountUtils.isValidEmail(email)) {
            view?.showValidateEmailErrors()
        } else if (!UserAccountUtils.isValidPassword(password)) {
            view?.showValidatePasswordErrors()
        } else {
            view?.showNoInternetConnectionMessage("Unexpected Error! Try again later")
        }
    }

}
