/*
 * Runs a repeated game-traffic network test with iperf, alternating non-reverse and reverse runs
 * until the configured duration is used up, while tracking distance moved and logging to the local
 * database. The usual path is setUp, then resquestToPort, which asks a port broker for a port and,
 * six seconds later, calls doMakeGameTest. That call builds both commands, creates the measurement
 * once, and hands control to gameTestEx and doGameTest, which call each other after every
 * completed run. Each stored result updates and uploads the measurement, and the broker port is
 * released when time runs out or iperf reports an error. State such as commandParam, the two
 * prebuilt commands, isReverseMode, availabeTime and gameTestList is shared across these
 * callbacks; iperf and ping results are observed on the main thread, while the broker fetch runs
 * on its own thread.
 */
package com.evberel.presentation.ui.gameTest

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.Log

import com.google.gson.Gson
import com.evberel.data.model.network.Iperf.IperfServerRequest
import com.evberel.data.model.network.Iperf.IperfServerResponse
import com.evberel.data.model.network.Iperf.IperfServers
import com.evberel.data.model.network.User.User
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.enums.TestStatus
import com.evberel.presentation.helpers.NewIPerfInteractor
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.services.BroadcastReceivers.LocationReceiver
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

class GameTestPresenter @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) : BasePresenterImpl<GameTestMVP.View>(), GameTestMVP.Presenter {
    /**
     * Set only in setUp and null until then; uploadMeasurement dereferences it with !!, so setUp
     * must run before any upload.
     */
    private var context: Context? = null

    /**
     * Receives location broadcasts from MyLocationService; it is registered in setUp and
     * unregistered in onDestroyFragment.
     */
    private val locationReceiver = LocationReceiver()
    /**
     * Created once per presenter by createMeasurement; every later run, log and game-test row is
     * attached to this same record.
     */
    private var measurement: MeasurementsTable? = null
    private var testHandler: Handler? = null
    /**
     * Becomes true only in the insert's success callback, so a second doMakeGameTest call before
     * that callback starts another insert and replaces measurement.
     */
    private var isMeasurementCreated = false
    /**
     * Filled from the port broker reply; releasePort does nothing while it is null.
     */
    private var iperfServerResponse: IperfServerResponse? = null
    /**
     * Kept so onDestroyFragment can stop the same service that setUp started.
     */
    private var locationIntentService: Intent? = null
    private var userDetalis: User? = null
    private var userDetails: User? = null
    /**
     * Sum of location steps of at least 0.5, in the units LocationUtils returns; it is written to
     * the measurement on finish.
     */
    var distance: Double = 0.0
    /**
     * Reset at the start of every run, so the measurement duration computed on finish spans only
     * the latest run up to endTestDate.
     */
    private var startTestDate: Date? = null
    private var endTestDate: Date? = null
    /**
     * Holds every stored result for this presenter and is never cleared, so each call to
     * uploadGameStat sends all runs so far.
     */
    private var gameTestList: MutableList<GameTestTable> = mutableListOf()
    /**
     * The options the user submitted, with the port possibly replaced by the broker; both prebuilt
     * commands are derived from it.
     */
    private var commandParam : TestOptions? = null

    /**
     * Host used when no GAME_HOST is saved; the imnos.iperf.host system property can override it.
     */
    private var host: String = System.getProperty("imnos.iperf.host", "gamehost.example")
    private var port: String = "5205"

    /**
     * getRandomValue always sets both of these to the same value, and each make*Command reads the
     * one it needs right after calling it.
     */
    private var rndUpload: String =""
    private var rndDownload: String =""


    private var protocol: String =""


    /**
     * Prebuilt commands for the next reverse and non-reverse run; gameTestEx rebuilds each one
     * right after using it, so the next run gets a new random rate and interval.
     */
    private var reversCommand: TestOptions?= null
    private var nonReversCommand: TestOptions? =null

    /**
     * False means the next run is non-reverse; gameTestEx flips it before each run, so runs
     * strictly alternate, starting with non-reverse for a new presenter.
     */
    private var isReverseMode:Boolean = false

    /**
     * The service and receiver are started before the location subscription. The one-second log
     * timer starts here, although each tick writes nothing until a measurement exists. testOptions
     * then pushes saved or default values to the view.
     */
    override fun setUp(context: Context?) {
        this.context = context
        locationIntentService = Intent(context, MyLocationService::class.java)
        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())
        subscribeToLocation()
        startTimerDuration()
        testOptions()
    }

    /**
     * Starts a batch of runs: it persists the options, prebuilds both commands and clears the time
     * budget. It then either starts a run directly or creates the measurement first, and that
     * insert's success callback starts the first run.
     */
    override fun doMakeGameTest(command: TestOptions) {
        commandParam=command
        saveNewDefaultValues(commandParam!!)

        makeNonReverseCommand(commandParam!!)

        makeReverseCommand(commandParam!!)


        // Clearing the elapsed total gives a new batch its full duration, even if an earlier batch
        // used time.
        availabeTime = 0
        // Reads back the value just saved, so this is command.duration in seconds turned into ms:
        // "10" gives 10000. A non-numeric value throws here.
        duration = localRepository.getString("GAME_DURATION", command.duration)!!.toLong()*1000
        if (isMeasurementCreated) {
            gameTestEx(command);
        } else {
            val measurementTitle =
                ImnosUtils.getMeasurementTitle(context)
            createMeasurement(measurementTitle, command)
        }
    }

    /**
     * Wall-clock ms summed over the completed runs of the current batch; doGameTest compares it
     * with duration after each run.
     */
    var availabeTime : Long = 0; //mesured in ms
     var duration : Long = 0; // duration that user give it

    /**
     * Picks a command by isReverseMode and flips the flag, so consecutive calls run non-reverse,
     * reverse, non-reverse and so on. Rebuilding the used command afterwards does not affect the
     * launched run, because doGameTest has already turned the old command into a string.
     */
    internal fun gameTestEx(command: TestOptions) {
        if(isReverseMode == false){
            isReverseMode=true
            println("Game Test! Non-Reverse  Mode")
            doGameTest(nonReversCommand)
            makeNonReverseCommand(commandParam!!)

        }else{
           isReverseMode=false
           println("Game Test! Reverse  Mode")
           doGameTest(reversCommand)
            makeReverseCommand(commandParam!!)
        }
    }

    /**
     * Only a successful insert marks the measurement created, sets status STARTED and starts the
     * first run; if the insert fails, the error is only logged and no test starts.
     */
    private fun createMeasurement(title: String, command: TestOptions?) {
        // A missing android_id gives an empty device id instead of a failure.
        val phoneId = localRepository.getString("android_id") ?: ""
        measurement = MeasurementsTable(title = title, deviceId = phoneId)

        measurement?.let {
            compositeDisposable.add(
                localRepository
                    .insertNewMeasurement(it)
                    .subscribe({
                        Timber.e("Measurement successfully created with : ${Gson().toJson(measurement)}")
                        isMeasurementCreated = true
                        testStatus = TestStatus.STARTED
                        duration=localRepository.getString("GAME_DURATION",command!!.duration)!!.toLong()*1000
                        gameTestEx(command!!);
                    }, {
                        Timber.e(it)

                    })
            )
        }
    }

    /**
     * Logs a named event against the current measurement at the last remembered position; nothing
     * is written before a measurement exists.
     */
    private fun dbEventInsert(event: String) {
        measurement?.let {
            compositeDisposable.add(
                    localRepository
                            .insertLogs(
                                    it,
                                    localRepository.lastRememberLatLng,
                                    event
                            )
                            .subscribe({
                                Timber.i("Successfully inset event : $event")
                            }, { Timber.e(it) })
            )
        }
    }

    /**
     * Runs one iperf call with the command's string form and streams interim results to the view.
     * On completion it adds the run's wall time to availabeTime, starts a ping without waiting for
     * it, and at once decides whether to start the next run, so the next run may begin before this
     * run's result is stored. Example: with a 10000 ms budget and runs of about 4500 ms, a third
     * run starts at 9000 ms and the batch stops after it at 13500 ms. An iperf error ends the loop
     * and reopens the parameters dialog.
     */
    private fun doGameTest(command: TestOptions?){
        startTestDate = Date();
        dbEventInsert("Game Test Start")
        val start = System.currentTimeMillis()
        NewIPerfInteractor
                .getNewIPerfResult(command.toString(), context?.filesDir?.absolutePath)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (onNext = {gameResult ->
                    //Set the game Result
                    view?.setGameResult(gameResult)

                }, onError = {
                    Timber.e("Error while doing Iperf"+it.stackTrace)
                    view?.openDialogGameTestParameters()

                }, onComplete = {

                    Timber.e("on doOnComplete : ${Gson().toJson(Date())}")



                    val result = NewIPerfInteractor.iPerfResult

                    var endtime = System.currentTimeMillis()


                                    availabeTime = availabeTime+ (endtime-start)

                                    //Another Ping operation to show the Latency Result on the View
                                    NewPingInteractor.getNewPingStats(System.getProperty("imnos.ping.host", "www.google.com"), 3, 1000, 540)
                                            .subscribeOn(Schedulers.io())
                                            .unsubscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map { it }
                                            .subscribe {
                                                Timber.e(Gson().toJson(it))
                                                // The ping's maximum round-trip time becomes the
                                                // shown latency and is written into the shared iperf
                                                // result object.
                                                result?.latency = it.maxTimeTaken.toString()+" ms"



                                                // Only a result with a download value is stored and
                                                // finishes the measurement; because this runs after
                                                // each ping, the measurement is updated and uploaded
                                                // once per such run, not once per batch.
                                                if(result?.download!=null) {
                                                    insertGameStatusToDb(command!!.host, result)
                                                    view?.setGameFinalStats(result)
                                                    testStatus = TestStatus.COMPLETED
                                                    endTestDate = Date();
                                                    updateMeasurementOnFinish()
                                                }
                                            }.addTo(compositeDisposable)
                                    if(availabeTime< duration){
                                        // While budget remains, iperf error text in the output
                                        // stops the loop, passes the text to the view and releases
                                        // the port; otherwise the next run in the alternation
                                        // starts.
                                        if(result!!.jsonString.toString().contains("iperf3: error") ){
                                            view!!.gameTestFinish(result.jsonString.toString())
                                            releasePort()
                                        }else {
                                        gameTestEx(command!!)
                                        }
                                    }else{
                                        // The budget is used up, so no further run starts and the
                                        // broker port is handed back.
                                        releasePort()
                                }

                    Timber.e("GameTest subscribed with status : %s", Gson().toJson(result))

                })
                .addTo(compositeDisposable)
    }

    private fun getRandomValue(min:String, max:String){
        // The unit suffix picks the parsing: "K" values keep "K", anything else is parsed as "M";
        // the result fills both rndUpload and rndDownload. For example, "4M".."10M" yields something like
        // "7M". Non-numeric text throws NumberFormatException, and min greater than max gives an
        // empty range, on which random() throws.
        if(min.contains("K")){
            val strMin = min.replace("K","").toInt()
            val strMax = max.replace("K","").toInt()
            val intRandom = (  strMin..strMax ).random();
            rndUpload = intRandom.toString()+"K";
            rndDownload = rndUpload
        }else{
            val strMin = min.replace("M","").toInt()
            val strMax = max.replace("M","").toInt()
            val intRandom = (  strMin..strMax ).random();
            rndDownload = intRandom.toString()+"M";
            rndUpload = rndDownload

        }
    }

    /**
     * Skips results without download text or upload. Otherwise it appends the result to
     * gameTestList and raises gameTestCount before the async insert, so updateMeasurementOnFinish
     * sees the count even if the insert later fails.
     */
    internal fun insertGameStatusToDb(host: String, gameResult: IPerfResult?) {
        if (gameResult!!.download.isNullOrEmpty() || gameResult.upload == null)
            return

        measurement?.let { measure ->
            val gameTest = createGameTestModel(measure,host, gameResult)

            gameTestList.add(gameTest)
            measure.gameTestCount += 1

            compositeDisposable.add(
                    localRepository
                            .insertGameTest(
                                    measure,
                                    localRepository.lastRememberLatLng,
                                    "Game Test Finish",
                                    gameTest
                            )
                            .subscribe({
                                Timber.i("Successfully insert Game Test with measurement id : ${measure.uuid}")
                            }, {
                                Timber.e(it)
                            })
            )
        }
    }

    /**
     * Each option is stored under its own GAME_ key for testOptions to read back. A null protocol
     * is stored as TCP, while testOptions falls back to UDP only when no protocol was ever saved.
     */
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
        localRepository.setString("GAME_IPTYPE", command.ipType)
        localRepository.setString("GAME_PROTOCOL", command.protocol ?: "TCP")
    }

    /**
     * Null until createMeasurement has run.
     */
    override fun getUUID(): String? {
        return measurement?.uuid
    }



    private fun iperfServerDetails(iperfServerRequest: IperfServerRequest) {

        var iperfresponsestr = ""

        // The port broker is queried on the host's port 9443, unless the imnos.portbroker.url
        // setting names another address. A returned portNo replaces the port in commandParam,
        // which doMakeGameTest then uses to build both commands.
        val urlString = System.getProperty("imnos.portbroker.url", "https://"+commandParam!!.host+":9443/portbroker/")



        // The blocking URL read runs on its own thread. A read failure or a reply that fails to
        // parse leaves the reply text empty, which the delayed check reports as a host problem.
        val t1 = Thread() {
            try {
                val inputStream = URL(urlString).readText()
                iperfresponsestr = inputStream
            }
            catch(e : Exception)
            {
                iperfresponsestr = ""
            }

            val gson = Gson()
            if (iperfresponsestr.isNotEmpty()) {
                try {
                    var iperfserver = gson.fromJson(iperfresponsestr, IperfServers::class.java)!!;
                    // A reply without portNo keeps the user's port and leaves iperfServerResponse
                    // unset, but the text stays non-empty, so the test still starts and
                    // releasePort later does nothing.
                    if (iperfserver.portNo != null) {
                        commandParam!!.port = iperfserver.portNo
                        iperfServerResponse = IperfServerResponse(listOf(iperfserver))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    iperfresponsestr = ""
                }
            }
        }
        t1.start()

        // Handler() binds to the calling thread's looper, so this path must be entered from a
        // thread that has one, such as the main thread.
        val handler = Handler()

        // Give the port broker request time to answer before starting the test
        handler.postDelayed({

            // The check reads the shared text after 6000 ms whether or not the fetch has finished,
            // so a reply that arrives later gets the host error message. On success,
            // doMakeGameTest runs again with the possibly updated port.
            if (iperfresponsestr.isNotEmpty()) {
                view!!.showErMessage("Port "+commandParam!!.port+" has dynamically assigned for test");
                doMakeGameTest(commandParam!!)
            } else {
                view!!.showErMessage("Something has been wrong with host. Please check the host.");
            }
        }, 6000)
    }

    /**
     * Builds the download run: a rate drawn from the download range, an interval drawn from
     * intervalMin..intervalMax, a fixed duration of "4" and reverse mode. For example, "4M".."10M"
     * with intervals "1".."3" could give Rate "7M" and Interval "2".
     */
    private fun makeReverseCommand(command: TestOptions) {
        val min= command.downloadMin
        val max = command.downloadMax
        getRandomValue(min, max)
        val options =  TestOptions(command.host, command.port)
                .Protocol(command.protocol)
                .Interval((command.intervalMin.toInt()..command.intervalMax.toInt()).random().toString())
                .Rate(rndDownload)
                .IPType(command.ipType)
                .Duration("4")
                .ReverseMode(true)
        reversCommand = options
    }

    /**
     * Builds the upload run: one value drawn from the upload range serves as both size and rate,
     * and no duration is set here. With "128K".."512K", a draw of 300 gives Size and Rate "300K".
     */
    private fun makeNonReverseCommand(command: TestOptions) {
        val min= command.uploadMin
        val max = command.uploadMax
        getRandomValue(min,max)
        val options =  TestOptions(command.host, command.port)
                .Protocol(command.protocol)
                .Interval((command.intervalMin.toInt()..command.intervalMax.toInt()).random().toString())
                .Size(rndUpload)
                .Rate(rndUpload)
                .IPType(command.ipType)
        nonReversCommand = options
    }

    private fun subscribeToLocation() {
        compositeDisposable.add(
            locationReceiver
                .subscribeToLocation.subscribe({
                    val moved = LocationUtils.distanceBetweenTwoPoints(localRepository.lastRememberLatLng, it)
                    // A step under 0.5 still replaces the last point without adding to distance,
                    // so drift made up of many small steps is never counted.
                    if (moved >= 0.5) {
                        distance += moved
                    }
                    localRepository.setNewLastRememberLatLng(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Fills the form from saved GAME_ values and falls back to built-in defaults when a key was
     * never saved, such as duration "10", upload "128K".."512K" and download "4M".."10M".
     */
    private fun testOptions() {
        val gameOp = TestOptions(
                localRepository.getString("GAME_HOST",host)!!,
                localRepository.getString("GAME_PORT",port)!!
                )
                .Protocol(localRepository.getString("GAME_PROTOCOL","UDP"))
                .IPType(localRepository.getString("GAME_IPTYPE","IPV4"))
                .Duration(localRepository.getString("GAME_DURATION","10"))
                .UploadMin(localRepository.getString("GAME_UPLOADMIN","128K"))
                .UploadMax(localRepository.getString("GAME_UPLOADMAX","512K"))
                .DownloadMin(localRepository.getString("GAME_DOWNLOADMIN","4M"))
                .DownloadMax(localRepository.getString("GAME_DOWNLOADMAX","10M"))
                .IntervalMin(localRepository.getString("GAME_INTERVALMIN","1"))
                .IntervalMax(localRepository.getString("GAME_INTERVALMAX","3"))

        view?.setGameDefaultValues(gameOp)
    }

    /**
     * Once a second, on the main thread, asks insertLogs for a position log; before a measurement
     * exists each tick writes nothing.
     */
    private fun startTimerDuration() {
        compositeDisposable.add(
                Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            insertLogs()
                        }
        )
    }

    override fun resquestToPort(command: TestOptions) {
        commandParam = command
        // Runs only on API 26 and above, where LocalDateTime exists; on older versions the command
        // is stored and nothing else happens, so no test starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val latestDate: String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val latLong = localRepository.lastRememberLatLng
            val iPerfServerRequestStr = IperfServerRequest(latLong.latitude,latLong.longitude,"user@mail.example","game", latestDate)
            iperfServerDetails(iPerfServerRequestStr)

        }
    }

    override fun updatePort() {
        releasePort()
    }

    /**
     * Releases only a port the broker actually assigned. Nothing happens when there is no broker
     * reply or when its first server reports "No Port Available"; otherwise the API's reply text
     * is shown to the user.
     */
    internal fun releasePort() {
        if (iperfServerResponse !=null){
            if (!iperfServerResponse?.iperfServers!![0].port.equals("No Port Available")){
                compositeDisposable.add(
                        apiRepository.releaseIperfServer(iperfServerResponse?.iperfServers!![0].port.toInt(), iperfServerResponse?.iperfServers!![0].serverName,iperfServerResponse?.iperfServers!![0].id)
                                .subscribe({ s -> view?.showErMessage(s) }, { Timber.e(it) })
                )
            }
        }
    }

    /**
     * Writes duration and distance only when both dates are set and at least one game test was
     * stored. After the local update succeeds, it uploads the measurement and all game tests.
     */
    override fun updateMeasurementOnFinish() {
        measurement?.let {
            if(startTestDate != null && endTestDate != null) {
                if (it.gameTestCount > 0) {
                    val distanceInMeter = distance

                    // Dates 5 seconds apart give 5, which is stored as the measurement duration.
                    val durationInSec = ValidationsUtils.dateDifferenceInSeconds(startTestDate, endTestDate)

                    measurement?.let { measurement ->
                        measurement.duration = durationInSec.toInt()
                        measurement.distance = distanceInMeter

                        val phoneId = localRepository.getString("android_id") ?: ""
                        measurement.deviceId = phoneId

                        compositeDisposable.add(localRepository
                                .updateMeasurement(measurement)
                                .subscribe({
                                    uploadMeasurement(measurement)

                                    uploadGameStat(measurement)
                                }, { Timber.e(it) })
                        )
                    }
                }
            }
        }
    }

    /**
     * Uploads only when a JWT is saved, a network connection exists and autoUpload is on;
     * autoUpload counts as on when it was never set.
     */
    internal fun uploadMeasurement(measurement: MeasurementsTable) {
        if (localRepository.jwtToken != null
            && NetworkRequestUtils.isNetworkConnected(context!!)
            && localRepository.getBoolean("autoUpload", true)
        ) {
            compositeDisposable.add(
                apiRepository
                    .uploadMeasurement(measurement)
                    .subscribe({
                        Timber.d("Upload Measurement Complete")
                        Timber.d(Gson().toJson(it))
                    }, { Timber.e(it) })
            )
        }
    }

    /**
     * Sends the whole gameTestList each time, including runs already sent by earlier calls.
     */
    internal fun uploadGameStat(measurement: MeasurementsTable) {
        if (gameTestList.size > 0) {
            compositeDisposable.add(
                apiRepository
                    .uploadGametestStat(measurement, gameTestList)
                    .subscribe({
                        Timber.d("Upload Measurement Complete")
                        Timber.d(Gson().toJson(it))
                    }, {
                        Timber.e(it)
                    })
            )
        }
    }

    /**
     * Writes a position log for the current measurement on each timer tick; before a measurement
     * exists it writes nothing.
     */
    fun insertLogs() {
        measurement?.let {
            compositeDisposable.add(
                    localRepository
                            .insertLogs(
                                    it,
                                    localRepository.lastRememberLatLng,
                                    false
                            )
                            .doOnError { error ->
                                Timber.e(error)
                            }
                            .subscribe({
                                Timber.e("Successfully insert log, duration ")
                            }, {
                                Timber.e("Error while insert log, duration ")
                            })
            )

        }
    }

    /**
     * Undoes setUp: it stops location updates, unregisters the receiver and then stops the
     * service. Only stopService is guarded, and any failure there is just logged.
     */
    override fun onDestroyFragment() {
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        try {
            context?.stopService(locationIntentService)
        } catch (e: Exception) {
            Log.e("gameTest", e.localizedMessage)
            Log.e("gameTest", e.message.orEmpty())
        }
    }
}
