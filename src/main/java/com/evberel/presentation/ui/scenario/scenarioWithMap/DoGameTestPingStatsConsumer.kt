/*
 * Handles the ping stage of a game test. It logs the ping stats as JSON and writes the largest
 * ping time into the shared iPerf result as its latency. If that result already holds download
 * data, it also stores the result and shows it, starts the next scripted test and counts one
 * finished iteration. When the count reaches the presenter's target, it tells the view the game
 * test is over. A null result skips every step after logging.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import com.google.gson.Gson
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions
import com.my365.androidnetworktools.ping.PingStats

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class DoGameTestPingStatsConsumer(
    private val presenter: ScenarioMapPresenter,
    private val options: TestOptions,
    private val result: IPerfResult?
) : Consumer<PingStats> {
    override fun accept(stats: PingStats) {
        Timber.e(Gson().toJson(stats))

        // Example: a maxTimeTaken of 42 becomes "42 ms"; nothing is written when result is null.
        result?.latency = stats.maxTimeTaken.toString() + " ms"

        // Only a finished game test (with download data) is stored and reported
        if (result?.download != null) {

            presenter.insertGameTest(options.host, result)

            presenter.view?.setGameTestResults(result, options.host)
            // Starts the next scripted test only after the result has been stored and shown, so
            // the next step runs after this test is finished.
            presenter.doNextTestFromScriptTest(presenter.gameScriptHelper)

            presenter.view?.updateViewOnGameTestFinish()
            // The count goes up only for stored results, so a failed ping or a result without
            // download data never counts toward finalgameTestCount.
            presenter.iterationCount++
            if (presenter.iterationCount == presenter.finalgameTestCount) {
                presenter.view?.gameTestFinish("Game Test finish")
            }
        }
    }
}
