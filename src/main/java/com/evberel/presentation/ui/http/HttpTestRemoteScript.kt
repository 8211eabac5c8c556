/*
 * Runs one remote HTTP test as a script and records it as a measurement in the local database.
 * doSetUp stores the callback and context, starts the location service, receiver and telephony
 * subscriptions, then starts a one-second timer and inserts a new measurement row. Once that
 * insert succeeds, it logs a start event, calls the HTTP test through ApiRepository, and saves the
 * result against the measurement after incrementing its HTTP test count. While the test runs,
 * handovers detected from serving-cell PCI changes are stored against the same measurement. The
 * insert, request and save callbacks all end in onDestroyFragment, which writes the elapsed
 * duration, may upload the measurement, releases the service and subscriptions, and notifies
 * IBaseRemote.
 */
package com.evberel.presentation.ui.http

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TestScripts
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createHandoverModel
import com.evberel.utils.createHttpTestModel
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class HttpTestRemoteScript @Inject constructor(
        private val apiRepository: ApiRepository,
        private val localRepository: LocalRepository,
        private val telephonyManagerRepository: TelephonyManagerRepository
) : IRemoteScript {
    private lateinit var measurementTitle: String
    private var neighborCellsModelList: List<NeighborCellsModel>? = null
    private var locationIntentService: Intent? = null
    private var measurement: MeasurementsTable? = null
    /**
     * Whole seconds since startTimerDuration began, written by the timer on the main thread and
     * copied into measurement.duration by updateDuration.
     */
    private var measurementDuration: Long = 0L
    /**
     * Set only when the measurement insert succeeds; updateDuration checks it, so a teardown after
     * a failed insert does not update or upload a row that was never written.
     */
    private var isMeasurementCreated: Boolean = false
    private var fileName : String? = null
    private val locationReceiver = LocationReceiver()
    private var mContext : Context? = null
    private lateinit var iBaseRemote : IBaseRemote
    /**
     * Only the timer and the PCI subscription are kept for disposal; the location and
     * neighbor-cell subscriptions are not stored here.
     */
    private var timerDisposable: Disposable? = null
    private var telephonyDisposable: Disposable? = null

    /**
     * Order matters: mContext must be set before setup uses it for the service intent and
     * receiver, and fileName must be set before makeHttpTest, since createMeasurement copies it
     * into scriptName. A null data passes a null url through to the request.
     */
    override fun doSetUp(context: Context?, data: TestScripts?, iBaseRemote: IBaseRemote, fileName : String?) {
        this.iBaseRemote = iBaseRemote
        mContext = context
        setup()
        this.fileName = fileName
        makeHttpTest(data?.testScript)
    }

    @SuppressLint("CheckResult")
    fun makeHttpTest(url: String?) {
        // The timer starts before the insert, so the recorded duration also covers the insert and
        // the request.
        startTimerDuration()
        createMeasurement(url)
    }

    fun setup() {
        this.locationIntentService = Intent(mContext, MyLocationService::class.java)
        this.measurementTitle = ImnosUtils.getMeasurementTitle(mContext)
        this.mContext?.startService(this.locationIntentService)
        this.mContext?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())

        // These streams start before any measurement exists; a handover seen that early throws at
        // measurement!! inside insertHandOver, and the try around that call logs it.
        subscribeToLocation()
        subscribeToTelephonyManager()
    }

    @SuppressLint("CheckResult")
    private fun createMeasurement(url: String?) {
        // A missing android_id becomes an empty deviceId rather than failing the insert.
        val android_id = localRepository.getString("android_id")
        this.measurement = MeasurementsTable(
                title = ImnosUtils.getMeasurementTitle(mContext),
                deviceId = android_id ?: "",
                measurementType = 40,
                scriptName = fileName
        )

        // The HTTP request only starts after the insert succeeds, because doHttpTest() and the
        // result handler dereference measurement. On failure the error is logged and teardown runs.
        this.isMeasurementCreated = false
        localRepository
                .insertNewMeasurement(this.measurement!!)
                .subscribe({
                    Timber.e("Measurement successfully created with : ${Gson().toJson(measurement)}")
                    this.isMeasurementCreated = true
                    doHttpTest(url)
                }, {
                    Timber.e(it)
                    onDestroyFragment()
                })
    }

    @SuppressLint("CheckResult")
    private fun doHttpTest(url: String?) {
        // The start-event insert is not awaited, so it runs alongside the request.
        dbEventInsert("Http Test Start")
        // Results are observed on the main thread, so saving and teardown run there.
        apiRepository.makeHttpTest(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.saveHttpMeasurement(it)
                }, {
                    Timber.e(it)
                    onDestroyFragment()
                })
    }

    @SuppressLint("CheckResult")
    fun saveHttpMeasurement(httpTestModel: HttpTestModel?) {
        // The row is built before httpTestCount is incremented; the incremented measurement is
        // then passed to insertHttpTest together with the last remembered location and the event
        // text.
        val httpTestTable = createHttpTestModel(this.measurement, httpTestModel)
        this.measurement!!.httpTestCount += 1

        localRepository.insertHttpTest(this.measurement!!, localRepository.getLastRememberLatLng(), "Http Test Finish", httpTestTable)
                .subscribe({
                    // Teardown runs once the insert has finished, also when it fails.
                    onDestroyFragment()
                    // This log line runs after teardown has already been started.
                    Timber.e("Successfully inset HttpTest with measurement id : ${measurement?.uuid}")
                }, {
                    Timber.e(it)
                    onDestroyFragment()
                })
    }

    @SuppressLint("CheckResult")
    private fun dbEventInsert(event: String) {
        // Called only from doHttpTest, which runs after the insert succeeded, so measurement is
        // set at this point.
        localRepository.insertLogs(measurement!!, localRepository.getLastRememberLatLng(), event)
                .subscribe({
                    Timber.i("Successfully inset event : $event")
                }, {
                    Timber.e(it)
                })
    }


    @SuppressLint("CheckResult")
    private fun subscribeToLocation() {
        locationReceiver
                .subscribeToLocation
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each fix overwrites the stored location that later log, handover and result
                    // inserts read.
                    localRepository.setNewLastRememberLatLng(it)
                }, {
                    Timber.e(it)
                })
    }

    @SuppressLint("CheckResult")
    private fun insertHandOver(oldPci: Int?, newPci: Int?) {
        val handoverTable = createHandoverModel(this.measurement!!, oldPci, newPci)
        localRepository.insertHandover(this.measurement!!, localRepository.getLastRememberLatLng(), "Handover", handoverTable)
                .subscribe({
                    Timber.i("Successfully inset Handover with measurement id : ${measurement?.uuid}")
                }, {
                    Timber.e(it)
                })
    }

    @SuppressLint("CheckResult")
    private fun subscribeToTelephonyManager() {
        // Records a handover whenever the serving cell PCI changes
        telephonyDisposable = telephonyManagerRepository.telephonyManagerSubscriber
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        val newPci = it.pci
                        // PREV_PCI is a static shared beyond this instance, so it keeps its last
                        // value between runs. Example: with PREV_PCI 101 and a new PCI 205 that
                        // isHandOverEvent accepts, a handover from 101 to 205 is stored and
                        // PREV_PCI becomes 205.
                        if (ImnosMtUtils.isHandOverEvent(newPci)) {
                            val oldPci: Int? = StaticGlobalSave.PREV_PCI
                            StaticGlobalSave.PREV_PCI = newPci
                            insertHandOver(oldPci, newPci)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }, {
                    Timber.e(it)
                })

        // This subscription is not kept in a Disposable, so teardown does not end it.
        telephonyManagerRepository.neighborCellsSubscriber
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each emission replaces the list with a fresh copy.
                    neighborCellsModelList = ArrayList(it)
                }
    }

    @SuppressLint("CheckResult")
    private fun startTimerDuration() {
        // interval runs on RxJava's computation scheduler; only the counter update moves to the
        // main thread.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // interval emits 0 after the first second, so one is added to give the
                    // seconds elapsed: after 5 s it is 5.
                    measurementDuration = it + 1
                }
    }

    @SuppressLint("CheckResult")
    private fun updateDuration() {
        // Skipped when the insert never succeeded; otherwise the seconds counted so far are stored
        // and the row is updated.
        if (measurement != null && isMeasurementCreated) {
            measurement?.duration = measurementDuration.toInt()
            // Upload starts only after the local update succeeds, so the uploaded measurement
            // carries its duration.
            localRepository.updateMeasurement(this.measurement!!).subscribe(
                    {
                        uploadMeasurement(this.measurement!!)
                    },
                    {
                        Timber.e(it)
                    }
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun uploadMeasurement(measurement: MeasurementsTable) {
        // Upload needs a stored JWT token, a network connection and the autoUpload setting, which
        // counts as on when unset.
        if (localRepository.jwtToken != null &&
                NetworkRequestUtils.isNetworkConnected(mContext) &&
                localRepository.getBoolean("autoUpload", true)) {
            apiRepository
                    .uploadMeasurement(measurement)
                    .subscribe({
                        Timber.d("Upload Measurement Complete")
                        Timber.d(Gson().toJson(it))
                    }, {
                        Timber.e(it)
                    })
        }
    }

    /**
     * Runs on the thread of whichever callback calls it. updateDuration only starts an
     * asynchronous update, so the rest of teardown and onTaskFinish do not wait for it to finish
     * or upload.
     */
    fun onDestroyFragment() {
        updateDuration()
        timerDisposable?.dispose()
        telephonyDisposable?.dispose()
        locationReceiver.unSubscirebeLocation()
        this.mContext?.unregisterReceiver(locationReceiver)
        this.mContext?.stopService(locationIntentService)
        iBaseRemote.onTaskFinish()
    }
}
