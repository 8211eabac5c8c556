/*
 * Acts as an RxJava completion action that asks the presenter's view to redraw the map from the
 * given measurements table, but only when that table has a base64 floor plan image.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import com.evberel.data.model.realDatabase.MeasurementsTable

import io.reactivex.functions.Action

internal class UpdateMapAction(private val table: MeasurementsTable,
                              private val presenter: ScenarioMapPresenter)
    : Action {
    override fun run() {
        val floorPlanImageBase64 = table.floor_plan_image_base64
        // A null, empty or whitespace-only image skips the update, and a null view makes the safe
        // call skip it too.
        if (floorPlanImageBase64.isNullOrBlank().not()) {
            (presenter.view as IScenarioMap.View?)?.updateMap(table)
        }
    }
}
