/*
 * Wraps Ping runs in Flowables that either stream each reply or emit only the final PingStats,
 * caches the last finished run's stats in a shared field, and offers helpers that estimate a run's
 * length and summarise collected replies. Each Flowable builds and starts its Ping only when
 * subscribed, using a 500 ms delay and 5 times when the caller passes null, and cancels the Ping
 * on disposal. With LATEST backpressure a slow subscriber sees only the newest pending item.
 */
package com.evberel.presentation.helpers

import com.google.gson.Gson
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.my365.androidnetworktools.Ping
import com.my365.androidnetworktools.PingListener
import com.my365.androidnetworktools.ping.PingResult
import com.my365.androidnetworktools.ping.PingStats
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

object NewPingInteractor {
    /**
     * Shared by all the Flowable overloads: the last run to finish wins, and it stays null until
     * one finishes.
     */
    private var pingStats: PingStats? = null

    fun getPingStats(): PingStats? = pingStats

    /**
     * Returns the given list unchanged, subscribed on an io thread and delivered on the main
     * thread; no pinging happens here.
     */
    fun getBestServerByPing(ooklaServersTableList: List<OoklaServersTable>): Single<List<OoklaServersTable>> {

        return Single.just(ooklaServersTableList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getNewPingStats(
        _host: String?,
        iterations: Int?,
        delay: Int?,
        size: Int? = null
    ): Flowable<PingResult> {
        return Flowable.create({ emitter ->
            val ping = Ping.onAddress(_host)
                .setDelayMillis(delay ?: 500)
                .setTimes(iterations ?: 5)
                .setTimeOutMillis(500)
            // Packet size is set only when given, leaving Ping's own default otherwise.
            size?.let { ping.setPacketSize(it) }

            ping.doPing(object : PingListener {

                override fun onError(e: Exception) {
                    Timber.e(e)
                    // fillInStackTrace resets the trace to the listener's call site and returns
                    // the same exception object.
                    emitter.onError(e.fillInStackTrace())
                }

                override fun onFinished(pingStats: PingStats) {
                    this@NewPingInteractor.pingStats = pingStats
                    emitter.onComplete()
                }

                override fun onResult(pingResult: PingResult) {
                    emitter.onNext(pingResult)
                }
            })
            emitter.setCancellable {
                ping.cancel()
            }

        }, BackpressureStrategy.LATEST)

    }

    /**
     * Allows seven times the delay per iteration and truncates to whole seconds: 5 iterations at
     * 500 ms give 5 × 3500 = 17500 ms, returned as 17.
     */
    fun getPingScenarioDuration(iterations: Int, delay: Int): Long {

        val delayPerIter = delay * 7
        val pingDurationMilli = iterations * delayPerIter

        return TimeUnit.MILLISECONDS.toSeconds(pingDurationMilli.toLong())

    }

    /**
     * Builds stats from replies already collected, without touching the cached field. The address
     * comes from the first element, so the list must not be empty; average, min and max are taken
     * over timeTaken.
     */
    fun getPingStats(listPingResult: List<PingResult>): PingStats {
        val summary = listPingResult.stream().mapToDouble { it.timeTaken.toDouble() }.summaryStatistics()
        return PingStats(
            listPingResult[0].address,
            summary.count.toInt().toLong(),
            0L,
            summary.average.toFloat(),
            summary.min.toFloat(),
            summary.max.toFloat()
        )
    }

    /**
     * Emits exactly one item, the final stats, then completes. Per-reply results are only logged.
     * The size is a plain Int: a nullable size selects the per-reply overload above.
     */
    fun getNewPingStats(
        host: String?,
        iterations: Int?,
        delay: Int?,
        size: Int
    ): Flowable<PingStats> {
        return Flowable.create({ emitter ->

            val ping = Ping.onAddress(host)
                .setDelayMillis(delay ?: 500)
                .setTimes(iterations ?: 5)
                .setTimeOutMillis(500)
                .setPacketSize(size)

            ping.doPing(object : PingListener {

                override fun onError(e: Exception) {
                    // Once the subscriber has disposed, an error from the stopped run is neither
                    // logged nor forwarded.
                    if (!emitter.isCancelled) {
                        Timber.e(e)
                        emitter.onError(e.fillInStackTrace())
                    }
                }

                override fun onFinished(pingStats: PingStats) {
                    this@NewPingInteractor.pingStats = pingStats
                    emitter.onNext(pingStats)

                    emitter.onComplete()
                }

                override fun onResult(pingResult: PingResult) {
                    Timber.e(Gson().toJson(pingResult))
                }

            })
            emitter.setCancellable {
                ping.cancel()
            }


        }, BackpressureStrategy.LATEST)

    }

    /**
     * Pings the table's host with its port removed; a null table or host passes null to
     * Ping.onAddress.
     */
    fun getNewPingStats(
        ooklaServersTable: OoklaServersTable?,
        iterations: Int?,
        delay: Int?
    ): Flowable<PingStats> {
        // Same as the host overload but with a 200 ms timeout.
        return Flowable.create({ emitter ->

            // The server host carries its port, which has to be stripped before pinging
            val ping = Ping.onAddress(ooklaServersTable?.host?.substringBefore(":"))
                .setDelayMillis(delay ?: 500)
                .setTimes(iterations ?: 5)
                .setTimeOutMillis(200)


            ping.doPing(object : PingListener {

                override fun onError(e: Exception) {
                    if (!emitter.isCancelled) {
                        Timber.e(e)
                        emitter.onError(e.fillInStackTrace())
                    }
                }

                override fun onFinished(pingStats: PingStats) {
                    // Cached before emitting, so getPingStats() already returns this run's stats
                    // when the subscriber receives the item.
                    this@NewPingInteractor.pingStats = pingStats
                    emitter.onNext(pingStats)
                    emitter.onComplete()
                }

                override fun onResult(pingResult: PingResult) {
                    Timber.e(Gson().toJson(pingResult))
                }

            })
            emitter.setCancellable {
                ping.cancel()
            }


        }, BackpressureStrategy.LATEST)

    }


}
