/*
 * Runs a scripted continuous latency test. Script values become iperf options, sometimes after a
 * port broker supplies a port. Upload and reverse (download) iperf rounds then alternate until the
 * configured seconds are used up. doSetUp must come first: it starts location tracking, then
 * testOptions, saveTestOption and doMakeGameTest lead into gameTestEx and doGameTest, which call
 * each other round by round. After each round a ping's worst time becomes the result's latency,
 * and the result is stored against one measurement row. When the last round's ping returns,
 * finishRun saves and uploads the measurement, and callDisposable tears down location tracking,
 * notifies iBaseRemote and clears compositeDisposable, which holds every subscription made here.
 */
package com.evberel.presentation.ui.latencyTest

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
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
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.presentation.helpers.NewIPerfInteractor
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createLatencyTestModel
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.ValidationsUtils
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * Fields below carry values between the asynchronous steps of one run; doSetUp resets the per-run
 * ones before each run starts.
 */
class latencyTestRemoteScript @Inject constructor(private val apiRepository: ApiRepository,
                                                  private val localRepository: LocalRepository,
                                                  private val telManagerRepository: TelephonyManagerRepository

) : IRemotelatencyTestScript {


    private var userDetalis: User? = null
    private val locationReceiver = LocationReceiver()
    private var context: Context? = null
    /**
     * Default iperf host, used by testOptions when the script names none; the imnos.iperf.host
     * system property replaces it.
     */
    private var host: String? = System.getProperty("imnos.iperf.host", "add.iperf3.server.info")
    /**
     * Fallback port when the script has none; only a port of "5000" goes through the broker, so
     * this default leads straight to the test.
     */
    private var port: String? = "5202"
    /**
     * Written by getRandomValue and read straight after by the command builders, so each build
     * uses the value drawn just before it.
     */
    private var rndUpload: String = ""
    private var rndDownload: String = ""
    private lateinit var iBaseRemote: IBaseRemote
    /**
     * Set by stopTestExecution and checked only at the start of gameTestEx, so a round already
     * running still finishes and is stored.
     */
    private var isStop: Boolean = false
    private var locationIntentService: Intent? = null
    private var testHandler: Handler? = null
    /**
     * Total test time in milliseconds, taken from the GAME_DURATION setting in seconds once the
     * measurement row exists.
     */
    private var duration: Long = 0
    /**
     * Sum of wall-clock time of finished rounds; a round is the last once this reaches duration.
     * Example: with duration 1000 ms, a first round taking 4200 ms makes it 4200, so the run ends
     * after one round.
     */
    private var availabeTime: Long = 0
    /**
     * Options the run was started with; the broker's port can replace its port, and both commands
     * are rebuilt from it after every round.
     */
    private var commandParam: TestOptions? = null
    private var nonReversCommand: TestOptions? = null
    private var reversCommand: TestOptions? = null
    /**
     * Every stored round is added here in order and posted together with the measurement by
     * updateMeasurementOnFinish.
     */
    private val gameTestList: MutableList<ContinuousLatencyTestTable> = arrayListOf()
    private var measurement: MeasurementsTable? = null
    /**
     * Makes doMakeGameTest create the measurement row once per run; later calls go straight to
     * gameTestEx.
     */
    private var isMeasurementCreated = false
    private lateinit var compositeDisposable: CompositeDisposable
    private var userDetails: User? = null
    /**
     * Set again at the start of every round and paired with endTestDate, so the saved measurement
     * duration spans the most recent round.
     */
    private var startTestDate: Date? = null
    private var endTestDate: Date? = null
    private var fileName: String?=null
    /**
     * Filled only when the broker replies with a port; releasePort does nothing while it is null.
     */
    private var iperfServerResponse: IperfServerResponse?=null


    init {
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Location updates are stopped, and the receiver and service are released, before
     * onTaskFinish. Disposables are cleared last.
     */
    // After the last round the measurement is updated and uploaded when a round was stored;
    // otherwise the run is just finished.
    private fun finishRun() {
        // gameTestCount is raised by insertLatencyStatusToDb; a null count is treated as zero,
        // which leads to plain teardown.
        if ((measurement?.gameTestCount ?: 0) > 0) onDestroyFragment() else callDisposable()
    }

    private fun callDisposable() {
        locationReceiver.unSubscirebeLocation()
        // Undoes the registration made in doSetUp; skipped when context is null.
        context?.unregisterReceiver(locationReceiver)
        try {
            context?.stopService(locationIntentService)
        } catch (ex: Exception) {
            Log.e("gameTest", ex.localizedMessage)
            Log.e("gameTest", ex.message ?: "")
        }
        iBaseRemote.onTaskFinish()
        // clear, unlike dispose, leaves the container usable, so this instance can add
        // subscriptions again on a later doSetUp.
        compositeDisposable.clear()
    }

    private fun createMeasurement(title: String, opt: TestOptions) {
        // The device id is the stored android_id string, empty when none is stored.
        val uuid: String? = localRepository.getString("android_id")
        measurement = MeasurementsTable(scriptName = fileName,
            deviceId = uuid.orEmpty(), title = title
        )
        measurement?.let {
            compositeDisposable.add(
                localRepository.insertNewMeasurement(it!!)
                    .subscribe(
                        {
                            Timber.e("Measurement successfully created with : ${Gson().toJson(measurement)}")
                            // The flag is set and the first round starts only after the insert
                            // succeeds, so rounds always have a row to attach to; on an insert
                            // error only the error is logged and no round starts.
                            isMeasurementCreated = true
                            // update duration
                            val d: String? =
                                localRepository.getString(
                                    "GAME_DURATION",
                                    opt.duration
                                )
                            // GAME_DURATION was written by saveNewDefaultValues just before, in
                            // seconds; "1" becomes 1000 ms.
                            duration = d!!.toLong() * 1000
                            gameTestEx(opt)
                        },
                        {
                            Timber.e(it)
                        }
                    ))
        }
    }

    /**
     * Writes a named event with the last remembered location against the measurement; nothing is
     * written until the measurement exists.
     */
    private fun dbEventInsert(event: String) {
        measurement?.let {
            compositeDisposable.add(
                localRepository.insertLogs(it, localRepository.getLastRememberLatLng(), event)
                    .subscribe(
                        {
                            Timber.i("Successfully inset event : $event")
                        },
                        {
                            Timber.e(it)
                        }
                    )
            )
        }
    }

    /**
     * Saves the options as GAME_ defaults and draws random values for both commands before the
     * first round runs; commandParam must be set here because both builders read it.
     */
    fun doMakeGameTest(option: TestOptions) {
        commandParam = option
        saveNewDefaultValues(option)
        // update the non reverse and reverse command
        makeNonReverseCommand(commandParam!!)
        makeReverseCommand(commandParam!!)

        /**
         * Check Measurement created or not
         */
        if (isMeasurementCreated) {
            gameTestEx(option)
        } else {
            // The title is only needed when the row does not exist yet.
            val title = ImnosUtils.getMeasurementTitle(context)
            createMeasurement(title, option)
        }
    }

    /**
     * Runs one iperf round off the main thread with the command's argument string, the app files
     * directory as working path, and handles the outcome on the main thread.
     */
    private fun doGameTest(command: TestOptions?) {
        startTestDate = Date()
        dbEventInsert("Continuous Latency Test Start")
        val startTime = System.currentTimeMillis()
        val arguments = command.toString()

        val single =
            NewIPerfInteractor.getNewIPerfResult(arguments, context?.filesDir?.absolutePath)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())



        // An iperf error ends the run at once: the port is released and finishRun chooses between
        // saving and teardown. On completion the round's time is added to availabeTime, and the
        // round is the last when the total reaches duration or the output contains "iperf3:
        // error".
        single.subscribeBy(
            onError = {

                Timber.e("Error while doing Iperf" + it.stackTrace)
                endTestDate = Date()
                releasePort()
                finishRun()
            },
            onNext = {

            },
            onComplete = {
                Timber.e("on doOnComplete : " + Gson().toJson(Date()))

                val clientRes = NewIPerfInteractor.iPerfResult
                val timeTaken = System.currentTimeMillis() - startTime
                availabeTime = availabeTime + timeTaken
                val isLastRound = availabeTime >= duration || clientRes?.jsonString.toString().contains("iperf3: error")


                NewPingInteractor.getNewPingStats(System.getProperty("imnos.ping.host", "www.google.com"),
                    3,
                    1000,
                    540)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { it }
                    .subscribe({ newResult ->
                        Timber.e(Gson().toJson(newResult))
                        // Only the ping's highest time is kept as latency, set on the result
                        // object NewIPerfInteractor holds.
                        clientRes?.latency = newResult.maxTimeTaken.toString() + " ms"
                        // Rounds without a download value are not stored and do not count toward
                        // gameTestCount.
                        if (clientRes?.download != null) {
                            insertLatencyStatusToDb(command!!.host, clientRes)
                        }
                        // The run ends only in the ping callback, so the last round's result is
                        // stored before finishRun reads gameTestCount; a ping error also ends the
                        // run, but without storing.
                        if (isLastRound) finishRun()
                    }, {
                        Timber.e(it)
                        if (isLastRound) finishRun()
                    }).addTo(compositeDisposable)

                endTestDate = Date()
                if (!isLastRound) {
                    // The next round starts at once while this round's ping may still be pending;
                    // isLastRound was computed beforehand and decides only for this round.
                    gameTestEx(command!!)
                } else {
                    // The port is released now, while saving the measurement waits for the ping
                    // callback.
                    releasePort()
                }
                Timber.e("Latency subscribed with status : %s", Gson().toJson(clientRes))
            }
        ).addTo(compositeDisposable)
    }


    /**
     * Alternation flag: false means the next round is the upload (non-reverse) one.
     */
    private var isReverseMode = false
    /**
     * Each call runs one round and then redraws the command just used, so that direction gets new
     * interval and rate next time it comes up.
     */
    internal fun gameTestEx(command: TestOptions) {
        if (isStop) {
            return
        }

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
     * Draws a whole number from min to max inclusive and keeps the unit suffix. A min containing K
     * in either case fills rndUpload: "128k" and "512k" give a value such as "300K". Anything else
     * is read as M and fills rndDownload: "4M" and "10M" give a value from "4M" to "10M". Limits
     * that are not integers after the suffix is stripped throw.
     */
    private fun getRandomValue(min: String, max: String) {

        if (min.contains("K", ignoreCase = true)) {
            val minInt = min.replace("K", "", ignoreCase = true).toInt()
            val maxInt = max.replace("K", "", ignoreCase = true).toInt()
            rndUpload = (minInt..maxInt).random().toString() + "K"

        } else {
            val minInt = min.replace("M", "").toInt()
            val maxInt = max.replace("M", "").toInt()
            rndDownload = (minInt..maxInt).random().toString() + "M"
        }

    }


    /**
     * A round is stored only when download and upload are present, download is non-empty and the
     * measurement exists. It is then counted, kept in gameTestList and written with a finish event
     * and the last remembered location; a null result throws.
     */
    internal fun insertLatencyStatusToDb(testHost: String, result: IPerfResult?) {
        if (result!!.download != null && result!!.upload != null) {
            if (result!!.download!!.isNotEmpty()) {
                measurement?.let {
                    val latencyTest =
                        createLatencyTestModel(it, testHost, result)


                    gameTestList.add(latencyTest)
                    // gameTestCount must be non-null here; finishRun depends on this count to
                    // decide whether to save.
                    it.gameTestCount = it.gameTestCount!! + 1
                    compositeDisposable.add(
                        localRepository.insertLatencyTest(
                            it,
                            localRepository.getLastRememberLatLng(),
                            "Continuous Latency Test Finish",
                            latencyTest
                        )
                            .subscribe(
                                {
                                    Timber.i("Successfully insert Game Test with measurement id : " + it.uuid)
                                },
                                {
                                    Timber.e(it)
                                }
                            )
                    )
                }
            }
        }
    }


    /**
     * Fetches an iperf port from the broker on a worker thread and, after a fixed wait on the main
     * thread, starts or abandons the run.
     */
    private fun iperfServerDetails(iPerfServersRequest: IperfServerRequest) {
        // The port broker is expected on port 9443 of the configured host, unless the
        // imnos.portbroker.url setting names another address.
        val baseUrl = System.getProperty("imnos.portbroker.url", "https://${commandParam!!.host}:9443/portbroker/")
        // Shared between the fetch thread and the delayed runnable; the runnable sees whatever was
        // written by then.
        var json = ""
        // The fetch runs off the main thread. An unreachable broker or unparseable input leaves
        // json empty.
        val thread = Thread {
            try {
                val url =  URL(baseUrl)
                val text = url.readBytes().toString(Charsets.UTF_8)
                json = text
            } catch (e: Exception) {
                // an unreachable port broker leaves json empty
                Timber.e(e)
            }
            val gson = Gson()
            if (json.isNotEmpty()) {
                // A parse failure clears json, so the delayed check treats it the same as no
                // reply.
                val servers: IperfServers? = try { gson.fromJson(json, IperfServers::class.java) } catch (e: Exception) { json = ""; null }
                // A reply that parses without portNo leaves json non-empty, so the test still
                // starts on the script's port, and releasePort has nothing to release.
                if (servers?.portNo != null) {
                    commandParam!!.port = servers.portNo
                    iperfServerResponse = IperfServerResponse(listOf(servers))
                }

            }
        }
        thread.start()

        // Without a usable reply no measurement exists yet, so only location tracking and
        // subscriptions are torn down.
        val runnable = Runnable {
            if (json.isNotEmpty()) {
                doMakeGameTest(commandParam!!)
            } else {
                callDisposable()
            }
        }
        // After 6000 ms the test starts only if json has been filled. A broker slower than that
        // never starts the test, and the run is finished.
        Handler(Looper.getMainLooper()).postDelayed(runnable, 6000)

    }

    /**
     * Builds the upload command from commandParam's host, port, protocol and IP type. The interval
     * is a random whole number from intervalMin to intervalMax, e.g. 1, 2 or 3 for "1" and "3",
     * and size and rate both use the drawn upload value.
     */
    private fun makeNonReverseCommand(opt: TestOptions) {
        getRandomValue(opt.uploadMin, opt.uploadMax)

        nonReversCommand = TestOptions(opt.host, opt.port)
            .Protocol(opt.protocol)
            .Interval((opt.intervalMin.toInt()..opt.intervalMax.toInt()).random().toString())
            .Size(rndUpload)
            .Rate(rndUpload)
            .IPType(opt.ipType)
    }

    /**
     * Builds the download command the same way, but with the drawn download rate as rate, a fixed
     * Duration of "4" and reverse mode on; no size is set.
     */
    private fun makeReverseCommand(opt: TestOptions) {
        getRandomValue(opt.downloadMin, opt.downloadMax)

        reversCommand = TestOptions(opt.host, opt.port)
            .Protocol(opt.protocol)
            .Interval((opt.intervalMin.toInt()..opt.intervalMax.toInt()).random().toString())
            .Rate(rndDownload)
            .IPType(opt.ipType)
            .Duration("4")
            .ReverseMode(true)
    }

    /**
     * Releases the first broker server's port through apiRepository, unless its port text equals
     * "No Port Available"; the port must parse as an integer.
     */
    internal fun releasePort() {
        if (iperfServerResponse != null) {
            if(iperfServerResponse!!.iperfServers.get(0).port.equals("No Port Available")== false){
                compositeDisposable.add(apiRepository.releaseIperfServer(
                    iperfServerResponse!!.iperfServers.get(0).port?.toInt()!!,
                    iperfServerResponse!!.iperfServers.get(0).serverName,
                    iperfServerResponse!!.iperfServers.get(0).id).subscribe({ _ -> }, { Timber.e(it) }))
            }
        }
    }

    /**
     * Stores the options in local storage under GAME_ keys; createMeasurement reads GAME_DURATION
     * back.
     */
    fun saveNewDefaultValues(option: TestOptions) {
        localRepository.setString("GAME_ADVANCED", option.advanceOptions)
        localRepository.setString("GAME_HOST", option.host)
        localRepository.setString("GAME_PORT", option.port)
        localRepository.setString("GAME_DURATION", option.duration)
        localRepository.setString("GAME_UPLOADMIN", option.uploadMin)
        localRepository.setString("GAME_UPLOADMAX", option.uploadMax)
        localRepository.setString("GAME_DOWNLOADMIN", option.downloadMin)
        localRepository.setString("GAME_DOWNLOADMAX", option.downloadMax)
        localRepository.setString("GAME_INTERVALMIN", option.intervalMin)
        localRepository.setString("GAME_INTERVALMAX", option.intervalMax)
        localRepository.setString("GAME_IPTYPE", option.ipType)
    }

    fun stopTestExecution() {
        isStop = true
    }

    /**
     * Builds options from the script, with a default for each missing value. IPV4 is used when
     * non-empty, else IPV6, else "IPV4"; TCP is used when non-empty, else UDP, else "UDP".
     * Defaults are 1 second, upload 128k to 512k, download 4M to 10M and interval 1 to 3.
     */
    private fun testOptions(data: TestScripts?) {

        val ipType = data?.jsonScript?.protocol?.IPV4.takeIf { !it.isNullOrEmpty() } ?: data?.jsonScript?.protocol?.IPV6 ?: "IPV4"

        val protocolType: String =
            data?.jsonScript?.protocol?.TCP.takeIf { !it.isNullOrEmpty() } ?: data?.jsonScript?.protocol?.UDP
            ?: "UDP"


        // The script's host wins; otherwise the property-based default field is used.
        val host: String? = data?.jsonScript?.host ?: this.host


        val port: String? = data?.jsonScript?.port ?: this.port


        val testOptions =
            TestOptions(host.orEmpty(), port.orEmpty())
                .Duration(data?.jsonScript?.duration ?: "1")
                .UploadMin(data?.jsonScript?.uploadRange1 ?: "128k")
                .UploadMax(data?.jsonScript?.uploadRange2 ?: "512k")
                .DownloadMin(data?.jsonScript?.downloadRange1 ?: "4M")
                .DownloadMax(data?.jsonScript?.downloadRange2 ?: "10M")
                .IntervalMin(data?.jsonScript?.intervalRange1 ?: "1")
                .IntervalMax(data?.jsonScript?.intervalRange2 ?: "3")
                .IPType(ipType)
                .Protocol(protocolType)


        saveTestOption(testOptions)
    }

    private fun saveTestOption(opt: TestOptions) {
        // Only port "5000" is sent to the broker for a real port; any other port is used as given.
        val isServerPort = opt.port== "5000"
        if (isServerPort){
            resquestToPort(opt)
        }else{
            doMakeGameTest(opt)
        }
    }

    /**
     * Posts the measurement only with a stored JWT token, a connected network and the autoUpload
     * setting on, which defaults to true; context must be non-null.
     */
    private fun uploadMeasurement(measurement: MeasurementsTable) {

        val jwtToken = localRepository.getJwtToken()
        if (jwtToken != null) {

            val isNetworkConnected = NetworkRequestUtils.isNetworkConnected(context!!)
            val autoUpload = localRepository.getBoolean("autoUpload", true)
            if (isNetworkConnected && autoUpload) {
                compositeDisposable.add(
                    apiRepository.uploadMeasurement(measurement).subscribe(
                        {
                            // Teardown follows the upload. On failure or skip it also runs.
                            callDisposable()
                            Timber.d("Upload Measurement Complete")
                            Timber.d(Gson().toJson(it))
                        },
                        {
                            Timber.e(it)
                            callDisposable()
                        }
                    )
                )
            } else {
                callDisposable()
            }
        } else {
            callDisposable()
        }
    }


    /**
     * Resets per-run state, starts the location service and receiver, then hands the script to
     * testOptions to begin the run.
     */
    override fun doSetUp(context: Context?, data: TestScripts?, iBaseRemote: IBaseRemote,fileName: String?) {

        this.iBaseRemote = iBaseRemote
        this.context = context
        this.fileName=fileName
        // Each run stores and posts its own measurement and results.
        measurement = null
        isMeasurementCreated = false
        gameTestList.clear()
        availabeTime = 0
        startTestDate = null
        endTestDate = null

        this.locationIntentService = Intent(context, MyLocationService::class.java)

        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())
        // Incoming locations fill the last remembered position that events and rounds are written
        // with.
        subscribeToLocation()

        testOptions(data)
    }

    /**
     * Each location from the receiver replaces the last remembered position in local storage;
     * errors are only logged.
     */
    private fun subscribeToLocation() {
        compositeDisposable.add(
            locationReceiver.subscribeToLocation.subscribe(
                { location: LatLng ->
                    localRepository.setNewLastRememberLatLng(location)
                },
                { throwable: Throwable ->
                    Timber.e(throwable)
                }
            )
        )
    }

    /**
     * Runs the same save-and-upload path that finishRun uses after a stored round.
     */
    fun onDestroyFragment() {
        updateMeasurementOnFinish()
    }

    fun updatePort() {
        /**
         * release previously allocated server port
         */

        releasePort()
    }

    /**
     * Saves the duration in seconds between startTestDate and endTestDate and posts the
     * measurement with gameTestList. It runs only with at least one stored round and both dates
     * set; otherwise nothing happens, not even teardown.
     */
    fun updateMeasurementOnFinish() {

        measurement?.let { table ->

            if (table.gameTestCount!! > 0 && startTestDate != null && endTestDate != null) {
                // This local duration is in seconds; the field with the same name stays in
                // milliseconds.
                val duration = ValidationsUtils.dateDifferenceInSeconds(startTestDate!!, endTestDate!!)
                table.duration = duration.toInt()
                compositeDisposable.add(localRepository.updateMeasurement(table).subscribe(
                    {
                        // The run's results are posted too, as the latency screen posts them.
                        compositeDisposable.add(apiRepository.uploadLatencyTestStat(table, gameTestList)
                            .subscribe({ Timber.d(it) }, { Timber.e(it) }))
                        uploadMeasurement(table)
                    },
                    {
                        Timber.e(it)
                        callDisposable()
                    }
                )
                )
            }
        }
    }

    /**
     * Sets commandParam for the broker step. The request carries the last remembered location, the
     * test kind "latency" and today's date as yyyy-MM-dd. Below API level O no request is made and
     * nothing further follows.
     */
    fun resquestToPort(opt:TestOptions) {
        commandParam = opt
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val currentDate = LocalDateTime.now()
            val formattedDate = currentDate.format(formatter)
            val location = localRepository.getLastRememberLatLng()


            val request = IperfServerRequest(location.latitude,location.longitude,"tester@mail.example","latency",formattedDate)
            iperfServerDetails(request)
        }
    }


}
