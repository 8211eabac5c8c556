/*
 * Resends the registration verification email: resendEmailLink builds a request from the address
 * and a fixed link, then subscribes to the repository call with loading shown while it runs. The
 * server's message goes to the view on success. Failures are logged, and a bad-request body is
 * parsed for its first error message, with a generic text as the fallback.
 */
package com.evberel.presentation.ui.account.registerEmailVerification

import com.google.gson.Gson
import com.evberel.data.model.network.ErrorModels.BasicErrorResponse
import com.evberel.data.model.network.Register.ResendEmailLinkRequestModel
import com.evberel.data.model.network.SingleMessageResponse
import com.evberel.data.repository.network.ApiRepository
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.NetworkRequestUtils

import retrofit2.HttpException

import timber.log.Timber

import javax.inject.Inject

class RegisterEmailVerificationPresenter @Inject constructor(private val apiRepository: ApiRepository) : BasePresenterImpl<IRegisterEmailVerification.View>(), IRegisterEmailVerification.Presenter {

    override fun resendEmailLink(email: String) {
        val resendEmailLinkRequestModel = ResendEmailLinkRequestModel(email, "https://my.service.example/validate")
        // The subscription is added to compositeDisposable, and loading is dismissed after either
        // callback has run.
        compositeDisposable.add(apiRepository.emailVerification(resendEmailLinkRequestModel)
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.dismissLoading() }
                .subscribe(
                {
                    handleResponse(it)
                },
                {
                    handleError(it)
                }))

    }

    private fun handleResponse(response: SingleMessageResponse) {
        // Unlike the register flow, the response here is non-null, so its message is read
        // directly.
        val message = response.message
        view?.showSuccessMessage(message)
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)

        // The cast below depends on this check passing only for HttpException.
        if (NetworkRequestUtils.isHttpBadRequestStatusCode(throwable)) {
            val exception = throwable as HttpException
            val gson = Gson()
            val errorResponse: BasicErrorResponse? = exception.response()?.errorBody()?.charStream()?.let { gson.fromJson(it, BasicErrorResponse::class.java) }
            // The generic text is used when the body is missing, the errors list is null or empty,
            // or the first error has no message; for example, an empty errors list shows
            // "Unexpected Error! Try again later".
            view?.showErrorMessage(errorResponse?.errors?.firstOrNull()?.message ?: "Unexpected Error! Try again later")
        } else {
            view?.showErrorMessage("Unexpected Error! Try again later")
        }
    }
}
