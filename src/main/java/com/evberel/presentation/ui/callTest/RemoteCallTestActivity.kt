/*
 * Runs a scripted, repeated voice-call test and shows the live radio measurements taken while it
 * runs. The launching intent supplies a TestScripts parcel and a file name, a location updates
 * service is bound, and the presenter is handed this activity. When the presenter calls
 * setUpDefaultValuesFromSharedPrefs, init() builds the handlers and call intent, and
 * doCreateCallTestData schedules every iteration at once on itHandler. Each iteration either
 * reports flight mode or dials and schedules endCall. The presenter pushes signal, neighbour and
 * timeline updates back through the View methods and ends the run through stopPhoneCallAnimation
 * and onMeasurmentCompleted.
 */
package com.evberel.presentation.ui.callTest

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.data.model.CallTimeLineModel
import com.evberel.data.model.JsonScript
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.TestScripts
import com.evberel.data.model.cells5gdashboardCellsModel
import com.evberel.di.components.DaggerRemoteScriptCallTestComponent
import com.evberel.di.modules.CallTestModule
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.callActivity.GsmCall
import com.evberel.presentation.ui.callTest.adapter.CallTimeLineAdapter
import com.evberel.presentation.ui.callTest.dialog.DialogCallTestParameters
import com.evberel.presentation.ui.dashboard.adapter.NeighborCellAdapter
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.CallTestHelper
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.Date

import kotlinx.android.synthetic.main.activity_call_test.*

import timber.log.Timber

/**
 * Serves as both the presenter's View and its DialogCommunication target, so the presenter drives
 * the test and calls back into this activity.
 */
class RemoteCallTestActivity : BaseMvpActivity<iCallTestMVP.View, iCallTestMVP.Presenter>(), iCallTestMVP.View,
    iCallTestMVP.DialogCommunication {
    var locationService: LocationUpdatesService? = null
    private val TAG_SUPER = "super" + "_"
    private var intentCall: Intent? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Replaced in doCreateCallTestData by the script's number, or by "123456789" when the script
     * has none.
     */
    private var PHONE_NUMBER: String = "121"
    private var data: TestScripts? = null
    private var imnosApplication: IMNOSApplication? = null
    private var fileName: String? = null
    private var timeLineAdapter: CallTimeLineAdapter? = null
    private var dialogCallTestParameters: DialogCallTestParameters? = null
    private var callIntentFilter: IntentFilter? = null
    private var iBaseRemote: IBaseRemote? = null
    /**
     * The same list instance is handed to CallTimeLineAdapter in init(), so the adapter shows
     * whatever entries it holds.
     */
    private val mDataList = mutableListOf<CallTimeLineModel>()
    /**
     * Counts started iterations and is raised just before each makePhoneCall, so the first
     * timeline entry reads "Iteration : 1". recNormallyByStateChange passes it with CALL_ITERATION
     * to decide whether the last call is done.
     */
    private var currentProgress = 0
    /**
     * CALL_DURATION and CALL_IDLE are in seconds and are multiplied by 1000 wherever they are
     * scheduled.
     */
    private var CALL_DURATION = 60
    private var CALL_ITERATION = 10
    private var CALL_IDLE = 20
    /**
     * True while a test is running. onStop uses it to pull the activity back to the front, and
     * stopPhoneCallAnimation and onBackPressed clear it.
     */
    private var callEvent = false
    override fun injectDependencies() {
        DaggerRemoteScriptCallTestComponent.builder()
            .applicationComponent((application as IMNOSApplication).component)
            .callTestModule(CallTestModule())
            .build()
            .inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_call_test
    }

    /**
     * Created in init() and holds every pending iteration and end-call callback, so clearing it
     * cancels the rest of the run.
     */
    private var itHandler: Handler? = null
    private var callHandler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the activity turn the screen on when it is shown or brought back to the front.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        setSupportActionBar(toolbarCallTest)
        // Reads the intent extras before the presenter is set up, so data is already present if
        // the presenter calls setUpDefaultValuesFromSharedPrefs back.
        getData()
        showBackButton()
        // neighborAdapter is lateinit and must be built before setNeighboringCells can be called.
        initAdapter()
        rxPermissions =
            RxPermissions(this)
        presenter?.setUpCallTest(this)
        // BIND_AUTO_CREATE starts the service if needed. mServiceConnection then asks it for
        // location updates and sets mBound.
        bindService(Intent(this, LocationUpdatesService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)

    }


    private fun getData() {
        // When the extra is missing, data stays null and every script value falls back to its
        // default in setUpDefaultValuesFromSharedPrefs.
        data = intent.getParcelableExtra("remote_data")
        fileName = intent?.getStringExtra("file_name")
    }

    @SuppressLint("WrongConstant")
    private fun init() {
        itHandler = Handler()
        callHandler = Handler()

        recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        timeLineAdapter =
            CallTimeLineAdapter(this, mDataList)
        recyclerView.adapter = timeLineAdapter
        // This one intent is reused for every iteration. Its tel: URI is attached later in
        // doCreateCallTestData.
        intentCall = ImnosUtils.doForceMakeCallsWithFirstSimIfYouHaveDual()
    }

    private lateinit var neighborAdapter: NeighborCellAdapter

    @SuppressLint("WrongConstant")
    private fun initAdapter() {
        neighborAdapter =
            NeighborCellAdapter()
        neighborRecyclerView.itemAnimator = DefaultItemAnimator()
        neighborRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        neighborRecyclerView.adapter = neighborAdapter
    }

    /**
     * Guards unbindService, which both onBackPressed and onDestroy can reach. Resetting it after
     * unbinding stops the second path from unbinding again.
     */
    private var mBound: Boolean = false

    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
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

    /**
     * Posts every iteration up front with growing delays. With duration 60, idle 20 and 10
     * iterations, they fire at 0, 80000, 160000, up to 720000 ms. In flight mode the step is idle
     * only: 0, 20000, up to 180000 ms. Flight mode is checked once, when the iterations are
     * scheduled.
     */
    private fun callRepeated() {
        callEvent = true
        presenter?.setUpTelephonyManager()
        rippleContent.startRippleAnimation()
        // Each iteration starts after the previous call and idle period (only the idle period in flight mode)
        for (i in 0 until CALL_ITERATION) {
            itHandler?.postDelayed({
                currentProgress++
                makePhoneCall()
            },
                i * (if (!NetworkUtil.isAirplaneModeOn(this)) (CALL_DURATION + CALL_IDLE) * 1000 else CALL_IDLE * 1000).toLong())
        }
    }

    @SuppressLint("CheckResult")
    private
    fun makePhoneCall() {
        // A timeline entry and an INITIATED event are recorded for every iteration, even when no
        // call is placed.
        timeLineAdapter?.addItem(CallTimeLineModel("Iteration : " + currentProgress, Date(), "title"))
        presenter?.updateEventsUiAndDb(
            GsmCall(
                GsmCall.Status.INITIATED,
                "CALL_INITIATED"
            )
        )
        // In flight mode no call is dialled. The presenter is only told of the mode, so the
        // attempt is still counted.
        if (NetworkUtil.isAirplaneModeOn(this)) {
            presenter?.setIsAirplaneModeOn()
        } else {
            // RxPermissions emits true only when both CALL_PHONE and ANSWER_PHONE_CALLS are
            // granted. Otherwise a toast is shown and no call or end-call is scheduled.
            rxPermissions.request(Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Boolean> { aBoolean ->
                    if (aBoolean) {
                        startActivity(intentCall)
                        // Ends the call two seconds after the set duration. With duration 60 that
                        // is 62000 ms, while the next iteration starts 80000 ms after this one
                        // when idle is 20.
                        itHandler?.postDelayed({
                            presenter?.endCall()
                        }, 1000 * (CALL_DURATION + 2).toLong())
                    } else {
                        showToastMessage(getString(R.string.permissions_not_granted))
                    }
                }, Consumer<Throwable> { throwable -> Timber.e(throwable) })
        }
    }

    /**
     * The four parameters are not used. Every value comes from the remote script's JSON, or from
     * the defaults 123456789, 10, 5 and 10.
     */
    override fun setUpDefaultValuesFromSharedPrefs(
        phoneNumber: String?,
        callDuration: String?,
        callIteration: String?,
        callIdle: String?
    ) {
        val jsonScript: JsonScript? = data?.jsonScript
        // Must run first. Without it intentCall and itHandler are still null, so the tel: URI and
        // every scheduled iteration would be silently dropped.
        init()
        doCreateCallTestData(
            jsonScript?.phoneNumber ?: "123456789",
            jsonScript?.duration?.toInt() ?: 10,
            jsonScript?.iterations?.toInt() ?: 5,
            jsonScript?.idle?.toInt() ?: 10
        )
    }

    /**
     * Stores the run settings, points the call intent at the number, saves the values through the
     * presenter and then starts scheduling. Calling it twice schedules a second full set of
     * iterations on top of the first.
     */
    override fun doCreateCallTestData(phone: String, duration: Int, iteration: Int, idle: Int) {
        PHONE_NUMBER = phone
        CALL_DURATION = duration
        CALL_ITERATION = iteration
        CALL_IDLE = idle
        intentCall?.data = Uri.parse("tel:$PHONE_NUMBER")
        presenter?.saveNewDefaultValuesToSharedPrefs(phone, duration, iteration, idle)

        callRepeated()
    }

    /**
     * Ends the run: saves the measurement under fileName, cancels every pending iteration and
     * end-call, and hides the ripple.
     */
    override fun stopPhoneCallAnimation() {
        callEvent = false
        presenter?.updateMeasurementOnFinish(fileName)
        if (itHandler != null && callHandler != null) {
            itHandler?.removeCallbacksAndMessages(null)
            callHandler?.removeCallbacksAndMessages(null)
        }
        rippleContent.stopRippleAnimation()
        rippleContent.visibility = View.GONE
    }

    override fun setUpdateToNetWorkContent(telephonyManagerModel: TelephonyManagerModel?) {
        txtViewNetworkType.text = telephonyManagerModel?.networkType
        val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (mWifi?.isConnectedOrConnecting == true) {
            textViewWifi.text = "On"
        } else {
            textViewWifi.text = "Off"
        }
        txtViewPciPsiBsic.setValue(telephonyManagerModel?.pci?.toString())
        txtViewRsrpRscpRxLev.setValue(telephonyManagerModel?.rsrp?.toString())
        // The band field shows cqi only on API 26+ while the signal type is LTE. Int.MAX_VALUE or
        // any other case shows "-".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NetworkUtil.getSignalNetworkType(
                this
            ) == "LTE"
        ) {
            // Int.MAX_VALUE is the marker for a missing cqi reading and is shown as "-".
            if (telephonyManagerModel?.cqi != Int.MAX_VALUE) {
                txtViewBand.setValue("${telephonyManagerModel?.cqi}")
            } else {
                txtViewBand.setValue("-")
            }
        } else {
            txtViewBand.setValue("-")
        }
        // A roaming operator gets the suffix " (R)". A null model falls through to a null operator
        // value.
        if (telephonyManagerModel != null && telephonyManagerModel.roaming) {
            txtViewOperator.setValue("${telephonyManagerModel.operator} (R)")
        } else {
            txtViewOperator.setValue(telephonyManagerModel?.operator)
        }
        txtViewMccMnc.setValue(telephonyManagerModel?.mncMcc)
        txtViewLac.setValue(telephonyManagerModel?.lacTac?.toString())
        txtViewCellId.setValue(telephonyManagerModel?.cellId)
        txtViewTA.setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel?.timingAdvanced))
        txtViewFreq.setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel?.frequency))
    }

    override fun setNeighboringCells(list: List<NeighborCellsModel>) {
        Timber.e("NeighborCells list size : " + list.size)
        // Replaces the list contents rather than appending, so each update shows only the latest
        // neighbour scan.
        neighborAdapter.clearData()
        neighborAdapter.appendData(list)
    }

    override fun setcells5gdashboard(list: List<cells5gdashboardCellsModel>) {
        TODO("not implemented")
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings the existing instance forward instead of stacking a
     * new copy over the dialler.
     */
    private fun returnActivityBackToTheFront() {
        val intent2 =
            Intent(this, RemoteCallTestActivity::class.java)
        intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent2)
    }

    override fun addItemToTimeLineAdapter(callTimeLineModel: CallTimeLineModel) {
        if (callTimeLineModel.title === "Call Test Finish" && NetworkUtil.isAirplaneModeOn(this)) {
            callTimeLineModel.title = callTimeLineModel.title + " (Flight Mode)"
        }
        timeLineAdapter?.addItem(callTimeLineModel)
    }

    override fun recNormallyByStateChange() {
        // The presenter compares the iterations started so far with the planned count to decide
        // whether the test has finished.
        presenter?.checkIfIsTheLastCall(currentProgress, CALL_ITERATION)
    }

    /**
     * Waits two seconds, then broadcasts REMOTE_SCRIPT_NEW and closes the activity.
     */
    override fun onMeasurmentCompleted() {
        Handler().postDelayed(Runnable {
            sendBroadcast(Intent("REMOTE_SCRIPT_NEW"))
            finish()
        }, 2000)
    }

    /**
     * Clears callEvent so that the onStop triggered by leaving does not bring the activity
     * straight back.
     */
    override fun onBackPressed() {
        Log.i(TAG_SUPER, "onBackPressed")
        dialogCallTestParameters?.dismissDialog()
        callEvent = false
        super.onBackPressed()
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }
    }

    /**
     * Cancels pending iterations, ends any ongoing call, and releases the presenter's receiver and
     * telephony listener before unbinding and stopping the location service.
     */
    override fun onDestroy() {
        Log.d("@@@", "OndestroyRemoteCall")
        stopService(Intent(this@RemoteCallTestActivity, LocationUpdatesService::class.java))
        rippleContent.stopRippleAnimation()
        // Sets the shared flag that marks the voice test as ended by the user.
        CallTestHelper.IS_TERMINATE_BY_USER_VOICE_TEST = true
        itHandler?.removeCallbacksAndMessages(null)
        callHandler?.removeCallbacksAndMessages(null)
        presenter?.endCall()
        presenter?.unRegisterBroadCastReceiverStopService(this)
        presenter?.destroyTelephoneManagerFromPresenter()
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.editable_toolbar, menu)
        return true
    }

    /**
     * Each viewUpdateSignal method relabels the shared measurement fields for one radio technology
     * and shows or hides the RSRQ field. Only the CDMA variant also relabels the cell ID, band and
     * TA fields, so their labels stay as the last other variant left them.
     */
    override fun viewUpdateSignalGSM() {
        txtViewRsrq.visibility = View.INVISIBLE
        txtViewBand.visibility = View.VISIBLE
        txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_bsic))
        txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rxlev))
        txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_bit_error_rate))

        txtViewLac.setLabel("LAC")
        txtViewFreq.setLabel(resources.getString(R.string.string_bcch))
    }

    override fun viewUpdateSignalUMTS() {
        txtViewRsrq.visibility = View.INVISIBLE
        txtViewBand.visibility = View.VISIBLE
        txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_psc))
        txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rscp))
        txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_ecno))

        txtViewLac.setLabel("LAC")
        txtViewFreq.setLabel(resources.getString(R.string.string_freq))
    }

    override fun viewUpdateSignalCDMA() {
        txtViewRsrq.visibility = View.VISIBLE
        txtViewBand.visibility = View.VISIBLE
        txtViewPciPsiBsic.setLabel("BSID")
        txtViewRsrpRscpRxLev.setLabel("RSRP")
        txtViewRsnrEcNoRxQual.setLabel("SNR")
        txtViewRsrq.setLabel("EcIo")


        txtViewLac.setLabel("SID")
        txtViewCellId.setLabel("NID")
        txtViewBand.setLabel("TYPE")
        txtViewFreq.setLabel("FREQ")
        txtViewTA.setLabel("TA")
    }

    override fun viewUpdateSignalLTE() {
        txtViewRsrq.visibility = View.VISIBLE
        txtViewBand.visibility = View.VISIBLE
        txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_pci))
        txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rsrp))
        txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_rsnr))

        txtViewLac.setLabel("TAC")
        txtViewFreq.setLabel(resources.getString(R.string.string_freq))
    }

    override fun viewUpdateSignalNR5GSA() {
        txtViewRsrq.visibility = View.VISIBLE
        txtViewBand.visibility = View.VISIBLE
        txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_pci))
        txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rsrp))
        txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_sinr))

        txtViewLac.setLabel("TAC")
        txtViewFreq.setLabel(resources.getString(R.string.string_freq))
    }

    override fun viewUpdateSignalUNREGISTERED() {
        txtViewRsrq.visibility = View.INVISIBLE
        txtViewBand.visibility = View.VISIBLE
        txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_psc))
        txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rscp))
        txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_ecno))

        txtViewLac.setLabel("LAC")
        txtViewFreq.setLabel(resources.getString(R.string.string_freq))
    }

    override fun setRSRQ(rsrq: String?) {
        txtViewRsrq.setValue(rsrq)
    }

    override fun setRsnrEcNoRxQual(argValue: String) {
        txtViewRsnrEcNoRxQual.setValue(argValue)
    }

    /**
     * While a test is running, leaving the foreground, for example when the dialler opens, brings
     * this activity straight back to the front.
     */
    override fun onStop() {
        super.onStop()
        Timber.e("onStop")
        if (callEvent) {
            Timber.e("----onStop----")
            returnActivityBackToTheFront()
        }
    }


}
