/*
 * Presents the stored results of one measurement: once an id is resolved, it loads the measurement
 * record and then its logs and its speed, HTTP, call and ping tests from the local repository.
 * Each of these is turned into counts or chart bounds for the view. Every loader reads the id from
 * a field, so getMeasurementDataFromRealm must set it before any of them runs. downloadMeasurement
 * fetches from the server first and then enters that same path. Every subscription goes into the
 * inherited compositeDisposable, and every error is only logged.
 */
package com.evberel.presentation.ui.measurementDetails

import com.evberel.data.model.realDatabase.LogsTable
import com.evberel.data.model.scenario.ScreenShotRequest
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ViewUtils
import com.evberel.utils.milliToSeconds
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.roundToInt

class MeasurementDetailsPresenter @Inject constructor(
        private val apiRepository: ApiRepository,
        private val localRepository: LocalRepository
) : BasePresenterImpl<IMeasurementDetailsMVP.View>(), IMeasurementDetailsMVP.Presenter {

    /**
     * Set only by getMeasurementDataFromRealm and null until then; each local query passes it as
     * it stands.
     */
    private var measurementId: String? = null

    /**
     * Reused across loads: cleared at the start of getLogsByMeasurementId, then filled with the
     * sampled logs handed to the view.
     */
    private var logsTableList: MutableList<LogsTable> = mutableListOf()


    /**
     * Only isSucceed == true counts as a success; false or null counts as an error, so three tests
     * with two successes give (2, 1). An empty result hides the call chart.
     */
    private fun doGetCallTestData() {
        compositeDisposable += localRepository.getVoiceTests(measurementId)
            .subscribe({
                if (it.isNotEmpty()){
                    var successCount = 0
                    var errorCount = 0
                    it.forEach { voiceTestTable ->
                        when(voiceTestTable.isSucceed){
                            true->{
                                successCount++
                            }
                            else->{
                                errorCount++
                            }
                        }
                    }
                    view?.showCallTestChartData(successCount, errorCount)
                } else{
                    view?.hideCallTestChat()
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * Takes the test with the largest time and adds 5 to its converted value to set the chart
     * ceiling, leaving room above the longest entry: a converted value of 12 gives 17f.
     */
    private fun doGetHttpTestData() {
        compositeDisposable += localRepository.getHttpTests(measurementId)
            .subscribe({
                if (it.isNotEmpty()) {
                    val maxHttpTable =
                        it.maxByOrNull { httpTestTable ->
                            httpTestTable.time
                        }

                    val rank = maxHttpTable?.time?.milliToSeconds()
                    Timber.e("maxHttpTable time : ${maxHttpTable?.time}")
                    Timber.e("rank : $rank")
                    view?.showHttpTestChartData(it, (rank?.plus(5))?.toFloat() ?: 0f)
                }
                else {
                    view?.hideHttpTestChat()
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * Pools all ping tests: iterations are summed as successes, and packet loss, truncated to Int,
     * is summed as errors, with null counted as 0.
     */
    private fun doGetPingTestData() {
        localRepository.getPingTests(measurementId)
            .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        if (it.isNotEmpty()){
                            val successCount = it.sumOf { pingTestTable ->
                                pingTestTable.iterations ?: 0
                            }
                            val errorCount = it.sumOf { pingTestTable ->
                                pingTestTable.packetLoss?.toInt() ?: 0
                            }

                            // A plain mean over tests, not weighted by iterations; a null avg
                            // counts as 0, so averages of 4 and null give 2.0.
                            val avg = it.map { pingTestTable ->
                                pingTestTable.avg?.milliToSeconds() ?: 0L
                            }
                            val ping = avg.average()
                            // A null min or max is also taken as 0L, so one test lacking min makes
                            // the minimum 0.
                            val min = it.map { pingTestTable ->
                                pingTestTable.min?.milliToSeconds() ?: 0L
                            }.minOrNull()
                            val max = it.map { pingTestTable ->
                                pingTestTable.max?.milliToSeconds() ?: 0L
                            }.maxOrNull()

                            view?.showPingTestChartData(successCount, errorCount, ping, min, max)
                        }
                        else {
                            view?.hidePingTestChat()
                        }
                    }
            ).addTo(compositeDisposable)
    }

    /**
     * Converts the highest downloadSpeed with ViewUtils.getFileSizeDouble and adds 10 to set the
     * ceiling passed with all tests; an empty result hides the chart.
     */
    private fun doGetSpeedTestData() {
        compositeDisposable += localRepository.getSpeedTests(measurementId)
            .subscribe({
                if (it.isNotEmpty()) {
                    val maxSpeedTable =
                        it.maxByOrNull { httpTestTable ->
                            httpTestTable.downloadSpeed
                        }

                    val rank = ViewUtils.getFileSizeDouble(maxSpeedTable?.downloadSpeed?.toFloat() ?: 0f)
                    view?.showSpeedTestChartData(it, (rank + 10).toFloat())
                }
                else {
                    view?.hideSpeedTestChat()
                }
            }, {
                Timber.e(it)
            })
    }


    /**
     * Takes every j-th log from index 0 for the map markers and passes the full log count along
     * with them.
     */
    private fun getLogsByMeasurementId() {
        // Cleared before subscribing so markers from an earlier load do not remain.
        logsTableList.clear()
        var i = 0
        var j = 1
        compositeDisposable += localRepository.getLogs(measurementId)
            .subscribe({
                // Keep at most about 100 evenly spaced logs for the map markers
                if (it.size > 100) {
                    // size / 100 is integer division, so rounding changes nothing: 250 logs give
                    // step 2, keeping indices 0, 2, …, 248, that is 125 markers.
                    j = ((it.size / 100).toDouble()).roundToInt()
                }

                while (i < it.size) {
                    logsTableList.add(it[i])
                    i += j
                }
                view?.setLogToStaticMapMarkers(logsTableList, it.size)
            }, {
                Timber.e(it)
            })
    }


    /**
     * Loading is shown on subscribe and dismissed after success or error alike. On success this
     * sets the shared refresh flag and reloads by the returned uuid, not by the server id.
     */
    override fun downloadMeasurement(serverMeasurementId: Int?) {
        apiRepository.downloadMeasurement(serverMeasurementId)
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.dismissLoading()
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    ImnosMtUtils.NEED_MEASUREMENT_LIST_REFRESH = true
                    getMeasurementDataFromRealm(it.uuid)
                }
            ).addTo(compositeDisposable)
    }

    override fun getMeasurementDataFromRealm(measurementId: String) {
        this.measurementId = measurementId
        Timber.e("measurementId : $measurementId")
        localRepository.isThisMeasurementExist(measurementId)
            .flatMap {
                when (it){
                    true ->{
                        localRepository.getMeasurement(measurementId)
                    }
                    else ->{
                        // For a measurement not stored locally, the view is told it is online, and
                        // this branch yields no inner source.
                        view?.setItsAnOnlineMeasurement()
                        null
                    }
                }
            }.subscribeBy(
            onError = {
                Timber.e(it)
            },
            onSuccess = {
                if (it.isArchive){
                    // Archived measurements only flag the view; no info, logs or tests are loaded.
                    view?.setItsArchiveMeasurement()
                }
                else{
                    view?.setMeasurementInfo(it)
                    // Each of the five loads subscribes on its own and updates its own part of the
                    // view; none waits for another.
                    getLogsByMeasurementId()

                    doGetSpeedTestData()
                    doGetHttpTestData()
                    doGetCallTestData()
                    doGetPingTestData()
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * The !! throws if no view is attached; otherwise the view receives the repository's last
     * remembered position.
     */
    override fun takeScreenShot() {
        view!!.getLatlong(localRepository.lastRememberLatLng)
    }

    /**
     * Uploads the possibly null list for the given server id; the outcome is only logged, and the
     * view is never told.
     */
    override fun uploadScreenShotOnFinish(screenShots: List<String>?, serverId: Int) {
        val map = ScreenShotRequest(screenShots)
        compositeDisposable.add(
                apiRepository.uploadScreenshots(map,serverId).subscribe(
                        {
                            Timber.i("uploaded successfully")
                        },
                        {
                            Timber.e(it, "Something went wrong")
                        }
                )
        )
    }
}
