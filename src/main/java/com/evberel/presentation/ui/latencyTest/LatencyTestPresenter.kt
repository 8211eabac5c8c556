/*
 * Runs a continuous latency test that alternates short iperf upload runs and reverse download runs
 * against one server until a time budget is used up, pairing each run with a ping whose
 * maxTimeTaken becomes that run's latency. The view supplies options either through
 * resquestToPort, which first asks a port broker for a port, or directly through doMakeGameTest.
 * doMakeGameTest saves the options, builds both randomised commands and creates a measurement row
 * before the first run. gameTestEx and doGameTest then call each other in a loop, sharing
 * commandParam, the two prepared commands, availabeTime and duration, while each stored run also
 * goes into gameTestList for upload. setUp has to run first, because it stores the context, starts
 * location tracking and loads saved defaults into the view.
 */
package com.evberel.presentation.ui.latencyTest

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.evberel.data.model.network.Iperf.IperfServerRequest
import com.evberel.data.model.network.Iperf.IperfServerResponse
import com.evberel.data.model.network.Iperf.IperfServers
import com.evberel.data.model.network.User.User
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.enums.TestStatus
import com.evberel.presentation.helpers.NewIPerfInteractor
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.ui.base.BasePresenterImpl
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
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class LatencyTestPresenter @Inject
constructor(private val apiRepository: ApiRepository,
            private val localRepository: LocalRepository)
    : BasePresenterImpl<LatencyTestMVP.View>(),
        LatencyTestMVP.Presenter {
    // Receives location broadcasts from MyLocationService; setUp registers it and
    // onDestroyFragment unregisters it.
    private val locationReceiver = LocationReceiver()
    private var context: Context? = null
    private var measurement: MeasurementsTable? = null
    private var endTestDate: Date? = null
    private var startTestDate: Date? = null
    private var userDetails: User? = null
    private var userDetalis: User? = null
    private lateinit var locationIntentService: Intent
    // Download run built by makeReverseCommand; it is rebuilt with fresh random values each time
    // one is launched.
    private var reversCommand: TestOptions? = null
    // Upload run built by makeNonReverseCommand, rebuilt in the same way after each launch.
    private var nonReversCommand: TestOptions? = null
    // Options last submitted by the view; both prepared commands are derived from it, and
    // iperfServerDetails overwrites its port.
    private var commandParam: TestOptions? = null
    // Milliseconds spent inside iperf runs so far, summed by doGameTest and reset by
    // doMakeGameTest; ping time is not included.
    private var availabeTime: Long = 0
    // Set by stopTestExecution and checked only when gameTestEx starts the next run, so a run
    // already in progress still finishes.
    private var isStop: Boolean = false
    // Time budget in milliseconds, taken from the GAME_DURATION setting in seconds; for example,
    // "3600" gives 3,600,000.
    private var duration: Long = 0
    // Used only when no GAME_HOST value is saved; a system property can replace this default.
    private var host = System.getProperty("imnos.iperf.host", "iperf.server.example")
    private var port = "5201"
    private var rndUpload = ""
    private var rndDownload = ""
    // Chooses which run gameTestEx starts next: false starts the upload run and true starts the
    // reverse run.
    private var isReverseMode: Boolean = false
    // Once this is true, later doMakeGameTest calls reuse the existing measurement instead of
    // inserting a new one.
    private var isMeasurementCreated = false
    // Set only when the port broker returns a port number; releasePort needs it to hand that port
    // back.
    private var iperfServerResponse: IperfServerResponse? = null
    private var testHandler: Handler? = null
    // Holds every run stored by this presenter; uploadGameStat sends the whole list.
    private var gameTestList: MutableList<ContinuousLatencyTestTable>? = ArrayList()

    // Keeps the repository's last known position current, so event logs and test rows are tagged
    // with the latest location.
    private fun subscribeToLocation() {

        compositeDisposable.add(locationReceiver.getSubscribeToLocation()
                .subscribe(
                        { latLang ->
                            localRepository.setNewLastRememberLatLng(latLang)
                        }, { Timber.e(it) }
                ))
    }

    // Starts the first run only after the insert succeeds, so every stored run has a saved parent
    // measurement to attach to.
    private fun createMeasurement(measurementTitle: String, command: TestOptions?) {
        measurement = MeasurementsTable(
                deviceId = localRepository.getString("android_id") ?: "",
                title = measurementTitle)

        measurement?.let {

            compositeDisposable.add(localRepository.insertNewMeasurement(it)
                    .subscribe({
                        Timber.e("Measurement successfully created with : " + Gson().toJson(measurement))
                        this.isMeasurementCreated = true

                        testStatus = TestStatus.STARTED
                        // saveNewDefaultValues has just stored this command's duration, so this
                        // read normally returns that value in seconds before it is scaled to
                        // milliseconds.
                        var value = localRepository.getString("GAME_DURATION", command!!.duration)
                        duration = value!!.toLong()
                        duration *= 1000

                        gameTestEx(command!!)
                    }, { Timber.e(it) }))
        }

    }

    // Does nothing until a measurement exists; otherwise it logs the event with the last
    // remembered location.
    private fun dbEventInsert(event: String) {

        measurement?.let {

            compositeDisposable.add(localRepository.insertLogs(it, localRepository.getLastRememberLatLng(), event)
                    .subscribe({
                        Timber.i("Successfully inset event : " + event)
                    }, { Timber.e(it) }))
        }
    }

    // Performs one run: iperf executes on a new thread, and on completion a ping decides whether
    // the run is stored. The loop continues without waiting for the ping.
    private fun doGameTest(command: TestOptions?) {
        // Reset on every run, so updateMeasurementOnFinish measures from the start of the most
        // recent run.
        startTestDate = Date()
        dbEventInsert("Continuous Latency Test Start")
        val start = System.currentTimeMillis()
        // The command's text form becomes iperf's arguments together with the app files directory.
        // The result is read afterwards from NewIPerfInteractor.iPerfResult rather than from
        // emitted items. An error opens the parameters dialog and ends the loop.
        NewIPerfInteractor.getNewIPerfResult(command.toString(), context?.filesDir?.absolutePath)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e("Error while doing Iperf" + it.stackTrace)
                            view?.openDialogGameTestParameters()
                        },
                        onComplete = {
                            Timber.e("on doOnComplete : " + Gson().toJson(Date()))
                            val result = NewIPerfInteractor.iPerfResult

                            val end = System.currentTimeMillis()
                            availabeTime += end - start
                            val pingService = NewPingInteractor.getNewPingStats(System.getProperty("imnos.ping.host", "www.google.com"), 3, 1000, 540)
                            pingService.subscribeOn(Schedulers.io())
                                    .unsubscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map {

                                        it
                                    }
                                    .subscribeBy(onError = { Timber.e(it) }) { latencyResult ->
                                        Timber.e(Gson().toJson(latencyResult))

                                        // For example, a maxTimeTaken of 42 becomes "42 ms" on the
                                        // shared result object.
                                        result?.latency = latencyResult.maxTimeTaken.toString() + " ms"

                                        // A run without download data is not stored, and it does
                                        // not update the view or the measurement.
                                        if (result != null && result.download != null) {

                                            val hostAddress = command!!.host
                                            insertLatencyStatusToDb(hostAddress, result)
                                            view?.setGameFinalStats(result)
                                            // Status, end date and the measurement update are
                                            // applied after each stored run, not only when the
                                            // whole test ends.
                                            testStatus = TestStatus.COMPLETED
                                            endTestDate = Date()
                                            updateMeasurementOnFinish()
                                        }
                                    }.addTo(compositeDisposable)


                            if (availabeTime < duration) {

                                // Checked right after iperf completes, before the ping has
                                // answered. If the budget remains, an "iperf3: error" in the
                                // output stops the loop and shows that text; otherwise the next
                                // run starts. For example, with a duration of 3,600,000 and an
                                // availabeTime of 3,599,000, one more run starts.
                                if (result!!.jsonString.toString().contains("iperf3: error")) {
                                    view!!.gameTestFinish(result!!.jsonString.toString())
                                } else {
                                    gameTestEx(command!!)
                                }

                            } else {
                                view!!.gameTestFinish("Latency Test finish")
                                // Reached only when the budget is spent; the error branch above
                                // ends the loop without releasing the port.
                                releasePort()
                            }

                            Timber.e("Latency subscribed with status : %s", Gson().toJson(result))

                        },
                        onNext = {}
                ).addTo(compositeDisposable)
    }

    // Alternates the two run types and rebuilds the one just launched with new random sizes, so
    // the next round of that type differs. doGameTest has already received the old object, so the
    // rebuild does not affect the running one. When stopped, it does nothing, which ends the loop.
    fun gameTestEx(command: TestOptions) {
        if (isStop) {

        } else {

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
    }

    // Picks a random whole number between the two sizes, inclusive. If the start value contains
    // "K", the result goes to rndUpload ("128K" to "512K" might give "300K"); otherwise "M" is
    // stripped and the result goes to rndDownload ("4M" to "10M" might give "7M"). Text that is
    // not numeric after stripping throws NumberFormatException.
    private fun getRandomValue(startValue: String, lastValue: String) {
        if (startValue.contains("K")) {
            var minUploadSize = startValue.replace("K", "").toInt()
            var maxUploadSize = lastValue.replace("K", "").toInt()
            val random = (minUploadSize..maxUploadSize).random()
            rndUpload = random.toString() + "K"
        } else {
            var minUploadSize = startValue.replace("M", "").toInt()
            var maxUploadSize = lastValue.replace("M", "").toInt()
            val random = (minUploadSize..maxUploadSize).random()
            rndDownload = random.toString() + "M"
        }
    }

    // Stores a run only when download and upload are both non-null and download is not empty.
    // gameTestList and gameTestCount change before the asynchronous insert completes, so they
    // change even if the insert fails.
    fun insertLatencyStatusToDb(hostAddress: String, gameResult: IPerfResult?) {

        if (gameResult!!.download != null && gameResult!!.upload != null) {
            if (gameResult.download!!.isNotEmpty()) {
                measurement?.let {

                    val testSpeedTestTable = createLatencyTestModel(it, hostAddress, gameResult)
                    gameTestList!!.add(testSpeedTestTable)
                    it.gameTestCount = it.gameTestCount + 1

                    compositeDisposable.add(localRepository.insertLatencyTest(it, localRepository.getLastRememberLatLng(),
                            "Continuous Latency Test Finish", testSpeedTestTable)
                            .subscribe({
                                Timber.i("Successfully insert Game Test with measurement id : " + it.uuid)
                            }, { Timber.e(it) }))
                }
            }
        }
    }

    // Must be called before any method that uses context or locationIntentService; testOptions
    // then prefills the view.
    override fun setUp(context: Context?) {
        this.context = context

        locationIntentService = Intent(context, MyLocationService::class.java)
        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())
        subscribeToLocation()

        testOptions()

    }

    // Each option falls back to a built-in default when no saved value exists, for example "3600"
    // seconds or the "128K" to "512K" upload range.
    private fun testOptions() {
        val options = TestOptions(localRepository.getString("GAME_HOST", host)!!, localRepository.getString("GAME_PORT", port)!!)
                .Duration(localRepository.getString("GAME_DURATION", "3600"))
                .UploadMin(localRepository.getString("GAME_UPLOADMIN", "128K"))
                .UploadMax(localRepository.getString("GAME_UPLOADMAX", "512K"))
                .DownloadMin(localRepository.getString("GAME_DOWNLOADMIN", "4M"))
                .DownloadMax(localRepository.getString("GAME_DOWNLOADMAX", "10M"))
                .IntervalMin(localRepository.getString("GAME_INTERVALMIN", "1"))
                .IntervalMax(localRepository.getString("GAME_INTERVALMAX", "3"))
                .IPType(localRepository.getString("GAME_IPTYPE", "IPV4"))
                .Protocol(localRepository.getString("GAME_PROTOCOL", "UDP"))
        view?.setGameDefaultValues(options)
    }


    // Skips an empty list; the list is not cleared here, so each call also resends rows sent by
    // earlier calls.
    fun uploadGameStat(measurement: MeasurementsTable) {

        if (gameTestList!= null && gameTestList!!.size > 0) {

            compositeDisposable.add(apiRepository.uploadLatencyTestStat(measurement, gameTestList!!)
                    .subscribe({
                        Timber.d("Upload Measurement Complete")
                        Timber.d(Gson().toJson(it))
                    }, {
                        Timber.e(it)
                    }))
        }
    }

    // Uploads only when a JWT token exists, the network is connected and autoUpload is not
    // switched off (it defaults to on); context must already be set by setUp.
    fun uploadMeasurement(measurement: MeasurementsTable) {

        if (localRepository.getJwtToken() != null && NetworkRequestUtils.isNetworkConnected(context!!) &&
                localRepository.getBoolean("autoUpload", true)) {
            compositeDisposable.add(apiRepository.uploadMeasurement(measurement)
                    .subscribe({
                        Timber.d("Upload Measurement Complete")
                        Timber.d(Gson().toJson(it))
                    }, {
                        Timber.e(it)
                    }))
        }
    }

    // Resets the budget and the stop flag but not isReverseMode, so a new test can begin with the
    // reverse run. Options are saved first so that the GAME_DURATION read matches them.
    override fun doMakeGameTest(command: TestOptions) {
        commandParam = command
        availabeTime = 0
        isStop = false
        saveNewDefaultValues(command)
        makeNonReverseCommand(commandParam!!)
        makeReverseCommand(commandParam!!)
        duration = localRepository.getString("GAME_DURATION", command.duration)!!.toLong() * 1000
        if (isMeasurementCreated) {
            gameTestEx(command)
        } else {
            val measurementTitle = ImnosUtils.getMeasurementTitle(context)
            createMeasurement(measurementTitle, command)
        }
    }

    override fun getUUID(): String? {
        return measurement?.uuid
    }


    // If setUp never initialised locationIntentService, the resulting exception is thrown inside
    // the try block, then caught and logged.
    override fun onDestroyFragment() {
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        try {
            context?.stopService(locationIntentService)
        } catch (e: Exception) {
            Log.e("gameTest", e.localizedMessage)
            Log.e("gameTest", e.message ?: "")
        }
    }

    // Runs only on API 26 and above; on older versions the call does nothing.
    override fun resquestToPort(command: TestOptions) {
        commandParam = command
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val lastRememberLatLng = localRepository.getLastRememberLatLng()
            iperfServerDetails(IperfServerRequest(lastRememberLatLng.latitude, lastRememberLatLng.longitude, "tester@mail.example", "latency", currentDate))
        }

    }

    // Writes the options under the GAME_ keys that testOptions and the duration reads use, so the
    // next setUp prefills the view with them.
    override fun saveNewDefaultValues(command: TestOptions) {
        localRepository.setString("GAME_ADVANCED", command.advanceOptions)
        localRepository.setString("GAME_HOST", command.host)
        localRepository.setString("GAME_PORT", command.port)
        localRepository.setString("GAME_DURATION", command.duration)
        localRepository.setString("GAME_UPLOADMIN", command.uploadMin)
        localRepository.setString("GAME_UPLOADMAX", command.uploadMax)
        localRepository.setString("GAME_DOWNLOADMIN", command.downloadMin)
        localRepository.setString("GAME_DOWNLOADMAX", command.downloadMax)
        localRepository.setString("GAME_INTERVALMIN", command.intervalMin)
        localRepository.setString("GAME_INTERVALMAX", command.intervalMax)
        localRepository.setString("GAME_IPTYPE", command.getIPType())

    }

    // Fetches the broker response on a worker thread and applies it on the main thread, then
    // decides after a fixed 6,000 ms delay rather than on completion. If the fetch has not
    // finished by then, result is still empty and the failure message is shown. Any non-empty body
    // counts as success, even when no port number was parsed, in which case the test uses the port
    // already in commandParam.
    private fun iperfServerDetails(iperfServerRequest: IperfServerRequest) {
        var result = ""
        // A system property can replace this URL; otherwise the broker is reached on port 9443 of
        // the chosen host.
        val  commandUrl = System.getProperty("imnos.portbroker.url", "https://"+commandParam!!.host+":9443/portbroker/")

        Thread {
            var fetched = ""
            var iperfServer: IperfServers? = null
            try {

                fetched = URL(commandUrl).readText()
                val gson = Gson()
                if(fetched.isNotEmpty()) {
                    iperfServer = gson.fromJson(fetched, IperfServers::class.java)
                }
            } catch (e: Exception) {
                // result stays empty; the delayed check reports the failure
                fetched = ""
            }
            val server = iperfServer
            val text = fetched
            // The captured result and commandParam are updated on the main thread, not on the
            // worker thread.
            Handler(Looper.getMainLooper()).post {
                result = text
                if(server?.portNo != null) {
                    commandParam!!.port = server.portNo
                    iperfServerResponse = IperfServerResponse(listOf(server))
                }
            }

        }.apply {
            start()
        }
        // A Handler created without arguments uses the calling thread's looper.
        Handler().postDelayed({
            if(result.isNotEmpty()) {
                view!!.showErMessage("Port "+commandParam!!.port + " has dynamically assigned for test")
                doMakeGameTest(commandParam!!)
            } else {
                view!!.showErMessage("Something has been wrong with host. Please check the host.")
            }

        },6000)
    }

    // The upload run uses the same random K value for both packet size and rate. Its interval is a
    // random integer from intervalMin to intervalMax inclusive, so a range of 1 to 3 gives 1, 2 or
    // 3.
    private fun makeNonReverseCommand(commandParam: TestOptions) {
        getRandomValue(commandParam.uploadMin, commandParam.uploadMax)
        nonReversCommand = TestOptions(commandParam.host, commandParam.port)
                .Protocol(commandParam.protocol)
                .Interval((commandParam.intervalMin.toInt()..commandParam.intervalMax.toInt()).random().toString())
                .Size(rndUpload).Rate(rndUpload)
                .IPType(commandParam.getIPType())
    }

    // The reverse run uses a fixed duration of 4 and a random rate from the download range.
    private fun makeReverseCommand(commandParam: TestOptions) {
        getRandomValue(commandParam.downloadMin, commandParam.downloadMax)
        reversCommand = TestOptions(commandParam.host, commandParam.port)
                .Protocol(commandParam.protocol)
                .Interval((commandParam.intervalMin.toInt()..commandParam.intervalMax.toInt()).random().toString())
                .Rate(rndDownload)
                .IPType(commandParam.getIPType())
                .Duration("4")
                .ReverseMode(true)



    }

    // Hands the broker port back unless it reads "No Port Available"; the port text must parse as
    // an integer. It uses the single server stored by iperfServerDetails.
    fun releasePort() {
        if(iperfServerResponse != null) {
            if(iperfServerResponse!!.iperfServers.get(0).port != "No Port Available") {
                val port = iperfServerResponse!!.iperfServers.get(0).port.toInt()
                val serverName = iperfServerResponse!!.iperfServers.get(0).serverName

                compositeDisposable.add(apiRepository.releaseIperfServer(port, serverName, iperfServerResponse!!.iperfServers.get(0).id)
                        .subscribe({ response->view?.showErMessage(response)}, { Timber.e(it) }))
            }
        }

    }

    // Only sets the flag; the current run and any pending ping still complete.
    override fun stopTestExecution() {

        isStop = true
    }

    // Updates only when both dates are set and at least one run has been stored. After the local
    // update succeeds, it uploads the measurement and the whole gameTestList.
    override fun updateMeasurementOnFinish() {
        measurement?.let {

            if (startTestDate != null && endTestDate != null) {

                if (it.gameTestCount > 0) {

                    val duration = ValidationsUtils.dateDifferenceInSeconds(startTestDate, endTestDate)

                    measurement?.let { current ->
                        current.deviceId = localRepository.getString("android_id") ?: ""
                        current.duration = duration!!.toInt()

                        compositeDisposable.add(localRepository.updateMeasurement(current)
                                .subscribe({
                                    uploadMeasurement(current)
                                    uploadGameStat(current)
                                }, { Timber.e(it) })
                        )

                    }
                }
            }
        }
    }

    // Only releases the current broker port; it does not request a new one.
    override fun updatePort() {
        releasePort()
    }
}
