/*
 * Runs a scripted remote iperf test: doSetUp starts location tracking and turns the script's JSON
 * into TestOptions. When the script's port is "5000", a port broker is asked for a port on a
 * background thread first, and the test resumes on the main thread with that port. doMakeIPerfTest
 * saves the options as defaults, then inserts one measurement row before the first test and runs
 * each test off the main thread. Completion or failure stores the result, calls onDestroyFragment
 * to tear down and update the measurement, and hands back any brokered port. compositeDisposable,
 * measurement and the location receiver are shared by all these steps.
 */
package com.evberel.presentation.ui.Iperf

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.evberel.data.model.JsonScript
import com.evberel.data.model.TestScripts
import com.evberel.data.model.network.Iperf.IperfServerRequest
import com.evberel.data.model.network.Iperf.IperfServerResponse
import com.evberel.data.model.network.Iperf.IperfServers
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.presentation.helpers.NewIPerfInteractor
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createiPerfTestModel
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

class IperfTestRemoteScript @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telManagerRepository: TelephonyManagerRepository
) : IRemoteIperfTestScript {

    /**
     * Emits device locations once doSetUp registers it; onDestroyFragment unsubscribes and
     * unregisters it.
     */
    private val locationReceiver = LocationReceiver()
    private lateinit var iBaseRemote: IBaseRemote
    private var context: Context? = null
    /**
     * Holds the subscriptions that onDestroyFragment clears. Work added after a clear still runs,
     * because clear leaves the container usable.
     */
    private var compositeDisposable = CompositeDisposable()
    private var locationIntentService: Intent? = null
    /**
     * Set by resquestToPort and read, and given a new port, by the broker thread in
     * iperfServerDetails.
     */
    private var commandParam: TestOptions? = null
    /**
     * Only set when the broker answers with a portNo. releasePort reads the first entry of its
     * list.
     */
    private var iperfServerResponse: IperfServerResponse? = null

    /**
     * Fallback host and port for scripts that name none, read once when the instance is built.
     */
    private var host: String = System.getProperty("imnos.iperf.host", "add.iperf3.server.info")
    private var port: String = "5202"

    private var measurement: MeasurementsTable? = null
    /**
     * Chooses in doMakeIPerfTest between inserting a new measurement and reusing the current one.
     * doSetUp resets it.
     */
    private var isMeasurementCreated: Boolean = false
    /**
     * Each doIPerfTest overwrites startTestDate, so the duration that updateMeasurementOnFinish
     * computes starts at the latest test's start.
     */
    private var startTestDate: Date? = null
    private var endTestDate: Date? = null
    private var fileName: String? = null


    private fun createMeasurement(
        title: String,
        command: TestOptions?
    ) {
        // A missing stored id gives an empty deviceId rather than null.
        val androidId = (localRepository.getString("android_id") ?: "")
        measurement = MeasurementsTable(
            deviceId = androidId,
            title = title,
            scriptName = fileName
        )
        measurement?.let { measurementData ->
            compositeDisposable.add(localRepository.insertNewMeasurement(measurementData)
                .subscribe({
                    Timber.e("Measurement successfully created with : " + Gson().toJson(measurement))
                    // The test starts only from this success callback, so its events and results
                    // always have a stored measurement to attach to. If the insert fails, the
                    // error is logged and no test runs.
                    isMeasurementCreated = true
                    doIPerfTest(command)
                }, Timber::e)
            )
        }
    }

    private fun dbEventInsert(_eventName: String) {
        // Does nothing while no measurement exists, so events before createMeasurement are not
        // logged.
        measurement?.let {
            compositeDisposable.add(
                localRepository.insertLogs(
                    measurement = it,
                    latLng = localRepository.getLastRememberLatLng(), eventName = _eventName
                )
                    .subscribe({
                        Timber.i("Successfully inset event : $_eventName")
                    }, Timber::e)
            )
        }
    }


    private fun doIPerfTest(command: TestOptions?) {
        startTestDate = Date()
        dbEventInsert(
            _eventName = "IPerf Test Start"
        )
        // command.toString() is passed as the iperf command line, and the app files directory is
        // passed as the working path. On completion the result is read from
        // NewIPerfInteractor.iPerfResult rather than from the emitted items. Both the error path
        // and the completion path end in releasePort, so each test ends the run.
        NewIPerfInteractor.getNewIPerfResult(command.toString(), context?.filesDir?.absolutePath)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e("Error while doing Iperf" + it.stackTrace)
                    releasePort()
                },
                onComplete = {
                    Timber.e("on doOnComplete : " + Gson().toJson(Date()))
                    val status: IPerfResult? = NewIPerfInteractor.iPerfResult
                    Timber.e("Set data on UI")
                    Timber.e("IPerf subscribed with status : %s", Gson().toJson(status))
                    endTestDate = Date()
                    insertIPerfStatusToDb(command?.getHost(), status)
                    releasePort()
                },
                onNext = {
                    Timber.e("Set data on UI")
                }
            )
            .addTo(compositeDisposable)
    }

    private fun insertIPerfStatusToDb(host: String?, iPerfResult: IPerfResult?) {
        // A null result, or a result missing download or upload, is dropped without storing a
        // test or counting it.
        if (iPerfResult?.download == null || iPerfResult.upload == null) {
            return
        }
        // With no measurement, a valid result is still not stored.
        measurement?.let {
            val iperfTestsTable =
                createiPerfTestModel(
                    measurement = it,
                    host = host,
                    iPerfResult = iPerfResult
                )
            // The count only changes in memory here. updateMeasurementOnFinish writes a duration
            // only when it is above zero, so a run with no complete result leaves the measurement
            // unchanged.
            it.iPerfTestCount += 1

            // Not added to compositeDisposable: releasePort, called next, clears it before this
            // insert, posted to the main looper, has run. The upload is posted after it.
            localRepository.insertiPerfTest(
                measurement = it,
                latLng = localRepository.getLastRememberLatLng(),
                eventName = "IPerf Test Finish",
                iPerfTestTable = iperfTestsTable
            )
                .subscribe({
                    Timber.i("Successfully insert IPerf Test with measurement id : ${it.uuid}")
                }, Timber::e)
        }
    }

    private fun iperfServerDetails(iperfServerRequest: IperfServerRequest) {
        // The broker listens on port 9443 of the same host that runs the iperf test, unless the
        // imnos.portbroker.url setting names another address.
        val portBrokerUrl = System.getProperty("imnos.portbroker.url", "https://${commandParam!!.getHost()}:9443/portbroker/")
        // An empty value marks a failed broker call: a network error, a bad URL or an empty body.
        var enableDisable = ""
        // The port broker is read off the main thread. The result goes into the captured local
        // that the main-thread check, posted once the broker has answered, reads.
        Thread(Runnable {
            enableDisable = try {
                (URL(portBrokerUrl).readText(Charsets.UTF_8))
            } catch (e: Exception) {
                ""
            }
            val gson = Gson()
            if(enableDisable.isNotEmpty()) {
                try {
                    // A reply that fails to parse is only logged. enableDisable is still
                    // non-empty, so the test runs on the original port and releasePort has nothing
                    // to hand back. For example, a reply with portNo "5210" sets the port to 5210,
                    // while a reply without portNo keeps "5000".
                    gson?.fromJson(enableDisable, IperfServers::class.java)!!.let {
                        it.portNo?.let { portNo ->
                            commandParam!!.setPort(portNo)
                            iperfServerResponse = IperfServerResponse(listOf(it))
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Start the test on the main thread once the port broker has answered
            Handler(Looper.getMainLooper()).post(Runnable {
                if(enableDisable.isNotEmpty()) {
                    Timber.e("Port ${commandParam!!.getPort()} has dynamically assigned for test")
                    makeIperfTestCommand(commandParam!!)
                }else{
                    Timber.e("Something has been wrong with host. Please check the host.")
                    // With no broker reply, the run is torn down before any measurement is
                    // created.
                    onDestroyFragment()
                }
            })
        }).start()
    }

    private fun makeIperfTestCommand(iperfCommandParam: TestOptions?) {
        // Copies every option into a new TestOptions so the brokered port is used. It calls
        // doMakeIPerfTest directly rather than setIPerfDefaultValues, so the broker is never asked
        // twice.
        val options = TestOptions(iperfCommandParam!!.getHost(), iperfCommandParam.getPort())
                .Duration(iperfCommandParam?.getDuration())
                .Interval(iperfCommandParam?.getInterval())
                .Rate(iperfCommandParam?.getRate())
                .IPType(iperfCommandParam?.getIPType())
                .Protocol(iperfCommandParam?.getProtocol())
                .ParallelStreams(iperfCommandParam?.getStreams())
                .Advanced(iperfCommandParam?.advanceOptions)
        doMakeIPerfTest(options)
    }

    private fun releasePort() {
        // Teardown happens first. Because of that, the release call below is added to a container
        // that was just cleared.
        onDestroyFragment()
        if (iperfServerResponse != null) {
            // The stored port must parse as an integer. "No Port Available" is the only value
            // skipped.
            if (iperfServerResponse!!.iperfServers[0].port != "No Port Available") {
                compositeDisposable.add(
                    apiRepository.releaseIperfServer(
                        iperfServerResponse!!.iperfServers[0].port.toInt(),
                        iperfServerResponse!!.iperfServers[0].serverName,
                        iperfServerResponse!!.iperfServers[0].id
                    ).subscribe({ _ ->
                        Timber.e("error")
                    }, Timber::e)
                )
            }
        }
    }

    private fun setIPerfDefaultValues(testOptions: TestOptions?) {
        // A port of exactly "5000" routes through the broker, for example a script with port
        // "5000", while "5202" or any other value starts the test directly.
        if (testOptions?.getPort().equals("5000")) {
            resquestToPort(testOptions)
        } else {
            doMakeIPerfTest(testOptions)
        }
    }

    private fun subscribeToLocation() {
        compositeDisposable.add(
            locationReceiver.getSubscribeToLocation().subscribe(
                {
                    // Each fix becomes the last remembered LatLng, which event logs, test inserts
                    // and the broker request read.
                    localRepository.setNewLastRememberLatLng(it)
                },
                Timber::e
            )
        )
    }

    private fun testOptions(data: JsonScript?) {
        // The IPV4 field wins when it is non-empty, then the IPV6 field, then "IPV4". For example,
        // IPV4 "" with IPV6 null gives "IPV4". The protocol follows the same rule with TCP, UDP
        // and "UDP".
        val type = if (!data?.protocol?.IPV4.isNullOrEmpty()) {
            data?.protocol?.IPV4
        } else data?.protocol?.IPV6 ?: "IPV4"

        val proType = if (!data?.protocol?.TCP.isNullOrEmpty()) {
            data?.protocol?.TCP
        } else data?.protocol?.UDP ?: "UDP"
        // Missing script values fall back to the instance host and port, a duration and interval
        // of "1", a rate of "0", 4 parallel streams and no advanced options.
        val options = TestOptions(data?.host ?: host, data?.port ?: port)
            .Duration(data?.duration ?: "1")
            .Interval(data?.interval ?: "1")
            .Rate(data?.bandwidth ?: "0")
            .IPType(type)
            .Protocol(proType)
            .ParallelStreams(data?.parallelStreams ?: "4")
            .Advanced(data?.advanced ?: "")
        setIPerfDefaultValues(options)
    }


    fun uploadMeasurement(measurement: MeasurementsTable) {
        // Uploads only with a stored JWT, a connected network and the autoUpload preference, which
        // counts as true when unset. context!! requires doSetUp to have run.
        if (localRepository.getJwtToken() != null && NetworkRequestUtils.isNetworkConnected(context!!) && localRepository.getBoolean(
                "autoUpload",
                true
            )
        ) {
            compositeDisposable.add(
                apiRepository.uploadMeasurement(measurement)
                    .subscribe({
                        Timber.d("Upload Measurement Complete")
                        Timber.d(Gson().toJson(it))
                    }, Timber::e)
            )
        }
    }

    fun doMakeIPerfTest(command: TestOptions?) {
        // The options are saved under the IPERF_* keys before each test, whether or not it then
        // succeeds.
        saveNewDefaultValues(command)
        // The first test of a run inserts the measurement and starts the test from its insert
        // callback. Later tests of the run reuse that measurement.
        if (isMeasurementCreated) {
            doIPerfTest(command)
        } else {
            val notificationText = ImnosUtils.getMeasurementTitle(context)
            createMeasurement(notificationText, command)
        }
    }

    override fun doSetUp(
        context: Context?,
        data: TestScripts?,
        iBaseRemote: IBaseRemote,
        fileName: String?
    ) {
        this.context = context
        this.iBaseRemote = iBaseRemote
        this.fileName = fileName
        // Each run stores its own measurement.
        measurement = null
        // Resetting the flag makes the next doMakeIPerfTest insert a fresh measurement instead of
        // adding to the previous run's one.
        isMeasurementCreated = false
        locationIntentService = Intent(context, MyLocationService::class.java)
        // Location tracking starts before the test so that its events can carry a recent position.
        context?.startService(locationIntentService)
        context?.registerReceiver(
            locationReceiver,
            LocationUtils.getLocationIntentFilter()
        )
        localRepository.getLastRememberLatLng()

        // The test options are built, and the test may be started, before subscribeToLocation. The
        // test itself runs asynchronously.
        testOptions(data?.jsonScript)
        subscribeToLocation()
    }

    fun onDestroyFragment() {
        // Clearing first cancels any pending work. updateMeasurementOnFinish then adds its own
        // update to the emptied container.
        compositeDisposable.clear()
        updateMeasurementOnFinish()
        locationReceiver.unSubscirebeLocation()
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        context?.unregisterReceiver(locationReceiver)
        // Tells the caller the task is over even when stopping the location service fails below.
        this.iBaseRemote.onTaskFinish()

        try {
            context?.stopService(locationIntentService)
        } catch (e: Exception) {
            Log.e("iperf", e.localizedMessage)
        }
    }

    fun resquestToPort(command: TestOptions?) {
        commandParam = command
        // java.time is only available from API 26. Below that level no request is made and the
        // test never starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val formatDateTime = LocalDateTime.now().format(formatter)

            val latLng = localRepository.getLastRememberLatLng()
            iperfServerDetails(
                IperfServerRequest(
                    latLng.latitude,
                    latLng.longitude,
                    "tester@mail.example",
                    "iperf",
                    formatDateTime
                )
            )

        }

    }

    fun saveNewDefaultValues(command: TestOptions?) {
        // Each value is written even when it is null, for example when command is null.
        localRepository.setString("IPERF_ADVANCED", command?.getAdvanceOptions())
        localRepository.setString("IPERF_HOST", command?.getHost())
        localRepository.setString("IPERF_PORT", command?.getPort())
        localRepository.setString("IPERF_DURATION", command?.getDuration())
        localRepository.setString("IPERF_INTERVAL", command?.getInterval())
        localRepository.setString("IPERF_RATE", command?.getRate())
        localRepository.setString("IPERF_STREAMS", command?.getStreams())
        localRepository.setString("IPERF_IPTYPE", command?.getIPType())
    }


    fun updateMeasurementOnFinish() {
        if (measurement != null && startTestDate != null && endTestDate != null) {
            if (measurement!!.iPerfTestCount > 0) {
                // The duration is the gap between the latest test start and end, truncated to Int.
                // For example, a start at 10:00:00 and an end at 10:00:30 give 30 if the helper
                // returns seconds.
                val diff = ValidationsUtils.dateDifferenceInSeconds(startTestDate, endTestDate)
                measurement?.let { mm ->
                    mm.duration = diff.toInt()
                    compositeDisposable.add(
                        localRepository.updateMeasurement(mm)
                            .subscribe({
                                // The upload runs only after the update is stored, so the uploaded
                                // measurement carries the new duration and count.
                                uploadMeasurement(mm)
                            }, Timber::e)
                    )
                }
            }
        }
    }
}
