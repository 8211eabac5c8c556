/*
 * Wraps one iperf3 run from IPerf in a Flowable. Each text line the listener reports becomes an
 * item, the final IPerfResult is stored on the object before completion, and disposing the
 * subscription cancels the run.
 */
package com.evberel.presentation.helpers

import com.my365.androidnetworktools.IPerf
import com.my365.androidnetworktools.IPerfListener
import com.my365.androidnetworktools.Iperf.IPerfResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import timber.log.Timber

object NewIPerfInteractor {
    /**
     * Overwritten by each run that finishes, so it holds the last finished run's result and stays
     * null until one finishes; read it after the Flowable completes.
     */
    var iPerfResult: IPerfResult? = null

    fun getNewIPerfResult(command: String, temp: String?): Flowable<String> {
        return Flowable.create(
            { emitter ->

                val iPerf = IPerf.Configure(command, temp)
                iPerf.doIPerf(object : IPerfListener {

                    override fun onError(e: Exception) {
                        // The error of a run that was cancelled has no one left to hear it.
                        if (!emitter.isCancelled) {
                            Timber.e(e)
                            emitter.onError(e.fillInStackTrace())
                        }
                    }

                    override fun onFinished(iPerfResult: IPerfResult) {
                        // Stored before onComplete so a subscriber reacting to completion already
                        // sees it.
                        this@NewIPerfInteractor.iPerfResult = iPerfResult
                        emitter.onComplete()
                    }

                    override fun onResult(iPerfResult: String) {
                        emitter.onNext(iPerfResult)
                    }
                })
                // Disposing the subscription ends the iperf3 run that is still going.
                emitter.setCancellable {
                    iPerf.cancel()
                }


            }, BackpressureStrategy.LATEST
        )

    }
}
