/*
 * Error consumer for RxJava that logs any Throwable it gets at debug level, not error level,
 * through Timber.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object GetIpPublicAddressErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d(t)
    }
}
