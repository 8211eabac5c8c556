/*
 * Stores and reads the app's local data: setup rows for test and event types, script tests and
 * scenarios, measurements with their per-test results and log rows, and simple key-value settings.
 * Most methods pass a call to localSource and add subscribeOn and observeOn with the ui scheduler.
 * Saving a test result first writes the row for that test type. It then runs a deferred
 * InsertTestSource, which is given this repository together with the test type, the measurement, a
 * JSON form of the result, the position and the event name. Setup needs an order: test type rows
 * must exist before event type rows, because each event type row looks up its test type by name.
 */
package com.evberel.data.repository.local

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evberel.data.executor.BaseSchedulerProvider
import com.evberel.data.model.LatestMeasurements
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.realDatabase.EventsTypeTable
import com.evberel.data.model.realDatabase.LogsTable
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.model.realDatabase.TestTypeTable
import com.evberel.data.model.realDatabase.TestsTable
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.realDatabase.testTypes.HandoverTable
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable
import com.evberel.data.model.realDatabase.testTypes.PingTestTable
import com.evberel.data.model.realDatabase.testTypes.SmsTestTable
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable
import com.evberel.data.model.tabfile.TabCoordinates
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.data.source.local.LocalSource
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.ScriptTestType
import com.evberel.enums.TestType
import com.evberel.utils.GoogleMapUtils
import com.evberel.utils.PostToServerUtils
import com.evberel.utils.ValidationsUtils
import com.my365.androidnetworktools.Iperf.TestOptions
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

/**
 * Built by injection. localSource is internal rather than private, so other code in the same
 * module can reach the repository's data source through it.
 */
class LocalRepositoryImpl @Inject constructor(
  internal val localSource: LocalSource,
  private val apiRepository: ApiRepository,
  private val telephonyManagerRepository: TelephonyManagerRepository,
  private val schedulerProvider: BaseSchedulerProvider
) : LocalRepository {

  /**
   * andThen subscribes to the event type step only after the test type step completes. That order
   * matters because getTestTypeByEventName reads test type rows by name while event type rows are
   * built. An error in the first step skips the second.
   */
  override fun checkSetupValues(): Completable {

    return checkAndInsertTestTypes()
      .andThen(checkAndInsertEventTypes())
  }

  override fun getLastRememberLatLng(): LatLng {
    // The elvis fallbacks cover a null return from localSource. Before any position is saved, the
    // result is (0.0, 0.0).
    return LatLng(localSource.getDouble("latitude", 0.0) ?: 0.0, localSource.getDouble("longitude", 0.0) ?: 0.0)
  }

  override fun setNewLastRememberLatLng(newLatLng: LatLng) {
    // Updates both the in-memory static copy and the stored copy. Later reads through
    // getLastRememberLatLng come from the stored values, not the static field.
    SpeedTestStaticData.LAT_LNG = newLatLng
    localSource.setDouble("latitude", newLatLng.latitude)
    localSource.setDouble("longitude", newLatLng.longitude)
  }

  private fun checkAndInsertTestTypes(): Completable {
    // Test types are inserted only when the stored count is below the size of
    // StaticGlobalSave.TEST_TYPES. For example, a count of 3 against a longer list triggers
    // insertTestTypes. Any count equal to or above the list size only logs the count, at error
    // level, and completes.
    return localSource.getCountTestType()
      .flatMapCompletable {
        if (it < StaticGlobalSave.TEST_TYPES.size) localSource.insertTestTypes() else Completable.fromCallable {
          Timber.tag(LocalRepositoryImpl::class.simpleName).e("insertTestTypes  : $it")
        }
      }.observeOn(schedulerProvider.ui())
  }

  private fun checkAndInsertEventTypes(): Completable {
    // The stored count passes through EventTypeCountMapper, and the result is expanded by
    // EventTypeNamesFlatMapper into a stream of event names. Each name becomes an EventsTypeTable
    // row, and each row is inserted. Because flatMapCompletable subscribes to every insert as
    // names arrive, the order in which the inserts finish is not fixed. The whole Completable
    // fails if any single insert fails.
    return localSource.getCountEventType()
      .map(EventTypeCountMapper)
      .toObservable()
      .flatMap(EventTypeNamesFlatMapper)
      .map {
        // This resolves the test type with a blocking database read per name, on whatever thread
        // the upstream emits. A name that matches no list gives a row with a null test type.
        EventsTypeTable(getTestTypeByEventName(it), it)
      }
      .flatMapCompletable {
        localSource.insertEventType(it)
      }.observeOn(schedulerProvider.ui())
  }

  override fun insertOoklaServers(ooklaServers: List<OoklaServersTable>?): Completable {
    // Like most delegating methods here, both subscribeOn and observeOn use the ui scheduler, so
    // the work and the result are both scheduled there. A null list is forwarded unchanged for
    // localSource to handle.
    return localSource.insertOoklaServers(ooklaServers)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getScriptTest(uuid: String?): Single<ScriptTest> {
    // The uuid is nullable and is forwarded as is. What a missing or null uuid yields depends on
    // localSource.getScriptTest.
    return localSource.getScriptTest(uuid)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getScenario(uuid: String?): Single<Scenario> {
    return localSource.getScenario(uuid)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getScenarios(): Single<List<Scenario>> {
    return localSource.getScenarios()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  /**
   * This overload restricts the scenarios to the given ids. The no-argument version above returns
   * every stored scenario.
   */
  override fun getScenarios(ids: List<String>): Single<List<Scenario>> {
    return localSource.getScenarios(ids)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScriptTest(ooklaServers: OoklaServersTable): Single<ScriptTest> {
    // The script test data and the ScriptTest are built right away, when this method is called,
    // not when the Single is subscribed. Single.just only holds the finished value, so the
    // schedulers do not affect where it was built. The same holds for every createScriptTest
    // variant below.
    val newScriptTestData = localSource.getNewScriptTestData(ooklaServers)
    return Single.just(
      localSource.getScriptTest(
        ScriptTestType.SPEED_TEST.value,
        "Speed Test (Data test)",
        newScriptTestData
      )
    )
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScriptTest(host: String, iterations: Int, delay: Int, size: Int): Single<ScriptTest> {
    // The overloads are told apart only by their parameter types. Here a host with three Ints
    // (iterations, delay, size) selects the ping test type and the "Ping Test" title.
    val newScriptTestData = localSource.getNewScriptTestData(host, iterations, delay, size)
    return Single.just(localSource.getScriptTest(ScriptTestType.PING_TEST.value, "Ping Test", newScriptTestData))
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScriptTest(host: String): Single<ScriptTest> {
    // A single String argument selects HTTP. A single Int selects the idle overload further down.
    val newScriptTestData = localSource.getNewScriptTestData(host)
    return Single.just(localSource.getScriptTest(ScriptTestType.HTTP_TEST.value, "HTTP Test", newScriptTestData))
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createFtpScriptTest(host: String, port: String, userName: String, password: String, remoteDir: String, protocol: String): Single<ScriptTest> {
    // This has its own name, because its parameter list is six Strings that would otherwise be
    // hard to tell apart from the other overloads.
    val newScriptTestData = localSource.getNewScriptTestData(host, port, userName, password, remoteDir, protocol)
    return Single.just(localSource.getScriptTest(ScriptTestType.FTP_TEST.value, "Ftp Test", newScriptTestData))
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createGameScriptTest(testOptions: TestOptions): Single<ScriptTest> {
    // Takes the same TestOptions type as the iPerf variant but reads different fields: the min/max
    // interval, upload and download ranges. That is why the game version has a separate name.
    val newScriptTestData = localSource.getNewScriptTestData(
      testOptions.host,
      testOptions.port,
      testOptions.protocol,
      testOptions.ipType,
      testOptions.intervalMin,
      testOptions.intervalMax,
      testOptions.duration,
      testOptions.uploadMin,
      testOptions.uploadMax,
      testOptions.downloadMin,
      testOptions.downloadMax
    )
    return Single.just(localSource.getScriptTest(ScriptTestType.GAME_TEST.value, "Game Test", newScriptTestData))
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScriptTest(testOptions: TestOptions): Single<ScriptTest> {
    // Reads the iPerf fields of TestOptions: interval, duration, streams, rate and advanceOptions.
    // It stores them under the IPERF script test type.
    val newScriptTestData = localSource.getNewScriptTestData(
      testOptions.host,
      testOptions.port,
      testOptions.protocol,
      testOptions.ipType,
      testOptions.interval,
      testOptions.duration,
      testOptions.streams,
      testOptions.rate,
      testOptions.advanceOptions
    )
    return Single.just(localSource.getScriptTest(ScriptTestType.IPERF.value, "iPerf Test", newScriptTestData))
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScriptTest(idleTime: Int): Single<ScriptTest> {
    // The only parameter is the idle time, so the resulting script step carries no network target.
    val newScriptTestData = localSource.getNewScriptTestData(idleTime)
    return Single.just(localSource.getScriptTest(ScriptTestType.IDLE.value, "Idle", newScriptTestData))
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScriptTest(phone: String, smsMessage: String): Single<ScriptTest> {
    // Two Strings, a phone number and a message text, select the SMS overload.
    val newScriptTestData = localSource.getNewScriptTestData(phone, smsMessage)
    return Single.just(localSource.getScriptTest(ScriptTestType.SMS_TEST.value, "SMS Test", newScriptTestData))
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScriptTest(phoneNumber: String, duration: Int, timeout: Int): Single<ScriptTest> {
    // A phone number plus two Ints selects the outgoing call test. Compare the ping overload,
    // which takes a String and three Ints.
    val newScriptTestData = localSource.getNewScriptTestData(phoneNumber, duration, timeout)
    return Single.just(localSource.getScriptTest(ScriptTestType.CALL_TEST.value, "Call Test (Voice test)", newScriptTestData))
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScriptTestIncoming(timeout_: String, duration: Int): Single<ScriptTest> {
    // The incoming call test uses a different builder, getNewScriptTestDataIncoming, and takes its
    // timeout as a String rather than an Int.
    val newScriptTestDataIncoming = localSource.getNewScriptTestDataIncoming(timeout_, duration)
    return Single.just(localSource.getScriptTest(ScriptTestType.CALL_TEST_INCOMING.value, "Incoming Call Test (Voice test)", newScriptTestDataIncoming))
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScenario(
    name: String,
    scriptTestsList: List<ScriptTest>,
    iterations: Int,
    idle: Int,
    tabList: List<TabCoordinates>?,
    imagePath: String?,
    tabFilePath: String?,
    tabImagePath: String?,
    isIndoorMap: Boolean
  ): Completable {
    // The tab list and the image and tab file paths may be null, and they are forwarded unchanged.
    // isIndoorMap is also passed straight through to insertScenario.
    return localSource.insertScenario(name, scriptTestsList, iterations, idle, tabList, imagePath, tabFilePath, tabImagePath, isIndoorMap)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScenarioWithImagePath(name: String, scriptTestsList: List<ScriptTest>, iterations: Int, idle: Int, imgPath: String, tabList: List<TabCoordinates>): Completable {
    // A variant with a non-null image path and tab list, forwarded to its own localSource insert.
    return localSource.insertScenarioWithImagePath(name, scriptTestsList, iterations, idle, imgPath, tabList)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createScenarioWithTabCoordinates(name: String, scriptTestsList: List<ScriptTest>, iterations: Int, idle: Int, tabList: List<TabCoordinates>): Completable {
    return localSource.insertScenarioWithTabCoordinates(name, scriptTestsList, iterations, idle, tabList)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun createDefaultScenarios(ooklaServers: OoklaServersTable?, phoneNumber: String?): Single<List<Scenario>> {
    // A null server or phone number is forwarded to localSource, which decides which default
    // scenarios to build.
    return localSource.createDefaultScenarios(ooklaServers, phoneNumber)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun insertNewMeasurement(measurement: MeasurementsTable): Completable {

    // The device id is read first, and MeasurementIdMapper is applied to the measurement with it.
    // The value the mapper returns is ignored: the insert uses the same measurement instance that
    // was handed to the mapper. If reading the device id fails, nothing is inserted.
    return telephonyManagerRepository.deviceId
      .subscribeOn(schedulerProvider.ui())
      .map(MeasurementIdMapper(measurement))
      .flatMapCompletable {
        localSource.insertMeasurement(measurement)
      }
      .observeOn(schedulerProvider.ui())
  }

  override fun insertVoiceTest(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    voiceTest: VoiceTestTable
  ): Completable {

    // Every insert*Test method follows this shape. First it writes the row for the test type, then
    // it runs the deferred insertTest. The JSON passed to insertTest is built when the method is
    // called, before the row is written, from the table object's fields at that moment. In this
    // voice method the row insert has no subscribeOn of its own.
    return localSource.insertTest(voiceTest)
      .andThen(
        insertTest(
          TestType.CALL_TEST,
          PostToServerUtils.createCallTestJson(voiceTest), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  override fun insertSmsTest(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    smsTest: SmsTestTable
  ): Completable {

    return localSource.insertTest(smsTest)
      .subscribeOn(schedulerProvider.ui())
      .andThen(
        insertTest(
          TestType.SMS_TEST,
          PostToServerUtils.createSmsTestJson(smsTest), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  override fun insertHttpTest(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    httpTest: HttpTestTable
  ): Completable {
    return localSource.insertTest(httpTest)
      .subscribeOn(schedulerProvider.ui())
      .andThen(
        insertTest(
          TestType.HTTP_TEST,
          PostToServerUtils.createHttpTestJson(httpTest), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  override fun insertSpeedTest(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    speedTest: SpeedTestTable
  ): Completable {
    return localSource.insertTest(speedTest)
      .subscribeOn(schedulerProvider.ui())
      .andThen(
        insertTest(
          TestType.SPEED_TEST,
          PostToServerUtils.createSpeedTestJson(speedTest), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  override fun insertPingTest(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    pingTest: PingTestTable
  ): Completable {

    return localSource.insertTest(pingTest)
      .subscribeOn(schedulerProvider.ui())
      .andThen(
        insertTest(
          TestType.PING_TEST,
          PostToServerUtils.createPingTestJson(pingTest), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  override fun insertFtpTest(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    ftpTest: FtpTestTable
  ): Completable {

    return localSource.insertTest(ftpTest)
      .subscribeOn(schedulerProvider.ui())
      .andThen(
        insertTest(
          TestType.FTP_TEST,
          PostToServerUtils.createFtpTestJson(ftpTest), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  override fun insertGameTest(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    gameTestTable: GameTestTable
  ): Completable {

    return localSource.insertTest(gameTestTable)
      .subscribeOn(schedulerProvider.ui())
      .andThen(
        insertTest(
          TestType.GAME_TEST,
          PostToServerUtils.createGameTestJson(gameTestTable), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  override fun insertiPerfTest(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    iPerfTestTable: IPerfTestTable
  ): Completable {

    return localSource.insertTest(iPerfTestTable)
      .subscribeOn(schedulerProvider.ui())
      .andThen(
        insertTest(
          TestType.IPERF_TEST,
          PostToServerUtils.createiPerfTestJson(iPerfTestTable), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  override fun insertLatencyTest(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    gameTestTable: ContinuousLatencyTestTable
  ): Completable {

    return localSource.insertLatencyTest(gameTestTable)
      .subscribeOn(schedulerProvider.ui())
      .andThen(
        insertTest(
          TestType.LATENCY_TEST,
          PostToServerUtils.createLatencyTestJson(gameTestTable), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  override fun insertHandover(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    handover: HandoverTable
  ): Completable {

    return localSource.insertTest(handover)
      .subscribeOn(schedulerProvider.ui())
      .andThen(
        insertTest(
          TestType.HANDOVER,
          PostToServerUtils.createHandoverJson(handover), measurement, latLng, eventName
        ).observeOn(schedulerProvider.ui())
      )
  }

  internal fun insertLog(logsTable: LogsTable): Completable {
    // Declared internal rather than private, so code elsewhere in the module can write a log row
    // with the same scheduling.
    return localSource.insertLog(logsTable)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun updateMeasurement(measurement: MeasurementsTable, title: String): Completable {

    return localSource.updateMeasurement(measurement, title)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun updateScenario(scenario: Scenario, scenarioTitle: String, scriptTestList: List<ScriptTest>, iterations: Int, idle: Int): Completable {
    // This overload replaces the title, the script test list, the iteration count and the idle
    // value. The single-argument updateScenario further down stores the scenario as given.
    return localSource.updateScenario(scenario, scenarioTitle, scriptTestList, iterations, idle)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun deleteMeasurement(measurement: MeasurementsTable): Completable {
    return localSource.deleteMeasurement(measurement)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun mergeMeasurements(measurementName: String, measurementsList: List<MeasurementsTable>): Completable {
    // The merged measurement starts as a new MeasurementsTable that carries only the given title.
    // It goes through insertNewMeasurement, so the device id mapping runs on it.
    val measurement = MeasurementsTable(title = measurementName)
    return insertNewMeasurement(measurement)
      .subscribeOn(schedulerProvider.ui())
      .andThen(Completable.defer { localSource.mergeMeasurements(measurement, measurementsList) })
      .observeOn(schedulerProvider.ui())
  }

  override fun deleteMeasurements(measurementsList: List<MeasurementsTable>): Completable {
    return localSource.deleteMeasurements(measurementsList)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun deleteScenario(scenario: Scenario?): Completable {
    return localSource.deleteScenario(scenario)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun deleteScriptTest(scriptTest: ScriptTest?): Completable {
    return localSource.deleteScriptTest(scriptTest)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun insertLogs(measurement: MeasurementsTable, latLng: LatLng, isMarker: Boolean): Completable {

    // The log is built from the current telephony snapshot and marked with isMarker. It carries no
    // event type.
    return createLogFunction(measurement, latLng, isMarker)
      .subscribeOn(schedulerProvider.ui())
      .doOnError(InsertLogsErrorConsumer)
      .flatMapCompletable {
        Timber.e("insertLogs no event with measurementId : ${measurement.uuid}")
        insertLog(it)
      }
      .observeOn(schedulerProvider.ui())
  }

  override fun insertLogs(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?
  ): Completable {

    // The event type lookup and the telephony snapshot are zipped. If either one fails, no log is
    // built or inserted. observeOn comes before flatMapCompletable here, so insertLog is
    // subscribed from the ui scheduler.
    return createLogFunction(measurement, latLng, eventName).subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
      .flatMapCompletable {
        insertLog(it)
      }
  }

  override fun insertScriptTestData(scriptTestData: ScriptTestData): Completable {
    TODO("not implemented")
  }

  override fun getLogs(measurementId: String?): Single<List<LogsTable>> {
    return localSource.getLogs(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getLogs(measurementId: String?, eventName: String?): Single<List<LogsTable>> {
    return localSource.getLogs(measurementId, eventName)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getTrimLogs(measurementId: String?): Single<List<LogsTable>> {
    // Loads all logs of the measurement and thins them with getTrimLogsByMeasurementId. Lists of
    // more than 100 logs come back as every n-th entry.
    return localSource.getLogs(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .map { getTrimLogsByMeasurementId(it) }
      .observeOn(schedulerProvider.ui())
  }

  override fun getLogs(): Single<List<LogsTable>> {
    // The overload with no arguments returns the logs of every measurement.
    return localSource.getLogs()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getVoiceTests(measurementId: String?): Single<List<VoiceTestTable>> {
    return localSource.getVoiceTests(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getVoiceTests(): Single<List<VoiceTestTable>> {
    return localSource.getVoiceTests()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getSmsTests(measurementId: String?): Single<List<SmsTestTable>> {
    return localSource.getSmsTests(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getSmsTests(): Single<List<SmsTestTable>> {
    return localSource.getSmsTests()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getHttpTests(measurementId: String?): Single<List<HttpTestTable>> {
    return localSource.getHttpTests(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getHttpTests(): Single<List<HttpTestTable>> {
    return localSource.getHttpTests()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getFtpTests(measurementId: String?): Single<List<FtpTestTable>> {
    return localSource.getFtpTests(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getFtpTests(): Single<List<FtpTestTable>> {
    return localSource.getFtpTests()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getSpeedTests(measurementId: String?): Single<List<SpeedTestTable>> {
    return localSource.getSpeedTests(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getSpeedTests(): Single<List<SpeedTestTable>> {
    return localSource.getSpeedTests()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getPingTests(measurementId: String?): Single<List<PingTestTable>> {
    return localSource.getPingTests(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getPingTests(): Single<List<PingTestTable>> {
    return localSource.getPingTests()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getGameTests(measurementId: String?): Single<List<GameTestTable>> {
    return localSource.getGameTests(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getGameTests(): Single<List<GameTestTable>> {
    return localSource.getGameTests()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getiPerfTests(measurementId: String?): Single<List<IPerfTestTable>> {
    return localSource.getiPerfTests(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getiPerfTests(): Single<List<IPerfTestTable>> {
    return localSource.getiPerfTests()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getLatencyTests(measurementId: String?): Single<List<ContinuousLatencyTestTable>> {
    return localSource.getLatencyTests(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getLatencyTests(): Single<List<ContinuousLatencyTestTable>> {
    return localSource.getLatencyTests()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getHandovers(measurementId: String?): Single<List<HandoverTable>> {
    return localSource.getHandovers(measurementId)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getHandovers(): Single<List<HandoverTable>> {
    return localSource.getHandovers()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getTestCount(testType: TestType): Single<Long> {
    // The count is a Long for the given TestType, computed by localSource.
    return localSource.getTestCount(testType)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getMeasurements(): Single<List<MeasurementsTable>> {
    return localSource.getMeasurements()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getMeasurementsNoArchive(): Single<List<MeasurementsTable>> {
    // Same as getMeasurements, except that localSource leaves out archived measurements.
    return localSource.getMeasurementsNoArchive()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getLatestMeasurementsList(): Single<MutableList<LatestMeasurements>> {
    // The first subscribeOn, the one closest to the source, decides where getMeasurements runs.
    // The later io subscribeOn only moves the subscription call itself. MeasurementsFlatMapper
    // expands the list into single measurements. Each one is then handled in the map below, one
    // after another.
    return localSource.getMeasurements()
      .subscribeOn(schedulerProvider.ui())
      .toObservable()
      .subscribeOn(schedulerProvider.io())
      .flatMap(MeasurementsFlatMapper)
      .map {
        // blockingGet waits for this measurement's logs on the emitting thread, so measurements
        // are processed strictly in order. The logs are thinned into a static map URL, and
        // LatestMeasurementsMapper combines that URL with the measurement. toList then gathers the
        // results in order.
        localSource.getLogs(it.uuid).map { logsList ->
          return@map getGoogleImageFromLogsPath(logsList)
        }.map(LatestMeasurementsMapper(it)).blockingGet()
      }
      .toList()
      .observeOn(schedulerProvider.ui())
  }

  override fun getJwtToken(): String? {
    // Returns the stored token as is. Call isJtwTokenExist to check whether one is present.
    return localSource.jwtToken
  }

  override fun archiveMeasurement(measurement: MeasurementsTable): Single<MeasurementsTable> {
    return localSource.makeMeasurementArchive(measurement)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun isJtwTokenExist(): Boolean {
    return localSource.isJtwTokenExist()
  }

  override fun checkForOoklaServersOnDb(): Completable {
    // The stored list is read first. Only when it is empty are servers fetched from apiRepository,
    // on the io scheduler, with the argument 1. The fetched ooklaServersList is then inserted on
    // the ui scheduler, followed by OoklaServersCompletableSource.
    return localSource.getOoklaServers()
      .flatMapCompletable { list ->
        if (list.isEmpty()) {
          return@flatMapCompletable apiRepository.getOoklaServers(1)
            .subscribeOn(schedulerProvider.io())
            .flatMapCompletable {
              localSource.insertOoklaServers(it.ooklaServersList)
                .subscribeOn(schedulerProvider.ui())
                .andThen(OoklaServersCompletableSource)
            }
        } else {
          // When servers are already stored, no network call is made. OoklaServersEmptyCallable
          // runs with the existing list, and the Completable completes after it.
          return@flatMapCompletable Completable.fromCallable(OoklaServersEmptyCallable(list))
        }
      }
      .observeOn(schedulerProvider.ui())
  }

  override fun getOoklaServers(): Single<List<OoklaServersTable>> {
    return localSource.getOoklaServers()
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun isThisMeasurementExist(uuid: String?): Single<Boolean> {
    // Answers with a Boolean rather than an error, so callers can test for existence before
    // calling getMeasurement.
    return localSource.isThisMeasurementExist(uuid)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getMeasurement(uuid: String?): Single<MeasurementsTable> {
    return localSource.getMeasurement(uuid)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getScriptTestByScenarioId(scenarioId: Int?): Single<List<ScriptTest>> {
    TODO("not implemented")
  }

  override fun getScriptTestData(uuid: String?): Single<ScriptTestData> {
    // The nullable uuid is forwarded; what a missing entry yields depends on localSource.
    return localSource.getScriptTestData(uuid)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun getString(name: String, defaultValue: String?): String? {
    return localSource.getString(name, defaultValue)
  }

  override fun getBoolean(name: String, defaultValue: Boolean): Boolean {
    // The elvis applies only when localSource returns null, and then the result is false even if
    // defaultValue was true. For example, getBoolean("x", true) with a null read returns false.
    return localSource.getBoolean(name, defaultValue) ?: false
  }

  override fun setString(name: String, value: String?) {
    return localSource.setString(name, value)
  }

  override fun getInt(name: String, defaultValue: Int): Int? {
    // Unlike getBoolean, a null from localSource is passed through unchanged.
    return localSource.getInt(name, defaultValue)
  }

  override fun setInt(name: String, value: Int?) {
    return localSource.setInt(name, value)
  }

  override fun setBoolean(name: String, value: Boolean) {
    return localSource.setBoolean(name, value)
  }

  override fun cleanAll() {
    // Delegates to localSource.clear. This does not touch SpeedTestStaticData.LAT_LNG, which
    // setNewLastRememberLatLng also writes.
    localSource.clear()
  }

  override fun updateScenario(scenario: Scenario): Completable {
    // Stores the scenario object as given, with no separate title or list arguments.
    return localSource.updateScenario(scenario)
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun updateMeasurementEmptyDuration(uuid: String?): Completable {
    // The raw logs and the measurement are read in parallel by zip. The measurement comes through
    // this repository's own getMeasurement, with its schedulers. The measurement instance is
    // changed in place and then written back. If either read fails, nothing is updated.
    return Single.zip(localSource.getLogs(uuid), getMeasurement(uuid), BiFunction<List<LogsTable>, MeasurementsTable, MeasurementsTable> { list, measurement ->

      measurement.apply {
        // The Long from getMeasurementDuration is narrowed with toInt, which keeps only the low 32
        // bits. So a difference above Int.MAX_VALUE (2147483647) is stored as a different value.
        duration = getMeasurementDuration(list).toInt()
      }
    }).flatMapCompletable { localSource.updateMeasurement(it) }
      .subscribeOn(schedulerProvider.ui())
      .observeOn(schedulerProvider.ui())
  }

  override fun updateMeasurement(measurement: MeasurementsTable): Single<MeasurementsTable> {
    // The Completable update becomes a Single. Its value comes from
    // UpdateMeasurementToSingle(measurement), which is called once the update completes.
    return localSource.updateMeasurement(measurement)
      .subscribeOn(schedulerProvider.ui())
      .toSingle(UpdateMeasurementToSingle(measurement))
      .observeOn(schedulerProvider.ui())
  }

  override fun updateMeasurement(measurement: MeasurementsTable, serverId: Int?, isUploaded: Boolean): Single<MeasurementsTable> {
    // Same shape, with serverId (which may be null) and the isUploaded flag passed to localSource.
    // The value is produced by UpdateMeasurementToSingleWithServer.
    return localSource.updateMeasurement(measurement, serverId, isUploaded)
      .subscribeOn(schedulerProvider.ui())
      .toSingle(UpdateMeasurementToSingleWithServer(measurement))
      .observeOn(schedulerProvider.ui())
  }

  private fun getTestTypeByEventName(eventName: String): TestTypeTable? {
    // The lists are checked in a fixed order and the first match wins. So a name present in both
    // the speed and call lists resolves to "Speed Test". Each branch blocks on a database read.
    // The names used here must equal the stored test type names, which are the same strings
    // getTestTypeName returns, except for game tests, which have no branch.
    val test: TestTypeTable?
    when {
      containsItemFromListSpeedTest(eventName) -> {
        test = localSource.getTestTypeByName("Speed Test").blockingGet()
      }

      containsItemFromListCallTest(eventName) -> {
        test = localSource.getTestTypeByName("Call Test").blockingGet()
      }

      containsItemFromListFtpTest(eventName) -> {
        test = localSource.getTestTypeByName("FTP Test").blockingGet()
      }
      containsItemFromListHttpTest(eventName) -> {
        test = localSource.getTestTypeByName("HTTP Test").blockingGet()
      }
      containsItemFromListHoTest(eventName) -> {
        test = localSource.getTestTypeByName("HO Test").blockingGet()
      }
      containsItemFromListPingTest(eventName) -> {
        test = localSource.getTestTypeByName("PING Test").blockingGet()
      }
      containsItemFromListIperfTest(eventName) -> {
        test = localSource.getTestTypeByName("IPERF Test").blockingGet()
      }
      containsItemFromListSMSTest(eventName) -> {
        test = localSource.getTestTypeByName("SMS Test").blockingGet()
      }
      containsItemFromListLatencyTest(eventName) -> {
        test = localSource.getTestTypeByName("Latency Test").blockingGet()
      }

      else -> {
        test = null
        // No list contains the name. The row is then built with a null test type, and only a debug
        // line is logged.
        Timber.d("=====    insertEventTypes Error ============")
      }
    }
    return test
  }

  private fun getTrimLogsByMeasurementId(logsList: List<LogsTable>): List<LogsTable> {

    val trimList = mutableListOf<LogsTable>()
    val logsAmount = 100 //Length of pathList
    // The ratio is computed in floating point and then rounded, so 250 logs give a step of 3 and
    // 199 logs give a step of 2. Lists of 100 or fewer are copied whole.
    val skip = if (logsList.size > logsAmount) Math.round(logsList.size / logsAmount.toFloat()) else 1
    // Index 0 is always kept, and the last log only when its index is a multiple of the step. The
    // result holds ceil(size / step) entries. For example, 250 logs with step 3 keep 84 entries,
    // 199 logs with step 2 keep 100, and 149 logs round to step 1 and keep all 149.
    for (i in 0 until logsList.size step skip) {
      trimList.add(logsList[i])
    }

    return trimList
  }

  private fun getGoogleImageFromLogsPath(logsList: List<LogsTable>): String {

    // The logs are trimmed first, so at most about 100 points are passed to GoogleMapUtils when it
    // builds the static map URL.
    return GoogleMapUtils.getStaticMapUrlGoogle(getTrimLogsByMeasurementId(logsList))
  }

  private fun getMeasurementDuration(logsList: List<LogsTable>?): Long {
    // A null or empty list reaches dateDifferenceInMilliseconds with null dates. With a single
    // log, both dates come from the same entry.
    val firstDate = logsList?.firstOrNull()?.dateTime
    val lastDate = logsList?.lastOrNull()?.dateTime
    return ValidationsUtils.dateDifferenceInMilliseconds(firstDate, lastDate)
  }

  private fun createLogFunction(measurement: MeasurementsTable, latLng: LatLng, isMarker: Boolean): Single<LogsTable> {
    // Each call takes a fresh telephony snapshot. It logs the snapshot, serialised with Gson, at
    // error level before building the log.
    return telephonyManagerRepository.zippedTelephonyManagerWithSignalStrength
      .map {
        Timber.e("Zipped : ${Gson().toJson(it)}")
        return@map getInitLog(measurement, latLng, it, isMarker)
      }
  }

  internal fun getTestTypeName(testType: TestType): String {
    // Using when as an expression over the enum forces every TestType to be handled. A new enum
    // entry will not compile until a name is added here. INCOMING_CALL_TEST and CALL_TEST both map
    // to "Call Test", so they share one test type row.
    return when (testType) {
      TestType.CALL_TEST -> {
        "Call Test"
      }
      TestType.FTP_TEST -> {
        "FTP Test"
      }
      TestType.HTTP_TEST -> {
        "HTTP Test"
      }
      TestType.PING_TEST -> {
        "PING Test"
      }
      TestType.SMS_TEST -> {
        "SMS Test"
      }
      TestType.SPEED_TEST -> {
        "Speed Test"
      }
      TestType.HANDOVER -> {
        "HO Test"
      }
      TestType.IPERF_TEST -> {
        "IPERF Test"
      }
      TestType.GAME_TEST -> {
        "GAME Test"
      }
      TestType.LATENCY_TEST -> {
        "Latency Test"
      }
      TestType.INCOMING_CALL_TEST -> {
        "Call Test"
      }
    }
  }

  private fun insertTest(
    testType: TestType,
    jsonResult: String,
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?
  ): Completable {
    // The InsertTestSource object is created now, with this repository and the result JSON.
    // Completable.defer only calls it at subscription, which in the insert methods is after the
    // row for the test type has been written.
    return Completable.defer(InsertTestSource(this, testType, measurement, jsonResult, latLng, eventName))
  }

  private fun containsItemFromListSpeedTest(str: String): Boolean {
    // Each check copies the static array into a list and does an exact, case-sensitive equals
    // match. A name with different casing or extra spaces matches no list. The same holds for the
    // checks below.
    return StaticGlobalSave.speedTestArrayString.toList().contains(str)
  }

  private fun containsItemFromListLatencyTest(str: String): Boolean {
    return StaticGlobalSave.latencyTestArrayString.toList().contains(str)
  }

  private fun containsItemFromListIperfTest(str: String): Boolean {
    return StaticGlobalSave.iperTestArrayString.toList().contains(str)
  }

  private fun containsItemFromListHoTest(str: String): Boolean {
    return StaticGlobalSave.hoTestArrayString.toList().contains(str)
  }

  private fun containsItemFromListFtpTest(str: String): Boolean {
    return StaticGlobalSave.ftpTestArrayString.toList().contains(str)
  }

  private fun containsItemFromListHttpTest(str: String): Boolean {
    return StaticGlobalSave.httpTestArrayString.toList().contains(str)
  }

  private fun containsItemFromListPingTest(str: String): Boolean {
    return StaticGlobalSave.pingTestArrayString.toList().contains(str)
  }

  private fun containsItemFromListCallTest(str: String): Boolean {
    return StaticGlobalSave.callTestArrayString.toList().contains(str)
  }

  private fun containsItemFromListSMSTest(str: String): Boolean {
    return StaticGlobalSave.smsTestArrayString.toList().contains(str)
  }

  private fun getInitLog(
    measurement: MeasurementsTable,
    latLng: LatLng,
    it: TelephonyManagerModel?,
    isMarker: Boolean
  ): LogsTable {
    // Copies the measurement link, the position and the radio values into a new log. When the
    // telephony model is null, the nullable fields become null.
    var log = LogsTable(measurement)
    log.latitude = latLng.latitude
    log.longitude = latLng.longitude
    log.carrier = it?.operator
    log.cellState = it?.cellState?.toString()
    // Because toString is called on a nullable value, a missing model or cell name is stored as
    // the text "null" rather than as null.
    log.cellName = it?.cellName.toString()
    log.cellId = it?.cellId
    log.rsnr = it?.rsnr
    log.rsrp = it?.rsrp
    log.rsrq = it?.rsrq
    log.pci = it?.pci
    log.frequency = it?.frequency
    log.mcc = it?.mcc
    log.mnc = it?.mnc
    log.mobileRx = it?.mobileRx
    log.mobileTx = it?.mobileTx
    // The model's lacTac value is stored in the log's lac field.
    log.lac = it?.lacTac
    log.band = it?.band
    log.bandWidth = it?.bandWidth
    log.isMarker = isMarker
    log.networkType = it?.networkType
    return log
  }

  private fun createLogFunction(measurement: MeasurementsTable, latLng: LatLng, eventName: String?): Single<LogsTable> {

    // Zips the event type lookup with the telephony snapshot. These logs are never markers:
    // isMarker is always false, and the event type is attached to the log.
    return Single.zip(
      localSource.getEventTypeByName(eventName),
      telephonyManagerRepository.zippedTelephonyManagerWithSignalStrength,
      BiFunction<EventsTypeTable, TelephonyManagerModel, LogsTable> { event, telephonyManagerModel ->
        val log: LogsTable = getInitLog(measurement, latLng, telephonyManagerModel, false)
        log.apply {
          eventsTypeTable = event
        }

        return@BiFunction log
      }
    )
  }

  internal fun createLogFunction(
    measurement: MeasurementsTable,
    latLng: LatLng,
    eventName: String?,
    testsTable: TestsTable
  ): Single<LogsTable> {

    // Same as the event-name variant above, but it also attaches the TestsTable row. It is
    // internal, so code elsewhere in the module can build a log that is tied to a stored test.
    return Single.zip(
      localSource.getEventTypeByName(eventName),
      telephonyManagerRepository.zippedTelephonyManagerWithSignalStrength,
      BiFunction<EventsTypeTable, TelephonyManagerModel, LogsTable> { event, telephonyManagerModel ->
        val log: LogsTable = getInitLog(measurement, latLng, telephonyManagerModel, false)
        log.apply {
          eventsTypeTable = event
          this.testsTable = testsTable
        }

        return@BiFunction log
      }
    )
  }
}
