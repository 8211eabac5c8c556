/*
 * Runs a ping test off the main thread and, once the ping stream completes, saves the final stats
 * as a ping test record under the current measurement. Control goes from doPingTest to its
 * completion callback, then to insertPingStatusToDb, then to setPingFinalStats. If the measurement
 * field is null when the ping completes, nothing is saved. Both the ping subscription and the
 * insert subscription are added to compositeDisposable.
 */
package com.evberel.presentation.ui.remoteTest

import com.google.gson.Gson
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.utils.createPingTestModel
import com.my365.androidnetworktools.ping.PingStats
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class TestExecutor @Inject constructor(private val apiRepository: ApiRepository, private val localRepository: LocalRepository, private val telManagerRepository: TelephonyManagerRepository) : ITestExecutor {
    private var measurement: MeasurementsTable? = null
    var mNotificationHelper: NotificationHelper?=null
    /**
     * Exposed as a plain public field for Java callers; disposing it cancels a running ping and
     * any pending insert.
     */
    @JvmField
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The property is copied into a local so that the null check and smart cast still hold inside
     * the async callback. The count is raised before the insert, so a measurement at 2 is stored
     * with 3.
     */
    private fun insertPingStatusToDb(host: String?, iterations: Int, pingStats: PingStats?) {
        val measurement = this.measurement
        if (measurement != null) {
            val pingTestModel = createPingTestModel(measurement, host, iterations, pingStats)
            measurement.pingTestCount = measurement.pingTestCount.inc()
            compositeDisposable.add(localRepository.insertPingTest(measurement, localRepository.getLastRememberLatLng(), "Ping Test Finish", pingTestModel)
                    .subscribe(
                            {
                                Timber.i("Successfully inset Ping Test with measurement id : " + measurement.uuid)
                            },
                            { throwable -> Timber.e(throwable) }
                    ))
        }
    }


    /**
     * Items emitted during the ping are ignored; the summary comes from
     * NewPingInteractor.getPingStats() after completion, on the main thread. A null iterations is
     * stored as 0.
     */
    override fun doPingTest(host: String?, iterations: Int?, delay: Int?, size: Int?) {
        NewPingInteractor.getNewPingStats(host, iterations, delay)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                        },
                        onError = { it ->
                            Timber.e(it)
                        },
                        onComplete = {
                            Timber.e("on doOnComplete : " + Gson().toJson(Date()))
                            val status = NewPingInteractor.getPingStats()
                            Timber.e("PING subscribed with status : %s", Gson().toJson(status))
                            insertPingStatusToDb(host, iterations ?: 0, status)
                            setPingFinalStats(status!!)

                        })
                .addTo(compositeDisposable)

    }

    fun setPingFinalStats(pingStat: PingStats) {
    }

}
