/*
 * Drives an FTP speed-test screen by tying location, cell and database streams to one measurement
 * record. setUp must run first: it starts the location service, registers the receiver, subscribes
 * to location and telephony updates, loads the saved FTP settings into the view and starts a
 * one-second logging timer. startFtpTest then creates the measurement row and tells the view to
 * begin. When results arrive, setUpDbForInsert stores them and finishes the measurement, with an
 * optional upload. The nullable measurement is the shared state that every insert checks, and all
 * subscriptions go into the inherited compositeDisposable.
 */
package com.evberel.presentation.ui.ftpTest

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.TestStatus
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createFtpTestModel
import com.evberel.utils.createHandoverModel
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ValidationsUtils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Gets its three repositories by injection and implements the screen's MVP presenter contract on
 * top of the base presenter's view and disposable handling.
 */
class FtpTestPresenter @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telephonyManagerRepository: TelephonyManagerRepository
) : BasePresenterImpl<IFtpTestMVP.View>(), IFtpTestMVP.Presenter {

    /**
     * Kept from setUp so that the network check in updateMeasurementScenarioOnFinish has a context
     * to use.
     */
    private var context: Context? = null
    /**
     * Assigned only in setUp, and startFtpTest reads it, so calling startFtpTest before setUp
     * throws an UninitializedPropertyAccessException.
     */
    private lateinit var measurementTitle: String
    private var locationIntentService: Intent? = null
    private var signalTechnology: String? = null
    override fun isMeasurementCreated(): Boolean {
        return true
    }
    override fun getMyLastRememberLocation(): LatLng = localRepository.getLastRememberLatLng()
    private val locationReceiver: LocationReceiver = LocationReceiver()

    /**
     * Whole seconds from startTestDate to the call of setUpDbForInsert; it is copied into the
     * measurement when the test finishes.
     */
    private var measurementDuration: Long = 0
    /**
     * Set only when the measurement row has been inserted, so the measured duration leaves out the
     * time the insert takes.
     */
    private var startTestDate: Date? = null
    /**
     * Kept apart from compositeDisposable so startTimerDuration can tell whether a timer is
     * already running.
     */
    private var timerDisposable: Disposable? = null

    override fun getUUID(): String? {
        return measurement?.uuid
    }

    //region MEASUREMENT DATA
    var distance: Double = 0.0
    private var neighborCellsModelList: List<NeighborCellsModel>? = null
    /**
     * Stays null until startFtpTest's insert succeeds, and goes back to null if that insert fails;
     * handover, log and FTP inserts all do nothing while it is null.
     */
    private var measurement: MeasurementsTable? = null
    private var measurementCreated: Boolean = false

    //endregion

    override fun setUp(context: Context?) {
        this.context = context
        locationIntentService = Intent(context, MyLocationService::class.java)
        measurementTitle = ImnosUtils.getMeasurementTitle(context)
        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())

        // These subscriptions come after registerReceiver so the receiver's location stream is
        // live before anything listens to it.
        subscribeToLocation()
        subscribeToTelephonyManager()

        // Read saved FTP settings, falling back to defaults
        val savedHost = localRepository.getString("FTP_HOST", System.getProperty("imnos.ftp.host", "ftp-test.example"))
        // Each value except the host gets a second elvis fallback, so the view always receives a
        // non-null port, username, protocol and password.
        val savedPort = localRepository.getString("FTP_PORT", "21") ?: "21"
        val savedUsername = localRepository.getString("FTP_USERNAME", "ftpuser") ?: "ftpuser"
        val savedProtocol = localRepository.getString("FTP_PROTOCOL", "ftp") ?: "ftp"
        val savedPassword = localRepository.getString("FTP_PASSWORD", "YOUR_FTP_PASSWORD") ?: "YOUR_FTP_PASSWORD"

        // Update the view with saved FTP settings
        view?.setFtpDefaultValues(savedHost, savedPort, savedUsername, savedPassword, savedProtocol)

        // The timer runs from setup onward, but insertLogs writes nothing until a measurement
        // exists.
        startTimerDuration()
    }

    /**
     * Uses the same keys setUp reads, so the values saved here show up as defaults the next time
     * setUp runs.
     */
    override fun saveNewDefaultValues(host: String?, port: String?, userName: String?, password: String?, protocol: String?) {
        localRepository.setString("FTP_HOST", host)
        localRepository.setString("FTP_PORT", port)
        localRepository.setString("FTP_USERNAME", userName)
        localRepository.setString("FTP_PASSWORD", password)
        localRepository.setString("FTP_PROTOCOL", protocol)
    }

    private fun subscribeToLocation() {
        compositeDisposable.add(
            locationReceiver.subscribeToLocation
                .subscribe({ lng ->
                    val lastRemember = localRepository.getLastRememberLatLng()
                    // The last remembered point is replaced on every fix, so steps under 0.5 are
                    // dropped and do not add up: five steps of 0.3 add 0, while one step of 0.7
                    // adds 0.7.
                    val distance = LocationUtils.distanceBetweenTwoPoints(lastRemember, lng)
                    if (distance >= 0.5) {
                        this.distance += distance
                    }
                    localRepository.setNewLastRememberLatLng(lng)
                }, { throwable ->
                    Timber.e(throwable)
                })
        )
    }

    private fun subscribeToTelephonyManager() {
        compositeDisposable.add(
            telephonyManagerRepository.telephonyManagerSubscriber
                .subscribe({ telephonyManagerModel ->
                    try {
                        val currentPci = telephonyManagerModel.pci

                        // PREV_PCI is global, so it is swapped before the insert so that the old
                        // and new cell IDs are both passed along.
                        if (ImnosMtUtils.isHandOverEvent(currentPci)) {
                            val oldPci = StaticGlobalSave.PREV_PCI
                            StaticGlobalSave.PREV_PCI = currentPci

                            // If no measurement exists yet, nothing is recorded, but PREV_PCI is
                            // still updated.
                            insertHandOver(oldPci, currentPci)
                        }

                    } catch (ex: Exception) {
                        // Catching the exception here keeps one bad emission from ending the
                        // telephony subscription.
                        Timber.e(ex)
                    }
                }, { throwable ->
                    Timber.e(throwable)
                })
        )

        // Each emission replaces the whole list with a fresh copy, so no earlier neighbors are
        // kept.
        compositeDisposable.add(
            telephonyManagerRepository.neighborCellsSubscriber
                .subscribe { neighborList ->
                    neighborCellsModelList = ArrayList(neighborList)
                }
        )
    }

    override fun setUpTelephonyManager(context: Context?) {
        TODO("not implemented")
    }

    override fun setUpDbForInsert(
        downloadSpeedDB: Float?,
        uploadSpeedDB: Float?,
        pinkDB: Float?,
        serverUrl: String?,
        signalTechnology: String?,
        eventType: String
    ) {
        val now = Date()
        // The duration is taken when results are stored, not when the timer ticks.
        measurementDuration = ValidationsUtils.dateDifferenceInSeconds(startTestDate, now)

        // When no measurement exists, nothing is stored and the test status does not change.
        measurement?.let {
            // The server URL is used both as server name and as host
            val ftpTestModel = createFtpTestModel(
                it,
                pinkDB ?: 0f,
                downloadSpeedDB?.toLong() ?: 0L,
                uploadSpeedDB?.toLong() ?: 0L,
                serverUrl,
                signalTechnology,
                serverUrl
            )


            // The counter is raised in memory only, and it reaches the database through the
            // updateMeasurement call that follows a successful insert.
            it.ftpTestCount++

            compositeDisposable.add(
                localRepository.insertFtpTest(
                    it,
                    localRepository.getLastRememberLatLng(),
                    eventType,
                    ftpTestModel
                ).subscribe({
                    Timber.e("Successfully inset JsonScript with measurement id : ${measurement?.uuid}")
                    // Only a successful insert marks the test COMPLETED and starts the finishing
                    // update; a failure is only logged.
                    testStatus = TestStatus.COMPLETED
                    updateMeasurementScenarioOnFinish()
                }, { throwable ->
                    Timber.e(throwable)
                })
            )
        }
    }

    /**
     * Records a cell change as a "Handover" event at the last known location, linked to the
     * current measurement.
     */
    private fun insertHandOver(oldPci: Int?, newPci: Int?) {
        measurement?.let {
            val handoverModel = createHandoverModel(it, oldPci, newPci)
            compositeDisposable.add(
                localRepository.insertHandover(
                    it,
                    localRepository.getLastRememberLatLng(),
                    "Handover",
                    handoverModel
                ).subscribe({
                    Timber.i("Successfully inset Handover with measurement id : ${it.uuid}")
                }, {
                    Timber.e(it)
                })
            )
        }
    }

    override fun getUploadSpeed(uploadSpeedKb: Float) {
    }

    override fun getDownloadSpeed(downloadSpeedKb: Float) {
    }

    override fun startFtpTest() {
        // The measurement is created once, and later calls reuse it and simply restart the
        // download in the view.
        if (measurement == null) {
            startTimerDuration()
            measurement = MeasurementsTable(title = measurementTitle, measurementType = 35)
            val disposable = localRepository.insertNewMeasurement(measurement!!).subscribe({
                measurementCreated = true
                Timber.e("Measurement successfully created with : ${Gson().toJson(measurement)}")
                testStatus = TestStatus.STARTED
                // The test clock and the view's download start only after the row exists, so
                // results always have a measurement to attach to.
                startTestDate = Date()
                view?.startDownloadMeasurement()
            }, {
                // Clearing the measurement lets the next call try to create it again instead of
                // holding an unsaved record.
                measurement = null
                Timber.e(it)
            })
            compositeDisposable.add(disposable)
        } else {
            view?.startDownloadMeasurement()
        }
    }

    private fun startTimerDuration() {
        // Returns early while a timer is live, since setUp and startFtpTest can both call this.
        if (timerDisposable?.isDisposed == false) return
        val disposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                insertLogs()
            }
        timerDisposable = disposable
        compositeDisposable.add(disposable)
    }

    /**
     * Each tick while a measurement exists writes a periodic log row with the last remembered
     * location, so a minute-long test leaves about sixty rows.
     */
    fun insertLogs() {
        if (measurement != null) {
            val disposable = localRepository.insertLogs(measurement!!, localRepository.getLastRememberLatLng(), false)
                .doOnError { Timber.e(it) }
                .subscribe({
                    Timber.e("Successfully insert log, duration ")
                }, {
                    Timber.e("Error while insert log, duration ")
                })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Writes a log row tagged with the given event type, and only when a measurement exists.
     */
    override fun dbEventInsert(eventType: String) {
        if (measurement != null) {
            val disposable = localRepository.insertLogs(measurement!!, localRepository.getLastRememberLatLng(), eventType)
                .subscribe({
                    Timber.i("Successfully inset event : $eventType")
                }, {
                    Timber.e(it)
                })
            disposable.addTo(compositeDisposable)
        }
    }

    override fun updateServerRating(
        server: OoklaServersTable?,
        rating: Double?,
        jsonObject: JsonObject?
    ) {
        TODO("not implemented")
    }

    override fun updatePort() {
        releasePort()
    }

    private fun releasePort() {

    }

    override fun updateMeasurementScenarioOnFinish() {
        measurement?.let {
            // The Long duration is narrowed to Int here, and the distance is the running total
            // kept by the location subscription.
            it.duration = measurementDuration.toInt()
            it.distance = distance
            // Falls back to an empty string when no device id has been stored.
            it.deviceId = localRepository.getString("android_id") ?: ""

            val disposable = localRepository.updateMeasurement(it)
                .flatMap { table ->
                    Timber.e("isJtwTokenExist ${localRepository.isJtwTokenExist()}")
                    Timber.e("isNetworkConnected ${NetworkRequestUtils.isNetworkConnected(context)}")
                    Timber.e("SHARED_AUTO_UPLOAD ${localRepository.getBoolean("autoUpload", true)}")

                    // Uploads only when a token exists, the network is connected and the
                    // autoUpload flag is on (it is on by default); otherwise the updated table is
                    // passed through unchanged.
                    if ((localRepository.isJtwTokenExist()) && NetworkRequestUtils.isNetworkConnected(context) && localRepository.getBoolean(
                            "autoUpload",
                            true
                        )
                    ) apiRepository.uploadMeasurement(measurement!!) else
                        Single.just(table)
                }
                .subscribe({
                    Timber.e("-------------------")
                    Timber.e(Gson().toJson(it))
                }, { throwable -> Timber.e(throwable) })

            compositeDisposable.add(disposable.addTo(compositeDisposable))
        }
    }

    override fun findMyPublicIpAddress() {
        TODO("not implemented")
    }

    private fun findSignalTechnology() {
        if (context != null) {
            val permission1 = ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE)
            val permission2 = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION)
            val permission3 = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)

            if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED && permission3 != PackageManager.PERMISSION_GRANTED
            ) return

            val isWifiORMobileDataConnected = NetworkUtil.isWifiORMobileDataConnected(context)
            signalTechnology = NetworkUtil.findSignalTechnology(isWifiORMobileDataConnected, context)

            // From API 28, with phone state permission, the service state text is checked for NR
            // availability and reported as non-standalone 5G; otherwise the network helper's value
            // is used.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && permission1 == PackageManager.PERMISSION_GRANTED) {
                val telephonyManager = StaticGlobalSave.telephonyManager

                if (telephonyManager.serviceState.toString().contains("isNrAvailable = true"))
                    signalTechnology = "NR5GNSA"
                else
                    signalTechnology = NetworkUtil.findSignalTechnology(isWifiORMobileDataConnected, context)
            }
        }
    }

    /**
     * Reverses setUp: it ends the receiver's location stream, unregisters the receiver and stops
     * the service started with the same intent.
     */
    override fun unRegisterBroadCastReceiverStopService(context: Context?) {
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        context?.stopService(locationIntentService)
    }
}
