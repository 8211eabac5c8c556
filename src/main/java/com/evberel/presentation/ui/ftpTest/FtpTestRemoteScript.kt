/*
 * Runs one scripted FTP measurement without a screen: it reads FTP credentials from a TestScripts
 * entry, times and stores a MeasurementsTable, downloads a file, then uploads one, and reports the
 * end to IBaseRemote. doSetUp is the entry point; it binds and starts the location services,
 * subscribes to location and telephony streams, creates the measurement and starts the download.
 * Speed results come back through the SpeedTestInterface callbacks: the download result schedules
 * the upload, and the upload result writes one FtpTestTable row and, a second later, finalises and
 * may upload the measurement. All Rx subscriptions share compositeDisposable, which onDetach
 * clears after stopping the helpers and services.
 */
package com.evberel.presentation.ui.ftpTest

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TestScripts
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.LocationHelper.LocationGoogleApiHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpDownloadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpUploadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.ftpTest.dialog.DialogFtpTestParameters
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createFtpTestModel
import com.evberel.utils.createHandoverModel
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.NetworkUtil
import com.microsoft.appcenter.utils.HandlerUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements the view, FTP-test and location-helper interfaces so the FTP helpers and
 * LocationGoogleApiHelper can call back into this object; its fields hold the state of one run,
 * and measurement is cleared at the start of every doSetUp.
 */
class FtpTestRemoteScript @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telManagerRepository: TelephonyManagerRepository
) : IRemoteFtpTestScript,IFtpTestMVP.View, SpeedTestInterface.IFtpTestView, ILocationHelper {

    private var context: Context? = null
    private var signalTechnology: String? = null
    private var measurementCreated: Boolean = false
    private var measurement: MeasurementsTable? = null
    /**
     * lateinit: set in setUpTelephonyManager, which doSetUp calls before setUpFtpTest, so
     * startFtpTest can read it; calling startFtpTest before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var measurementTitle: String
    /**
     * Seconds elapsed in the run, incremented by the one-second timer and written to
     * measurement.duration at finish; for example, 42 ticks store a duration of 42.
     */
    private var measurementDuration: Long = 0
    /**
     * Written into measurement.distance at finish; nothing in this class changes it, so it stays
     * 0.0 unless set from outside.
     */
    var distance: Double = 0.0
    private var ftpDownloadSpeedTest: FtpDownloadSpeedTest? = null
    private var ftpUploadSpeedTest: FtpUploadSpeedTest? = null

    /**
     * Download and upload runnables are posted on their own main-looper handlers so onDetach can
     * remove exactly those callbacks.
     */
    private val downloadHandler: Handler = Handler(Looper.getMainLooper())
    private val uploadHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Keeps the download result until the upload finishes, so both speeds go into the same
     * FtpTestTable row.
     */
    private var downloadSpeedDB: Float? = 0.0f
    private var uploadSpeedDB: Float? = 0.0f

    /**
     * Set when the bound LocationUpdatesService connects and cleared on unbind or unexpected
     * disconnect.
     */
    var locationService: LocationUpdatesService? = null
    /**
     * Set from the bindService return value and by the connection callbacks; unbindService is only
     * called while it is true.
     */
    private var mBound = false
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var handlerDelay: Handler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds between a finished download and the start of the upload.
     */
    private val delayAnimationSpeed = 700
    private var locationIntentService: Intent? = null
    private val locationReceiver = LocationReceiver()
    var compositeDisposable = CompositeDisposable() //required for rx subscribtion
    /**
     * True between registerReceiver in setUpTelephonyManager and
     * unRegisterBroadCastReceiverStopService; onDetach unregisters only while it is true, so a
     * receiver is never unregistered twice.
     */
    private var isRegistered = false

    /**
     * Replaced with a fresh ArrayList copy on every neighbour-cell emission.
     */
    private var neighborCellsModelList: List<NeighborCellsModel>? = null

    private var dialogFtpTestParameters: DialogFtpTestParameters? = null

    /**
     * Holds the remote path from the script, not the doSetUp fileName argument, which is kept in
     * scriptName.
     */
    private var fileName: String? = null
    private var scriptName: String? = null
    private var host: String? = null
    private var port: String? = null
    private var username: String? = null
    private var password: String? = null
    private var protocol: String? = null
    private var downloadUrl: String? = null

    private lateinit var iBaseRemote: IBaseRemote

    /**
     * These view callbacks have empty bodies here, so calls to them from the FTP helpers have no
     * effect during a scripted run.
     */
    override fun setFtpDefaultValues(
        host: String?,
        port: String?,
        userName: String?,
        password: String?,
        protocol: String?
    ) {

    }

    override fun setUploadSpeedZeroAndFinish() {

    }

    override fun showErrorMessage(message: String) {

    }

    override fun showMessage(msg: String) {

    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun showPingLoading() {

    }

    override fun dismissPingLoading() {

    }

    override fun showServerLoading() {

    }

    override fun setLatencyUpdateUi(server: OoklaServersTable?) {

    }

    override fun showLoadingAbleToCancel() {

    }

    override fun errorWhilePingBadServer(message: String?) {

    }

    override fun errorWhilePingServer(message: String?) {

    }

    override fun setAuthenticationError() {

    }

    override fun setDownloadSpeedZeroAndGoToUpload() {

    }

    override fun noNeedToShowDialog() {

    }

    override fun errorWIthLocationSettings(message: String?) {

    }

    override fun phoneStateIdle(stateString: String?) {

    }

    override fun phoneStateOffHook(stateString: String?) {

    }

    override fun phoneStateRinging(stateString: String?) {

    }

    /*********************************************************************************************************************************/

    override fun doSetUp(
        context: Context?,
        data: TestScripts?,
        iBaseRemote: IBaseRemote,
        fileName: String?
    ) {
        // Steps run in this order: store the caller and context, cancel any earlier run through
        // onDetach, bind the location service, register receivers and subscriptions, start the FTP
        // test, then read the signal technology.
        this.iBaseRemote = iBaseRemote
        this.context = context
        this.scriptName = fileName
        // Each run stores its own measurement.
        measurement = null
        // On the very first call isRegistered is false, so this only removes handler callbacks and
        // destroys any earlier FTP helpers.
        onDetach()
        val intentService = Intent(context, LocationUpdatesService::class.java)
        mBound = context!!.bindService(intentService, mServiceConnection, Context.BIND_AUTO_CREATE)


        // Must come before setUpFtpTest because it sets measurementTitle, which startFtpTest
        // needs.
        setUpTelephonyManager(context)
        setUpFtpTest(data)
        // Runs after the test has started; its value is only read when the upload result is
        // stored, so it is set by then.
        findSignalTechnology() //required for adding signal technology to fpt test table

    }

    /**
     * Download finished: the speed is kept for the later database row, a "FTP Download Finish"
     * event is logged on the UI thread, and the upload starts 700 ms later through handlerDelay,
     * which onDetach can cancel.
     */
    override fun setDownloadSpeedUi(downloadSpeed: Float?) {
        downloadSpeedDB = downloadSpeed
        HandlerUtils.runOnUiThread {
            dbEventInsert("FTP Download Finish")
        }
        handlerDelay.postDelayed(
            {
                startUploadMeasurement()
            }, delayAnimationSpeed.toLong()
        )
    }


    /**
     * Only logs the message under the "ftp_" tag; no event is stored and the upload is not
     * scheduled from here.
     */
    override fun errorWhileWrongCredentials(error: String) {
        Log.d("ftp_", error)
    }

    override fun setRSRQ(rsrq: String?) {

    }

    /**
     * Copies the connection details out of the script's jsonScript; a null data or jsonScript
     * leaves every value null, which then appears as "null" in the built URLs.
     */
    private fun setUpFtpTest(data: TestScripts?) {

        username = data?.jsonScript?.username
        password = data?.jsonScript?.password
        host = data?.jsonScript?.host
        protocol = data?.jsonScript?.ftpProtocol
        fileName = data?.jsonScript?.remoteDir


        // An "@" in the password or username is replaced with "%40" so the only "@" left in the
        // URL separates the user info from the host; "p@ss" becomes "p%40ss".
        password = password?.replace("@", "%40")
        username = username?.replace("@", "%40")

        // The helper is created here and started later by startDownloadMeasurement, after the
        // measurement row exists.
        ftpDownloadSpeedTest = FtpDownloadSpeedTest(
            this@FtpTestRemoteScript,
            context,
            1
        )
        startFtpTest()

    }

    /**
     * Sets signalTechnology from NetworkUtil, and on API 28 and later may replace it with
     * "NR5GNSA".
     */
    private fun findSignalTechnology() {
        // The block runs when the context is present and at least one of READ_PHONE_STATE,
        // ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION is granted; for example, with only coarse
        // location granted it still runs, but the API 28 branch below is then skipped.
        if (!(context == null || context?.applicationContext == null || ContextCompat.checkSelfPermission(
                context!!.applicationContext, Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED)
            || !(context == null || context?.applicationContext == null || ContextCompat.checkSelfPermission(
                context!!.applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
            || !(context == null || context?.applicationContext == null || ContextCompat.checkSelfPermission(
                context!!.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {

            val isWifiOrMobileDataConnected = NetworkUtil.isWifiORMobileDataConnected(context)
            signalTechnology =
                NetworkUtil.findSignalTechnology(
                    isWifiOrMobileDataConnected,
                    context
                )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && ContextCompat.checkSelfPermission(context!!.applicationContext, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
                // Reads the ServiceState from the TelephonyManager stored in StaticGlobalSave,
                // which is why the phone-state permission is checked again just above.
                val serviceState = StaticGlobalSave.telephonyManager.serviceState
                // On API 28 and later with phone state permission, reports "NR5GNSA" when the
                // ServiceState text contains "isNrAvailable = true". Otherwise it keeps the value
                // from NetworkUtil.
                val isNrAvailable = serviceState?.toString()?.contains("isNrAvailable = true") == true
                signalTechnology = if (isNrAvailable) {
                    "NR5GNSA"
                } else {
                    NetworkUtil.findSignalTechnology(
                        isWifiOrMobileDataConnected,
                        context
                    )
                }
            }
        }
    }

    /**
     * Emits every second on the main thread; each tick adds one second to measurementDuration and
     * stores a log row for the measurement. It is disposed only when compositeDisposable is
     * cleared.
     */
    private fun startTimerDuration() {
        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                measurementDuration++
                insertLogs()

            }
        )
    }

    /**
     * Starts the Google API location helper only when no location is remembered in the local
     * repository; results come back through the ILocationHelper callbacks.
     */
    private fun init() {
        if (myLastRememberLocation == null) {
            val locationHelper = LocationGoogleApiHelper(
                context,
                this
            )
            locationHelper.initGoogleApi()
        }
    }

    override fun showDialogForResult(status: Status) {

    }

    /**
     * Upload finished: writes one FtpTestTable row with both speeds, a ping of 0 and the host as
     * server, then finalises the measurement one second later on an anonymous handler that
     * onDetach does not cancel.
     */
    override fun setUploadSpeedUi(uploadSpeed: Float?) {
        uploadSpeedDB = uploadSpeed
        Log.d("Speed Upload", "" + uploadSpeed)
        setUpDbForInsert(
            downloadSpeedDB, uploadSpeedDB, 0.0f, host,
            signalTechnology, "Upload Finish"
        )
        Handler(Looper.getMainLooper()).postDelayed(
            {
                updateMeasurementScenarioOnFinish()
            }, 1000
        )
    }

    override fun setProgressFptDownloadSpeed(progressSpeedTest: BigDecimal, progress: Float) {
    }

    override fun setProgressFptUploadSpeed(progressSpeedTest: BigDecimal, progress: Float) {
    }

    /**
     * Records a handover row tied to the current measurement and the last remembered location;
     * nothing is stored while no measurement exists.
     */
    private fun setUpInsertHandOver(oldPci: Int?, newPci: Int?) {
        val measurement = measurement
        if (measurement != null) {
            val table = createHandoverModel(measurement, oldPci, newPci)
            val disposable = localRepository.insertHandover(
                measurement,
                localRepository.lastRememberLatLng,
                "Handover",
                table
            )
                .subscribe({
                    Timber.i("Successfully inset Handover with measurement id : " + this.measurement?.uuid)
                }) { Timber.e(it) }
            compositeDisposable.addAll(disposable)
        }
    }

    /**
     * Every location broadcast updates the remembered LatLng, which later inserts use as their
     * position.
     */
    private fun subscribeToLocation() {
        val disposable = locationReceiver.subscribeToLocation.subscribe { latLng ->
            Timber.e(
                "location : "
                        + latLng + "sec : " + Date().seconds
            )
            localRepository.setNewLastRememberLatLng(latLng)
        }

        compositeDisposable.addAll(disposable)
    }

    private fun subscribeToTelephonyManager() {
        // When ImnosMtUtils.isHandOverEvent accepts the new PCI, the previous PCI is swapped in
        // StaticGlobalSave before the handover is stored; with PREV_PCI 101 and a new PCI 205, the
        // row gets old 101 and new 205, and PREV_PCI becomes 205.
        val disposable = telManagerRepository.telephonyManagerSubscriber.subscribe { telephonyProviderModel ->

            val newPci = telephonyProviderModel.pci
            if (ImnosMtUtils.isHandOverEvent(newPci)) {
                val oldPci = StaticGlobalSave.PREV_PCI
                StaticGlobalSave.PREV_PCI = newPci
                if (measurement != null) {
                    setUpInsertHandOver(oldPci, newPci)
                }
            }
        }
        compositeDisposable.add(disposable)

        val disposable2 = telManagerRepository.neighborCellsSubscriber.subscribe { individualNeighborCellsData ->
            neighborCellsModelList = ArrayList(individualNeighborCellsData)
        }

        compositeDisposable.add(disposable2)
    }

    /**
     * Creates a new upload helper for each upload and logs the "FTP Upload Start" event before
     * starting it.
     */
    override fun startUploadMeasurement() {
        dbEventInsert("FTP Upload Start")
        ftpUploadSpeedTest = FtpUploadSpeedTest(
            this@FtpTestRemoteScript, context,
            1
        )
        setFtpUploadUri()
    }

    private fun setFtpUploadUri() {

        val uploadUrl = "$protocol://$username:$password@" + host + "/upload/test.txt"

        if (ftpUploadSpeedTest != null) ftpUploadSpeedTest!!.setUri(uploadUrl)

        ftpUploadSpeedTest?.let { uploadHandler.post(it) }

    }

    /**
     * Stores a named event for the current measurement at the last remembered location; without a
     * measurement the event is dropped.
     */
    fun dbEventInsert(eventType: String) {
        val measurement = measurement
        if (measurement != null) {
           localRepository.insertLogs(measurement, localRepository.lastRememberLatLng, eventType)
                .subscribe({
                    Timber.i("Successfully inset event : $eventType")
                }) { Timber.e(it) }
                .addTo(compositeDisposable)
        }
    }

    /**
     * Speeds are cut to whole numbers by toLong, so 12.9f is stored as 12, and null speeds or ping
     * become 0. serverUrl fills both server arguments of createFtpTestModel.
     */
    fun setUpDbForInsert(
        downloadSpeedDB: Float?, uploadSpeedDB: Float?, pinkDB: Float?,
        serverUrl: String?, signalTechnology: String?, eventType: String
    ) {
        val measurement = measurement
        if (measurement != null) {
            val ftpTestTable: FtpTestTable = createFtpTestModel(
                measurement,
                pinkDB ?: 0.0f,
                downloadSpeedDB?.toLong() ?: 0L,
                uploadSpeedDB?.toLong() ?: 0L,
                serverUrl,
                signalTechnology,
                serverUrl
            )
            // The in-memory count is raised before the insert, and it stays raised even if the
            // insert later fails.
            measurement.ftpTestCount = measurement.ftpTestCount + 1
            val disposable = localRepository.insertFtpTest(
                measurement,
                localRepository.lastRememberLatLng,
                eventType,
                ftpTestTable
            )
                .subscribe({
                    Timber.e("Successfully inset JsonScript with measurement id : " + this.measurement?.uuid)
                }) { Timber.e(it) }
            compositeDisposable.addAll(disposable)
        }
    }

    /**
     * Stores the public IP reported by StaticGlobalSave.MY_IP_URL in SpeedTestStaticData.MY_IP; on
     * failure the error is only logged.
     */
    fun findMyPublicIpAddress() {
        val disposable =
            apiRepository.myIp(StaticGlobalSave.MY_IP_URL).subscribe({ myIpModel -> SpeedTestStaticData.MY_IP = myIpModel.ip }) { Timber.e(it) }
        compositeDisposable.addAll(disposable)
    }


    override fun startDownloadMeasurement() {
        val downloadUrl = "$protocol://$username:$password@" + host + fileName
        dbEventInsert("FTP Test Start")
        // The helper receives the URL before its runnable is posted, so the download uses this
        // run's server.
        if (ftpDownloadSpeedTest != null) ftpDownloadSpeedTest!!.setServer(downloadUrl)
        if (ftpDownloadSpeedTest != null) downloadHandler.post(ftpDownloadSpeedTest!!)
    }

    val myLastRememberLocation: LatLng
        get() = localRepository.lastRememberLatLng

    fun startFtpTest() {
        // The measurement is created once per run. The download starts only after the insert
        // succeeds. If the insert fails, the error is only logged and no test runs.
        if (measurement == null) {
            measurementDuration = 0
            startTimerDuration()
            measurement =
                MeasurementsTable(title = measurementTitle, measurementType = 35, scriptName = scriptName)
            val disposable = localRepository.insertNewMeasurement(measurement!!)
                .subscribe({
                    measurementCreated = true
                    Timber.e("Measurement successfully created with : " + Gson().toJson(measurement))
                    startDownloadMeasurement()
                }) { Timber.e(it) }
            compositeDisposable.addAll(disposable)
        } else {
            startDownloadMeasurement()
        }
    }

    /**
     * Writes duration, distance and device id to the measurement and saves it. It uploads to the
     * API only when a JWT token exists, the network is connected and the "autoUpload" preference
     * is true (the default); otherwise the saved row is passed on unchanged.
     */
    fun updateMeasurementScenarioOnFinish() {
        val measurement = measurement
        if (measurement != null) {
            measurement.duration = measurementDuration.toInt()
            measurement.distance = distance
            // A missing "android_id" value is stored as an empty string.
            measurement.deviceId = localRepository.getString("android_id") ?: ""

            compositeDisposable.add(
                localRepository.updateMeasurement(measurement)
                    .flatMap { updatedMeasurement: MeasurementsTable ->
                        Timber.e("isJtwTokenExist " + localRepository.isJtwTokenExist())
                        Timber.e(
                            "isNetworkConnected " + NetworkRequestUtils.isNetworkConnected(
                                context
                            )
                        )
                        Timber.e(
                            "SHARED_AUTO_UPLOAD " + localRepository.getBoolean(
                                "autoUpload",
                                true
                            )
                        )
                        if (localRepository.isJtwTokenExist()
                            && NetworkRequestUtils.isNetworkConnected(context)
                            && localRepository.getBoolean(
                                "autoUpload",
                                true
                            )
                        ) {
                            Log.d("http", "server call initiated")
                            return@flatMap apiRepository.uploadMeasurement(this@FtpTestRemoteScript.measurement!!)
                        } else {
                            Log.d("http", "token not exist")
                            return@flatMap Single.just(updatedMeasurement)
                        }
                    }
                    .subscribe({ uploadedMeasurementTable: MeasurementsTable? ->
                        onDetach()
                        iBaseRemote.onTaskFinish()
                        Timber.e("-------------------")
                        Timber.e(Gson().toJson(uploadedMeasurementTable))
                    })
                    { throwable: Throwable? ->
                        onDetach()
                        iBaseRemote.onTaskFinish()
                    }
                    .addTo(
                        compositeDisposable
                    )
            )
        }
    }


    /**
     * Cancels pending handler work, removes and destroys both FTP helpers, and, while registered,
     * unregisters the receiver, stops services and clears every Rx subscription.
     */
    fun onDetach() {
        handler.removeCallbacksAndMessages(null)
        handlerDelay.removeCallbacksAndMessages(null)
        ftpDownloadSpeedTest?.let { downloadHandler.removeCallbacks(it) }
        ftpDownloadSpeedTest?.destroyFtpTestHelper()
        ftpUploadSpeedTest?.let { uploadHandler.removeCallbacks(it) }
        ftpUploadSpeedTest?.destroyFtpTestHelper()
        if (isRegistered) unRegisterBroadCastReceiverStopService(context)
    }

    /**
     * Starts MyLocationService, registers the location receiver and subscribes to location and
     * telephony streams; the public IP lookup and the Google API helper run only when the network
     * is connected.
     */
    fun setUpTelephonyManager(context: Context?) {
        this.context = context
        locationIntentService = Intent(context, MyLocationService::class.java)
        // The !! throws if ImnosUtils returns no title, which aborts doSetUp before the test
        // starts.
        measurementTitle = ImnosUtils.getMeasurementTitle(context)!!
        context?.startService(locationIntentService)
        isRegistered = true
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())
        subscribeToLocation()
        subscribeToTelephonyManager()
        if (NetworkRequestUtils.isNetworkConnected(context)) {
            findMyPublicIpAddress()
            init()
        }
    }

    /**
     * Undoes setUpTelephonyManager and the binding done in doSetUp. Clearing compositeDisposable
     * also stops the duration timer and every pending insert.
     */
    fun unRegisterBroadCastReceiverStopService(context: Context?) {
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        context?.stopService(locationIntentService)
        isRegistered = false
        if (mBound) {
            context?.unbindService(mServiceConnection)
            mBound = false
            locationService = null
        }

        compositeDisposable.clear()
    }


    /**
     * Called on each timer tick; stores a log row for the current measurement at the last
     * remembered location and does nothing before a measurement exists.
     */
    fun insertLogs() {
        val measurement = measurement
        if (measurement != null) {
            compositeDisposable.add(
                localRepository.insertLogs(
                    measurement,
                    localRepository.lastRememberLatLng,
                    false
                )
                    .doOnError { Timber.e(it) }
                    .subscribe(
                        {
                            Timber.e(
                                "Successfully insert log, duration "
                            )
                        },
                        { Timber.e("Error while insert log, duration ") })
            )
        }
    }

    /* ------------------------------  ServiceConnection Call Backs  ------------------------------------- */
    /*
     *  Defines callbacks for service binding, passed to bindService
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        // The cast works only for the in-process LocalBinder of LocationUpdatesService; once
        // connected, it asks the service to start sending location updates.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()
            mBound = true
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Called when the connection with the service disconnects unexpectedly
            locationService = null
            mBound = false
        }
    }
}
