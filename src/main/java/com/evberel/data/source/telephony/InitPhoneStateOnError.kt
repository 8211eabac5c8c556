/*
 * Error callback that logs the received throwable through Timber at error level.
 */
package com.evberel.data.source.telephony

import timber.log.Timber

internal object InitPhoneStateOnError: (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.e(t)
    }

}
