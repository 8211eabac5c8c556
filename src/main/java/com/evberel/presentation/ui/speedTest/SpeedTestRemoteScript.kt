/*
 * Runs one scripted remote speed test and stores it as a measurement. doSetUp builds a server from
 * the script and starts the location and telephony listeners; six seconds later startSpeedTest
 * inserts the measurement, pings the server and hands control to the DownloadSpeed and UploadSpeed
 * runnables. Their final-result callbacks chain the download into the upload and the upload into
 * setUpDbForInsert. The insert outcome or a ping error leads to onDetach, which stops everything,
 * saves the duration, may upload the measurement and calls IBaseRemote.onTaskFinish. State such as
 * measurement, ooklaServersTable, pingDB and the speed fields is shared across these steps, and
 * each Rx subscription goes into compositeDisposable.
 */
package com.evberel.presentation.ui.speedTest

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.TestScripts
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.LocationHelper.LocationGoogleApiHelper
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.DownloadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.UploadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createHandoverModel
import com.evberel.utils.createSpeedTestModel
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ViewUtils
import com.microsoft.appcenter.utils.HandlerUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The repositories are injected, but context, fileName and iBaseRemote arrive only through
 * doSetUp, so the run methods depend on it having been called first.
 */
class SpeedTestRemoteScript @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telManagerRepository: TelephonyManagerRepository):
    IServerSelectedCommunication, SpeedTestInterface.ISpeedDataTestView, ILocationHelper, IRemoteSpeedTestScript {
    /**
     * Set in setUpTelephonyManager from the context. startSpeedTest reads it, so setup must come
     * before the test starts; doSetUp does this by calling setup before it posts the delayed
     * start.
     */
    private lateinit var measurementTitle: String
    private var fileName: String? = null
    /**
     * Kept from setup for the network checks and the location helper, and for onDetach, which
     * unregisters the receiver and stops the service with it.
     */
    private var context: Context? = null
    /** ======================================
     Initialize all variables
     ======================================*/
    private lateinit var iBaseRemote: IBaseRemote

    /**
     * All four handlers post to the main looper. The download and upload helpers are posted as
     * runnables on the first two, handler carries the ping's 10 s post, and handlerDelay carries
     * the 700 ms follow-ups; onDetach removes every pending post on the last two.
     */
    private var downloadHandler: Handler = Handler(Looper.getMainLooper())
    private var uploadHandler: Handler = Handler(Looper.getMainLooper())
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var handlerDelay: Handler = Handler(Looper.getMainLooper())
    private val delayCheckLocation = 3000
    /**
     * Pause in milliseconds between a final result and the next step: the upload start after a
     * download, or the database insert after an upload.
     */
    private val delayAnimationSpeed = 700
    private val speedMoveAnimation = 400
    /**
     * Whole seconds since startTimerDuration began; updateMeasurementScenarioOnFinish writes it
     * into the measurement's duration.
     */
    private var measurementDuration = 0L
    /**
     * Counts loadServers calls within a run; the delayed check in getServers builds the table only
     * when this is exactly 1.
     */
    var serversPage = 0
    private var neighborCellsModelList: List<NeighborCellsModel>? = null
    /**
     * The row for the current run. It is null until startSpeedTest creates it, and while it is
     * null, event logs, handovers and speed test inserts are skipped.
     */
    private var measurement: MeasurementsTable? = null

    /**
     * Holds the last final download speed above 1. A result of 1 or less leaves it unchanged, and
     * setSelectedServer resets both speeds to 0.
     */
    private var downloadSpeedDB: Float? = 0f
    private var uploadSpeedDB: Float? = 0f
    private var durationValue: String = "10"
    private var sizeValue: String = "50"

    /**
     * The server both helpers test against, built from the script by createTable; its url goes
     * into the stored speed test row.
     */
    private var ooklaServersTable: OoklaServersTable? = null
    private var ooklaServerList: MutableList<OoklaServersTable>? = null
    private var signalTechnology: String? = null
    /**
     * Minimum ping of the current run, set by makePingTest and stored with the speed test row.
     */
    private var pingDB: Float? = null
    private var isDone: Boolean = true
    var response: String? = null
    private var measurementCreated = false

    // this variable use to check server or location are exisited or not.
    // if it false means something wrong has been occurred
    private var serverExist = false
    private var locationExist = false
    private var SPEEDTEST_SERVER_URL = "https://c.speedtest.net/speedtest-servers-static.php"
    private var downloadSpeed: DownloadSpeed? = null
    private var uploadSpeed: UploadSpeed? = null
    /**
     * Forwards location fixes; it is registered in setUpTelephonyManager and unregistered in
     * onDetach.
     */
    private val locationReceiver: LocationReceiver = LocationReceiver()
    private var locationIntentService: Intent? = null
    /**
     * Guards onDetach so that it runs once per doSetUp.
     */
    private var isDetach = false
    /**
     * startSpeedTest sets it again for each attempt; a ping result or a ping error clears it.
     */
    private var isTimeChecked = true
    private var isAgainSpeedTest: Boolean = false

    /**
     * Logs the event, stores the speed, then starts the upload after the 700 ms animation delay,
     * unless getDownloadSpeed has already started it for a speed of 1 or less.
     */
    override fun setFinalDownloadSpeedTestResult(downloadFinalSpeed: Float) {
        HandlerUtils.runOnUiThread {
            dbEventInsert("Download Finish")
        }
        getDownloadSpeed(downloadFinalSpeed)
        if (downloadFinalSpeed > 1) handlerDelay.postDelayed({
            startUploadMeasurement()
        }, delayAnimationSpeed.toLong())
    }

    /**
     * Holds every subscription made here. onDetach clears it, which disposes them but leaves the
     * container usable, so updateMeasurementScenarioOnFinish can still add its subscription
     * afterwards.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * Stores the upload speed first, so that if getUploadSpeed takes the 1-or-less path, its
     * immediate insert already sees this value. In that case the insert posted 700 ms later is
     * still pending; onDetach removes it if the first insert has finished by then, and detachOnce
     * keeps teardown to one call.
     */
    override fun setFinalUploadSpeedTestResult(uploadFinalSpeed: Float) {
        setUploadSpeedUi(uploadFinalSpeed)
        Timber.i("speed_upload_final %s",ViewUtils.getFileSizeString(uploadFinalSpeed))

        getUploadSpeed(uploadFinalSpeed)
        handlerDelay.postDelayed({
            // Uses the stored download speed and the upload value passed in, with this run's ping,
            // server url and signal technology.
            setUpDbForInsert(downloadSpeedDB, uploadFinalSpeed, pingDB, ooklaServersTable?.url, signalTechnology, "Upload Finish")
        }, delayAnimationSpeed.toLong())
    }

    /**
     * These callbacks are not needed by the scripted run and are left empty.
     */
    override fun errorWIthLocationSettings(message: String?) {}
    override fun noNeedToShowDialog() {}
    override fun setProgressDownloadSpeedTest(progressSpeedTest: BigDecimal, progress: Float) {}
    override fun setProgressUploadSpeedTest(progressSpeedTest: BigDecimal, progress: Float) {}
    override fun showDialogForResult(status: Status) {}

    /**
     * Switches both helpers to a newly chosen server and clears both stored speeds, so that a
     * speed from the previous server is not saved with the new one.
     */
    override fun setSelectedServer(server: OoklaServersTable?) {
        this.ooklaServersTable = server
        SpeedTestStaticData.STATIC_OOKLA_SERVER = this.ooklaServersTable
        downloadSpeed?.setServer(server)
        uploadSpeed?.setServer(ooklaServersTable)
        downloadSpeedDB = 0f
        uploadSpeedDB = 0f
    }

    /** ======================================
    Public Method
     ========================================*/
    fun setUpTelephonyManager(context: Context?) {
        this.context = context
        locationIntentService = Intent(this.context, MyLocationService::class.java)
        measurementTitle = ImnosUtils.getMeasurementTitle(context)
        // The service and the receiver started here are stopped and unregistered in
        // unRegisterBroadCastReceiverStopService, using the same stored context.
        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())
        subscribeToLocation()
        subscribeToTelephonyManager()
        // Without a connection, the public IP lookup and the Google location lookup are skipped,
        // and SpeedTestStaticData.MY_IP is not set here.
        if (NetworkRequestUtils.isNetworkConnected(this.context)) {
            findMyPublicIpAddress()
            init()
        }
    }

    /** ======================================
    Private Method
     ========================================*/
    @SuppressLint("MissingPermission")
    private fun findSignalTechnology() {
        // Sets signalTechnology from the current connection type; on Android P and later with
        // phone-state permission, the check below may replace it.
        val isWifiORMobileDataConnected = NetworkUtil.isWifiORMobileDataConnected(context)
        this.signalTechnology = NetworkUtil.findSignalTechnology(isWifiORMobileDataConnected, context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.READ_PHONE_STATE)
            } == PackageManager.PERMISSION_GRANTED) {
            val netType = StaticGlobalSave.telephonyManager
            // With phone-state permission, reads the text form of ServiceState. When NR is
            // reported as available, the technology is recorded as NR5GNSA. Otherwise it is
            // recomputed the same way as above.
            if (netType.serviceState.toString().contains("isNrAvailable = true")) {
                signalTechnology = "NR5GNSA"
            } else signalTechnology = NetworkUtil.findSignalTechnology(isWifiORMobileDataConnected, context)
        }
    }
    private fun init() {
        // Check already location is taken or not
        when {
            // A stored last location is enough. Otherwise the Google location helper is started,
            // with this object as its ILocationHelper callback.
            myLastRememberLocation != null -> {
                locationExist = true
            }
            else -> {
                val googleLocation = LocationGoogleApiHelper(context, this)
                googleLocation.initGoogleApi()
            }
        }
    }

    /**
     * Pings the given server on a new thread and handles the outcome on the main thread. A result
     * starts the download, while an error ends the run through detachOnce, so no speed test row is
     * written.
     */
    private fun makePingTest(ooklaServR: OoklaServersTable?) {
        Timber.e(Gson().toJson(ooklaServR))
        handler.postDelayed(
            {
                if (isTimeChecked) {
                }
            },
            10000
        )
        val ifOrError = NewPingInteractor.getNewPingStats(ooklaServR, 5,500)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.e("subscribe " + Gson().toJson(Date()))
                Timber.e(Gson().toJson(it))
                if (null != it) {
                    isTimeChecked = false
                }
                // The Ping Start event is written when the ping result arrives, not when the ping
                // begins.
                dbEventInsert("Ping Start")
                // The minimum round-trip time is stored on the server object, or 0 when no stats
                // are returned, and is the row's ping.
                ooklaServR?.ping = it?.minTimeTaken ?: 0.0F
                pingDB = ooklaServR?.ping

                Timber.e("Ping Stats : " + Gson().toJson(it))
                Timber.e("ooklaServersTable : " + Gson().toJson(ooklaServR))
                // This is the only path to the download in this class, so a failed ping never
                // reaches the speed helpers.
                startDownloadMeasurement()
            }, {
                Timber.e(it)
                isTimeChecked = false
                detachOnce()
            })
        ifOrError.addTo(compositeDisposable)
    }

    /**
     * Records one handover from oldPci to newPci against the current measurement and the last
     * location; it does nothing while no measurement exists.
     */
    private fun setUpInsertHandOver(oldPci: Int?, newPci: Int?) {
        measurement?.let { it ->
            val handoverModel = createHandoverModel(it,  oldPci, newPci)
            val insertHandover = localRepository.insertHandover(
                it,
                localRepository.getLastRememberLatLng(),
                "Handover",
                handoverModel
            )
                .subscribe(
                    {
                        Timber.i("Successfully inset Handover with measurement id : ${measurement?.uuid}")
                    },
                    {
                        Timber.e(it)
                    })
            insertHandover.addTo(compositeDisposable)
        }
    }

    private fun startTimerDuration() {
        // interval emits 0 after the first second, so one is added to match the seconds
        // elapsed. After 10 s it holds 10.
        val timer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { measurementDuration = it + 1 }
        // Added to compositeDisposable, so onDetach stops the count, and the duration saved right
        // after keeps the last value.
        timer.addTo(compositeDisposable)
    }

    private fun subscribeToLocation() {
        // Each fix overwrites the repository's last location, which the later event, handover and
        // speed test inserts read.
        val subscribeToLocation = locationReceiver.subscribeToLocation
            .subscribe { latLng: LatLng ->
                Timber.e("location : " + latLng + "sec : " + Date().seconds)
                localRepository.setNewLastRememberLatLng(
                    latLng
                )
            }
        subscribeToLocation.addTo(compositeDisposable)
    }

    private fun subscribeToTelephonyManager() {
        val telephonyManagerSubscriber = telManagerRepository
            .telephonyManagerSubscriber
            .subscribe { telephonyManagerModel: TelephonyManagerModel ->
                val newPci = telephonyManagerModel.pci
                // PREV_PCI is shared static state, and the old value is read before it is
                // overwritten, so the handover records the cell left and the cell entered.
                // Example: PREV_PCI 12 and a new PCI of 40 store 12 to 40 and leave PREV_PCI at
                // 40.
                if (ImnosMtUtils.isHandOverEvent(newPci)) {
                    val oldPci = StaticGlobalSave.PREV_PCI
                    StaticGlobalSave.PREV_PCI = newPci
                    // Handovers that happen before the measurement exists are not stored, although
                    // PREV_PCI is still updated.
                    measurement?.let { setUpInsertHandOver(oldPci, newPci)}
                }
            }
        telephonyManagerSubscriber.addTo(compositeDisposable)

        val neighborCellsSubscriber = telManagerRepository
            .neighborCellsSubscriber
            .subscribe { list: List<NeighborCellsModel> ->
                neighborCellsModelList = ArrayList(list)
            }
        neighborCellsSubscriber.addTo(compositeDisposable)
    }

    private fun createTable(ooklaServr: TestScripts?) {
        val jsonScript = ooklaServr?.jsonScript
        ooklaServersTable = OoklaServersTable()
        ooklaServersTable?.cc = jsonScript?.cc
        ooklaServersTable?.country = jsonScript?.country
        ooklaServersTable?.host = jsonScript?.host
        ooklaServersTable?.url = "http://${jsonScript?.host}/upload"
        ooklaServersTable?.id = jsonScript?.id?.toInt() ?: 0
        ooklaServersTable?.lat = jsonScript?.lat?.toDouble() ?: 0.0
        ooklaServersTable?.lon = jsonScript?.lon?.toDouble() ?: 0.0
        ooklaServersTable?.name = jsonScript?.name
        ooklaServersTable?.sponsor = jsonScript?.sponsor
    }

    /**
    Start = {doSetup will be start using Scripts}
     */
    override fun doSetUp(context: Context?, data: TestScripts?, iBaseRemote: IBaseRemote, fileName: String?) {
        // Reset so that the insert of this run can call onDetach once more; detachOnce sets it
        // back to true.
        this.isDetach = false
        this.iBaseRemote = iBaseRemote
        // Each run stores its own measurement, against the server built from its own script.
        measurement = null
        serversPage = 0
        loadServers(data)
        this.fileName = fileName
        // New helpers are created for each run and given this object. The server reaches them
        // through setServerModelAfterInit once the delayed table build runs.
        downloadSpeed = DownloadSpeed(this,1, context)
        uploadSpeed = UploadSpeed(this,1, context)
        setUpTelephonyManager(context)
        val delay = 6000L
        // The lambda reads this.ooklaServersTable when it runs, not when it is posted. The
        // table-building post from loadServers was queued earlier on the main looper with the same
        // 6000 ms delay, so it runs first.
        Handler(Looper.getMainLooper()).postDelayed({
            startSpeedTest(this.ooklaServersTable)
        }, delay)

    }
    fun findMyPublicIpAddress() {
        // Stores the public IP in shared static data, where setUpDbForInsert reads it for the
        // speed test row.
        val myIp = apiRepository.myIp(StaticGlobalSave.MY_IP_URL)
            .subscribe({
                SpeedTestStaticData.MY_IP = it.ip
            }, {
                Timber.e(it)
            })
        myIp.addTo(compositeDisposable)
    }


    /**
     * A final speed of 1 or less counts as no download: the upload starts at once and
     * downloadSpeedDB keeps its previous value. Example: 0.8 starts the upload, while 25.0 is
     * stored and the upload follows 700 ms later.
     */
    fun getDownloadSpeed(finalDownloadSpeed: Float) {
        if (finalDownloadSpeed <= 1) setDownloadSpeedZeroAndGoToUpload()
        else setDownloadSpeedUi(finalDownloadSpeed)
    }

    /**
     * Read from the repository on every access.
     */
    val myLastRememberLocation: LatLng
        get() = localRepository.getLastRememberLatLng()

    /**
     * Builds the server 6000 ms after the call, and only if serversPage is exactly 1 at that time.
     * The build also sets the shared static server and its record date, then passes the server on
     * through setServerModelAfterInit.
     */
    fun getServers(data: TestScripts?) {
        try {
            val delay = 6000L
            Handler(Looper.getMainLooper()).postDelayed({
                if (serversPage == 1) {
                    createTable(data)
                    SpeedTestStaticData.STATIC_OOKLA_SERVER = ooklaServersTable
                    SpeedTestStaticData.serverBestRecordDate = Date()
                    setServerModelAfterInit(true,ooklaServersTable)
                }
            }, delay)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Uses the same threshold as the download: 1 or less inserts at once with the stored speeds;
     * anything above only stores the speed.
     */
    fun getUploadSpeed(finalUploadSpeed: Float) {
        if (finalUploadSpeed <= 1) setUploadSpeedZeroAndFinish() else  setUploadSpeedUi(finalUploadSpeed)
    }
    /**
     * True once the measurement insert in startSpeedTest has succeeded.
     */
    val isMeasurementCreated: Boolean
        get() = measurementCreated

    fun loadServers(data: TestScripts?) {
        ooklaServerList = null
        ooklaServerList = null
        getServers(data)
        // Incremented after the delayed check is posted, so the check sees the new value. doSetUp
        // resets it first, so each run goes from 0 to 1 and builds the table from its own script.
        serversPage++
    }

    /**
     * Tears the run down in this order: it drops subscriptions and pending posts, stops both
     * helpers, saves the duration and may upload, releases the location listening, and then
     * reports the finish. iBaseRemote must already be set by doSetUp.
     */
    fun onDetach() {
        Timber.e("onDetach")
        compositeDisposable.clear()
        handler.removeCallbacksAndMessages(null)
        handlerDelay.removeCallbacksAndMessages(null)
        downloadHandler.removeCallbacksAndMessages(downloadSpeed)
        downloadSpeed?.destroySpeedTestHelper()
        uploadHandler.removeCallbacksAndMessages(uploadSpeed)
        uploadSpeed?.destroySpeedTestHelper()
        // Runs after compositeDisposable.clear, so the subscription it adds is not disposed by
        // that clear.
        updateMeasurementScenarioOnFinish()
        unRegisterBroadCastReceiverStopService(context)
        iBaseRemote.onTaskFinish()
    }

    /**
     * Forwards a server rating with its JSON details to the API.
     */
    override fun serverUpdateRatingSpeedInterface(server: OoklaServersTable, rating: Double, jsonObject: JsonObject?) {
        updateServerRating(server,rating, jsonObject)
    }

    fun setDownloadSpeedUi(finalDownloadSpeed: Float) {
        downloadSpeedDB = finalDownloadSpeed
    }

    /**
     * Logs Upload Start and starts the upload right away, without the 700 ms wait used after a
     * real download result.
     */
    fun setDownloadSpeedZeroAndGoToUpload() {
        dbEventInsert("Upload Start")
        if (uploadSpeed != null) {
            uploadHandler.post(uploadSpeed!!)
        }
    }
    /**
     * Takes the built server: marks it as found, hands it to both helpers and works out the signal
     * technology that is stored with the result.
     */
    fun setServerModelAfterInit(serverExist: Boolean,ooklaServersTable: OoklaServersTable?) {
        Timber.e("server %s",Gson().toJson(ooklaServersTable))
        this.serverExist = serverExist
        this.ooklaServersTable = ooklaServersTable
        downloadSpeed?.setServer(ooklaServersTable)
        uploadSpeed?.setServer(ooklaServersTable)
        findSignalTechnology()
    }

    /**
     * Writes one speed test row for the current measurement and increments speedTestCount. Speeds
     * are cut to whole numbers (12.9 becomes 12), and a null ping or speed is stored as 0. Either
     * outcome of the insert ends the run through detachOnce; with no measurement, nothing is
     * written and no teardown starts here.
     */
    fun setUpDbForInsert(downloadSpeedDB: Float?, uploadSpeedDB: Float?, pingDB: Float?, serverUrl: String?, networkSignalType: String?, event_type: String) {
        measurement?.let {
            val mSpeedTest = createSpeedTestModel(it,pingDB?: 0.0f,downloadSpeedDB?.toLong() ?: 0, uploadSpeedDB?.toLong() ?: 0,SpeedTestStaticData.MY_IP,serverUrl,networkSignalType)
            it.speedTestCount += 1
            localRepository.insertSpeedTest(it,localRepository.getLastRememberLatLng(),event_type, mSpeedTest )
                .subscribe(
                    {
                        Timber.e("Successfully inset JsonScript with measurement id : ${measurement?.uuid}")
                        detachOnce()
                    },
                    {
                        Timber.e(it)
                        detachOnce()
                    })
                .addTo(compositeDisposable)
        }

    }

    // Teardown, which uploads the measurement and hands on, follows the insert (stored or not),
    // once per setup even if more final upload results arrive.
    private fun detachOnce() {
        if (!isDetach) {
            isDetach = true
            onDetach()
        }
    }
    fun setUploadSpeedUi(finalUploadSpeed: Float) {
        uploadSpeedDB = finalUploadSpeed
    }

    /**
     * Posts the insert to the UI thread using the stored speeds, which
     * setFinalUploadSpeedTestResult has already updated.
     */
    fun setUploadSpeedZeroAndFinish() {
        HandlerUtils.runOnUiThread {
            setUpDbForInsert(downloadSpeedDB, uploadSpeedDB, pingDB, ooklaServersTable?.url, signalTechnology, "Upload Finish")
        }
    }
    /**
     * Logs the event for the current measurement and posts the download helper to the main looper.
     */
    fun startDownloadMeasurement() {
        dbEventInsert("Download Start")
        if (downloadSpeed != null) {
            downloadHandler.post(downloadSpeed!!)
        }
    }


    fun startSpeedTest(ooklaServersTable: OoklaServersTable?) {
        val androidDeviceID = localRepository.getString(
            "android_id") ?: ""
        this.ooklaServersTable = ooklaServersTable
        // Rearms the ping flag for this attempt; makePingTest clears it.
        isTimeChecked = true
        when {
            // The measurement is created once per run. Later calls reuse it and only ping
            // again. The ping waits for the insert to succeed; on failure, measurementCreated
            // stays false and no test runs.
            measurement == null -> {
                startTimerDuration()
                measurement = MeasurementsTable(
                    deviceId = androidDeviceID, title = measurementTitle,
                    measurementType = 30,
                    scriptName = fileName
                )

                localRepository.insertNewMeasurement(measurement as MeasurementsTable)
                    .subscribe({
                        measurementCreated = true
                        Timber.e("Measurement successfully created with : " + Gson().toJson(measurement))
                        makePingTest(ooklaServersTable)
                    }, {
                        Timber.e(it)
                    }).addTo(compositeDisposable)
            }
            else -> {
                makePingTest(ooklaServersTable)
            }
        }
    }

    /**
     * Called 700 ms after a download result above 1.
     */
    fun startUploadMeasurement() {
        dbEventInsert("Upload Start")
        if (uploadSpeed != null) {
            uploadHandler.post(uploadSpeed!!)
        }
    }

    /**
     * Undoes setUpTelephonyManager: the location subscription, the receiver and the service, using
     * the context passed in.
     */
    fun unRegisterBroadCastReceiverStopService(mContext: Context?) {
        locationReceiver.unSubscirebeLocation()
        mContext?.unregisterReceiver(locationReceiver)
        mContext?.stopService(locationIntentService)
    }
    /**
     * Saves the whole seconds counted by the timer as the duration. It uploads only when a JWT
     * token is stored, the network is connected and autoUpload is on (true if unset); otherwise
     * the update alone completes the chain.
     */
    fun updateMeasurementScenarioOnFinish() {
        measurement?.let { it ->
            it.duration = measurementDuration.toInt()
            localRepository.updateMeasurement(it).flatMap {
                Timber.e("isJtwTokenExist "+localRepository.isJtwTokenExist())
                Timber.e("isNetworkConnected "+NetworkRequestUtils.isNetworkConnected(context))
                Timber.e("SHARED_AUTO_UPLOAD "+localRepository.getBoolean("autoUpload",true))
                if (localRepository.isJtwTokenExist() && NetworkRequestUtils.isNetworkConnected(context) &&
                    localRepository.getBoolean("autoUpload", true)) {
                    // This run's measurement: the next run's doSetUp may already have reset the field.
                    apiRepository.uploadMeasurement(it)
                } else {
                    Single.just(it)
                }
            }.subscribe({
                Timber.e("------------------- speed test finished")
                Timber.e(Gson().toJson(it))
            },{
                Timber.e(it)
            }).addTo(compositeDisposable)
        }
    }
    /**
     * Sends the rating to the API by server id; the outcome is only logged.
     */
    fun updateServerRating(server: OoklaServersTable?, rating: Double?, finalUploadSpeed: JsonObject?) {
        apiRepository.rateServer(server?.id, rating, finalUploadSpeed)
            .subscribe({
                Timber.e("Successfully server rate completed")
            }, {
                Timber.e(it)
            }).addTo(compositeDisposable)

    }

    /**
     * Writes a named event with the last location for the current measurement. Before
     * startSpeedTest sets the measurement, the event is dropped.
     */
    fun dbEventInsert(eventType: String) {
        measurement?.let { it ->
            val addEvent = localRepository.insertLogs(it,localRepository.getLastRememberLatLng(),eventType)
                .subscribe({
                    Timber.i("Successfully inset event : $eventType")
                }, {
                    Timber.e(it)
                })
            addEvent.addTo(compositeDisposable)
        }
    }
}
