/*
 * Handles a successful upload result by logging a completion message, then the received string
 * converted to JSON by a new Gson instance, both at debug level.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import com.google.gson.Gson

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object GameStatsUploadedConsumer : Consumer<String> {
    override fun accept(someRandomString: String) {
        Timber.d("Game Stats Upload Complete")
        Timber.d(Gson().toJson(someRandomString))
    }
}
