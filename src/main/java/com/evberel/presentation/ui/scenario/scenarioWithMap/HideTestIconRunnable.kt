/*
 * Posted to the UI thread to remove one test's icon from the bar; a null view is skipped.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.view.View

import com.evberel.presentation.views.IconWithTriangleScenarioView

internal class HideTestIconRunnable(private val view: IconWithTriangleScenarioView?) : Runnable {
    override fun run() {
        view?.visibility = View.GONE
    }
}
