package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.telephony.CellInfo
import android.telephony.PhoneStateListener
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.OnClick
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.testsResultsModels.SmsTestResults
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerScenarioMapComponent
import com.evberel.di.modules.ScenarioMapModule
import com.evberel.enums.TestType
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpDownloadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.views.CustomAlertDialog
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.utils.ViewUtils
import com.takusemba.spotlight.Spotlight
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

/**
 * This screen runs a scenario's script tests over a map: calls, incoming calls, SMS, HTTP, FTP and
 * idle steps. Each make*Test method records its sequence object, raises its progress counter and
 * updates that test's icon and step text.
 */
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

    var spotlight: Spotlight? = null
        private set

    private var googleMap: GoogleMap? = null

    var voiceSequenceObject: ScenarioHelperObject? = null
    var smsSequenceObject: ScenarioHelperObject? = null
    private var dataSequenceObject: ScenarioHelperObject? = null

    private var intentCall: Intent? = null

    var telephonyManager: TelephonyManager? = null
        private set

    var mNotificationHelper: NotificationHelper? = null
        private set

    private var callTimeout: Int = 0
    private var phoneNumber: String? = null
    private var callDuration: Int = 0
    private var ftpDownloadSpeedTest: FtpDownloadSpeedTest? = null
    /**
     * This is a nullable Boolean, compared with == true, so null behaves like false.
     */
    private var callTestFinish: Boolean? = false
    private var progressCall: Int = 0
    private var progressHttpTest: Int = 0
    private var progressSmsTest: Int = 0
    private var progressFtpTest: Int = 0
    private var progressIncomingCall: Int = 0
    private var downloadFtpHandler: Handler? = null
    private var rotate_backward: Animation? = null
    private var areFloadsBtnsOpen: Boolean? = false
    private var nineOneOneCallTimer: Timer? = null

    private var cellInfos: List<CellInfo>? = null

    var southCoordinate: LatLng? = null
        private set
    var northCoordinate: LatLng? = null
        private set

    var serverUrl: String? = null
        private set
    private var hostFtp: String? = null
    private var callIterations: Int = 0
    private var smsIterations: Int = 0
    private var httpIterations: Int = 0
    private var ftpIterations: Int = 0

    private var callTestCount: Int = 0
    private var canCameraAnimateToTheCenter: Boolean? = null
    private var customAlertDialog: CustomAlertDialog? = null

    val screenShotList: MutableList<String> = ArrayList()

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

    override fun googleMapAnimateCamera(latLng: LatLng) {
        if (canCameraAnimateToTheCenter == true)
            // The camera only moves when canCameraAnimateToTheCenter is true; null counts as
            // false. Zoom above 13 is kept and anything else becomes 14, so 12.5 goes to 14 and 15
            // stays 15.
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

    @SuppressLint("RestrictedApi")
    fun hideFabBtns() {
        // Only the plus button is animated, and only when the rotate animation exists. The three
        // secondary buttons are removed from layout with GONE.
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
        // Hiding every triangle and test view must come first. In the reverse order the selected
        // test would be hidden again.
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


    @SuppressLint("MissingPermission")
    fun initTelephony() {
        Log.i("imnosmtkotlin", "initTelephony()")

        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager!!.allCellInfo
        telephonyManager!!.cellLocation
        val mListener = object : PhoneStateListener() {
        }
        telephonyManager?.listen(mListener, PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_CELL_INFO)


        // This reads from StaticGlobalSave.telephonyManager, not the manager fetched above. That
        // field must be set before this runs, or !! throws.
        cellInfos = StaticGlobalSave.telephonyManager!!.allCellInfo
    }


    override fun makeActivityVisible() {
        // The activity is brought back at most once per finished call, because the flag is cleared
        // right after.
        if (callTestFinish == true) {
            returnActivityBackToTheFront()
            callTestFinish = false
        }
    }

    @SuppressLint("CheckResult")
    override fun makeCallTest(scriptSequenceObject: ScenarioHelperObject, callTestCount: Int) {
        Timber.e("Call :  " + StaticGlobalSave.getSmDfPostFormat().format(Date()))
        this.callTestCount = callTestCount
        voiceSequenceObject = scriptSequenceObject
        callTestFinish = false
        phoneNumber = scriptSequenceObject.scenario?.scriptTests?.get(scriptSequenceObject.testPosition)?.data?.phone
        callDuration = scriptSequenceObject.scenario?.scriptTests?.get(scriptSequenceObject.testPosition)?.data?.duration ?: 20
        // The timeout arrives as text and is read as seconds, since the 911 timer multiplies it by
        // 1000. A missing step, data or timeout falls back to 60, and non-numeric text makes
        // toInt() throw NumberFormatException.
        callTimeout = scriptSequenceObject.scenario?.scriptTests?.get(scriptSequenceObject.testPosition)?.data?.let { it.timeout?.toInt() } ?: 60
        // Counters are raised before the UI update, so the step text is 1-based: the first call
        // shows step 1 of callIterations.
        progressCall = progressCall.plus(1)


        // This has no effect while intentCall is null.
        intentCall?.data = Uri.parse("tel:$phoneNumber")

        // Emergency number: ask for confirmation and move on to the next test when the timeout passes
        if ("911".equals(phoneNumber)) {
            runOnUiThread {

                nineOneOneCallTimer = Timer()

                // The task fires once, callTimeout seconds later (60 gives 60000 ms), on the
                // Timer's own thread rather than the UI thread. It closes the dialog and asks the
                // presenter for the next script test.
                nineOneOneCallTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        Log.d("911", "timer called after timeOut")

                        customAlertDialog?.dismissDialog()

                        presenter?.doNextTestFromScriptTest(scriptSequenceObject)

                        cancel()
                    }
                }, (callTimeout * 1000).toLong())

                customAlertDialog?.setUpDialog(activity = this, message = "Are you sure you want to call 911?")
            }
        } else {
            startPhoneCall(callDuration, progressCall, callTestCount)

        }
    }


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

        // The FTP download starts 2 seconds after the UI update is queued. It is skipped when the
        // test or its handler is null.
        ftpDownloadSpeedTest?.let { downloadFtpHandler?.postDelayed(it, 2000L) }
    }

    override fun makeHttpTestUpdateUi() {
        runOnUiThread {
            presenter?.dbEventInsert("Http Test Start")
            progressHttpTest = progressHttpTest.plus(1)
            findViewById<IconWithTriangleScenarioView>(R.id.httpTestIconProgress).setIconColor(Color.GREEN)
            setTextProgressStepAnimationForTests(TestType.HTTP_TEST, progressHttpTest, httpIterations)

        }
    }

    override fun makeIdleTest(scriptSequenceObject: ScenarioHelperObject) {

        runOnUiThread {

            val progressBar = findViewById<ProgressBar>(R.id.progressBarBottomTest)

            progressBar.isIndeterminate = true
            progressBar.indeterminateTintList = ColorStateList.valueOf(ViewUtils.getAttributeColor(this, R.attr.mainGrey))

        }


    }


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
        // Incoming calls use their own defaults: duration 60 and timeout 120, where outgoing calls
        // use 20 and 60. Integer.parseInt throws NumberFormatException on non-numeric text.
        val timeout = scriptSequenceObject.scenario?.scriptTests?.get(scriptSequenceObject.testPosition)?.data?.timeout?.let { Integer.parseInt(it) }
                ?: 120

        voiceSequenceObject = scriptSequenceObject

        startIncomingCallTimeOutTimer(timeout)

    }


    private var smsResultsModel: SmsTestResults? = null

    override fun makeSmsTest(scenarioObject: ScenarioHelperObject, smsTestCount: Int) {
        // Any exception here, including one from SmsManager, is only logged. Nothing in this
        // method advances the script on failure.
        try {


            smsSequenceObject = scenarioObject

            // A fresh results object per SMS test keeps the number, message and start time of an
            // earlier run from carrying over.
            smsResultsModel = SmsTestResults()

            val phone = scenarioObject.scenario?.scriptTests?.get(scenarioObject.testPosition)?.data?.phone
            val msg = scenarioObject.scenario?.scriptTests?.get(scenarioObject.testPosition)?.data?.smsMessage

            smsResultsModel?.setPhoneNumber(phone)
            smsResultsModel?.setMessage(msg)
            smsResultsModel?.setTestStarted(Date())

            progressSmsTest = progressSmsTest.plus(1)

            runOnUiThread {
                findViewById<IconWithTriangleScenarioView>(R.id.smsTestIconProgress).setIconColor(ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor))
                setTextProgressStepAnimationForTests(TestType.SMS_TEST, progressSmsTest, smsIterations)

            }

            val smsManager = SmsManager.getDefault()
            // Both PendingIntents share request code 0 but carry different actions, so Android
            // keeps them as two separate broadcasts. Send and delivery results go to whatever
            // receivers listen for "SMS_SENT" and "SMS_DELIVERED".
            val sentIntent = PendingIntent.getBroadcast(this, 0, Intent("SMS_SENT"), 0)
            val deliveredIntent = PendingIntent.getBroadcast(this, 0, Intent("SMS_DELIVERED"), 0)
            smsManager.sendTextMessage(phone, null, msg, sentIntent, deliveredIntent)
            presenter?.dbEventInsert("SMS Send")
        } catch (e: Exception) {
            Timber.i(e.message)
            e.printStackTrace()
        }

    }


}
