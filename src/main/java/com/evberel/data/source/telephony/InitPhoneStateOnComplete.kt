/*
 * Completion callback that logs onComplete through Timber at error level.
 */
package com.evberel.data.source.telephony

import timber.log.Timber

internal object InitPhoneStateOnComplete: () -> Unit {

    override fun invoke() {
        Timber.e("onComplete")
    }

}
