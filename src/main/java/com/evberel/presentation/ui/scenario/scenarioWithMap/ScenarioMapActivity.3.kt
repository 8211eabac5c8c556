package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.evberel.R
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.staticData.CallTestStaticData
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.NotificationType
import com.evberel.enums.TestType
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.callActivity.GsmCall
import com.evberel.presentation.ui.dashboard.adapter.CarriersAggregationAdapter
import com.evberel.presentation.ui.dashboard.adapter.NeighborCellAdapter
import com.evberel.presentation.ui.scenario.scenarioWithMap.adapters.PciHoListAdapter
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.utils.AnimationImnosUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ScreenShot
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * Map screen that runs a stored sequence of tests while recording a measurement, with dashboard
 * and signal/PCI overlays drawn over the map.
 */
class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(), IScenarioMap.View
    , SpeedTestInterface.ISpeedDataTestView
    , SpeedTestInterface.IFtpTestView, OnMapReadyCallback, AdapterView.OnItemSelectedListener, ILocationHelper, IScreenShotMap, ICustomAlertDialog, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMarkerClickListener {



    private var scenarioName: String? = null
    private var isDashboardOpen: Boolean? = null
    private var isSignaLPciOpen: Boolean? = null

    private var distance: Double = 0.0
    private var incomingCallHandler: Handler? = null
    private var isIndoorTest: Boolean = false
    private var isItemOpen: Boolean = false
    lateinit var ooklaTestHandler: Handler
    private lateinit var signalTechnology: String
    private var telephonyManager: TelephonyManager? = null
    private var updateDashboardDataHandler: Handler? = null


    private var googleMap: GoogleMap? = null
    // Stays at 0,0 until a location is known, so that point has to be treated as "no fix" rather
    // than a real place.
    private var lastLatLngPosition: LatLng = LatLng(0.0, 0.0)

     private lateinit var neighborAdapter: NeighborCellAdapter
     private lateinit var carrierAdapter: CarriersAggregationAdapter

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

    private fun initGetExtraData() {

        val sequenceList = intent?.extras?.getStringArrayList("sequenceList")
        isIndoorTest = intent?.extras?.getBoolean("isIndoorTest", false) ?: false

        val time = Calendar.getInstance().time
        signalTechnology = NetworkUtil.isWifiORMobileDataConnected(this@ScenarioMapActivity)
        // Only on Android P and later does the service-state text get checked for NR availability;
        // when it is found, the technology is labelled NR5GNSA instead of the connection type.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (StaticGlobalSave.telephonyManager.serviceState.toString()
                    .contains("isNrAvailable = true"))
                signalTechnology = "NR5GNSA"
            else
                signalTechnology = NetworkUtil.isWifiORMobileDataConnected(this@ScenarioMapActivity)
        }
        // Nothing is loaded when no sequence list was passed. Otherwise the measurement title gets
        // the technology and start time appended before the measurement id and tests are fetched.
        sequenceList?.let {
            scenarioName += ", $signalTechnology, $time"
            presenter?.getMeasurementIdDb(scenarioName ?: ImnosUtils.getMeasurementTitle(this))
            presenter?.getSequenceTestsFromDb(it)
        }
    }

    private lateinit var handlerCallAndSpeedTestsFinish: Handler
    private fun initSetUpData() {
        handlerCallAndSpeedTestsFinish = Handler()
        idleModeFirst = true
        itHandlerCall = Handler()
        incomingCallHandler = Handler(Looper.getMainLooper())
        ooklaTestHandler = Handler(Looper.getMainLooper())
        intentCall = ImnosUtils.doForceMakeCallsWithFirstSimIfYouHaveDual()
        updateDashboardDataHandler = Handler()
        // Starts from the last stored speed-test location when one exists; otherwise it falls back
        // to 0,0.
        if (SpeedTestStaticData.LAT_LNG != null)
            lastLatLngPosition = LatLng(SpeedTestStaticData.LAT_LNG?.latitude!!, SpeedTestStaticData.LAT_LNG?.longitude!!)
        else
            lastLatLngPosition = LatLng(0.0, 0.0)

        mNotificationHelper = NotificationHelper(this)
        mNotificationHelper?.showNotificationMessage("Measurement",
            "Measurement Recording in Progress",
            NotificationType.NOTIFICATION_SPEED_TEST)

        // distance.toLong() drops the fraction, so 12.9 is formatted as 12.
        findViewById<TextView>(R.id.distanceStartAndLastPoint).text =
            "Distance : ${ImnosUtils.formatDistanceBetween(distance.toLong())}"
        setGoneAllTestRootViews()
    }

    private var mNotificationHelper: NotificationHelper? = null
    private var itHandlerCall: Handler? = null
    private var idleModeFirst: Boolean = false

    //make call
    private var voiceTestDropCallTimer: Timer? = null
    private lateinit var intentCall: Intent

    // callDuration is in seconds: 30 schedules endCall after 30000 ms. The TimerTask runs on the
    // Timer's own thread, not the UI thread.
    private fun makePhoneCall(callDuration: Int, progress: Int, iterations: Int) {
        voiceTestDropCallTimer = Timer()
        runOnUiThread {
            findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress).setIconColor(android.graphics.Color.GREEN)
            setTextProgressStepAnimationForTests(TestType.CALL_TEST, progress, iterations)
        }
        presenter?.doSetCallEventsDb(GsmCall(GsmCall.Status.INITIATED, "CALL_INITIATED"))
        // In flight mode no call is placed. The reason is recorded and the idle handler runs at
        // once, with idleModeFirst cleared first so it treats this as the end of the call.
        if (NetworkUtil.isAirplaneModeOn(this@ScenarioMapActivity)) {
            CallTestStaticData.CALL_DISCONNECTED_REASON = "Flight Mode"
            idleModeFirst = false
            this@ScenarioMapActivity.phoneStateIdle("Idle")
        } else {
            startActivity(intentCall)
            voiceTestDropCallTimer?.schedule(object : TimerTask() {
                override fun run() {
                    presenter?.endCall()
                }
            }, (callDuration * 1000).toLong())
        }
    }

    private var serverModel: OoklaServersTable? = null
    private fun makeSpeedTestOokla() {
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
        // The first parenthesised platform part of the user agent, brackets included, is replaced
        // by "X11; Linux x86_64". For example, "A (B) C" becomes "A X11; Linux x86_64 C". If there
        // is no "(", substring throws and the unchanged agent is kept.
        var userAgent = findViewById<WebView>(R.id.webView).settings.userAgentString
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
        findViewById<WebView>(R.id.webView).loadUrl("https://speedtest.example")
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Zooms the finished page to 90 percent of the view's vertical scale so the result
                // tiles fit.
                view.setInitialScale((90 * view.scaleY).toInt())
                // Clicks the first element with the start-button classes. The page's class names
                // must match for the test to start.
                findViewById<WebView>(R.id.webView).evaluateJavascript("document.getElementsByClassName('button background-primary-hover text-primary')[0].click()", null)
                // The ping tile is first read 5000 ms after the click.
                Handler(Looper.getMainLooper()).postDelayed({
                    checkValue("document.getElementsByClassName('result-tile result-tile-ping')[0].getElementsByClassName('number monochrome-primary')[0].innerText", "PING")
                }, 5000)
            }
        }
    }

    // Keeps the chosen server for the later test steps. Any exception here is only printed, so the
    // caller never sees a failure.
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

    private var pciHoListAdapter: PciHoListAdapter? = null

    // With an item panel open the whole window is captured. Otherwise the map screenshot path is
    // used, which is also given the GoogleMap.
    private fun onCameraClicked() {
        MediaPlayer.create(this@ScenarioMapActivity, R.raw.camera_shutter).start()
        if (isItemOpen)
            ScreenShot.screenshot(window.decorView.rootView, "Screenshot", this)
        else
            ScreenShot.mapScreenshot(window.decorView.rootView, "Screenshot", googleMap, this)
    }

    // The dashboard and the signal/PCI overlay are never open together; opening one closes the
    // other first.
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

    // REORDER_TO_FRONT brings the existing instance back instead of stacking a new copy, for
    // example after the call screen.
    private fun returnActivityBackToTheFront() {
        val intent = Intent(this@ScenarioMapActivity, ScenarioMapActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    // Every test panel starts hidden; each test shows only its own panel.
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
}
