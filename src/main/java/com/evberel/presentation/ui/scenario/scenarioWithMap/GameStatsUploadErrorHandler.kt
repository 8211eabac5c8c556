/*
 * Acts as an RxJava error consumer for game stats uploads, logging each throwable through Timber
 * at error level.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object GameStatsUploadErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
