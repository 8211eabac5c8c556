/*
 * Implements the Kotlin function type (Throwable) -> Unit, not an RxJava Consumer, and logs each
 * throwable through Timber at error level.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import kotlin.Unit

import timber.log.Timber

internal object UpdateMeasurementErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
