/*
 * Acts as an RxJava error consumer that reports each throwable three ways: an info line under the
 * "devlog" tag through Android Log, a Timber error entry with a message, and the stack trace
 * printed to standard error.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.util.Log

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object TelephonyManagerErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // This Android Log line carries only the fixed text, not the exception itself.
        Log.i("devlog", "ScenarioMapPresenter > Error telephonyManagerModel")
        Timber.e(e, "Error telephonyManagerModel")
        e.printStackTrace()
    }
}
