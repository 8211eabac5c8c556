package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.evberel.R
import com.evberel.data.model.CarrierAggregationModel
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.ScriptTestType
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.DownloadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpDownloadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpUploadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.UploadSpeed
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.dashboard.adapter.CarriersAggregationAdapter
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.presentation.views.LabelValueView
import com.evberel.utils.GoogleMapUtils
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ViewUtils
import com.takusemba.spotlight.Spotlight

import java.math.BigDecimal

import timber.log.Timber

class ScenarioMapActivity() : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(),
    IScenarioMap.View,
    SpeedTestInterface.ISpeedDataTestView, SpeedTestInterface.IFtpTestView,
    OnMapReadyCallback, AdapterView.OnItemSelectedListener, ILocationHelper, IScreenShotMap,
    ICustomAlertDialog, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMarkerClickListener {

    private lateinit var carrierAdapter: CarriersAggregationAdapter
    private lateinit var serverModel: OoklaServersTable

    private lateinit var downloadSpeed: DownloadSpeed
    private lateinit var downloadHandler: Handler

    private lateinit var uploadSpeed: UploadSpeed
    private lateinit var uploadHandler: Handler

    private var speedIterations = 0

    //ftp download
    private lateinit var ftpDownloadSpeedTest: FtpDownloadSpeedTest
    private lateinit var downloadFtpHandler: Handler
    //ftp upload
    private lateinit var ftpUploadSpeedTest: FtpUploadSpeedTest
    private lateinit var uploadFtpHandler: Handler

    var smsSequenceObject:ScenarioHelperObject?=null

    private var googleMap: GoogleMap?=null

    private var mNotificationHelper: NotificationHelper?=null
    var serverUrl: String?=null
    private var progressForNotification=0
    private var progressSpeedTest = 0
    var southCoordinate: LatLng?=null
    var telephonyManager: TelephonyManager?=null

    var spotlight: Spotlight?=null


    /**
     * The caller must already hold location permission. Enabling my-location without it throws a
     * SecurityException.
     */
    @SuppressLint("MissingPermission")
    fun setUpMapConfiguration(){
        GoogleMapUtils.setUpMapConfiguration(this,googleMap)
        // With no map yet, the my-location layer is skipped.
        googleMap?.let {
            it.isMyLocationEnabled = true
        }
        MapsInitializer.initialize(this)
    }

    override fun setUpSequenceTest() {
        // All four test runners receive the same DATA_TEST_RX_CODE and this activity as their
        // callback view.
        downloadSpeed = DownloadSpeed(this, StaticGlobalSave.DATA_TEST_RX_CODE, this)
        ftpDownloadSpeedTest = FtpDownloadSpeedTest(this, this,StaticGlobalSave.DATA_TEST_RX_CODE)
        ftpUploadSpeedTest = FtpUploadSpeedTest(this, this,StaticGlobalSave.DATA_TEST_RX_CODE)
        uploadSpeed = UploadSpeed(this, StaticGlobalSave.DATA_TEST_RX_CODE, this)
        // The no-arg Handler() binds to the calling thread's Looper. This must run on a thread
        // that has one, such as the main thread, or it throws.
        downloadHandler = Handler()
        uploadHandler = Handler()
        downloadFtpHandler = Handler()
        uploadFtpHandler = Handler()
    }

    @SuppressLint("MissingPermission")
    override fun setUpdateToNetWorkContent(telephonyManagerModel: TelephonyManagerModel){
        // Clear before appending so repeated network updates do not pile up entries.
        carrierAdapter.clearData()
        val model = ArrayList<CarrierAggregationModel>()
        val carrierCollection = telephonyManagerModel.carrierAggregation
        // Only the first two carriers are shown
        if (carrierCollection.size > 2) {
            val reducedList: MutableList<CarrierAggregationModel> = mutableListOf()
            // 0..1 is inclusive, so exactly indices 0 and 1 are kept.
            for (i in 0..1) {
                reducedList.add(carrierCollection[i])
            }
            carrierAdapter.appendData(reducedList)
        } else {
            carrierAdapter.appendData(telephonyManagerModel.carrierAggregation?.toList())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            StaticGlobalSave.telephonyManager?.serviceState?.let {
                it.cellBandwidths?.let {
                    for (bandWidthValue in it){
                        if(bandWidthValue>0){
                            // cellBandwidths are in kHz. Integer division happens before toFloat,
                            // so 20000 becomes "20.0" and 1400 becomes "1.0". When several values
                            // are positive, the last one wins.
                            findViewById<LabelValueView>(R.id.txtViewBWMHZ).setValue(((bandWidthValue/1000).toFloat()).toString())
                        }
                    }
                }
            }
        }

        Log.i("devtrace","call me ribbon")

        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setValue(telephonyManagerModel.pci?.toString())
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setValue(telephonyManagerModel.rsrp?.toString())

        if(telephonyManagerModel.networkType=="NR5GSA"){
            findViewById<TextView>(R.id.txtViewNetworkType).text = "5G(SA)"
        }else if(telephonyManagerModel.networkType=="NR5GNSA"){
            findViewById<TextView>(R.id.txtViewNetworkType).text = "5G(NSA)"
        }else{
            findViewById<TextView>(R.id.txtViewNetworkType).text = telephonyManagerModel?.networkType
        }

        // SA is never overridden. For other types on API 28+, the text set above is replaced with
        // 5G(NSA) when the ServiceState text contains "isNrAvailable = true". This depends on the
        // format of ServiceState.toString().
        if(!telephonyManagerModel.networkType.equals("NR5GSA",false)){
            if(Build.VERSION.SDK_INT >= 28){
                if(StaticGlobalSave.telephonyManager.serviceState.toString().contains("isNrAvailable = true",false)){
                    findViewById<TextView>(R.id.txtViewNetworkType).text = "5G(NSA)"
                }
            }
        }


        val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // The text is set to "On" only. Nothing in this method sets it back when Wi-Fi drops.
        if(mWifi?.isConnectedOrConnecting ?: false){
            findViewById<TextView>(R.id.textViewWifi).text = "On"
        }

        findViewById<LabelValueView>(R.id.scenarioPci).setValue(telephonyManagerModel.pci?.toString())
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setValue(telephonyManagerModel.rsrp?.toString())
        findViewById<LabelValueView>(R.id.scenarioLacTac).setValue(telephonyManagerModel.lacTac?.toString()?:null)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val singleNetworkType = NetworkUtil.getSignalNetworkType(this)
            if(singleNetworkType=="LTE"){
                // On API 26+ with an LTE signal the Band field shows cqi. In every other case it
                // shows "-".
                findViewById<LabelValueView>(R.id.txtViewBand).setValue(ImnosMtUtils.getRfValueCheckMaxInt(telephonyManagerModel?.cqi.toString()))
            }else{
                findViewById<LabelValueView>(R.id.txtViewBand).setValue("-")
            }
        }else{
            findViewById<LabelValueView>(R.id.txtViewBand).setValue("-")
        }

        if(telephonyManagerModel.roaming){
            // Roaming is marked by appending " (R)" to the operator name.
            findViewById<LabelValueView>(R.id.txtViewOperator).setValue("${telephonyManagerModel.operator} (R)")
        }else{
            findViewById<LabelValueView>(R.id.txtViewOperator).setValue(telephonyManagerModel.operator)
        }

        findViewById<LabelValueView>(R.id.txtViewMccMnc).setValue(telephonyManagerModel.mncMcc)
        findViewById<LabelValueView>(R.id.scenarioMccMnc).setValue(telephonyManagerModel.mncMcc)
        findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)

        // A result of "-1" is shown as N/A instead of the raw number. The same rule applies to
        // frequency below.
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

        // This runs last, after every field above has been set.
        furtherValuePopulation(telephonyManagerModel)
    }

    override fun setUpdateViewForFirstTestType(firstTestType: String) {
        // Every test panel and triangle is hidden first. A type matching none of the branches
        // leaves all of them hidden.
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

    override fun setProgressUploadSpeedTest(progressValueSpeedTest: BigDecimal, progress: Float) {
        runOnUiThread {
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = progress.toInt()
        }

        if(progressForNotification!=0){
            // Notify only once progress passes the running total plus 5. The total adds up each
            // notified progress value rather than storing the last one. Example: a call at 3
            // notifies and the total becomes 3. A call at 7 is skipped because 7 is not above 8. A
            // call at 9 notifies and the total becomes 12.
            if(progress>(progressForNotification+5).toFloat()){
            mNotificationHelper?.updateProgressNotification("Upload test - $progressSpeedTest/${speedIterations}","Upload : ${ViewUtils.getFileSizeString(progressValueSpeedTest.toLong())}",progress.toInt())
        }else{
            // Returning here also skips the addition below, so a skipped update never raises the
            // threshold.
            return
        }
        }else{
            // The first call always notifies. A progress of 0 leaves the total at 0, so the next
            // call notifies too.
            mNotificationHelper?.updateProgressNotification("Upload test - $progressSpeedTest/${speedIterations}","Upload : ${ViewUtils.getFileSizeString(progressValueSpeedTest.toLong())}",progress.toInt())
        }
        progressForNotification += progress.toInt()
    }

    override fun setProgressFptUploadSpeed(progressSpeedTest: BigDecimal, progress: Float) {
        // The progress bar is touched only on the UI thread. The notification update below runs on
        // the calling thread.
        runOnUiThread {
            findViewById<ProgressBar>(R.id.progressBarBottomTest).progress = progress.toInt()
        }

        if(progressForNotification!=0){
            // Same threshold rule as the HTTP upload, and it shares the progressForNotification
            // total.
            if(progress>(progressForNotification+5).toFloat()){
                // In this method progressSpeedTest is the BigDecimal parameter, which shadows the
                // field of the same name. The title therefore shows the transferred amount.
                mNotificationHelper?.updateProgressNotification("FTP Upload Test - $progressSpeedTest/${speedIterations}","Upload : ${ViewUtils.getFileSizeString(progressSpeedTest.toLong())}",progress.toInt())
            }else{
                return
            }
        }else{
            mNotificationHelper?.updateProgressNotification("FTP Upload Test - $progressSpeedTest/${speedIterations}","Upload : ${ViewUtils.getFileSizeString(progressSpeedTest.toLong())}",progress.toInt())
        }
        progressForNotification += progress.toInt()
    }

    override fun setRSRQ(rssnr: String?) {
        Timber.e("RSSNR $rssnr")
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).setValue(rssnr)
    }

    override fun setRsnrEcNoRxQual(argString: String) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
    }

    override fun setTA(argString: String) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
        // The safe call skips the update when the view is absent from the current layout.
        findViewById<LabelValueView>(R.id.txtViewTA)?.let { it.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString)) }
    }

    override fun setRsrpRscpRxLev(argString: String) {
        Log.i("devtrace","SignalStrengthRxQual : "+argString)
        Timber.e("RSSNR - SignalStrength: %s", argString)
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev)?.let { it.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString)) }
    }

    override fun setServerModelAfterInit(bool: Boolean?, ooklaServersTable: OoklaServersTable) {
        // The lateinit field is assigned before posting to the UI thread, so
        // makeTestAfterServerFind and later code can read serverModel.
        serverModel = ooklaServersTable
        runOnUiThread {
            findViewById<TextView>(R.id.scenarioServerResult).text = ImnosUtils.createCustomServerUrl(ooklaServersTable)
            // The test starts only after the server is known, and on the UI thread, right after
            // its URL is displayed.
            makeTestAfterServerFind(ooklaServersTable)
        }
    }


}
