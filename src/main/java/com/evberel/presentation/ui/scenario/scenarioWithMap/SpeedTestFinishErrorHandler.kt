/*
 * Acts as an RxJava error consumer that logs each speed test finish error through Timber at error
 * level.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object SpeedTestFinishErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
