/*
 * Completion action that marks the presenter's measurement as created, then logs the measurement
 * table as JSON made with Gson.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import com.google.gson.Gson
import com.evberel.data.model.realDatabase.MeasurementsTable

import io.reactivex.functions.Action

import timber.log.Timber

internal class MeasurementCreatedAction(
    private val table: MeasurementsTable,
    private val presenter: ScenarioMapPresenter
) : Action {

    override fun run() {
        // The flag is set before the log call, so it is already set even if JSON serialization
        // throws.
        presenter.measurementCreated = true

        Timber.e("Measurement successfully created with : ${Gson().toJson(table)}")
    }
}
