/*
 * Completion action that logs a successful insert with the table's uuid at error level; if the
 * table is null, the message ends in the text null.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import com.evberel.data.model.realDatabase.MeasurementsTable

import io.reactivex.functions.Action

import timber.log.Timber

internal class InsertFtpTestSuccessAction(private val table: MeasurementsTable?) : Action {
    override fun run() {
        Timber.e("Successfully inset JsonScript with measurement id : " + table?.uuid)
    }
}
