/*
 * Runs a network speed test screen that drives two measurements side by side: a web test page
 * loaded in a WebView, whose result tiles are read back by polling with JavaScript, and native
 * download and upload helpers posted as runnables to handlers. The web path runs from page load to
 * a start-button click, then polls ping, download and upload in turn, and finally hands ping, both
 * speeds, the server text and the radio technology to the presenter for storage. The native path
 * runs from a ping result through download to upload by way of the view callbacks, updating the
 * gauge and the three result text views. Flags such as isDone, isUploadCompleted and the shared
 * poll counter decide which steps may run. destroyTestHandler cancels pending work when the
 * fragment detaches, or when it stops mid-test while another fragment is current.
 */
package com.evberel.presentation.ui.speedTest

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evberel.R
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerSpeedTestComponent
import com.evberel.di.modules.SpeedTestModule
import com.evberel.enums.TestStatus
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.LocationHelper.LocationGoogleApiHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.DownloadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.UploadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.main.IMainMVP
import com.evberel.presentation.ui.main.MainActivity
import com.evberel.presentation.ui.speedTest.adapter.BottomSheetServersAdapter
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.AnimationImnosUtils
import com.evberel.utils.EndlessRecyclerOnScrollListener
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ViewUtils
import com.microsoft.appcenter.utils.HandlerUtils
import com.wang.avi.AVLoadingIndicatorView
import kotlinx.android.synthetic.main.fragment_speed_test.*
import timber.log.Timber
import java.math.BigDecimal
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Acts as the MVP view for the speed test presenter, as the listener the server list adapter
 * reports to, as the target of the download and upload helpers' progress and result callbacks, and
 * as the receiver of location helper callbacks.
 */
class SpeedTestFragment : BaseMvpFragment<ISpeedTestMVP.View, ISpeedTestMVP.Presenter>(),
    ISpeedTestMVP.View, IServerSelectedCommunication, SpeedTestInterface.ISpeedDataTestView, ILocationHelper {


    /**
     * uploadHandler and downloadHandler are created with no looper argument, so they run on the
     * looper of the thread that built the fragment; the measurement runnables run there.
     */
    private val uploadHandler = Handler()
    /**
     * Set by dumpSpeedTest before it starts a run, so later calls do nothing; no shown code clears
     * it.
     */
    private var isAgainSpeedTest = false
    private val downloadHandler = Handler()
    private var signalTechnology: String? = null
    private var serverExist: Boolean = false
    private var uploadSpeed: UploadSpeed? = null
    private var mBound = false
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private var handlerDelay = Handler()
    /**
     * Delays and animation durations in milliseconds; delayAnimationSpeed is the pause before
     * upload starts and before the start button comes back.
     */
    private val delayCheckLocation = 3000
    private val delayAnimationSpeed = 700
    private val speedMoveAnimation = 400
    /**
     * Download speed kept for the final database insert; it is overwritten either by
     * setDownloadSpeedUi or by the converted web-page value in updateDownload.
     */
    private var downloadSpeedDB: Float? = 0f
    private var uploadSpeedDB: Float? = 0f
    /**
     * Text typed in the test-data dialog; dumpSpeedTest receives both values.
     */
    var durationValue = "10"
    var sizeValue = "50"
    private var bottomAdapter: BottomSheetServersAdapter? = null
    private var ooklaServersTable: OoklaServersTable? = null
    private var downloadSpeed: DownloadSpeed? = null
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    private var isUploadCompleted = false
    private val handler = Handler()
    /**
     * Created in startOoklaSpeedTest on the main looper; while it is still null, checkValue
     * schedules no retry.
     */
    var ooklaTestHandler: Handler? = null
    private var locationExist: Boolean = false
    var locationService: LocationUpdatesService? = null
    internal var mainView: IMainMVP.View? = null
    /**
     * Ping in milliseconds, set by setPingUpdateUi from the server model or by updatePingTest from
     * the web page; a null value is stored as 0 in the final insert.
     */
    private var pingDB: Float? = null
    var serverUrl: String? = null
    /**
     * Gates setPingUpdateUi: errorWhilePingServer clears it, and the start button sets it again.
     */
    private var isDone: Boolean = true
    /**
     * Servers collected across every setSpeedTestServers call, sorted by distance and then by
     * carrier match.
     */
    private var serverList: MutableList<OoklaServersTable> = ArrayList()
    /**
     * Poll attempt counter that all three test types share in checkValue; it is reset to 0
     * whenever a reading is accepted.
     */
    var count = 0

    companion object {
        fun newInstance(): SpeedTestFragment {
            return SpeedTestFragment()
        }
    }

    @OnClick(R.id.bottomSheetSpeedTestRoot)
    fun bottomSheetSpeedTestRoot() {
        // sheetBehavior is lateinit and is assigned only in init, so this handler throws if it
        // runs before init has.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun animateTopResultsViews() {
        // Resets the three result texts to "N/A" and shows them with a fade, hiding the loading
        // dots; used when a new run starts or the server changes.
        txtViewPing?.text = "N/A"
        txtViewDownload?.text = "N/A"
        txtViewUpload?.text = "N/A"
        dotAnimationHideIndicatorShowTextView(txtViewPing, txtViewPingIndicator)
        dotAnimationHideIndicatorShowTextView(
            txtViewDownload,
            txtViewDownloadIndicator
        )
        dotAnimationHideIndicatorShowTextView(
            txtViewUpload,
            txtViewUploadIndicator
        )
    }

    // Reads a result from the test page; retries until a value is shown or five attempts passed
    internal fun checkValue(script: String, testType: String) {
        // Download and upload polls wait 15 s between attempts, and ping polls wait 2 s, so one
        // rejected upload reading already costs 15 s.
        val timer = getTimer(testType)
        if (webViewOokla != null) {
            webViewOokla.evaluateJavascript(
                script,
                ValueCallback<String?> { s ->
                    val replaced = s?.replace("\"", "")

                    // A reading is accepted when it is not the literal "null", is a number and
                    // does not begin with "0". After five failed polls, a number beginning with
                    // "0" is also accepted. A literal "null" or non-numeric text is never
                    // accepted, so it keeps being polled.
                    if ("null" != replaced && ((replaced != null && replaced.toFloatOrNull() != null && !replaced.startsWith("0"))
                            || (count >= 5 && (replaced == null || replaced.toFloatOrNull() != null)))) {
                        // Resetting here lets the next test type start its own attempt count from
                        // 0.
                        count = 0
                        // Each accepted number is paired with the unit text read from the same
                        // tile, then handed on; a null unit for download or upload falls back to
                        // "Mbps".
                        when (testType) {
                            "DOWNLOAD" -> {
                                webViewOokla.evaluateJavascript(
                                    "document.getElementsByClassName('result-tile result-tile-download')[0].getElementsByClassName('unit monochrome-secondary')[0].innerText",
                                    ValueCallback {
                                        updateDownload(
                                            replaced,
                                            it?.replace("\"", "") ?: "Mbps"
                                        )
                                    })
                            }
                            "UPLOAD" -> {
                                webViewOokla.evaluateJavascript(
                                    "document.getElementsByClassName('result-tile result-tile-upload')[0].getElementsByClassName('unit monochrome-secondary')[0].innerText",
                                    ValueCallback {
                                        Log.d("@@@", "asdasd")
                                        updateUpload(
                                            replaced,
                                            it?.replace("\"", "") ?: "Mbps"
                                        )
                                    })
                            }
                            "PING" -> {
                                webViewOokla.evaluateJavascript(
                                    "document.getElementsByClassName('host-display__connection-body')[0].getElementsByClassName('gauge-heading monochrome-primary')[0].getElementsByTagName('span')[0].innerText",
                                    ValueCallback {
                                        // For ping, the second script reads the host display text,
                                        // which updatePingTest stores as the server name.
                                        updatePingTest(replaced, it?.replace("\"", ""))
                                    })
                            }
                        }
                    } else {
                        // Example: a first reading of "0.85" is rejected because it begins with
                        // "0", so count becomes 1 and a retry is posted; once count has reached 5,
                        // the same "0.85" is accepted.
                        count++
                        ooklaTestHandler?.postDelayed(
                            { checkValue(script, testType) },
                            timer
                        )
                    }

                })
        }
    }

    /**
     * Retry delay in milliseconds for checkValue; any unknown test type gets the ping delay.
     */
    private fun getTimer(testType: String): Long {
        return when (testType) {
            "DOWNLOAD" -> 15000L
            "UPLOAD" -> 15000L
            "PING" -> 2000L
            else -> 2000L
        }

    }

    /**
     * Shows a dialog with two numeric fields; Go stores both texts in durationValue and sizeValue
     * and then calls dumpSpeedTest. The typed values are not checked, so an empty field gives an
     * empty string.
     */
    private fun createAlertForEditName() {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle("Enter Speed Test Data")

            val layoutInput = LinearLayout(context)
            layoutInput.orientation = LinearLayout.VERTICAL
            val inputDurationValue = EditText(context)
            val inputSizeValue = EditText(context)
            inputDurationValue.inputType = InputType.TYPE_CLASS_NUMBER
            inputDurationValue.hint = "Duration px : 1sec (automatic * 1000)"
            inputSizeValue.inputType = InputType.TYPE_CLASS_NUMBER
            inputSizeValue.hint = "Size px : 30mb (automatic * 1000000) "
            layoutInput.addView(inputDurationValue)
            layoutInput.addView(inputSizeValue)

            builder.setView(layoutInput)
            builder.setPositiveButton("Go!") { _, _ ->
                durationValue = inputDurationValue.text.toString()
                sizeValue = inputSizeValue.text.toString()
                dumpSpeedTest(durationValue, sizeValue)
            }
            builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            builder.show()
        }
    }

    /**
     * Cancels every pending callback on the web poll handler, the general handler and the delay
     * handler, then asks both measurement helpers to tear down and clears their handler messages
     * that carry the helper as token.
     */
    private fun destroyTestHandler() {
        ooklaTestHandler?.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        handlerDelay.removeCallbacksAndMessages(null)
        downloadSpeed?.destroySpeedTestHelper()
        downloadHandler.removeCallbacksAndMessages(downloadSpeed)
        uploadSpeed?.destroySpeedTestHelper()
        uploadHandler.removeCallbacksAndMessages(uploadSpeed)
    }

    /**
     * Swaps the loading dots for the result text: it hides the indicator, makes the text visible
     * and fades it in; both views may be null.
     */
    private fun dotAnimationHideIndicatorShowTextView(
        textView: TextView?,
        avLoadingIndicatorView: AVLoadingIndicatorView?
    ) {
        avLoadingIndicatorView?.smoothToHide()
        textView?.visibility = View.VISIBLE
        AnimationImnosUtils.animateFadeInView(textView)
    }

    /**
     * Reverse of the method above: hides the text and shows the loading dots while a measurement
     * runs.
     */
    private fun dotAnimationShowIndicatorHideTextView(
        textView: TextView?,
        avLoadingIndicatorView: AVLoadingIndicatorView?
    ) {
        textView?.visibility = View.INVISIBLE
        avLoadingIndicatorView?.smoothToShow()
    }

    /**
     * Starts the native download directly, skipping the ping step; the isAgainSpeedTest guard lets
     * this happen only once per fragment instance.
     */
    internal fun dumpSpeedTest(duration: String, size: String) {
        if (!isAgainSpeedTest) {
            isAgainSpeedTest = true
            speedTestBtnSetVisibilityGone()
            startDownloadMeasurement()
        }
    }

    @SuppressLint("MissingPermission")
    private fun findSignalTechnology() {
        // The first lookup passes the activity, and the override branch below passes the context.
        var wifi = NetworkUtil.isWifiORMobileDataConnected(context)
        signalTechnology = NetworkUtil.findSignalTechnology(wifi, activity)
        // On API 28 and above, with phone-state permission, the NR check overrides the value found
        // above. It works by matching text in ServiceState.toString().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.READ_PHONE_STATE)
            } == PackageManager.PERMISSION_GRANTED) {
            if (StaticGlobalSave.telephonyManager.serviceState.toString()
                    .contains("isNrAvailable = true")
            ) {
                signalTechnology = "NR5GNSA"
            } else {
                signalTechnology = NetworkUtil.findSignalTechnology(wifi, context)
            }
        }
    }

    /**
     * Converts a speed to its unit times 1024 or 1024²: "Kbps" is multiplied once, while "Mbps",
     * any other text and null are multiplied twice. Example: 10 with "Mbps" gives 10 × 1024 × 1024
     * = 10485760, and 10 with "Kbps" gives 10240.
     */
    private fun getSpeedInBytes(speed: Float, unit: String?): Float {
        var speed1 = speed
        when (unit) {
            "Kbps" -> return speed1 * 1024f
            "Mbps" -> speed1 *= 1024f
            else -> speed1 *= 1024f
        }
        return speed1 * 1024f
    }

    private fun hideTextViewIndicator() {
        txtViewPingIndicator?.hide()
        txtViewDownloadIndicator?.hide()
        txtViewUploadIndicator?.hide()
    }

    /**
     * Binds sheetBehavior, which the click handler and setSelectedServer need, resets the results,
     * and starts a Google location lookup only when the presenter has no remembered location.
     */
    private fun init() {
        sheetBehavior = BottomSheetBehavior.from(bottomSheetSpeedTestRoot)
        initSpeedResults()
        initListeners()
        dotAnimationShowIndicatorHideTextView(
            txtViewPing,
            txtViewPingIndicator
        )
        // With a remembered location the Google API set-up is skipped and locationExist is set.
        if (presenter?.getMyLastRememberLocation() != null) {
            locationExist = true
        } else {
            val locationApiHelper = LocationGoogleApiHelper(context, this)
            locationApiHelper.initGoogleApi()
        }
    }

    private fun initListeners() {
        // The callback only logs state changes; onSlide is empty.
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> Timber.i("BottomSheetBehavior.STATE_HIDDEN")
                    BottomSheetBehavior.STATE_EXPANDED -> Timber.i("BottomSheetBehavior.STATE_EXPANDED")
                    BottomSheetBehavior.STATE_COLLAPSED -> Timber.i("BottomSheetBehavior.STATE_COLLAPSED")
                    BottomSheetBehavior.STATE_DRAGGING -> Timber.i("BottomSheetBehavior.STATE_DRAGGING")
                    BottomSheetBehavior.STATE_SETTLING -> Timber.i("BottomSheetBehavior.STATE_SETTLING")
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> Timber.i("BottomSheetBehavior.STATE_HALF_EXPANDED")
                }
            }

            override fun onSlide(view: View, v: Float) {
            }
        })
    }

    private fun initSpeedResults() {
        speedView?.unit = ""
        // Gauge starts at 0–100 with no ticks; setDynamicTicks later widens the range.
        speedView?.setMinMaxSpeed(0, 100)
        speedView?.setTickNumber(0)
        hideTextViewIndicator()
        dotAnimationHideIndicatorShowTextView(
            txtViewPing,
            txtViewPingIndicator
        )
        dotAnimationHideIndicatorShowTextView(
            txtViewDownload,
            txtViewDownloadIndicator
        )
        dotAnimationHideIndicatorShowTextView(
            txtViewUpload,
            txtViewUploadIndicator
        )
        rootResultsSpeed?.visibility = View.VISIBLE
        txtViewPing?.text = "N/A"
        txtViewDownload?.text = "N/A"
        txtViewUpload?.text = "N/A"
    }

    /**
     * Hides the results, gauge, ping progress, footer and slide handle, and shows only the
     * no-connection view.
     */
    private fun noInternetConnection() {
        rootResultsSpeed?.visibility = View.GONE
        rootSpeedViewLayout?.visibility = View.GONE
        pingProgressRelativeLayout?.visibility = View.GONE
        footerSpeedTestRoot?.visibility = View.GONE
        slideUp?.visibility = View.GONE
        rootNoInternetConnection?.visibility = View.VISIBLE

    }


    /**
     * Bound in onViewCreated and unbound in onDestroyView; once connected it starts location
     * updates on the service and marks the fragment as bound.
     */
    private val mServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()
            mBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            mBound = false
        }
    }


    @SuppressLint("WrongConstant")
    private fun setUpAdapter() {
        // The fragment passes itself as the adapter's selection listener; rows arrive later
        // through setSpeedTestServers and appendData.
        bottomAdapter = BottomSheetServersAdapter(this)
        serversRecycleList?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        serversRecycleList?.adapter = bottomAdapter
        presenter?.loadServers()
    }

    /**
     * Moves the gauge needle on the UI thread; a null value moves it to 0, and nothing happens
     * while the fragment has no activity.
     */
    private fun setUpSpeedViewDefaultValues(unit: String?, value: Float?, durationAnimation: Int) {
        activity?.runOnUiThread {
            speedView?.unit = unit
            speedView?.speedTo(value ?: 0f, durationAnimation.toLong())
        }
    }

    /**
     * The button becomes INVISIBLE at once, so its place in the layout is kept while the
     * bounce-out animation runs.
     */
    private fun speedTestBtnSetVisibilityGone() {
        ViewAnimator
            .animate(speedTestBtn)
            .bounceOut()
            .duration(400)
            .start()
        speedTestBtn?.visibility = View.INVISIBLE
    }

    /**
     * Also hides the bottom sheet and shows the slide handle, so the server list is reached
     * through the handle once a run ends.
     */
    private fun speedTestBtnSetVisibilityVisible() {
        ViewAnimator
            .animate(speedTestBtn)
            .bounceIn()
            .duration(400)
            .start()
        bottomSheetSpeedTestRoot?.visibility = View.GONE
        speedTestBtn?.visibility = View.VISIBLE
        slideUp?.visibility = View.VISIBLE
    }

    private fun startOoklaSpeedTest() {
        // Handler on the main looper that checkValue uses to post its retries.
        ooklaTestHandler = Handler(Looper.getMainLooper())
        // JavaScript and DOM storage must be on for the test page to run and for
        // evaluateJavascript to read its tiles.
        webViewOokla.settings.javaScriptEnabled = true
        webViewOokla.settings.domStorageEnabled = true
        webViewOokla.settings.loadWithOverviewMode = true
        webViewOokla.settings.useWideViewPort = true
        webViewOokla.settings.builtInZoomControls = true
        val userAgent = webViewOokla.settings.userAgentString
        var newUserAgent = userAgent
        // Replaces the platform part of the user agent with a desktop Linux one
        try {
            val version = webViewOokla.settings.userAgentString
            // Example: "Mozilla/5.0 (Linux; Android 10) AppleWebKit" has its first "(…)" section,
            // brackets included, replaced, giving "Mozilla/5.0 X11; Linux x86_64 AppleWebKit".
            // With no "(" the indexes are invalid, substring throws, and the catch keeps the old
            // agent.
            val startIndex = userAgent.indexOf("(", 0, false)
            val endIndex = userAgent.indexOf(")", 0, false) + 1
            val extractedUserAgentSection = version.substring(startIndex, endIndex)
            newUserAgent =
                webViewOokla.settings.userAgentString.replace(
                    extractedUserAgentSection,
                    "X11; Linux x86_64"
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        webViewOokla.settings.userAgentString = newUserAgent
        // The page URL comes from a system property, with a fixed default when the property is
        // unset.
        webViewOokla.loadUrl(System.getProperty("imnos.speedtest.page.url", "https://speed-test.example"))
        webViewOokla.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Skips everything once the fragment is no longer attached, since the views below
                // belong to it.
                if (!isAdded) {
                    return
                }
                rlooklaTest.visibility = View.GONE
                webViewOokla.visibility = View.VISIBLE
                // Initial scale is the view's vertical scale times 90 percent; for example, scaleY
                // 1.0 gives 90.
                val zoom = (view.scaleY * 90).toInt()
                view.setInitialScale(zoom)
                // Clicks the first element with the start button's classes to begin the web test;
                // its result is ignored.
                webViewOokla.evaluateJavascript(
                    "document.getElementsByClassName('button background-primary-hover text-primary')[0].click()",
                    null
                )
                // Waits 5 s after the click before the first ping poll, which begins the chain
                // ping, then download, then upload.
                Handler(Looper.getMainLooper()).postDelayed({
                    checkValue(
                        "document.getElementsByClassName('result-tile result-tile-ping')[0].getElementsByClassName('number monochrome-primary')[0].innerText",
                        "PING"
                    )

                }, 5000L)

            }
        }
    }

    /**
     * Stores the web download result, converted by getSpeedInBytes, for the final insert, logs the
     * download-finish and upload-start events, and starts the upload poll. Coming from checkValue,
     * b is numeric or null, and null becomes 0.
     */
    internal fun updateDownload(b: String?, c: String?) {
        HandlerUtils.runOnUiThread {
            downloadSpeedDB = getSpeedInBytes(b?.toFloat() ?: 0f, c)
            presenter?.dbEventInsert("Download Finish")
            presenter?.dbEventInsert("Upload Start")
            checkValue(
                "document.getElementsByClassName('result-tile result-tile-upload')[0].getElementsByClassName('number monochrome-primary')[0].innerText",
                "UPLOAD"
            )
        }
    }

    /**
     * Stores the ping and server text, then starts the download poll on the UI thread; a null ping
     * is stored as 0.
     */
    internal fun updatePingTest(ping: String?, serverName: String?) {
        serverUrl = serverName
        pingDB = ping?.toFloat() ?: 0f
        HandlerUtils.runOnUiThread(Runnable {
            presenter?.dbEventInsert("Download Start")
            checkValue(
                "document.getElementsByClassName('result-tile result-tile-download')[0].getElementsByClassName('number monochrome-primary')[0].innerText",
                "DOWNLOAD"
            )
        })
    }

    /**
     * Last step of the web chain: it re-runs the NR check, converts the upload, and hands
     * download, upload, ping, server text and technology to the presenter with the finish event. A
     * null ping becomes 0 and a null server text becomes "".
     */
    internal fun updateUpload(b: String?, c: String?) {
        HandlerUtils.runOnUiThread {
            presenter?.dbEventInsert("Upload Finish")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (context?.let {
                        ContextCompat.checkSelfPermission(it, Manifest.permission.READ_PHONE_STATE)
                    } == PackageManager.PERMISSION_GRANTED) {
                    if (StaticGlobalSave.telephonyManager.serviceState.toString()
                            .contains("isNrAvailable = true")
                    ) {
                        signalTechnology = "NR5GNSA"
                    } else {
                        signalTechnology = NetworkUtil.findSignalTechnology(
                            NetworkUtil.isWifiORMobileDataConnected(context),
                            context
                        )
                    }
                }
            }
            val speed = getSpeedInBytes(b?.toFloat() ?: 0f, c)
            Timber.e("@@@   called")
            presenter?.setUpDbForInsert(
                downloadSpeedDB,
                speed,
                pingDB ?: 0f,
                serverUrl ?: "",
                signalTechnology,
                "Speed Test Finish"
            )
        }
    }

    /**
     * Returns false only when all three permissions are denied; example: fine location denied,
     * coarse location granted and phone state denied gives true. A null context also counts as not
     * granted.
     */
    fun checkPermissions(): Boolean {
        if (context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } != PackageManager.PERMISSION_GRANTED
            && context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } != PackageManager.PERMISSION_GRANTED
            && context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_PHONE_STATE
                )
            } != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return true
    }

    override fun dismissLoading() {
        speedTestBtnSetVisibilityVisible()
    }

    /**
     * Hides both progress views and shows the gauge.
     */
    override fun dismissPingLoading() {
        rlpingFastServer?.visibility = View.GONE
        pingProgressRelativeLayout?.visibility = View.GONE
        rootSpeedViewLayout?.visibility = View.VISIBLE
    }

    override fun errorWIthLocationSettings(message: String?) {
        Timber.d(message)
        message?.let { showToastMessage(it) }
    }

    /**
     * With a null message nothing is shown and the start button stays hidden.
     */
    override fun errorWhilePingBadServer(message: String?) {
        Timber.d(message)
        message?.let {
            showToastMessage("$message. Changing of test server would be good.")
            speedTestBtnSetVisibilityVisible()
        }
    }

    /**
     * Like the bad-server case, but it also clears isDone, so a later setPingUpdateUi does not
     * start the download.
     */
    override fun errorWhilePingServer(message: String?) {
        Timber.d(message)
        message?.let {
            showToastMessage("$message. Changing of test server would be good.")
            speedTestBtnSetVisibilityVisible()
            isDone = false
        }
    }

    override fun injectDependencies() {
        DaggerSpeedTestComponent.builder().applicationComponent(imnosApplication?.component)
            .speedTestModule(SpeedTestModule(this)).build().inject(this)
    }

    override fun noNeedToShowDialog() {
        Timber.d("no Need To ShowDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code that showDialogForResult uses; accepting the GPS dialog starts
        // both the presenter test and the web test, which onViewCreated skipped.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                presenter?.startSpeedTest(ooklaServersTable)
                startOoklaSpeedTest()
            } else {
                showToastMessage("Enable GPS for better results")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.editable_toolbar, menu)
    }

    override fun onDetach() {
        super.onDetach()
        // Tears down web views and pending test callbacks, then asks the presenter to unregister
        // its receiver and stop its service.
        webViewOokla?.removeAllViews()
        Timber.e("onDetach")
        destroyTestHandler()
        presenter?.unRegisterBroadCastReceiverStopService(context)

    }

    override fun onDestroyView() {
        // Undoes the bind from onViewCreated and clears the service reference before the view goes
        // away.
        activity?.unbindService(mServiceConnection)
        mBound = false
        locationService = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Assumes the host is MainActivity, because the cast throws otherwise; pending test work
        // is cancelled only when another fragment is current and the presenter reports a started
        // test.
        if ((activity as MainActivity).getCurrentFragment() != this) {
            if (presenter?.currentTestStatus == TestStatus.STARTED) {
                destroyTestHandler()
            }
        }
        super.onStop()
        // The location service is stopped on every stop, whether or not a test was cancelled.
        val intent = Intent(activity, LocationUpdatesService::class.java)
        activity?.stopService(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_new_speed_test))
        // The hosting context must implement IMainMVP.View, or this cast throws.
        mainView = context as IMainMVP.View?
        downloadSpeed = DownloadSpeed(this, 1, context)
        uploadSpeed = UploadSpeed(this, 1, context)
        presenter?.setUpTelephonyManager(context)
        // Starts with the gauge and button hidden and the ping progress shown, until the presenter
        // reports a server.
        speedTestBtn?.visibility = View.GONE
        rootSpeedViewLayout?.visibility = View.GONE
        footerSpeedTestRoot?.visibility = View.INVISIBLE
        bottomSheetSpeedTestRoot?.visibility = View.GONE
        pingProgressRelativeLayout?.visibility = View.VISIBLE
        val intent = Intent(activity, LocationUpdatesService::class.java)
        // activity!! throws if the fragment is detached at this point.
        activity!!.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
        setHasOptionsMenu(true)
        val locationApiHelper = LocationGoogleApiHelper(context, this)
        locationApiHelper.initGoogleApi()

        if (NetworkRequestUtils.isNetworkConnected(context)) {
            rootNoInternetConnection?.visibility = View.GONE
            presenter?.findMyPublicIpAddress()
        } else {
            showToastMessage("Open your internet connection")
            noInternetConnection()
        }
        // With GPS already on, the test starts at once; otherwise it waits for the GPS dialog
        // result in onActivityResult.
        if (locationApiHelper.isGpsEnable(activity as BaseActivity)) {
            presenter?.startSpeedTest(ooklaServersTable)
            HandlerUtils.runOnUiThread(Runnable {
                presenter?.dbEventInsert("Speed Test Start")
            })
            startOoklaSpeedTest()
        }
    }

    override fun serverUpdateRatingSpeedInterface(
        server: OoklaServersTable,
        rating: Double,
        jsonObject: JsonObject?
    ) {
        presenter?.updateServerRating(server, rating, jsonObject)
    }

    override fun setDownloadSpeedUi(downloadSpeed: Float) {
        this.downloadSpeedDB = downloadSpeed
    }

    override fun setDownloadSpeedZeroAndGoToUpload() {
        activity?.runOnUiThread {
            dotAnimationHideIndicatorShowTextView(
                txtViewDownload,
                txtViewDownloadIndicator
            )
            txtViewDownload?.text = "0"
            speedView?.speedTo(0F)
            startUploadMeasurement()
        }
    }

    /**
     * Rounds the value and uses it as the gauge maximum with 5 ticks; example: 87.6 gives a range
     * of 0–88, and null gives 0–0.
     */
    fun setDynamicTicks(speedValueWithPlusSpeed: Float?) {
        val speedValueWithPlusSpeed1 =
            Math.round(speedValueWithPlusSpeed ?: 0f)
        Math.round((speedValueWithPlusSpeed1 / 9).toDouble())
        activity?.runOnUiThread {
            speedView?.setMinMaxSpeed(0, speedValueWithPlusSpeed1)
            speedView?.setTickNumber(5)
        }
    }

    /**
     * Shows the final download on the UI thread, passes it to the presenter, and schedules upload
     * 700 ms later on handlerDelay, which destroyTestHandler can cancel.
     */
    override fun setFinalDownloadSpeedTestResult(b: Float) {
        activity?.runOnUiThread {
            presenter?.dbEventInsert("Download Finish")
            speedView?.speedTo(0F)
            dotAnimationHideIndicatorShowTextView(
                txtViewDownload,
                txtViewDownloadIndicator
            )
            txtViewDownload?.text = ViewUtils.getFileSizeString(b)
        }
        presenter?.getDownloadSpeed(b)
        // startUploadMeasurement only runs once per run, because of isUploadCompleted, so this
        // call and setDownloadSpeedZeroAndGoToUpload cannot both start an upload.
        handlerDelay.postDelayed({ startUploadMeasurement() }, delayAnimationSpeed.toLong())
    }

    override fun setFinalUploadSpeedTestResult(b: Float) {
        // Clears the upload guard so the next run can upload, then stores and reports the result.
        isUploadCompleted = false
        setUploadSpeedUi(b)
        Timber.i("speed_upload_final %s", ViewUtils.getFileSizeString(b))
        presenter?.getUploadSpeed(b)
        activity?.runOnUiThread {
            speedView?.speedTo(0F)
            dotAnimationHideIndicatorShowTextView(
                txtViewUpload,
                txtViewUploadIndicator
            )
            txtViewUpload?.text =
                ViewUtils.getFileSizeString(b)
            // The button comes back 700 ms after the gauge resets, ending the native run.
            handlerDelay.postDelayed(
                { speedTestBtnSetVisibilityVisible() },
                delayAnimationSpeed.toLong()
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setPingUpdateUi(server: OoklaServersTable?) {
        // Runs only while isDone is set; example: a server ping of 23.6 shows "24 ms", then the
        // native download starts.
        if (isDone) {
            pingDB = server?.ping?.toFloat()
            dotAnimationHideIndicatorShowTextView(
                txtViewPing,
                txtViewPingIndicator
            )
            if (pingDB != null)
                txtViewPing?.text =
                    "${Math.round(pingDB ?: 0f)}" + " ms"
            startDownloadMeasurement()
        }
    }

    /**
     * Both progress callbacks show the value as returned by ViewUtils.getFileSizeDouble under the
     * fixed label "Mbps", moving the needle over 400 ms.
     */
    override fun setProgressDownloadSpeedTest(progressSpeedTest: BigDecimal, progress: Float) {
        setUpSpeedViewDefaultValues(
            "Mbps",
            ViewUtils.getFileSizeDouble(progressSpeedTest.toFloat()),
            speedMoveAnimation
        )
    }

    override fun setProgressUploadSpeedTest(progressSpeedTest: BigDecimal, progress: Float) {
        setUpSpeedViewDefaultValues(
            "Mbps",
            ViewUtils.getFileSizeDouble(progressSpeedTest.toFloat()),
            speedMoveAnimation
        )
    }

    /**
     * A server picked from the list replaces the current one in the fragment, the static holder
     * and both helpers, clears stored speeds and collapses the sheet.
     */
    override fun setSelectedServer(server: OoklaServersTable?) {
        ooklaServersTable = server
        SpeedTestStaticData.STATIC_OOKLA_SERVER = ooklaServersTable
        downloadSpeed?.setServer(server)
        uploadSpeed?.setServer(ooklaServersTable)
        serverTextViewSpeedTest?.text = ImnosUtils.createCustomServerUrl(server)
        downloadSpeedDB = 0f
        uploadSpeedDB = 0f
        animateTopResultsViews()
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * bool is kept as serverExist; the server goes to both helpers, and the footer, gauge and
     * start button are revealed.
     */
    override fun setServerModelAfterInit(bool: Boolean, server: OoklaServersTable?) {
        Timber.e("server %s", Gson().toJson(server))
        serverExist = bool
        this.ooklaServersTable = server
        downloadSpeed?.setServer(server)
        uploadSpeed?.setServer(ooklaServersTable)
        ViewAnimator
            .animate(footerSpeedTestRoot)
            .slideBottom()
            .duration(400)
            .start()
        footerSpeedTestRoot?.visibility = View.VISIBLE
        slideUp?.visibility = View.VISIBLE
        serverTextViewSpeedTest?.text = ImnosUtils.createCustomServerUrl(server)
        findSignalTechnology()
        pingProgressRelativeLayout?.visibility = View.GONE
        rootSpeedViewLayout?.visibility = View.VISIBLE
        speedTestBtnSetVisibilityVisible()

    }

    @SuppressLint("MissingPermission")
    override fun setSpeedTestServers(servers: List<OoklaServersTable>) {
        Timber.i("setServersListWithSm %s", Gson().toJson(servers))
        // Servers without coordinates are measured from 0,0; distance is truncated to an int.
        for (server in servers) {
            val serverLatLng =
                LatLng(
                    server.lat ?: 0.0,
                    server.lon ?: 0.0
                )
            val distanceBetweenTwoPoints =
                LocationUtils.distanceBetweenTwoPoints(serverLatLng, StaticGlobalSave.LAST_REMEMBER_LAT_LNG)
            server.distance = distanceBetweenTwoPoints.toInt()
            serverList.add(server)
        }
        // Sorts by ascending distance, and equal distances by host name; host!! throws if a tied
        // server has no host.
        serverList.sortWith { o1, o2 ->
            if (o1.distance != o2.distance)
                o1.distance - o2.distance
            else
                o1.host!!.compareTo(o2.host!!)
        }

        // Moves servers whose sponsor matches the carrier name to the front of the list
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val carrierName: String? = StaticGlobalSave.telephonyManager.serviceState?.operatorAlphaLong
            var iter = 0
            var i = 0
            for (server in serverList) {
                // Carrier and sponsor match when either contains the other, ignoring case;
                // sponsor!! throws if a server has no sponsor.
                if (carrierName != null && carrierName.contains(serverList[i].sponsor!!, true)) {
                    // Each match is swapped into slot iter. Example: for [A, B, C] where only C
                    // matches, swap(0, 2) gives [C, B, A], so the order of servers that do not
                    // match can change.
                    Collections.swap(serverList, iter, serverList.indexOf(serverList[i]))
                    iter++
                } else if (carrierName != null && serverList[i].sponsor!!.contains(carrierName, true)) {
                    Collections.swap(serverList, iter, serverList.indexOf(serverList[i]))
                    iter++
                }
                i++
            }
        }
        // The whole accumulated list is handed to the adapter on every call.
        bottomAdapter?.appendData(serverList)
    }

    override fun setUploadSpeedUi(uploadSpeed: Float) {
        uploadSpeedDB = uploadSpeed

    }

    override fun setUploadSpeedZeroAndFinish() {
        activity?.runOnUiThread {
            speedView?.speedTo(0F)
            dotAnimationHideIndicatorShowTextView(
                txtViewUpload,
                txtViewUploadIndicator
            )
            txtViewUpload?.text = "0"
            speedTestBtnSetVisibilityVisible()

        }

    }

    /**
     * Opens the location-settings resolution with request code 1000, which onActivityResult
     * handles.
     */
    override fun showDialogForResult(status: Status) {
        Timber.d("showDialogForResult")
        try {
            if (activity != null) {
                startIntentSenderForResult(
                    status.resolution.intentSender,
                    1000,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override fun showErrorMessage(message: String) {
        showToastMessage(message)
    }

    override fun showLoading() {
        speedTestBtnSetVisibilityGone()
    }

    override fun showPingLoading() {
        // progressInnerTextView is used without a null check here, unlike most view accesses.
        progressInnerTextView.text = "Ping..."
        pingProgressRelativeLayout?.visibility = View.VISIBLE
        rootSpeedViewLayout?.visibility = View.GONE
    }

    override fun showServerLoading() {
        progressInnerTextView?.visibility = View.GONE
        pingProgressRelativeLayout?.visibility = View.GONE
        tvFastServer.text = "Checking Best Server..."
        rlpingFastServer?.visibility = View.VISIBLE
        rootSpeedViewLayout?.visibility = View.GONE
    }

    @OnClick(R.id.speedTestBtn)
    @Throws(CancellationException::class)
    fun speedTestBtn() {
        // Resets the ping gate and the upload guard before asking the presenter to start a new run
        // with the current server.
        isDone = true
        animateTopResultsViews()
        slideUp?.visibility = View.GONE
        bottomSheetSpeedTestRoot?.visibility = View.GONE
        speedTestBtnSetVisibilityGone()
        isUploadCompleted = false
        presenter?.startSpeedTest(ooklaServersTable)

    }

    override fun startDownloadMeasurement() {
        presenter?.dbEventInsert("Download Start")
        dotAnimationShowIndicatorHideTextView(
            txtViewDownload,
            txtViewDownloadIndicator
        )
        // Posts the download helper as a runnable on downloadHandler; a null helper posts nothing.
        downloadSpeed?.let { downloadHandler.post(it) }
    }

    override fun startUploadMeasurement() {
        // Guard: the first call per run sets isUploadCompleted and posts the upload helper, while
        // later calls do nothing until setFinalUploadSpeedTestResult or the start button clears
        // it.
        if (!isUploadCompleted) {
            isUploadCompleted = true
            presenter?.dbEventInsert("Upload Start")
            dotAnimationShowIndicatorHideTextView(
                txtViewUpload,
                txtViewUploadIndicator
            )
            uploadSpeed?.let { uploadHandler.post(it) }
        }

    }

    override fun getLayout(): Int {
        return R.layout.fragment_speed_test
    }

}
