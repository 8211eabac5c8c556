/*
 * Runs a scripted game-traffic network test. It runs iperf rounds that alternate between upload
 * and reverse download until a time budget is spent, pairs each round with a ping, and stores and
 * uploads the results as one measurement. doSetUp must come first: it resets per-run state, binds
 * location services, starts a one-second log timer and turns the script into a TestOptions
 * command. A script port of "5000" first asks a port broker, whose reply may replace the port.
 * Rounds chain through gameTestEx and doGameTest. The last round's ping leads through
 * updateMeasurementOnFinish and the uploads to callDispose, which clears the shared
 * CompositeDisposable, stops location work and calls IBaseRemote.onTaskFinish.
 */
package com.evberel.presentation.ui.gameTest

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evberel.data.model.TestScripts
import com.evberel.data.model.network.Iperf.IperfServerRequest
import com.evberel.data.model.network.Iperf.IperfServerResponse
import com.evberel.data.model.network.Iperf.IperfServers
import com.evberel.data.model.network.User.User
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.presentation.helpers.NewIPerfInteractor
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createGameTestModel
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.ValidationsUtils
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Run state lives in the fields below and doSetUp resets the per-run part, so one instance can run
 * scripts in turn; two overlapping runs would share the same fields.
 */
class GameTestRemoteScript @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telManagerRepository: TelephonyManagerRepository
) : IRemoteGameTestScript {

    /**
     * Holds every subscription of a run: the timer, the location stream, rounds, pings, inserts
     * and uploads. callDispose clears it, which cancels any of them still pending.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Its location stream feeds subscribeToLocation. It is registered in doSetUp and unregistered
     * in callDispose, so each doSetUp is paired with one callDispose.
     */
    private val locationReceiver = LocationReceiver()
    private lateinit var iBaseRemote: IBaseRemote
    private var endTestDate: java.util.Date? = null
    private var startTestDate: java.util.Date? = null
    private var locationIntentService: Intent? = null
    private var context: Context? = null
    private var filename: String? = null
    private var mBound: Boolean = false
    /**
     * Read by gameTestEx. While false, the next round is non-reverse (upload), and each call flips
     * it, so rounds alternate starting with non-reverse.
     */
    private var isReverseMode = false
    /**
     * Default iperf host, taken from the imnos.iperf.host system property when that is set; used
     * when the script names no host.
     */
    private var host = System.getProperty("imnos.iperf.host", "perf-host.example")
    /**
     * Default port, used when the script gives none.
     */
    private var port = "5205"
    /**
     * Time budget for the run in milliseconds. It is set once the measurement exists, from the
     * saved GAME_DURATION seconds times 1000; for example "60" gives 60000.
     */
    private var duration = 0L
    /**
     * Running path length from location updates. It is written to the measurement at finish and
     * reset in doSetUp.
     */
    var distance = 0.0
    /**
     * Sum of the wall-clock milliseconds taken by completed iperf rounds. doGameTest compares it
     * with duration to decide whether another round runs.
     */
    private var availabeTime = 0L
    private var testHandler: Handler? = null
    private var measurement: MeasurementsTable? = null
    /**
     * Set once the measurement insert succeeds, so later doMakeGameTest calls skip creating
     * another measurement.
     */
    private var isMeasurementCreated = false
    /**
     * Random rate strings from getRandomValue, such as "300K" or "7M". After each call both fields
     * hold the same value, and the command builders read them right away.
     */
    private var rndUpload: String = ""
    private var rndDownload: String = ""
    private var protocol: String = ""
    /**
     * Broker reply, kept so releasePort can give the port back. It stays null when the port did
     * not come from the broker.
     */
    private var iperfServerResponse: IperfServerResponse? = null
    var locationService: LocationUpdatesService? = null
    /**
     * Base command from the script. It holds the ranges that each rebuild of the round commands
     * draws from.
     */
    private var commandParam: TestOptions? = null
    private var userDetails: User? = null
    /**
     * Ready-built round commands. gameTestEx runs one and then rebuilds it with fresh random
     * values for its next use.
     */
    private var nonReversCommand: TestOptions? = null
    private var reversCommand: TestOptions? = null
    /**
     * Results stored during this run. uploadGameStat sends the whole list, and doSetUp clears it.
     */
    private var gameTestList: MutableList<GameTestTable>? = arrayListOf()
    private var userDetalis: User? = null

    /**
     * Once bound, the connection asks the location service for updates, and mBound tracks the
     * binding. The cast expects the in-process LocalBinder of LocationUpdatesService.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()
            mBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            locationService = null
            mBound = false
        }
    }

    /**
     * Ends a run. It stops the location service and receiver, then stops the intent service and
     * unbinds inside a try block. unbindService throws IllegalArgumentException when the
     * connection is not bound, so such a failure is only logged, and the disposables are still
     * cleared and IBaseRemote still notified. Clearing the disposables cancels the timer and any
     * pending work.
     */
    private fun callDispose() {
        val serviceIntent = Intent(context, LocationUpdatesService::class.java)
        context?.stopService(serviceIntent)
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        try {
            context?.stopService(locationIntentService)
            context?.unbindService(mServiceConnection)
            mBound = false
        } catch (e: java.lang.Exception) {
            Log.e("gameTest", e.localizedMessage)
            Log.e("gameTest", e.message ?: "")
        }
        compositeDisposable.clear()
        iBaseRemote.onTaskFinish()
    }

    /**
     * Inserts a new measurement, tagged with the stored android_id (empty when absent) and the
     * script file name. Only after the insert succeeds does it mark the measurement as created,
     * read the time budget and start the first round, so no round runs without a measurement to
     * attach results to. A failed insert is only logged, and no round starts.
     */
    private fun createMeasurement(title: String, command: TestOptions?) {
        val androidId = localRepository.getString("android_id") ?: ""

        measurement = MeasurementsTable(title = title, deviceId = androidId, scriptName = filename)
        measurement?.let { mResult ->
            compositeDisposable.add(
                localRepository.insertNewMeasurement(measurement!!)
                    .subscribe({
                        Timber.e("Measurement successfully created with : ${Gson().toJson(measurement)}")
                        isMeasurementCreated = true
                        // saveNewDefaultValues has just saved GAME_DURATION, so this reads the
                        // script's duration in seconds; "60" becomes 60000 ms.
                        duration = localRepository.getString("GAME_DURATION", command!!.duration)!!.toLong() * 1000
                        gameTestEx(command!!)
                    }) { throwable ->
                        Timber.e(throwable)
                    }
            )
        }
    }

    /**
     * Stores a named event log against the current measurement and the last known position. It
     * does nothing before a measurement exists.
     */
    private fun dbEventInsert(event: String) {
        measurement?.let { mResult ->
            compositeDisposable.add(
                localRepository.insertLogs(
                    mResult,
                    localRepository.lastRememberLatLng,
                    event
                )
                    .subscribe({
                        Timber.i("Successfully inset event : $event")
                    }) { throwable ->
                        Timber.e(throwable)
                    }
            )
        }
    }

    /**
     * Runs one iperf round with the given command and then decides whether to chain the next. The
     * command's string form is passed as the iperf argument line, with the app's files directory
     * as the path. On error, the port is released and the run goes to finish. On completion, the
     * round's elapsed time is added to availabeTime and a ping starts.
     */
    private fun doGameTest(command: TestOptions?) {
        startTestDate = Date()
        dbEventInsert("Game Test Start")
        // Timing starts before the iperf call, so the elapsed time includes setup and not only the
        // transfer.
        val parserStartMlSec = System.currentTimeMillis()
        val iPerfInteractor = NewIPerfInteractor
        val outputResult =
            iPerfInteractor
                .getNewIPerfResult(command.toString(), context?.filesDir?.absolutePath)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        outputResult
            .subscribeBy(
                onNext = {
                }, onError = { error ->
                    Timber.e("Error while doing Iperf${error.stackTrace}")
                    releasePort()
                    onDestroyFragment()
                }, onComplete = {
                    Timber.e("on doOnComplete : ${Gson().toJson(Date())}")
                    val iPerfResult = NewIPerfInteractor.iPerfResult
                    val testTimeWithoutDelay = System.currentTimeMillis() - parserStartMlSec

                    availabeTime += testTimeWithoutDelay
                    var isLastRound = false

                    NewPingInteractor.getNewPingStats(System.getProperty("imnos.ping.host", "www.google.com"), 3, 1000, 540)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it }
                        .subscribe {
                            // The ping runs alongside the next round. It records the slowest reply
                            // as latency, and a result is stored only if iperf produced a download
                            // value. After the last round it also finishes the measurement.
                            Timber.e(Gson().toJson(it))
                            // The stored latency is the slowest ping reply, written onto the
                            // shared result object for this round.
                            iPerfResult?.latency = "${it.maxTimeTaken} ms"
                            if (iPerfResult?.download != null) {
                                insertGameStatusToDb(command!!.getHost(), iPerfResult)
                            }
                            // isLastRound is set further down in this same main-thread callback.
                            // The ping result is delivered on the main thread through observeOn,
                            // so it arrives after that assignment and sees the final value.
                            if (isLastRound) {
                                onDestroyFragment()
                            }
                        }.addTo(compositeDisposable)

                    if (availabeTime < duration && !iPerfResult!!.jsonString.toString()
                            .contains("iperf3: error")
                    ) {
                        // For example, with a duration of 60000 and rounds of about 5000 ms each,
                        // the eleventh round leaves availabeTime at 55000 and another round runs.
                        // The twelfth round brings it to 60000, which ends the run.
                        gameTestEx(command!!)
                    } else {
                        isLastRound = true
                        // The port is released as soon as the last round ends, while that round's
                        // ping may still be pending.
                        releasePort()
                    }
                    Timber.e(
                        "GameTest subscribed with status : %s",
                        Gson().toJson(iPerfResult)
                    )
                    endTestDate = Date()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Runs the prebuilt command that is due next, not the one passed in, alternating by
     * isReverseMode. doGameTest turns the command into a string before the rebuild below. The
     * round already started therefore keeps its values, and the next round of the same kind gets a
     * new random rate and interval.
     */
    private fun gameTestEx(command: TestOptions?) {
        if (!isReverseMode) {
            isReverseMode = true
            println("Game Test! Non-Reverse  Mode")
            doGameTest(nonReversCommand)
            makeNonReverseCommand(commandParam!!)
        } else {
            isReverseMode = false
            println("Game Test! Reverse  Mode")
            doGameTest(reversCommand)
            makeReverseCommand(commandParam!!)
        }
    }

    /**
     * The unit suffix decides the unit, and both rndUpload and rndDownload receive the value. A
     * min containing K or k gives K, for example "128k".."512k" gives something like "300K".
     * Anything else is read as M, for example "4M".."10M" gives something like "7M". A non-numeric
     * part throws NumberFormatException, and min greater than max gives an empty range, where
     * random() throws.
     */
    private fun getRandomValue(rangeMin: String, rangeMax: String) {
        if (rangeMin.contains("K", ignoreCase = true)) {
            val min = rangeMin.replace("K", "", ignoreCase = true).toInt()
            val max = rangeMax.replace("K", "", ignoreCase = true).toInt()
            rndUpload = IntRange(min, max).random().toString() + "K"
            rndDownload = rndUpload
        } else {
            val min = rangeMin.replace("M", "").toInt()
            val max = rangeMax.replace("M", "").toInt()
            rndDownload = IntRange(min, max).random().toString() + "M"
            rndUpload = rndDownload
        }
    }

    /**
     * Stores a round's result only when it has a non-empty download and a non-null upload. The
     * measurement's count is raised and the result is appended to gameTestList before the insert
     * completes. updateMeasurementOnFinish therefore sees the count even if this insert later
     * fails.
     */
    private fun insertGameStatusToDb(host: String?, gameResult: IPerfResult?) {
        if (gameResult!!.download.isNullOrEmpty() || gameResult.upload == null) {
            return
        }
        measurement?.let { mResult ->
            val gameTestTable = createGameTestModel(mResult, host!!, gameResult)
            gameTestList!!.add(gameTestTable)
            mResult.gameTestCount = mResult.gameTestCount + 1
            compositeDisposable.add(
                localRepository.insertGameTest(
                    mResult,
                    localRepository.lastRememberLatLng,
                    "Game Test Finish",
                    gameTestTable
                )
                    .subscribe({
                        // The measurement is updated and uploaded once, after the last round's
                        // ping, not for every stored result.
                        Timber.i("Successfully insert Game Test with measurement id : ${mResult.uuid}")
                    }) { throwable ->
                        Timber.e(throwable)
                    }
            )
        }
    }

    // Asks the host's port broker for a port, then starts the test once the reply is in
    private fun iperfServerDetails(iperfServerRequest: IperfServerRequest?) {
        // Holds the broker's response body, not an address. An empty value means there is no
        // usable reply.
        var url = ""
        // The broker runs on the test host at port 9443, unless the imnos.portbroker.url setting
        // names another address. Its JSON reply may replace commandParam.port before the start
        // below reads it.
        val uri = System.getProperty("imnos.portbroker.url", "https://" + commandParam!!.getHost() + ":9443/portbroker/")
        // The fetch runs on its own thread because Android does not allow network I/O on the main
        // thread.
        Thread(Runnable {
            try {
                url = URL(uri).readText()
            } catch (e: Exception) {
                Timber.e(e)
            }
            val gson = Gson()
            if (url.isNotEmpty()) {
                try {
                    val iperfServers = gson.fromJson(url, IperfServers::class.java)
                    // A reply without portNo leaves the port and iperfServerResponse unchanged but
                    // still counts as a reply, so the test starts on the script's port.
                    if (iperfServers.portNo != null) {
                        commandParam!!.port = iperfServers.portNo
                        iperfServerResponse = IperfServerResponse(listOf(iperfServers))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    url = ""
                }
            }
            // The start check runs on the main thread once the fetch has finished. If the reply
            // is missing or unreadable, url is empty, no test starts and the run is finished.
            Handler(Looper.getMainLooper()).post {
                if (url.isNotEmpty()) {
                    doMakeGameTest(commandParam!!)
                } else {
                    Timber.e("Something has been wrong with host. Please check the host.")
                    callDispose()
                }
            }
        }).start()
    }

    /**
     * Builds the next upload round from the upload range. Size and Rate both get the same random
     * value. The interval is a random whole number in the interval range; for example, "1".."3"
     * gives 1, 2 or 3. The interval values must be integer strings, or toInt throws. No duration
     * or reverse flag is set.
     */
    private fun makeNonReverseCommand(command: TestOptions) {
        val uploadMin = command.uploadMin
        val uploadMax = command.uploadMax
        getRandomValue(uploadMin, uploadMax)
        val mCommand = TestOptions(command.host, command.port)
            .Protocol(command.getProtocol())
            .Interval(
                IntRange(command.intervalMin.toInt(), command.intervalMax.toInt()).random()
                    .toString()
            )
            .Size(rndUpload)
            .Rate(rndUpload)
            .IPType(command.getIPType())
        nonReversCommand = mCommand
    }


    /**
     * Builds the next download round. The rate is drawn from the download range; for example,
     * "4M".."10M" gives a value from "4M" to "10M". The interval is drawn the same way as for
     * upload, the duration is fixed at "4", and ReverseMode is set.
     */
    private fun makeReverseCommand(command: TestOptions) {
        val downloadMin = command.downloadMin
        val downloadMax = command.downloadMax
        getRandomValue(downloadMin, downloadMax)
        val mCommand = TestOptions(command.host, command.port)
            .Protocol(command.getProtocol())
            .Interval(
                IntRange(command.intervalMin.toInt(), command.intervalMax.toInt()).random()
                    .toString()
            )
            .Rate(rndDownload)
            .IPType(command.getIPType())
            .Duration("4")
            .ReverseMode(true)
        reversCommand = mCommand
    }


    /**
     * Returns the broker's port through the API, using the first server entry's port, name and id.
     * It is skipped when no broker reply is held or when that port reads "No Port Available".
     * Failures are only logged.
     */
    private fun releasePort() {
        iperfServerResponse?.let { iperfServerResponse ->
            if ((iperfServerResponse.iperfServers?.get(0) as IperfServers).port
                != "No Port Available"
            ) {
                compositeDisposable.add(
                    apiRepository.releaseIperfServer(
                        (iperfServerResponse.iperfServers?.get(
                            0
                        ) as IperfServers).port.toInt(),
                        (iperfServerResponse.iperfServers?.get(0) as IperfServers).serverName,
                        (iperfServerResponse.iperfServers?.get(0) as IperfServers).id
                    ).subscribe({ s: String? ->
                        Timber.e(s)
                    }, { Timber.e(it) }))
            }
        }
    }

    /**
     * A script port of "5000" goes through the port broker first; any other port starts the test
     * directly.
     */
    private fun saveTestOption(command: TestOptions?) {
        if (command?.port == "5000") {
            resquestToPort(command)
        } else {
            doMakeGameTest(command)
        }
    }

    /**
     * Every second, writes a position log for the measurement; insertLogs does nothing until the
     * measurement exists. It runs until callDispose clears it.
     */
    private fun startTimerDuration() {
        compositeDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    insertLogs()
                }
        )
    }

    /**
     * Adds the distance from the last remembered point to each new fix when that distance is at
     * least 0.5, and always remembers the new fix. Because the remembered point moves even on
     * dropped steps, five steps of 0.4 add nothing.
     */
    private fun subscribeToLocation() {
        compositeDisposable.add(
            locationReceiver.subscribeToLocation
                .subscribe({ latLng ->
                    val distanceDiff = LocationUtils.distanceBetweenTwoPoints(
                        localRepository.lastRememberLatLng,
                        latLng
                    )
                    if (distanceDiff >= 0.5) {
                        distance += distanceDiff
                    }
                    localRepository.setNewLastRememberLatLng(latLng)
                }) { throwable ->
                    Timber.e(throwable)
                }
        )
    }

    /**
     * Turns the script's JSON into a base TestOptions, falling back field by field to defaults:
     * this instance's host and port, duration "1", upload "128k".."512k", download "4M".."10M" and
     * interval "1".."3". With null data every field falls back.
     */
    private fun testOptions(data: TestScripts?) {
        val isIpv4: Boolean =
            (data?.jsonScript?.protocol?.IPV4?.length ?: 0) > 0

        // IPV4 is used when non-empty. Otherwise IPV6 is taken as it is, which may be null.
        val ipType = if (isIpv4) {
            data?.jsonScript?.protocol?.IPV4
        } else {
            data?.jsonScript?.protocol?.IPV6
        }

        val isTCP: Boolean =
            (data?.jsonScript?.protocol?.TCP?.length ?: 0) > 0

        val proType = if (isTCP) {
            data?.jsonScript?.protocol?.TCP
        } else {
            data?.jsonScript?.protocol?.UDP ?: "UDP"
        }
        val host = data?.jsonScript?.host ?: this.host
        val port = (data?.jsonScript?.port ?: this.port).toString()
        val duration = (data?.jsonScript?.duration ?: "1").toString()
        val uploadMin = (data?.jsonScript?.uploadRange1 ?: "128k").toString()
        val uploadMax = (data?.jsonScript?.uploadRange2 ?: "512k").toString()
        val downloadMin = (data?.jsonScript?.downloadRange1 ?: "4M").toString()
        val downloadMax = (data?.jsonScript?.downloadRange2 ?: "10M").toString()
        val intervalMin = (data?.jsonScript?.intervalRange1 ?: "1").toString()
        val intervalMax = (data?.jsonScript?.intervalRange2 ?: "3").toString()
        // The command is built with the script's protocol and IP type, UDP when it names neither
        // protocol.
        val command: TestOptions = TestOptions(host, port)
            .Protocol(proType)
            .IPType(ipType)
            .Duration(duration)
            .UploadMin(uploadMin)
            .UploadMax(uploadMax)
            .DownloadMin(downloadMin)
            .DownloadMax(downloadMax)
            .IntervalMin(intervalMin)
            .IntervalMax(intervalMax)
        saveTestOption(command)
    }

    private fun uploadGameStat(measurement: MeasurementsTable) {
        // The list keeps every stored result from this run, so each upload sends all results of
        // the run so far. Nothing is sent when autoUpload is off.
        if (gameTestList != null && gameTestList!!.size > 0 && localRepository.getBoolean("autoUpload", true)) {
            compositeDisposable.add(
                apiRepository.uploadGametestStat(
                    measurement,
                    gameTestList!!
                ).subscribe({ s ->
                    Timber.d("Upload Measurement Complete game test")
                    Timber.d(Gson().toJson(s))
                }) { throwable ->
                    Timber.e(
                        throwable
                    )
                }
            )
        }
    }

    private fun uploadMeasurement(measurement: MeasurementsTable) {
        // An upload needs a JWT token and a live network. It also needs autoUpload, which counts
        // as on when never set. Without them, or when the upload fails, callDispose is still called.
        if (localRepository.jwtToken != null && NetworkRequestUtils.isNetworkConnected(context!!)) {
            if (localRepository.getBoolean("autoUpload", true))
                compositeDisposable.add(
                    apiRepository.uploadMeasurement(measurement)
                        .subscribe({ s ->
                            Timber.d("Upload Measurement Complete")
                            Timber.d(Gson().toJson(s))
                            callDispose()
                        }) { throwable ->
                            Timber.e(
                                throwable
                            )
                            callDispose()
                        })
            else
                callDispose()
        } else {
            callDispose()
        }
    }

    /**
     * Starts rounds from a base command, either directly or after the broker reply. It stores the
     * command as commandParam and saves its values as the GAME_ defaults. It builds both round
     * commands before any round runs, because gameTestEx reads them.
     */
    fun doMakeGameTest(command: TestOptions?) {
        commandParam = command!!
        saveNewDefaultValues(commandParam!!)
        makeNonReverseCommand(commandParam!!)
        makeReverseCommand(commandParam!!)
        // The measurement is created once per run. Later calls go straight to a round, while the
        // first call starts its round only after the insert succeeds.
        if (isMeasurementCreated) {
            gameTestEx(command)
        } else {
            val currentTitle: String = ImnosUtils.getMeasurementTitle(context)
            createMeasurement(currentTitle, command)
        }
    }

    /**
     * Prepares a run and must come before everything else, since context and iBaseRemote are set
     * here. It binds LocationUpdatesService, whose updates start in onServiceConnected. It starts
     * MyLocationService and registers the receiver. The distance subscription and log timer start
     * before testOptions launches the test.
     */
    override fun doSetUp(
        context: Context?,
        data: TestScripts?,
        iBaseRemote: IBaseRemote,
        fileName: String?
    ) {
        this.context = context
        this.iBaseRemote = iBaseRemote
        filename = fileName
        // Each run stores and posts its own measurement and results.
        measurement = null
        isMeasurementCreated = false
        gameTestList?.clear()
        availabeTime = 0L
        distance = 0.0
        startTestDate = null
        endTestDate = null

        locationIntentService = Intent(context, MyLocationService::class.java)
        val serviceIntent = Intent(context, LocationUpdatesService::class.java)
        context?.bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE)
        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())
        subscribeToLocation()
        startTimerDuration()
        testOptions(data)
    }

    /**
     * Writes a periodic log row for the current measurement at the last remembered position. The
     * timer calls it each second, and it does nothing before a measurement exists. A failed insert
     * is logged in both doOnError and the error callback.
     */
    fun insertLogs() {
        measurement?.let { mResult ->
            compositeDisposable.add(
                localRepository.insertLogs(
                    mResult,
                    localRepository.lastRememberLatLng,
                    false
                )
                    .doOnError { throwable ->
                        Timber.e(throwable)
                    }
                    .subscribe({
                        Timber.e("Successfully insert log, duration ")
                    }) { throwable ->
                        Timber.e("Error while insert log, duration ")
                    }
            )
        }
    }

    /**
     * Finish path, reached after the last round's ping or on an iperf error.
     */
    fun onDestroyFragment() {
        updateMeasurementOnFinish()
    }

    /**
     * Stores the command. On API 26 and above, it asks the port broker with the last position, a
     * fixed contact, the "game" type and today's date as yyyy-MM-dd. Below API 26 nothing further
     * happens, so no round starts.
     */
    fun resquestToPort(command: TestOptions?) {
        commandParam = command
        if ((Build.VERSION.SDK_INT >= 26)) {
            val date: String? =
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val lastRememberLatLng: LatLng = localRepository.lastRememberLatLng
            iperfServerDetails(
                IperfServerRequest(
                    lastRememberLatLng.latitude,
                    lastRememberLatLng.longitude,
                    "tester@mail.example",
                    "game",
                    date
                )
            )
        }
    }

    /**
     * Saves the command's values under GAME_ keys. createMeasurement reads GAME_DURATION back from
     * here for the time budget.
     */
    fun saveNewDefaultValues(command: TestOptions) {
        localRepository.setString("GAME_ADVANCED", command.advanceOptions)
        localRepository.setString("GAME_HOST", command.host)
        localRepository.setString("GAME_PORT", command.port)
        localRepository.setString("GAME_IPTYPE", command.getIPType())
        localRepository.setString("GAME_DURATION", command.duration)
        localRepository.setString("GAME_UPLOADMIN", command.uploadMin)
        localRepository.setString("GAME_UPLOADMAX", command.uploadMax)
        localRepository.setString("GAME_DOWNLOADMIN", command.downloadMin)
        localRepository.setString("GAME_DOWNLOADMAX", command.downloadMax)

        localRepository.setString("GAME_INTERVALMIN", command.intervalMin)
        localRepository.setString("GAME_INTERVALMAX", command.intervalMax)
    }

    fun updateMeasurementOnFinish() {
        // No update happens until at least one result is stored and both start and end times are
        // set. Without them, or when the update fails, the run is finished with callDispose.
        if (measurement != null && startTestDate != null && endTestDate != null) {
            if (measurement!!.gameTestCount > 0) {
                // Seconds between startTestDate and endTestDate. They are stored with the distance
                // on the measurement before the update.
                val duration: Long =
                    ValidationsUtils.dateDifferenceInSeconds(startTestDate, endTestDate)
                measurement?.let { mResult ->
                    mResult.duration = duration.toInt()
                    mResult.distance = distance
                    compositeDisposable.add(
                        localRepository.updateMeasurement(
                            mResult
                        ).subscribe({
                            // Both uploads start only after the local update succeeds. The
                            // callbacks of uploadMeasurement end the run with callDispose.
                            uploadGameStat(mResult)
                            uploadMeasurement(mResult)
                        }, { throwable ->
                            Timber.e(throwable)
                            callDispose()
                        })
                    )
                }
            } else callDispose()
        } else callDispose()
    }
}
