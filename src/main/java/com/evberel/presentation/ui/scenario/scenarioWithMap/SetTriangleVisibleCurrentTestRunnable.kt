/*
 * Posted to the UI thread to show the selection triangle under one test icon; a null icon is
 * skipped.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.view.View

import com.evberel.presentation.views.IconWithTriangleScenarioView

internal class SetTriangleVisibleCurrentTestRunnable(private val view: IconWithTriangleScenarioView?) : Runnable {
    override fun run() {
        view?.setTriangleVisibility(View.VISIBLE)
    }
}
