/*
 * Runs a voice call test for the call test screen. setUpCallTest stores the context, starts the
 * location service and its receiver, and subscribes to location, signal strength and telephony
 * streams. It also loads the call parameters from shared preferences. setUpTelephonyManager then
 * starts a one-second timer, creates the measurement row and listens for call states, either from
 * the telephony call-state stream or from CallManager, depending on which dialer is default. Every
 * call state passes through updateEventsUiAndDb, which stamps times in CallTestStaticData, writes
 * event logs and, on disconnect, stores a voice test result. updateMeasurementOnFinish or
 * autoUpload then saves the duration and distance and uploads the measurement.
 */
package com.evberel.presentation.ui.callTest

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evberel.data.model.CallTimeLineModel
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.testsResultsModels.CallTestResult
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.CallTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.NetworkType
import com.evberel.enums.TestStatus
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.presentation.ui.callActivity.CallManager
import com.evberel.presentation.ui.callActivity.GsmCall
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.CallTestHelper
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.BroadcastReceivers.VoiceCallEventsReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.SignalStrengthUtil
import com.evberel.utils.createHandoverModel
import com.evberel.utils.createVoiceTestModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements both the MVP presenter and IRemoteCallTestScript. Every Rx subscription is added to
 * the inherited compositeDisposable, so all of them share its lifetime.
 */
class CallTestPresenter @Inject constructor(private val apiRepository: ApiRepository,
                                            private val localRepository: LocalRepository,
                                            private val telManagerRepository: TelephonyManagerRepository) : BasePresenterImpl<iCallTestMVP.View>(),
        iCallTestMVP.Presenter,
        IRemoteCallTestScript {

    /**
     * Null until createMeasurement runs. Every database write below checks it and does nothing
     * while it is null.
     */
    private var measurement: MeasurementsTable? = null
    private var context: Context? = null
    /**
     * True while an upload is running. uploadMeasurement starts no new upload until the current
     * one succeeds or fails.
     */
    private var isRequestCompleted: Boolean = false
    /**
     * Becomes true only after the database insert succeeds, not when the object is built.
     */
    var measurementCreated: Boolean = false
    /**
     * Assigned in setUpCallTest and read by createMeasurement. setUpCallTest must therefore run
     * before setUpTelephonyManager, or reading this property throws.
     */
    private lateinit var measurementTitle: String
    /**
     * Latest model from the telephony stream. The signal strength handler writes rssi, rsnr and
     * rsrq into this same object.
     */
    private var telephonyManagerModel: TelephonyManagerModel? = null
    private var neighborCellsModelList: List<NeighborCellsModel>? = null
    /**
     * Delivered asynchronously in setUpTelephonyManager. dropCall below API 29 dereferences it
     * with !!, so it must have arrived first.
     */
    private var telephonyManager: TelephonyManager? = null

    /**
     * Sum of location steps, in the units LocationUtils.distanceBetweenTwoPoints returns. It is
     * copied into the measurement on finish.
     */
    var distance: Double = 0.0
    /**
     * Elapsed seconds counted by startTimerDuration.
     */
    private var measurementDuration: Long = 0

    private var locationIntentService: Intent? = null

    /**
     * Last known call state as a TelephonyManager constant. endCall acts only when it equals
     * CALL_STATE_OFFHOOK (2).
     */
    private var phoneListenerState: Int = 0
    /**
     * Initial values only. setUpCallTest replaces them with preference values that use other
     * fallbacks, such as 600 instead of 60.
     */
    private var phoneNumber: String? = "123456789"
    private var callDuration: Int? = 60
    private var callIteration: Int? = 10
    private var callIdle: Int? = 10
    /**
     * Makes an idle state seen before any off-hook state do nothing. Only an idle state after a
     * call has gone off hook counts as a disconnect.
     */
    private var isFirstIdleState = true

    private val voiceCallEventsReceiver = VoiceCallEventsReceiver()
    private val locationReceiver = LocationReceiver()

    private var latLng: LatLng? = localRepository.getLastRememberLatLng()

    private fun checkForHandover(telephonyManagerModel: TelephonyManagerModel) {
        // Handover detection needs both a PCI and an existing measurement to attach the row to.
        if (telephonyManagerModel.pci != null && measurement != null) {
            val currentPci = telephonyManagerModel.pci
            if (ImnosMtUtils.isHandOverEvent(currentPci)) {
                val oldPci = StaticGlobalSave.PREV_PCI
                // The global previous PCI is updated before the insert, so the next report is
                // compared with the new cell. For example, PREV_PCI 10 and current 25 stores a 10
                // -> 25 handover and leaves PREV_PCI at 25.
                StaticGlobalSave.PREV_PCI = currentPci

                setUpInsertHandOver(oldPci, currentPci)

                Timber.e("Is HandOver $oldPci -> $currentPci")
            }
        }
    }

    /**
     * Create measurement model
     */
    private fun createMeasurement() {
        // A missing android_id falls back to an empty device id.
        val androiId = localRepository.getString("android_id")
                ?: ""
        // The measurement is assigned before its insert finishes. Later writes can reference it
        // even while measurementCreated is still false.
        measurement = MeasurementsTable(
                title = measurementTitle,
                deviceId = androiId,
                measurementType = 15
        )

        measurement?.let {
            compositeDisposable
                    .add(localRepository
                            .insertNewMeasurement(it)
                            .subscribe({
                                measurementCreated = true
                                testStatus = TestStatus.STARTED
                                Timber.e("Measurement successfully created with : ${Gson().toJson(it)}")
                            }, {
                                Timber.e(it)
                            }))
        }
    }

    private fun dropCall() {
        // From API level 29 only the TelecomManager.endCall API is used, and only when the answer
        // phone calls permission is granted; without it the call is left up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (context != null
                    && ContextCompat.checkSelfPermission(context!!, Manifest.permission.ANSWER_PHONE_CALLS)
                    == PackageManager.PERMISSION_GRANTED) {
                val telecomManager =
                        context?.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                telecomManager.endCall()
            }
        } else {
            // Below API 29 the hidden getITelephony method is reached by reflection on the
            // TelephonyManager's runtime class, and endCall is invoked on the object it returns.
            var method: Method?
            val c = Class.forName(telephonyManager!!.javaClass.name)
            method =
                    c.getDeclaredMethod("getITelephony") // this string contains method name.
            method.isAccessible = true //Make it public so that call can be made.
            val telephonyService =
                    method.invoke(telephonyManager) // Invoke method to get the instance
            // the class of this instance has the endCall method in it.
            var telClass: Class<*>? = null
            // If getITelephony returns null, telClass stays null and the safe calls below skip
            // endCall without throwing.
            if (telephonyService != null) {
                telClass = telephonyService.javaClass
            }
            method = telClass?.getDeclaredMethod("endCall")
            method?.invoke(telephonyService)
        }
    }

    /**
     * Callstate idle when callTest/callStateChanges ...
     */
    private fun onIdleState() {
        // With the default dialer, a synthetic DISCONNECTED event is generated here, and it
        // triggers the result insert. With the IMNOS dialer, CallManager emits its own disconnect,
        // so only the view is notified.
        if (!isFirstIdleState) {
            if (!ImnosUtils.isIMNOSMtDefaultDialer(context)) {
                val gsmCall = GsmCall(GsmCall.Status.DISCONNECTED, "CALL_DISCONNECTED")
                updateEventsUiAndDb(gsmCall)
            }
            view?.recNormallyByStateChange()
        }
    }

    /**
     * Invoke when telephoneManager is resposed ...
     */
    private fun onResponseTelephonyManager(telephonyManagerModel: TelephonyManagerModel) {
        // Stored first so later signal strength updates write into this model.
        this.telephonyManagerModel = telephonyManagerModel
        checkForHandover(telephonyManagerModel)
        view?.setUpdateToNetWorkContent(telephonyManagerModel)
        setSignalNetworkTypePre(telephonyManagerModel.networkType)
    }

    /**
     * Set value to view for call test
     */
    private fun setGSMValue(signalStrength: SignalStrength) {
        // The GSM level is stored in the rsnr field and shown in the shared RSNR/EcNo/RxQual slot.
        val gsmLevel = SignalStrengthUtil.getGsmLevel(signalStrength)
        telephonyManagerModel?.rsnr = gsmLevel.toDouble()
        view?.setRsnrEcNoRxQual(gsmLevel.toString())
    }

    /**
     * Set signal type on view
     */
    private fun setSignalNetworkTypePre(networkType: String?) {
        // Both 5G variants use the SA view. A null or unknown type falls back to the GSM view.
        when (networkType) {
            NetworkType.GSM.value -> {
                view?.viewUpdateSignalGSM()
            }
            NetworkType.UMTS.value -> {
                view?.viewUpdateSignalUMTS()
            }
            NetworkType.LTE.value -> {
                view?.viewUpdateSignalLTE()
            }
            NetworkType.NR5GSA.value -> {
                view?.viewUpdateSignalNR5GSA()
            }
            NetworkType.NR5GNSA.value -> {
                view?.viewUpdateSignalNR5GSA()
            }
            else -> {
                view?.viewUpdateSignalGSM()
            }
        }
    }

    /**
     * Set signal strength value to view by network type
     */
    private fun setSignalStrengthValueToViewByType(signalStrength: SignalStrength) {
        // The network type comes from NetworkUtil using the context, not from the stored telephony
        // model.
        val signalNetworkType = NetworkUtil.getSignalNetworkType(context)
        Timber.e(Gson().toJson(signalStrength))
        Timber.e("-----------------------------")
        when (signalNetworkType) {
            NetworkType.GSM.value -> {
                setGSMValue(signalStrength)
            }
            NetworkType.UMTS.value -> {
                // For UMTS, EcNo is derived from the stored rsrp and the current dBm. Nothing is
                // written or shown until a telephony model exists.
                val gsmDbm = SignalStrengthUtil.getGsmDbm(signalStrength)
                if (telephonyManagerModel != null) {
                    telephonyManagerModel?.rssi = gsmDbm.toDouble()
                    view?.setRsnrEcNoRxQual(SignalStrengthUtil.getEcNo(telephonyManagerModel?.rsrp, gsmDbm.toDouble()).toString())
                }
            }
            NetworkType.LTE.value -> {
                val rssi = SignalStrengthUtil.getGsmDbm(signalStrength)
                val rsnr = SignalStrengthUtil.getLteRssnr(signalStrength)
                val rsrq = SignalStrengthUtil.getLteRsrq(signalStrength)
                // For LTE the model is updated only if it exists, but the view is updated either
                // way.
                telephonyManagerModel?.apply {
                    this.rssi = rssi.toDouble()
                    this.rsnr = rsnr.toDouble()
                    this.rsrq = rsrq.toDouble()
                }
                view?.setRsnrEcNoRxQual(rsnr.toString())
                view?.setRSRQ(rsrq.toString())
            }
            else -> {
                setGSMValue(signalStrength)
            }
        }
    }

    /**
     * Set up handover subscriber
     */
    private fun setUpInsertHandOver(oldPci: Int?, newPci: Int?) {
        // The handover row uses the last remembered location at the moment of insert.
        measurement?.let { measurementsTable ->
            val handover = createHandoverModel(measurementsTable, oldPci, newPci)
            compositeDisposable
                    .add(localRepository
                            .insertHandover(measurementsTable, localRepository.getLastRememberLatLng(),
                                    "Handover", handover)
                            .subscribe({
                                Timber.i("Successfully inset Handover with measurement id : ${measurementsTable.uuid}")
                            }, {
                                Timber.e(it)
                            }))
        }
    }

    /**
     * Set up subscriber of device outgoing call state
     */
    private fun setUpSubscribeForDefaultDialer() {
        // Calls arrive on an io thread and are handled on the main thread. Only IDLE and OFFHOOK
        // trigger work; RINGING only updates phoneListenerState.
        compositeDisposable
                .add(telManagerRepository
                        .getPhoneCallStateSubscriber()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { callState: Int ->
                            phoneListenerState = callState

                            when (callState) {
                                TelephonyManager.CALL_STATE_IDLE -> {
                                    onIdleState()
                                }
                                TelephonyManager.CALL_STATE_OFFHOOK -> {
                                    // After the first off-hook state, the next idle state is
                                    // treated as the end of the call.
                                    isFirstIdleState = false
                                    if (!ImnosUtils.isIMNOSMtDefaultDialer(context)) {
                                        val gsmCall = GsmCall(GsmCall.Status.ACTIVE, "CALL_ACTIVE")
                                        updateEventsUiAndDb(gsmCall)
                                    }
                                }
                            }
                        })
    }

    /**
     * Set up subscriber of the IMNOS dialer call events
     */
    private fun setUpSubscribeForImnosDialer() {
        compositeDisposable
                .add(CallManager
                        .getSubscribeToVoiceCallEvents()
                        .subscribe { call ->
                            Timber.e(Gson().toJson(call.status))
                            // Each GsmCall from the IMNOS dialer goes straight to the shared event
                            // handler. No scheduler is set, so it runs on the emitter's thread.
                            updateEventsUiAndDb(call)
                        }
                )
    }

    /**
     * Set up Subscriber about changes in phone signal strength
     */
    private fun setUpSubscribePhoneStateSignalStrength() {
        // Each reading is routed by network type to update the model and the view. Errors are
        // logged, not rethrown.
        compositeDisposable
                .add(telManagerRepository
                        .getPhoneSignalStrengthSubscriber()
                        .doOnError { Timber.e("Its an error on dashboard - phone signal strength") }
                        .subscribe({
                            Timber.e(Gson().toJson(it))
                            setSignalStrengthValueToViewByType(it)
                        }, {
                            Timber.e(it)
                        }))
    }

    /**
     * Calculation of DURATION
     */
    private fun startTimerDuration() {
        // Observable.interval ticks on RxJava's computation scheduler, and the ticks are observed
        // on the main thread. Ticks that come before the measurement exists write no log.
        compositeDisposable
                .add(Observable
                        .interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Observable.interval emits 0 after the first second, so one is added
                            // to match the elapsed seconds. For example, 5 after five seconds. A
                            // log row is also written on every tick.
                            measurementDuration = it + 1
                            insertLogs()
                        })
    }

    /**
     * Subscriber to location
     */
    private fun subscribeToLocation() {
        // Runs on an io thread, so distance and the remembered location are updated off the main
        // thread.
        compositeDisposable
                .add(locationReceiver
                        .getSubscribeToLocation()
                        .subscribeOn(Schedulers.io())
                        .subscribe({ location: LatLng ->
                            val localDistance = LocationUtils.distanceBetweenTwoPoints(localRepository.getLastRememberLatLng(), location)
                            // Steps under 0.5 are dropped, but the remembered point still moves
                            // below. Two steps of 0.3 therefore add nothing, even though 0.6 was
                            // covered in total.
                            if (localDistance >= 0.5)
                                distance += localDistance
                            localRepository.setNewLastRememberLatLng(location)
                        }, {
                            Timber.e(it)
                        }))
    }

    /**
     * Subscribe to telephony manager
     */
    private fun subscribeToTelephonyManager() {
        compositeDisposable
                .add(telManagerRepository
                        .getTelephonyManagerSubscriber()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            onResponseTelephonyManager(response)
                        }, {
                            Timber.e(it)
                        }))

        // The view gets the list first, then a copy is kept in neighborCellsModelList.
        compositeDisposable
                .add(telManagerRepository
                        .getNeighborCellsSubscriber()
                        .subscribe { neighborCells ->
                            view?.setNeighboringCells(neighborCells)
                            neighborCellsModelList = ArrayList(neighborCells)
                        })

    }

    /**
     * Upload my measurement to server
     */
    fun uploadMeasurement(measurement: MeasurementsTable?) {
        // A null measurement, or an upload already in progress, makes this call do nothing.
        measurement?.apply {
            if (!isRequestCompleted) {
                isRequestCompleted = true
                compositeDisposable
                        .add(apiRepository
                                .uploadMeasurement(this)
                                .subscribe({
                                    // Success and failure both clear the flag and tell the view
                                    // the measurement is complete, so the screen finishes even
                                    // when the upload fails.
                                    isRequestCompleted = false
                                    Timber.d("Upload Measurement Complete")
                                    Timber.d(Gson().toJson(it))
                                    view?.onMeasurmentCompleted()
                                }, {
                                    isRequestCompleted = false
                                    view?.onMeasurmentCompleted()
                                    Timber.e(it)
                                }))
            }
        }
    }

    override fun autoUpload() {
        when {
            // Runs only with a stored JWT token and a network connection. Otherwise auto upload
            // does nothing.
            localRepository.isJtwTokenExist() && NetworkRequestUtils.isNetworkConnected(context)-> {
                //Auto upload is get by shared preferences
                if (localRepository.getBoolean("autoUpload", true)) {
                    measurement?.apply {
                        duration = measurementDuration.toInt()
                        // Qualified with the presenter because MeasurementsTable has its own
                        // distance property, which is the one being set.
                        distance = this@CallTestPresenter.distance
                        // The local row is updated first, and the same object is uploaded only
                        // after that update succeeds.
                        val single = localRepository
                            .updateMeasurement(this)
                        compositeDisposable
                            .add(single
                                .subscribe({
                                    uploadMeasurement(this)
                                }, {
                                    Timber.e(it)
                                }))
                    }
                }
            }
        }
    }

    override fun checkIfIsTheLastCall(progress: Int?, iterations: Int?) {
        // Compares nullable values, so two nulls also count as the last call. For example,
        // progress 10 of 10 iterations stops the animation.
        if (progress == iterations) {
            view?.stopPhoneCallAnimation()
        }
    }

    override fun dbEventInsert(eventType: String) {
        // Writes a named event row tied to the measurement and the last remembered location.
        measurement?.apply {
            compositeDisposable
                    .add(localRepository
                            .insertLogs(this, localRepository.getLastRememberLatLng(), eventType)
                            .subscribe({
                                Timber.i("Successfully inset event : $eventType")
                            }, {
                                Timber.e(it)
                            }))
        }
    }

    override fun destroyTelephoneManagerFromPresenter() {
        /* Nothing TO Do*/
    }

    override fun doSetUp(iBaseRemote: IBaseRemote) {
        /* Nothing TO Do*/
    }

    override fun endCall() {
        // Only acts during an off-hook call. It records DISCONNECTING here, and DISCONNECTED
        // follows later from the idle state or the dialer events.
        if (phoneListenerState == 2) {
            dropCall()
            val gsmCall = GsmCall(GsmCall.Status.DISCONNECTING, "CALL_DISCONNECTING")
            updateEventsUiAndDb(gsmCall)
        }
    }

    override fun getUUID(): String? {
        return measurement?.uuid
    }

    fun insertLogs() {
        // Called on every timer tick, so one log row is written each second while the measurement
        // exists.
        measurement?.let {
            compositeDisposable
                    .add(localRepository
                            .insertLogs(it, localRepository.getLastRememberLatLng(), false)
                            .doOnError {
                                Timber.e(it)
                            }
                            .subscribe({
                                Timber.e("Successfully insert log, duration ")
                            }, {
                                Timber.e("Error while insert log, duration ")
                            }))
        }
    }

    override fun insertRecordDataToDB(callTestResult: CallTestResult, eventType: String) {
        measurement?.apply {
            // The voice test model is built before callTestCount and testStatus change on the
            // measurement in memory.
            val voiceTest = createVoiceTestModel(measurement = this, callTestResult = callTestResult)
            callTestCount += 1
            testStatus = TestStatus.COMPLETED
            compositeDisposable
                    .add(localRepository
                            .insertVoiceTest(this, localRepository.getLastRememberLatLng(), eventType, voiceTest)
                            .subscribe({

                                // The view is told the call ended normally only after the voice
                                // test is saved.
                                view?.recNormallyByStateChange()
                                Timber.i("Successfully inset VoiceTest with measurement id : ${this.uuid}")
                            }, {
                                Timber.e(it)
                            }))
        }
    }

    override fun isMeasurementCreated(): Boolean {
        return measurementCreated
    }

    override fun saveNewDefaultValuesToSharedPrefs(phoneNumber: String, duration: Int, iterations: Int, idle: Int) {
        // Updates the in-memory values and the same preference keys that setUpCallTest reads back.
        this.phoneNumber = phoneNumber
        callDuration = duration
        callIteration = iterations
        callIdle = idle

        // save new default values to sharedPrefs ...
        localRepository.setString("phoneNumber", phoneNumber)
        localRepository.setInt("callDuration", duration)
        localRepository.setInt("callIteration", iterations)
        localRepository.setInt("callIdle", idle)
    }

    override fun setIsAirplaneModeOn() {
        // The reason is set before the DISCONNECTED event is handled, so it is already in place
        // when that event builds the call test result. The call is dropped whatever its current
        // state.
        CallTestStaticData.CALL_DISCONNECTED_REASON = "Flight Mode"
        dropCall()
        val gsmCall = GsmCall(GsmCall.Status.DISCONNECTED, "CALL_DISCONNECTED")
        updateEventsUiAndDb(gsmCall)
    }

    override fun setUpCallTest(context: Context?) {
        // The context is stored first, because the dialer checks, dropCall and autoUpload read it
        // later.
        this.context = context
        measurementTitle = ImnosUtils.getMeasurementTitle(context)

        /*
            Start service with location receiver ...
         */
        locationIntentService = Intent(context, MyLocationService::class.java)
        // Starts the location service and registers its receiver.
        // unRegisterBroadCastReceiverStopService must later be given the same context to undo
        // both.
        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())

        /*
            Subscribe Location / Phone State / Signal Strength / TelephonyManager
         */
        subscribeToLocation()
        setUpSubscribePhoneStateSignalStrength()
        subscribeToTelephonyManager()

        // Saved values override the field defaults. If none are saved, this uses 600 seconds, 50
        // iterations and 10 idle.
        phoneNumber = localRepository.getString("phoneNumber", "123456789")
        callDuration = localRepository.getInt("callDuration", 600)
        callIteration = localRepository.getInt("callIteration", 50)
        callIdle = localRepository.getInt("callIdle", 10)

        view?.setUpDefaultValuesFromSharedPrefs(
                phoneNumber = phoneNumber,
                callDuration = callDuration.toString(),
                callIteration = callIteration.toString(),
                callIdle = callIdle.toString()
        )
    }

    override fun setUpTelephonyManager() {
        // The timer starts before the measurement is created, and createMeasurement needs
        // measurementTitle from setUpCallTest.
        startTimerDuration()
        createMeasurement()
        compositeDisposable
                .add(telManagerRepository
                        .getCurrentTelephonyManager()
                        .subscribe({
                            // Arrives asynchronously. dropCall below API 29 needs it to be set
                            // before a call is ended.
                            telephonyManager = it
                        }, {
                            Timber.e(it)
                        }))

        // Exactly one call-state source is subscribed: the telephony call-state stream for the
        // default dialer, or CallManager for the IMNOS dialer.
        if (!ImnosUtils.isIMNOSMtDefaultDialer(context)) {
            setUpSubscribeForDefaultDialer()
        } else {
            setUpSubscribeForImnosDialer()
        }
    }

    override fun unRegisterBroadCastReceiverStopService(context: Context?) {
        // Stops the receiver's location stream before unregistering it and stopping the service.
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        context?.stopService(locationIntentService)
    }

    override fun updateEventsUiAndDb(gsmCall: GsmCall) {
        Log.e("call_events_", "action : ${gsmCall.status}")
        val eventName: String
        var eventDateTime: Date? = null

        // Each known status stamps its time in CallTestStaticData and adds a timeline item.
        // DISCONNECTED writes the voice test instead of a plain event log.
        when (gsmCall.status) {
            GsmCall.Status.INITIATED -> {
                // Clears the previous call's timestamps so the new call's result is not mixed with
                // old times.
                CallTestStaticData.resetAllCallDateEventsToNull()
                // set IS_TERMINATE_BY_USER is false on Running ...
                CallTestHelper.IS_TERMINATE_BY_USER_VOICE_TEST = false
                eventDateTime = Date()
                CallTestStaticData.EVENT_DATE_CALL_INITIATED = eventDateTime
                eventName = "Call Test Start"
                dbEventInsert(eventName)
            }
            GsmCall.Status.CONNECTING -> {
                eventDateTime = Date()
                CallTestStaticData.EVENT_DATE_CALL_CONNECTING = eventDateTime
                eventName = "Call Connecting"
                dbEventInsert(eventName)
            }
            GsmCall.Status.DIALING -> {
                eventDateTime = Date()
                CallTestStaticData.EVENT_DATE_CALL_DIALING = eventDateTime
                eventName = "Dialing"
                dbEventInsert(eventName)
            }
            GsmCall.Status.ACTIVE -> {
                eventDateTime = Date()
                CallTestStaticData.EVENT_DATE_CALL_ACTIVE = eventDateTime
                CallTestStaticData.CALL_ANSWERED = true

                eventName = "Call Active"
                dbEventInsert(eventName)

                // Marks the call as off hook even on the IMNOS dialer path, so endCall can act.
                phoneListenerState = TelephonyManager.CALL_STATE_OFFHOOK
            }
            GsmCall.Status.DISCONNECTING -> {
                eventDateTime = Date()
                CallTestStaticData.EVENT_DATE_CALL_DISCONNECTING = eventDateTime
                eventName = "Call Disconnecting"
                dbEventInsert(eventName)
            }
            GsmCall.Status.DISCONNECTED -> {
                eventDateTime = Date()
                // set idle state ...
                phoneListenerState = TelephonyManager.CALL_STATE_IDLE

                CallTestStaticData.EVENT_DATE_CALL_DISCONNECTED = eventDateTime
                eventName = "Call Test Finish"

                // get callTestResult and insert on database ...
                val callTestResult = CallTestStaticData.getCallTestResultOnFinish(phoneNumber, callDuration)
                // The finish result is built from the stamped times plus the configured number and
                // duration, and "Call Test Finish" is used as its event type.
                insertRecordDataToDB(callTestResult = callTestResult, eventType = eventName)
            }
            else -> {
                Timber.e("UNKNOWN")
                // Unknown statuses leave eventDateTime null, so no timeline item is added.
                eventName = ""
            }
        }

        eventDateTime?.apply {
            view?.addItemToTimeLineAdapter(CallTimeLineModel(eventName, this, ownerRender = "mainContent"))
        }
    }

    override fun updateMeasurementOnFinish(fileName: String?) {
        // Like autoUpload, but with no token, network or preference checks. It also stores the
        // script file name and refreshes the device id before updating the row and uploading.
        measurement?.apply {
            duration = measurementDuration.toInt()
            distance = this@CallTestPresenter.distance
            scriptName = fileName
            deviceId = localRepository.getString("android_id")
                    ?: ""
            val single = localRepository
                    .updateMeasurement(this)
            compositeDisposable
                    .add(single
                            .subscribe({
                                uploadMeasurement(this)
                            }, {
                                Timber.e(it)
                            }))
        }
    }
}
