/*
 * Runs a ping test screen: it records a measurement in local storage, pings through
 * NewPingInteractor and logs start, running, finish and handover events against that measurement.
 * setUp must run first, since it stores the context, starts the location service, registers the
 * receiver, wires the location and cell subscriptions and starts a one-second timer. The first
 * doMakePingTest inserts the measurement and pings only once that insert succeeds; later calls
 * reuse the same measurement. When a ping run completes, its stats are saved, the measurement gets
 * its duration and distance, and it may be uploaded. Every subscription is collected in
 * compositeDisposable.
 */
package com.evberel.presentation.ui.ping

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.TestStatus
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.ValidationsUtils
import com.evberel.utils.createHandoverModel
import com.evberel.utils.createPingTestModel
import com.my365.androidnetworktools.ping.PingStats

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class PingTestPresenter @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telManagerRepository: TelephonyManagerRepository
) : BasePresenterImpl<IPingTestMVP.View>(), IPingTestMVP.Presenter {


    private var context: Context? = null
    /**
     * Set only inside the insert success callback, so until that callback fires each
     * doMakePingTest call goes through createMeasurement.
     */
    private var isMeasurementCreated = false
    /**
     * Parent of every event, ping result and handover row; while it is null those inserts are
     * silently skipped.
     */
    private var measurement: MeasurementsTable? = null
    private var neighborCellsModelList: MutableList<NeighborCellsModel>? = null
    private var locationIntentService: Intent? = null
    private val locationReceiver: LocationReceiver = LocationReceiver()
    private var latLng = localRepository.getLastRememberLatLng()
    /**
     * Running sum of location steps of at least 0.5 (units of
     * LocationUtils.distanceBetweenTwoPoints), copied into the measurement on finish.
     */
    var distance: Double = 0.toDouble()
    /**
     * Start and end of the latest ping run; updateMeasurementOnFinish computes a duration only
     * when both are set.
     */
    private var startTestDate: Date? = null
    private var endTestDate: Date? = null


    override fun setAndroidId(androidId: String?) {}

    override fun doMakePingTest(host: String?, iterations: Int?, delay: Int?, size: Int?) {
        // Parameters are stored before the test runs, so the next setUp prefills them even if the
        // ping later fails.
        saveNewDefaultValues(host, iterations, delay, size)
        if (isMeasurementCreated) {
            doPingTest(host, iterations, delay, size)
        } else {
            // Uses the context stored by setUp, which is null if setUp was never called.
            val measurementTitle = ImnosUtils.getMeasurementTitle(context)
            createMeasurement(measurementTitle, host, iterations, delay, size)
        }
    }

    override fun getMyLastRememberLocation() = localRepository.getLastRememberLatLng()

    override fun getUUID() = measurement?.uuid


    private fun createMeasurement(
        title: String,
        host: String?,
        iterations: Int?,
        delay: Int?,
        size: Int?
    ) {
        val selectedOperatorId = 7
        // Falls back to an empty id when none is stored; updateMeasurementOnFinish reads it again
        // before saving.
        val deviceId = localRepository.getString("android_id") ?: ""
        measurement = MeasurementsTable(deviceId = deviceId, title = title, measurementType = selectedOperatorId)
        measurement?.let {
            compositeDisposable.add(localRepository.insertNewMeasurement(it)
                .subscribe({
                    Timber.e("Measurement successfully created with : ${Gson().toJson(measurement)}")
                    isMeasurementCreated = true
                    testStatus = TestStatus.STARTED //Status = STARTED
                    // Pinging starts only from the success callback, so events can reference a
                    // stored row; if the insert fails nothing is pinged and the flag stays false.
                    doPingTest(host, iterations, delay, size)
                }, { Timber.e(it) })
            )
        }
    }



    /**
     * Writes a named log row with the last remembered location; does nothing while there is no
     * measurement, as with timer ticks before the first test.
     */
    private fun dbEventInsert(event: String) {
        measurement?.let { measurement ->
            compositeDisposable.add(localRepository.insertLogs(
                measurement = measurement,
                latLng = localRepository.getLastRememberLatLng(),
                eventName = event
            ).subscribe({ Timber.i("Successfully inset event : $event") }, { Timber.e(it) })
            )
        }
    }

    private fun doPingTest(host: String?, numberOfRequests: Int?, delayTime: Int?, size: Int?) {
        startTestDate = Date()
        dbEventInsert("Ping Test Start")
        // Pings run on a new thread and results come back on the main thread, so each onNext reply
        // can go straight to the view.
        val observer = NewPingInteractor.getNewPingStats(host, numberOfRequests, delayTime, size)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.setPingResult(it)
                },
                onComplete = {
                    Timber.e("on doOnComplete : ${Gson().toJson(Date())}")
                    val mPingStats = NewPingInteractor.getPingStats()
                    Timber.e("PING subscribed with status : %s", Gson().toJson(mPingStats))
                    endTestDate = Date()
                    insertPingStatusToDb(host, numberOfRequests ?: 0, mPingStats)
                    testStatus = TestStatus.COMPLETED
                    view?.setPingFinalStats(mPingStats)
                    updateMeasurementOnFinish()
                },
                onError = {
                    Timber.e(it)
                    view?.openDialogPingTestParameters()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Builds a handover model from the old and new PCI and stores it as a "Handover" event of the
     * current measurement; skipped while measurement is null.
     */
    private fun insertHandOver(oldPci: Int?, newPci: Int?) {
        measurement?.let { measurement ->
            val model = createHandoverModel(measurement, oldPci, newPci)
            compositeDisposable.add(localRepository.insertHandover(
                measurement = measurement,
                latLng = localRepository.getLastRememberLatLng(),
                eventName = "Handover",
                handover = model
            ).subscribe({ Timber.i("Successfully inset Handover with measurement id : ${measurement.uuid}") }, { Timber.e(it) })
            )
        }
    }


    /**
     * Must follow setUp: unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    override fun onDestroyFragment() {
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
    }

    /**
     * These keys are read back in setUp to prefill the next test.
     */
    override fun saveNewDefaultValues(host: String?, iterations: Int?, delay: Int?, size: Int?) {
        localRepository.setString("PING_HOST", host)
        localRepository.setInt("PING_ITERATION", iterations)
        localRepository.setInt("PING_DELAY", delay)
        localRepository.setInt("PING_SIZE", size)
    }


    override fun setUp(context: Context?) {
        this.context = context
        locationIntentService = Intent(context, MyLocationService::class.java)
        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())

        // subscribe systems
        subscribeToLocation()
        subscribeToTelephonyManager()

        //check default preferences for start test
        val host = localRepository.getString("PING_HOST", "www.google.com")
        val iterations = localRepository.getInt("PING_ITERATION", 5) ?: 5
        val delay = localRepository.getInt("PING_DELAY", 1000) ?: 1000
        val size = localRepository.getInt("PING_SIZE", 540) ?: 540
        view?.setPingDefaultValues(host, iterations, delay, size)
        //log a running event every second
        startTimerDuration()
    }


    /**
     * Records a finished run; pingTestCount is raised on the in-memory measurement, which
     * updateMeasurementOnFinish later saves.
     */
    private fun insertPingStatusToDb(host: String?, iterations: Int, pingStats: PingStats?) {
        measurement?.let {
            val model = createPingTestModel(it, host, iterations, pingStats)
            it.pingTestCount += 1

            compositeDisposable.add(localRepository.insertPingTest(
                measurement = it,
                latLng = localRepository.getLastRememberLatLng(),
                eventName = "Ping Test Finish",
                pingTest = model
            ).subscribe({ Timber.i("Successfully inset Ping Test with measurement id : ${it.uuid}") }, { Timber.e(it) })
            )
        }
    }

    /**
     * Observable.interval emits on the computation scheduler by default, so ticks are moved to the
     * main thread; they keep firing until compositeDisposable is disposed.
     */
    private fun startTimerDuration() {
        //Insert a "running" event into the database every second
        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dbEventInsert("Ping Test Running") }))
    }


    private fun subscribeToLocation() {
        compositeDisposable.add(locationReceiver.subscribeToLocation.subscribe({ newLatLng ->
            val innerDistance = LocationUtils.distanceBetweenTwoPoints(localRepository.getLastRememberLatLng(), newLatLng)
            // Steps under 0.5 are dropped, yet the stored point below still moves, so two
            // successive 0.3 steps add nothing to distance.
            if (innerDistance >= 0.5)
                distance += innerDistance
            localRepository.setNewLastRememberLatLng(newLatLng)
        }, { Timber.e(it) })
        )
    }

    private fun subscribeToTelephonyManager() {

        // subscribe to cell info changes (for calculate handover)
        compositeDisposable.add(telManagerRepository.telephonyManagerSubscriber.subscribe({
            try {
                val mPci = it.pci
                if (ImnosMtUtils.isHandOverEvent(mPci)) {
                    // PREV_PCI is shared static state; it is swapped before the insert so the row
                    // records the previous and the new PCI.
                    val temp_pci = StaticGlobalSave.PREV_PCI
                    StaticGlobalSave.PREV_PCI = mPci
                    insertHandOver(temp_pci, mPci)
                }
            } catch (e: Exception) {
                // An exception here is logged and swallowed, so the subscription keeps receiving
                // later cell updates.
                Timber.e(e)
            }
        }, { Timber.e(it) })
        )

        // subscribe to neighbor cells changes
        compositeDisposable.add(telManagerRepository.neighborCellsSubscriber.subscribe({
            // A copy of the emitted list is kept, so later changes to the emitted list do not
            // alter the stored one.
            neighborCellsModelList = ArrayList(it)
        })
        )
    }

    internal fun uploadMeasurement(measurement: MeasurementsTable) {
        // Uploads only with a stored JWT, a connection and autoUpload enabled (true when unset);
        // context!! throws if setUp never stored a context.
        if (localRepository.getJwtToken() != null && NetworkRequestUtils.isNetworkConnected(context!!) && localRepository.getBoolean("autoUpload", true)) {
            compositeDisposable.add(apiRepository.uploadMeasurement(measurement).subscribe({
                Timber.d("Upload Measurement Complete")
                Timber.d(Gson().toJson(it))
            }, {
                Timber.e(it)
            }))
        }
    }

    fun insertLogs() {
        measurement?.let {
            // Passes false as the third argument of insertLogs; both outcomes are only logged.
            compositeDisposable.add(localRepository.insertLogs(it,localRepository.getLastRememberLatLng(), false)
                .doOnError { Timber.e(it) }
                .subscribe({Timber.e("Successfully insert log, duration ")},{Timber.e("Error while insert log, duration ")}))
        }
    }

    /**
     * Needs a measurement and both dates; with a start at 10:00:00 and an end at 10:00:42,
     * dateDifferenceInSeconds gives 42, stored as duration.
     */
    override fun updateMeasurementOnFinish() {
        val start = startTestDate
        val end = endTestDate
        if (measurement != null && start != null && end != null) {
            val duration = ValidationsUtils.dateDifferenceInSeconds(start, end)
            measurement?.let { mt ->
                mt.duration = duration.toInt()
                mt.distance = distance
                mt.deviceId = localRepository.getString("android_id") ?: ""
                // The upload is attempted only after the local update succeeds, so the server
                // receives the values just saved.
                compositeDisposable.add(localRepository.updateMeasurement(mt).subscribe({ uploadMeasurement(mt) }, { Timber.e(it) })
                )
            }
        }
    }
}
