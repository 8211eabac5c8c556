/*
 * Classifies request failures by exception type and, for Retrofit HTTP errors, by status code, and
 * reports whether the device has an active network. The status checks call isHttpStatusCode first,
 * so the cast to HttpException runs only on a real HttpException.
 */
package com.evberel.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import retrofit2.HttpException
import java.net.UnknownHostException

object NetworkRequestUtils {

    /**
     * Checks if the given throwable is an HTTP error response
     * Parameters : Throwable -> Throwable
     * Returns : Boolean
     */
    fun isHttpStatusCode(throwable: Throwable): Boolean {
        return throwable is HttpException
    }
    fun isUnknownHostCode(throwable: Throwable): Boolean {
        return throwable is UnknownHostException
    }
    fun isHttpBadRequestStatusCode(throwable: Throwable): Boolean {
        // Each status helper matches exactly one code (400, 500 or 401); other 4xx and 5xx codes
        // give false.
        return isHttpStatusCode(throwable) && (throwable as HttpException).code() == 400
    }
    fun isHttpServerErrorStatusCode(throwable: Throwable): Boolean {
        return isHttpStatusCode(throwable) && (throwable as HttpException).code() == 500
    }
    fun isHttpUnauthorizedStatusCode(throwable: Throwable): Boolean {
        return isHttpStatusCode(throwable) && (throwable as HttpException).code() == 401
    }

    fun isNetworkConnected(context: Context?): Boolean {
        // The context must be non-null for the cast to succeed; with no active network the result
        // is false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork?.isConnectedOrConnecting == true
    }
}
