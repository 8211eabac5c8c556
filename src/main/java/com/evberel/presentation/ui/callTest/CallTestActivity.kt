/*
 * Runs a repeated outgoing voice-call test and shows live radio measurements for the serving and
 * neighbouring cells. onCreate prepares the neighbour list and the permission helper, asks the
 * presenter to set up the test, and binds the location service. The presenter answers through
 * setUpDefaultValuesFromSharedPrefs, which creates the handlers and the call intent and then shows
 * the parameter dialog. doCreateCallTestData then stores the chosen values and schedules every
 * iteration on itHandler, and each iteration logs to the timeline and starts a call. While
 * callEvent is true, onStop brings the activity back to the front; stopPhoneCallAnimation and
 * onDestroy cancel whatever is still pending.
 */
package com.evberel.presentation.ui.callTest

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.data.model.CallTimeLineModel
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.cells5gdashboardCellsModel
import com.evberel.di.components.DaggerCallTestComponent
import com.evberel.di.modules.CallTestModule
import com.evberel.enums.TestStatus
import com.evberel.presentation.ui.callActivity.GsmCall
import com.evberel.presentation.ui.callTest.adapter.CallTimeLineAdapter
import com.evberel.presentation.ui.callTest.dialog.DialogCallTestParameters
import com.evberel.presentation.ui.dashboard.adapter.NeighborCellAdapter
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.CallTestHelper
import com.evberel.presentation.views.LabelValueView
import com.evberel.presentation.views.RippleBackground
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date

import timber.log.Timber

class CallTestActivity : BaseMvpActivity<iCallTestMVP.View, iCallTestMVP.Presenter>(),
    iCallTestMVP.View,
    iCallTestMVP.DialogCommunication {

    private val TAG_SUPER = "super_"
    private var imnosApplication: IMNOSApplication? = null
    /**
     * Default test parameters, in seconds for duration and idle. doCreateCallTestData overwrites
     * all four before any call is scheduled.
     */
    private var CALL_DURATION = 60
    private var CALL_ITERATION = 10
    private var CALL_IDLE = 20
    private var PHONE_NUMBER = "123456789"
    /**
     * Holds the posted iterations and each end-call post, so clearing it cancels both. callHandler
     * is only created and cleared in this class.
     */
    private var itHandler: Handler? = null
    private var callHandler: Handler? = null
    /**
     * Incremented before each call starts, so the first call is labelled "Iteration : 1". It is
     * also passed to the presenter to detect the last call.
     */
    private var currentProgress: Int = 0
    private var timeLineAdapter: CallTimeLineAdapter? = null
    /**
     * The same list instance is handed to the timeline adapter in init, so the adapter shows it
     * directly.
     */
    private val mDataList: MutableList<CallTimeLineModel> = ArrayList()
    private var dialogCallTestParameters: DialogCallTestParameters? = null
    private lateinit var rxPermissions: RxPermissions
    private lateinit var neighborAdapter: NeighborCellAdapter

    private var callIntentFilter: IntentFilter? = null
    private var intentCall: Intent? = null
    /**
     * True from the moment a run is scheduled until it is stopped or back is pressed. onStop reads
     * it to decide whether to pull the activity forward again.
     */
    private var callEvent = false
    private var sharedPreferences: SharedPreferences? = null

    private var fileName: String? = null
    /**
     * Set only once the service has actually connected. It keeps onBackPressed and onDestroy from
     * unbinding twice.
     */
    private var mBound = false
    var locationService: LocationUpdatesService? = null


    /**
     * Writes the presenter's UUID under "measurement_id" in the "mobile_trace" preferences.
     * onDestroy calls it only when the test status is still STARTED. It does nothing if onCreate
     * has not yet loaded the preferences.
     */
    private fun addUUIDToSharedPreferencesForDelete() {
        sharedPreferences?.edit()?.apply {
            putString("measurement_id", presenter?.getUUID())
            apply()
        }
    }

    private fun callRepeated() {
        callEvent = true
        // The telephony manager is set up before any iteration is posted, so measurements are
        // flowing when the first call starts.
        presenter?.setUpTelephonyManager()
        findViewById<RippleBackground>(R.id.rippleContent).startRippleAnimation()
        // One post per iteration; the post for i = 0 runs at once.
        for (i in 0 until CALL_ITERATION) {
            // Delay for iteration i. With duration 60 and idle 20, it is 0, 80000 and 160000 ms
            // for i = 0, 1 and 2. In airplane mode no call is placed, so only the idle gap counts:
            // 0, 20000, 40000. Airplane mode is checked once per post, at scheduling time.
            val delay = (i * (if (NetworkUtil.isAirplaneModeOn(this)) CALL_IDLE else (CALL_DURATION + CALL_IDLE))) * 1000
            // If init has not run yet, itHandler is null and nothing is scheduled.
            itHandler?.postDelayed({
                ++currentProgress
                makePhoneCall()
            }, delay.toLong())
        }
    }

    @SuppressLint("WrongConstant")
    private fun init() {
        itHandler = Handler()
        callHandler = Handler()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL, false)
        timeLineAdapter = CallTimeLineAdapter(this, mDataList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = timeLineAdapter
        // The intent is built here without a number. doCreateCallTestData later sets its tel: URI.
        intentCall = ImnosUtils.doForceMakeCallsWithFirstSimIfYouHaveDual()
    }

    @SuppressLint("WrongConstant")
    private fun initAdapter() {
        neighborAdapter = NeighborCellAdapter()
        findViewById<RecyclerView>(R.id.neighborRecyclerView).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.neighborRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL, false)
        findViewById<RecyclerView>(R.id.neighborRecyclerView).adapter = neighborAdapter
    }

    @SuppressLint("CheckResult")
    private fun makePhoneCall() {
        // Adds the iteration to the timeline before the outcome is known, so an entry appears even
        // when dialing is refused.
        val model = CallTimeLineModel("Iteration : $currentProgress", Date(), "title")
        timeLineAdapter?.addItem(model)
        presenter?.updateEventsUiAndDb(GsmCall(GsmCall.Status.INITIATED, "CALL_INITIATED"))
        // In airplane mode no dial is attempted. The presenter is told instead, and it produces
        // the timeline outcome.
        if (NetworkUtil.isAirplaneModeOn(this)) {
            presenter?.setIsAirplaneModeOn()
        } else {
            // Both permissions are requested on every iteration. RxPermissions' request emits a
            // single boolean that is true only when every requested permission is granted.
            rxPermissions
                .request(Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result) {
                        startActivity(intentCall)
                        // Ends the call two seconds after the configured duration, for example
                        // 62000 ms for a 60 s call. The post goes on itHandler, so stopping the
                        // test also cancels it.
                        itHandler?.postDelayed({ presenter?.endCall() }, ((CALL_DURATION + 2) * 1000).toLong())
                    } else {
                        showToastMessage(getString(R.string.permissions_not_granted))
                    }
                }, { e -> Timber.e(e) })
        }
    }

    private fun returnActivityBackToTheFront() {
        val intent = Intent(this, CallTestActivity::class.java);
        // REORDER_TO_FRONT brings the existing instance forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    override fun addItemToTimeLineAdapter(callTimeLineModel: CallTimeLineModel) {
        // Marks the finish entry with " (Flight Mode)" when airplane mode is on at the time the
        // entry is added.
        if (callTimeLineModel.title === "Call Test Finish" && NetworkUtil.isAirplaneModeOn(this))
            callTimeLineModel.title = callTimeLineModel.title + " (Flight Mode)"
        timeLineAdapter?.addItem(callTimeLineModel)
    }

    /**
     * Example: phone "5551234", duration 30, iteration 3, idle 10 dials three times, 40 s apart.
     * The values are also saved as the next defaults before the run starts.
     */
    override fun doCreateCallTestData(phone: String, duration: Int, iteration: Int, idle: Int) {
        PHONE_NUMBER = phone;
        CALL_DURATION = duration
        CALL_ITERATION = iteration
        CALL_IDLE = idle
        intentCall?.data = Uri.parse("tel:$PHONE_NUMBER")
        presenter?.saveNewDefaultValuesToSharedPrefs(phone, duration, iteration, idle)
        callRepeated()
    }

    override fun injectDependencies() {
        // Must run before the presenter is used. BaseMvpActivity is expected to call this; the
        // presenter is injected here.
        DaggerCallTestComponent.builder()
            .applicationComponent((application as IMNOSApplication).component)
            .callTestModule(CallTestModule())
            .build()
            .inject(this)
    }

    override fun onBackPressed() {
        Log.i(TAG_SUPER, "onBackPressed")
        // The dialog is dismissed before leaving so that it does not outlive the activity.
        dialogCallTestParameters?.dismissDialog()
        // Cleared before super.onBackPressed so the onStop that follows finishing does not
        // relaunch the activity.
        callEvent = false
        super.onBackPressed()
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen turned on when this window is shown, so the test view is visible while
        // calls are running.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarCallTest))
        showBackButton()
        initAdapter()
        rxPermissions = RxPermissions(this)
        presenter?.setUpCallTest(this)
        sharedPreferences = getSharedPreferences("mobile_trace", Context.MODE_PRIVATE);
        // BIND_AUTO_CREATE starts the service if needed. Location updates begin only in
        // onServiceConnected.
        bindService(Intent(this, LocationUpdatesService::class.java), mServiceConnection,
            Context.BIND_AUTO_CREATE)
    }


    /**
     * The cast to LocalBinder assumes the service runs in this process and returns its local
     * binder.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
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

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.editable_toolbar, menu)
        return true
    }

    override fun onDestroy() {
        Log.d("@@@", "OndestroyHomeCall")
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }
        // After unbinding, the service is also stopped explicitly, since onServiceConnected
        // started location updates on it.
        stopService(Intent(this, LocationUpdatesService::class.java))
        super.onDestroy()
        findViewById<RippleBackground>(R.id.rippleContent).stopRippleAnimation()
        // Sets a static flag on CallTestHelper, which stays set after this activity is gone.
        CallTestHelper.IS_TERMINATE_BY_USER_VOICE_TEST = true
        // All pending iterations and end-call posts are removed before the presenter ends the call
        // and releases its receiver and telephony manager.
        itHandler?.removeCallbacksAndMessages(null)
        callHandler?.removeCallbacksAndMessages(null)
        presenter?.endCall()
        presenter?.unRegisterBroadCastReceiverStopService(this)
        presenter?.destroyTelephoneManagerFromPresenter()
        // If the run never reached a finished status, the measurement's UUID is recorded in
        // preferences.
        if (presenter?.currentTestStatus == TestStatus.STARTED) {
            addUUIDToSharedPreferencesForDelete()
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.e("onStop")
        // The dialer covering this screen stops the activity during a run. This is what brings it
        // back after each call starts.
        if (callEvent) {
            Timber.e("----onStop----")
            returnActivityBackToTheFront()
        }
    }

    override fun recNormallyByStateChange() {
        // The presenter compares the iteration count against the total to decide whether the run
        // is over.
        presenter?.checkIfIsTheLastCall(currentProgress, CALL_ITERATION)
    }

    override fun setNeighboringCells(list: List<NeighborCellsModel>) {
        Timber.e("NeighborCells list size : ${list.size}")
        // The list is cleared first, so each update replaces the neighbours rather than adding to
        // them.
        neighborAdapter.clearData()
        neighborAdapter.appendData(list)
    }

    override fun setRSRQ(rsrq: String?) {
        findViewById<LabelValueView>(R.id.txtViewRsrq).setValue(rsrq)
    }

    override fun setRsnrEcNoRxQual(argValue: String) {
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue(argValue)
    }

    /**
     * The values arrive as strings and go unchanged to the dialog. init runs first, so the
     * handlers and the intent exist before the dialog can start a run.
     */
    override fun setUpDefaultValuesFromSharedPrefs(phoneNumber: String?, callDuration: String?, callIteration: String?, callIdle: String?) {
        init()
        dialogCallTestParameters = DialogCallTestParameters.newInstance(
            this@CallTestActivity,
            phoneNumber,
            callDuration,
            callIteration,
            callIdle
        )
        dialogCallTestParameters?.setUpDialog(this,"Call Test Data")
        dialogCallTestParameters?.showDialog()
    }

    override fun setUpdateToNetWorkContent(telephonyManagerModel: TelephonyManagerModel?) {
        findViewById<TextView>(R.id.txtViewNetworkType).setText(telephonyManagerModel?.networkType)
        val connManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null result for the Wi-Fi network shows "Off", the same as disconnected.
        val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (mWifi?.isConnectedOrConnecting == true) {
            findViewById<TextView>(R.id.textViewWifi).setText("On")
        } else {
            findViewById<TextView>(R.id.textViewWifi).setText("Off")
        }
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setValue(telephonyManagerModel?.pci?.toString())
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setValue(telephonyManagerModel?.rsrp?.toString())
        // The band field shows CQI only on API 26+ while the signal type is "LTE". Int.MAX_VALUE
        // is shown as "-", so 7 shows "7", and every other case shows "-".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NetworkUtil.getSignalNetworkType(this) == "LTE"){
            if (telephonyManagerModel?.cqi == Int.MAX_VALUE) {
                findViewById<LabelValueView>(R.id.txtViewBand).setValue("-")
            } else {
                findViewById<LabelValueView>(R.id.txtViewBand).setValue("${telephonyManagerModel?.cqi}")
            }
        }else{
            findViewById<LabelValueView>(R.id.txtViewBand).setValue("-")
        }

      // Roaming appends " (R)": operator "Op" becomes "Op (R)".
      if (telephonyManagerModel?.roaming ==  true)
            findViewById<LabelValueView>(R.id.txtViewOperator).setValue("${telephonyManagerModel?.operator} (R)")
        else
            findViewById<LabelValueView>(R.id.txtViewOperator).setValue(telephonyManagerModel?.operator)

        findViewById<LabelValueView>(R.id.txtViewMccMnc).setValue(telephonyManagerModel?.mncMcc)
        findViewById<LabelValueView>(R.id.txtViewLac).setValue(telephonyManagerModel?.lacTac?.toString())
        findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel?.cellId)
        // Timing advance and frequency go through ImnosUtils.getRfValueCheckMaxInt instead of a
        // plain toString like PCI and RSRP.
        findViewById<LabelValueView>(R.id.txtViewTA).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel?.timingAdvanced))
        findViewById<LabelValueView>(R.id.txtViewFreq).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel?.frequency))
    }

    override fun setcells5gdashboard(list: List<cells5gdashboardCellsModel>) {
        TODO("not implemented")
    }

    override fun stopPhoneCallAnimation() {
        // Clearing callEvent first stops onStop from pulling the activity forward once the run
        // ends.
        callEvent = false
        presenter?.updateMeasurementOnFinish("")
        // Pending posts are removed only after init has created both handlers.
        if (itHandler != null && callHandler!= null){
            itHandler?.removeCallbacksAndMessages(null)
            callHandler?.removeCallbacksAndMessages(null)
        }
        findViewById<RippleBackground>(R.id.rippleContent).stopRippleAnimation()
        // The ripple is hidden as well as stopped, and nothing in this class makes it visible
        // again.
        findViewById<RippleBackground>(R.id.rippleContent).visibility = View.GONE
    }

    override fun onMeasurmentCompleted() {
    }

  /**
   * Each viewUpdateSignal method relabels the same set of fields for one radio technology. This
   * one sets nine labels, including cell ID, band and TA. The other methods set five, so those
   * three keep whatever label was last applied.
   */
  override fun viewUpdateSignalCDMA() {
    findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.VISIBLE
    findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE

    findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel("BSID")
    findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel("RSRP")
    findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel("SNR")
    findViewById<LabelValueView>(R.id.txtViewRsrq).setLabel("EcIo")
    findViewById<LabelValueView>(R.id.txtViewLac).setLabel("SID")
    findViewById<LabelValueView>(R.id.txtViewCellId).setLabel("NID")
    findViewById<LabelValueView>(R.id.txtViewBand).setLabel("TYPE")
    findViewById<LabelValueView>(R.id.txtViewFreq).setLabel("FREQ")
    findViewById<LabelValueView>(R.id.txtViewTA).setLabel("TA")
  }

  override fun viewUpdateSignalGSM() {
    // GSM hides the RSRQ field but keeps its space in the layout (INVISIBLE, not GONE).
    findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
    findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
    findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(
      resources.getString(R.string.string_bsic))
    findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(
      resources.getString(R.string.string_rxlev))
    findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(
      resources.getString(R.string.string_bit_error_rate))
    findViewById<LabelValueView>(R.id.txtViewLac).setLabel("LAC")
    findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(
      resources.getString(R.string.string_bcch))
  }

  override fun viewUpdateSignalLTE() {
    findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.VISIBLE
    findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE

    findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(
      resources.getString(R.string.string_pci))
    findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(
      resources.getString(R.string.string_rsrp))
    findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(
      resources.getString(R.string.string_rsnr))
    findViewById<LabelValueView>(R.id.txtViewLac).setLabel("TAC")
    findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(
      resources.getString(R.string.string_freq))
  }

  override fun viewUpdateSignalUMTS() {
    findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
    findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE

    findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(
      resources.getString(R.string.string_psc))
    findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(
      resources.getString(R.string.string_rscp))
    findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(
      resources.getString(R.string.string_ecno))
    findViewById<LabelValueView>(R.id.txtViewLac).setLabel("LAC")
    findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(
      resources.getString(R.string.string_freq))
  }
  /**
   * Uses the same labels as UMTS.
   */
  override fun viewUpdateSignalUNREGISTERED() {
    findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
    findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE

    findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(
      resources.getString(R.string.string_psc))
    findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(
      resources.getString(R.string.string_rscp))
    findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(
      resources.getString(R.string.string_ecno))
    findViewById<LabelValueView>(R.id.txtViewLac).setLabel("LAC")
    findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(
      resources.getString(R.string.string_freq))
  }
  /**
   * Same layout as LTE, except the quality field reads SINR instead of RSNR.
   */
  override fun viewUpdateSignalNR5GSA() {
    findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.VISIBLE
    findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE

    findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(
      resources.getString(R.string.string_pci))
    findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(
      resources.getString(R.string.string_rsrp))
    findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(
      resources.getString(R.string.string_sinr))
    findViewById<LabelValueView>(R.id.txtViewLac).setLabel("TAC")
    findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(
      resources.getString(R.string.string_freq))
  }

  override fun getLayout(): Int = R.layout.activity_call_test
}
