package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evberel.R
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.LocationHelper.LocationGoogleApiHelper
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.DownloadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.dashboard.adapter.NeighborCellAdapter
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.LabelValueView
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ViewUtils
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.ping.PingStats
import java.math.BigDecimal
import java.util.Date
import timber.log.Timber

/**
 * Map screen for a running scenario. It shows live radio values and each test's results, and
 * reports speed-test progress through a notification.
 */
class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(), IScenarioMap.View,
    SpeedTestInterface.ISpeedDataTestView, SpeedTestInterface.IFtpTestView,
    OnMapReadyCallback, AdapterView.OnItemSelectedListener, ILocationHelper,
    IScreenShotMap, ICustomAlertDialog, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {


    var lastLatLngPosition: LatLng = LatLng(0.0, 0.0)
    var northCoordinate: LatLng? = null
    var googleMap: GoogleMap? = null
    var locationService: LocationUpdatesService? = null
    private var measurementId: String? = null
    var mNotificationHelper: NotificationHelper? = null
    private var speedIterations: Int = 1
    private var progressSpeedTest: Int = 0
    private lateinit var neighborAdapter: NeighborCellAdapter
    private var pingDB: Float = 0f
    private var downloadHandler: Handler? = null
    private var downloadSpeed: DownloadSpeed? = null
    private var progressForNotification: Int = 0
    var locationGoogleApiHelper: LocationGoogleApiHelper? = null
    private var speedTestFinish: Boolean? = null
    private var callTestFinish: Boolean? = null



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
                // A missing size is shown as the string for 0 bytes.
                setValue(ViewUtils.getFileSizeString(httpTestModel?.totalSize?.toFloat() ?: 0.0f))
            }
            findViewById<LabelValueView>(R.id.httpServer)?.apply {
                setValue(httpTestModel?.server)
            }
        }

        // Called directly, not inside the runOnUiThread block, so the page load starts on the
        // calling thread.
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

    override fun setNeighboringCells(list: List<NeighborCellsModel>) {
        Timber.e("NeighborCells list size : ${list.size}")
        // Cleared first so each call replaces the shown list instead of adding to it.
        neighborAdapter.clearData()
        // At most the first four cells are shown. Shorter lists, including an empty one, go to the
        // adapter as they are.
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

    override fun setNoCallTestsInThisMeasurement() {
        // Marks call tests as finished when the measurement has none.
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

    override fun setNoNetworkConnectionAvailable() {
        // Compared with false so that a null flag, where no state has been set, also skips
        // stopping. The no-speed-test path sets the flag to true for the same effect.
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
        // Marks the speed test as finished so a later loss of network does not try to stop it.
        speedTestFinish = true
        findViewById<ProgressBar>(R.id.progressBarBottomTest)?.visibility = View.GONE
        hideTestIconWithTriangleView(findViewById(R.id.speedTestIconProgress))
        findViewById<View>(R.id.linearRootContentSpeedTest).visibility = View.GONE
    }

    /**
     * Hides the whole tests container, not a single test section.
     */
    override fun setNoTestInThisMeasurement() {
        findViewById<LinearLayout>(R.id.rootTestsContent).visibility = View.GONE
    }

    override fun setNoiPerfTestsInThisMeasurement() {
        hideTestIconWithTriangleView(findViewById(R.id.iPerfTestIconProgress))
        findViewById<View>(R.id.linearRootContentiPerfTest)?.visibility = View.GONE
    }

    override fun setNotFirstTimeForUser() {
        // Requires the map to be ready, because the !! throws while googleMap is null.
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

    override fun setPingTestResults(pingStats: PingStats?, host: String?) {
        Timber.d("pingStats : %s", Gson().toJson(pingStats))
        showToastMessage("Ping Test Finished")
        findViewById<TextView>(R.id.pingHostUrl).text = host
        // Math.round on a Float gives an Int. Missing stats display as "0 ms".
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

    @SuppressLint("SetTextI18n")
    override fun setPinkSpeedTest(pink: Float?) {
        // A null ping is stored as 0 so the display and later use always have a number.
        pingDB = pink ?: 0f
        mNotificationHelper?.updateProgressNotification(
            "Download test - $progressSpeedTest/$speedIterations",
            "Download", 0
        )
        // Reset so that the first progress report of this download always updates the
        // notification.
        progressForNotification = 0
        runOnUiThread {
            // Rounded to whole milliseconds, so 23.6 shows as "24 ms".
            findViewById<TextView>(R.id.scenarioPingResult).text =
                "${Math.round(pingDB)} ms"
            presenter?.dbEventInsert("Download Start")
            // Leave indeterminate mode so the bar can show the percentages sent by the progress
            // callbacks.
            findViewById<ProgressBar>(R.id.progressBarBottomTest).isIndeterminate = false
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progressTintList =
                ColorStateList.valueOf(
                    ViewUtils.getAttributeColor(
                        this,
                        R.attr.colorAccentApp
                    )
                )

        }
        // Starts the download by posting its runnable. Nothing starts if either downloadSpeed or
        // downloadHandler is null.
        downloadSpeed?.let { downloadHandler?.post(it) }

    }

    override fun setProgressDownloadSpeedTest(progressSpeedTest: BigDecimal, progress: Float) {
        // Progress is truncated for the bar, so 42.9 shows as 42.
        runOnUiThread { findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = progress.toInt() }
        // Only update the notification on the first report or after enough progress
        if (progressForNotification == 0 || progress > ((progressForNotification) + 5)) {
            mNotificationHelper?.updateProgressNotification(
                "Download test - ${this.progressSpeedTest}/$speedIterations",
                "Download : ${ViewUtils.getFileSizeString(progressSpeedTest.toLong())}",
                progress.toInt()
            )
            // The counter grows by each reported progress value, so the update threshold rises
            // faster than progress. For example, reports of 3, then 10, then 20 give a counter of
            // 3, then 13, then 33, and the next update needs more than 38. A first report of 0
            // leaves the counter at 0, so reports keep updating the notification until a nonzero
            // one arrives.
            progressForNotification += progress.toInt()
        }
    }

    /**
     * FTP counterpart of the download progress callback. It uses the same bar and the same
     * notification counter.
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




}
