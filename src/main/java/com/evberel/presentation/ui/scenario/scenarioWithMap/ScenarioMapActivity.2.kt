package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.evberel.R
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.model.sectorMarker.CustomSectorMarker
import com.evberel.data.model.testsResultsModels.SmsTestResults
import com.evberel.enums.ScenarioEvents
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.LocationHelper.LocationGoogleApiHelper
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.DownloadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpDownloadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpUploadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.UploadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.dashboard.adapter.CarriersAggregationAdapter
import com.evberel.presentation.ui.dashboard.adapter.NeighborCellAdapter
import com.evberel.presentation.ui.scenario.scenarioWithMap.adapters.PciHoListAdapter
import com.evberel.presentation.views.CustomAlertDialog
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.CustomClusterRenderer
import com.evberel.utils.ScreenShot
import com.takusemba.spotlight.Spotlight
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Timer
import org.json.JSONObject

class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(), IScenarioMap.View,
    SpeedTestInterface.ISpeedDataTestView, SpeedTestInterface.IFtpTestView, OnMapReadyCallback,
    AdapterView.OnItemSelectedListener, ILocationHelper, IScreenShotMap, ICustomAlertDialog,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    var locationService: LocationUpdatesService? = null
    private lateinit var rxPermissions: RxPermissions
    private lateinit var signalTechnology: String
    private var locationGoogleApiHelper: LocationGoogleApiHelper? = null
    private lateinit var menu: Menu
    private var googleMap: GoogleMap? = null
    /**
     * Starts at 0,0 and holds that value until a real position is stored.
     */
    private var lastLatLngPosition: LatLng = LatLng(0.0, 0.0)
    private lateinit var customAlertDialog: CustomAlertDialog
    private lateinit var downloadHandler: Handler
    private lateinit var uploadHandler: Handler
    private lateinit var downloadFtpHandler: Handler
    private lateinit var uploadFtpHandler: Handler
    private lateinit var downloadSpeed: DownloadSpeed
    private var markerLable: String? = null
    private lateinit var uploadSpeed: UploadSpeed
    private lateinit var ftpDownloadSpeedTest: FtpDownloadSpeedTest
    private lateinit var ftpUploadSpeedTest: FtpUploadSpeedTest
    private lateinit var uploaduri: String
    private lateinit var hostFtp: String
    private lateinit var scenarioName: String
    private var isTooltipVisible: Boolean = false
    private var callIterations: Int = 0
    private lateinit var imageName: String
    private lateinit var imageUri: String
    private var ftpTestFinish: Boolean = false
    private var smsTestFinish: Boolean = false
    private var callTimeout: Int = 60
    private var callDuration: Int = 1
    private var isValueCheck: Boolean = false
    private var speedIterations: Int = 0
    private var ftpIterations: Int = 0
    private var pingIterations: Int = 0
    private var gameIterations: Int = 0
    private var smsIterations: Int = 0
    private var httpIterations: Int = 0
    private var iPerfIterations: Int = 0
    private lateinit var nineOneOneCallTimer: Timer
    private lateinit var voiceTestDropCallTimer: Timer
    private var httpTestFinish: Boolean = false
    private var pingDB: Float = 0f
    private var uploadSpeedDB: Float = 0f
    private var downloadSpeedDB: Float = 0f
    private var downloadFtpSpeedDB: Float = 0f
    private var uploadFtpSpeedDB: Float = 0f
    private lateinit var serverModel: OoklaServersTable
    private var serverUrl: String? = null
    private lateinit var pciHoListAdapter: PciHoListAdapter
    private var isApiCallRunning = false
    private var measurementId: String = ""
    private var distance = 0.0
    private lateinit var clusterRenderer: CustomClusterRenderer
    private lateinit var clusterManager: ClusterManager<CustomSectorMarker>
    private var northCoordinate: LatLng? = null
    private var southCoordinate: LatLng? = null
    private var isItemOpen = false
    private var isWizardHelperFinish: Boolean? = true
    private lateinit var phoneNumber: String
    private lateinit var updateDashboardDataHandler: Handler
    private var isDashboardOpen: Boolean? = false
    private var isSignaLPciOpen: Boolean? = false
    private var isFirstTime = false
    private var idleModeFirst = false
    private var mNotificationHelper: NotificationHelper? = null
    private var progressSpeedTest: Int = 0
    private var progressCall: Int = 0
    private var progressSmsTest: Int = 0
    private var progressIncomingCall: Int = 0
    private var progressFtpTest: Int = 0
    private var progressHttpTest: Int = 0
    private var progressGameTest: Int = 0
    private var progressiPerfTest: Int = 0
    private var progressPingTest: Int = 0
    private var progressForNotification: Int = 0
    private lateinit var handlerCallAndSpeedTestsFinish: Handler
    private var callSuccess: Int = 0
    private var callFail: Int = 0
    private var count: Int = 0
    private var checkColor: Int? = null
    private var lastIconColor: Int? = null
    private lateinit var carrierAdapter: CarriersAggregationAdapter
    private lateinit var neighborAdapter: NeighborCellAdapter
    private var cellInfos: List<CellInfo>? = null
    private lateinit var incomingCallHandler: Handler
    private lateinit var incomngCallTimer: Timer
    private lateinit var incomngCallTimeOutTimer: Timer
    private var canCameraAnimateToTheCenter: Boolean? = true
    private var speedTestFinish: Boolean? = false
    private var callTestFinish: Boolean? = true
    private lateinit var rotate_forward: Animation
    private lateinit var rotate_backward: Animation
    private var telephonyManager: TelephonyManager? = null
    private var areFloadsBtnsOpen: Boolean? = false
    private lateinit var itHandlerCall: Handler
    private var callTestCount = 0
    private lateinit var intentCall: Intent
    private var secondClickCall = false
    private var secondClickSpeed = false
    private var voiceSequenceObject: ScenarioHelperObject? = null
    private var smsSequenceObject: ScenarioHelperObject? = null
    private var dataSequenceObject: ScenarioHelperObject? = null
    private var smsResultsModel: SmsTestResults? = null
    private lateinit var currentCameraBounds: LatLngBounds
    private var lastCallMs = Long.MIN_VALUE

    private var mBound = false

    private lateinit var ooklaTestHandler: Handler
    private val iScreenShotMap = ScreenShot(this)
    private val screenShotList = mutableListOf<String>()
    private val CAMERA_MOVE_REACT_THRESHOLD_MS = 5000L
    private var spotlight: Spotlight? = null
    private var isIndoorTest: Boolean = false

    private var isLogsRecordingEnable: Boolean? = true

    /**
     * Monitors the state of the connection to the service.
     */
    private val mServiceConnection = object : ServiceConnection {

        // The service reference is stored before location updates are requested. mBound is set
        // last, so it only reads true once the service is usable.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()
            mBound = true
        }

        // Clears the reference and the bound flag together, so later code must null-check
        // locationService rather than rely on mBound alone.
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
     * A confirmation dialog is shown only while log recording is on. "Yes" stops the measurement
     * as a back-press stop, and "No" just dismisses. A null or false flag skips the dialog and
     * leaves at once through the default back behaviour.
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
     * Shows the tooltip only when the label differs from the last one, ignoring case. A null
     * markerLable never matches, so the first label always turns the tooltip on. A repeat of the
     * same label turns it off.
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
     * Polls the page by re-running the same script until it yields a non-null value. There is no
     * retry limit, so a page that never sets the value keeps being polled on the main looper at
     * the getTimer interval.
     */
    internal fun checkValue(script: String, testType: String) {
        val delayTimer = getTimer(testType)
        findViewById<WebView>(R.id.webView).evaluateJavascript(
            script,
            ValueCallback<String> { value ->
                // Evaluate the script again after the test-specific delay while the page has no value yet
                if (value == null || value == "null") {
                    Handler(Looper.getMainLooper()).postDelayed({ checkValue(script, testType) }, delayTimer)
                }
            }
        )
    }


    /**
     * INVISIBLE keeps the layout space reserved. The open flag is reset alongside so it matches
     * what is shown.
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
     * Requires smsResultsModel to be set, because the !! throws otherwise. The cancelled result is
     * stored before the sequence advances, so the forced outcome is recorded even though the next
     * test starts right away.
     */
    private fun forceStopSmsTestToContinue() {
        smsResultsModel?.succeeded = false
        smsResultsModel?.status = "FORCE_RESULT_CANCELED"
        presenter?.insertSmsTest(smsResultsModel!!, "SMS Delivered")
        presenter?.doNextTestFromScriptTest(smsSequenceObject)
    }


    /**
     * Sends the currently visible map bounds as the sector query area. isApiCallRunning is raised
     * before the request is issued. If the map or its projection is null, each coordinate is null,
     * and org.json drops a key put with a null value, so the request is sent without it.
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
     * Converts a speed to a base-1024 figure. "Kbps" is multiplied by 1024 once, while "Mbps", a
     * null unit and any other unit are all multiplied by 1024 twice. For example, 2 Mbps gives 2 *
     * 1024 * 1024 = 2,097,152, and 500 Kbps gives 500 * 1024 = 512,000.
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
     * Retry delay in milliseconds for checkValue. DOWNLOAD and UPLOAD wait 15000 ms. PING and
     * every other test type wait 2000 ms.
     */
    private fun getTimer(testType: String): Long {
        return when (testType) {
            "DOWNLOAD", "UPLOAD" -> 15000
            "PING" -> 2000
            else -> 2000
        }
    }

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
     * Wrapped in runOnUiThread so it can be called from test callbacks off the main thread. This
     * hides the whole icon view, whereas hideAllTriangles only hides the triangle part of each
     * icon.
     */
    private fun hideTestIconWithTriangleView(triangleIcon: IconWithTriangleScenarioView) {
        runOnUiThread { triangleIcon.visibility = View.INVISIBLE }
    }

}
