/*
 * Acts as an RxJava completion action that only logs, at info level, that server rating has
 * completed.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import io.reactivex.functions.Action

import timber.log.Timber

internal object ServerRatingCompletedAction : Action {
    override fun run() = Timber.i("Successfully server rate completed")
}
