/*
 * Runs the ping stage of a game test each time it is called. It adds the time since the given
 * start mark to the presenter's available time, then pings the host from the options. The ping
 * runs on the IO scheduler and its result is delivered on the main thread. A successful result
 * goes to DoGameTestPingStatsConsumer, together with the iPerf result read from
 * NewIPerfInteractor. A failure is logged, the presenter's port is updated and the next scripted
 * test starts, so the script keeps going.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import com.google.gson.Gson
import com.evberel.presentation.helpers.NewIPerfInteractor
import com.evberel.presentation.helpers.NewPingInteractor
import com.my365.androidnetworktools.Iperf.TestOptions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Date

import timber.log.Timber

internal class DoGameTestTask(
    private val presenter: ScenarioMapPresenter,
    private val time: Long,
    private val options: TestOptions
) : Function0<Unit> {
    override fun invoke() {
        val scriptStartData = Date()
        Timber.e("on doOnComplete : " + Gson().toJson(scriptStartData))
        // This value is read before the ping starts, and it is the one the consumer later gets and
        // sets latency on.
        val iPerfResult = NewIPerfInteractor.iPerfResult

        // time is a start mark in epoch milliseconds; for example, a start at 10000 and a run at
        // 12500 add 2500 ms.
        presenter.availabeTime += System.currentTimeMillis() - time

        NewPingInteractor.getNewPingStats(options.host, 1, 1000, 540)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(DoGameTestPingStatsIdentity)
            .subscribe(
                DoGameTestPingStatsConsumer(presenter, options, iPerfResult),
                Consumer<Throwable> {
                    Timber.e(it)
                    presenter.updatePort()
                    presenter.doNextTestFromScriptTest(presenter.gameScriptHelper)
                }
            )

        // This runs right after subscribing, before the ping result arrives, so it logs the iPerf
        // result as it was before latency was set.
        Timber.e("Game Test subscribed with status : %s", Gson().toJson(iPerfResult))
    }
}
