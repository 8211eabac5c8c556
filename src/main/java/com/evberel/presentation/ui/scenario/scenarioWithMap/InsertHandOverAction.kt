/*
 * Acts as an RxJava completion action that logs, at info level, a message that a handover insert
 * succeeded, including the uuid of the measurements table row passed in.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import com.evberel.data.model.realDatabase.MeasurementsTable

import io.reactivex.functions.Action

import timber.log.Timber

internal class InsertHandOverAction(private val table: MeasurementsTable) : Action {
    override fun run() = Timber.i("Successfully inset Handover with measurement id : ${table.uuid}")
}
