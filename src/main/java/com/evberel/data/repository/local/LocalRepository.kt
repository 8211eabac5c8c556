/*
 * Declares the storage operations that callers use in place of direct database calls, adding to
 * those inherited from LocalRepositoryGetters. Methods returning Completable only signal success
 * or failure, while those returning Single emit one value or an error, and callers must subscribe
 * to either to see that outcome. The key-value setters and getters, setNewLastRememberLatLng and
 * cleanAll are plain synchronous calls that return directly.
 */
package com.evberel.data.repository.local

import com.google.android.gms.maps.model.LatLng
import com.evberel.data.model.LatestMeasurements
import com.evberel.data.model.realDatabase.LogsTable
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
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
import com.evberel.enums.TestType
import com.my365.androidnetworktools.Iperf.TestOptions

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface for database getters to
 * abstract from direct calls to db
 */
interface LocalRepository : LocalRepositoryGetters {

    fun insertScriptTestData(scriptTestData: ScriptTestData): Completable

    fun getOoklaServers(): Single<List<OoklaServersTable>>

    /**
     * Takes a nullable list, so any implementation has to handle a null argument, and the
     * Completable reports only completion, not how many rows were written.
     */
    fun insertOoklaServers(ooklaServers: List<OoklaServersTable>?): Completable

    /**
     * The Scenario argument is nullable here, unlike in updateScenario, so callers may pass a
     * missing scenario and rely on the implementation's handling of it.
     */
    fun deleteScenario(scenario: Scenario?): Completable

    fun deleteScriptTest(scriptTest: ScriptTest?): Completable

    fun updateScenario(scenario: Scenario): Completable

    /**
     * This overload takes a new title, test list, iteration count and idle value alongside the
     * scenario, while the form above takes the scenario alone.
     */
    fun updateScenario(scenario: Scenario, scenarioTitle: String, scriptTestList: List<ScriptTest>, iterations: Int, idle: Int): Completable

    fun checkForOoklaServersOnDb(): Completable

    /**
     * Emits a Boolean for the nullable uuid, so callers can branch on whether a measurement
     * already exists before inserting one.
     */
    fun isThisMeasurementExist(uuid: String?): Single<Boolean>

    fun insertNewMeasurement(measurement: MeasurementsTable): Completable

    /**
     * The two insertLogs overloads differ only in the third argument: a nullable event name here,
     * a Boolean marker flag in the next.
     */
    fun insertLogs(measurement: MeasurementsTable, latLng: LatLng, eventName: String?): Completable

    fun insertLogs(measurement: MeasurementsTable, latLng: LatLng, isMarker: Boolean): Completable

    /**
     * These ten insert methods share one shape: the owning measurement, the position as LatLng and
     * a nullable event name, then the row for that result type.
     */
    fun insertSpeedTest(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, speedTest: SpeedTestTable): Completable

    fun insertFtpTest(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, ftpTest: FtpTestTable): Completable

    fun insertPingTest(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, pingTest: PingTestTable): Completable

    fun insertLatencyTest(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, gameTestTable: ContinuousLatencyTestTable): Completable

    fun insertGameTest(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, gameTestTable: GameTestTable): Completable

    fun insertiPerfTest(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, iPerfTestTable: IPerfTestTable): Completable

    fun insertHttpTest(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, httpTest: HttpTestTable): Completable

    fun insertVoiceTest(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, voiceTest: VoiceTestTable): Completable

    fun insertSmsTest(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, smsTest: SmsTestTable): Completable

    fun insertHandover(measurement: MeasurementsTable, latLng: LatLng, eventName: String?, handover: HandoverTable): Completable

    fun updateMeasurement(measurement: MeasurementsTable, title: String): Completable

    /**
     * Unlike the title overload, which only completes, this form and the next emit a
     * MeasurementsTable. This one takes no extra values, and the next also takes a nullable server
     * id and an upload flag.
     */
    fun updateMeasurement(measurement: MeasurementsTable): Single<MeasurementsTable>

    fun updateMeasurement(measurement: MeasurementsTable, serverId: Int?, isUploaded: Boolean): Single<MeasurementsTable>

    fun updateMeasurementEmptyDuration(uuid: String?): Completable

    fun getMeasurement(uuid: String?): Single<MeasurementsTable>

    /**
     * The three getLogs overloads read logs for one measurement, for one measurement and event
     * name, or with no filter at all.
     */
    fun getLogs(measurementId: String?): Single<List<LogsTable>>

    fun getLogs(measurementId: String?, eventName: String?): Single<List<LogsTable>>

    fun getLogs(): Single<List<LogsTable>>

    /**
     * Each get method from here on comes in a pair: a no-argument form, and a form that filters by
     * a nullable measurementId.
     */
    fun getFtpTests(): Single<List<FtpTestTable>>

    fun getFtpTests(measurementId: String?): Single<List<FtpTestTable>>

    fun getGameTests(): Single<List<GameTestTable>>

    fun getGameTests(measurementId: String?): Single<List<GameTestTable>>

    fun getHttpTests(): Single<List<HttpTestTable>>

    fun getHttpTests(measurementId: String?): Single<List<HttpTestTable>>

    fun getHandovers(): Single<List<HandoverTable>>

    fun getHandovers(measurementId: String?): Single<List<HandoverTable>>

    fun getLatencyTests(): Single<List<ContinuousLatencyTestTable>>

    fun getLatencyTests(measurementId: String?): Single<List<ContinuousLatencyTestTable>>

    fun getPingTests(): Single<List<PingTestTable>>

    fun getPingTests(measurementId: String?): Single<List<PingTestTable>>

    fun getiPerfTests(): Single<List<IPerfTestTable>>

    fun getiPerfTests(measurementId: String?): Single<List<IPerfTestTable>>

    fun getSpeedTests(): Single<List<SpeedTestTable>>

    fun getSpeedTests(measurementId: String?): Single<List<SpeedTestTable>>

    fun getTrimLogs(measurementId: String?): Single<List<LogsTable>>

    fun getVoiceTests(): Single<List<VoiceTestTable>>

    fun getVoiceTests(measurementId: String?): Single<List<VoiceTestTable>>

    fun getSmsTests(): Single<List<SmsTestTable>>

    fun getSmsTests(measurementId: String?): Single<List<SmsTestTable>>

    fun archiveMeasurement(measurement: MeasurementsTable): Single<MeasurementsTable>

    /**
     * Returns a MutableList, so callers may add or remove entries in what they receive.
     */
    fun getLatestMeasurementsList(): Single<MutableList<LatestMeasurements>>

    fun getMeasurementsNoArchive(): Single<List<MeasurementsTable>>

    /**
     * Emits a Long count for the given TestType.
     */
    fun getTestCount(testType: TestType): Single<Long>

    fun setNewLastRememberLatLng(newLatLng: LatLng)

    fun setInt(name: String, value: Int?)

    /**
     * Kotlin keeps interface defaults for callers, and overrides cannot redeclare them, so
     * getInt("x") passes 0. The result is Int? and may still be null, unlike getBoolean.
     */
    fun getInt(name: String, defaultValue: Int = 0): Int?

    fun setBoolean(name: String, value: Boolean)

    fun getBoolean(name: String, defaultValue: Boolean = false): Boolean

    fun setString(name: String, value: String?)

    fun getString(name: String, defaultValue: String? = null): String?


    fun isJtwTokenExist(): Boolean

    /**
     * The createScriptTest overloads are told apart only by their parameter lists. For example,
     * (String, Int, Int) and (String, Int, Int, Int) differ in count, and (String, String) is the
     * only two-string form. Each emits the built ScriptTest through a Single.
     */
    fun createScriptTest(phoneNumber: String, duration: Int, timeout: Int): Single<ScriptTest>

    fun createScriptTestIncoming(phoneNumber: String, duration: Int): Single<ScriptTest>

    fun createScriptTest(ooklaServers: OoklaServersTable): Single<ScriptTest>

    fun createScriptTest(idleTime: Int): Single<ScriptTest>

    fun createScriptTest(host: String): Single<ScriptTest>

    fun createScriptTest(host: String, iterations: Int, delay: Int, size: Int): Single<ScriptTest>

    /**
     * Gets its own name instead of another createScriptTest overload; with six String parameters
     * it would otherwise be picked purely by argument count.
     */
    fun createFtpScriptTest(host: String, port: String, userName: String, password: String, remoteDir: String, protocol: String): Single<ScriptTest>

    fun createScriptTest(phone: String, smsMessage: String): Single<ScriptTest>

    fun createScriptTest(host: TestOptions): Single<ScriptTest>

    /**
     * Takes the same TestOptions parameter as the createScriptTest above, so it needs a different
     * name; two methods with identical signatures cannot coexist.
     */
    fun createGameScriptTest(host: TestOptions): Single<ScriptTest>

    /**
     * Takes a new measurement name and the list of measurements to combine, and completes with no
     * value.
     */
    fun mergeMeasurements(measurementName: String, measurementsList: List<MeasurementsTable>): Completable

    /**
     * Bulk form of deleteMeasurement below, taking a list rather than one MeasurementsTable.
     */
    fun deleteMeasurements(measurementsList: List<MeasurementsTable>): Completable

    fun deleteMeasurement(measurement: MeasurementsTable): Completable

    fun getScriptTestByScenarioId(scenarioId: Int?): Single<List<ScriptTest>>

    fun getScriptTest(uuid: String?): Single<ScriptTest>

    fun getScriptTestData(uuid: String?): Single<ScriptTestData>

    fun getScenario(uuid: String?): Single<Scenario>

    fun getScenarios(): Single<List<Scenario>>

    //use if want to fetch not all scenarios
    fun getScenarios(ids: List<String>): Single<List<Scenario>>

    fun checkSetupValues(): Completable

    /**
     * Returns nothing, so unlike the Completable methods it gives callers no completion or error
     * signal to subscribe to.
     */
    fun cleanAll()

    /**
     * Both arguments are nullable, and the Single emits the list of Scenario objects produced.
     */
    fun createDefaultScenarios(ooklaServers: OoklaServersTable?, phoneNumber: String?): Single<List<Scenario>>
    /**
     * The tab list and the three path arguments are nullable here, so this general form covers
     * scenarios with or without tab coordinates or images, alongside the isIndoorMap flag.
     */
    fun createScenario(name: String,
                       scriptTestsList: List<ScriptTest>,
                       iterations: Int,
                       idle: Int,
                       tabList: List<TabCoordinates>?,
                       imagePath: String?,
                       tabFilePath: String?,
                       tabImagePath: String?,
                       isIndoorMap: Boolean): Completable

    /**
     * Narrower form that requires a non-null tab list and takes no image paths.
     */
    fun createScenarioWithTabCoordinates(
        name: String, scriptTestsList: List<ScriptTest>, iterations: Int,
        idle: Int, tabList: List<TabCoordinates>
    ): Completable

    /**
     * Requires both an image path and a non-null tab list, unlike the general createScenario,
     * where either may be null.
     */
    fun createScenarioWithImagePath(
        name: String, scriptTestsList: List<ScriptTest>, iterations: Int,
        idle: Int, imgPath: String,tabList:List<TabCoordinates>
    ): Completable
}
