/*
 * Validates an email and, when it is valid, requests a password reset through ApiRepository, with
 * loading shown around the call. The server's success message goes to onSuccess. Failures go to
 * showErrorMessage, which gets the server's first error message for bad requests and fixed text
 * otherwise.
 */
package com.evberel.presentation.ui.account.passwordReset

import com.google.gson.Gson
import com.evberel.R
import com.evberel.data.model.network.ErrorModels.BasicErrorResponse
import com.evberel.data.model.network.Register.ResendEmailLinkRequestModel
import com.evberel.data.model.network.SingleMessageResponse
import com.evberel.data.repository.network.ApiRepository
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.UserAccountUtils
import com.microsoft.appcenter.utils.storage.StorageHelper

import timber.log.Timber

import javax.inject.Inject

import retrofit2.HttpException

class PasswordResetPresenter @Inject constructor(private val apiRepository: ApiRepository) :
    BasePresenterImpl<IPasswordResetMVP.View>(), IPasswordResetMVP.Presenter {

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        if (NetworkRequestUtils.isHttpBadRequestStatusCode(throwable)) {
            val exception = throwable as HttpException
            // An absent error body or an empty errors list yields null here, so the fixed fallback
            // text is shown.
            val response: BasicErrorResponse? = exception.response()?.errorBody()?.charStream()?.let { Gson().fromJson(it, BasicErrorResponse::class.java) }
            view?.showErrorMessage(response?.errors?.firstOrNull()?.message ?: "Unexpected Error! Try again later")
        } else {
            view?.showErrorMessage("Unexpected Error! Try again later")
        }
    }

    /**
     * The response or its message may be null, and onSuccess then receives null.
     */
    private fun handleResponse(singleMessageResponse: SingleMessageResponse?) {
        val message = singleMessageResponse?.message
        Timber.d(singleMessageResponse?.message)
        view?.onSuccess(message)
    }

    private fun proceedToReset(email: String?) {

        // the preference key is the resource id number written as text
        val disposable = apiRepository.passwordReset(ResendEmailLinkRequestModel(email, StorageHelper.PreferencesStorage.getString(R.string.RESET_PASSWORD.toString())))
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.dismissLoading()
            }.subscribe(this::handleResponse, this::handleError)
        compositeDisposable.add(disposable)
    }

    override fun validateEmailForReset(email: String?) {
        // Only a valid email reaches the network; otherwise the view shows its email error.
        if (UserAccountUtils.isValidEmail(email)) {
            proceedToReset(email)
        } else {
            view?.showValidateEmailErrors()
        }
    }

}
