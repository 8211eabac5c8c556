/*
 * Runs one HTTP request test, records it as a local measurement, and tracks location distance and
 * cell handovers while the screen is active. setup starts the location service and the location
 * and telephony subscriptions. makeHttpTest starts a per-second event timer and inserts a
 * measurement; only after that insert succeeds does doHttpTest send the request and pass the
 * result to the view, and saveHttpMeasurement stores the finished test. onDestroyFragment writes
 * the final duration and distance, may upload the measurement, and then tears down location
 * tracking. All streams share compositeDisposable, and most steps read the shared measurement
 * field.
 */
package com.evberel.presentation.ui.http

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.TestStatus
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.ValidationsUtils
import com.evberel.utils.createHandoverModel
import com.evberel.utils.createHttpTestModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class HttpTestPresenter @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val telephonyManagerRepository: TelephonyManagerRepository
) : BasePresenterImpl<IHttpTestMVP.View>(), IHttpTestMVP.Presenter {
    private var context: Context? = null
    /**
     * Returns null until createMeasurement has assigned a measurement.
     */
    override fun getUUID(): String? {
        return measurement?.uuid
    }
    /**
     * Assigned synchronously in createMeasurement, before the database insert finishes. Methods
     * that dereference it with !! must run only after makeHttpTest.
     */
    private var measurement: MeasurementsTable? = null
    /**
     * Set to true only in the success callback of the measurement insert.
     */
    private var isMeasurementCreated = false
    private var locationIntentService: Intent? = null
    private val locationReceiver = LocationReceiver()
    private var startTestDate: Date? = null
    private var measurementTitle: String? = null
    /**
     * Running total of location steps; a step is added only when it is 0.5 or more.
     */
    var distance = 0.0
    private var neighborCellsModelList: List<NeighborCellsModel?>? = null

    /**
     * Seconds between the request start and its response. It is copied into the measurement as an
     * Int in updateDuration.
     */
    private var measurementDuration:Long = 0
    private var timerDisposable: Disposable? = null


    /**
     * The receiver is registered before subscribeToLocation, so location updates can reach that
     * subscription once it exists.
     */
    override fun setup(context: Context?) {
        this.context = context
        this.locationIntentService = Intent(context, MyLocationService::class.java)
        val title = ImnosUtils.getMeasurementTitle(context)
        measurementTitle = title

        context?.startService(locationIntentService)
        context?.registerReceiver(locationReceiver, LocationUtils.getLocationIntentFilter())
        subscribeToLocation()
        subscribeToTelephonyManager()
    }

    /**
     * Does nothing when no measurement exists yet. This uses the insertLogs overload that takes a
     * Boolean rather than an event name.
     */
    fun insertLogs(){
        measurement?.let {
            compositeDisposable.add(
                localRepository.insertLogs(it,localRepository.getLastRememberLatLng(),false)
                    .doOnError { t -> Timber.e(t) }
                    .subscribe({
                        Timber.e("Successfully insert log, duration ")
                    }, {
                        Timber.e("Error while insert log, duration ")
                    })
            )
        }
    }

    private fun createMeasurement(
        url: String?,
    ) {
        val title = ImnosUtils.getMeasurementTitle(context)
        // Each measurement gets a fresh title at creation time instead of reusing the one cached
        // in setup.
        val measurement = MeasurementsTable(title = title, measurementType = 40)
        this.measurement = measurement
        compositeDisposable.add(
            localRepository.insertNewMeasurement(measurement)
                .subscribe({
                    Timber.e("Measurement successfully created with : ${Gson().toJson(this@HttpTestPresenter.measurement)}")
                    isMeasurementCreated = true
                    testStatus = TestStatus.STARTED
                    // The request is sent only after the measurement row exists, so a failed
                    // insert means the test never runs.
                    doHttpTest(url)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Writes a named event row at the last remembered position and needs measurement to be
     * non-null.
     */
    private fun dbEventInsert(eventType: String) {
        compositeDisposable.add(
            localRepository.insertLogs(
                measurement!!,
                localRepository.getLastRememberLatLng(),
                eventType
            )
                .subscribe({
                    Timber.i("Successfully inset event : $eventType")
                }, {
                    Timber.e(it)
                })
        )
    }

    @SuppressLint("CheckResult")
    override fun makeHttpTest(url: String?) {
        // The timer starts first, but its first tick comes one second later. By then
        // createMeasurement has already assigned measurement synchronously, so the tick's !! does
        // not fail.
        startTimerDuration()
        createMeasurement(url)
    }

    private fun doHttpTest(url: String?) {
        dbEventInsert("Http Test Start")
        // Recorded before the request so the duration includes the full network time.
        startTestDate = Date()
        compositeDisposable.addAll(
            apiRepository.makeHttpTest(url)
                .doOnSubscribe {
                    view?.showLoading()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.setHttpTestResponse(it, startTestDate!!)
                    testStatus = TestStatus.COMPLETED
                    timerDisposable?.dispose()

                    // For example, a start at 10:00:00 and a response at 10:00:03 gives 3. That
                    // value is used only if the fragment is destroyed later.
                    val duration = ValidationsUtils.dateDifferenceInSeconds(startTestDate, Date())
                    measurementDuration = duration

                }, {
                    Timber.e(it)
                    // On failure the loading indicator is dismissed and the test ends.
                    // measurementDuration keeps its earlier value, 0 unless a previous test
                    // completed.
                    testStatus = TestStatus.TERMINATED
                    timerDisposable?.dispose()
                    view?.dismissLoading()
                })
        )
    }

    override fun onDestroyFragment() {
        // Runs first, while measurement, distance and the repositories are still in use, so the
        // final values are saved before location tracking stops.
        updateDuration()
        locationReceiver.unSubscirebeLocation()
        context?.unregisterReceiver(locationReceiver)
        context?.stopService(locationIntentService)

    }

    /**
     * Builds the stored model from the current measurement and the view's result.
     */
    override fun saveHttpMeasurement(httpTestModel: HttpTestModel?) {
        val http = createHttpTestModel(measurement,httpTestModel)
        // Increments the count before the insert so the saved row includes this test, for example
        // 0 becomes 1.
        measurement!!.httpTestCount += 1
        compositeDisposable.add(
            localRepository.insertHttpTest(measurement!!, localRepository.getLastRememberLatLng(), "Http Test Finish", http)
                .subscribe({
                    Timber.e("Successfully inset HttpTest with measurement id : ${measurement?.uuid}")
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun insertHandOver(oldPci: Int?, newPci: Int?) {
        // Pairs the previous and new PCI with the current measurement, then stores the pair as a
        // "Handover" event at the last remembered position.
        val handover = createHandoverModel(measurement!!, oldPci, newPci)
        compositeDisposable.add(
            localRepository.insertHandover(
                measurement!!,
                localRepository.getLastRememberLatLng(),
                "Handover",
                handover
            )
                .subscribe({
                    Timber.i("Successfully inset Handover with measurement id : ${measurement?.uuid}")
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun startTimerDuration() {
        // Logs a "Http Test Running" event once per second until the current test completes or
        // fails.
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dbEventInsert("Http Test Running")
                }
        // Also added to the composite so that clearing the composite stops the ticker.
        compositeDisposable.add(
            timerDisposable!!
        )
    }

    private fun subscribeToLocation() {
        compositeDisposable.add(locationReceiver.getSubscribeToLocation().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Measures from the previously remembered point to the new fix.
                val newDist =
                    LocationUtils.distanceBetweenTwoPoints(
                        localRepository.getLastRememberLatLng(),
                        it
                    )

                // The remembered point moves on every fix, even a small one. Repeated 0.3 moves
                // are each measured from the latest point, so none of them adds to distance.
                if (newDist >= 0.5) {
                    distance += newDist
                }
                localRepository.setNewLastRememberLatLng(it)
            }, {
                Timber.e(it)
            }))
    }

    private fun subscribeToTelephonyManager() {
        compositeDisposable.add(//SUBSCRIBE TO TELEPHONY MANAGER
            telephonyManagerRepository.getTelephonyManagerSubscriber().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ info ->
                    try {
                        val pci = info.pci

                        if (ImnosMtUtils.isHandOverEvent(pci)) {
                            // PREV_PCI is global state shared beyond this presenter. It is read
                            // before being overwritten so oldPci holds the earlier cell.
                            val oldPci = StaticGlobalSave.PREV_PCI
                            StaticGlobalSave.PREV_PCI = pci

                            insertHandOver(oldPci, pci)
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }, {
                    Timber.e(it)
                })
        )

        compositeDisposable.add(
            telephonyManagerRepository.getNeighborCellsSubscriber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The list is copied on each emission and replaces the previous one.
                    neighborCellsModelList = it.toMutableList()
                }
                )
    }

    private fun updateDuration() {
        measurement?.let {
            // Converts the Long seconds value to Int and stores it with the accumulated distance.
            it.duration = measurementDuration.toInt()
            it.distance = distance
            // Falls back to an empty string when no stored value exists.
            it.deviceId = localRepository.getString("android_id") ?: ""
            val result = localRepository.updateMeasurement(it)
            compositeDisposable.add(
                result.subscribe({
                    // The upload starts only after the local update succeeds, so the uploaded
                    // record carries the final duration and distance.
                    uploadMeasurement(measurement!!)
                }, {
                    Timber.e(it)
                })
            )
        }
    }

    private fun uploadMeasurement(measurement: MeasurementsTable) {
        // The upload needs a stored JWT and a connected network. The autoUpload setting must also
        // be on, and it counts as on when unset.
        if (localRepository.getJwtToken() != null && NetworkRequestUtils.isNetworkConnected(context) && localRepository.getBoolean("autoUpload", true)){
            compositeDisposable.add(
                apiRepository.uploadMeasurement(measurement).subscribe({
                    Timber.d("Upload Measurement Complete")
                    Timber.d(Gson().toJson(it))
                },{
                    Timber.e(it)
                })
            )
        }
    }
}
