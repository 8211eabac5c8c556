/*
 * Drives a speed test screen: it downloads and parses a list of test servers, pings them to pick
 * one, and records a measurement with its events, handovers, travelled distance and duration
 * through the local repository. setUpTelephonyManager has to run first, because it supplies the
 * context and the measurement title and starts the location and telephony streams. startSpeedTest
 * then creates the single measurement that the insert and update methods work on; until it exists,
 * those methods do nothing. Results come back through setUpDbForInsert, which stores the speed
 * test and then updates the measurement, uploading it when allowed, while the public IP and the
 * chosen server are shared through static holders.
 */
package com.evberel.presentation.ui.speedTest

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.TestStatus
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.createHandoverModel
import com.evberel.utils.createSpeedTestModel
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.Ooklaserver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class SpeedTestPresenter @Inject constructor(

    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telManagerRepository: TelephonyManagerRepository

) : BasePresenterImpl<ISpeedTestMVP.View>(), ISpeedTestMVP.Presenter {

    /**
     * Set by setUpTelephonyManager. getPath and the network check in
     * updateMeasurementScenarioOnFinish read it, so both depend on that call having happened.
     */
    private var context: Context? = null
    /**
     * Stays null until startSpeedTest builds it. Every insert and update method runs inside
     * measurement?.run, so until then they do nothing.
     */
    private var measurement: MeasurementsTable? = null
    /**
     * Seconds since startSpeedTest first ran, written by the one-second timer and copied into the
     * measurement when the test finishes.
     */
    private var measurementDuration: Long = 0
    /**
     * Must be set by setUpTelephonyManager before startSpeedTest reads it; otherwise the lateinit
     * access throws.
     */
    private lateinit var measurementTitle: String

    /**
     * Becomes true only after the database insert of the new measurement succeeds, not when the
     * object is built.
     */
    private var measurementCreated: Boolean = false


    var ooklaServersTable: OoklaServersTable? =null
    private var locationIntentService: Intent? = null

    private val locationReceiver = LocationReceiver()


    private var neighborCellsModelList: List<NeighborCellsModel>? = null

    /**
     * Running sum of the location hops that subscribeToLocation accepts. It is written into the
     * measurement at the end of the test.
     */
    var distance = 0.0
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the presenter. The
     * ping timeout callbacks run there.
     */
    private var handler = Handler()
    /**
     * Watchdog flag for the ping timeout. startSpeedTest re-arms it, and a non-null ping result or
     * any ping error clears it.
     */
    private var isTimeChecked = true


    var ooklaServerList: List<OoklaServersTable>? = null
    var response: String? = null
    /**
     * loadServers increments this after starting a fetch, so the first fetch sees 1 when its
     * result is handled.
     */
    var serversPage = 0
    /**
     * Default server list address, used when the system property read in getServers is not set.
     */
    private var SPEEDTEST_SERVER_URL = "https://c.speedtest.net/speedtest-servers-static.php"


    private fun makePingTest(b: OoklaServersTable) {

        Timber.e(Gson().toJson(b))

        // Timeout check after 10 s. The posted callback is never removed, so it still fires after
        // a reply; it only reports an error if isTimeChecked is still true by then.
        handler.postDelayed({
            if (isTimeChecked) {
                view?.dismissPingLoading()
                view?.errorWhilePingServer("Server is taking too much time to respond")
            }
        }, 10000)

        // Pinging runs on a new thread and results are handled on the main thread. The loading
        // indicator appears at subscription time.
        var pingDisposable = NewPingInteractor.getNewPingStats(b, 5, 500)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showPingLoading() }
            .subscribe({

                Timber.e("subscribe" + " " + Gson().toJson(Date()))

                Timber.e(Gson().toJson(it))

                // Only a non-null result disarms the timeout check.
                if(it != null){
                    isTimeChecked = false
                }

                // Both events are logged only if a measurement already exists; dbEventInsert drops
                // them otherwise.
                dbEventInsert("Speed Test Start")

                dbEventInsert("Ping Start")


                // The server's ping becomes the smallest time measured, or 0 when there are no
                // stats.
                b?.ping = it?.minTimeTaken ?: 0f

                Timber.e("Ping Stats : ${Gson().toJson(it)}")
                Timber.e("ooklaServersTable : ${Gson().toJson(b)}")


                view?.dismissPingLoading()
                view?.setPingUpdateUi(b)

            }, {
                Timber.e(it)

                // On failure the timeout flag is also cleared, so the 10 s check does not report a
                // second error.
                view?.errorWhilePingBadServer(it.message)
                view?.dismissPingLoading()
                isTimeChecked = false
            })

        pingDisposable.addTo(compositeDisposable)

    }

    private fun startTimerDuration() {
        compositeDisposable.add(Observable
            .interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // interval emits 0 after the first second, so one is added to match elapsed time.
                // After 3 s, measurementDuration is 3.
                measurementDuration = it + 1
                // One "Speed Test Running" event is logged each second, but only while a
                // measurement exists.
                dbEventInsert("Speed Test Running")
            })
    }

    private fun subscribeToLocation() {
        compositeDisposable.add(locationReceiver.getSubscribeToLocation()
            .subscribe {
                Timber.e("location : ${it}sec : ${Date().seconds}")
                // Each fix is measured from the last remembered position, not from the start of
                // the test.
                val myDistance =
                    LocationUtils.distanceBetweenTwoPoints(localRepository.getLastRememberLatLng(), it)
                if (myDistance >= 0.5) {
                    distance += myDistance
                }
                localRepository.setNewLastRememberLatLng(it)
            })
    }

    private fun subscribeToTelephonyManager() {

        compositeDisposable.add(telManagerRepository.getTelephonyManagerSubscriber()
            .subscribe {
                val pci: Int? = it.pci
                // The previous PCI is saved in a static holder before it is overwritten. That way
                // the handover record gets both the old and the new cell.
                if (ImnosMtUtils.isHandOverEvent(pci)) {
                    val prevPci: Int? = StaticGlobalSave.PREV_PCI
                    StaticGlobalSave.PREV_PCI = pci

                    // PREV_PCI is updated even when no measurement exists. A handover before the
                    // test starts therefore moves the reference without being stored.
                    if (measurement != null)
                        setUpInsertHandOver(prevPci, pci)

                }
            })

        compositeDisposable.add(telManagerRepository.getNeighborCellsSubscriber()
            .subscribe {
                // The list is copied, so later changes to the emitted collection do not affect the
                // stored value.
                this.neighborCellsModelList = ArrayList(it)
            })

    }

    /**
     * Stores the final results in the same way as setUpDbForInsert. Speeds are truncated to whole
     * numbers, so 12.9 becomes 12, and a null value becomes 0.
     */
    private fun updateSpeedTestEnd(
        downloadSpeedDB: Float?,
        uploadSpeedDB: Float?,
        pinkDB: Float?,
        serverUrl: String?,
        signalTechnology: String?,
        eventType: String
    ) {

        measurement?.run {

            val speedTestModelDb = createSpeedTestModel(
                this,
                pinkDB ?: 0f,
                downloadSpeedDB?.toLong() ?: 0L,
                uploadSpeedDB?.toLong() ?: 0L,
                SpeedTestStaticData.MY_IP,
                serverUrl,
                signalTechnology
            )

            // The count and status are changed on the in-memory measurement before the insert, so
            // updateMeasurementScenarioOnFinish saves them.
            speedTestCount += 1
            testStatus = TestStatus.COMPLETED

            compositeDisposable.add(localRepository.insertSpeedTest(
                this,
                localRepository.getLastRememberLatLng(),
                eventType,
                speedTestModelDb
            )

                .subscribe({
                    // The measurement is updated, and possibly uploaded, only after the speed test
                    // row has been written.
                    updateMeasurementScenarioOnFinish()
                    Timber.e("Successfully inset JsonScript with measurement id : ${measurement?.uuid}")
                }, {
                    Timber.e(it)
                })

                .addTo(compositeDisposable)

            )

        }
    }

    /**
     * Pings every listed server at the same time and keeps the one with the lowest positive
     * minimum time. Results are compared in the order they arrive, not in list order.
     */
    fun checkBestServer() {
        var bestServerIndex = 0
        var maxTimeTaken = 0f
        var timeTakenIndex = -1
        var firstTime = false

        ooklaServerList?.forEachIndexed { i, ooklaServer ->
            compositeDisposable.add(
                NewPingInteractor.getNewPingStats(ooklaServer, 3, 200)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        view?.showServerLoading()

                    }
                    .subscribe({

                        // Counts success callbacks only. Error callbacks do not advance it.
                        timeTakenIndex++
                        if (!firstTime && it != null && it.minTimeTaken > 0) {
                            // The first positive reply to arrive seeds the minimum, whichever
                            // server sent it. For example, with replies of 40, 25 and 30, the seed
                            // is 40, 25 then wins, and 30 does not.
                            firstTime = true
                            maxTimeTaken = it?.minTimeTaken ?: 0f
                            bestServerIndex = i
                            ooklaServersTable = ooklaServerList?.get(bestServerIndex)
                        }

                        if (it != null && it.minTimeTaken > 0) {
                            // Only a strictly smaller positive time replaces the best. If the seed
                            // reply is the fastest, bestServerIndex stays at the seed's index.
                            if (it.minTimeTaken < maxTimeTaken) {
                                maxTimeTaken = it.minTimeTaken
                                bestServerIndex = i
                                ooklaServersTable = ooklaServerList?.get(bestServerIndex)
                            }
                        }


                        // The pick goes to the view only once every server has returned a success.
                        // With 3 servers the counter reaches 0, 1 and then 2, and 2 triggers this
                        // step. If no reply was positive, index 0, the first server, is used.
                        if (timeTakenIndex == ooklaServerList!!.size - 1) {
                            view?.dismissPingLoading()
                            ooklaServersTable = ooklaServerList?.get(bestServerIndex)
                            view?.setServerModelAfterInit(true, ooklaServersTable)
                        }

                    }, {
                        Timber.e(it)

                        view?.errorWhilePingBadServer(it.message)
                        view?.dismissPingLoading()
                        isTimeChecked = false
                    })
                    .addTo(compositeDisposable)
            )
        }
    }

    /**
     * Writes an event log tied to the current measurement and the last remembered location.
     * Without a measurement nothing is written.
     */
    override fun dbEventInsert(eventType: String) {
        measurement?.run {

            compositeDisposable.add(localRepository.insertLogs(
                this,
                localRepository.getLastRememberLatLng(),
                eventType
            )
                .subscribe({
                    Timber.i("Successfully inset event : $eventType")
                }, {
                    Timber.e(it)
                })
                .addTo(compositeDisposable)
            )
        }
    }

    override fun findMyPublicIpAddress() {
        compositeDisposable.add(apiRepository.myIp(StaticGlobalSave.MY_IP_URL)
            .subscribe({

                // Later speed test records read this static IP. If the request has not finished by
                // then, they get null.
                SpeedTestStaticData.MY_IP = it?.ip

            }, {
                Timber.e(it)
            })
            .addTo(compositeDisposable)
        )
    }

    override fun getDownloadSpeed(value: Float) {
       // Anything at or below 1 counts as no download. For example, 0.8 makes the view skip to the
       // upload step, and 1.5 is shown.
       if(value <= 1){
           view?.setDownloadSpeedZeroAndGoToUpload()
       }else{
           view?.setDownloadSpeedUi(value)
       }
    }


    override fun getMyLastRememberLocation(): LatLng{
        return localRepository.getLastRememberLatLng()
    }

    /**
     * Builds a path to servers.txt in the app's external documents folder. It needs the context
     * from setUpTelephonyManager.
     */
    fun getPath(): String {

            val cw = ContextWrapper(context?.applicationContext)
            val directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

            return File(directory,"/servers.txt").absolutePath
        }

    /**
     * Fetches the server list on a new thread and parses it on the looper thread that called this
     * method. The Handler created here needs that thread to have a looper.
     */
    fun getServers(path: String){
        try {

            val mainHandler = Handler()
            val t = Thread {

                var text: String? = null
                try {
                    // A system property can replace the default address. A failed fetch leaves
                    // text null, and that null is still passed to the parser.
                    val url = URL(System.getProperty("imnos.speedtest.servers.url", SPEEDTEST_SERVER_URL))

                    text = url.readText()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            // The list is parsed once the fetch has finished or failed. The Handler posts to the
            // looper of the thread that called getServers.
            mainHandler.post {
                response = text
                Log.d("###", response.toString())
                // The parser receives both the raw response and the file path.
                ooklaServerList = Ooklaserver.ooklaServerList(response,path)
                view?.setSpeedTestServers(ooklaServerList?:listOf())



                // The page counter has already been incremented when this runs, so the first
                // loadServers call sees 1 here. Only that first load stores a provisional first
                // server, with a timestamp, and then starts checkBestServer.
                if (serversPage ==1) {

                    Log.d("###","$serversPage")
                    ooklaServersTable = ooklaServerList?.firstOrNull()
                    SpeedTestStaticData.STATIC_OOKLA_SERVER = ooklaServersTable
                    SpeedTestStaticData.serverBestRecordDate = Date()
                    checkBestServer()
                }
            }

            }

            t.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getUUID(): String? {
        return measurement?.uuid
    }

    /**
     * Applies the same threshold as getDownloadSpeed: values at or below 1 end the test with zero
     * upload.
     */
    override fun getUploadSpeed(value: Float) {
        if(value <= 1){
            view?.setUploadSpeedZeroAndFinish()
        }else{
            view?.setUploadSpeedUi(value)
        }
    }

    fun insertLogs() {
        // Always false here, so this log write never requests a JSON upload.
        var isJsonUpload = false
        measurement?.run {
            compositeDisposable.add(
                localRepository.insertLogs(this,localRepository.getLastRememberLatLng(),isJsonUpload)
                    .doOnError { Timber.e(it) }
                    .subscribe({
                        Timber.e("Successfully insert log, duration ")
                    },{
                        Timber.e("Error while insert log, duration ")
                    }))
        }
    }

    override fun isMeasurementCreated(): Boolean {
        return measurementCreated ?:false
    }

    /**
     * The old list is cleared before the asynchronous fetch starts. Until the new result arrives,
     * checkBestServer finds no servers.
     */
    override fun loadServers() {
        ooklaServerList = null
        getServers(getPath())
        serversPage++
    }

    /**
     * Entry point for the final results. It is identical to updateSpeedTestEnd: the measurement is
     * marked completed, the speed test row is inserted, and then the measurement is updated and
     * possibly uploaded.
     */
    override fun setUpDbForInsert(
        downloadSpeedDB: Float?,
        uploadSpeedDB: Float?,
        pinkDB: Float?,
        serverUrl: String?,
        signalTechnology: String?,
        eventType: String
    ) {

        measurement?.run {

            val speedTestModelDb = createSpeedTestModel(
                this,
                pinkDB ?: 0f,
                downloadSpeedDB?.toLong() ?: 0L,
                uploadSpeedDB?.toLong() ?: 0L,
                SpeedTestStaticData.MY_IP,
                serverUrl,
                signalTechnology
            )

            speedTestCount += 1
            testStatus = TestStatus.COMPLETED

            compositeDisposable.add(localRepository.insertSpeedTest(
                this,
                localRepository.getLastRememberLatLng(),
                eventType,
                speedTestModelDb
            )
                .subscribe({
                    updateMeasurementScenarioOnFinish()
                    Timber.e("Successfully inset JsonScript with measurement id : ${measurement?.uuid}")
                }, {
                    Timber.e(it)
                })
                .addTo(compositeDisposable)
            )
        }
    }

    /**
     * Stores a handover with the old and new PCI at the last remembered location, tagged
     * "Handover".
     */
    override fun setUpInsertHandOver(oldPci: Int?, newPci: Int?) {

        measurement?.run {
            val handoverTable = createHandoverModel(this, oldPci, newPci)

            compositeDisposable.add(localRepository.insertHandover(
                this,
                localRepository.getLastRememberLatLng(),
                "Handover",
                handoverTable
            )
                .subscribe({
                    Timber.i("Successfully inset Handover with measurement id : ${measurement?.uuid}")
                }, {
                    Timber.e(it)
                })
                .addTo(compositeDisposable)
            )


        }
    }

    /**
     * Must run before startSpeedTest and getServers. It stores the context, reads the measurement
     * title, starts the location service, registers the receiver and subscribes to location and
     * cell updates.
     */
    override fun setUpTelephonyManager(context: Context?) {
        this.context = context
       locationIntentService = Intent(context, MyLocationService::class.java)
        measurementTitle = ImnosUtils.getMeasurementTitle(context)

        context?.startService(locationIntentService)

        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())

        subscribeToLocation()
        subscribeToTelephonyManager()
    }

    /**
     * Re-arms the ping timeout on every call. The measurement, and the one-second timer, are
     * created only on the first call, so later calls reuse the same record and only change the
     * chosen server.
     */
    override fun startSpeedTest(ooklaServersTable: OoklaServersTable?) {
        this.ooklaServersTable = ooklaServersTable
        isTimeChecked = true
        if (measurement == null) {
            startTimerDuration()
            measurement = MeasurementsTable(
                title = measurementTitle,
                measurementType = 30
            )

            compositeDisposable.add(
                localRepository.insertNewMeasurement(measurement!!)
                    .subscribe({
                        measurementCreated = true
                        // measurementCreated and this status are set only once the insert
                        // succeeds; an insert error leaves them unchanged.
                        testStatus = TestStatus.STARTED

                        Timber.e("Measurement successfully created with : ${Gson().toJson(measurement)}")
                    }, {
                        Timber.e(it)
                    })
                    .addTo(compositeDisposable)
            )
        }

    }

    /**
     * Undoes setUpTelephonyManager. It should be called with a context on which the receiver was
     * registered.
     */
    override fun unRegisterBroadCastReceiverStopService(context: Context?) {
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        context?.stopService(locationIntentService)
    }

    /**
     * Copies the elapsed seconds and the accumulated distance into the measurement and saves it.
     * It then uploads only when a token exists, the network is connected, and the "autoUpload"
     * setting is true (it defaults to true when unset). Otherwise the updated row is passed on
     * unchanged.
     */
    override fun updateMeasurementScenarioOnFinish() {
        measurement?.run {
            this.duration = measurementDuration.toInt()
            distance = this@SpeedTestPresenter.distance
            // A missing stored id becomes an empty string.
            deviceId = localRepository.getString("android_id") ?: ""

            compositeDisposable.add(
                localRepository.updateMeasurement(measurement!!)
                    .flatMap { measurementsTable: MeasurementsTable ->

                        Timber.e("isJtwTokenExist ${localRepository.isJtwTokenExist()}")
                        Timber.e("isNetworkConnected ${NetworkRequestUtils.isNetworkConnected(context)}")
                        Timber.e("SHARED_AUTO_UPLOAD ${localRepository.getBoolean("autoUpload", true)}")

                        if (localRepository.isJtwTokenExist() && NetworkRequestUtils.isNetworkConnected(context) && localRepository.getBoolean(
                                "autoUpload", true
                            )
                        ) {
                            apiRepository.uploadMeasurement(measurement!!)
                        } else {
                            Single.just(measurementsTable)
                        }
                    }
                    .subscribe({
                        Timber.e("-------------------")
                        Timber.e(Gson().toJson(it))
                    }, {
                        Timber.e(it)
                    }).addTo(compositeDisposable)
            )
        }

    }

    /**
     * Sends the rating with the server's id. A null server sends a null id.
     */
    override fun updateServerRating(server: OoklaServersTable?, rating: Double?, jsonObject: JsonObject?) {
        compositeDisposable.add(
            apiRepository.rateServer(server?.id, rating, jsonObject)
                .subscribe({
                    Timber.e("Successfully server rate completed")
                }, {
                    Timber.e(it)
                })
                .addTo(compositeDisposable)
        )
    }
}
