/*
 * Makes one test's result panel visible when run on the UI thread; null is skipped.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.view.View

internal class SetVisibleCurrentTestRunnable(private val view: View?) : Runnable {
    override fun run() {
        view?.visibility = View.VISIBLE
    }
}
