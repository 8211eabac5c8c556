/*
 * Runs one scripted ping test, stores it as a measurement, optionally uploads it and then reports
 * completion to the IBaseRemote caller. doSetUp is the entry point: it starts location tracking,
 * subscribes to location and telephony streams, starts a once-per-second event logger and then
 * calls makePingTest. From there control passes through a chain of callbacks: the measurement
 * insert, the ping run, the ping result insert, the update with duration and distance, the upload
 * and finally callDisposable. Every subscription goes into one shared CompositeDisposable, and
 * callDisposable is the only place that clears it, releases the services and receiver, and calls
 * onTaskFinish.
 */
package com.evberel.presentation.ui.ping

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TestScripts
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createHandoverModel
import com.evberel.utils.createPingTestModel
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.ValidationsUtils
import com.my365.androidnetworktools.ping.PingStats

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Built by the injector with its repositories only; the context and the caller arrive later
 * through doSetUp, which must run before any other method because iBaseRemote is lateinit.
 */
class PingTestRemoteScript @Inject
constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telManagerRepository: TelephonyManagerRepository,
) : IRemotePingTestScript {

    // Created in doSetUp and kept so that callDisposable stops the same MyLocationService it
    // started.
    private var locationIntentService: Intent? = null
    // Registered in doSetUp; its location stream feeds distance, and callDisposable both
    // unsubscribes and unregisters it.
    private val locationReceiver: LocationReceiver = LocationReceiver()
    // callDisposable uses clear rather than dispose, so the container can still accept new
    // subscriptions afterwards.
    private var compositeDisposable = CompositeDisposable()
    private var context: Context? = null
    private var measurement: MeasurementsTable? = null
    private var isMeasurementCreated = false
    // Running total of movement built up by subscribeToLocation and copied into
    // measurement.distance when the run finishes.
    var distance = 0.0
    // startTestDate and endTestDate bound the ping run; updateMeasurementOnFinish turns their
    // difference in seconds into measurement.duration.
    private var startTestDate: Date? = null
    private var endTestDate: Date? = null
    var locationService: LocationUpdatesService? = null
    // Set from bindService's return value and cleared on disconnect; callDisposable unbinds only
    // while it is true.
    private var mBound = false

    // Replaced by a fresh copy on every neighbor-cell emission.
    private var neighborCellsModelList: MutableList<NeighborCellsModel>? = null

    private var fileName: String? = null

    private lateinit var iBaseRemote: IBaseRemote

    // Once connected, the local binder exposes the LocationUpdatesService instance directly, and
    // that instance is asked to start location updates straight away.
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder: LocationUpdatesService.LocalBinder =
                service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()
            mBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // A lost connection clears the reference and the flag, so teardown does not try to
            // unbind it.
            locationService = null
            mBound = false
        }
    }

    // Shared teardown for the success and failure paths: location input is stopped and the
    // services released first, then all subscriptions are cleared, and the caller is notified
    // last. It depends on doSetUp having run, since iBaseRemote is lateinit and the receiver must
    // already be registered.
    private fun callDisposable() {
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        context?.stopService(locationIntentService)
        if (mBound) {
            context?.unbindService(mServiceConnection)
            mBound = false
            locationService = null
        }
        compositeDisposable.clear()
        iBaseRemote.onTaskFinish()
    }

    private fun createMeasurement(
        measurementTitle: String,
        host: String,
        iterations: Int?,
        delay: Int?,
        size: Int?
    ) {
        // A missing stored id becomes an empty string rather than null.
        val deviceId = localRepository.getString("android_id") ?: ""
        // This same object is updated later with pingTestCount, duration and distance, so every
        // later insert refers to it.
        measurement = MeasurementsTable(
            title = measurementTitle,
            deviceId = deviceId,
            measurementType = 7,
            scriptName = fileName
        )
        measurement?.let {
            compositeDisposable.add(
                localRepository.insertNewMeasurement(measurement = it)
                    .subscribe(
                        {
                            Timber.e(
                                "Measurement successfully created with : " + Gson().toJson(
                                    measurement
                                )
                            )
                            // The ping test starts only after the measurement row is stored. On an
                            // insert error no ping runs and the run is torn down.
                            isMeasurementCreated = true
                            doPingTest(host, iterations, delay, size)
                        },
                        {
                            Timber.e(it)
                            callDisposable()
                        }
                    )
            )
        }
    }

    // Adds a named log event for the current measurement at the last remembered location. It does
    // nothing before the measurement exists, and failures are only logged, so they never stop the
    // run.
    private fun dbEventInsert(event: String) {
        measurement?.let { measurement ->
            compositeDisposable.add(
                localRepository.insertLogs(
                    measurement = measurement,
                    latLng = getMyLastRememberLocation(),
                    eventName = event,
                ).subscribe(
                    {
                        Timber.i("Successfully inset event : " + event)
                    },
                    {
                        Timber.e(it)
                    }
                )
            )
        }
    }

    // The ping runs on a new thread and its callbacks run on the main thread. Individual emissions
    // are ignored, and the error path goes straight to the finish step without storing a ping
    // result.
    private fun doPingTest(host: String, iterations: Int?, delay: Int?, size: Int?) {
        startTestDate = Date()
        dbEventInsert(event = "Ping Test Start")
        val pingObservable = NewPingInteractor.getNewPingStats(host, iterations, delay, size)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        pingObservable.subscribeBy(
            onError = { error ->
                Timber.e(error)
                endTestDate = Date()
                onDestroyFragment()
            },
            onNext = { status ->
            },
            onComplete = {
                Timber.e("on doOnComplete : " + Gson().toJson(Date()))
                val pingStats = NewPingInteractor.getPingStats()
                Timber.e("PING subscribed with status : %s", Gson().toJson(pingStats))
                endTestDate = Date()
                insertPingStatusToDb(host, iterations ?: 0, pingStats)
            }
        ).addTo(compositeDisposable)
    }

    // Returns the position last saved by subscribeToLocation rather than a live fix.
    private fun getMyLastRememberLocation(): LatLng {
        return localRepository.getLastRememberLatLng()
    }

    // Stores a cell change as a Handover row linked to the measurement; it is skipped before the
    // measurement exists.
    private fun insertHandOver(oldPci: Int?, newPci: Int?) {
        measurement?.let { measurement ->
            val handoverTable = createHandoverModel(
                measurement = measurement,
                oldPci = oldPci,
                newPci = newPci,
            )
            compositeDisposable.add(
                localRepository.insertHandover(
                    measurement = measurement,
                    latLng = getMyLastRememberLocation(),
                    eventName = "Handover",
                    handover = handoverTable,
                ).subscribe(
                    {
                        Timber.i("Successfully inset Handover with measurement id : " + measurement.uuid)
                    },
                    {
                        Timber.e(it)
                    }
                )
            )
        }
    }

    // pingTestCount is raised on the in-memory measurement before the insert, so the stored record
    // already counts this test. On success the run moves on to the finish step; on failure it ends
    // without updating duration or distance and without an upload.
    private fun insertPingStatusToDb(host: String, iterations: Int, pingStats: PingStats?) {
        measurement?.let { measurement ->
            val pingTestTable = createPingTestModel(
                measurement = measurement,
                host = host,
                iterations = iterations,
                pingStats = pingStats,
            )
            measurement.pingTestCount += 1
            compositeDisposable.add(
                localRepository.insertPingTest(
                    measurement = measurement,
                    latLng = getMyLastRememberLocation(),
                    eventName = "Ping Test Finish",
                    pingTest = pingTestTable,
                ).subscribe(
                    {
                        onDestroyFragment()
                        Timber.i("Successfully inset Ping Test with measurement id : " + measurement.uuid)
                    },
                    {
                        Timber.e(it)
                        callDisposable()
                    }
                )
            )
        }
    }

    // Missing script data or missing fields fall back to defaults one by one. For example, a
    // script that gives only a host runs 5 iterations with delay 1000 and size 540.
    private fun makePingTest(data: TestScripts?) {
        val host = data?.jsonScript?.host ?: "www.google.com"
        val iterations = data?.jsonScript?.iterations?.toInt() ?: 5
        val delay = data?.jsonScript?.delay?.toInt() ?: 1_000
        val size = data?.jsonScript?.size1?.toInt() ?: 540
        // The values actually used overwrite the saved PING_ settings.
        saveNewDefaultValues(host, iterations, delay, size)
        val measurementTitle = ImnosUtils.getMeasurementTitle(context)
        createMeasurement(measurementTitle, host, iterations, delay, size)
    }

    private fun saveNewDefaultValues(host: String, iterations: Int?, delay: Int?, size: Int?) {
        localRepository.setString("PING_HOST", host)
        localRepository.setInt("PING_ITERATION", iterations)
        localRepository.setInt("PING_DELAY", delay)
        localRepository.setInt("PING_SIZE", size)
    }

    // interval ticks every second until the container is cleared at teardown, and each tick is
    // moved to the main thread. Every tick logs an event with the start name, and ticks that come
    // before the measurement is stored are dropped by the null check in dbEventInsert.
    private fun startTimerDuration() {
        compositeDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dbEventInsert("Ping Test Start")
                }
        )
    }

    // Only steps of at least 0.5 (in the units LocationUtils returns) are added, but the
    // remembered point moves on every fix. For example, a step of 0.3 is dropped, and the next
    // step is measured from that new point.
    private fun subscribeToLocation() {
        compositeDisposable.add(
            locationReceiver.subscribeToLocation.subscribe(
                { newLatLng ->
                    val oldLng = localRepository.getLastRememberLatLng()
                    val d = LocationUtils.distanceBetweenTwoPoints(oldLng, newLatLng)
                    if (d >= 0.5) {
                        distance += d
                    }
                    localRepository.setNewLastRememberLatLng(newLatLng)
                },
                {
                    Timber.e(it)
                }
            )
        )
    }

    // The previous PCI lives in the global StaticGlobalSave.PREV_PCI and is swapped before the
    // insert, so the row gets both the old and the new value. The try/catch stops one bad emission
    // from ending the subscription.
    private fun subscribeToTelephonyManager() {
        compositeDisposable.add(
            telManagerRepository.telephonyManagerSubscriber.subscribe(
                { telephonyManagerModel ->
                    try {
                        val pci = telephonyManagerModel.pci
                        if (ImnosMtUtils.isHandOverEvent(pci)) {
                            val oldPci = StaticGlobalSave.PREV_PCI
                            StaticGlobalSave.PREV_PCI = pci
                            insertHandOver(oldPci, pci)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                },
                {
                    Timber.e(it)
                }
            )
        )
        // The list is copied, so later changes to the emitted collection do not affect the stored
        // one.
        compositeDisposable.add(
            telManagerRepository.neighborCellsSubscriber.subscribe { neighborCellsModels ->
                neighborCellsModelList = ArrayList(neighborCellsModels)
            }
        )
    }

    // Uploads only when a JWT exists, the network is connected and autoUpload is true, which is
    // the default when unset. Every branch, including upload failure, ends in callDisposable, so
    // the task always finishes after this point. context must be non-null here because of the !!.
    private fun uploadMeasurement(measurement: MeasurementsTable) {
        if (localRepository.getJwtToken() != null) {
            if (NetworkRequestUtils.isNetworkConnected(context!!) && localRepository.getBoolean(
                    "autoUpload", true
                )
            ) {
                compositeDisposable.add(
                    apiRepository.uploadMeasurement(measurement)
                        .subscribe(
                            { measurements ->
                                Timber.d("Upload Measurement Complete")
                                Timber.d(Gson().toJson(measurements))
                                callDisposable()
                            },
                            { error ->
                                callDisposable()
                                Timber.e(error)
                            }
                        )
                )
            } else {
                callDisposable()
            }
        } else {
            callDisposable()
        }
    }

    // Services, the receiver and the subscriptions are set up before the ping starts, so location
    // and cell changes are recorded during the whole run. context must be non-null, because
    // bindService is reached through !!.
    override fun doSetUp(
        context: Context?, data: TestScripts?, iBaseRemote: IBaseRemote, fileName: String?
    ) {
        Log.d("####", "do setup")
        this.context = context
        this.iBaseRemote = iBaseRemote
        locationIntentService = Intent(context, MyLocationService::class.java)
        this.fileName = fileName
        context?.startService(locationIntentService)
        context?.registerReceiver(
            locationReceiver, LocationUtils.getLocationIntentFilter()
        )
        val intent = Intent(context, LocationUpdatesService::class.java)
        mBound = context!!.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
        subscribeToLocation()
        subscribeToTelephonyManager()
        startTimerDuration()
        makePingTest(data)
    }

    // Adds a plain log row for the current measurement with a false flag whose meaning lies in
    // LocalRepository. An error is logged both by doOnError and by the subscribe handler.
    fun insertLogs() {
        measurement?.let { measurement ->
            compositeDisposable.add(
                localRepository.insertLogs(
                    measurement,
                    getMyLastRememberLocation(),
                    false
                )
                    .doOnError {
                        Timber.e(it)
                    }
                    .subscribe(
                        {
                            Timber.e("Successfully insert log, duration ")
                        },
                        {
                            Timber.e("Error while insert log, duration ")
                        }
                    )
            )
        }
    }

    // If the measurement or either date is missing, nothing happens and no teardown follows from
    // here. The seconds difference is truncated to Int.
    fun updateMeasurementOnFinish() {
        // endTestDate is set when the ping stream completes or errors, so the measurement is
        // updated here in both cases.
        if (measurement != null && startTestDate != null && endTestDate != null) {
            val d = ValidationsUtils.dateDifferenceInSeconds(startTestDate!!, endTestDate!!)

            measurement?.let { measurement ->
                measurement.duration = d.toInt()
                measurement.distance = distance
                compositeDisposable.add(
                    localRepository.updateMeasurement(measurement)
                        .subscribe(
                            {
                                // A successful update continues to the upload step, which always
                                // ends in teardown.
                                uploadMeasurement(measurement)
                            },
                            {
                                Timber.e(it)
                                callDisposable()
                            }
                        )
                )
            }
        }
    }

    // Reached from the ping error path and from a successful ping result insert; it only
    // delegates.
    fun onDestroyFragment() {
        updateMeasurementOnFinish()
    }
}
