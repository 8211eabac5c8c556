/*
 * Completion action for RxJava that logs a successful game test insert at info level, with the
 * uuid of the given measurement table.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import com.evberel.data.model.realDatabase.MeasurementsTable

import io.reactivex.functions.Action

import timber.log.Timber

internal class InsertGameTestSuccessAction(private val table: MeasurementsTable) : Action {
    override fun run() {
        Timber.i("Successfully inserted Game Test result with measurement id : ${table.uuid}")
    }
}
