/*
 * Subscriber error handler that only logs the throwable through Timber.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object PhoneCallErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
