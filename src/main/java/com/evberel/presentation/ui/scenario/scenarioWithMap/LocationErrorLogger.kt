/*
 * Acts as an RxJava error consumer for location errors, logging each throwable through Timber at
 * debug level rather than error level.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LocationErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.d(e)
    }
}
