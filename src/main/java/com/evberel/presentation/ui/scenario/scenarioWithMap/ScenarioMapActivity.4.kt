package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.evberel.R
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.signalPciColorModel.SignalRfDataColorModel
import com.evberel.data.model.tabfile.TabCoordinates
import com.evberel.data.model.testsResultsModels.CallTestResult
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.ScenarioEvents
import com.evberel.enums.ScriptTestType
import com.evberel.enums.SpinnerRfData
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.MarkersHelper
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.utils.GoogleMapUtils
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ViewUtils
import com.evberel.utils.WizzardTargetViewUtils
import com.takusemba.spotlight.OnSpotlightStateChangedListener
import com.takusemba.spotlight.Spotlight
import java.util.Timer

class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(), IScenarioMap.View,
    SpeedTestInterface.ISpeedDataTestView, SpeedTestInterface.IFtpTestView, OnMapReadyCallback,
    AdapterView.OnItemSelectedListener, ILocationHelper, IScreenShotMap, ICustomAlertDialog,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {


    private var pingDB: Float = 0.0f
    private var downloadSpeedDB: Float = 0.0f
    private var progressSpeedTest: Int = 0
    private var speedIterations: Int = 0
    private lateinit var signalTechnology: String
    private var serverUrl: String? = null
    private var isWizardHelperFinish: Boolean? = null
    private var isDashboardOpen: Boolean? = null
    private var isSignaLPciOpen: Boolean? = null
    private var isItemOpen: Boolean = false
    private var markerLable: String? = null
    private var isTooltipVisible: Boolean = false
    private var mNotificationHelper: NotificationHelper? = null
    private var southCoordinate: LatLng? = null
    private var northCoordinate: LatLng? = null
    private var idleModeFirst: Boolean = false
    private var spotlight: Spotlight? = null
    private var lastLatLngPosition: LatLng = LatLng(0.0, 0.0)
    private var googleMap: GoogleMap? = null
    private var telephonyManager: TelephonyManager? = null
    private var voiceSequenceObject: ScenarioHelperObject? = null
    private var voiceTestDropCallTimer: Timer? = null


    private var callSuccess: Int = 0
    private var callFail: Int = 0

    fun updateUpload(speed: String?, unit: String) {
        runOnUiThread {
            presenter?.dbEventInsert("Upload Finish")
            // Set before the API and permission checks so the lateinit value is always assigned
            // before insertSpeedTest reads it.
            signalTechnology = NetworkUtil.isWifiORMobileDataConnected(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (checkPermissions()) {
                    // A 5G NSA connection is only visible in the service state description
                    val serviceState = StaticGlobalSave.telephonyManager!!.serviceState
                    // Overrides the connection type with "NR5GNSA" only on API 28 and up when
                    // checkPermissions() passes. Otherwise the value set just above stands.
                    signalTechnology = if (serviceState.toString()
                            .contains("isNrAvailable = true")
                    ) "NR5GNSA" else NetworkUtil.isWifiORMobileDataConnected(
                        this
                    )
                }
            }
            // The value and unit are joined with no space, e.g. "12.5" and "Mbps" show as
            // "12.5Mbps".
            findViewById<TextView>(R.id.scenarioUploadResult).text = speed + unit
            val kbps: Float
            // A null speed is recorded as 0. A non-numeric string makes toFloat() throw inside the
            // UI-thread block.
            var returnSpeed = speed?.toFloat() ?: 0f

            kbps = getSpeedInBytes(returnSpeed, unit)
            presenter?.insertSpeedTest(
                getServerUrl() ?: "",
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
            findViewById<IconWithTriangleScenarioView>(R.id.speedTestIconProgress).iconColor =
                ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor)
            // Starts the next scripted test only after the result is stored and the UI is reset.
            presenter?.doNextTestFromScriptTest(getDataSequenceObject())
        }
    }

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
                    // isWizardHelperFinish stays null until the spotlight starts, and becomes true
                    // only on end.
                    isWizardHelperFinish = false
                }

                override fun onEnded() {
                    isWizardHelperFinish = true
                    // When the walkthrough ends, the first-time flag is updated, sector data is
                    // loaded and the user is marked as no longer new, in that order.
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


    @OnClick(R.id.callTestIconProgress)
    fun callTestIconProgress() {
        // Clear every triangle and panel before showing the selected one, so only one test panel
        // is visible at a time.
        hideAllTriangles()
        setGoneAllTestRootViews()
        setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress))
        setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentCallTest))
    }

    override fun callTestNotifyAfterFinish(callTestResult: CallTestResult) {
        // While the phone is ringing, the counters, result text and drop-call timer stay
        // untouched, but the next scripted test still starts below.
        if (presenter?.isPhoneRinging() != true) {
            // A null failOrSuccess counts as a failure.
            if (callTestResult.failOrSuccess == true) {
                callSuccess++
            } else {
                callFail++
            }
            // Shown on two lines, e.g. three successes and one failure give "Success : 3" then
            // "Fail : 1".
            val callResult =
                "Success : " + callSuccess + System.getProperty("line.separator") + "Fail : " + callFail
            findViewById<IconWithTriangleScenarioView>(R.id.callTestIconProgress).iconColor =
                ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor)
            findViewById<TextView>(R.id.scenarioMapCallTestTxtViewSuccessFail).text = callResult
            voiceTestDropCallTimer?.cancel()
        }
        presenter?.doNextTestFromScriptTest(voiceSequenceObject)
    }

    fun checkPermissions(): Boolean {
        // Returns true if any one of the three permissions is granted.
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
        // build() throws IllegalStateException when no point was included, so a null or empty
        // coordinate list fails here.
        val bounds = builder.build()
        southCoordinate = bounds.southwest
        northCoordinate = bounds.northeast
    }

    override fun createNewMarker(
        newLatLng: LatLng,
        signalRfDataColorModel: SignalRfDataColorModel,
        spinnerRfData: SpinnerRfData
    ) {

        val logModel = signalRfDataColorModel.logModel
        // Updated even when no marker ends up being added below.
        lastLatLngPosition = newLatLng

        var newBitmap: Bitmap
        presenter?.insertLogs(false)
        when (spinnerRfData) {
            SpinnerRfData.PCI -> {
                // Only the first label of a session turns the tooltip on. Later values are passed
                // to checkLable instead of replacing the label directly.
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

        // When the model was colored for the selected spinner type, its own color is used.
        // Otherwise the color is looked up from the log model.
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
        // googleMap is null until the map is ready, so markers created earlier are dropped. The
        // log and the marker are appended together so both lists grow in step.
        if (marker != null) {
            googleMapAnimateCamera(newLatLng)
            MarkersHelper.getFullLogsMarkers().add(logModel)
            MarkersHelper.getMarkerList().add(marker)
        }
    }

    @OnClick(R.id.customToolbarArrowCloseDashboard)
    fun customToolbarArrowCloseDashboard() {
        closeDashboard()
        isItemOpen = false
    }


    private var incomingCallHandler: Handler? = null

    override fun destroyIncomingCallhandler() {
        // A null token removes every pending callback and message on this handler.
        incomingCallHandler?.removeCallbacksAndMessages(null)
    }


    override fun dismissBottomProgressBar() {
        runOnUiThread {
            findViewById<ProgressBar>(R.id.progressBarBottomTest)?.visibility = View.GONE
            // Hiding the bottom progress bar also stops the measurement and calls updatePort.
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
        // Only an explicit false opens the dashboard. The initial null state takes the close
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

    @OnClick(R.id.fabSignalPciInfoBtn)
    fun fabSignalPciInfoBtn() {
        // Same rule as the dashboard: only false opens the modal, and null closes it.
        if (isSignaLPciOpen == false) {
            openSignalPciModal()
            isItemOpen = true
            hideFabBtns()
        } else {
            closeSignalPciModal()
            hideFabBtns()
        }
    }


    @OnClick(R.id.fabStopScenario)
    fun fabStopScenario() {
        stopMeasurement(ScenarioEvents.FAB_BUTTON_STOP)
        // Throws if the presenter is not attached.
        presenter!!.updatePort()
    }


    override fun firstRecIdleNoNeed() {
        idleModeFirst = false
    }

    override fun focusCurrentTest(testType: String?) {
        // Wrapped in runOnUiThread because the panel switch touches views.
        runOnUiThread {
            // Outgoing and incoming call tests share the call panel. IDLE and unknown types leave
            // the current panel as it is.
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

}
