/*
 * Drives an iperf throughput test screen and records each test as part of a locally stored
 * measurement. setUp starts a location service, registers its receiver, fills the view with the
 * saved test options and starts a one-second log ticker; onDestroyFragment undoes the service and
 * receiver part. resquestToPort asks a port broker for a port on a background thread, then builds
 * TestOptions and hands them to doMakeIPerfTest, which inserts a measurement row on the first run
 * and reuses it afterwards. Streamed results go to the view; on completion the result is stored,
 * the broker port released, and the measurement updated with duration and distance, then uploaded
 * when allowed.
 */
package com.evberel.presentation.ui.Iperf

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
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.enums.TestStatus
import com.evberel.presentation.helpers.NewIPerfInteractor
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createiPerfTestModel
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

class IperfTestPresenter @Inject constructor(private val apiRepository: ApiRepository,
                                             private val localRepository: LocalRepository
) : BasePresenterImpl<IIPerfTestMVP.View>(), IIPerfTestMVP.Presenter {

    /**
     * Running total of travelled distance, fed by subscribeToLocation and copied into the
     * measurement by updateMeasurementOnFinish.
     */
    var distance: Double = 0.0

    private var locationIntentService: Intent? = null
    private val locationReceiver = LocationReceiver()
    /**
     * Set only when a broker reply parses with a port number; releasePort reads its first server
     * entry.
     */
    private var iperfServerResponse: IperfServerResponse? = null
    /**
     * Must be set by resquestToPort before iperfServerDetails runs, since the broker thread
     * dereferences it with !!.
     */
    private var commandParam: TestOptions? = null
    /**
     * Used only as the fallback when no IPERF_HOST value has been saved.
     */
    private var host = System.getProperty("imnos.iperf.host", "east.speedtest.example")
    private var port = "5201"
    private var userDetails: User? = null
    /**
     * Becomes true only inside the insert callback, so until that callback runs, doMakeIPerfTest
     * keeps routing through createMeasurement.
     */
    private var isMeasurementCreated: Boolean = false
    private var measurement: MeasurementsTable? = null
    private var context: Context? = null
    private var startTestDate: Date? = null
    private var endTestDate: Date? = null
    /**
     * context is stored first because testOptions, the service intent and later calls read it;
     * testOptions needs the view attached to push the defaults.
     */
    override fun setUp(context: Context?) {
        this.context = context
        locationIntentService = Intent(context, MyLocationService::class.java)
        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())
        localRepository.lastRememberLatLng
        testOptions()
        subscribeToLocation()
        startTimerDuration()
    }

    /**
     * Ticks every second on the main thread, but insertLogs does nothing until a measurement
     * exists; the subscription lives as long as compositeDisposable.
     */
    private fun startTimerDuration(){
        compositeDisposable.add(
                Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            insertLogs()
                        })
    }

    /**
     * Only steps of at least 0.5 are added, yet the stored point moves on every update. For
     * example, two updates 0.3 apart each add nothing, because each is measured from the point
     * just before it.
     */
    private fun subscribeToLocation() {
        compositeDisposable.add(
                locationReceiver.subscribeToLocation
                        .subscribe({
                            val distanceBetween = LocationUtils.distanceBetweenTwoPoints(localRepository.lastRememberLatLng, it)
                            if (distanceBetween >= .5) distance += distanceBetween
                            localRepository.setNewLastRememberLatLng(it)
                        }, {
                            Timber.e(it)
                        }))
    }

    /**
     * stopService is wrapped so a failure is only logged and does not abort the teardown.
     */
    override fun onDestroyFragment() {
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        try{
            context?.stopService(locationIntentService)
        }catch (ex: Exception){
            Log.e("iperf", ex.localizedMessage)
        }

    }

    /**
     * Runs only when both test dates exist and at least one result was stored; iPerfTestCount
     * grows only for results that carry both download and upload values. Duration is the gap in
     * seconds between the latest start and end, and the upload starts only after the local update
     * succeeds.
     */
    override fun updateMeasurementOnFinish() {
        /**Update measurement */
        measurement?.let { measurement ->
            if (startTestDate != null && endTestDate != null && measurement.iPerfTestCount > 0) {
                val duration = ValidationsUtils.dateDifferenceInSeconds(startTestDate!!, endTestDate!!)
                measurement.apply {
                    this.duration = duration.toInt()
                    this.distance = this@IperfTestPresenter.distance
                    this.deviceId = localRepository.getString("android_id") ?: ""
                }
                compositeDisposable.add(localRepository.updateMeasurement(measurement)
                        .subscribe({
                            uploadMeasurement(measurement)
                        }, {
                            Timber.e(it)
                        }))
            }
        }
    }

    /**
     * Called by the one-second ticker; each call writes one log row for the current measurement at
     * the last remembered location.
     */
    fun insertLogs(){
        measurement?.let {
            compositeDisposable.add(localRepository.insertLogs(it, localRepository.lastRememberLatLng, false)
                    .doOnError { Timber.e(it) }
                    .subscribe({
                        Timber.e("Successfully insert log, duration ")
                    }, {
                        Timber.e("Error while insert log, duration ")
                    }))
        }
    }

    override fun getUUID(): String? {
        return measurement?.uuid
    }

    /**
     * The measurement is assigned before the insert, so getUUID and the ticker already see it. A
     * successful insert marks it created, sets the status to STARTED and only then starts the
     * test.
     */
    private fun createMeasurement(noteTitle: String, options: TestOptions) {
        measurement = MeasurementsTable(
                deviceId = localRepository.getString("android_id") ?: "",
                title = noteTitle
        )
        measurement?.let { measurement ->
            compositeDisposable.add(localRepository.insertNewMeasurement(measurement)
                    .subscribe({
                        Timber.e("Measurement successfully created with : ${Gson().toJson(this.measurement)}")
                        isMeasurementCreated = true
                        testStatus = TestStatus.STARTED
                        doIPerfTest(options)
                    }, { error ->
                        Timber.e(error)
                    }))
        }
    }
    /**
     * Records a named event against the current measurement at the last remembered location; it
     * does nothing when no measurement exists.
     */
    private fun dbEventInsert(event: String) {
        measurement?.let { measurement ->
            compositeDisposable.add(localRepository.insertLogs(measurement, localRepository.lastRememberLatLng, event)
                    .subscribe({
                        Timber.i("Successfully inset event : $event")
                    }, {
                        Timber.e(it)
                    }))
        }
    }
    /**
     * startTestDate is overwritten on every run, so the stored duration covers only the most
     * recent test.
     */
    private fun doIPerfTest(options: TestOptions) {
        startTestDate = Date()
        dbEventInsert("IPerf Test Start")
        val commands = options.toString()
        val filesDir = context?.filesDir?.absolutePath

        // The test runs on a new thread and results arrive on the main thread. On completion, the
        // result is inserted before updateMeasurementOnFinish runs, because that insert increments
        // iPerfTestCount synchronously and the count must already be above zero for the update to
        // proceed. On error, no end date is set and no port is released; the parameter dialog
        // reopens instead.
        NewIPerfInteractor.getNewIPerfResult(commands, filesDir)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { iPerf ->
                            view?.setIPerfResult(iPerf)

                        }, onComplete = {
                    Timber.e("on doOnComplete : ${Gson().toJson(Date())}")
                    val update = NewIPerfInteractor.iPerfResult
                    view?.setIPerfFinalStats(update)
                    Timber.e("IPerf subscribed with status : %s", Gson().toJson(update))
                    endTestDate = Date()

                    /***After test update status of measurement*/
                    testStatus = TestStatus.COMPLETED
                    insertIPerfStatusToDb(options.host, update)

                    releasePort()
                    updateMeasurementOnFinish()

                }, onError = {
                    Timber.e("Error while doing Iperf${it.stackTrace}")
                    view?.openDialogIperfTestParameters()


                }).addTo(compositeDisposable)
    }

    /**
     * Returns early when either direction is missing; a null model throws at the !!. The counter
     * is incremented in memory before the insert is subscribed.
     */
    private fun insertIPerfStatusToDb(ipValue: String, iperfModel: IPerfResult?) {
        if (iperfModel!!.download == null || iperfModel.upload == null) return
        measurement?.let { measurement ->

            /**save data to db*/
            val table = createiPerfTestModel(measurement, ipValue, iperfModel)
            measurement.iPerfTestCount = measurement.iPerfTestCount + 1
            compositeDisposable.add(localRepository.insertiPerfTest(measurement, localRepository.lastRememberLatLng, "IPerf Test Finish", table)
                    .subscribe({
                        Timber.i("Successfully insert IPerf Test with measurement id : ${measurement.uuid}")
                    }, {
                        Timber.e(it)
                    }))
        }
    }

    /**
     * Builds the port broker address from the chosen host over HTTPS on port 9443, unless the
     * imnos.portbroker.url setting names another; the request argument is not used to build it.
     */
    private fun iperfServerDetails(iperfServerRequest: IperfServerRequest) {
        // The address is read from a system property or else built from commandParam, so
        // resquestToPort must have set commandParam first.
        val url = System.getProperty("imnos.portbroker.url", "https://" + commandParam!!.host + ":9443/portbroker/")

        // Ask the host's port broker for a free port; the answer is checked once it has arrived
        var result = ""
        // result is written by this worker and read by the runnable it posts afterwards, so the
        // main-thread check sees the final value. Fetch failures are swallowed and leave result
        // empty.
        val thread = Thread(Runnable {
            try {
                val urlResources = URL(url)
                result = urlResources.readText()
            } catch (ex: Exception) {

            }
            // A non-empty reply that fails to parse, or has no portNo, leaves commandParam.port
            // unchanged; the main-thread branch still treats it as success and runs on the
            // previous port.
            if (result.isNotEmpty()) {
                try {
                    val iperfServers: IperfServers = Gson().fromJson(result, IperfServers::class.java)
                    if (iperfServers.portNo != null) {
                        commandParam!!.port = iperfServers.portNo
                        iperfServerResponse = IperfServerResponse(listOf(iperfServers))
                    }
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            // Once the broker has answered, the check runs on the main thread: a non-empty reply
            // builds and runs the test, otherwise the host error message is shown.
            Handler(Looper.getMainLooper()).post {
                if (result.isNotEmpty()) {
                    view!!.showErMessage("Port ${commandParam!!.port} has dynamically assigned for test")
                    makeIperfTestCommand(commandParam!!)
                } else {
                    view!!.showErMessage("Something has been wrong with host. Please check the host.")

                }
            }
        })
        thread.start()


    }

    /**
     * Copies every option into a fresh TestOptions so the port set by the broker thread is
     * included.
     */
    private fun makeIperfTestCommand(iperfCommandParam: TestOptions?) {
        val command: TestOptions = TestOptions(iperfCommandParam!!.host, iperfCommandParam.port)
                .Duration(iperfCommandParam?.duration)
                .Interval(iperfCommandParam?.interval)
                .Rate(iperfCommandParam?.rate)
                .IPType(iperfCommandParam?.getIPType())
                .Protocol(iperfCommandParam?.protocol)
                .ParallelStreams(iperfCommandParam?.streams)
                .Advanced(iperfCommandParam?.advanceOptions)

        doMakeIPerfTest(command)
    }

    /**
     * Defaults are saved before the run, so the next setUp shows these values even if the test
     * fails.
     */
    override fun doMakeIPerfTest(command: TestOptions) {
        saveNewDefaultValues(command)
        if (!isMeasurementCreated) createMeasurement(ImnosUtils.getMeasurementTitle(context), command)
        else
            doIPerfTest(command)
    }

    /**
     * A null protocol is saved as TCP, while testOptions falls back to UDP only when nothing has
     * been saved.
     */
    override fun saveNewDefaultValues(command: TestOptions) {
        localRepository.setString("IPERF_ADVANCED", command.advanceOptions)
        localRepository.setString("IPERF_HOST", command.host)
        localRepository.setString("IPERF_PORT", command.port)
        localRepository.setString("IPERF_DURATION", command.duration)
        localRepository.setString("IPERF_INTERVAL", command.interval)
        localRepository.setString("IPERF_RATE", command.rate)
        localRepository.setString("IPERF_STREAMS", command.streams)
        localRepository.setString("IPERF_IPTYPE", command.getIPType())
        localRepository.setString("IPERF_PROTOCOL", command.protocol ?: "TCP")
    }

    /**
     * Each field uses its saved value or a fixed fallback, for example 10 for the duration, 1 for
     * the interval and 4 for the streams; the !! on host and port holds only if getString returns
     * the given fallback.
     */
    private fun testOptions() {
        val command: TestOptions = TestOptions(localRepository.getString("IPERF_HOST", host)!!, localRepository.getString("IPERF_PORT", port)!!)
                .Duration(localRepository.getString("IPERF_DURATION", "10"))
                .Interval(localRepository.getString("IPERF_INTERVAL", "1"))
                .Rate(localRepository.getString("IPERF_RATE", "0"))
                .IPType(localRepository.getString("IPERF_IPTYPE", "IPV4"))
                .Protocol(localRepository.getString("IPERF_PROTOCOL", "UDP"))
                .ParallelStreams(localRepository.getString("IPERF_STREAMS", "4"))
                .Advanced(localRepository.getString("IPERF_ADVANCED", ""))
        view?.setIPerfDefaultValues(command)
    }

    override fun resquestToPort(command: TestOptions) {
        commandParam = command
        // Below API 26 nothing happens: no broker request is made and no test starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentDate = LocalDateTime.now()
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val date = currentDate.format(dateFormatter)
            val lastRememberLatLng = localRepository.lastRememberLatLng
            val IperfRequest: IperfServerRequest = IperfServerRequest(lat = lastRememberLatLng.latitude, lng = lastRememberLatLng.longitude, email = "tester@mail.example", user_name = "iperf", test_date = date)

            iperfServerDetails(IperfRequest)
        }
    }

    /**
     * Releases the broker port from the last successful reply, if there is one.
     */
    override fun updatePort() {
        releasePort()
    }

    fun uploadMeasurement(measurement: MeasurementsTable) {
        // Skips the upload with no JWT token, no network or auto-upload turned off; auto-upload
        // counts as on when unset. The context must be non-null here.
        if (localRepository.jwtToken == null ||
                !NetworkRequestUtils.isNetworkConnected(context!!) ||
                !localRepository.getBoolean("autoUpload", true)) return
        compositeDisposable.add(apiRepository.uploadMeasurement(measurement)
                .subscribe({
                    Timber.d("Upload Measurement Complete")
                    Timber.d(Gson().toJson(it))
                }, {
                    Timber.e(it)
                }))
    }

    /**
     * Nothing is released when the first server's port equals the no-port marker. Otherwise the
     * port text must parse as an integer, and iperfServerResponse is not cleared, so a later call
     * asks to release the same port again.
     */
    private fun releasePort() {
        iperfServerResponse?.let { iperfServerResponse ->
            if (!iperfServerResponse.iperfServers[0].port.equals("No Port Available")) {
                compositeDisposable.add(apiRepository.releaseIperfServer(
                        Integer.parseInt(iperfServerResponse.iperfServers[0].port),
                        iperfServerResponse.iperfServers[0].serverName,
                        iperfServerResponse.iperfServers[0].id
                ).subscribe({ message ->
                    view?.showErMessage(message)
                }, { Timber.e(it) }))
            }
        }
    }


}
