/*
 * Hosts a running measurement. The presenter walks a scenario's script and calls the make*Test
 * methods here; each test's completion callback stores its result through the presenter and then
 * calls doNextTestFromScriptTest with the sequence object saved when the test started, which
 * starts the next step. The web speed test is a chain of page polls (ping, then download, then
 * upload) driven by checkValue and CheckValueCallback, while the socket and FTP tests report
 * through the speed-test interfaces and run on their own handlers. Radio values from the presenter
 * and from the shared TelephonyManager in StaticGlobalSave fill the dashboard, log points become
 * map markers, and sector markers are fetched for the visible region when the camera settles.
 * While callTestFinish is false, onStop brings the screen back to the front; stopMeasurement ends
 * recording and asks the presenter to store the measurement before the results screen opens.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telecom.InCallService
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.PhoneStateListener
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.maps.android.clustering.ClusterManager
import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.data.model.CarrierAggregationModel
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.model.sectorMarker.CustomSectorMarker
import com.evberel.data.model.sectorMarker.SectorModelResponse
import com.evberel.data.model.signalPciColorModel.MarkersKeyColor
import com.evberel.data.model.signalPciColorModel.SignalRfDataColorModel
import com.evberel.data.model.tabfile.TabCoordinates
import com.evberel.data.model.testsResultsModels.CallTestResult
import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.data.model.testsResultsModels.SmsTestResults
import com.evberel.data.staticData.CallTestStaticData
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerScenarioMapComponent
import com.evberel.di.modules.ScenarioMapModule
import com.evberel.enums.NotificationType
import com.evberel.enums.ScenarioEvents
import com.evberel.enums.ScriptTestType
import com.evberel.enums.SpinnerRfData
import com.evberel.enums.TestType
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.LocationHelper.LocationGoogleApiHelper
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.DownloadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpDownloadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpUploadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.UploadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.callActivity.GsmCall
import com.evberel.presentation.ui.dashboard.adapter.CarriersAggregationAdapter
import com.evberel.presentation.ui.dashboard.adapter.NeighborCellAdapter
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsActivity
import com.evberel.presentation.ui.scenario.scenarioWithMap.adapters.PciHoListAdapter
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.MarkersHelper
import com.evberel.presentation.views.CustomAlertDialog
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.presentation.views.LabelValueView
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.AnimationImnosUtils
import com.evberel.utils.CustomClusterRenderer
import com.evberel.utils.GoogleMapUtils
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ScreenShot
import com.evberel.utils.SignalStrengthUtil
import com.evberel.utils.ViewUtils
import com.evberel.utils.WizzardTargetViewUtils
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.ping.PingStats
import com.takusemba.spotlight.OnSpotlightStateChangedListener
import com.takusemba.spotlight.Spotlight
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.absoluteValue
import kotlin.math.floor
import org.json.JSONObject
import timber.log.Timber

private const val REQUEST_CODE = 1013
private const val FILE_NAME = "photo.jpg"
private var filePhoto: File?=null

/**
 * Map screen that runs a stored sequence of tests while recording a measurement, with dashboard
 * and signal/PCI overlays drawn over the map.
 *
 * This screen runs a scenario's script tests over a map: calls, incoming calls, SMS, HTTP, FTP and
 * idle steps. Each make*Test method records its sequence object, raises its progress counter and
 * updates that test's icon and step text.
 *
 * Map screen for a running scenario. It shows live radio values and each test's results, and
 * reports speed-test progress through a notification.
 *
 * Activity acting as the view for the scenario presenter. It also receives the speed-test,
 * FTP-test, map, camera, marker, spinner, location, screenshot and dialog callbacks, so all of
 * them update the same screen.
 */
class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(), IScenarioMap.View,
    SpeedTestInterface.ISpeedDataTestView, SpeedTestInterface.IFtpTestView, OnMapReadyCallback,
    AdapterView.OnItemSelectedListener, ILocationHelper, IScreenShotMap, ICustomAlertDialog,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    /**
     * Set only while mServiceConnection is connected; onDestroy uses it to stop location updates.
     */
    var locationService: LocationUpdatesService? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Network label stored with speed and FTP results. initGetExtraData sets it first, and it is
     * refreshed before each web or socket upload is stored. On API 28 and above it becomes NR5GNSA
     * when the service state text reports NR available.
     */
    private lateinit var signalTechnology: String
    private var locationGoogleApiHelper: LocationGoogleApiHelper? = null
    private lateinit var menu: Menu
    /**
     * Null until onMapReady delivers the map; map calls made earlier through ?. do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Starts at 0,0 and holds that value until a real position is stored.
     */
    // Stays at 0,0 until a location is known, so that point has to be treated as "no fix" rather
    // than a real place.
    private var lastLatLngPosition: LatLng = LatLng(0.0, 0.0)
    /**
     * Confirmation dialog for a 911 call test; its answers arrive through onPositiveClick and
     * onNegativeClick.
     */
    private lateinit var customAlertDialog: CustomAlertDialog
    /**
     * The four handlers are created in setUpSequenceTest. The socket and FTP runners are posted on
     * them, and stopSpeedTestFromScenario clears all of them.
     */
    private var downloadHandler: Handler? = null
    private var uploadHandler: Handler? = null
    private var downloadFtpHandler: Handler? = null
    private var uploadFtpHandler: Handler? = null
    /**
     * Test runners built in setUpSequenceTest with this activity as their callback target. They
     * stay null before that, so the ?.let posts that start them do nothing.
     */
    private var downloadSpeed: DownloadSpeed? = null
    /**
     * Label of the last log marker. checkLable compares each new value with it, so the tooltip is
     * drawn only when the value changes. It is reset to null when the spinner type changes, which
     * makes the next marker show its label.
     */
    private var markerLable: String? = null
    private var uploadSpeed: UploadSpeed? = null
    private var ftpDownloadSpeedTest: FtpDownloadSpeedTest? = null
    private var ftpUploadSpeedTest: FtpUploadSpeedTest? = null
    /**
     * FTP upload target set by setUploadUri and handed to ftpUploadSpeedTest once the FTP download
     * finishes.
     */
    private var uploaduri: String? = null
    private var hostFtp: String? = null
    /**
     * Read from the intent in onCreate. initGetExtraData then appends the technology and start
     * time, and the result becomes the measurement title.
     */
    private lateinit var scenarioName: String
    private var isTooltipVisible: Boolean = false
    /**
     * Total of call tests; the incoming-call step text uses it as its denominator.
     */
    private var callIterations: Int = 0
    private lateinit var imageName: String
    private lateinit var imageUri: String
    private var ftpTestFinish: Boolean = false
    private var smsTestFinish: Boolean = false
    /**
     * Seconds an unanswered 911 confirmation waits before the script moves on. It is read for each
     * call test and defaults to 60.
     */
    private var callTimeout: Int = 60
    /**
     * Seconds a call is held before endCall. Outgoing calls and answered incoming calls share it,
     * so each call test overwrites it.
     */
    private var callDuration: Int = 1
    /**
     * Once true, the WCDMA branch of furtherValuePopulation stops recomputing its derived RSCP and
     * Ec/No. Nothing in this class sets it back to false.
     */
    private var isValueCheck: Boolean = false
    /**
     * Iteration totals per test type from setUpdateViewWithByTestsTypeAndCounts, shown as the
     * right-hand number of each step text.
     */
    private var speedIterations: Int = 0
    private var ftpIterations: Int = 0
    private var pingIterations: Int = 0
    private var gameIterations: Int = 0
    private var smsIterations: Int = 0
    private var httpIterations: Int = 0
    private var iPerfIterations: Int = 0
    /**
     * Created only for a 911 call test; onPositiveClick and onNegativeClick cancel it.
     */
    private lateinit var nineOneOneCallTimer: Timer
    /**
     * Ends an outgoing call after callDuration seconds. A new timer is made for each call, and it
     * is cancelled when callTestNotifyAfterFinish counts the result.
     */
    private var voiceTestDropCallTimer: Timer? = null
    private var httpTestFinish: Boolean = false
    /**
     * Ping, upload and download values from the web or socket speed test. They are kept until the
     * upload finishes, and then all three are stored in one speed-test record.
     */
    private var pingDB: Float = 0f
    private var uploadSpeedDB: Float = 0f
    private var downloadSpeedDB: Float = 0f
    /**
     * FTP download and upload results; setUploadSpeedUi stores them together with the FTP host.
     */
    private var downloadFtpSpeedDB: Float = 0f
    private var uploadFtpSpeedDB: Float = 0f
    /**
     * Server for the socket speed test. setServerModelAfterInit sets it before the ping step, and
     * the upload runner and the stored record read it again.
     */
    private lateinit var serverModel: OoklaServersTable
    /**
     * Server name read from the web speed-test page and stored with the web result; null is stored
     * as empty text.
     */
    private var serverUrl: String? = null
    private lateinit var pciHoListAdapter: PciHoListAdapter
    /**
     * Guards sector fetches. It is set when a request starts and cleared by updateSectorMarkers,
     * so camera moves during a request do not start another.
     */
    private var isApiCallRunning = false
    private var measurementId: String = ""
    private var distance = 0.0
    private lateinit var clusterRenderer: CustomClusterRenderer
    private lateinit var clusterManager: ClusterManager<CustomSectorMarker>
    private var northCoordinate: LatLng? = null
    private var southCoordinate: LatLng? = null
    /**
     * True while the dashboard or the signal panel is open; onCameraClicked then captures the
     * whole window instead of the map.
     */
    private var isItemOpen = false
    private var isWizardHelperFinish: Boolean? = null
    private var phoneNumber: String? = null
    private lateinit var updateDashboardDataHandler: Handler
    private var isDashboardOpen: Boolean? = false
    private var isSignaLPciOpen: Boolean? = false
    /**
     * Sent to the presenter with every sector request. It is false until the first sector response
     * arrives.
     */
    private var isFirstTime = false
    /**
     * Tells the presenter whether the next idle phone state is the first one. It is set true at
     * start and cleared when a call is skipped in flight mode or when the presenter calls
     * firstRecIdleNoNeed.
     */
    private var idleModeFirst = false
    private var mNotificationHelper: NotificationHelper? = null
    /**
     * Counters of started tests per type, shown as the left-hand number of each step text and in
     * the notification titles.
     */
    private var progressSpeedTest: Int = 0
    private var progressCall: Int = 0
    private var progressSmsTest: Int = 0
    private var progressIncomingCall: Int = 0
    private var progressFtpTest: Int = 0
    private var progressHttpTest: Int = 0
    private var progressGameTest: Int = 0
    private var progressiPerfTest: Int = 0
    private var progressPingTest: Int = 0
    /**
     * Running sum used to throttle progress notifications. Each phase start resets it to 0, so the
     * first progress report of a phase always posts.
     */
    private var progressForNotification: Int = 0
    private lateinit var handlerCallAndSpeedTestsFinish: Handler
    private var callSuccess: Int = 0
    private var callFail: Int = 0
    /**
     * Retry counter for the web speed-test polls. CheckValueCallback raises it on each retry and
     * resets it to 0 when it accepts a value.
     */
    internal var count: Int = 0
    private var checkColor: Int? = null
    private var lastIconColor: Int? = null
    private lateinit var carrierAdapter: CarriersAggregationAdapter
    private lateinit var neighborAdapter: NeighborCellAdapter
    private var cellInfos: List<CellInfo>? = null
    /**
     * Main-thread handler for incoming-call work; destroyIncomingCallhandler and onDestroy drop
     * everything pending on it.
     */
    private lateinit var incomingCallHandler: Handler
    private var incomngCallTimer: Timer? = null
    private var incomngCallTimeOutTimer: Timer? = null
    /**
     * Toggled from the menu; when it is not true, new markers no longer move the camera.
     */
    private var canCameraAnimateToTheCenter: Boolean? = true
    /**
     * True when the measurement has no speed tests or all tests have ended. While it is false, a
     * lost network stops the running speed and FTP tests.
     */
    private var speedTestFinish: Boolean? = false
    /**
     * These start false and are only set true in setAllTestsFinishedForThisMeasurement. A null
     * value would also stop onStop from reopening the screen, because it compares with == false.
     * This is a nullable Boolean, compared with == true, so null behaves like false.
     */
    private var callTestFinish: Boolean? = false
    private lateinit var rotate_forward: Animation
    private lateinit var rotate_backward: Animation
    private var telephonyManager: TelephonyManager? = null
    private var areFloadsBtnsOpen: Boolean? = false
    private lateinit var itHandlerCall: Handler
    private var callTestCount = 0
    /**
     * Call intent prepared once in initSetUpData; each call test only replaces its tel: data.
     */
    private lateinit var intentCall: Intent
    private var secondClickCall = false
    private var secondClickSpeed = false
    /**
     * Sequence objects saved when a test starts and handed back to doNextTestFromScriptTest when
     * it ends, so the presenter continues from the right step. The voice one is shared by outgoing
     * and incoming calls, and the data one by the speed and FTP tests.
     */
    private var voiceSequenceObject: ScenarioHelperObject? = null
    private var smsSequenceObject: ScenarioHelperObject? = null
    private var dataSequenceObject: ScenarioHelperObject? = null
    /**
     * Created fresh for each SMS test and filled with the number, the text and the start time.
     */
    private var smsResultsModel: SmsTestResults? = null
    /**
     * Region last used for a sector request; onCameraIdle compares each new view with it.
     */
    private var currentCameraBounds: LatLngBounds? = null
    private var lastCallMs = Long.MIN_VALUE

    private var mBound = false // indicate whether the Service is bound to this Activity

    /**
     * Main-thread handler for the delayed page polls. stopSpeedTestFromScenario and onDestroy
     * clear it, which also drops any pending poll.
     */
    internal var ooklaTestHandler: Handler? = null
    private val iScreenShotMap = ScreenShot(this)
    /**
     * Base64 screenshots taken during the run; null images are never added, and the list is sent
     * with the stop event.
     */
    private val screenShotList = mutableListOf<String>()
    private val CAMERA_MOVE_REACT_THRESHOLD_MS = 5000L
    private var spotlight: Spotlight? = null
    private var isIndoorTest: Boolean = false

    /**
     * While true, the back key asks for confirmation; stopLogsRecording sets it to false.
     */
    private var isLogsRecordingEnable: Boolean? = true

    /**
     * Monitors the state of the connection to the service.
     * mBound is read in onStop, so it must follow the connection callbacks rather than the bind
     * request.
     */
    private val mServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast holds for the local binder of LocationUpdatesService, which onStart binds.
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            // Location updates are requested each time the connection comes up, so every bind made
            // in onStart starts them again.
            locationService?.requestLocationUpdates()
            mBound = true
        }

        // Clears the reference and the bound flag together, so later code must null-check
        // locationService rather than rely on mBound alone. Kept null while unbound, so the
        // removeLocationUpdates call in onDestroy does nothing then.
        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            mBound = false
        }
    }


    companion object {
        private val IMAGE_CHOOSE = 1013
        private val PERMISSION_CODE = 1001
    }


    /**
     * Back-key path. While recording is on, it asks before leaving: yes stops with
     * BACK_PRESS_STOP, and no only closes the dialog. After recording has stopped, back behaves
     * normally and leaves at once.
     */
    private fun alertFinishScenario() {

        if (isLogsRecordingEnable == true)
            showMessageDialog(
                R.string.leaving_title,
                R.string.leaving_scenario_message,
                android.R.string.yes,
                DialogInterface.OnClickListener { dialogInterface, i -> stopMeasurement(ScenarioEvents.BACK_PRESS_STOP) },
                android.R.string.no,
                DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() }
            )
        else
            super.onBackPressed()

    }

    /**
     * Turns the tooltip on only when the label changes, comparing without regard to case, and
     * stores the new label. Example: last label 120 and new 120 turns it off; new 121 turns it on
     * and stores 121.
     */
    private fun checkLable(logModel: String) {
        if (!markerLable.equals(logModel, ignoreCase = true)) {
            isTooltipVisible = true
            markerLable = "" + logModel
        } else {
            isTooltipVisible = false
        }
    }

    /**
     * Polls the page by re-running the same script until it yields a value, at the getTimer
     * interval; CheckValueCallback then hands the value to the matching update function.
     */
    internal fun checkValue(script: String, testType: String) {
        // Example: a DOWNLOAD poll that keeps returning 0 is retried every 15 s. After five
        // retries, about 75 s, the 0 is taken as the result.
        val delayTimer = getTimer(testType)
        findViewById<WebView>(R.id.webView).evaluateJavascript(
            script,
            CheckValueCallback(this, script, testType, delayTimer)
        )
    }


    /**
     * INVISIBLE hides the panel but keeps its layout slot; isItemOpen is left for the caller to
     * reset.
     */
    private fun closeDashboard() {
        findViewById<FrameLayout>(R.id.frameDashboardLayout)?.visibility = View.INVISIBLE
        isDashboardOpen = false

    }

    private fun closeSignalPciModal() {
        findViewById<FrameLayout>(R.id.frameSignalPciLayout)?.visibility = View.INVISIBLE
        isSignaLPciOpen = false
    }


    /**
     * Records the running SMS as cancelled and moves the script on. makeSmsTest must have run
     * first, because smsResultsModel is dereferenced with !!.
     */
    private fun forceStopSmsTestToContinue() {
        smsResultsModel?.succeeded = false
        smsResultsModel?.status = "FORCE_RESULT_CANCELED"
        presenter?.insertSmsTest(smsResultsModel!!, "SMS Delivered")
        presenter?.doNextTestFromScriptTest(smsSequenceObject)
    }


    /**
     * Sends the visible map's north-east and south-west corners with the fixed arguments 1 and
     * 1000 and the first-time flag. isApiCallRunning stays true until updateSectorMarkers answers.
     */
    private fun getSectorData() {
        isApiCallRunning = true
        val postParam = JSONObject()
        postParam.put("ne_lat", googleMap?.projection?.visibleRegion?.latLngBounds?.northeast?.latitude)
        postParam.put("ne_lng", googleMap?.projection?.visibleRegion?.latLngBounds?.northeast?.longitude)
        postParam.put("sw_lat", googleMap?.projection?.visibleRegion?.latLngBounds?.southwest?.latitude)
        postParam.put("sw_lng", googleMap?.projection?.visibleRegion?.latLngBounds?.southwest?.longitude)
        presenter?.getSectorData(1, 1000, postParam, isFirstTime)
    }


    /**
     * Scales by the unit text, then by 1024 once more. Kbps gives speed×1024; Mbps and any other
     * unit give speed×1024×1024. Example: 12.5 Mbps returns 13,107,200, and 300 Kbps returns
     * 307,200.
     */
    private fun getSpeedInBytes(speed: Float, unit: String?): Float {
        var speed = speed
        when (unit) {
            "Mbps" -> speed *= 1024
            "Kbps" -> {
            }
            else -> speed *= 1024
        }
        return speed * 1024
    }

    /**
     * Interval between polls for each stage: 15 s for download and upload, 2 s for ping and
     * anything else. Five retries therefore wait at most 75 s or 10 s.
     */
    private fun getTimer(testType: String): Long {
        return when (testType) {
            "DOWNLOAD", "UPLOAD" -> 15000
            "PING" -> 2000
            else -> 2000
        }
    }

    /**
     * Extension property that lets the triangle be set with property syntax. The getter reads the
     * visibility of the triangleTestView child, and the setter delegates to setTriangleVisibility.
     * It is declared inside this class, so only this activity can use it.
     */
    private var IconWithTriangleScenarioView.triangleVisibility: Int
        get() = findViewById<ImageView>(R.id.triangleTestView).visibility
        set(value) = setTriangleVisibility(value)

    /**
     * INVISIBLE rather than GONE, so the icons keep their positions when the selection moves.
     */
    private fun hideAllTriangles() {
        findViewById<IconWithTriangleScenarioView>(R.id.speedTestIconProgress)?.triangleVisibility = View.INVISIBLE
        findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress)?.triangleVisibility = View.INVISIBLE
        findViewById<IconWithTriangleScenarioView>(R.id.ftpTestIconProgress)?.triangleVisibility = View.INVISIBLE
        findViewById<IconWithTriangleScenarioView>(R.id.httpTestIconProgress)?.triangleVisibility = View.INVISIBLE
        findViewById<IconWithTriangleScenarioView>(R.id.smsTestIconProgress)?.triangleVisibility = View.INVISIBLE
        findViewById<IconWithTriangleScenarioView>(R.id.pingTestIconProgress)?.triangleVisibility = View.INVISIBLE
        findViewById<IconWithTriangleScenarioView>(R.id.iPerfTestIconProgress)?.triangleVisibility = View.INVISIBLE
        findViewById<IconWithTriangleScenarioView>(R.id.gameTestIconProgress)?.triangleVisibility = View.INVISIBLE
    }

    /**
     * Used by the setNo*TestsInThisMeasurement methods. Unlike HideTestIconRunnable, it makes the
     * icon INVISIBLE, so the icon keeps its slot.
     */
    private fun hideTestIconWithTriangleView(triangleIcon: IconWithTriangleScenarioView) {
        runOnUiThread { triangleIcon.visibility = View.INVISIBLE }
    }

    /**
     * Sets up the PCI legend, neighbour-cell and carrier-aggregation lists. The adapters are
     * lateinit, so this must run before setNeighboringCells, setUpdateToNetWorkContent or
     * setCurrentSpinnerType uses them.
     */
    @SuppressLint("WrongConstant")
    private fun initAdapter() {
        pciHoListAdapter = PciHoListAdapter()
        findViewById<RecyclerView>(R.id.signalPciRecycleList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.signalPciRecycleList).adapter = pciHoListAdapter

        neighborAdapter = NeighborCellAdapter()
        findViewById<RecyclerView>(R.id.neighborRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.neighborRecyclerView).adapter = neighborAdapter

        carrierAdapter = CarriersAggregationAdapter()
        findViewById<RecyclerView>(R.id.carrierAggregationRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.carrierAggregationRecyclerView).adapter = carrierAdapter
    }

    /**
     * Called from startScenario once GPS is on. When the extras carry no sequenceList, nothing is
     * requested from the presenter.
     */
    private fun initGetExtraData() {

        val sequenceList = intent?.extras?.getStringArrayList("sequenceList")
        isIndoorTest = intent?.extras?.getBoolean("isIndoorTest", false) ?: false

        val time = Calendar.getInstance().time
        signalTechnology = NetworkUtil.isWifiORMobileDataConnected(this@ScenarioMapActivity)
        // On API 28 and above the label becomes NR5GNSA when the service state text reports NR
        // available. Below 28, the connectivity label stays.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (StaticGlobalSave.telephonyManager.serviceState.toString()
                    .contains("isNrAvailable = true"))
                signalTechnology = "NR5GNSA"
            else
                signalTechnology = NetworkUtil.isWifiORMobileDataConnected(this@ScenarioMapActivity)
        }
        sequenceList?.let {
            // Example: a scenario named Route A on LTE becomes "Route A, LTE, " followed by the
            // start time in Date's default text form.
            scenarioName += ", $signalTechnology, $time"
            // The presenter gets the measurement id under this title first, then the scripted
            // tests named in the list.
            presenter?.getMeasurementIdDb(scenarioName ?: ImnosUtils.getMeasurementTitle(this))
            presenter?.getSequenceTestsFromDb(it)
        }
    }

    /**
     * Creates the handlers and the call intent, seeds the map's start point, posts the recording
     * notification and hides all result panels.
     */
    private fun initSetUpData() {
        handlerCallAndSpeedTestsFinish = Handler()
        idleModeFirst = true
        itHandlerCall = Handler()
        incomingCallHandler = Handler(Looper.getMainLooper())
        ooklaTestHandler = Handler(Looper.getMainLooper())
        intentCall = ImnosUtils.doForceMakeCallsWithFirstSimIfYouHaveDual()
        updateDashboardDataHandler = Handler()
        if (SpeedTestStaticData.LAT_LNG != null)
            // A stored point from SpeedTestStaticData becomes the start point; without one, 0,0
            // stays.
            lastLatLngPosition = LatLng(SpeedTestStaticData.LAT_LNG?.latitude!!, SpeedTestStaticData.LAT_LNG?.longitude!!)
        else
            lastLatLngPosition = LatLng(0.0, 0.0)

        mNotificationHelper = NotificationHelper(this)
        mNotificationHelper?.showNotificationMessage("Measurement",
            "Measurement Recording in Progress",
            NotificationType.NOTIFICATION_SPEED_TEST)

        findViewById<TextView>(R.id.distanceStartAndLastPoint).text =
            "Distance : ${ImnosUtils.formatDistanceBetween(distance.toLong())}"
        // All result panels start hidden; setUpdateViewForFirstTestType later opens the first one.
        setGoneAllTestRootViews()
    }

    /**
     * On the UI thread it turns the call icon green and updates the step text, then logs
     * CALL_INITIATED. In flight mode the call is skipped; otherwise it dials and schedules
     * endCall. Example: callDuration 20 ends the call 20000 ms after dialling starts.
     */
    private fun makePhoneCall(callDuration: Int, progress: Int, iterations: Int) {
        voiceTestDropCallTimer = Timer()
        runOnUiThread {
            findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress).setIconColor(android.graphics.Color.GREEN)
            setTextProgressStepAnimationForTests(TestType.CALL_TEST, progress, iterations)
        }
        presenter?.doSetCallEventsDb(GsmCall(GsmCall.Status.INITIATED, "CALL_INITIATED"))
        // No call is placed. The disconnect reason is recorded and the idle handler runs at once,
        // so the presenter handles the step as an ended call. idleModeFirst is cleared first so
        // this idle is not counted as the first one.
        if (NetworkUtil.isAirplaneModeOn(this@ScenarioMapActivity)) {
            CallTestStaticData.CALL_DISCONNECTED_REASON = "Flight Mode"
            idleModeFirst = false
            this@ScenarioMapActivity.phoneStateIdle("Idle")
        } else {
            startActivity(intentCall)
            // The TimerTask runs on the timer's own thread, so presenter.endCall is called from
            // there.
            voiceTestDropCallTimer?.schedule(object : TimerTask() {
                override fun run() {
                    presenter?.endCall()
                }
            }, (callDuration * 1000).toLong())
        }
    }

    /**
     * Turns on JavaScript and DOM storage, which the page needs, and sets the viewport and zoom
     * options. It then swaps the user agent, loads the speed-test page from the
     * imnos.speedtest.page.url system property or its built-in default, and starts the polling
     * chain once the page has loaded.
     */
    private fun makeSpeedTestOokla() {
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
        var userAgent = findViewById<WebView>(R.id.webView).settings.userAgentString
        // Replaces the first parenthesised part of the user agent with X11; Linux x86_64, so the
        // page sees a desktop Linux agent. Without parentheses, indexOf gives -1, substring
        // throws, and the catch keeps the default agent.
        try {
            val userAgent1 = findViewById<WebView>(R.id.webView).settings.userAgentString
            val start = userAgent.indexOf("(")
            val end = userAgent.indexOf(")") + 1
            userAgent = userAgent1.substring(start, end)
            userAgent = findViewById<WebView>(R.id.webView).settings.userAgentString.replace(userAgent, "X11; Linux x86_64")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        findViewById<WebView>(R.id.webView).settings.userAgentString = userAgent

        //now visit a webpage
        findViewById<WebView>(R.id.webView).loadUrl(System.getProperty("imnos.speedtest.page.url", "https://speedtest.example"))
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The initial scale is 90 times the view's vertical scale factor, e.g. 90 at
                // scaleY 1.
                view.setInitialScale((90 * view.scaleY).toInt())
                // Clicks the page's start button.
                findViewById<WebView>(R.id.webView).evaluateJavascript("document.getElementsByClassName('button background-primary-hover text-primary')[0].click()", null)
                // Polling for the ping tile starts 5 s after the click. From then on, each stage's
                // callback starts the next stage.
                Handler(Looper.getMainLooper()).postDelayed({
                    checkValue("document.getElementsByClassName('result-tile result-tile-ping')[0].getElementsByClassName('number monochrome-primary')[0].innerText", "PING")
                }, 5000)
            }
        }
    }

    /**
     * Socket speed test, once a server is known. It logs Ping Start and passes the server's stored
     * ping to setPinkSpeedTest as the ping result, and setPinkSpeedTest then starts the download.
     */
    private fun makeTestAfterServerFind(server: OoklaServersTable) {
        try {
            serverModel = server
            runOnUiThread {
                presenter?.dbEventInsert("Ping Start")
            }
            mNotificationHelper?.updatePingNotification("Ping",
                "Getting ping for server : ${ImnosUtils.createCustomServerUrl(server)}")
            setPinkSpeedTest(server.ping)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays the shutter sound. It captures the whole window when a panel is open and the map
     * otherwise.
     */
    private fun onCameraClicked() {
        MediaPlayer.create(this@ScenarioMapActivity, R.raw.camera_shutter).start()
        if (isItemOpen)
            ScreenShot.screenshot(window.decorView.rootView, "Screenshot", this)
        else
            ScreenShot.mapScreenshot(window.decorView.rootView, "Screenshot", googleMap, this)
    }

    /**
     * The two panels are exclusive, so opening one closes the other first.
     */
    private fun openDashboard() {
        closeSignalPciModal()
        isDashboardOpen = true
        findViewById<FrameLayout>(R.id.frameDashboardLayout)?.visibility = View.VISIBLE
        AnimationImnosUtils.animateZoomIn(findViewById<FrameLayout>(R.id.frameDashboardLayout))
    }

    private fun openSignalPciModal() {
        closeDashboard()
        isSignaLPciOpen = true
        findViewById<FrameLayout>(R.id.frameSignalPciLayout)?.visibility = View.VISIBLE
        AnimationImnosUtils.animateZoomIn(findViewById<FrameLayout>(R.id.frameSignalPciLayout))
    }

    /**
     * REORDER_TO_FRONT brings the existing instance forward instead of creating a second one.
     */
    private fun returnActivityBackToTheFront() {
        val intent = Intent(this@ScenarioMapActivity, ScenarioMapActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    private fun setGoneAllTestRootViews() {
        findViewById<View>(R.id.linearRootContentSpeedTest)?.visibility = View.GONE
        findViewById<View>(R.id.linearRootContentCallTest)?.visibility = View.GONE
        findViewById<View>(R.id.linearRootContentFtpTest)?.visibility = View.GONE
        findViewById<View>(R.id.linearRootContentHttpTest)?.visibility = View.GONE
        findViewById<View>(R.id.linearRootContentSmsTest)?.visibility = View.GONE
        findViewById<View>(R.id.linearRootContentPingTest)?.visibility = View.GONE
        findViewById<View>(R.id.linearRootContentiPerfTest)?.visibility = View.GONE
        findViewById<View>(R.id.linearRootContentGameTest)?.visibility = View.GONE
    }

    /**
     * Last stage of the web speed test, called by CheckValueCallback. It logs the upload end,
     * refreshes the technology label, converts the upload with getSpeedInBytes and stores one
     * record with the ping and download kept from earlier stages. It then fills the bar, resets
     * the icon and starts the next scripted test.
     */
    fun updateUpload(speed: String?, unit: String) {
        runOnUiThread {
            presenter?.dbEventInsert("Upload Finish")
            signalTechnology = NetworkUtil.isWifiORMobileDataConnected(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Requires at least one of fine location, coarse location or phone-state
                // permission before reading the service state; otherwise the connectivity label is
                // kept.
                if (checkPermissions()) {
                    // A 5G NSA connection is only visible in the service state description
                    val serviceState = StaticGlobalSave.telephonyManager!!.serviceState
                    signalTechnology = if (serviceState.toString()
                            .contains("isNrAvailable = true")
                    ) "NR5GNSA" else NetworkUtil.isWifiORMobileDataConnected(
                        this
                    )
                }
            }
            findViewById<TextView>(R.id.scenarioUploadResult).text = speed + unit
            val kbps: Float
            // toFloat is used here, so speed must be numeric text; null becomes 0.
            var returnSpeed = speed?.toFloat() ?: 0f

            // Example: 45.2 Mbps is stored as about 47,395,635.
            kbps = getSpeedInBytes(returnSpeed, unit)
            // A missing page server name is stored as empty text.
            presenter?.insertSpeedTest(
                serverUrl ?: "",
                pingDB,
                downloadSpeedDB,
                kbps,
                signalTechnology,
                "Speed Test Finish"
            )
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = 100
            mNotificationHelper?.updateProgressNotification(
                "Upload test - $progressSpeedTest/$speedIterations",
                "Upload Finish",
                100
            )
            findViewById<IconWithTriangleScenarioView>(R.id.speedTestIconProgress).setIconColor(
                ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor))
            presenter?.doNextTestFromScriptTest(dataSequenceObject)
        }
    }

    /**
     * First-run tour over the floating buttons. When it ends, the presenter records that the tour
     * has been seen, sectors are fetched and the camera idle listener is installed.
     */
    private fun wizardHelper() {
        spotlight?.setTargets(
            WizzardTargetViewUtils.wizzFabScenarioMapPlusBtn(
                this,
                findViewById<View>(com.tts.evberel.R.id.fabScenarioMapPlusBtn)
            ),
            WizzardTargetViewUtils.wizzFabScenarioSignalPciInfoBtn(
                this,
                findViewById<View>(com.tts.evberel.R.id.fabDashboardBtn)
            ),
            WizzardTargetViewUtils.wizzFabScenarioDashboardBtn(
                this,
                findViewById<View>(com.tts.evberel.R.id.fabSignalPciInfoBtn)
            ),
            WizzardTargetViewUtils.wizzFabScenarioStopScenario(
                this,
                findViewById<View>(com.tts.evberel.R.id.fabStopScenario)
            )


        )
            ?.setOnSpotlightStateListener(object : OnSpotlightStateChangedListener {
                override fun onStarted() {
                    isWizardHelperFinish = false
                }

                // Only the end of the tour leads to sector fetching and the camera listener, so
                // until then moving the map fetches nothing.
                override fun onEnded() {
                    isWizardHelperFinish = true
                    presenter?.doUpdateFirstTimeValue()
                    getSectorData()
                    setNotFirstTimeForUser()
                }
            })?.start()
    }

    @OnClick(R.id.btnClosePciInfoLayout)
    fun btnClosePciInfoLayout() {
        closeSignalPciModal()
        isItemOpen = false
    }


    /**
     * Every icon handler follows the same pattern: hide all triangles and panels, then show this
     * test's triangle and panel.
     */
    @OnClick(R.id.callTestIconProgress)
    fun callTestIconProgress() {
        hideAllTriangles()
        setGoneAllTestRootViews()
        setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress))
        setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentCallTest))
    }

    /**
     * Counts the call as a success or a failure only when the phone is not ringing, but always
     * moves the script on. Example: after two successes and one failure the text reads "Success :
     * 2" and "Fail : 1" on two lines.
     */
    override fun callTestNotifyAfterFinish(callTestResult: CallTestResult) {
        if (presenter?.isPhoneRinging() != true) {
            if (callTestResult.failOrSuccess == true) {
                callSuccess++
            } else {
                callFail++
            }
            val callResult =
                "Success : " + callSuccess + System.getProperty("line.separator") + "Fail : " + callFail
            findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress).setIconColor(
                ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor))
            findViewById<TextView>(R.id.scenarioMapCallTestTxtViewSuccessFail).text = callResult
            // Cancelling the drop timer stops endCall from firing for a call that has already been
            // counted.
            voiceTestDropCallTimer?.cancel()
        }
        presenter?.doNextTestFromScriptTest(voiceSequenceObject)
    }

    /**
     * True when any one of the three permissions is granted.
     */
    fun checkPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Builds the bounds that span all floor-plan coordinates, with a missing lat or lng counted as
     * 0.
     */
    fun createBounds(measurementsTable: MeasurementsTable) {
        val fileCoordinates = measurementsTable.fileCoordinates
        val builder = LatLngBounds.Builder()
        if (fileCoordinates != null) {
            for (fileCoordinate: TabCoordinates in fileCoordinates) {
                builder.include(
                    LatLng(
                        fileCoordinate.lat?.toDouble() ?: 0.0,
                        fileCoordinate.lng?.toDouble() ?: 0.0
                    )
                )
            }
        }
        // LatLngBounds.Builder.build throws when no point was included, so a measurement without
        // coordinates stops here.
        val bounds = builder.build()
        southCoordinate = bounds.southwest
        northCoordinate = bounds.northeast
    }

    /**
     * Adds a marker for a log point and draws a tooltip with the selected type's value whenever
     * that value differs from the previous marker's. It also records the point as the last
     * position, inserts logs with false and follows the point with the camera.
     */
    override fun createNewMarker(
        newLatLng: LatLng,
        signalRfDataColorModel: SignalRfDataColorModel,
        spinnerRfData: SpinnerRfData
    ) {

        val logModel = signalRfDataColorModel.logModel
        lastLatLngPosition = newLatLng

        var newBitmap: Bitmap
        // placeNewMarker passes true here; this path passes false.
        presenter?.insertLogs(false)
        when (spinnerRfData) {
            SpinnerRfData.PCI -> {
                // Right after a type change markerLable is null, so the first marker always shows
                // its label.
                if (markerLable == null) {
                    isTooltipVisible = true
                    markerLable = logModel.pci.toString()
                } else {
                    checkLable(logModel.pci.toString())
                }
            }
            SpinnerRfData.TECHNOLOGY -> {
                if (markerLable == null) {
                    isTooltipVisible = true
                    markerLable = logModel.networkType.toString()
                } else {
                    checkLable(logModel.networkType.toString())
                }
            }
            SpinnerRfData.RSRP -> {
                if (markerLable == null) {
                    isTooltipVisible = true
                    markerLable = logModel.rsrp.toString()
                } else {
                    checkLable(logModel.rsrp.toString())
                }
            }
            SpinnerRfData.RSNR -> {
                if (markerLable == null) {
                    isTooltipVisible = true
                    markerLable = logModel.rsnr.toString()
                } else {
                    checkLable(logModel.rsnr.toString())
                }
            }
            SpinnerRfData.MCCMNC -> {
                if (markerLable == null) {
                    isTooltipVisible = true
                    markerLable = logModel.mncMcc.toString()
                } else {
                    checkLable(logModel.mncMcc.toString())
                }
            }
            SpinnerRfData.LAC -> {
                if (markerLable == null) {
                    isTooltipVisible = true
                    markerLable = logModel.lacTac.toString()
                } else {
                    checkLable(logModel.lacTac.toString())
                }
            }

        }

        // Colour rule: the model's own colour when it was computed for the selected type,
        // otherwise one that ImnosMtUtils.getColorByKey picks from the log.
        if (signalRfDataColorModel.type == spinnerRfData) {
            newBitmap = ViewUtils.getBitmapFromVectorDrawableTest(
                this,
                R.drawable.ic_dot_circle,
                signalRfDataColorModel.color,
                markerLable, isTooltipVisible
            )
        } else {
            newBitmap = ViewUtils.getBitmapFromVectorDrawableTest(
                this,
                R.drawable.ic_dot_circle, ImnosMtUtils.getColorByKey(signalRfDataColorModel.logModel)
                , markerLable, isTooltipVisible
            )
        }

        val marker = googleMap?.addMarker(GoogleMapUtils.doGetNewMarker(newLatLng, logModel, newBitmap))
        // Only a marker that was actually added is kept in MarkersHelper; before the map is ready,
        // the point is not drawn and the camera does not move.
        if (marker != null) {
            googleMapAnimateCamera(newLatLng)
            MarkersHelper.fullLogsMarkers.add(logModel)
            MarkersHelper.markerList.add(marker)
        }
    }

    @OnClick(R.id.customToolbarArrowCloseDashboard)
    fun customToolbarArrowCloseDashboard() {
        closeDashboard()
        isItemOpen = false
    }


    override fun destroyIncomingCallhandler() {
        incomingCallHandler?.removeCallbacksAndMessages(null)
    }


    /**
     * Hides the bottom bar, then stops the measurement as the stop button does, including the port
     * update.
     */
    override fun dismissBottomProgressBar() {
        runOnUiThread {
            findViewById<ProgressBar>(R.id.progressBarBottomTest)?.visibility = View.GONE
            fabStopScenario()
        }
    }

    override fun errorWIthLocationSettings(message: String?) {
        showToastMessage(message ?: "Error getting location")
    }

    override fun errorWhileWrongCredentials(error: String) {
        Log.d("test", error)
    }

    @OnClick(R.id.fabDashboardBtn)
    fun fabDashboardBtn() {
        // Only an explicit false opens the dashboard. A null state takes the close
        // branch. isItemOpen is set only when opening.
        if (isDashboardOpen == false) {
            openDashboard()
            isItemOpen = true
            hideFabBtns()
        } else {
            closeDashboard()
            hideFabBtns()
        }

    }

    /**
     * Same toggle as the dashboard button, for the signal/PCI panel.
     */
    @OnClick(R.id.fabSignalPciInfoBtn)
    fun fabSignalPciInfoBtn() {
        if (isSignaLPciOpen == false) {
            openSignalPciModal()
            isItemOpen = true
            hideFabBtns()
        } else {
            closeSignalPciModal()
            hideFabBtns()
        }
    }


    /**
     * Stops with FAB_BUTTON_STOP. The presenter is dereferenced with !! here, so it must be
     * attached.
     */
    @OnClick(R.id.fabStopScenario)
    fun fabStopScenario() {
        stopMeasurement(ScenarioEvents.FAB_BUTTON_STOP)
        presenter!!.updatePort()
    }


    override fun firstRecIdleNoNeed() {
        idleModeFirst = false
    }

    /**
     * Shows the panel of the test that is starting. Incoming calls share the call panel, idle
     * steps change nothing, and a null or unknown type matches no branch.
     */
    override fun focusCurrentTest(testType: String?) {
        runOnUiThread {
            when {
                testType == ScriptTestType.SPEED_TEST.value -> speedTestIconProgress()
                testType == ScriptTestType.CALL_TEST.value -> callTestIconProgress()
                testType == ScriptTestType.CALL_TEST_INCOMING.value -> callTestIconProgress()
                testType == ScriptTestType.FTP_TEST.value -> ftpTestIconProgress()
                testType == ScriptTestType.SMS_TEST.value -> smsTestIconProgress()
                testType == ScriptTestType.HTTP_TEST.value -> httpTestIconProgress()
                testType == ScriptTestType.PING_TEST.value -> pingTestIconProgress()
                testType == ScriptTestType.IDLE.value -> {
                }
                testType == ScriptTestType.IPERF.value -> iperfTestIconProgress()
                testType == ScriptTestType.GAME_TEST.value -> gameTestIconProgress()
            }
        }
    }

    @OnClick(R.id.ftpTestIconProgress)
    fun ftpTestIconProgress() {
        hideAllTriangles()
        setGoneAllTestRootViews()
        setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.ftpTestIconProgress))
        setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentFtpTest))
    }

	/**
	 * Fills the dashboard from the first CellInfo reported by the shared TelephonyManager. GSM,
	 * WCDMA, LTE and CDMA are handled on any API level, NR only from API 29, and other cell types
	 * show N/A placeholders. setUpdateToNetWorkContent calls this last, so values written here
	 * replace its values for the same fields.
	 */
	@SuppressLint("MissingPermission")
	fun furtherValuePopulation(telephonyManagerModel: TelephonyManagerModel) {

		val telephonyManager: TelephonyManager = StaticGlobalSave.telephonyManager
		val voiceNetworkType = telephonyManager.voiceNetworkType
		val dataNetworkType = telephonyManager.dataNetworkType





		// allCellInfo may be null or empty; then nothing on the dashboard changes.
		val cellInfoList: List<CellInfo>? = telephonyManager.allCellInfo

		if (cellInfoList != null) {
			// Only the first reported cell is shown.
			val info = cellInfoList.firstOrNull()
			if (info != null) {

				if (info is CellInfoGsm) {
					val gsm = info
					val gsmSignalStrength = gsm.cellSignalStrength
					val gsmIdentity = gsm.cellIdentity
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)
					findViewById<LabelValueView>(R.id.txtViewTA).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
					findViewById<LabelValueView>(R.id.txtViewFreq).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
					findViewById<LabelValueView>(R.id.txtViewLac).setValue(telephonyManagerModel.lacTac?.toString())
					// GSM band name from the ARFCN, e.g. 60 gives 900MHz and 600 gives PCS/DCS.
					findViewById<LabelValueView>(R.id.txtViewBand).setValue(getBandLongName_GSM(gsmIdentity.arfcn))
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)
				}
				else if (info is CellInfoWcdma) {
					val wcdma = info
					val wcdmaSignalStrength = wcdma.cellSignalStrength
					val wcdmaIdentity = wcdma.cellIdentity
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)
					findViewById<LabelValueView>(R.id.txtViewTA).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
					findViewById<LabelValueView>(R.id.txtViewFreq).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
					findViewById<LabelValueView>(R.id.txtViewLac).setValue(telephonyManagerModel.lacTac?.toString())
					// UARFCN 10700 gives band 1, shown as "1 (2100)"; an unknown channel shows "-1
					// (-)".
					findViewById<LabelValueView>(R.id.txtViewBand).setValue(getBandNumeric_UMTS(wcdma.cellIdentity.uarfcn).toString() + " (" + getBandLongName_UMTS(getBandNumeric_UMTS(wcdma.cellIdentity.uarfcn)) + ")")
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)

					findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setValue(telephonyManagerModel.rsrp.toString())
					// Example: dBm -85 and ASU 30 give total -88 and totalValue -86, so RSCP shows
					// -86 and Ec/No shows -(|86 - 88|) = -2.
					if (!isValueCheck) {
						val total = wcdma.cellSignalStrength.dbm - 3
						val totalValue = (wcdma.cellSignalStrength.asuLevel - 116)
						findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setValue(totalValue.toString())
						findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue((((totalValue.absoluteValue) - (total.absoluteValue)).absoluteValue * -1).toString())
						isValueCheck = true
					}

				}
				else if (info is CellInfoLte) {
					val lte = info
					val lteSignalStrength = lte.cellSignalStrength
					val lteIdentity = lte.cellIdentity
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)
					findViewById<LabelValueView>(R.id.txtViewTA).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
					findViewById<LabelValueView>(R.id.txtViewFreq).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
					// For LTE the TAC comes from the cell identity rather than the model, and it
					// is written to the map summary as well.
					findViewById<LabelValueView>(R.id.txtViewLac).setValue(lteIdentity.tac.toString())
					findViewById<LabelValueView>(R.id.scenarioLacTac).setValue(lteIdentity.tac.toString())
					// EARFCN 1300 falls in 1200..1949, which is band 3, shown as "3 (1800+)".
					findViewById<LabelValueView>(R.id.txtViewBand).setValue(getBandNumeric_LTE(lte.cellIdentity.earfcn).toString() + " (" + getBandLongName_LTE(getBandNumeric_LTE(lte.cellIdentity.earfcn)) + ")")
					// The cell id written above is replaced with the identity's CI.
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(lteIdentity.ci.toString())
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						findViewById<LabelValueView>(R.id.txtViewRsrq).setValue(lte.cellSignalStrength.rsrq.toString())
					}
					// On API 29 and above the value comes from the live LTE signal strengths and
					// is divided by 10, so 135 shows 13.5. Below 29 it comes from the
					// SignalStrength that TelephonyStateListener saved, and nothing is written
					// until one has arrived.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						for (signalStrength in StaticGlobalSave.telephonyManager!!.signalStrength?.cellSignalStrengths.orEmpty()) {
							if (signalStrength is CellSignalStrengthLte) findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue((ImnosMtUtils.getRfValueCheckMaxInt(signalStrength.rssnr).toDouble() / 10).toString())
						}
					} else {
						var currentSignalStrength = StaticGlobalSave.signalStrength
						if (currentSignalStrength != null) {
							var rssnr = ImnosUtils.getRssnrValueCheckMaxInt(SignalStrengthUtil.getLteRssnr(currentSignalStrength))
							findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue(rssnr)
						}

					}


					Log.i("CA", "furtherValuePopulation LTE")
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

						// Carrier aggregation shows "Yes" when ServiceState reports at least two
						// cell bandwidths. A null service state or bandwidth list counts as 0,
						// which shows "No".
						val len: Int = telephonyManager.getServiceState()?.getCellBandwidths()?.size ?: 0
						if (len > 1) {
							findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_LTECA).text = "Yes"
						}
						else {
							findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_LTECA).text = "No"
						}
						val NR = telephonyManager.serviceState
						// NR availability is read from the ServiceState text, the same test used
						// elsewhere in this class.
						if(NR.toString().contains("isNrAvailable = true")){
							findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "Yes"

						}else{
							findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "No"

						}
						// EN-DC shows Yes whenever LTE RSRP is below -50, e.g. -95 gives Yes and
						// -45 gives No.
						if(lteSignalStrength.rsrp < -50){
							findViewById<TextView>(R.id.cells5gdashboardTITLE_ENDC).text = "Yes"

						}else{
							findViewById<TextView>(R.id.cells5gdashboardTITLE_ENDC).text = "No"

						}

					} else {
						// Below API 28 the 5G NSA field shows N/A, and the LTE CA field is left as
						// it was.
						findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "N/A"

					}
				}
				else if (info is CellInfoCdma) {
					val cdma = info
					val cdmaSignalStrength = cdma.cellSignalStrength
					val cdmaIdentity = cdma.cellIdentity
					// For CDMA only the system id is shown, in the cell-id field.
					val systemId = cdma.cellIdentity.systemId.toString()
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(systemId)
				}
				else {
					// CellInfoNr exists only from API 29, so the NR check sits inside this version
					// test.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						if (info is CellInfoNr) {
							val TAG = "jdoe"
							Log.i(TAG, "cellinfo is NR5GSA")
							val nr = info
							// NR cells report SS values: PCI and NCI identify the cell, timing
							// advance shows -1, and SINR, RSRP and RSRQ come from the SS
							// measurements.
							val sss: CellSignalStrengthNr = nr.cellSignalStrength as CellSignalStrengthNr
							var cio = nr.cellIdentity as CellIdentityNr
							findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setValue(cio.pci.toString())
							findViewById<LabelValueView>(R.id.txtViewCellId).setValue(cio.nci.toString())
							findViewById<LabelValueView>(R.id.txtViewTA).setValue("-1")
							findViewById<LabelValueView>(R.id.txtViewFreq).setValue(cio.nrarfcn.toString())
							findViewById<LabelValueView>(R.id.txtViewLac).setValue(ImnosUtils.getRfValueCheckMaxInt(cio.tac) )
							// NR-ARFCN 632000 falls in 620000..680000, which is band 77, shown as
							// "77 (3700)". Ranges are tried in order, so 640000 also gives 77
							// rather than 78.
							findViewById<LabelValueView>(R.id.txtViewBand).setValue(getBandNumeric_NR5GSA(cio.nrarfcn).toString() + " (" + getBandLongName_NR5GSA(getBandNumeric_NR5GSA(cio.nrarfcn)) + ")")
							findViewById<LabelValueView>(R.id.txtViewCellId).setValue(cio.nci.toString())
							// SINR
							findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel("SINR")
							// The label changes to SINR here; the viewUpdateSignal methods set the
							// labels again when the technology changes.
							findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue(sss.ssSinr.toString())

							//RSRP
							val total = nr.cellSignalStrength.dbm
							val totalValue = nr.cellSignalStrength.asuLevel


							findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setValue(sss.ssRsrp.toString())

							//RSRQ
							findViewById<LabelValueView>(R.id.txtViewRsrq).setValue(sss.ssRsrq.toString())

							//RSNR ECNO
							findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue(sss.ssSinr.toString())


							Log.i(TAG, "furtherValuePopulation NR5GSA")
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

								val len: Int = telephonyManager.getServiceState()?.getCellBandwidths()?.size ?: 0
								if (len > 1) {
									findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_LTECA).text = "Yes"
								}
								else {
									findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_LTECA).text = "No"
								}
								val NR = telephonyManager.serviceState
								if(NR.toString().contains("isNrAvailable = true")){
									findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "Yes"

								}else{
									findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "No"

								}

							}else{
								findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "N/A"
							}

						}
						else {
							val TAG = "jdoe"
							Log.i(TAG, "cellinfo is uncategorized")
							findViewById<LabelValueView>(R.id.txtViewCellId).setValue("N/A 5G")
							findViewById<LabelValueView>(R.id.txtViewTA).setValue("N/A 5G")
							findViewById<LabelValueView>(R.id.txtViewFreq).setValue("N/A 5G")
							findViewById<LabelValueView>(R.id.txtViewLac).setValue("N/A 5G")
							findViewById<LabelValueView>(R.id.txtViewBand).setValue("N/A 5G")
						}
					}
					else {

						val TAG = "jdoe"
						Log.i(TAG, "cellinfo is uncategorized")
						findViewById<LabelValueView>(R.id.txtViewCellId).setValue("N/A x")
						findViewById<LabelValueView>(R.id.txtViewTA).setValue("N/A x")
						findViewById<LabelValueView>(R.id.txtViewFreq).setValue("N/A x")
						findViewById<LabelValueView>(R.id.txtViewLac).setValue("N/A x")
						findViewById<LabelValueView>(R.id.txtViewBand).setValue("N/A x")

					}
				}
			}

		}
	}




	/* ----------------------------------------------------------
	 * LISTENERS
	 * --------------------------------------------------------- */
	override fun gameTestFinish(msg: String) {
		showToastMessage(msg)
	}
	@OnClick(R.id.gameTestIconProgress)
	fun gameTestIconProgress() {
		hideAllTriangles()
		setGoneAllTestRootViews()
		setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.gameTestIconProgress))
		setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentGameTest))

	}

    /**
     * Builds the scenario-map Dagger component on top of the application's component and injects
     * this activity.
     */
    override fun injectDependencies() {
        DaggerScenarioMapComponent
                .builder()
                .applicationComponent(
                        (application as IMNOSApplication).component
                )
                .scenarioMapModule(
                        ScenarioMapModule(this)
                )
                .build()
                .inject(this)
    }

    /**
     * Centres on the point only while centring is on. It keeps the current zoom when that is above
     * 13 and zooms to 14 otherwise. Example: at zoom 10 the camera moves in to 14; at 16 it stays
     * at 16.
     */
    override fun googleMapAnimateCamera(latLng: LatLng) {
        if (canCameraAnimateToTheCenter == true)
            googleMap?.animateCamera(CameraUpdateFactory
                    .newCameraPosition(
                            CameraPosition
                                    .Builder()
                                    .target(latLng)
                                    .zoom(if (googleMap?.cameraPosition?.zoom!! > 13F) googleMap?.cameraPosition?.zoom!! else 14F)
                                    .build()
                    )
            )

    }

    /**
     * Hides the three action buttons and turns the plus button back.
     */
    @SuppressLint("RestrictedApi")
    fun hideFabBtns() {
        areFloadsBtnsOpen = false
        rotate_backward?.let {
            findViewById<FloatingActionButton>(R.id.fabScenarioMapPlusBtn)?.startAnimation(rotate_backward)
        }

        findViewById<FloatingActionButton>(R.id.fabDashboardBtn)?.visibility = View.GONE

        findViewById<FloatingActionButton>(R.id.fabSignalPciInfoBtn)?.visibility = View.GONE
        findViewById<FloatingActionButton>(R.id.fabStopScenario)?.visibility = View.GONE
    }

    @OnClick(R.id.httpTestIconProgress)
    fun httpTestIconProgress() {
        hideAllTriangles()
        setGoneAllTestRootViews()
        setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.httpTestIconProgress))
        setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentHttpTest))

    }

    @OnClick(R.id.iPerfTestIconProgress)
    fun iperfTestIconProgress() {
        hideAllTriangles()
        setGoneAllTestRootViews()
        setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.iPerfTestIconProgress))
        setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentiPerfTest))
    }


    /**
     * Registers TelephonyStateListener for service state, signal strength and cell info changes on
     * this screen's TelephonyManager, then keeps the current cell list from the shared one.
     */
    @SuppressLint("MissingPermission")
    fun initTelephony() {
        Log.i("imnosmtkotlin", "initTelephony()")

        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The results of these two reads are discarded.
        telephonyManager!!.allCellInfo
        telephonyManager!!.cellLocation
        val mListener = TelephonyStateListener()
        telephonyManager?.listen(mListener, PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_CELL_INFO)


        cellInfos = StaticGlobalSave.telephonyManager!!.allCellInfo
    }


    /**
     * When callTestFinish is true, brings the screen back once and clears the flag, so onStop
     * pulls it to the front again from then on.
     */
    override fun makeActivityVisible() {
        if (callTestFinish == true) {
            returnActivityBackToTheFront()
            callTestFinish = false
        }
    }

    /**
     * Reads the number, the duration (default 20 s) and the timeout (default 60 s) from the
     * current script step, then points the call intent at the number. A 911 number first asks for
     * confirmation, with a timeout; any other number goes straight to the permission check and the
     * call.
     */
    @SuppressLint("CheckResult")
    override fun makeCallTest(scriptSequenceObject: ScenarioHelperObject, callTestCount: Int) {
        Timber.e("Call :  " + StaticGlobalSave.getSmDfPostFormat().format(Date()))
        this.callTestCount = callTestCount
        voiceSequenceObject = scriptSequenceObject
        callTestFinish = false
        phoneNumber = scriptSequenceObject.scenario?.scriptTests?.get(scriptSequenceObject.testPosition)?.data?.phone
        callDuration = scriptSequenceObject.scenario?.scriptTests?.get(scriptSequenceObject.testPosition)?.data?.duration ?: 20
        // The script's timeout is text; toInt throws when it is not a number.
        callTimeout = scriptSequenceObject.scenario?.scriptTests?.get(scriptSequenceObject.testPosition)?.data?.let { it.timeout?.toInt() } ?: 60
        progressCall = progressCall.plus(1)


        // Example: phone 5550100 gives tel:5550100.
        intentCall?.data = Uri.parse("tel:$phoneNumber")

        // Emergency number: ask for confirmation and move on to the next test when the timeout passes
        if ("911".equals(phoneNumber)) {
            runOnUiThread {

                // If there is no answer within callTimeout seconds, the dialog closes and the next
                // step starts; a timeout of 60 fires after 60000 ms.
                nineOneOneCallTimer = Timer()

                nineOneOneCallTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        Log.d("911", "timer called after timeOut")

                        customAlertDialog?.dismissDialog()

                        presenter?.doNextTestFromScriptTest(scriptSequenceObject)

                        // Stops the task after its single run.
                        cancel()
                    }
                }, (callTimeout * 1000).toLong())

                customAlertDialog?.setUpDialog(this, "Are you sure you want to call 911?")
            }
        } else {
            startPhoneCall(callDuration, progressCall, callTestCount)

        }
    }


    /**
     * Sets the download server, saves the sequence object, turns the FTP icon green and updates
     * the step text. It then posts the FTP download 2 s later on downloadFtpHandler. Its result
     * returns in setDownloadSpeedUi, which starts the upload.
     */
    override fun makeFtpTest(scenarioObject: ScenarioHelperObject, ftpTestCount: Int, uri: String?, host: String?) {
        ftpDownloadSpeedTest?.setServer(uri)
        dataSequenceObject = scenarioObject
        progressFtpTest = progressFtpTest.plus(1)
        hostFtp = host

        runOnUiThread {
            findViewById<TextView>(R.id.ftpUploadServerPath).text = hostFtp
            findViewById<IconWithTriangleScenarioView>(R.id.ftpTestIconProgress).setIconColor(Color.GREEN)
            setTextProgressStepAnimationForTests(TestType.FTP_TEST, progressFtpTest, ftpIterations)
            presenter?.dbEventInsert("FTP Test Start")
        }

        ftpDownloadSpeedTest?.let { downloadFtpHandler?.postDelayed(it, 2000L) }
    }

    /**
     * Only the counter and icon change; HTTP has no step label, so the step-text call changes
     * nothing. The result arrives later through setHttpTestResponse.
     */
    override fun makeHttpTestUpdateUi() {
        runOnUiThread {
            presenter?.dbEventInsert("Http Test Start")
            progressHttpTest = progressHttpTest.plus(1)
            findViewById<IconWithTriangleScenarioView>(R.id.httpTestIconProgress).setIconColor(Color.GREEN)
            setTextProgressStepAnimationForTests(TestType.HTTP_TEST, progressHttpTest, httpIterations)

        }
    }

    /**
     * The idle step only turns the bottom bar into a grey indeterminate spinner; nothing here
     * moves the script on.
     */
    override fun makeIdleTest(scriptSequenceObject: ScenarioHelperObject) {

        runOnUiThread {

            val progressBar = findViewById<ProgressBar>(R.id.progressBarBottomTest)

            progressBar.isIndeterminate = true
            progressBar.indeterminateTintList = ColorStateList.valueOf(ViewUtils.getAttributeColor(this, R.attr.mainGrey))

        }


    }


    /**
     * Shows the waiting notice and reads the hold duration (default 60 s) and time-out (default
     * 120 s). It then starts the time-out timer, which startIncomingCallTimer cancels when the
     * call is answered.
     */
    override fun makeIncomingCallTest(scriptSequenceObject: ScenarioHelperObject, callTestCount: Int) {

        progressIncomingCall = progressIncomingCall.plus(1)

        findViewById<TextView>(R.id.tvIncomingCall).visibility = View.VISIBLE

        findViewById<TextView>(R.id.incomingCallTestProgressScenario).visibility = View.VISIBLE

        Timber.e("Incoming Call waiting:  " + StaticGlobalSave.getSmDfPostFormat().format(Date()))

        runOnUiThread {
            showincomingCallDialog()

            setTextProgressStepAnimationForTests(TestType.INCOMING_CALL_TEST, progressIncomingCall, callIterations)
        }

        callTestFinish = false
        callDuration = scriptSequenceObject.scenario?.scriptTests?.get(scriptSequenceObject.testPosition)?.data?.duration
                ?: 60
        val timeout = scriptSequenceObject.scenario?.scriptTests?.get(scriptSequenceObject.testPosition)?.data?.timeout?.let { Integer.parseInt(it) }
                ?: 120

        voiceSequenceObject = scriptSequenceObject

        startIncomingCallTimeOutTimer(timeout)

    }


    /**
     * Sends the step's text to the step's number, with SMS_SENT and SMS_DELIVERED broadcasts for
     * the outcome. An exception is only logged, and nothing here moves the script on.
     */
    override fun makeSmsTest(scenarioObject: ScenarioHelperObject, smsTestCount: Int) {
        try {


            smsSequenceObject = scenarioObject

            smsResultsModel = SmsTestResults()

            val phone = scenarioObject.scenario?.scriptTests?.get(scenarioObject.testPosition)?.data?.phone
            val msg = scenarioObject.scenario?.scriptTests?.get(scenarioObject.testPosition)?.data?.smsMessage

            smsResultsModel?.setPhoneNumber(phone)
            smsResultsModel?.setMessage(msg)
            smsResultsModel?.setTestStarted(Date())

            progressSmsTest = progressSmsTest.plus(1)

            runOnUiThread {
                findViewById<IconWithTriangleScenarioView>(R.id.smsTestIconProgress).setIconColor(ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor))
                // SMS has no step label, so only the icon colour changes.
                setTextProgressStepAnimationForTests(TestType.SMS_TEST, progressSmsTest, smsIterations)

            }

            val smsManager = SmsManager.getDefault()
            // Both PendingIntents use request code 0 but different actions, so they stay separate;
            // FLAG_IMMUTABLE is required from API 31.
            val sentIntent = PendingIntent.getBroadcast(this, 0, Intent("SMS_SENT"), PendingIntent.FLAG_IMMUTABLE)
            val deliveredIntent = PendingIntent.getBroadcast(this, 0, Intent("SMS_DELIVERED"), PendingIntent.FLAG_IMMUTABLE)
            smsManager.sendTextMessage(phone, null, msg, sentIntent, deliveredIntent)
            presenter?.dbEventInsert("SMS Send")
        } catch (e: Exception) {
            Timber.i(e.message)
            e.printStackTrace()
        }

    }


    /**
     * Starts the web speed test. It logs the start, loads the page, turns the icon green and
     * resets the four result fields to "..." until polled values arrive.
     */
    override fun makeSpeedTest(scriptSequenceObject: ScenarioHelperObject, speedTestCount: Int) {
        dataSequenceObject = scriptSequenceObject
        // Raised before the UI work runs, so the step text shows the new count.
        progressSpeedTest++
        runOnUiThread {
            presenter?.dbEventInsert("Speed Test Start")
            makeSpeedTestOokla()
            findViewById<IconWithTriangleScenarioView>(R.id.speedTestIconProgress).setIconColor(Color.GREEN)

            setTextProgressStepAnimationForTests(
                    TestType.SPEED_TEST,
                    progressSpeedTest,
                    speedIterations
            )
            findViewById<TextView>(R.id.scenarioServerResult).setText("...")
            findViewById<TextView>(R.id.scenarioPingResult).text = "..."
            findViewById<TextView>(R.id.scenarioDownloadResult).text = "..."
            findViewById<TextView>(R.id.scenarioUploadResult).text = "..."
            speedTestIconProgress()
        }
        mNotificationHelper?.updatePingNotification(
                "DownloadSpeed Test Started",
                "Getting best server"
        )
    }

    /**
     * Answer to the GPS dialog from showDialogForResult. OK starts the scenario. Anything else
     * sets callTestFinish, so onStop does not reopen the screen, and then leaves.
     */
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showToastMessage("GPS enabled, you scenario it's starting")
                        startScenario()
                    }
                    else -> {
                        callTestFinish = true
                        showToastMessage("Please enable your GPS to continue to load this scenario")
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Closes an open dashboard first; otherwise goes through alertFinishScenario.
     */
    override fun onBackPressed() {
        if (isDashboardOpen == true)
            closeDashboard()
        else
            alertFinishScenario()
    }

    /**
     * Passes the zoom to the cluster renderer and the idle event to the cluster manager, then
     * decides whether to fetch sectors. The first idle always fetches. Later idles fetch only when
     * neither new corner lies inside the last fetched region, the zoom is above 7 and no request
     * is running.
     */
    override fun onCameraIdle() {

        Log.d("camera", "asdsadsad")
        val cameraCurrentZoom = this.googleMap?.cameraPosition?.zoom ?: 0f
        clusterRenderer.setCurrentZoomLevel(cameraCurrentZoom)

        clusterManager.onCameraIdle()
        val newCameraBounds = this.googleMap?.projection?.visibleRegion?.latLngBounds
        if (this.currentCameraBounds != null) {
            // Example: a small pan leaves a corner inside the old region and fetches nothing; a
            // jump to another city leaves both corners outside and fetches.
            if (!this.currentCameraBounds!!.contains(
                            LatLng(
                                    newCameraBounds?.southwest?.latitude ?: 0.0,
                                    newCameraBounds?.southwest?.longitude ?: 0.0
                            )
                    ) &&
                    !this.currentCameraBounds!!.contains(
                            LatLng(
                                    newCameraBounds?.northeast?.latitude ?: 0.0,
                                    newCameraBounds?.northeast?.longitude ?: 0.0
                            )
                    )
            ) {
                val cameraCurrentZoom = this.googleMap?.cameraPosition?.zoom ?: 0f
                if (cameraCurrentZoom > 7) {
                    if (!isApiCallRunning) {
                        // The region changes only when a fetch starts, so a skipped move is
                        // compared again against the same old region next time.
                        this.currentCameraBounds = newCameraBounds
                        getSectorData()
                    }
                }
            }

        } else {
            this.currentCameraBounds = newCameraBounds
            getSectorData()
        }
    }

    /**
     * The presenter gets this view first; the boolean it receives is the opposite of isIndoorTest.
     * setUpView then builds the screen and may start the scenario at once.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationGoogleApiHelper = LocationGoogleApiHelper(this, this)
        startService(Intent(this, InCallService::class.java))
        rxPermissions = RxPermissions(this)

        // Must be set before setUpView, which shows it as the toolbar title and may start the
        // scenario that appends to it.
        scenarioName = intent?.extras?.getString("scenarioName") ?: ""
        val isIndoorTest = intent?.extras?.getBoolean("isIndoorTest", false) ?: false
        if (isIndoorTest) {
            presenter?.initDataToPresenter(this, false)
        } else {
            presenter?.initDataToPresenter(this, true)
        }
        setUpView()
        initSetUpData()
        spotlight =
                WizzardTargetViewUtils.wizzardSpotlightCreate(this)
        // The MapView needs each lifecycle call passed on to it, which this class does in onStart,
        // onResume, onPause, onStop, onDestroy, onLowMemory and onSaveInstanceState.
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        findViewById<MapView>(R.id.mapView).getMapAsync(this)
        presenter?.getIpPublicAddress()
        initTelephony()
        // The 911 dialog is created here; makeCallTest uses it through ?. calls.
        customAlertDialog = CustomAlertDialog.newInstance(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_scenario_map, menu)
        this.menu = menu
        return true
    }

    /**
     * Drops pending work on every handler, stops log recording and the presenter's telephony
     * handling, and stops location updates if the service is still connected.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.e("ScenarioMap Activity ->>> onDestroy")
        findViewById<MapView>(R.id.mapView).onDestroy()
        handlerCallAndSpeedTestsFinish?.removeCallbacksAndMessages(null)
        itHandlerCall?.removeCallbacksAndMessages(null)
        incomingCallHandler?.removeCallbacksAndMessages(null)
        ooklaTestHandler?.removeCallbacksAndMessages(null)
        updateDashboardDataHandler?.removeCallbacksAndMessages(null)
        stopLogsRecording()
        presenter?.destroyTelephoneManagerFromPresenter()
        locationService?.removeLocationUpdates()
    }

    @OnClick(R.id.fabAddScenarioLogBtn)
    fun onFabScenarioMapPlusBtn() {
        // Only an explicit false opens the buttons; a null hides them.
        if (areFloadsBtnsOpen == false) {
            isItemOpen = false
            showFabBtns()
        } else {
            hideFabBtns()
        }
    }

    /**
     * Clearing markerLable makes the next marker show its label for the new type; the presenter
     * maps the position to a SpinnerRfData.
     */
    override fun onItemSelected(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
    ) {
        markerLable = null
        presenter?.doGetCurrentSpinnerType(position)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        findViewById<MapView>(R.id.mapView).onLowMemory()
    }

    /**
     * Configures the map and the spinner, checks the first-run state and sets up sector
     * clustering. The camera then moves to the start point.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setUpMapConfiguration()
        setUpSpinnerView()
        presenter?.checkIfItsFirstTimeForTheUser()

        clusterManager = ClusterManager(this, googleMap)
        clusterRenderer = CustomClusterRenderer(this, googleMap, clusterManager)
        clusterManager.renderer = clusterRenderer
        googleMap.setOnMarkerClickListener(clusterManager)
        // A GoogleMap keeps only one marker click listener, so this replaces the cluster manager's
        // and clicks reach onMarkerClick.
        googleMap.setOnMarkerClickListener(this)
        clusterManager.setOnClusterClickListener { cluster ->
            if (this.googleMap != null) {
                // A cluster click zooms in 3 levels, rounded down, over 300 ms; e.g. zoom 10.6
                // becomes 13.
                this.googleMap!!.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                cluster?.position,
                                floor((this.googleMap!!.cameraPosition.zoom + 3).toDouble()).toFloat()
                        ),
                        300, null
                )
                return@setOnClusterClickListener true
            }
            return@setOnClusterClickListener false
        }
        googleMapAnimateCamera(lastLatLngPosition)

        // A long press asks the presenter to place a marker at that point.
        googleMap.setOnMapLongClickListener { latLng -> presenter?.placeMarkerOnMap(latLng) }
    }

    /**
     * Returning true consumes the click, so the map's default camera move does not run; only the
     * info window opens.
     */
    override fun onMarkerClick(p0: Marker?): Boolean {
        Log.d("marker###", "" + p0)
        p0?.showInfoWindow()
        return true
    }

    /**
     * 911 declined: the time-out timer is cancelled and the script moves on without a call.
     */
    override fun onNegativeClick() {
        nineOneOneCallTimer?.cancel()
        presenter?.doNextTestFromScriptTest(voiceSequenceObject)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        presenter?.doGetCurrentSpinnerType(0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_change_map_style -> {
                // mapStyleDedicator lives in GoogleMapUtils. A value of 1 switches to
                // map_style_json and stores 2; any other value switches to the retro style and
                // stores 1.
                if (GoogleMapUtils.mapStyleDedicator == 1) {
                    GoogleMapUtils.mapStyleDedicator = 2
                    googleMap?.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                    this, R.raw.map_style_json
                            )
                    )
                } else {
                    GoogleMapUtils.mapStyleDedicator = 1
                    googleMap?.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                    this, R.raw.map_style_json_retro
                            )
                    )
                }
                true
            }
            R.id.action_stop_center_camera -> {
                // A null state counts as off, so the next tap enables centering.
                if (canCameraAnimateToTheCenter == true) {
                    canCameraAnimateToTheCenter = false
                    item.setIcon(R.drawable.ic_crosshairs)
                } else {
                    canCameraAnimateToTheCenter = true
                    item.setIcon(R.drawable.crosshairs_gps)
                }
                true
            }
            R.id.action_stop_measurement -> {
                stopMeasurement(ScenarioEvents.MENU_ITEM_STOP)
                true
            }
            R.id.home -> {
                onBackPressed()
                true
            }
            R.id.scenario_camera -> {
                onCameraClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.e("onPause")
        findViewById<MapView>(R.id.mapView).onPause()

    }

    /**
     * 911 confirmed: the time-out is cancelled and the call proceeds with the values read in
     * makeCallTest. callTestFinish true stops onStop from pulling the screen forward while the
     * dialler is shown.
     */
    override fun onPositiveClick() {
        nineOneOneCallTimer?.cancel()
        callTestFinish = true
        startPhoneCall(callDuration, progressCall, callTestCount)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        findViewById<MapView>(R.id.mapView).onStart()
        // Flag 1 is BIND_AUTO_CREATE, so the service is created if it is not running. mBound
        // becomes true only when onServiceConnected runs.
        bindService(Intent(this, LocationUpdatesService::class.java), mServiceConnection, 1)
    }

    /**
     * Unbinds first. Then, while callTestFinish is false, it brings the screen straight back, so
     * leaving during a scenario, including to the dialler of a non-911 call, reopens it.
     */
    override fun onStop() {
        Log.d("\$\$\$", "onStop called")
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }
        super.onStop()
        findViewById<MapView>(R.id.mapView).onStop()
        if(callTestFinish == false){
            returnActivityBackToTheFront()
        }
    }

    override fun phoneStateOffHook(stateString: String?) {
        runOnUiThread {
            findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress).setIconColor(
                ViewUtils.getAttributeColor(
                    this,
                    R.attr.mainTextLabelColor
                )
            )
        }
    }

    /**
     * Tells the presenter whether this idle is the first one, then resets the call icon colour.
     */
    override fun phoneStateIdle(stateString: String?) {
        presenter?.isFirstIdleMode(idleModeFirst)
        runOnUiThread {
            findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress).setIconColor(
                ViewUtils.getAttributeColor(
                    this,
                    R.attr.mainTextLabelColor
                )
            )
        }
    }

    override fun setCellId(argString: String) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
        findViewById<LabelValueView>(R.id.txtViewCellId)?.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString))
    }

    override fun serverUpdateRatingSpeedInterface(
        server: OoklaServersTable,
        rating: Double,
        jsonObject: JsonObject?
    ) {
        presenter?.updateServerRating(server, rating, jsonObject)
    }

    override fun setDurationToView(durationString: String) {
        findViewById<TextView>(R.id.durationTextView).text = durationString
    }

    override fun setCurrentSpinnerType(markersKeyColor: List<MarkersKeyColor>) {
        pciHoListAdapter?.set(markersKeyColor.toMutableList())
    }

    /**
     * Only logs the sizes of the MarkersHelper lists; position is not used.
     */
    override fun removeMarker(position: Int) {
        Timber.e("markerList size : ${MarkersHelper.markerList.size}  visible markers size : ${MarkersHelper.visibleLogMarkers.size}and fullLogsMarkers size : ${MarkersHelper.fullLogsMarkers.size}")
    }

    override fun screenShotBase64(img64: String?) {
        img64?.let { screenShotList.add(it) }
    }

    // place new marker on the map
    override fun placeNewMarker(
        newLatLng: LatLng,
        signalRfDataColorModel: SignalRfDataColorModel,
        spinnerRfData: SpinnerRfData
    ) {

        // Unlike createNewMarker, this draws no label or tooltip, does not move the camera and
        // inserts logs with true.
        val logModel = signalRfDataColorModel.logModel

        lastLatLngPosition = newLatLng
        presenter?.insertLogs(true)

        val bitmap =
            if (signalRfDataColorModel.type == spinnerRfData) {
                // the model belongs to the selected spinner type: use its own colour
                val signalColor = signalRfDataColorModel.color
                ViewUtils.getBitmapFromVectorDrawable(
                    this,
                    R.drawable.ic_dot_circle,
                    signalColor
                )
            } else {
                val signalColor= ImnosMtUtils.getColorByKey(signalRfDataColorModel.logModel)
                ViewUtils.getBitmapFromVectorDrawable(
                    this,
                    R.drawable.ic_dot_circle,
                    signalColor
                )
            }

        val marker = googleMap?.addMarker(
            GoogleMapUtils.doGetNewMarker(
                newLatLng,
                logModel,
                bitmap
            )
        )

        // As in createNewMarker, only a marker that was actually added goes into MarkersHelper.
        marker?.let {
            MarkersHelper.fullLogsMarkers.add(logModel)
            MarkersHelper.markerList.add(marker)
        }
    }

    @OnClick(R.id.pingTestIconProgress)
    fun pingTestIconProgress() {
        hideAllTriangles()
        setGoneAllTestRootViews()
        setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.pingTestIconProgress))
        setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentPingTest))
    }

    /**
     * Marks calls and speed tests as finished, so onStop stops reopening the screen and a lost
     * network no longer stops tests. It also hides the bottom bar, the idBungleRecording button
     * and the stop button.
     */
    @SuppressLint("RestrictedApi")
    override fun setAllTestsFinishedForThisMeasurement() {
        callTestFinish = true
        speedTestFinish = true
        findViewById<ProgressBar>(R.id.progressBarBottomTest).visibility = View.GONE
        // The tint goes back to the accent colour after the grey set by the idle step.
        findViewById<ProgressBar>(R.id.progressBarBottomTest).apply {
            this.indeterminateTintList =
                ColorStateList.valueOf(ViewUtils.getAttributeColor(this@ScenarioMapActivity, R.attr.colorAccent))
        }
        findViewById<FloatingActionButton>(R.id.idBungleRecording).visibility = View.GONE
        findViewById<FloatingActionButton>(R.id.fabStopScenario).clearAnimation()
        findViewById<FloatingActionButton>(R.id.fabStopScenario).visibility = View.GONE
    }

    /**
     * The FTP login failed. The error is shown and logged, the FTP notification is marked done,
     * the icon is reset and the script moves on.
     */
    override fun setAuthenticationError() {
        runOnUiThread {
            Timber.i("Authentication Error")
            showToastMessage("Authentication Error")
        }

        if (mNotificationHelper != null) {
            mNotificationHelper!!.updateProgressNotification(
                "FTP TEST",
                "Authentication Error",
                100
            )
        }
        findViewById<IconWithTriangleScenarioView>(R.id.ftpTestIconProgress).setIconColor(
            ViewUtils.getAttributeColor(
                this,
                R.attr.mainTextLabelColor
            )
        )
        presenter?.doNextTestFromScriptTest(dataSequenceObject)
    }

    /**
     * FTP download finished. A null result stores 0 and skips the text and the events. The bar
     * switches to determinate pink, two notifications post, and the FTP upload starts 2 s later
     * with the stored upload URI.
     */
    override fun setDownloadSpeedUi(b: Float?) {
        downloadFtpSpeedDB = b ?: 0.0f
        runOnUiThread {
            b?.let {
                findViewById<TextView>(R.id.ftpDownloadResultsScenario).text = ViewUtils.getFileSizeString(it)
                presenter?.dbEventInsert("FTP Download Finish")
                presenter?.dbEventInsert("FTP Upload Start")
            }
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = 0
            findViewById<ProgressBar>(R.id.progressBarBottomTest).isIndeterminate = false
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progressTintList =
                ColorStateList.valueOf(ViewUtils.getAttributeColor(this, R.attr.mainPink))
        }
        mNotificationHelper?.updateProgressNotification(
            "FTP Download test -" + progressSpeedTest + "/" + speedIterations,
            "Download Finish", 100
        )
        mNotificationHelper?.updateProgressNotification(
            "FTP Upload test - " + progressSpeedTest + "/" + speedIterations,
            "Upload Start", 0
        )
        // Reset so the first upload progress report posts a notification.
        progressForNotification = 0
        ftpUploadSpeedTest?.let {
            ftpUploadSpeedTest?.setUri(uploaduri)
            uploadFtpHandler?.postDelayed(ftpUploadSpeedTest!!, 2000L)
        }
    }

    /**
     * Socket download finished. The result is shown, the bar switches to pink for the upload
     * phase, and the upload runner is posted on uploadHandler with the same server.
     */
    override fun setFinalDownloadSpeedTestResult(b: Float) {
        downloadSpeedDB = b
        runOnUiThread {
            findViewById<TextView>(R.id.scenarioDownloadResult).text = ViewUtils.getFileSizeString(b)
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = 0
            findViewById<ProgressBar>(R.id.progressBarBottomTest).isIndeterminate = false
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progressTintList =
                ColorStateList.valueOf(ViewUtils.getAttributeColor(this, R.attr.mainPink))
            presenter?.dbEventInsert("Download Finish")
            presenter?.dbEventInsert("Upload Start")
        }
        mNotificationHelper?.updateProgressNotification(
            "Download test -" + progressSpeedTest + "/" + speedIterations,
            "Download Finish", 100
        )
        mNotificationHelper?.updateProgressNotification(
            "Upload test - " + progressSpeedTest + "/" + speedIterations,
            "Upload Start", 0
        )
        progressForNotification = 0
        uploadSpeed?.setServer(serverModel)
        uploadSpeed?.let { uploadHandler?.post(it) }
    }

    /**
     * Socket upload finished. One speed-test record is stored with the server URL and the ping and
     * download from earlier phases, then the upload is shown and the script moves on.
     */
    @SuppressLint("MissingPermission")
    override fun setFinalUploadSpeedTestResult(b: Float) {
        runOnUiThread {
            uploadSpeedDB = b
            signalTechnology = NetworkUtil.isWifiORMobileDataConnected(this)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // NR (5G NSA) availability is read from the service state text
                if (StaticGlobalSave.telephonyManager.serviceState.toString()
                        .contains("isNrAvailable = true")
                ) {
                    signalTechnology = "NR5GNSA"
                } else {
                    signalTechnology = NetworkUtil.isWifiORMobileDataConnected(this)
                }
            }

            // serverModel must be set here, because its url is forced non-null.
            presenter?.insertSpeedTest(
                serverUrl = this.serverModel?.url!!,
                pink = pingDB,
                downloadSpeed = downloadSpeedDB,
                uploadSpeed = b,
                signalTechnology = signalTechnology,
                event = "Upload Finish"
            )
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = 100
            if (mNotificationHelper != null) {
                mNotificationHelper!!.updateProgressNotification(
                    "Upload test - " + progressSpeedTest + "/" + speedIterations,
                    "Upload Finish", 100
                )
            }
            findViewById<TextView>(R.id.scenarioUploadResult).text = ViewUtils.getFileSizeString(
                b
            ).toString()
            findViewById<IconWithTriangleScenarioView>(R.id.speedTestIconProgress).setIconColor(
                ViewUtils.getAttributeColor(
                    this,
                    R.attr.mainTextLabelColor
                )
            )
            presenter?.doNextTestFromScriptTest(dataSequenceObject)
        }
    }

    override fun setFirstTimeInMeasurement() {
        wizardHelper()
    }

    override fun setFreq(argString: String) {
        Timber.e("RSSNR - SignalStrength: %s",argString)
        val txtViewFreq = findViewById<LabelValueView>(R.id.txtViewFreq)
        txtViewFreq?.apply {
            setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString))
        }
    }

    /**
     * String interpolation turns a null result or field into the text null, which is not empty, so
     * NA appears only for an empty value.
     */
    override fun setGameTestResults(perfResult: IPerfResult?, host: String?) {
        Timber.d("Game Test Result : %s", Gson().toJson(perfResult))
        findViewById<TextView>(R.id.gameHost).text = host
        runOnUiThread {
            findViewById<LabelValueView>(R.id.gameDownload)
                .setValue(if ("${perfResult?.download}".isEmpty()) "NA" else "${perfResult?.download}")
            findViewById<LabelValueView>(R.id.gameUpload)
                .setValue(if ("${perfResult?.upload}".isEmpty()) "NA" else "${perfResult?.upload}")
            findViewById<LabelValueView>(R.id.gameJitter)
                .setValue(if ("${perfResult?.jitter}".isEmpty()) "NA" else "${perfResult?.jitter}")
            findViewById<LabelValueView>(R.id.gameLatency)
                .setValue(if ("${perfResult?.latency}".isEmpty()) "NA" else "${perfResult?.latency}")
        }
    }

    /**
     * Shows the URL, size and server at once, then loads the page. The load time and the storing
     * follow in showResponseTestData.
     */
    override fun setHttpTestResponse(
        httpTestModel: HttpTestModel?,
        startDate: Date,
        scriptSequenceObject: ScenarioHelperObject,
        httpTestCount: Int
    ) {
        Timber.e(Gson().toJson(httpTestModel))

        runOnUiThread {
            findViewById<LabelValueView>(R.id.httpHostUrl)?.apply {
                setValue(httpTestModel?.url)
            }
            findViewById<LabelValueView>(R.id.httpSize)?.apply {
                // A missing size shows as 0.
                setValue(ViewUtils.getFileSizeString(httpTestModel?.totalSize?.toFloat() ?: 0.0f))
            }
            findViewById<LabelValueView>(R.id.httpServer)?.apply {
                setValue(httpTestModel?.server)
            }
        }

        startLoadWebView(httpTestModel, startDate, scriptSequenceObject)
    }


    override fun setLac(argString: String) {
        Timber.e("RSSNR - SignalStrength: %s",argString)
        val txtViewLac = findViewById<LabelValueView>(R.id.txtViewLac)
        txtViewLac?.apply {
            setValue(argString)
        }
    }

    override fun setMeasurementId(measurementId: String) {
        this.measurementId = measurementId
    }

    /**
     * Shows at most the first four neighbours; e.g. a list of 7 shows entries 0 to 3.
     */
    override fun setNeighboringCells(list: List<NeighborCellsModel>) {
        Timber.e("NeighborCells list size : ${list.size}")
        neighborAdapter.clearData()
        if (list.size > 4) {
            val newList = ArrayList<NeighborCellsModel>()
            for (i in 0 until 4) {
                newList.add(list[i])
            }
            neighborAdapter.appendData(newList)
        } else
            neighborAdapter.appendData(list)
    }

    override fun setNetworkTryToConnect() {
        Timber.e("Try to connect...")
        showToastMessage("Try to connect...")
    }

    /**
     * With no call steps, callTestFinish is set, so onStop no longer brings the screen back.
     */
    override fun setNoCallTestsInThisMeasurement() {
        callTestFinish = true
        hideTestIconWithTriangleView(findViewById(R.id.callTestIconProgress))
        findViewById<View>(R.id.linearRootContentCallTest).visibility = View.GONE
    }

    override fun setNoFtpTestsInThisMeasurement() {
        hideTestIconWithTriangleView(findViewById(R.id.ftpTestIconProgress))
        findViewById<View>(R.id.linearRootContentFtpTest)?.visibility = View.GONE
    }

    override fun setNoGameTestsInThisMeasurement() {
        hideTestIconWithTriangleView(findViewById(R.id.gameTestIconProgress))
        findViewById<View>(R.id.linearRootContentGameTest)?.visibility = View.GONE
    }

    override fun setNoHttpTestsInThisMeasurement() {
        hideTestIconWithTriangleView(findViewById(R.id.httpTestIconProgress))
        findViewById<View>(R.id.linearRootContentHttpTest).visibility = View.GONE
    }

    /**
     * While speed tests are not finished, stops all speed and FTP runners and appends stopped, in
     * red, to both step texts.
     */
    override fun setNoNetworkConnectionAvailable() {
        if (speedTestFinish==false) {
            stopSpeedTestFromScenario()
            findViewById<TextView>(R.id.speedTestProgressScenario).text =
                "${findViewById<TextView>(R.id.speedTestProgressScenario).text} stopped"
            findViewById<TextView>(R.id.speedTestProgressScenario).setTextColor(
                resources.getColor(
                    R.color.red
                )
            )
            findViewById<TextView>(R.id.ftpTestProgressScenario).text =
                "${findViewById<TextView>(R.id.ftpTestProgressScenario).text} stopped"
            findViewById<TextView>(R.id.ftpTestProgressScenario).setTextColor(
                resources.getColor(
                    R.color.red
                )
            )
        }
        Timber.i("networkReceiver %s", "ForceExitPause")
    }

    override fun setNoPingTestsInThisMeasurement() {
        hideTestIconWithTriangleView(findViewById(R.id.pingTestIconProgress))
        findViewById<View>(R.id.linearRootContentPingTest)?.visibility = View.GONE
    }

    override fun setNoSmsTestsInThisMeasurement() {
        hideTestIconWithTriangleView(findViewById(R.id.smsTestIconProgress))
        findViewById<View>(R.id.linearRootContentSmsTest)?.visibility = View.GONE
    }

    override fun setNoSpeedTestsInThisMeasurement() {
        speedTestFinish = true
        findViewById<ProgressBar>(R.id.progressBarBottomTest)?.visibility = View.GONE
        hideTestIconWithTriangleView(findViewById(R.id.speedTestIconProgress))
        findViewById<View>(R.id.linearRootContentSpeedTest).visibility = View.GONE
    }

    override fun setNoTestInThisMeasurement() {
        findViewById<LinearLayout>(R.id.rootTestsContent).visibility = View.GONE
    }

    override fun setNoiPerfTestsInThisMeasurement() {
        hideTestIconWithTriangleView(findViewById(R.id.iPerfTestIconProgress))
        findViewById<View>(R.id.linearRootContentiPerfTest)?.visibility = View.GONE
    }

    /**
     * Installs this activity as the camera idle listener, which starts sector fetching; googleMap
     * must already be set.
     */
    override fun setNotFirstTimeForUser() {
        googleMap!!.setOnCameraIdleListener(this)
        if ((locationGoogleApiHelper?.isGpsEnable(this)) == true &&
            (locationGoogleApiHelper?.isGpsEnable(this)) != true) {
            locationGoogleApiHelper?.initGoogleApi()
        }
    }

    override fun setPciPsiBsid(argString: String) {
        Timber.e("RSSNR - SignalStrength: %s",argString)
        val txtViewPciPsiBsic = findViewById<LabelValueView>(R.id.txtViewPciPsiBsic)
        txtViewPciPsiBsic?.apply {
            setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString))
        }
    }

    /**
     * Times are rounded to whole milliseconds, with missing values as 0, e.g. 23.6 shows 24 ms.
     * The counts print null when pingStats is null.
     */
    override fun setPingTestResults(pingStats: PingStats?, host: String?) {
        Timber.d("pingStats : %s", Gson().toJson(pingStats))
        showToastMessage("Ping Test Finished")
        findViewById<TextView>(R.id.pingHostUrl).text = host
        findViewById<LabelValueView>(R.id.avgResultsPing).setValue(
            "${Math.round(
                pingStats?.averageTimeTaken ?: 0f
            )} ms"
        )
        findViewById<LabelValueView>(R.id.maxResultsPing).setValue(
            "${Math.round(
                pingStats?.maxTimeTaken ?: 0f
            )} ms"
        )
        findViewById<LabelValueView>(R.id.minResultsPing).setValue(
            "${Math.round(
                pingStats?.minTimeTaken ?: 0f
            )} ms"
        )
        findViewById<LabelValueView>(R.id.iterationsResultsPing).setValue("${pingStats?.noPings}")
        findViewById<LabelValueView>(R.id.packetLossResultsPing).setValue("${pingStats?.packetsLost}")
    }

    /**
     * Socket ping known: it is stored (null as 0), the download notification posts at 0, the ping
     * is shown, and the download runner is posted on downloadHandler.
     */
    @SuppressLint("SetTextI18n")
    override fun setPinkSpeedTest(pink: Float?) {
        pingDB = pink ?: 0f
        mNotificationHelper?.updateProgressNotification(
            "Download test - $progressSpeedTest/$speedIterations",
            "Download", 0
        )
        progressForNotification = 0
        runOnUiThread {
            findViewById<TextView>(R.id.scenarioPingResult).text =
                "${Math.round(pingDB)} ms"
            presenter?.dbEventInsert("Download Start")
            findViewById<ProgressBar>(R.id.progressBarBottomTest).isIndeterminate = false
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progressTintList =
                ColorStateList.valueOf(
                    ViewUtils.getAttributeColor(
                        this,
                        R.attr.colorAccentApp
                    )
                )

        }
        downloadSpeed?.let { downloadHandler?.post(it) }

    }

    /**
     * The bar always follows the progress. The notification posts on the first report and
     * afterwards only when progress exceeds the running sum plus 5. Example: reports of 10 then 16
     * both post and leave the sum at 26, so the next post needs more than 31.
     */
    override fun setProgressDownloadSpeedTest(progressSpeedTest: BigDecimal, progress: Float) {
        runOnUiThread { findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = progress.toInt() }
        // Only update the notification on the first report or after enough progress
        if (progressForNotification == 0 || progress > ((progressForNotification) + 5)) {
            mNotificationHelper?.updateProgressNotification(
                "Download test - ${this.progressSpeedTest}/$speedIterations",
                "Download : ${ViewUtils.getFileSizeString(progressSpeedTest.toLong())}",
                progress.toInt()
            )
            progressForNotification += progress.toInt()
        }
    }

    /**
     * Same throttling as setProgressDownloadSpeedTest, for the FTP download.
     */
    override fun setProgressFptDownloadSpeed(progressSpeedTest: BigDecimal, progress: Float) {
        runOnUiThread { findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = progress.toInt() }
        // Only update the notification on the first report or after enough progress
        if (progressForNotification == 0 || progress > ((progressForNotification) + 5)) {
            mNotificationHelper?.updateProgressNotification(
                "FTP Download Test - $progressSpeedTest/$speedIterations",
                "Download : ${ViewUtils.getFileSizeString(progressSpeedTest.toLong())}",
                progress.toInt()
            )
            progressForNotification += progress.toInt()
        }
    }

    @SuppressLint("MissingPermission")
    fun setUpMapConfiguration(){
        GoogleMapUtils.setUpMapConfiguration(this,googleMap)
        googleMap?.let {
            it.isMyLocationEnabled = true
        }
        MapsInitializer.initialize(this)
    }

    /**
     * Builds the socket and FTP runners with this activity as their callback, plus one handler
     * each. The FTP and socket test posts do nothing until this has run.
     */
    override fun setUpSequenceTest() {
        downloadSpeed = DownloadSpeed(this, StaticGlobalSave.DATA_TEST_RX_CODE, this)
        ftpDownloadSpeedTest = FtpDownloadSpeedTest(this, this,StaticGlobalSave.DATA_TEST_RX_CODE)
        ftpUploadSpeedTest = FtpUploadSpeedTest(this, this,StaticGlobalSave.DATA_TEST_RX_CODE)
        uploadSpeed = UploadSpeed(this, StaticGlobalSave.DATA_TEST_RX_CODE, this)
        // Handler() binds to the looper of the calling thread.
        downloadHandler = Handler()
        uploadHandler = Handler()
        downloadFtpHandler = Handler()
        uploadFtpHandler = Handler()
    }

    /**
     * Refreshes the dashboard from the presenter's model, then finishes with
     * furtherValuePopulation, which may overwrite some fields with values from the current cell.
     */
    @SuppressLint("MissingPermission")
    override fun setUpdateToNetWorkContent(telephonyManagerModel: TelephonyManagerModel){
        carrierAdapter.clearData()
        val model = ArrayList<CarrierAggregationModel>()
        val carrierCollection = telephonyManagerModel.carrierAggregation
        // Only the first two carriers are shown
        if (carrierCollection.size > 2) {
            val reducedList: MutableList<CarrierAggregationModel> = mutableListOf()
            for (i in 0..1) {
                reducedList.add(carrierCollection[i])
            }
            carrierAdapter.appendData(reducedList)
        } else {
            carrierAdapter.appendData(telephonyManagerModel.carrierAggregation.toList())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            StaticGlobalSave.telephonyManager?.serviceState?.let {
                it.cellBandwidths?.let {
                    for (bandWidthValue in it){
                        // Bandwidths are in kHz and are divided as Float, so 20000 shows 20.0;
                        // only positive values are written, and the last one wins.
                        if(bandWidthValue>0){
                            // cellBandwidths are in kHz and are divided as a Float, so 20000
                            // becomes "20.0" and 1400 becomes "1.4". When several values are
                            // positive, the last one wins.
                            findViewById<LabelValueView>(R.id.txtViewBWMHZ).setValue((bandWidthValue / 1000f).toString())
                        }
                    }
                }
            }
        }

        Log.i("devtrace","call me ribbon")

        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setValue(telephonyManagerModel.pci?.toString())
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setValue(telephonyManagerModel.rsrp?.toString())

        // NR5GSA shows 5G(SA) and NR5GNSA shows 5G(NSA). Any other type is shown as given, but on
        // API 28 and above it becomes 5G(NSA) when the service state text reports NR available.
        if(telephonyManagerModel.networkType=="NR5GSA"){
            findViewById<TextView>(R.id.txtViewNetworkType).text = "5G(SA)"
        }else if(telephonyManagerModel.networkType=="NR5GNSA"){
            findViewById<TextView>(R.id.txtViewNetworkType).text = "5G(NSA)"
        }else{
            findViewById<TextView>(R.id.txtViewNetworkType).text = telephonyManagerModel?.networkType
        }

        if(!telephonyManagerModel.networkType.equals("NR5GSA",false)){
            if(Build.VERSION.SDK_INT >= 28){
                if(StaticGlobalSave.telephonyManager.serviceState.toString().contains("isNrAvailable = true",false)){
                    findViewById<TextView>(R.id.txtViewNetworkType).text = "5G(NSA)"
                }
            }
        }


        val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // A null Wi-Fi NetworkInfo counts as Off.
        if(mWifi?.isConnectedOrConnecting ?: false){
            findViewById<TextView>(R.id.textViewWifi).text = "On"
        } else {
            findViewById<TextView>(R.id.textViewWifi).text = "Off"
        }

        findViewById<LabelValueView>(R.id.scenarioPci).setValue(telephonyManagerModel.pci?.toString())
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setValue(telephonyManagerModel.rsrp?.toString())
        findViewById<LabelValueView>(R.id.scenarioLacTac).setValue(telephonyManagerModel.lacTac?.toString()?:null)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val singleNetworkType = NetworkUtil.getSignalNetworkType(this)
            if(singleNetworkType=="LTE"){
                // On LTE the band field first shows the CQI; furtherValuePopulation may then
                // overwrite it with the band.
                findViewById<LabelValueView>(R.id.txtViewBand).setValue(ImnosMtUtils.getRfValueCheckMaxInt(telephonyManagerModel?.cqi.toString()))
            }else{
                findViewById<LabelValueView>(R.id.txtViewBand).setValue("-")
            }
        }else{
            findViewById<LabelValueView>(R.id.txtViewBand).setValue("-")
        }

        if(telephonyManagerModel.roaming){
            findViewById<LabelValueView>(R.id.txtViewOperator).setValue("${telephonyManagerModel.operator} (R)")
        }else{
            findViewById<LabelValueView>(R.id.txtViewOperator).setValue(telephonyManagerModel.operator)
        }

        findViewById<LabelValueView>(R.id.txtViewMccMnc).setValue(telephonyManagerModel.mncMcc)
        findViewById<LabelValueView>(R.id.scenarioMccMnc).setValue(telephonyManagerModel.mncMcc)
        findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)

        // A value that getRfValueCheckMaxInt returns as -1 is shown as N/A; the frequency below
        // follows the same rule.
        if(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced)=="-1"){
            findViewById<LabelValueView>(R.id.txtViewTA).setValue("N/A")
        }else{
            findViewById<LabelValueView>(R.id.txtViewTA).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
        }

        if(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency)=="-1"){
            findViewById<LabelValueView>(R.id.txtViewFreq).setValue("N/A")
        }else{
            findViewById<LabelValueView>(R.id.txtViewFreq).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
        }

        furtherValuePopulation(telephonyManagerModel)
    }

    /**
     * Opens the panel and triangle of the script's first test; a type with no panel, such as idle,
     * leaves everything hidden.
     */
    override fun setUpdateViewForFirstTestType(firstTestType: String) {
        setGoneAllTestRootViews()
        hideAllTriangles()
        if(firstTestType==ScriptTestType.SPEED_TEST.value){
            setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentSpeedTest))
            setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.speedTestIconProgress))
        }else if(firstTestType==ScriptTestType.CALL_TEST.value){
            setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentCallTest))
            setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress))
        }else if(firstTestType==ScriptTestType.FTP_TEST.value){
            setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentFtpTest))
            setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.ftpTestIconProgress))
        }else if(firstTestType==ScriptTestType.SMS_TEST.value){
            setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentSmsTest))
            setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.smsTestIconProgress))

        }else if(firstTestType==ScriptTestType.HTTP_TEST.value){
            setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentHttpTest))
            setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.httpTestIconProgress))

        }else if(firstTestType==ScriptTestType.PING_TEST.value){
            setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentPingTest))
            setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.pingTestIconProgress))

        }else if(firstTestType==ScriptTestType.IPERF.value){
            setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentiPerfTest))
            setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.iPerfTestIconProgress))

        }else if(firstTestType==ScriptTestType.GAME_TEST.value){
            setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentGameTest))
            setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.gameTestIconProgress))
        }
    }

    /**
     * Same throttle as the download, written with an early return: a report at or below the sum
     * plus 5 returns before the sum is raised.
     */
    override fun setProgressUploadSpeedTest(progressValueSpeedTest: BigDecimal, progress: Float) {
        runOnUiThread {
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = progress.toInt()
        }

        if(progressForNotification!=0){
            if(progress>(progressForNotification+5).toFloat()){
            mNotificationHelper?.updateProgressNotification("Upload test - $progressSpeedTest/${speedIterations}","Upload : ${ViewUtils.getFileSizeString(progressValueSpeedTest.toLong())}",progress.toInt())
        }else{
            return
        }
        }else{
            mNotificationHelper?.updateProgressNotification("Upload test - $progressSpeedTest/${speedIterations}","Upload : ${ViewUtils.getFileSizeString(progressValueSpeedTest.toLong())}",progress.toInt())
        }
        progressForNotification += progress.toInt()
    }

    /**
     * Same throttle as setProgressUploadSpeedTest, for the FTP upload.
     */
    override fun setProgressFptUploadSpeed(progressSpeedTest: BigDecimal, progress: Float) {
        runOnUiThread {
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = progress.toInt()
        }

        if(progressForNotification!=0){
            if(progress>(progressForNotification+5).toFloat()){
                mNotificationHelper?.updateProgressNotification("FTP Upload Test - $progressSpeedTest/${speedIterations}","Upload : ${ViewUtils.getFileSizeString(progressSpeedTest.toLong())}",progress.toInt())
            }else{
                return
            }
        }else{
            mNotificationHelper?.updateProgressNotification("FTP Upload Test - $progressSpeedTest/${speedIterations}","Upload : ${ViewUtils.getFileSizeString(progressSpeedTest.toLong())}",progress.toInt())
        }
        progressForNotification += progress.toInt()
    }

    /**
     * Shows the given text in the summary's signal-quality field, null included.
     */
    override fun setRSRQ(rssnr: String?) {
        Timber.e("RSSNR $rssnr")
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).setValue(rssnr)
    }

    /**
     * Only logs; the dashboard field is filled by furtherValuePopulation instead.
     */
    override fun setRsnrEcNoRxQual(argString: String) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
    }

    override fun setTA(argString: String) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
        findViewById<LabelValueView>(R.id.txtViewTA)?.let { it.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString)) }
    }

    override fun setRsrpRscpRxLev(argString: String) {
        Log.i("devtrace","SignalStrengthRxQual : "+argString)
        Timber.e("RSSNR - SignalStrength: %s", argString)
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev)?.let { it.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString)) }
    }

    /**
     * Server for the socket test chosen: its URL is shown and the ping step runs. The bool
     * argument is not used.
     */
    override fun setServerModelAfterInit(bool: Boolean?, ooklaServersTable: OoklaServersTable) {
        serverModel = ooklaServersTable
        runOnUiThread {
            findViewById<TextView>(R.id.scenarioServerResult).text = ImnosUtils.createCustomServerUrl(ooklaServersTable)
            makeTestAfterServerFind(ooklaServersTable)
        }
    }

    /**
     * Shows "progress/iterations" on the test's own step label and fades it in. Types with no step
     * label in this screen change nothing.
     */
    private fun setTextProgressStepAnimationForTests(testType: TestType, progress: Int?, iterations: Int?) {
        val stepView = findViewById<TextView>(
            when (testType) {
                TestType.SPEED_TEST -> R.id.speedTestProgressScenario
                TestType.INCOMING_CALL_TEST -> R.id.incomingCallTestProgressScenario
                TestType.FTP_TEST -> R.id.ftpTestProgressScenario
                else -> return
            }
        ) ?: return
        // Example: progress 2 of 5 iterations shows 2/5.
        stepView.text = "$progress/$iterations"
        AnimationImnosUtils.animateFadeInView(stepView)
    }

    /**
     * Posted to the UI thread, so it can be called from any thread.
     */
    private fun setTriangleVisibleCurrentTestSelected(triangleIcon: IconWithTriangleScenarioView?) {
        runOnUiThread(SetTriangleVisibleCurrentTestRunnable(triangleIcon))
    }

    /**
     * The counts are the iteration totals shown in each test's step text. A test type the
     * scenario does not run has its icon removed from the bar.
     */
    override fun setUpdateViewWithByTestsTypeAndCounts(
        speedTestsRun: Int, callTestsRun: Int, ftpTestsRun: Int,
        smsTestRun: Int, httpTestsRun: Int, pingTestsRun: Int,
        iPerfTestRun: Int, gameTestRun: Int
    ) {
        speedIterations = speedTestsRun
        callIterations = callTestsRun
        ftpIterations = ftpTestsRun
        smsIterations = smsTestRun
        httpIterations = httpTestsRun
        pingIterations = pingTestsRun
        iPerfIterations = iPerfTestRun
        gameIterations = gameTestRun
        // Example: 2 speed tests, 1 FTP test and zero of every other type hide the call, SMS,
        // HTTP, ping, iPerf and game icons.
        mapOf(
            R.id.speedTestIconProgress to speedTestsRun, R.id.callTestIconProgress to callTestsRun,
            R.id.ftpTestIconProgress to ftpTestsRun, R.id.smsTestIconProgress to smsTestRun,
            R.id.httpTestIconProgress to httpTestsRun, R.id.pingTestIconProgress to pingTestsRun,
            R.id.iPerfTestIconProgress to iPerfTestRun, R.id.gameTestIconProgress to gameTestRun
        ).filterValues { it == 0 }.keys.forEach { runOnUiThread(HideTestIconRunnable(findViewById(it))) }
    }

    /**
     * FTP counterpart of setFinalUploadSpeedTestResult: the FTP result is stored, the icon reset
     * and the next scripted test started. FTP has no ping, so 0 is stored for it.
     */
    override fun setUploadSpeedUi(uploadSpeed: Float?) {
        // A null FTP upload result is stored as 0.
        uploadFtpSpeedDB = uploadSpeed ?: 0f
        runOnUiThread {
            presenter?.insertFtpTest(downloadFtpSpeedDB, uploadFtpSpeedDB, 0f, hostFtp, signalTechnology, StaticGlobalSave.FTP_UPLOAD_FINISH)
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = 100
            mNotificationHelper?.updateProgressNotification("FTP Upload test - $progressFtpTest/$ftpIterations", "Upload Finish", 100)
            findViewById<IconWithTriangleScenarioView>(R.id.ftpTestIconProgress).setIconColor(
                ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor))
            presenter?.doNextTestFromScriptTest(dataSequenceObject)
        }
    }

    override fun setUploadUri(data: String?) {
        uploaduri = data
    }

    /**
     * One spinner entry per SpinnerRfData, in declaration order, because the presenter maps the
     * selected position back to the type by that order.
     */
    private fun setUpSpinnerView() {
        findViewById<Spinner>(R.id.spinnerRfData)?.apply {
            adapter = ArrayAdapter(this@ScenarioMapActivity, android.R.layout.simple_spinner_dropdown_item, SpinnerRfData.values().map { it.name })
            onItemSelectedListener = this@ScenarioMapActivity
        }
    }

    /**
     * Toolbar, lists, plus-button rotations and the GPS check. The scenario starts at once when
     * GPS is on; otherwise the settings dialog is asked for and onActivityResult starts it.
     */
    private fun setUpView() {
        setSupportActionBar(findViewById(R.id.toolbar))
        showBackButton()
        setToolbarTitle(scenarioName)
        initAdapter()
        rotate_forward = RotateAnimation(0f, 45f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate_backward = RotateAnimation(45f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // Both rotations run for 300 ms and keep their end angle, so the plus button stays at 45
        // degrees while the buttons are open.
        for (rotation in listOf(rotate_forward, rotate_backward)) {
            rotation.duration = 300
            rotation.fillAfter = true
        }
        // The buttons start hidden; this also plays the backward rotation once.
        hideFabBtns()
        // GPS on starts the scenario now; otherwise the settings dialog is requested and
        // onActivityResult decides.
        if (locationGoogleApiHelper?.isGpsEnable(this) == true)
            startScenario()
        else
            locationGoogleApiHelper?.initGoogleApi()
    }

    private fun setVisibleCurrentTestSelected(testRootView: View?) {
        runOnUiThread(SetVisibleCurrentTestRunnable(testRootView))
    }

    override fun setiPerfTestResults(iPerfResult: IPerfResult?, host: String?) {
        Timber.d("iPerf Test Result : %s", Gson().toJson(iPerfResult))
        runOnUiThread {
            findViewById<TextView>(R.id.iPerfHost)?.text = host
            findViewById<LabelValueView>(R.id.iPerfDownload)?.setValue(iPerfResult?.download ?: "NA")
            findViewById<LabelValueView>(R.id.iPerfUpload)?.setValue(iPerfResult?.upload ?: "NA")
            findViewById<LabelValueView>(R.id.iPerfJitter)?.setValue(iPerfResult?.jitter ?: "NA")
        }
    }

    /**
     * The GPS settings dialog; its answer comes back to onActivityResult under request code 1000.
     */
    override fun showDialogForResult(status: Status) {
        try {
            // Request code 1000 is the one onActivityResult checks; if the resolution cannot be
            // sent, the error is only printed.
            status.startResolutionForResult(this, 1000)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override fun showErrorMessage(message: String) {
        showToastMessage(message)
    }

    @SuppressLint("RestrictedApi")
    fun showFabBtns() {
        areFloadsBtnsOpen = true
        findViewById<FloatingActionButton>(R.id.fabScenarioMapPlusBtn)?.startAnimation(rotate_forward)
        findViewById<FloatingActionButton>(R.id.fabDashboardBtn)?.visibility = View.VISIBLE
        findViewById<FloatingActionButton>(R.id.fabSignalPciInfoBtn)?.visibility = View.VISIBLE
        findViewById<FloatingActionButton>(R.id.fabStopScenario)?.visibility = View.VISIBLE
    }

    /**
     * Tells the user the scenario now waits for an incoming call. Both buttons only close the
     * notice; the wait itself ends with the call or with the time-out timer.
     */
    private fun showincomingCallDialog() {
        AlertDialog.Builder(this)
            .setTitle("Incoming call test")
            .setMessage("Waiting for an incoming call")
            .setPositiveButton(android.R.string.ok, IncomingCallDismissListener)
            .setNegativeButton(android.R.string.cancel, CancelDialogListener)
            .show()
    }

    /**
     * Called by LoadWebViewRunnable once the page has loaded and the load time is filled in; the
     * HTTP result is stored then.
     */
    fun showResponseTestData(httpTestModel: HttpTestModel?, scriptSequenceObject: ScenarioHelperObject) {
        // Milliseconds from LoadWebViewRunnable, converted with getTimeInSec; a missing time shows
        // 0.
        findViewById<LabelValueView>(R.id.httpTime)?.setValue(ViewUtils.getTimeInSec(httpTestModel?.time?.toInt() ?: 0))
        findViewById<IconWithTriangleScenarioView>(R.id.httpTestIconProgress).setIconColor(
            ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor))
        // The presenter stores the result and is given the sequence object to continue the script
        // from.
        presenter?.saveHttpMeasurement(httpTestModel, scriptSequenceObject)
    }

    @OnClick(R.id.smsTestIconProgress)
    fun smsTestIconProgress() {
        hideAllTriangles()
        setGoneAllTestRootViews()
        setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.smsTestIconProgress))
        setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentSmsTest))
    }

    @OnClick(R.id.speedTestIconProgress)
    fun speedTestIconProgress() {
        hideAllTriangles()
        setGoneAllTestRootViews()
        setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.speedTestIconProgress))
        setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentSpeedTest))
    }

    /**
     * If no call has come in after timeout seconds, the script moves on. startIncomingCallTimer
     * cancels this timer when the call arrives.
     */
    private fun startIncomingCallTimeOutTimer(timeout: Int) {
        // timeout is in seconds; e.g. 120 fires after 120000 ms, on the timer's thread.
        incomngCallTimeOutTimer = Timer()
        incomngCallTimeOutTimer?.schedule(object : TimerTask() {
            override fun run() {
                presenter?.doNextTestFromScriptTest(voiceSequenceObject)
            }
        }, (timeout * 1000).toLong())
    }

    /**
     * The incoming call has been answered: the time-out is dropped and the call is ended after the
     * test's duration in seconds, which ends the test through the idle state.
     */
    override fun startIncomingCallTimer(idleDuration: ScenarioHelperObject?) {
        incomngCallTimeOutTimer?.cancel()
        // Example: a duration of 60 ends the call 60000 ms after it is answered. The argument is
        // not used; callDuration comes from makeIncomingCallTest.
        incomngCallTimer = Timer()
        incomngCallTimer?.schedule(object : TimerTask() {
            override fun run() {
                presenter?.endCall()
            }
        }, (callDuration * 1000).toLong())
    }

    /**
     * The runnable touches the WebView, so it is run on the UI thread.
     */
    private fun startLoadWebView(httpTestModel: HttpTestModel?, startDate: Date, scriptSequenceObject: ScenarioHelperObject) {
        runOnUiThread(LoadWebViewRunnable(this, httpTestModel, startDate, scriptSequenceObject))
    }

    /**
     * The call permissions are asked for on every call. A refusal places no call and moves on to
     * the next scripted test.
     */
    private fun startPhoneCall(callDuration: Int, progressCall: Int, callTestCount: Int) {
        // Asks for CALL_PHONE and ANSWER_PHONE_CALLS; RxPermissions emits true only when both are
        // granted. Errors from the request are only logged.
        disposables.add(rxPermissions.request(Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ granted ->
                if (granted) {
                    makePhoneCall(callDuration, progressCall, callTestCount)
                } else {
                    showToastMessage(getString(R.string.permissions_not_granted))
                    presenter?.doNextTestFromScriptTest(voiceSequenceObject)
                }
            }, { throwable -> Timber.e(throwable) }))
    }

    /**
     * Runs once GPS is on: the extras give the measurement title and the tests to load, and the
     * duration timer starts.
     */
    private fun startScenario() {
        initGetExtraData()
        presenter?.startTimerDuration()
    }

    /**
     * After this, leaving the screen no longer asks for confirmation, and the presenter stops
     * listening for new log points.
     */
    override fun stopLogsRecording() {
        isLogsRecordingEnable = false
        presenter?.unRegisterBroadCastReceiver()
    }

    /**
     * Stops the running tests and the recording, then hands the stop event, the last position
     * and the screenshots to the presenter, which stores the measurement and answers with
     * stopMeasurementAndMoveToResultActivity. callTestFinish is set so onStop no longer brings
     * the screen back.
     */
    private fun stopMeasurement(stopEvent: ScenarioEvents) {
        callTestFinish = true
        // The runners and pending polls are stopped before the presenter force-stops calls and
        // tests.
        stopSpeedTestFromScenario()
        presenter?.forceStopCallAndSpeedTest()
        stopLogsRecording()
        presenter?.updateMeasurementOnFinish(
            stopEvent,
            "${lastLatLngPosition.latitude},${lastLatLngPosition.longitude}",
            screenShotList
        )
    }

    /**
     * Opens the details screen for the stored measurement and finishes this one. callTestFinish
     * stops onStop from pulling this screen back during the switch.
     */
    override fun stopMeasurementAndMoveToResultActivity(measurementId: String) {
        callTestFinish = true
        val intent = Intent(this, MeasurementDetailsActivity::class.java)
        intent.putExtra("measurementId", measurementId)
        startActivity(intent)
        finish()
    }

    /**
     * Closes the sockets of the speed and FTP tests and drops their pending runs and page polls.
     */
    private fun stopSpeedTestFromScenario() {
        // Both socket runners and both FTP runners are shut down, even those that never started.
        downloadSpeed?.destroySpeedTestHelper()
        uploadSpeed?.destroySpeedTestHelper()
        ftpDownloadSpeedTest?.destroyFtpTestHelper()
        ftpUploadSpeedTest?.destroyFtpTestHelper()
        for (handler in listOf(downloadHandler, uploadHandler, downloadFtpHandler, uploadFtpHandler, ooklaTestHandler))
            handler?.removeCallbacksAndMessages(null)
    }

    override fun updateDistance(distance: String) {
        runOnUiThread { findViewById<TextView>(R.id.distanceStartAndLastPoint).text = "Distance : $distance" }
    }

    /**
     * Download step of the web speed test, called by CheckValueCallback: the result is shown and
     * kept in the same unit as the upload, then the upload tile is polled.
     */
    fun updateDownload(speed: String?, unit: String) {
        runOnUiThread {
            presenter?.dbEventInsert("Download Finish")
            // Example: speed 85.3 with unit Mbps shows 85.3Mbps, with no space.
            findViewById<TextView>(R.id.scenarioDownloadResult).text = speed + unit
            // Unlike updateUpload, text that is not a number is stored here as 0.
            downloadSpeedDB = getSpeedInBytes(speed?.toFloatOrNull() ?: 0f, unit)
            presenter?.dbEventInsert("Upload Start")
            checkValue("document.getElementsByClassName('result-tile result-tile-upload')[0].getElementsByClassName('number monochrome-primary')[0].innerText", "UPLOAD")
        }
    }

    /**
     * Lays the measurement's floor plan over the bounds of its coordinates.
     */
    override fun updateMap(argTestDetail: MeasurementsTable) {
        runOnUiThread {
            // createBounds must run first; it sets the two corners the overlay is placed on.
            createBounds(argTestDetail)
            googleMap?.addGroundOverlay(
                GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromBitmap(ImnosMtUtils.getImageBitmap(argTestDetail)))
                    .positionFromBounds(LatLngBounds(southCoordinate, northCoordinate))
            )
        }
    }

    /**
     * Redraws every marker with the colour of the selected type, following placeNewMarker's
     * colour rule.
     */
    override fun updateMapMarkerBySpinnerSelectType(fullList: List<SignalRfDataColorModel>, spinnerType: SpinnerRfData) {
        runOnUiThread {
            // All drawn markers are removed before the redraw; fullLogsMarkers is left as it is.
            MarkersHelper.markerList.forEach { it.remove() }
            MarkersHelper.markerList.clear()
            for (model in fullList) {
                // Same colour rule as placeNewMarker: the model's own colour for the selected
                // type, otherwise getColorByKey.
                val signalColor = if (model.type == spinnerType) model.color else ImnosMtUtils.getColorByKey(model.logModel)
                val bitmap = ViewUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_dot_circle, signalColor)
                googleMap?.addMarker(GoogleMapUtils.doGetNewMarker(model.logModel.latLng, model.logModel, bitmap))
                    ?.let { MarkersHelper.markerList.add(it) }
            }
        }
    }

    /**
     * Ping step of the web speed test, called by CheckValueCallback with the ping and the
     * server's name as the page shows it; the download tile is polled next.
     */
    fun updatePingTest(ping: String?, server: String?) {
        runOnUiThread {
            // Non-numeric ping text is stored as 0 but is still shown as received.
            pingDB = ping?.toFloatOrNull() ?: 0f
            serverUrl = server?.replace("\"", "")
            findViewById<TextView>(R.id.scenarioPingResult).text = "$ping ms"
            findViewById<TextView>(R.id.scenarioServerResult).text = serverUrl
            presenter?.dbEventInsert("Download Start")
            checkValue("document.getElementsByClassName('result-tile result-tile-download')[0].getElementsByClassName('number monochrome-primary')[0].innerText", "DOWNLOAD")
        }
    }

    /**
     * Replaces the sector items only when the response holds features, then re-clusters. The
     * next camera idle may fetch again.
     */
    override fun updateSectorMarkers(sectorModelResponse: SectorModelResponse) {
        isApiCallRunning = false
        // From now on, sector requests tell the presenter that a response has already arrived.
        isFirstTime = true
        val features = sectorModelResponse.results?.features
        if (!features.isNullOrEmpty()) {
            clusterManager.clearItems()
            for (properties in features.mapNotNull { it?.properties }) {
                val latitude = properties.latitude ?: continue
                val longitude = properties.longitude ?: continue
                // the marker text uses the first four description lines
                val desc = properties.discription?.split("\n") ?: continue
                // Example: a description with four lines A, B, C and D gives the texts AC and BD,
                // joined with no separator. A description with fewer than four lines adds no
                // marker.
                if (desc.size > 3) {
                    val markerOptions = MarkerOptions().position(LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.sector_marker))
                    clusterManager.addItem(CustomSectorMarker(latitude, longitude, desc[0] + desc[2], desc[1] + desc[3],
                        markerOptions, properties.orientation, properties.color, properties.isInnerSector, properties.isOmniSite))
                }
            }
        }
        // Clustering runs again even when no items changed.
        clusterManager.cluster()
    }

    /**
     * Game tests have no step label, so only the counter and the icon change.
     */
    override fun updateViewOnGameTestStart(gameTestCount: Int) {
        progressGameTest += 1
        findViewById<IconWithTriangleScenarioView>(R.id.gameTestIconProgress)?.setIconColor(
            iconResColor = Color.GREEN
        )
        setTextProgressStepAnimationForTests(
            TestType.GAME_TEST,
            progressGameTest,
            gameIterations
        )
    }

    override fun updateViewOnGameTestFinish() {
        findViewById<IconWithTriangleScenarioView>(R.id.gameTestIconProgress)?.setIconColor(
            iconResColor = ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor)
        )
    }

    /**
     * Like the game test, ping has no step label, so only the counter and the icon change.
     */
    override fun updateViewOnPingTestStart(pingTestCount: Int) {
        progressPingTest += 1
        findViewById<IconWithTriangleScenarioView>(R.id.pingTestIconProgress)?.setIconColor(
            iconResColor = Color.GREEN
        )
        setTextProgressStepAnimationForTests(
            TestType.PING_TEST,
            progressPingTest,
            pingIterations
        )
    }

    override fun updateViewOnPingTestFinish() {
        findViewById<IconWithTriangleScenarioView>(R.id.pingTestIconProgress)?.setIconColor(
            iconResColor = ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor)
        )
    }

    /**
     * No step label exists for iPerf either; the step-text call changes nothing.
     */
    override fun updateViewOniPerfTestStart(iPerfTestCount: Int) {
        progressiPerfTest += 1
        findViewById<IconWithTriangleScenarioView>(R.id.iPerfTestIconProgress)?.setIconColor(
            iconResColor = Color.GREEN
        )
        setTextProgressStepAnimationForTests(
            TestType.IPERF_TEST,
            progressiPerfTest,
            iPerfIterations
        )
    }

    override fun updateViewOniPerfTestFinish() {
        findViewById<IconWithTriangleScenarioView>(R.id.iPerfTestIconProgress)?.setIconColor(
            iconResColor = ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor)
        )
    }

    /**
     * Relabels the dashboard and summary fields for LTE, and shows RSRQ, signal quality and band.
     */
    override fun viewUpdateSignalLTE() {
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_pci))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_pci))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rsrp))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rsrp))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_rsnr))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("TAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("TAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_freq))

    }

    /**
     * RSRQ is hidden but keeps its slot (INVISIBLE), while the summary quality field is removed
     * from the layout (GONE).
     */
    override fun viewUpdateSignalUMTS() {
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.GONE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_psc))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_psc))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rscp))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rscp))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_ecno))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_freq))
    }

    /**
     * Same visibility as UMTS, with GSM labels: BSIC, RxLev, bit error rate, LAC and BCCH.
     */
    override fun viewUpdateSignalGSM() {
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.GONE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_bsic))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_bsic))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rxlev))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rxlev))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_bit_error_rate))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_bcch))
    }

    /**
     * Like LTE, but the quality fields are labelled SINR.
     */
    override fun viewUpdateSignalNR5GSA() {
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).setLabel(resources.getString(R.string.string_sinr))
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_pci))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_pci))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rsrp))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rsrp))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_sinr))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("TAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("TAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_freq))
    }

    /**
     * Uses the same labels and visibility as UMTS.
     */
    override fun viewUpdateSignalUNREGISTERED() {
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.GONE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_psc))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_psc))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rscp))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rscp))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_ecno))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_freq))
    }

    /**
     * Uses literal labels instead of string resources, and also relabels the cell id as NID, the
     * band as TYPE and TA.
     */
    override fun viewUpdateSignalCDMA() {
        Log.i("devlog", "viewUpdateSignalCDMA")
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel("BSID")
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel("RSRP")
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel("SNR")
        findViewById<LabelValueView>(R.id.txtViewRsrq).setLabel("EcIo")
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("SID")
        findViewById<LabelValueView>(R.id.txtViewCellId).setLabel("NID")
        findViewById<LabelValueView>(R.id.txtViewBand).setLabel("TYPE")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel("FREQ")
        findViewById<LabelValueView>(R.id.txtViewTA).setLabel("TA")

        findViewById<LabelValueView>(R.id.scenarioPci).setLabel("BSID")
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel("RSRP")
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).setLabel("SNR")

    }

    /**
     * Maps a GSM ARFCN to its band name, or "-" when the channel is outside the known ranges.
     */
     fun getBandLongName_GSM(argValue: Int): String {
        // Example: ARFCN 975 gives 900MHz, 260 gives 450MHz, and 126 lies in the gap after 124, so
        // it gives -.
        var returnString = "900MHz"
        when (argValue) {
            in 1..124 -> returnString = "900MHz"
            in 128..251 -> returnString = "850MHz"
            in 259..293 -> returnString = "450MHz"
            in 306..340 -> returnString = "480MHz"
            in 512..885 -> returnString = "PCS/DCS"
            in 955..1023 -> returnString = "900MHz"
            else -> returnString = "-"
        }
        return returnString
    }

    /**
     * Maps a UMTS band number to its band name, or "-" for unknown bands.
     */
     fun getBandLongName_UMTS(argValue: Int): String {
        // Every branch assigns, including else, so the starting value is always replaced; e.g. 12
        // gives 700A and 15 gives -.
        var returnString = "1900+"
        when (argValue) {
            1 -> returnString = "2100"
            2 -> returnString = "PCS"
            3 -> returnString = "DCS"
            4 -> returnString = "AWS-1"
            5, 6 -> returnString = "850"
            7 -> returnString = "2600"
            8 -> returnString = "900"
            9 -> returnString = "1800 Japan"
            10 -> returnString = "AWS-1+"
            11 -> returnString = "1500 L"
            12 -> returnString = "700A"
            13 -> returnString = "700C"
            14 -> returnString = "700 PS"
            19 -> returnString = "800"
            20 -> returnString = "800 DD"
            21 -> returnString = "1500 U"
            22 -> returnString = "3500"
            25, 39 -> returnString = "1900+"
            26 -> returnString = "850+"
            32 -> returnString = "1500 L"
            33 -> returnString = "1900"
            34 -> returnString = "2000"
            35 -> returnString = "PCS L"
            36 -> returnString = "PCS U"
            37 -> returnString = "PCS C"
            38 -> returnString = "2600"
            40 -> returnString = "2300"
            else -> returnString = "-"
        }
        return returnString
    }

    /**
     * Maps an LTE band number to its band name, or "-" for unknown bands.
     */
     fun getBandLongName_LTE(argValue: Int): String {
        // Example: band 66 gives AWS-3 and band 15 gives -; the -1 from getBandNumeric_LTE also
        // gives -.
        var returnString = "1900+"
        when (argValue) {
            1 -> returnString = "2100"
            2 -> returnString = "PCS"
            3 -> returnString = "1800+"
            4 -> returnString = "AWS-1"
            5 -> returnString = "850"
            6 -> returnString = "UMTS"
            7 -> returnString = "2600"
            8 -> returnString = "900"
            9 -> returnString = "1800"
            10 -> returnString = "AWS-1+"
            11 -> returnString = "1500 L"
            12 -> returnString = "700-A"
            13 -> returnString = "700-C"
            14 -> returnString = "700-PS"
            17 -> returnString = "700-B"
            18 -> returnString = "800 L"
            19 -> returnString = "800 U"
            20 -> returnString = "800 DD"
            21 -> returnString = "1500 U"
            22 -> returnString = "3500 C"
            23 -> returnString = "2000 S"
            24 -> returnString = "1600 L"
            25, 39 -> returnString = "1900+"
            26 -> returnString = "850+"
            27 -> returnString = "800 SMR"
            28 -> returnString = "700 APT"
            29 -> returnString = "700D"
            30 -> returnString = "WCS"
            31 -> returnString = "450"
            32 -> returnString = "1500 L"
            33 -> returnString = "TD 1900"
            34 -> returnString = "TD 2000"
            35 -> returnString = "PCS L"
            36 -> returnString = "PCS U"
            37 -> returnString = "PCS C"
            38 -> returnString = "2600"
            40 -> returnString = "2300"
            41, 53 -> returnString = "2500"
            42 -> returnString = "3500"
            43 -> returnString = "3700"
            44 -> returnString = "700"
            45 -> returnString = "1500"
            46 -> returnString = "ULL"
            47 -> returnString = "V2X"
            48 -> returnString = "3600"
            49 -> returnString = "3600R"
            50 -> returnString = "1500+"
            51 -> returnString = "1500-"
            52 -> returnString = "3300"
            65 -> returnString = "2100+"
            66 -> returnString = "AWS-3"
            67, 68 -> returnString = "700"
            69 -> returnString = "2500"
            70 -> returnString = "AWS-4"
            71 -> returnString = "600"
            72, 73 -> returnString = "450"
            74 -> returnString = "L-Band"
            75 -> returnString = "DL1500+"
            76 -> returnString = "DL1500-"

            85 -> returnString = "700 A+"
            87 -> returnString = "410"
            88 -> returnString = "410+"
            252 -> returnString = "UL NII-1"
            255 -> returnString = "UL NII-3"
            else -> returnString = "-"
        }

        return returnString
    }

    /**
     * Maps an NR band number to its band name, or "-" for unknown bands.
     */
     fun getBandLongName_NR5GSA(argValue: Int): String {
        // Example: 78 gives 3500 and 257 gives 28 GHz; the -1 from getBandNumeric_NR5GSA gives -.
        var returnString = "1900+"
        when (argValue) {
            66 -> returnString = "AWS-3"
            70 -> returnString = "AWS-4"
            25, 39 -> returnString = "1900+"
            41 -> returnString = "2500"
            38, 7 -> returnString = "2600"
            40 -> returnString = "2300"
            78 -> returnString = "3500"
            77 -> returnString = "3700"
            50 -> returnString = "1500+"
            75 -> returnString = "DL 1500+"
            76 -> returnString = "DL 1500-"
            51-> returnString = "1500-"
            65 -> returnString = "2100+"
            28 -> returnString = "700 APT"
            34 -> returnString = "2000"
            12 -> returnString = "700 A"
            20 -> returnString = "800"
            5 -> returnString = "850"
            1 -> returnString = "2100"
            2 -> returnString = "PCS"
            257 -> returnString = "28 GHz"
            258 -> returnString = "26 GHz"
            260 -> returnString = "39 GHz"
            261 -> returnString = "28 GHz-2"
            3 -> returnString = "1800"
            8 -> returnString = "900"
            79 -> returnString = "4500"
            71 -> returnString = "600"
            74 -> returnString = "L-Band"
            else -> returnString = "-"
        }
        return returnString
    }

    // Maps an LTE channel number to its band number; -1 when no range matches.
    fun getBandNumeric_LTE(argValue: Int): Int {
        // Ranges are tested in order and the first match wins. Example: EARFCN 6300 gives 20,
        // 66500 gives 66, and 10400 lies between 10359 and 36000, so it gives -1.
        if (1 <= argValue && 599 >= argValue) return 1
        if (600 <= argValue && 1199 >= argValue) return 2
        if (1200 <= argValue && 1949 >= argValue) return 3
        if (1950 <= argValue && 2399 >= argValue) return 4
        if (2400 <= argValue && 2649 >= argValue) return 5
        if (2650 <= argValue && 2749 >= argValue) return 6
        if (2750 <= argValue && 3449 >= argValue) return 7
        if (3450 <= argValue && 3799 >= argValue) return 8
        if (3800 <= argValue && 4149 >= argValue) return 9
        if (4150 <= argValue && 4749 >= argValue) return 10
        if (4750 <= argValue && 4949 >= argValue) return 11
        if (5010 <= argValue && 5179 >= argValue) return 12
        if (5180 <= argValue && 5279 >= argValue) return 13
        if (5280 <= argValue && 5379 >= argValue) return 14
        if (5730 <= argValue && 5849 >= argValue) return 17
        if (5850 <= argValue && 5999 >= argValue) return 18
        if (6000 <= argValue && 6149 >= argValue) return 19
        if (6150 <= argValue && 6449 >= argValue) return 20
        if (6450 <= argValue && 6599 >= argValue) return 21
        if (6600 <= argValue && 7399 >= argValue) return 22
        if (7500 <= argValue && 7699 >= argValue) return 23
        if (7700 <= argValue && 8039 >= argValue) return 24
        if (8040 <= argValue && 8689 >= argValue) return 25
        if (8690 <= argValue && 9039 >= argValue) return 26
        if (9040 <= argValue && 9209 >= argValue) return 27
        if (9210 <= argValue && 9659 >= argValue) return 28
        if (9660 <= argValue && 9769 >= argValue) return 29
        if (9770 <= argValue && 9869 >= argValue) return 30
        if (9870 <= argValue && 9919 >= argValue) return 31
        if (9920 <= argValue && 10359 >= argValue) return 32
        if (65536 <= argValue && 66435 >= argValue) return 65
        if (66436 <= argValue && 67335 >= argValue) return 66
        if (67336 <= argValue && 67535 >= argValue) return 67
        if (67536 <= argValue && 67835 >= argValue) return 68
        if (67836 <= argValue && 68335 >= argValue) return 69
        if (68336 <= argValue && 68585 >= argValue) return 70
        if (68586 <= argValue && 68935 >= argValue) return 71
        if (68936 <= argValue && 68985 >= argValue) return 72
        if (68986 <= argValue && 69035 >= argValue) return 73
        if (69036 <= argValue && 69465 >= argValue) return 74
        if (69466 <= argValue && 70315 >= argValue) return 75
        if (70316 <= argValue && 70365 >= argValue) return 76
        if (70366 <= argValue && 70545 >= argValue) return 85
        if (70546 <= argValue && 70595 >= argValue) return 87
        if (70596 <= argValue && 70645 >= argValue) return 88
        if (255144 <= argValue && 256143 >= argValue) return 252
        if (260894 <= argValue && 262143 >= argValue) return 255
        if (36000 <= argValue && 36199 >= argValue) return 33
        if (36200 <= argValue && 36349 >= argValue) return 34
        if (36350 <= argValue && 36949 >= argValue) return 35
        if (36950 <= argValue && 37549 >= argValue) return 36
        if (37550 <= argValue && 37749 >= argValue) return 37
        if (37750 <= argValue && 38249 >= argValue) return 38
        if (38250 <= argValue && 38649 >= argValue) return 39
        if (38650 <= argValue && 39649 >= argValue) return 40
        if (39650 <= argValue && 41589 >= argValue) return 41
        if (41590 <= argValue && 43589 >= argValue) return 42
        if (43590 <= argValue && 45589 >= argValue) return 43
        if (45590 <= argValue && 46589 >= argValue) return 44
        if (46590 <= argValue && 46789 >= argValue) return 45
        if (46790 <= argValue && 54539 >= argValue) return 46
        if (54540 <= argValue && 55239 >= argValue) return 47
        if (55240 <= argValue && 56739 >= argValue) return 48
        if (56740 <= argValue && 58239 >= argValue) return 49
        if (58240 <= argValue && 59089 >= argValue) return 50
        if (59090 <= argValue && 59139 >= argValue) return 51
        if (59140 <= argValue && 60139 >= argValue) return 52
        if (60140 <= argValue && 60254 >= argValue) return 53
        return -1
    }

    // Maps an NR channel number (standalone 5G) to its band number; -1 when no range matches.
    fun getBandNumeric_NR5GSA(argValue: Int): Int {
        // Overlapping ranges resolve to the first match: 422000..434000 always gives 1, so only
        // 434001..440000 gives 65; likewise 386000..398000 gives 2, and only 398001..399000 gives
        // 25.
        if (422000 <= argValue && 434000 >= argValue) return 1
        if (386000 <= argValue && 398000 >= argValue) return 2
        if (361000 <= argValue && 376000 >= argValue) return 3
        if (173800 <= argValue && 178800 >= argValue) return 5
        if (524000 <= argValue && 538000 >= argValue) return 7
        if (185000 <= argValue && 192000 >= argValue) return 8
        if (145800 <= argValue && 149200 >= argValue) return 12
        if (158200 <= argValue && 164200 >= argValue) return 20
        if (386000 <= argValue && 399000 >= argValue) return 25
        if (151600 <= argValue && 160600 >= argValue) return 28
        if (402000 <= argValue && 405000 >= argValue) return 34
        if (514000 <= argValue && 524000 >= argValue) return 38
        if (376000 <= argValue && 384000 >= argValue) return 39
        if (460000 <= argValue && 480000 >= argValue) return 40
        if (499200 <= argValue && 537999 >= argValue) return 41
        if (286400 <= argValue && 303400 >= argValue) return 50
        if (285400 <= argValue && 286400 >= argValue) return 51
        if (422000 <= argValue && 440000 >= argValue) return 65
        if (422000 <= argValue && 440000 >= argValue) return 66
        if (399000 <= argValue && 404000 >= argValue) return 70
        if (123400 <= argValue && 130400 >= argValue) return 71
        if (295000 <= argValue && 303600 >= argValue) return 74
        if (286400 <= argValue && 303400 >= argValue) return 75
        if (285400 <= argValue && 286400 >= argValue) return 76
        if (620000 <= argValue && 680000 >= argValue) return 77
        if (620000 <= argValue && 653333 >= argValue) return 78
        if (693334 <= argValue && 733333 >= argValue) return 79
        if (2054166 <= argValue && 2079166 >= argValue) return 257
        if (2016667 <= argValue && 2043750 >= argValue) return 258
        if (2229166 <= argValue && 2254166 >= argValue) return 260
        if (2070833 <= argValue && 2077916 >= argValue) return 261
        return -1
    }

    // Maps a UMTS channel number to its band number; -1 when no range matches.
    fun getBandNumeric_UMTS(argValue: Int): Int {
        // Example: 9700 gives 2, because band 2's range is tested before the overlapping ranges of
        // bands 35 and 36.
        if (10562 <= argValue && 10838 >= argValue) return 1
        if (9662 <= argValue && 9938 >= argValue) return 2
        if (1162 <= argValue && 1513 >= argValue) return 3
        if (1537 <= argValue && 1738 >= argValue) return 4
        if (4357 <= argValue && 4458 >= argValue) return 5
        if (4387 <= argValue && 4413 >= argValue) return 6
        if (2237 <= argValue && 2563 >= argValue) return 7
        if (2937 <= argValue && 3088 >= argValue) return 8
        if (9237 <= argValue && 9387 >= argValue) return 9
        if (3112 <= argValue && 3388 >= argValue) return 10
        if (3712 <= argValue && 3787 >= argValue) return 11
        if (3842 <= argValue && 3903 >= argValue) return 12
        if (4017 <= argValue && 4043 >= argValue) return 13
        if (4117 <= argValue && 4143 >= argValue) return 14
        if (712 <= argValue && 763 >= argValue) return 19
        if (4512 <= argValue && 4638 >= argValue) return 20
        if (862 <= argValue && 912 >= argValue) return 21
        if (4662 <= argValue && 5038 >= argValue) return 22
        if (5112 <= argValue && 5413 >= argValue) return 25
        if (5762 <= argValue && 5913 >= argValue) return 26
        if (6617 <= argValue && 6813 >= argValue) return 32
        if (9500 <= argValue && 9600 >= argValue) return 33
        if (10050 <= argValue && 10125 >= argValue) return 34
        if (9250 <= argValue && 9550 >= argValue) return 35
        if (9650 <= argValue && 9950 >= argValue) return 36
        if (9550 <= argValue && 9650 >= argValue) return 37
        if (12850 <= argValue && 13100 >= argValue) return 38
        if (9400 <= argValue && 9600 >= argValue) return 39
        if (11500 <= argValue && 12000 >= argValue) return 40
        return -1
    }

    override fun getLayout(): Int {
        return R.layout.activity_scenario_map
    }

    /**
     * Callbacks this screen ignores: the data-state update, ringing and noNeedToShowDialog have
     * empty bodies.
     */
    override fun setUpdateToStateDataContent(
        phoneDataState: String?,
        phoneDataActivity: String?,
        mobileTx: String?,
        mobileRx: String?
    ) {
    }

    override fun phoneStateRinging(stateString: String?) {
    }

    override fun noNeedToShowDialog() {
    }
}
