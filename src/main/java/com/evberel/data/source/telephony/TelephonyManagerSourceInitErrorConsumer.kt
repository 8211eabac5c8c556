/*
 * RxJava error consumer that logs the throwable, then a fixed message and a separator line, each
 * through Timber at error level.
 */
package com.evberel.data.source.telephony

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object TelephonyManagerSourceInitErrorConsumer: Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.run {
            Timber.e(t)
            Timber.e("Error on init telephony manager source")
            Timber.e(
                "==========================================================================")
        }
    }
}
