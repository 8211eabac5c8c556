package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.OnClick
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonObject
import com.evberel.R
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.model.signalPciColorModel.MarkersKeyColor
import com.evberel.data.model.signalPciColorModel.SignalRfDataColorModel
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.SpinnerRfData
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpUploadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.UploadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.scenario.scenarioWithMap.adapters.PciHoListAdapter
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.MarkersHelper
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.presentation.views.LabelValueView
import com.evberel.utils.GoogleMapUtils
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ViewUtils
import timber.log.Timber

class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(),
    IScenarioMap.View, SpeedTestInterface.ISpeedDataTestView, SpeedTestInterface.IFtpTestView,
    OnMapReadyCallback, AdapterView.OnItemSelectedListener, ILocationHelper, IScreenShotMap, ICustomAlertDialog,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    private var progressForNotification: Int = 0
    var googleMap: GoogleMap? = null
    private var pciHoListAdapter: PciHoListAdapter? = null
    var mNotificationHelper: NotificationHelper? = null
    var dataSequenceObject: ScenarioHelperObject? = null
    var telephonyManager: TelephonyManager? = null

    private var idleModeFirst = false
    private var speedTestFinish: Boolean? = false
    /**
     * These start false and are only set true in setAllTestsFinishedForThisMeasurement. A null
     * value would also stop onStop from reopening the screen, because it compares with == false.
     */
    private var callTestFinish: Boolean? = false

    private var pingDB = 0.0f
    private var downloadSpeedDB = 0.0f
    private var uploadSpeedDB = 0.0f
    private var downloadFtpSpeedDB = 0.0f
    private var progressSpeedTest = 0
    private var speedIterations = 0

    private var uploadHandler: Handler? = null
    private var uploadFtpHandler: Handler? = null
    private var uploaduri: String? = null

    /**
     * mBound is read in onStop, so it must follow the connection callbacks rather than the bind
     * request.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mBound = false
        }
    }
    private var mBound = false // indicate whether the Service is bound to this Activity
    /**
     * Stays at (0, 0) until the first marker is placed.
     */
    var lastLatLngPosition = LatLng(0.0, 0.0)
    var distance = 0.0

    val screenShotList = mutableListOf<String>()

    /**
     * While callTestFinish is still false, leaving the screen brings the activity back to the
     * front, so a running scenario stays visible. The service is unbound first and only if the
     * connection reported it bound, so unbindService is never called twice.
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

    override fun phoneStateIdle(stateString: String?) {
        // The presenter is told before the UI work is queued. Icon changes go through
        // runOnUiThread whichever thread delivers the state.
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
        pciHoListAdapter?.set(markersKeyColor)
    }

    override fun removeMarker(position: Int) {
        Timber.e("markerList size : ${MarkersHelper.markerList.size}  visible markers size : ${MarkersHelper.visibleLogMarkers.size}and fullLogsMarkers size : ${MarkersHelper.fullLogsMarkers.size}")
    }

    override fun screenShotBase64(img64: String?) {
        // Null screenshots are dropped, so the list only holds real base64 images.
        img64?.let { screenShotList.add(it) }
    }

    var checkColor: Int? = null

    // place new marker on the map
    override fun placeNewMarker(
        newLatLng: LatLng,
        signalRfDataColorModel: SignalRfDataColorModel,
        spinnerRfData: SpinnerRfData
    ) {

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
                // For other types the colour comes from the log model itself rather than the
                // selected spinner data.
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

        // Only when the map accepted the marker are the log model and the marker added, so both
        // lists grow together here.
        marker?.let {
            MarkersHelper.fullLogsMarkers.add(logModel)
            MarkersHelper.markerList.add(marker)
        }
    }

    /**
     * Everything is hidden first, so only the ping view and triangle end up shown.
     */
    @OnClick(R.id.pingTestIconProgress)
    fun pingTestIconProgress() {
        hideAllTriangles()
        setGoneAllTestRootViews()
        setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.pingTestIconProgress))
        setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentPingTest))
    }

    @SuppressLint("RestrictedApi")
    override fun setAllTestsFinishedForThisMeasurement() {
        callTestFinish = true
        speedTestFinish = true
        findViewById<ProgressBar>(R.id.progressBarBottomTest).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBarBottomTest).apply {
            this.indeterminateTintList =
                ColorStateList.valueOf(ViewUtils.getAttributeColor(this@ScenarioMapActivity, R.attr.colorAccent))
        }
        findViewById<FloatingActionButton>(R.id.idBungleRecording).visibility = View.GONE
        findViewById<FloatingActionButton>(R.id.fabStopScenario).clearAnimation()
        findViewById<FloatingActionButton>(R.id.fabStopScenario).visibility = View.GONE
    }

    /**
     * The notification is closed at 100 and the script moves on, so an FTP login failure does not
     * stall the remaining tests.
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
        presenter?.doNextTestFromScriptTest(dataSequenceObject = dataSequenceObject)
    }

    /**
     * A null speed is stored as 0.0f, and its text and events are skipped. The bar still resets to
     * a determinate 0 with the pink tint for the upload phase.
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
        // For example, with progressSpeedTest 2 and speedIterations 5 the title reads "FTP
        // Download test -2/5". Download is closed at 100 before upload opens at 0.
        mNotificationHelper?.updateProgressNotification(
            "FTP Download test -" + progressSpeedTest + "/" + speedIterations,
            "Download Finish", 100
        )
        mNotificationHelper?.updateProgressNotification(
            "FTP Upload test - " + progressSpeedTest + "/" + speedIterations,
            "Upload Start", 0
        )
        progressForNotification = 0
        // The upload uri is set first, then the upload starts 2000 ms later on its own handler.
        // Nothing runs if the test object or the handler is null.
        ftpUploadSpeedTest?.let {
            ftpUploadSpeedTest?.setUri(uploaduri)
            uploadFtpHandler?.postDelayed(ftpUploadSpeedTest!!, 2000L)
        }
    }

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
        // The server must be set before the upload is posted, since the upload runs on
        // uploadHandler.
        uploadSpeed?.setServer(serverModel)
        uploadSpeed?.let { uploadHandler?.post(it) }
    }


    private var uploadSpeed: UploadSpeed? = null
    private var ftpUploadSpeedTest: FtpUploadSpeedTest? = null
    private var serverModel: OoklaServersTable? = null
    private lateinit var signalTechnology: String
    var cellInfos: List<CellInfo>? = null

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

            // serverModel and its url must be set before the upload result arrives, or the !!
            // throws before anything is stored.
            presenter?.insertSpeedTest(
                server = this.serverModel?.url!!,
                ping = pingDB,
                download = downloadSpeedDB,
                upload = b,
                type = signalTechnology,
                eventLabel = "Upload Finish"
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
            // Runs after the result is stored and shown, so the next scripted test starts with
            // this one recorded.
            presenter?.doNextTestFromScriptTest(dataSequenceObject = dataSequenceObject)
        }
    }


}
