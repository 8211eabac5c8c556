package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Base64
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.network.Iperf.IperfServers
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.realDatabase.testTypes.SmsTestTable
import com.evberel.data.model.scenario.ScreenShotRequest
import com.evberel.data.model.tabfile.TabCoordinates
import com.evberel.data.model.testsResultsModels.CallTestResult
import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.data.model.testsResultsModels.SmsTestResults
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.CallTestStaticData
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.ScenarioEvents
import com.evberel.enums.ScriptTestType
import com.evberel.enums.TestStatus
import com.evberel.presentation.helpers.NewIPerfInteractor
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.presentation.ui.callActivity.GsmCall
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.CallTestHelper
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.DashboardHelper
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.MarkersHelper
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.BroadcastReceivers.NetworkReceiver
import com.evberel.services.BroadcastReceivers.SmsDeliveredReceiver
import com.evberel.services.BroadcastReceivers.SmsSentReceiver
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.createFtpTestModel
import com.evberel.utils.createGameTestModel
import com.evberel.utils.createHandoverModel
import com.evberel.utils.createHttpTestModel
import com.evberel.utils.createPingTestModel
import com.evberel.utils.createSpeedTestModel
import com.evberel.utils.createVoiceTestModel
import com.evberel.utils.createiPerfTestModel
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.io.File
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * Runs the scenarios picked on the selector one script step after another inside one measurement,
 * while the signal, position, handovers and a log every second are recorded for it.
 */
class ScenarioMapPresenter @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telManagerRepository: TelephonyManagerRepository
) : BasePresenterImpl<IScenarioMap.View>(), IScenarioMap.Presenter {

    private var context: Context? = null
    private var measurement: MeasurementsTable? = null
    var measurementCreated: Boolean = false
    private var measurementDuration: Long = 0
    private var checkMeasurementMarker = true

    private val locationReceiver = LocationReceiver()
    private val networkReceiver = NetworkReceiver()
    private val smsSentReceiver = SmsSentReceiver()
    private val smsDeliveredReceiver = SmsDeliveredReceiver()
    private var receiversRegistered = false
    private var recordingDisposable: Disposable? = null

    private var markersHelper: MarkersHelper? = null
    private var telephonyManagerModel: TelephonyManagerModel? = null
    private var telephonyManager: TelephonyManager? = null
    private var phoneListenerState: Int = TelephonyManager.CALL_STATE_IDLE
    private var isCallRunning = false

    // the picked scenarios and the step now running; only that step may move the sequence on
    private var scenarios: List<Scenario> = listOf()
    private var currentStep: ScenarioHelperObject? = null
    private var isSequenceFinished = false
    private var testDisposable: Disposable? = null
    private val runCounts = mutableMapOf<String, Int>()

    private var callScriptHelper: ScenarioHelperObject? = null
    private var smsScriptHelper: ScenarioHelperObject? = null
    private var smsTestResults: SmsTestResults? = null
    private var smsStarted: Date? = null

    var gameScriptHelper: ScenarioHelperObject? = null
    var iterationCount: Int = 0
    var finalgameTestCount: Int = 0
    var availabeTime: Long = 0 // measured in ms
    private var isGameReverseMode = false
    private val gameTestList: MutableList<GameTestTable> = mutableListOf()
    private var iperfServer: IperfServers? = null

    override fun getUUID(): String? = measurement?.uuid

    override fun initDataToPresenter(context: Context, checkMeasurementMarker: Boolean) {
        this.context = context
        this.checkMeasurementMarker = checkMeasurementMarker
        markersHelper = MarkersHelper(context, view, localRepository)

        context.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())
        context.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        context.registerReceiver(smsSentReceiver, IntentFilter("SMS_SENT"))
        context.registerReceiver(smsDeliveredReceiver, IntentFilter("SMS_DELIVERED"))
        receiversRegistered = true

        subscribeToLocation()
        subscribeToTelephonyManager()
        subscribeToPhoneCallState()
        subscribeToSms()
        compositeDisposable.add(networkReceiver.getSubscribeToNetwork()
            .subscribe({ connected ->
                if (connected) view?.setNetworkTryToConnect() else view?.setNoNetworkConnectionAvailable()
            }, PhoneCallErrorConsumer))
    }

    private fun subscribeToLocation() {
        compositeDisposable.add(locationReceiver.getSubscribeToLocation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ latLng ->
                // Outdoors every fix may add a coloured marker; indoors markers are placed by hand
                if (checkMeasurementMarker)
                    markersHelper?.onLocationChanged(latLng, telephonyManagerModel)
                else
                    localRepository.setNewLastRememberLatLng(latLng)
            }, LocationErrorLogger))
    }

    private fun subscribeToTelephonyManager() {
        compositeDisposable.add(telManagerRepository.getTelephonyManagerSubscriber()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                telephonyManagerModel = model
                DashboardHelper(view, model).onResponseTelephonyManager(model)
                markersHelper?.setKeyValueDataForAllTech(model, localRepository.getLastRememberLatLng())
                val pci = model.pci
                if (ImnosMtUtils.isHandOverEvent(pci)) {
                    // The previous PCI is read before it is overwritten, so the row records old -> new
                    val prevPci = StaticGlobalSave.PREV_PCI
                    StaticGlobalSave.PREV_PCI = pci
                    setUpInsertHandOver(prevPci, pci)
                }
            }, TelephonyManagerErrorHandler))

        compositeDisposable.add(telManagerRepository.getPhoneSignalStrengthSubscriber()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ DashboardHelper(view, telephonyManagerModel).setSignalStrengthValueToViewByType(it, context) },
                PhoneStateSignalStrengthErrorHandler))

        compositeDisposable.add(telManagerRepository.getNeighborCellsSubscriber()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.setNeighboringCells(it) }, TelephonyManagerErrorLogger))

        compositeDisposable.add(telManagerRepository.getCurrentTelephonyManager()
            .subscribe({ telephonyManager = it }, TelephonyManagerErrorLogger))
    }

    private fun subscribeToPhoneCallState() {
        compositeDisposable.add(telManagerRepository.getPhoneCallStateSubscriber()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callState ->
                phoneListenerState = callState
                when (callState) {
                    TelephonyManager.CALL_STATE_IDLE -> view?.phoneStateIdle("Idle")
                    TelephonyManager.CALL_STATE_RINGING -> {
                        doSetCallEventsDb(GsmCall(GsmCall.Status.RINGING, "CALL_RINGING"))
                        view?.phoneStateRinging("Ringing")
                    }
                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        doSetCallEventsDb(GsmCall(GsmCall.Status.ACTIVE, "CALL_ACTIVE"))
                        // An answered incoming call is ended after the step's duration
                        if (CallTestStaticData.EVENT_DATE_CALL_RINGING != null)
                            view?.startIncomingCallTimer(callScriptHelper)
                        view?.phoneStateOffHook("Off Hook")
                    }
                }
            }, DefaultDialerErrorHandler))
    }

    private fun subscribeToSms() {
        compositeDisposable.add(smsSentReceiver.getSubscribeToSmsReceiver()
            .subscribe({ sent ->
                val data = smsScriptHelper?.let { testData(it) }
                sent.phoneNumber = data?.phone
                sent.message = data?.smsMessage
                sent.testStarted = smsStarted
                smsTestResults = sent
            }, VoiceCallErrorLogger))
        compositeDisposable.add(smsDeliveredReceiver.getSubscribeToSmsDelivery()
            .subscribe({ delivery ->
                Timber.i(delivery)
                val helper = smsScriptHelper ?: return@subscribe
                smsScriptHelper = null
                insertSmsTest(smsTestResults ?: SmsTestResults(), StaticGlobalSave.SMS_DELIVERED)
                doNextTestFromScriptTest(helper)
            }, VoiceCallErrorLogger))
    }

    override fun checkIfItsFirstTimeForTheUser() {
        if (localRepository.getBoolean(IS_FIRST_TIME, true)) view?.setFirstTimeInMeasurement()
        else view?.setNotFirstTimeForUser()
    }

    override fun doUpdateFirstTimeValue() {
        localRepository.setBoolean(IS_FIRST_TIME, false)
    }

    override fun updatePort() {
        // Gives back the port the iperf host's broker lent to the iPerf or game steps
        iperfServer?.let { server ->
            if (server.port != "No Port Available")
                compositeDisposable.add(apiRepository.releaseIperfServer(server.port.toInt(), server.serverName, server.id)
                    .subscribe({ Timber.i(it) }, { Timber.e(it) }))
        }
        iperfServer = null
    }

    override fun startTimerDuration() {
        recordingDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FunctionConsumer {
                measurementDuration++
                view?.setDurationToView(String.format("%02d:%02d:%02d",
                    measurementDuration / 3600, measurementDuration / 60 % 60, measurementDuration % 60))
                insertLogs(false)
            })
            .addTo(compositeDisposable)
    }

    override fun getMeasurementIdDb(title: String) {
        val newMeasurement = MeasurementsTable(
            title = title,
            deviceId = localRepository.getString("android_id") ?: ""
        )
        measurement = newMeasurement
        compositeDisposable.add(localRepository.insertNewMeasurement(newMeasurement)
            .subscribe(MeasurementCreatedAction(newMeasurement, this), GetMeasurementIdDbErrorHandler))
        testStatus = TestStatus.STARTED
        view?.setMeasurementId(newMeasurement.uuid)
    }

    override fun getSequenceTestsFromDb(sequenceIdsList: List<String>) {
        compositeDisposable.add(localRepository.getScenarios(sequenceIdsList)
            .subscribe({ list ->
                // The scenarios run in the order they were picked
                scenarios = sequenceIdsList.mapNotNull { id -> list.firstOrNull { it.uuid == id } }
                val types = scenarios.flatMap { scenario ->
                    List(scenario.iteration) { scenario.scriptTests.orEmpty().map { it.type } }.flatten()
                }
                if (types.isEmpty()) {
                    view?.setNoTestInThisMeasurement()
                    return@subscribe
                }
                fun count(vararg of: ScriptTestType) = types.count { type -> of.any { it.value == type } }
                val speed = count(ScriptTestType.SPEED_TEST)
                val call = count(ScriptTestType.CALL_TEST, ScriptTestType.CALL_TEST_INCOMING)
                val ftp = count(ScriptTestType.FTP_TEST)
                val sms = count(ScriptTestType.SMS_TEST)
                val http = count(ScriptTestType.HTTP_TEST)
                val ping = count(ScriptTestType.PING_TEST)
                val iPerf = count(ScriptTestType.IPERF)
                finalgameTestCount = count(ScriptTestType.GAME_TEST)
                view?.setUpdateViewWithByTestsTypeAndCounts(speed, call, ftp, sms, http, ping, iPerf, finalgameTestCount)
                if (speed == 0) view?.setNoSpeedTestsInThisMeasurement()
                if (call == 0) view?.setNoCallTestsInThisMeasurement()
                if (ftp == 0) view?.setNoFtpTestsInThisMeasurement()
                if (sms == 0) view?.setNoSmsTestsInThisMeasurement()
                if (http == 0) view?.setNoHttpTestsInThisMeasurement()
                if (ping == 0) view?.setNoPingTestsInThisMeasurement()
                if (iPerf == 0) view?.setNoiPerfTestsInThisMeasurement()
                if (finalgameTestCount == 0) view?.setNoGameTestsInThisMeasurement()
                view?.setUpdateViewForFirstTestType(types.first() ?: "")
                view?.setUpSequenceTest()
                scenarios.firstOrNull { it.isIndoorTest }?.let { setUpIndoorMap(it) }
                doNextTestFromScriptTest(null)
            }, GetSequenceTestsFromDbErrorHandler))
    }

    /**
     * An indoor scenario brings its floor plan and tab-file corners into the measurement, and the
     * map lays the plan over them.
     */
    private fun setUpIndoorMap(scenario: Scenario) {
        measurement?.let { m ->
            m.fileCoordinates = RealmList<TabCoordinates>().apply { addAll(scenario.fileCoordinates.orEmpty()) }
            scenario.uri?.let { File(it) }?.takeIf { it.exists() }?.let { image ->
                m.floor_plan_image_base64 = Base64.encodeToString(image.readBytes(), Base64.DEFAULT)
            }
            updateMeasurementMap(m)
        }
    }

    override fun createPartRequest(data: Uri) {
        // A floor plan picked on the map screen replaces the measurement's one
        measurement?.let { m ->
            val bytes = context?.contentResolver?.openInputStream(data)?.use { it.readBytes() } ?: return
            m.floor_plan_image_base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
            updateMeasurementMap(m)
        }
    }

    private fun updateMeasurementMap(m: MeasurementsTable) {
        compositeDisposable.add(localRepository.updateMeasurement(m, m.title)
            .subscribe(UpdateMapAction(m, this), Consumer<Throwable> { UpdateMeasurementErrorLogger(it) }))
    }

    override fun doNextTestFromScriptTest(scriptSequenceObject: ScenarioHelperObject?) {
        // Only the step now running moves the sequence on: a second or late report of it is ignored
        if (isSequenceFinished || scriptSequenceObject !== currentStep) return
        val next = nextStep(scriptSequenceObject)
        currentStep = next
        if (next == null) {
            isSequenceFinished = true
            testStatus = TestStatus.COMPLETED
            view?.setAllTestsFinishedForThisMeasurement()
            view?.dismissBottomProgressBar()
            return
        }
        val idle = next.scenario?.idle ?: 0
        // The iterations of a scenario are kept apart by its idle time
        if (scriptSequenceObject != null && next.testPosition == 0 && idle > 0
            && next.scenario?.uuid == scriptSequenceObject.scenario?.uuid) {
            view?.makeIdleTest(next)
            runAfter(idle) { runTest(next) }
        } else {
            runTest(next)
        }
    }

    private fun nextStep(current: ScenarioHelperObject?): ScenarioHelperObject? {
        var index = if (current == null) 0 else scenarios.indexOfFirst { it.uuid == current.scenario?.uuid }
        var position = if (current == null) 0 else current.testPosition + 1
        var iteration = current?.currentIteration ?: 1
        while (index in scenarios.indices) {
            val scenario = scenarios[index]
            val size = scenario.scriptTests?.size ?: 0
            if (position >= size) {
                position = 0
                iteration++
            }
            if (size > 0 && iteration <= scenario.iteration)
                return ScenarioHelperObject(scenario.name, scenario, position, iteration)
            index++
            position = 0
            iteration = 1
        }
        return null
    }

    private fun testData(step: ScenarioHelperObject): ScriptTestData? =
        step.scenario?.scriptTests?.get(step.testPosition)?.data

    private fun runAfter(seconds: Int, action: () -> Unit) {
        testDisposable = Observable.timer(seconds.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action() }
            .addTo(compositeDisposable)
    }

    private fun runTest(step: ScenarioHelperObject) {
        val type = step.scenario?.scriptTests?.get(step.testPosition)?.type ?: ""
        val data = testData(step)
        val run = (runCounts[type] ?: 0) + 1
        runCounts[type] = run
        view?.focusCurrentTest(type)
        when (type) {
            ScriptTestType.SPEED_TEST.value -> view?.makeSpeedTest(step, run)
            ScriptTestType.CALL_TEST.value -> {
                callScriptHelper = step
                view?.makeCallTest(step, run)
            }
            ScriptTestType.CALL_TEST_INCOMING.value -> {
                callScriptHelper = step
                CallTestStaticData.resetAllCallDateEventsToNull()
                view?.makeIncomingCallTest(step, run)
            }
            ScriptTestType.FTP_TEST.value -> {
                val credentials = "${data?.protocol}://${data?.userName}:${data?.password}@${data?.host}"
                view?.setUploadUri("$credentials/upload/test.txt")
                view?.makeFtpTest(step, run, "$credentials/${data?.remoteDir}", data?.host)
            }
            ScriptTestType.SMS_TEST.value -> {
                smsScriptHelper = step
                smsTestResults = null
                smsStarted = Date()
                view?.makeSmsTest(step, run)
            }
            ScriptTestType.HTTP_TEST.value -> doHttpTest(step, run, data?.server)
            ScriptTestType.PING_TEST.value -> doPingTest(step, run, data)
            ScriptTestType.IDLE.value -> {
                view?.makeIdleTest(step)
                runAfter(data?.idleTime ?: 0) { doNextTestFromScriptTest(step) }
            }
            ScriptTestType.IPERF.value -> requestIperfPort(step, data) { host, port -> doIperfTest(step, run, data, host, port) }
            ScriptTestType.GAME_TEST.value -> requestIperfPort(step, data) { host, port -> doGameTest(step, run, data, host, port) }
            else -> doNextTestFromScriptTest(step)
        }
    }

    private fun doHttpTest(step: ScenarioHelperObject, run: Int, url: String?) {
        view?.makeHttpTestUpdateUi()
        val startDate = Date()
        testDisposable = apiRepository.makeHttpTest(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.setHttpTestResponse(it, startDate, step, run) }, {
                MakeHttpTestErrorHandler.accept(it)
                doNextTestFromScriptTest(step)
            })
            .addTo(compositeDisposable)
    }

    private fun doPingTest(step: ScenarioHelperObject, run: Int, data: ScriptTestData?) {
        val host = data?.server
        view?.updateViewOnPingTestStart(run)
        dbEventInsert(StaticGlobalSave.PING_TEST_START)
        testDisposable = NewPingInteractor.getNewPingStats(host, data?.pingIterations, data?.pingDelay, data?.pingSize ?: 540)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pingStats ->
                measurement?.let { m ->
                    m.pingTestCount += 1
                    compositeDisposable.add(localRepository.insertPingTest(m, localRepository.getLastRememberLatLng(),
                        StaticGlobalSave.PING_TEST_FINISH, createPingTestModel(m, host, data?.pingIterations, pingStats))
                        .subscribe(InsertPingTestSuccessAction(m), InsertPingTestErrorHandler))
                }
                view?.setPingTestResults(pingStats, host)
                view?.updateViewOnPingTestFinish()
                doNextTestFromScriptTest(step)
            }, {
                // An unreachable host ends this step only; the scenario goes on
                Timber.e(it)
                view?.showErrorMessage(it.message ?: "Ping failed")
                view?.updateViewOnPingTestFinish()
                doNextTestFromScriptTest(step)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Asks the iperf host's port broker for a free port, as the iPerf and game screens do; without
     * an answer the step is skipped.
     */
    private fun requestIperfPort(step: ScenarioHelperObject, data: ScriptTestData?, start: (String, String) -> Unit) {
        val host = data?.host ?: data?.server ?: ""
        testDisposable = Single.fromCallable {
            Gson().fromJson(URL(System.getProperty("imnos.portbroker.url", "https://$host:9443/portbroker/")).readText(), IperfServers::class.java)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ server ->
                iperfServer = server
                view?.showErrorMessage("Port ${server.portNo} has dynamically assigned for test")
                start(host, server.portNo)
            }, {
                Timber.e(it)
                view?.showErrorMessage("Something has been wrong with host. Please check the host.")
                doNextTestFromScriptTest(step)
            })
            .addTo(compositeDisposable)
    }

    private fun doIperfTest(step: ScenarioHelperObject, run: Int, data: ScriptTestData?, host: String, port: String) {
        val options = TestOptions(host, port)
            .Duration(data?.durationiPerf)
            .Interval(data?.interval)
            .Rate(data?.rate)
            .IPType(data?.ipType)
            .Protocol(data?.protocol)
            .ParallelStreams(data?.streams)
            .Advanced(data?.AdvanceOptions)
        view?.updateViewOniPerfTestStart(run)
        dbEventInsert(StaticGlobalSave.IPERF_TEST_START)
        testDisposable = NewIPerfInteractor.getNewIPerfResult(options.toString(), context?.filesDir?.absolutePath)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = DoIperfTestIgnoredString, onError = {
                DoIperfTestErrorHandler(it)
                updatePort()
                doNextTestFromScriptTest(step)
            }, onComplete = {
                val result = NewIPerfInteractor.iPerfResult
                measurement?.let { m ->
                    m.iPerfTestCount += 1
                    compositeDisposable.add(localRepository.insertiPerfTest(m, localRepository.getLastRememberLatLng(),
                        StaticGlobalSave.IPERF_TEST_FINISH, createiPerfTestModel(m, host, result))
                        .subscribe(InsertIPerfTestSuccessAction(m), InsertIPerfTestErrorHandler))
                }
                view?.setiPerfTestResults(result, host)
                view?.updateViewOniPerfTestFinish()
                updatePort()
                doNextTestFromScriptTest(step)
            })
            .addTo(compositeDisposable)
    }

    /**
     * One game step is one iperf run with a random rate and interval from the step's ranges,
     * upload and download by turns, followed by a ping for the latency (DoGameTestTask).
     */
    private fun doGameTest(step: ScenarioHelperObject, run: Int, data: ScriptTestData?, host: String, port: String) {
        gameScriptHelper = step
        val interval = randomBetween(data?.intervalMin, data?.intervalMax)
        val options = if (isGameReverseMode) {
            TestOptions(host, port).Protocol(data?.protocol).Interval(interval)
                .Rate(randomBetween(data?.downloadMin, data?.downloadMax)).IPType(data?.ipType)
                .Duration("4").ReverseMode(true)
        } else {
            val rate = randomBetween(data?.uploadMin, data?.uploadMax)
            TestOptions(host, port).Protocol(data?.protocol).Interval(interval).Size(rate).Rate(rate).IPType(data?.ipType)
        }
        isGameReverseMode = !isGameReverseMode
        view?.updateViewOnGameTestStart(run)
        dbEventInsert(StaticGlobalSave.GAME_TEST_START)
        testDisposable = NewIPerfInteractor.getNewIPerfResult(options.toString(), context?.filesDir?.absolutePath)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = DoGameTestIgnoredString, onError = {
                DoGameTestErrorHandler(it)
                updatePort()
                doNextTestFromScriptTest(step)
            },
                onComplete = DoGameTestTask(this, System.currentTimeMillis(), options))
            .addTo(compositeDisposable)
    }

    // "128K".."512K" gives e.g. "300K"; values without a unit give a plain number
    private fun randomBetween(min: String?, max: String?): String {
        val unit = min.orEmpty().takeLastWhile { it.isLetter() }
        val from = min.orEmpty().dropLast(unit.length).toIntOrNull() ?: 0
        val to = max.orEmpty().dropLast(unit.length).toIntOrNull() ?: from
        return (from..to).random().toString() + unit
    }

    fun insertGameTest(host: String, iPerfResult: IPerfResult?) {
        updatePort()
        measurement?.let { m ->
            val gameTest = createGameTestModel(m, host, iPerfResult)
            gameTestList.add(gameTest)
            m.gameTestCount += 1
            compositeDisposable.add(localRepository.insertGameTest(m, localRepository.getLastRememberLatLng(),
                StaticGlobalSave.GAME_TEST_FINISH, gameTest)
                .subscribe(InsertGameTestSuccessAction(m), InsertGameTestErrorHandler))
        }
    }

    override fun doGetCurrentSpinnerType(position: Int) {
        markersHelper?.doGetCurrentMarkersSpinnerType(position)
    }

    override fun placeMarkerOnMap(latLng: LatLng) {
        markersHelper?.onMarkerPlaced(latLng, telephonyManagerModel)
    }

    override fun forceStopCallAndSpeedTest() {
        // Nothing may start after a stop: the running step is dropped and a call in progress ended
        // and stored at once, so it is in the measurement that the stop uploads
        isSequenceFinished = true
        testDisposable?.dispose()
        view?.destroyIncomingCallhandler()
        endCall()
        doSetCallEventsDb(GsmCall(GsmCall.Status.DISCONNECTED, "CALL_DISCONNECTED"))
    }

    override fun insertFtpTest(download: Float?, upload: Float?, pink: Float?, uriDownload: String?, signalTechnology: String?, event: String) {
        measurement?.let { m ->
            m.ftpTestCount += 1
            val ftpTest = createFtpTestModel(m, pink ?: 0f, download?.toLong() ?: 0L, upload?.toLong() ?: 0L,
                SpeedTestStaticData.MY_IP, signalTechnology, uriDownload)
            compositeDisposable.add(localRepository.insertFtpTest(m, localRepository.getLastRememberLatLng(), event, ftpTest)
                .subscribe(InsertFtpTestSuccessAction(m), InsertFtpTestErrorHandler))
        }
    }

    override fun insertSpeedTest(serverUrl: String, pink: Float, downloadSpeed: Float, uploadSpeed: Float, signalTechnology: String, event: String) {
        measurement?.let { m ->
            m.speedTestCount += 1
            val speedTest = createSpeedTestModel(m, pink, downloadSpeed.toLong(), uploadSpeed.toLong(),
                SpeedTestStaticData.MY_IP, serverUrl, signalTechnology)
            compositeDisposable.add(localRepository.insertSpeedTest(m, localRepository.getLastRememberLatLng(), event, speedTest)
                .subscribe(InsertSpeedTestSuccessAction(m), InsertSpeedTestErrorHandler))
        }
    }

    override fun saveHttpMeasurement(httpResponseModel: HttpTestModel?, scriptSequenceObject: ScenarioHelperObject) {
        measurement?.let { m ->
            m.httpTestCount += 1
            compositeDisposable.add(localRepository.insertHttpTest(m, localRepository.getLastRememberLatLng(),
                StaticGlobalSave.HTTP_FINISH, createHttpTestModel(m, httpResponseModel))
                .subscribe(JsonScriptInsertedAction(m), MakeHttpTestErrorHandler))
        }
        doNextTestFromScriptTest(scriptSequenceObject)
    }

    override fun insertSmsTest(smsTestResult: SmsTestResults, smsTestTimeStamp: String) {
        measurement?.let { m ->
            m.smsTestCount += 1
            val smsTest = SmsTestTable(m.uuid, smsTestResult.phoneNumber, smsTestResult.message, smsTestResult.status,
                smsTestResult.testStarted?.time, smsTestResult.testFinished?.time, smsTestResult.isSucceeded)
            compositeDisposable.add(localRepository.insertSmsTest(m, localRepository.getLastRememberLatLng(), smsTestTimeStamp, smsTest)
                .subscribe({ Timber.i("Successfully inset SMS Test with measurement id : ${m.uuid}") }, { Timber.e(it) }))
        }
    }

    override fun insertCallTest(callTestResult: CallTestResult, timestamp: String) {
        measurement?.let { m ->
            m.callTestCount += 1
            val voiceTest = createVoiceTestModel(m, callTestResult, callTestResult.callRinging != null)
            compositeDisposable.add(localRepository.insertVoiceTest(m, localRepository.getLastRememberLatLng(), timestamp, voiceTest)
                .subscribe(InsertCallTestSuccessAction(m), InsertCallTestErrorHandler))
        }
    }

    override fun doSetCallEventsDb(mGsmCall: GsmCall) {
        val now = Date()
        when (mGsmCall.status) {
            GsmCall.Status.INITIATED -> {
                CallTestStaticData.resetAllCallDateEventsToNull()
                CallTestHelper.IS_TERMINATE_BY_USER_VOICE_TEST = false
                isCallRunning = true
                CallTestStaticData.EVENT_DATE_CALL_INITIATED = now
                dbEventInsert(StaticGlobalSave.CALL_INITIATED)
            }
            GsmCall.Status.RINGING -> {
                isCallRunning = true
                CallTestStaticData.EVENT_DATE_CALL_RINGING = now
                dbEventInsert(StaticGlobalSave.CALL_RINGING)
            }
            GsmCall.Status.CONNECTING -> {
                CallTestStaticData.EVENT_DATE_CALL_CONNECTING = now
                dbEventInsert(StaticGlobalSave.CALL_CONNECTING)
            }
            GsmCall.Status.DIALING -> {
                CallTestStaticData.EVENT_DATE_CALL_DIALING = now
                dbEventInsert(StaticGlobalSave.CALL_DIALING)
            }
            GsmCall.Status.ACTIVE -> {
                CallTestStaticData.EVENT_DATE_CALL_ACTIVE = now
                CallTestStaticData.CALL_ANSWERED = true
                dbEventInsert(StaticGlobalSave.CALL_ACTIVE)
            }
            GsmCall.Status.DISCONNECTING -> {
                CallTestStaticData.EVENT_DATE_CALL_DISCONNECTING = now
                dbEventInsert(StaticGlobalSave.CALL_DISCONNECTING)
            }
            GsmCall.Status.DISCONNECTED -> {
                // Only a call this screen started or took ends in a voice test row
                if (!isCallRunning) return
                isCallRunning = false
                CallTestStaticData.EVENT_DATE_CALL_DISCONNECTED = now
                val data = callScriptHelper?.let { testData(it) }
                val result = CallTestStaticData.getCallTestResultOnFinish(
                    data?.phone ?: StaticGlobalSave.INCOMING_PHONE_NUMBER, data?.duration)
                insertCallTest(result, StaticGlobalSave.CALL_DISCONNECTED)
                if (!isSequenceFinished) view?.makeActivityVisible()
                view?.callTestNotifyAfterFinish(result)
            }
            else -> Timber.e("UNKNOWN")
        }
    }

    override fun endCall() {
        // Only a call that is off hook or ringing is dropped
        if (phoneListenerState != TelephonyManager.CALL_STATE_IDLE && context != null) {
            CallTestHelper(view, telephonyManager, ImnosUtils.isIMNOSMtDefaultDialer(context)).endCall(context)
            doSetCallEventsDb(GsmCall(GsmCall.Status.DISCONNECTING, "CALL_DISCONNECTING"))
        }
    }

    override fun isPhoneRinging(): Boolean = phoneListenerState == TelephonyManager.CALL_STATE_RINGING

    override fun isFirstIdleMode(idleModeFirst: Boolean) {
        // The idle state reported when the screen starts is no call end
        if (idleModeFirst) view?.firstRecIdleNoNeed()
        else doSetCallEventsDb(GsmCall(GsmCall.Status.DISCONNECTED, "CALL_DISCONNECTED"))
    }

    override fun getIpPublicAddress() {
        compositeDisposable.add(apiRepository.myIp(StaticGlobalSave.MY_IP_URL)
            .subscribe({ SpeedTestStaticData.MY_IP = it?.ip }, GetIpPublicAddressErrorHandler))
    }

    override fun doMakePingForSpeedTest(ooklaServersTable: OoklaServersTable) {
        compositeDisposable.add(NewPingInteractor.getNewPingStats(ooklaServersTable, 5, 500)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ooklaServersTable.ping = it.minTimeTaken
                view?.setServerModelAfterInit(true, ooklaServersTable)
            }, { view?.showErrorMessage(it.message ?: "Server is not reachable") }))
    }

    override fun getPingUpdate(servers: OoklaServersTable) {
        compositeDisposable.add(NewPingInteractor.getNewPingStats(servers, 5, 500)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.setPinkSpeedTest(it.minTimeTaken) }, { view?.showErrorMessage(it.message ?: "Server is not reachable") }))
    }

    override fun updateServerRating(ooklaServer: OoklaServersTable, rating: Double, hashMap: JsonObject?) {
        compositeDisposable.add(apiRepository.rateServer(ooklaServer.id, rating, hashMap)
            .subscribe(ServerRatingCompletedAction, Consumer<Throwable> { Timber.e(it) }))
    }

    override fun getSectorData(offset: Int, limit: Int, jsonSector: JSONObject, isFirstTime: Boolean) {
        compositeDisposable.add(apiRepository.getSectors(offset, limit, jsonSector)
            .subscribe({ view?.updateSectorMarkers(it) }, GetSectorDataErrorHandler))
    }

    override fun insertLogs(shouldUpload: Boolean) {
        measurement?.let {
            compositeDisposable.add(localRepository.insertLogs(it, localRepository.getLastRememberLatLng(), shouldUpload)
                .subscribe({ Timber.i("Successfully insert log") }, InsertLogsErrorHandler))
        }
    }

    override fun dbEventInsert(eventType: String) {
        measurement?.let {
            compositeDisposable.add(localRepository.insertLogs(it, localRepository.getLastRememberLatLng(), eventType)
                .subscribe({ Timber.i("Successfully inset event : $eventType") }, DbEventInsertErrorHandler))
        }
    }

    override fun setUpInsertHandOver(oldPci: Int?, newPci: Int?) {
        measurement?.let {
            compositeDisposable.add(localRepository.insertHandover(it, localRepository.getLastRememberLatLng(),
                StaticGlobalSave.HO, createHandoverModel(it, oldPci, newPci))
                .subscribe(InsertHandOverAction(it), InsertHandOverErrorHandler))
        }
    }

    override fun unRegisterBroadCastReceiver() {
        recordingDisposable?.dispose()
        if (!receiversRegistered) return
        receiversRegistered = false
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        context?.unregisterReceiver(networkReceiver)
        context?.unregisterReceiver(smsSentReceiver)
        context?.unregisterReceiver(smsDeliveredReceiver)
    }

    override fun destroyTelephoneManagerFromPresenter() {
        unRegisterBroadCastReceiver()
    }

    /**
     * Stores the measurement's duration and distance; with a token, a network and autoUpload on
     * (default) it is uploaded with its game results and screenshots. The screen then moves to the
     * measurement's results, also when the upload fails.
     */
    override fun updateMeasurementOnFinish(stopEvent: ScenarioEvents, stopLocation: String?, screenshotList: MutableList<String>) {
        val m = measurement ?: return
        Timber.i("Scenario stopped by $stopEvent at $stopLocation")
        m.duration = measurementDuration.toInt()
        m.distance = markersHelper?.returnNewDistance() ?: 0.0
        m.deviceId = localRepository.getString("android_id") ?: ""
        compositeDisposable.add(localRepository.updateMeasurement(m)
            .flatMap {
                if (localRepository.isJtwTokenExist() && NetworkRequestUtils.isNetworkConnected(context)
                    && localRepository.getBoolean(StaticGlobalSave.SHARED_AUTO_UPLOAD, true))
                    apiRepository.uploadMeasurement(it)
                else
                    Single.just(it)
            }
            .subscribe({ stored ->
                if (stored.isUploaded && gameTestList.isNotEmpty())
                    compositeDisposable.add(apiRepository.uploadGametestStat(stored, gameTestList)
                        .subscribe(GameStatsUploadedConsumer, GameStatsUploadErrorHandler))
                if (stored.isUploaded && screenshotList.isNotEmpty())
                    uploadScreenShot(screenshotList, stored.serverId, stopEvent)
                else
                    view?.stopMeasurementAndMoveToResultActivity(m.uuid)
            }, {
                SpeedTestFinishErrorHandler.accept(it)
                view?.stopMeasurementAndMoveToResultActivity(m.uuid)
            }))
    }

    override fun uploadScreenShot(imagesList: List<String>, measurement_id: Int?, stopEvent: ScenarioEvents) {
        val uuid = measurement?.uuid ?: ""
        compositeDisposable.add(apiRepository.uploadScreenshots(ScreenShotRequest(imagesList), measurement_id)
            .subscribe({
                Timber.i("Screenshots uploaded after $stopEvent")
                view?.stopMeasurementAndMoveToResultActivity(uuid)
            }, {
                Timber.e(it)
                view?.stopMeasurementAndMoveToResultActivity(uuid)
            }))
    }

    companion object {
        private const val IS_FIRST_TIME = "isFirstTimeOnScenarioMap"
    }
}
