/*
 * Logs any Throwable it receives at error level through Timber.
 */
package com.evberel.data.repository.local

import io.reactivex.functions.Consumer
import timber.log.Timber

object InsertLogsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e)
    }
}
