/*
 * Declares the local data contract for stored measurements, per-type test results, logs, event and
 * test types, Ookla servers, scenarios with their script tests, and small key-value settings. Most
 * operations are wrapped in RxJava. Single is used for reads that yield a value, list or count,
 * and Completable for inserts, updates and deletes, so results and failures reach the caller
 * through the stream. A few members return plain values and therefore run on the caller's thread.
 * Many queries, counts and deletes are scoped by a nullable measurementId string.
 */
package com.evberel.data.source.local

import com.google.android.gms.maps.model.LatLng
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
import com.evberel.data.model.scenario.ScenarioRequest
import com.evberel.data.model.scenario.UploadScenarioResponse
import com.evberel.data.model.tabfile.TabCoordinates
import com.evberel.enums.TestType

import io.reactivex.Completable
import io.reactivex.Single

interface LocalSource {
    /**
     * Paired with the nullable jwtToken below, so callers can check for a token before reading it.
     */
    fun isJtwTokenExist(): Boolean
    val jwtToken: String?
    fun clear()

    //MeasurementsTable
    fun getMeasurements(): Single<List<MeasurementsTable>>
    /**
     * The limit is a Long, which caps how many measurements come back.
     */
    fun getMeasurements(limit: Long): Single<List<MeasurementsTable>>
    fun getMeasurementsNoArchive(): Single<List<MeasurementsTable>>
    fun getMeasurement(id: String?): Single<MeasurementsTable>
    fun deleteMeasurement(measurement: MeasurementsTable): Completable
    fun deleteMeasurements(measurementsList: List<MeasurementsTable>): Completable
    fun insertMeasurement(measurement: MeasurementsTable): Completable
    /**
     * Checks by uuid rather than by object, so a caller can test for a stored measurement before
     * calling insertMeasurement.
     */
    fun isThisMeasurementExist(uuid: String?): Single<Boolean>
    fun updateMeasurement(measurement: MeasurementsTable): Completable
    fun updateMeasurement(measurement: MeasurementsTable, title: String): Completable
    fun updateMeasurement(measurement: MeasurementsTable, serverId: Int?, isUploaded: Boolean): Completable
    /**
     * Unlike the other measurement writes, this emits a MeasurementsTable, so the caller can carry
     * on with the result. The argument itself may be null.
     */
    fun makeMeasurementArchive(measurement: MeasurementsTable?): Single<MeasurementsTable>
    /**
     * Takes the target and all sources in one call, so a subscriber sees a single success or
     * failure for the whole merge.
     */
    fun mergeMeasurements(newMeasurement: MeasurementsTable, measurementsList: List<MeasurementsTable>): Completable

    //TestsTable
    fun getTests(): Single<List<TestsTable>>
    fun getTest(id: String?): Single<TestsTable>
    /**
     * This is the plain-list twin of getTests(measurementId). The caller's thread does the work,
     * so a database-backed implementation should not be called from the main thread.
     */
    fun getTestsList(measurementId: String?): List<TestsTable>
    fun getTests(measurementId: String?): Single<List<TestsTable>>
    /**
     * Counts come as Long inside a Single. The second overload narrows the count to one
     * measurement.
     */
    fun getTestCount(testType: TestType): Single<Long>
    fun getTestCount(testType: TestType, measurementId: String?): Single<Long>
    fun insertTestTable(test: TestsTable): Completable
    fun deleteTests(measurementId: String?): Completable

    //Handovers Table
    fun insertTest(handover: HandoverTable): Completable
    fun getHandovers(): Single<List<HandoverTable>>
    fun getHandovers(measurementId: String?): Single<List<HandoverTable>>
    fun getHandoversCount(measurementId: String?): Single<Long>
    fun deleteHandovers(measurementId: String?): Completable

    /**
     * Ping, speed, voice, SMS, FTP, HTTP and handover results each get the full set: all rows,
     * rows for one measurement, a count, an insert and a delete by measurement.
     */
    fun getPingTests(): Single<List<PingTestTable>>
    fun getPingTests(measurementId: String?): Single<List<PingTestTable>>
    fun getPingTestsCount(measurementId: String?): Single<Long>
    fun insertTest(pingTest: PingTestTable): Completable
    fun deletePingTests(measurementId: String?): Completable

    fun getSpeedTests(): Single<List<SpeedTestTable>>
    fun getSpeedTests(measurementId: String?): Single<List<SpeedTestTable>>
    fun getSpeedTestsCount(measurementId: String?): Single<Long>
    fun insertTest(speedTest: SpeedTestTable): Completable
    fun deleteSpeedTests(measurementId: String?): Completable

    fun getVoiceTests(): Single<List<VoiceTestTable>>
    fun getVoiceTests(measurementId: String?): Single<List<VoiceTestTable>>
    //GameTestTable
    fun getGameTests(): Single<List<GameTestTable>>
    fun getGameTests(measurementId: String?): Single<List<GameTestTable>>

    fun getVoiceTestsCount(measurementId: String?): Single<Long>
    fun insertTest(voiceTest: VoiceTestTable): Completable
    fun deleteVoiceTests(measurementId: String?): Completable

    fun getSmsTests(): Single<List<SmsTestTable>>
    fun getSmsTests(measurementId: String?): Single<List<SmsTestTable>>
    fun getSmsTestsCount(measurementId: String?): Single<Long>
    fun insertTest(smsTest: SmsTestTable): Completable
    fun deleteSmsTests(measurementId: String?): Completable

    fun insertTest(ftpTest: FtpTestTable): Completable
    fun deleteFtpTests(measurementId: String?): Completable
    fun getFtpTests(): Single<List<FtpTestTable>>
    fun getFtpTests(measurementId: String?): Single<List<FtpTestTable>>
    fun getFtpTestsCount(measurementId: String?): Single<Long>

    fun insertTest(httpTest: HttpTestTable): Completable
    fun deleteHttpTests(measurementId: String?): Completable
    fun getHttpTests(): Single<List<HttpTestTable>>
    fun getHttpTests(measurementId: String?): Single<List<HttpTestTable>>
    fun getHttpTestsCount(measurementId: String?): Single<Long>

    /**
     * Game, iPerf and continuous latency results have only an insert and the two getters here.
     * There is no count or per-measurement delete for them.
     */
    fun insertTest(gameTestTable: GameTestTable): Completable

    //iPerfTest
    fun insertTest(iPerfTestTable: IPerfTestTable): Completable
    fun getiPerfTests(): Single<List<IPerfTestTable>>
    fun getiPerfTests(measurementId: String?): Single<List<IPerfTestTable>>

    //LogsTable
    fun insertLog(logsTable: LogsTable): Completable
    fun deleteLogs(measurementId: String?): Completable
    fun getLogs(): Single<List<LogsTable>>
    fun getLogs(measurementId: String?): Single<List<LogsTable>>
    /**
     * Filters by measurement and event name together, and either argument may be null.
     */
    fun getLogs(measurementId: String?, eventName: String?): Single<List<LogsTable>>
    /**
     * Returns a plain list like getTestsList, so it also runs on the caller's thread.
     */
    fun getLogsList(measurementId: String?): List<LogsTable>
    /**
     * This count has no measurementId overload, unlike the per-type counts.
     */
    fun getLogsCount(): Single<Long>

    //ContinuousLatencyTestTable
    fun insertLatencyTest(gameTestTable: ContinuousLatencyTestTable): Completable
    fun getLatencyTests(measurementId: String?): Single<List<ContinuousLatencyTestTable>>
    fun getLatencyTests(): Single<List<ContinuousLatencyTestTable>>

    // EventsTypeTable
    fun getCountEventType(): Single<Long>
    fun getEventTypeByName(name: String?): Single<EventsTypeTable>
    fun insertEventType(eventsTypeTable: EventsTypeTable): Completable

    // TestTypeTable
    fun getCountTestType(): Single<Long>
    fun getTestTypeByName(name: String?): Single<TestTypeTable>
    /**
     * Takes no rows, unlike insertEventType, so the implementation has to supply the test types
     * itself.
     */
    fun insertTestTypes(): Completable

    // Shared Pref
    fun setBoolean(name: String, value: Boolean)
    /**
     * Defaults declared on an interface apply to every call made through LocalSource, and
     * overriding functions cannot redeclare them. A caller who omits the default passes false
     * here, null to getString and 0 to getInt.
     */
    fun getBoolean(name: String, defaultValue: Boolean = false): Boolean?
    fun setString(name: String, value: String?)
    fun getString(name: String, defaultValue: String? = null): String?
    fun setInt(name: String, value: Int?)
    fun getInt(name: String, defaultValue: Int = 0): Int?
    fun setDouble(name: String, value: Double?)
    /**
     * Unlike its siblings, this has no default, so the second argument, named value, must be
     * passed on every call.
     */
    fun getDouble(name: String, value: Double): Double?

    val lastRememberLatLng: LatLng

    //OoklaServerResponse
    fun insertOoklaServers(ooklaServers : List<OoklaServersTable>?): Completable
    fun getOoklaServers(): Single<List<OoklaServersTable>>

    //Scenario
    fun getScenarios(): Single<List<Scenario>>
    fun deleteScenario(scenario: Scenario?): Completable
    fun insertScenario(scenario: Scenario): Completable
    fun updateScenario(scenario: Scenario): Completable
    fun getScenario(uuid: String?): Single<Scenario>
    /**
     * This overload takes the new title, script tests, iteration count and idle time as separate
     * arguments instead of reading them from the scenario object.
     */
    fun updateScenario(scenario: Scenario, scenarioTitle: String, scriptTestList: List<ScriptTest>, iterations: Int, idle: Int): Completable
    /**
     * Returns the ScenarioRequest directly with no Rx wrapper, so it runs synchronously on the
     * caller's thread.
     */
    fun createScenarioScriptJson(scenario: Scenario): ScenarioRequest
    fun getScenarios(ids: List<String>): Single<List<Scenario>>
    /**
     * tabList and the three paths are nullable, so a scenario can be stored without tab
     * coordinates or images. The two variants at the end of this group take non-null tabList and
     * imgPath instead.
     */
    fun insertScenario(name: String, scriptTestsList: List<ScriptTest>, iterations: Int, idle: Int, tabList: List<TabCoordinates>?, imagePath: String?, tabFilePath: String?, tabImagePath: String?, isIndoorMap: Boolean): Completable
    fun updateScenario(uploadScenarioResponse: UploadScenarioResponse?): Completable
    /**
     * Emits the scenarios it creates. Both the Ookla server and the phone number may be null.
     */
    fun createDefaultScenarios(ooklaServer: OoklaServersTable?, phoneNumber: String?): Single<List<Scenario>>
    fun insertScenarioWithTabCoordinates(name: String, scriptTestsList: List<ScriptTest>, iterations: Int, idle: Int, tabList: List<TabCoordinates>): Completable
    fun insertScenarioWithImagePath(name: String, scriptTestsList: List<ScriptTest>, iterations: Int, idle : Int,imgPath: String, tabList: List<TabCoordinates>): Completable

    // ScripTest
    fun insertScriptTest(scriptTest: ScriptTest?): Completable
    fun getScriptTest(uuid: String?): Single<ScriptTest>
    /**
     * Unlike the Rx getScriptTest above, this returns a ScriptTest directly, built from a type
     * text, a name and optional data.
     */
    fun getScriptTest(testTypeText: String, name: String, scriptTestData: ScriptTestData?): ScriptTest
    fun deleteScriptTest(scriptTest: ScriptTest?): Completable
    /**
     * Deletion works by object or by uuid, and both forms accept null.
     */
    fun deleteScriptTest(uuid: String?): Completable

    // ScriptTestData
    fun getScriptTestData(uuid: String?): Single<ScriptTestData>
    fun insertScriptTestData(scriptTestData: ScriptTestData): Completable
    /**
     * Each getNewScriptTestData overload returns its data directly and is chosen only by its
     * parameter list. A bare null literal would match the String?, Int? and OoklaServersTable?
     * single-argument forms alike, so a typed value or a cast is needed to pick one.
     */
    fun getNewScriptTestData(hostUrl: String?): ScriptTestData
    fun getNewScriptTestData(phoneNumber: String?, message: String?): ScriptTestData
    fun getNewScriptTestData(host: String?, port: String?, protocol: String?, ipType: String?, intervalMin: String?,
                             intervalMax: String?, duration: String?, uploadMin: String?, uploadMax: String?,
                             downloadMin: String?, downloadMax: String?): ScriptTestData
    fun getNewScriptTestData(host: String?, port: String?, protocol: String?, ipType: String?, interval: String?,
                             duration: String?, streams: String?, rate: String?, advanceOptions: String?): ScriptTestData
    fun getNewScriptTestData(idleTime: Int?): ScriptTestData
    fun getNewScriptTestData(phoneNumber: String?, callDuration: Int?, timeout: Int?): ScriptTestData
    /**
     * password is the only non-null String among these parameters.
     */
    fun getNewScriptTestData(host: String?, port: String?, userName: String?, password: String, remoteDir: String?, protocol: String?): ScriptTestData
    /**
     * This has its own name, and it takes timeout as String? while the outgoing-call overload
     * above takes it as Int?.
     */
    fun getNewScriptTestDataIncoming(timeout: String?, callDuration: Int?): ScriptTestData
    fun getNewScriptTestData(host: String?, iterations: Int?, delay: Int?, size: Int?): ScriptTestData
    fun getNewScriptTestData(ooklaserver: OoklaServersTable?): ScriptTestData
}
