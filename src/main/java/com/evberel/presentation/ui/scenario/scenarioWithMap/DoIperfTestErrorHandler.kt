/*
 * Kotlin function that logs a Throwable at error level and returns Unit.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import timber.log.Timber

internal object DoIperfTestErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.e(it)
    }
}
