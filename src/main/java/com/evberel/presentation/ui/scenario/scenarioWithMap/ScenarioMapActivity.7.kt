package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.telecom.InCallService
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import butterknife.OnClick
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.evberel.R
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.sectorMarker.CustomSectorMarker
import com.evberel.enums.ScenarioEvents
import com.evberel.enums.TestType
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.LocationHelper.LocationGoogleApiHelper
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.views.CustomAlertDialog
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.CustomClusterRenderer
import com.evberel.utils.GoogleMapUtils
import com.evberel.utils.WizzardTargetViewUtils
import com.takusemba.spotlight.Spotlight
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Timer
import kotlin.math.floor
import timber.log.Timber

// Members used below and declared elsewhere in this class:
// private fun alertFinishScenario()
// private fun closeDashboard()
// private fun getSectorData()
// private fun initSetUpData()
// private fun makeSpeedTestOokla()
// private fun onCameraClicked()
// private fun setTextProgressStepAnimationForTests(testType: TestType, progress: Int?, iterations: Int?)
// private fun setUpSpinnerView()
// private fun setUpView()
// private fun startPhoneCall(callDuration: Int, progressCall: Int, callTestCount: Int)
// private fun startScenario()
// private fun stopMeasurement(stopEvent: ScenarioEvents)
// fun getGoogleMap(): GoogleMap?
// fun googleMapAnimateCamera(latLng: LatLng)
// fun hideFabBtns()
// fun initTelephony()
// fun setUpMapConfiguration()
// fun showFabBtns()
// fun speedTestIconProgress()
// fun stopLogsRecording()
class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(),
    IScenarioMap.View,
    SpeedTestInterface.ISpeedDataTestView,
    SpeedTestInterface.IFtpTestView,
    OnMapReadyCallback,
    AdapterView.OnItemSelectedListener,
    ILocationHelper,
    IScreenShotMap,
    ICustomAlertDialog,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMarkerClickListener {

    private lateinit var scenarioName: String
    private var googleMap: GoogleMap? = null
    private var markerLable: String? = null
    /**
     * Both cluster fields are lateinit and assigned only in onMapReady; reading them earlier
     * throws.
     */
    private lateinit var clusterManager: ClusterManager<CustomSectorMarker>
    private lateinit var clusterRenderer: CustomClusterRenderer
    private var currentCameraBounds: LatLngBounds? = null
    private lateinit var customAlertDialog: CustomAlertDialog
    private var isApiCallRunning: Boolean = false
    /**
     * Starts at (0.0, 0.0) until updated; onMapReady animates the camera to this value.
     */
    private var lastLatLngPosition: LatLng = LatLng(0.0, 0.0)
    private var menu: Menu? = null
    private var spotlight: Spotlight? = null
    private var callDuration: Int = 0
    private var isDashboardOpen: Boolean? = null
    private var canCameraAnimateToTheCenter: Boolean? = null
    internal var ooklaTestHandler: Handler? = null
    private var incomingCallHandler: Handler? = null
    private var progressCall: Int = 0
    private var progressSpeedTest: Int = 0
    private var areFloadsBtnsOpen: Boolean? = null
    private var isItemOpen: Boolean = false
    private var speedIterations: Int = 0
    private var updateDashboardDataHandler: Handler? = null
    private var callTestFinish: Boolean? = null
    private var mNotificationHelper: NotificationHelper? = null
    private var handlerCallAndSpeedTestsFinish: Handler? = null
    private var locationService: LocationUpdatesService? = null
    private var dataSequenceObject: ScenarioHelperObject? = null
    private var voiceSequenceObject: ScenarioHelperObject? = null
    private lateinit var rxPermissions: RxPermissions
    private var callTestCount: Int = 0
    private var nineOneOneCallTimer: Timer? = null
    private var itHandlerCall: Handler? = null
    private var locationGoogleApiHelper: LocationGoogleApiHelper? = null

    // Keeps a reference to the bound location updates service
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The safe cast leaves locationService null for a binder of another type instead of
            // throwing.
            locationService = (service as? LocationUpdatesService.LocalBinder)?.service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Kept null while unbound, so the removeLocationUpdates call in onDestroy does nothing
            // then.
            locationService = null
        }
    }

    override fun makeSpeedTest(scriptSequenceObject: ScenarioHelperObject, speedTestCount: Int) {
        dataSequenceObject = scriptSequenceObject
        // Incremented before the UI block, so the first run shows step 1 of speedIterations.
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
            // Results from the previous run are reset to placeholders.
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
                        // A declined request marks the call test finished before leaving.
                        callTestFinish = true
                        showToastMessage("Please enable your GPS to continue to load this scenario")
                        // Calls super directly, skipping this class's onBackPressed and its
                        // dashboard or finish-scenario handling.
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // A null isDashboardOpen counts as closed.
        if (isDashboardOpen == true)
            closeDashboard()
        else
            alertFinishScenario()
    }

    override fun onCameraIdle() {

        Log.d("camera", "asdsadsad")
        val cameraCurrentZoom = this.googleMap?.cameraPosition?.zoom ?: 0f
        // This is set before clusterManager.onCameraIdle so the renderer already holds the new
        // zoom when the manager reacts. A missing map reads as zoom 0.
        clusterRenderer.currentZoomLevel = cameraCurrentZoom

        clusterManager.onCameraIdle()
        val newCameraBounds = this.googleMap?.projection?.visibleRegion?.latLngBounds
        if (this.currentCameraBounds != null) {
            // A fetch runs only when neither corner of the new view lies inside the last fetched
            // bounds. If the last fetch covered latitudes 10 to 11 and the view now spans 10.5 to
            // 11.5, the southwest corner is still inside, so nothing is fetched. A null corner is
            // tested as (0.0, 0.0).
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
                        // The bounds are replaced only when a fetch is issued, so later moves are
                        // compared with the last fetched area, not the last idle view.
                        this.currentCameraBounds = newCameraBounds
                        getSectorData()
                    }
                }
            }

        } else {
            // The first idle with no stored bounds always fetches, regardless of zoom or
            // isApiCallRunning.
            this.currentCameraBounds = newCameraBounds
            getSectorData()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationGoogleApiHelper = LocationGoogleApiHelper(this, this)
        startService(Intent(this, InCallService::class.java))
        rxPermissions = RxPermissions(this)

        scenarioName = intent?.extras?.getString("scenarioName") ?: ""
        val isIndoorTest = intent?.extras?.getBoolean("isIndoorTest", false) ?: false
        // The presenter receives the inverse of isIndoorTest.
        if (isIndoorTest) {
            presenter?.initDataToPresenter(this, false)
        } else {
            presenter?.initDataToPresenter(this, true)
        }
        setUpView()
        initSetUpData()
        spotlight =
                WizzardTargetViewUtils.wizzardSpotlightCreate(this)
        // MapView needs onCreate before getMapAsync, and each lifecycle callback here forwards to
        // it.
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        findViewById<MapView>(R.id.mapView).getMapAsync(this)
        presenter?.getIpPublicAddress()
        initTelephony()
        customAlertDialog = CustomAlertDialog.newInstance(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_scenario_map, menu)
        this.menu = menu
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("ScenarioMap Activity ->>> onDestroy")
        findViewById<MapView>(R.id.mapView).onDestroy()
        // Removing all callbacks and messages stops pending posts from touching the activity after
        // destroy.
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
        // Only an explicit false opens the buttons; the initial null hides them.
        if (areFloadsBtnsOpen == false) {
            isItemOpen = false
            showFabBtns()
        } else {
            hideFabBtns()
        }
    }

    override fun onItemSelected(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
    ) {
        // The marker label is cleared before the presenter switches type.
        markerLable = null
        presenter?.doGetCurrentSpinnerType(position)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        findViewById<MapView>(R.id.mapView).onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setUpMapConfiguration()
        setUpSpinnerView()
        presenter?.checkIfItsFirstTimeForTheUser()

        clusterManager = ClusterManager(this, googleMap)
        clusterRenderer = CustomClusterRenderer(this, googleMap, clusterManager)
        clusterManager.renderer = clusterRenderer
        googleMap.setOnMarkerClickListener(clusterManager)
        // GoogleMap keeps a single marker click listener, so this call replaces clusterManager and
        // marker clicks reach onMarkerClick.
        googleMap.setOnMarkerClickListener(this)
        clusterManager.setOnClusterClickListener { cluster ->
            if (getGoogleMap() != null) {
                // Zooms in three levels and drops the fraction: 12.4 becomes 15.4, then 15.0, over
                // 300 ms. Returning true consumes the click.
                getGoogleMap()!!.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                cluster?.position,
                                floor((getGoogleMap()!!.cameraPosition.zoom + 3).toDouble()).toFloat()
                        ),
                        300, null
                )
                return@setOnClusterClickListener true
            }
            return@setOnClusterClickListener false
        }
        googleMapAnimateCamera(lastLatLngPosition)

        googleMap.setOnMapLongClickListener { latLng -> presenter?.placeMarkerOnMap(latLng) }
    }

    override fun onMarkerClick(p0: Marker?): Boolean {
        Log.d("marker###", "" + p0)
        p0?.showInfoWindow()
        // Returning true suppresses the map's default marker handling, which would move the
        // camera; the info window is therefore opened explicitly above.
        return true
    }

    override fun onNegativeClick() {
        // The timer is cancelled first so it cannot fire after the user has answered.
        nineOneOneCallTimer?.cancel()
        presenter?.doNextTestFromScriptTest(voiceSequenceObject)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // With no selection, position 0 is used.
        presenter?.doGetCurrentSpinnerType(0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_change_map_style -> {
                // Toggles between 1 and 2; any value other than 1 applies the retro style and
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
                // A null state counts as off, so the first tap enables centering.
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

    override fun onPositiveClick() {
        nineOneOneCallTimer?.cancel()
        // Marked finished before the call starts.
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
        bindService(Intent(this, LocationUpdatesService::class.java), mServiceConnection, 1)
    }
}
