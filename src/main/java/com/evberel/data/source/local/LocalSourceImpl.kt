/*
 * Stores the app's local data. Small key-value settings go to localSharedPrefsImpl, while
 * measurements, their logs and test rows, scenario scripts and OoklaServersTable rows live in the
 * injected Realm. Most reads wrap a query result in Single.just, so the query runs when the method
 * is called and the emitted list is usually a live Realm result. Most writes wrap
 * executeTransaction in Completable.fromCallable, so nothing is written until the Completable is
 * subscribed. Logs and TestsTable rows reach their measurement through the measurementsTable link,
 * while the per-type test tables hold a plain measurementId string, so deletes and merges use two
 * kinds of query. Scenarios are built by chaining getNewScriptTestData, getScriptTest and an
 * insertScenario variant, and createScenarioScriptJson turns a stored scenario into a request
 * object.
 */
package com.evberel.data.source.local

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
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
import com.evberel.data.model.scenario.ScriptTestDataRequest
import com.evberel.data.model.scenario.ScriptTestRequest
import com.evberel.data.model.scenario.UploadScenarioResponse
import com.evberel.data.model.tabfile.TabCoordinates
import com.evberel.enums.TestType
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalSourceImpl @Inject constructor(
    internal val realm: Realm,
    private val localSharedPrefsImpl: LocalSharedPrefsImpl
) :
    LocalSource {

    /**
     * Falls back to 0.0 both when the key is missing (the default argument) and when the
     * preference layer returns null (the elvis). With nothing stored the result is LatLng(0.0,
     * 0.0).
     */
    override val lastRememberLatLng: LatLng
        get() {
            val lat = getDouble("latitude", 0.0) ?: 0.0
            val lng = getDouble("longitude", 0.0) ?: 0.0
            return LatLng(lat, lng)
        }

    /**
     * Builds the value by prefixing the stored "token" preference with "JWT ". isJtwTokenExist is
     * the separate check for whether a token has been saved.
     */
    override val jwtToken: String?
        get() = "JWT " + getString("token", null)

    /**
     * Returns true exactly when the "token" preference reads back non-null. The null default means
     * a missing key counts as no token.
     */
    override fun isJtwTokenExist(): Boolean {
        if (getString("token", null) != null) return true
        return false
    }

    /**
     * Delegates only to the preference store; nothing in the Realm database is removed here.
     */
    override fun clear() {
        localSharedPrefsImpl.clear()
    }

    /**
     * The typed getters and setters from here through setDouble pass name and value straight to
     * localSharedPrefsImpl. Their nullable returns come from that class, which is why callers such
     * as lastRememberLatLng and the default-scenario builders add their own elvis fallback.
     */
    override fun getString(
        name: String,
        defaultValue: String?
    ): String? {
        return localSharedPrefsImpl.getString(name, defaultValue)
    }

    override fun setString(
        name: String,
        value: String?
    ) {
        localSharedPrefsImpl.setString(name, value)
    }

    override fun getBoolean(name: String, defaultValue: Boolean): Boolean? {
        return localSharedPrefsImpl.getBoolean(name, defaultValue)
    }

    override fun setBoolean(name: String, value: Boolean) {
        localSharedPrefsImpl.setBoolean(name, value)
    }

    override fun getInt(
        name: String,
        defaultValue: Int
    ): Int? {
        return localSharedPrefsImpl.getInt(name, defaultValue)
    }

    override fun setInt(
        name: String,
        value: Int?
    ) {
        localSharedPrefsImpl.setInt(name, value)
    }

    override fun getDouble(
        name: String, value: Double
    ): Double? {
        return localSharedPrefsImpl.getDouble(name, value)
    }

    override fun setDouble(
        name: String, value: Double?
    ) {
        localSharedPrefsImpl.setDouble(name, value)
    }

    /**
     * Completable.fromCallable defers the transaction until subscription, so creating this
     * Completable alone writes nothing. insertOrUpdate replaces a stored object with the same
     * primary key instead of adding a second one.
     */
    override fun insertEventType(eventsTypeTable: EventsTypeTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(eventsTypeTable) }
        }
    }

    /**
     * Single.just takes a value that is already computed, so the count is taken when this method
     * is called, not when the Single is subscribed. A later subscriber sees that snapshot.
     */
    override fun getCountEventType(): Single<Long> {
        return Single.just(realm.where(EventsTypeTable::class.java).count())
    }

    /**
     * findFirst returns the first row whose eventTypeName equals name exactly, or null when no row
     * matches.
     */
    override fun getEventTypeByName(name: String?): Single<EventsTypeTable> {
        return Single.just(realm
            .where(EventsTypeTable::class.java)
            .equalTo("eventTypeName", name)
            .findFirst())
    }

    /**
     * Loads the whole table and sorts it newest date first. RealmResults stay live, so the emitted
     * list reflects later writes on the same Realm.
     */
    override fun getMeasurements(): Single<List<MeasurementsTable>> {
        return Single.just(realm
            .where(MeasurementsTable::class.java)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    /**
     * Uses the same ordering as getMeasurements but leaves out rows whose isArchive flag is true;
     * makeMeasurementArchive is what sets that flag.
     */
    override fun getMeasurementsNoArchive(): Single<List<MeasurementsTable>> {
        return Single.just(realm
            .where(MeasurementsTable::class.java)
            .equalTo("isArchive", false)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    /**
     * The sort is applied on the query before limit, so limit keeps the newest rows. With ten
     * measurements and limit 3, the three latest dates come back, still newest first.
     */
    override fun getMeasurements(limit: Long): Single<List<MeasurementsTable>> {
        return Single.just(realm
            .where(MeasurementsTable::class.java)
            .sort("date", Sort.DESCENDING)
            .limit(limit)
            .findAll())
    }

    /**
     * Looks up a single measurement by exact uuid match, the same key the delete and merge queries
     * use for its children.
     */
    override fun getMeasurement(id: String?): Single<MeasurementsTable> {
        return Single.just(realm
            .where(MeasurementsTable::class.java)
            .equalTo("uuid", id)
            .findFirst())
    }

    /**
     * Removes the measurement and the rows tied to it in one transaction. If any step throws,
     * Realm cancels the transaction and nothing is deleted.
     */
    override fun deleteMeasurement(measurement: MeasurementsTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                // Logs and TestsTable rows reach the measurement through a link, so they are
                // matched on measurementsTable.uuid and must be removed before the measurement
                // itself. Once the measurement is deleted their links are cleared and this query
                // would no longer find them.
                realm.where(LogsTable::class.java)
                    .equalTo("measurementsTable.uuid", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                realm.where(TestsTable::class.java)
                    .equalTo("measurementsTable.uuid", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                // The per-type tables store the measurement as a plain measurementId string and
                // are matched on that value. The queries here cover logs, TestsTable and nine
                // per-type tables, eleven in all, before the final delete.
                realm.where(SpeedTestTable::class.java)
                    .equalTo("measurementId", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                realm.where(VoiceTestTable::class.java)
                    .equalTo("measurementId", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                realm.where(FtpTestTable::class.java)
                    .equalTo("measurementId", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                realm.where(PingTestTable::class.java)
                    .equalTo("measurementId", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                realm.where(SmsTestTable::class.java)
                    .equalTo("measurementId", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                realm.where(HttpTestTable::class.java)
                    .equalTo("measurementId", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                realm.where(HandoverTable::class.java)
                    .equalTo("measurementId", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                realm.where(IPerfTestTable::class.java)
                    .equalTo("measurementId", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                realm.where(GameTestTable::class.java)
                    .equalTo("measurementId", measurement.uuid)
                    .findAll().deleteAllFromRealm()

                // measurement must be a managed object for deleteFromRealm. It is deleted last
                // because every query above reads its uuid, and reading fields of a deleted
                // managed object throws.
                measurement.deleteFromRealm()
            }
        }
    }

    /**
     * Runs the same cascade as deleteMeasurement for each element, all inside one transaction. A
     * failure on any element rolls back the deletions already made for earlier ones, and an empty
     * list commits an empty transaction.
     */
    override fun deleteMeasurements(measurementsList: List<MeasurementsTable>): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                for (element in measurementsList) {
                    realm.where(LogsTable::class.java)
                        .equalTo("measurementsTable.uuid", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(TestsTable::class.java)
                        .equalTo("measurementsTable.uuid", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(SpeedTestTable::class.java)
                        .equalTo("measurementId", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(VoiceTestTable::class.java)
                        .equalTo("measurementId", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(FtpTestTable::class.java)
                        .equalTo("measurementId", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(PingTestTable::class.java)
                        .equalTo("measurementId", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(SmsTestTable::class.java)
                        .equalTo("measurementId", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(HttpTestTable::class.java)
                        .equalTo("measurementId", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(HandoverTable::class.java)
                        .equalTo("measurementId", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(IPerfTestTable::class.java)
                        .equalTo("measurementId", element.uuid)
                        .findAll().deleteAllFromRealm()

                    realm.where(GameTestTable::class.java)
                        .equalTo("measurementId", element.uuid)
                        .findAll().deleteAllFromRealm()

                    // Each element is removed only after its dependent rows, for the same reason
                    // as in deleteMeasurement. The elements must be managed objects.
                    element.deleteFromRealm()
                }
            }
        }
    }

    /**
     * The uuid is logged when the Completable is built; the write itself happens later, on
     * subscription.
     */
    override fun insertMeasurement(measurement: MeasurementsTable): Completable {
        Timber.e("insertMeasurement with id : ${measurement.uuid}")
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(measurement) }
        }
    }

    /**
     * copyToRealmOrUpdate returns a managed copy, unlike insertOrUpdate, but that copy is dropped
     * here. The stored result is the same insert-or-replace by primary key.
     */
    override fun updateMeasurement(measurement: MeasurementsTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.copyToRealmOrUpdate(measurement) }
        }
    }

    /**
     * The when is an expression over the TestType enum with no else branch, so it has to name
     * every constant, and a new TestType value needs a branch here. CALL_TEST and
     * INCOMING_CALL_TEST both count VoiceTestTable, so they return the same total.
     */
    override fun getTestCount(testType: TestType): Single<Long> {
        return when (testType) {
            TestType.SPEED_TEST -> Single.just(realm.where(SpeedTestTable::class.java).count())
            TestType.CALL_TEST -> Single.just(realm.where(VoiceTestTable::class.java).count())
            TestType.INCOMING_CALL_TEST -> Single.just(realm.where(VoiceTestTable::class.java).count())
            TestType.FTP_TEST -> Single.just(realm.where(FtpTestTable::class.java).count())
            TestType.HTTP_TEST -> Single.just(realm.where(HttpTestTable::class.java).count())
            TestType.PING_TEST -> Single.just(realm.where(PingTestTable::class.java).count())
            TestType.SMS_TEST -> Single.just(realm.where(SmsTestTable::class.java).count())
            TestType.HANDOVER -> Single.just(realm.where(HandoverTable::class.java).count())
            TestType.IPERF_TEST -> Single.just(realm.where(IPerfTestTable::class.java).count())
            TestType.GAME_TEST -> Single.just(realm.where(GameTestTable::class.java).count())
            TestType.LATENCY_TEST -> Single.just(realm.where(ContinuousLatencyTestTable::class.java).count())
        }
    }

    /**
     * Uses the same mapping as the one-argument getTestCount, narrowed to rows whose measurementId
     * string equals the given id. Both voice types still give one shared count.
     */
    override fun getTestCount(testType: TestType, measurementId: String?): Single<Long> {
        return when (testType) {
            TestType.SPEED_TEST -> Single.just(realm.where(SpeedTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.CALL_TEST -> Single.just(realm.where(VoiceTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.INCOMING_CALL_TEST -> Single.just(realm.where(VoiceTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.FTP_TEST -> Single.just(realm.where(FtpTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.HTTP_TEST -> Single.just(realm.where(HttpTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.PING_TEST -> Single.just(realm.where(PingTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.SMS_TEST -> Single.just(realm.where(SmsTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.HANDOVER -> Single.just(realm.where(HandoverTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.IPERF_TEST -> Single.just(realm.where(IPerfTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.GAME_TEST -> Single.just(realm.where(GameTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
            TestType.LATENCY_TEST -> Single.just(realm.where(ContinuousLatencyTestTable::class.java)
                .equalTo("measurementId", measurementId).count())
        }
    }

    /**
     * Returns the live RealmResults directly, not through a Single. The list is tied to the
     * Realm's thread, changes as rows are written or deleted, and is not sorted.
     */
    override fun getTestsList(measurementId: String?): MutableList<TestsTable> {
        return realm
            .where(TestsTable::class.java)
            .equalTo("measurementsTable.uuid", measurementId)
            .findAll()
    }

    /**
     * Works like getTestsList but orders newest dateTime first. sort returns a new sorted result
     * instead of reordering the query result in place.
     */
    override fun getLogsList(measurementId: String?): MutableList<LogsTable> {
        return realm
            .where(LogsTable::class.java)
            .equalTo("measurementsTable.uuid", measurementId)
            .findAll().sort("dateTime", Sort.DESCENDING)
    }

    /**
     * insertTest is overloaded by parameter type; this overload stores a SpeedTestTable row,
     * replacing any row with the same primary key.
     */
    override fun insertTest(speedTest: SpeedTestTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(speedTest) }
        }
    }

    /**
     * Returns speed tests from every measurement, newest date first.
     */
    override fun getSpeedTests(): Single<List<SpeedTestTable>> {
        return Single.just(realm
            .where(SpeedTestTable::class.java)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    /**
     * Filters on the measurementId string, then sorts newest first.
     */
    override fun getSpeedTests(measurementId: String?): Single<List<SpeedTestTable>> {
        return Single.just(realm
            .where(SpeedTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    /**
     * Counts in storage without loading rows. As with the other Single.just reads, the number is
     * fixed at call time.
     */
    override fun getSpeedTestsCount(measurementId: String?): Single<Long> {
        return Single.just(realm
            .where(SpeedTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .count())
    }

    /**
     * Removes only this measurement's SpeedTestTable rows; the measurement, its logs and its other
     * test types stay. An id with no rows commits an empty transaction.
     */
    override fun deleteSpeedTests(measurementId: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                val results = realm.where(SpeedTestTable::class.java)
                    .equalTo("measurementId", measurementId)
                    .findAll()
                results.deleteAllFromRealm()
            }
        }
    }

    /**
     * Finds the TestTypeTable row whose testType field equals name.
     */
    override fun getTestTypeByName(name: String?): Single<TestTypeTable> {
        return Single.just(realm
            .where(TestTypeTable::class.java)
            .equalTo("testType", name)
            .findFirst())
    }

    override fun getCountTestType(): Single<Long> {
        return Single.just(realm.where(TestTypeTable::class.java).count())
    }

    /**
     * InsertTestTypesTransaction is passed as the transaction body, so whatever rows it writes are
     * committed together or not at all.
     */
    override fun insertTestTypes(): Completable {
        return Completable.fromCallable {
            realm.executeTransaction(InsertTestTypesTransaction)
        }
    }

    /**
     * Stores one TestsTable row. Its measurementsTable link is what getTestsList, deleteTests,
     * makeMeasurementArchive and the merge query on later.
     */
    override fun insertTestTable(test: TestsTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(test) }
        }
    }

    /**
     * Returns latency rows for one measurement, newest date first; the two-argument getTestCount
     * with LATENCY_TEST counts the same rows.
     */
    override fun getLatencyTests(measurementId: String?): Single<List<ContinuousLatencyTestTable>> {
        return Single.just(realm
            .where(ContinuousLatencyTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    /**
     * Stores the given ContinuousLatencyTestTable row in its own transaction, replacing a row with
     * the same primary key.
     */
    override fun insertLatencyTest(gameTestTable: ContinuousLatencyTestTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(gameTestTable) }
        }
    }

    /**
     * The log line reads the linked measurement's uuid through ?., so a log with no linked
     * measurement logs null. The write waits for subscription.
     */
    override fun insertLog(logsTable: LogsTable): Completable {
        Timber.e("insertLog with measurementId : ${logsTable.measurementsTable?.uuid}")
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(logsTable) }
        }
    }

    /**
     * Counts logs across all measurements.
     */
    override fun getLogsCount(): Single<Long> {
        return Single.just(realm.where(LogsTable::class.java).count())
    }

    /**
     * Runs the same query as getLogsList, wrapped in a Single; both sort newest dateTime first.
     */
    override fun getLogs(measurementId: String?): Single<List<LogsTable>> {
        return Single.just(realm
            .where(LogsTable::class.java)
            .equalTo("measurementsTable.uuid", measurementId)
            .findAll()
            .sort("dateTime", Sort.DESCENDING))
    }

    /**
     * Filters through two links: the owning measurement's uuid and the linked event type's
     * eventTypeName. Unlike the other log reads, the result is not sorted.
     */
    override fun getLogs(measurementId: String?, eventName: String?): Single<List<LogsTable>> {
        return Single.just(realm
            .where(LogsTable::class.java)
            .equalTo("measurementsTable.uuid", measurementId)
            .equalTo("eventsTypeTable.eventTypeName", eventName)
            .findAll())
    }

    /**
     * Returns logs of every measurement, newest dateTime first.
     */
    override fun getLogs(): Single<List<LogsTable>> {
        return Single.just(realm
            .where(LogsTable::class.java)
            .findAll()
            .sort("dateTime", Sort.DESCENDING))
    }

    /**
     * Voice rows are ordered by callInitiated rather than date, newest first.
     */
    override fun getVoiceTests(): Single<List<VoiceTestTable>> {
        return Single.just(realm
            .where(VoiceTestTable::class.java)
            .findAll()
            .sort("callInitiated", Sort.DESCENDING))
    }

    /**
     * CALL_TEST and INCOMING_CALL_TEST rows both live in VoiceTestTable, so this returns either
     * kind for the measurement.
     */
    override fun getVoiceTests(measurementId: String?): Single<List<VoiceTestTable>> {
        return Single.just(realm
            .where(VoiceTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("callInitiated", Sort.DESCENDING))
    }

    /**
     * Counts voice rows of both call directions for the measurement.
     */
    override fun getVoiceTestsCount(measurementId: String?): Single<Long> {
        return Single.just(realm
            .where(VoiceTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .count())
    }

    /**
     * Deletes every VoiceTestTable row of the measurement, incoming and outgoing alike, in one
     * transaction.
     */
    override fun deleteVoiceTests(measurementId: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                val results = realm.where(VoiceTestTable::class.java)
                    .equalTo("measurementId", measurementId)
                    .findAll()
                results.deleteAllFromRealm()
            }
        }
    }

    /**
     * Stores a VoiceTestTable row, chosen over the other insertTest overloads by its parameter
     * type.
     */
    override fun insertTest(voiceTest: VoiceTestTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(voiceTest) }
        }
    }

    /**
     * Returns HttpTestTable rows from all measurements, newest date first; the overload below adds
     * the measurementId filter.
     */
    override fun getHttpTests(): Single<List<HttpTestTable>> {
        return Single.just(realm
            .where(HttpTestTable::class.java)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    override fun getHttpTests(measurementId: String?): Single<List<HttpTestTable>> {
        return Single.just(realm
            .where(HttpTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    /**
     * Counts this measurement's HttpTestTable rows at call time.
     */
    override fun getHttpTestsCount(measurementId: String?): Single<Long> {
        return Single.just(realm
            .where(HttpTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .count())
    }

    /**
     * Removes only HttpTestTable rows matching the measurementId string.
     */
    override fun deleteHttpTests(measurementId: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                val results = realm.where(HttpTestTable::class.java)
                    .equalTo("measurementId", measurementId)
                    .findAll()
                results.deleteAllFromRealm()
            }
        }
    }

    override fun insertTest(httpTest: HttpTestTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(httpTest) }
        }
    }

    /**
     * Returns latency rows from all measurements, newest date first.
     */
    override fun getLatencyTests(): Single<List<ContinuousLatencyTestTable>> {
        return Single.just(realm
            .where(ContinuousLatencyTestTable::class.java)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    /**
     * Returns ping rows from all measurements, newest date first.
     */
    override fun getPingTests(): Single<List<PingTestTable>> {
        return Single.just(realm
            .where(PingTestTable::class.java)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    override fun getPingTests(measurementId: String?): Single<List<PingTestTable>> {
        return Single.just(realm
            .where(PingTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    /**
     * Counts this measurement's ping rows in storage without loading them.
     */
    override fun getPingTestsCount(measurementId: String?): Single<Long> {
        return Single.just(realm
            .where(PingTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .count())
    }

    override fun insertTest(pingTest: PingTestTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(pingTest) }
        }
    }

    /**
     * Deletes ping rows of one measurement; other test tables are untouched.
     */
    override fun deletePingTests(measurementId: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                val results = realm.where(PingTestTable::class.java)
                    .equalTo("measurementId", measurementId)
                    .findAll()
                results.deleteAllFromRealm()
            }
        }
    }

    /**
     * Returns FTP rows from all measurements, newest date first.
     */
    override fun getFtpTests(): Single<List<FtpTestTable>> {
        return Single.just(realm
            .where(FtpTestTable::class.java)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    override fun getFtpTests(measurementId: String?): Single<List<FtpTestTable>> {
        return Single.just(realm
            .where(FtpTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    override fun getFtpTestsCount(measurementId: String?): Single<Long> {
        return Single.just(realm
            .where(FtpTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .count())
    }

    /**
     * Removes only FtpTestTable rows matching the measurementId string, in one transaction.
     */
    override fun deleteFtpTests(measurementId: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                val results = realm.where(FtpTestTable::class.java)
                    .equalTo("measurementId", measurementId)
                    .findAll()
                results.deleteAllFromRealm()
            }
        }
    }

    override fun insertTest(ftpTest: FtpTestTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(ftpTest) }
        }
    }

    /**
     * SMS rows are ordered by testStarted, newest first.
     */
    override fun getSmsTests(): Single<List<SmsTestTable>> {
        return Single.just(realm
            .where(SmsTestTable::class.java)
            .findAll()
            .sort("testStarted", Sort.DESCENDING))
    }

    override fun getSmsTests(measurementId: String?): Single<List<SmsTestTable>> {
        return Single.just(realm
            .where(SmsTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("testStarted", Sort.DESCENDING))
    }

    override fun getSmsTestsCount(measurementId: String?): Single<Long> {
        return Single.just(realm
            .where(SmsTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .count())
    }

    /**
     * Deletes only SmsTestTable rows of the measurement.
     */
    override fun deleteSmsTests(measurementId: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                val results = realm.where(SmsTestTable::class.java)
                    .equalTo("measurementId", measurementId)
                    .findAll()
                results.deleteAllFromRealm()
            }
        }
    }

    override fun insertTest(smsTest: SmsTestTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(smsTest) }
        }
    }

    /**
     * Handover rows are ordered by dateTime, newest first.
     */
    override fun getHandovers(): Single<List<HandoverTable>> {
        return Single.just(realm
            .where(HandoverTable::class.java)
            .findAll()
            .sort("dateTime", Sort.DESCENDING))
    }

    override fun getHandovers(measurementId: String?): Single<List<HandoverTable>> {
        return Single.just(realm
            .where(HandoverTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("dateTime", Sort.DESCENDING))
    }

    override fun getHandoversCount(measurementId: String?): Single<Long> {
        return Single.just(realm
            .where(HandoverTable::class.java)
            .equalTo("measurementId", measurementId)
            .count())
    }

    /**
     * Removes only HandoverTable rows matching the measurementId string.
     */
    override fun deleteHandovers(measurementId: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                val results = realm.where(HandoverTable::class.java)
                    .equalTo("measurementId", measurementId)
                    .findAll()
                results.deleteAllFromRealm()
            }
        }
    }

    override fun insertTest(handover: HandoverTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(handover) }
        }
    }

    /**
     * Returns IPerfTestTable rows from all measurements, newest date first. deleteMeasurement and
     * mergeMeasurements also reach this table through measurementId.
     */
    override fun getiPerfTests(): Single<List<IPerfTestTable>> {
        return Single.just(realm
            .where(IPerfTestTable::class.java)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    override fun getiPerfTests(measurementId: String?): Single<List<IPerfTestTable>> {
        return Single.just(realm
            .where(IPerfTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    override fun insertTest(iPerfTestTable: IPerfTestTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(iPerfTestTable) }
        }
    }

    /**
     * Returns GameTestTable rows from all measurements, newest date first; the same table is
     * covered by the measurement delete and merge.
     */
    override fun getGameTests(): Single<List<GameTestTable>> {
        return Single.just(realm
            .where(GameTestTable::class.java)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    override fun getGameTests(measurementId: String?): Single<List<GameTestTable>> {
        return Single.just(realm
            .where(GameTestTable::class.java)
            .equalTo("measurementId", measurementId)
            .findAll()
            .sort("date", Sort.DESCENDING))
    }

    override fun insertTest(gameTestTable: GameTestTable): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(gameTestTable) }
        }
    }

    /**
     * Fetches one stored ScriptTestData by exact uuid.
     */
    override fun getScriptTestData(id: String?): Single<ScriptTestData> {
        return Single.just(realm
            .where(ScriptTestData::class.java)
            .equalTo("uuid", id)
            .findFirst())
    }

    override fun getScriptTest(uuid: String?): Single<ScriptTest> {
        return Single.just(realm
            .where(ScriptTest::class.java)
            .equalTo("uuid", uuid)
            .findFirst())
    }

    /**
     * Fetches one stored Scenario by exact uuid; the result is managed and live.
     */
    override fun getScenario(uuid: String?): Single<Scenario> {
        return Single.just(realm
            .where(Scenario::class.java)
            .equalTo("uuid", uuid)
            .findFirst())
    }

    /**
     * Returns all stored scenarios as a live, managed list, unlike getScenarios(ids), which emits
     * detached copies.
     */
    override fun getScenarios(): Single<List<Scenario>> {
        return Single.just(realm
            .where(Scenario::class.java)
            .findAll())
    }

    /**
     * The queries run now, on the calling thread, and each hit is detached with copyFromRealm, so
     * it can be edited without a transaction but does not follow later writes. Ids with no stored
     * scenario are skipped, the output follows the order of ids, and a repeated id gives two
     * separate copies. Example: ids [a, x, b] with x unknown yield copies of a, then b.
     */
    override fun getScenarios(ids: List<String>): Single<List<Scenario>> {
        val result = mutableListOf<Scenario>()
        for (id in ids) {
            val scenario = realm
                .where(Scenario::class.java)
                .equalTo("uuid", id)
                .findFirst()

            if (scenario != null) {
                result.add(realm.copyFromRealm(scenario))
            }
        }
        return Single.just(result)
    }

    /**
     * Builds an unmanaged ScriptTestData holding only a phone number and message text; nothing is
     * stored until insertScriptTestData or a scenario insert. Overloads are picked by argument
     * types, and this is the only one taking two String? values.
     */
    override fun getNewScriptTestData(phoneNumber: String?, message: String?): ScriptTestData {
        return ScriptTestData().apply {
            phone = phoneNumber
            smsMessage = message
        }
    }

    override fun getNewScriptTestData(phoneNumber: String?, callDuration: Int?, timeout: Int?): ScriptTestData {
        // The call timeout is kept as text and falls back to "60"
        val callTimeout = timeout?.toString() ?: "60"
        // The constructor arguments are positional: phone number third, callDuration fourth and
        // the timeout text twenty-sixth, the same slots getNewScriptTestDataIncoming uses.
        // Reordering the constructor's parameters would shift them silently. Example: a timeout of
        // 45 becomes "45".
        return ScriptTestData(
            null, null, phoneNumber, callDuration, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, callTimeout
        )
    }

    /**
     * Sets only idleTime; a single Int? argument resolves to this overload.
     */
    override fun getNewScriptTestData(idleTime: Int?): ScriptTestData {
        return ScriptTestData().apply {
            this.idleTime = idleTime
        }
    }

    /**
     * Puts host into server alongside the ping iteration, delay and size values, which are among
     * the fields createScriptTestDataRequest forwards.
     */
    override fun getNewScriptTestData(
        host: String?,
        iterations: Int?,
        delay: Int?,
        size: Int?
    ): ScriptTestData {
        return ScriptTestData().apply {
            server = host
            pingIterations = iterations
            pingDelay = delay
            pingSize = size
        }
    }

    /**
     * A lone String? argument resolves here and fills only server.
     */
    override fun getNewScriptTestData(hostUrl: String?): ScriptTestData {
        return ScriptTestData().apply {
            server = hostUrl
        }
    }

    override fun getNewScriptTestData(
        host: String?,
        port: String?,
        userName: String?,
        password: String,
        remoteDir: String?,
        protocol: String?
    ): ScriptTestData {
        // Positional again: port is tenth, protocol eleventh, host twenty-third, userName
        // twenty-fourth, password twenty-fifth and remoteDir twenty-seventh. The twenty-sixth
        // slot, the timeout slot of the call overloads, stays null. password is the only non-null
        // String parameter of this overload.
        return ScriptTestData(
            null, null, null, null, null, null, null, null, null, port,
            protocol, null, null, null, null, null, null, null, null, null,
            null, null, host, userName, password, null, remoteDir
        )
    }

    override fun getNewScriptTestData(
        host: String?,
        port: String?,
        protocol: String?,
        ipType: String?,
        interval: String?,
        duration: String?,
        streams: String?,
        rate: String?,
        advanceOptions: String?
    ): ScriptTestData {
        // Nine String? arguments select this overload. host is the first argument, duration the
        // ninth, port the tenth, protocol the eleventh, and ipType, interval, streams, rate and
        // advanceOptions take slots twelve to sixteen. Every later slot keeps its constructor
        // default.
        return ScriptTestData(
            host, null, null, null, null, null, null, null, duration, port,
            protocol, ipType, interval, streams, rate, advanceOptions
        )
    }

    override fun getNewScriptTestData(
        host: String?,
        port: String?,
        protocol: String?,
        ipType: String?,
        intervalMin: String?,
        intervalMax: String?,
        duration: String?,
        uploadMin: String?,
        uploadMax: String?,
        downloadMin: String?,
        downloadMax: String?
    ): ScriptTestData {
        // Eleven String? arguments select this overload. It shares slots one and nine to twelve
        // with the nine-string version, leaves thirteen to sixteen null, and puts intervalMin,
        // intervalMax, uploadMin, uploadMax, downloadMin and downloadMax in slots seventeen to
        // twenty-two.
        return ScriptTestData(
            host, null, null, null, null, null, null, null, duration, port,
            protocol, ipType, null, null, null, null, intervalMin, intervalMax, uploadMin, uploadMax,
            downloadMin, downloadMax
        )
    }

    /**
     * Gson serializes the whole server object into server as JSON text; a null argument becomes
     * the text "null", not a null field.
     */
    override fun getNewScriptTestData(ooklaserver: OoklaServersTable?): ScriptTestData {
        return ScriptTestData().apply {
            this.server = Gson().toJson(ooklaserver)
        }
    }

    /**
     * Uses the same slots as the outgoing call overload, callDuration fourth and timeout
     * twenty-sixth. Here the timeout already arrives as text, gets no fallback, and the phone
     * number stays null.
     */
    override fun getNewScriptTestDataIncoming(timeout: String?, callDuration: Int?): ScriptTestData {
        return ScriptTestData(
            null, null, null, callDuration, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, timeout
        )
    }

    /**
     * Wraps data in an unmanaged ScriptTest. testTypeText is the value the
     * is…IncludedInThisSequence checks compare, such as "speed", "call" or "sms".
     */
    override fun getScriptTest(testTypeText: String, name: String, scriptTestData: ScriptTestData?): ScriptTest {
        return ScriptTest().apply {
            this.type = testTypeText
            this.name = name
            this.data = scriptTestData
        }
    }

    /**
     * Copies the scenario's scalar fields one by one, then converts each script; a null
     * scriptTests leaves the request's list as constructed. Only the eight fields read in
     * createScriptTestDataRequest travel with each script, so values such as port, protocol or the
     * call timeout are not in the request.
     */
    override fun createScenarioScriptJson(scenario: Scenario): ScenarioRequest {
        val scenarioRequest = ScenarioRequest()
        scenarioRequest.uuid = scenario.uuid
        scenarioRequest.name = scenario.name
        scenarioRequest.iteration = scenario.iteration
        scenarioRequest.idle = scenario.idle
        scenarioRequest.dataTest = scenario.dataTest
        scenarioRequest.voiceTest = scenario.voiceTest
        scenarioRequest.smsTest = scenario.smsTest
        scenarioRequest.isUploaded = scenario.isUploaded
        scenarioRequest.isShared = scenario.isShared
        scenario.scriptTests?.forEach { script ->
            scenarioRequest.scriptTests.add(createScriptTestRequest(script))
        }
        return scenarioRequest
    }

    override fun insertScriptTestData(scriptTestData: ScriptTestData): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(scriptTestData) }
        }
    }

    override fun insertScriptTest(scriptTest: ScriptTest?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(scriptTest) }
        }
    }

    /**
     * insertOrUpdate also writes the linked scriptTests and their data objects along with the
     * scenario.
     */
    override fun insertScenario(scenario: Scenario): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(scenario) }
        }
    }

    /**
     * Builds the scenario inside the transaction and writes it only when scriptTestsList is
     * non-empty. With an empty list the Completable still completes but nothing is stored. The
     * three flags are derived from the script types, the scenario is marked not uploaded, and a
     * null tabList leaves an empty coordinate list.
     */
    override fun insertScenario(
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
        return Completable.fromCallable {
            realm.executeTransaction {
                // Scenario's positional arguments are name, iterations and idle, then five nulls,
                // with uri passed by name.
                val scenario = Scenario(name, iterations, idle, null, null, null, null, null,
                                        uri = imagePath)
                scenario.scriptTests = RealmList()
                scenario.scriptTests?.addAll(scriptTestsList)
                // The !! cannot fail here because scriptTests was just assigned a fresh RealmList.
                if (scenario.scriptTests?.isNotEmpty()!!) {
                    // Example: scripts of type speed and call give dataTest true, voiceTest true
                    // and smsTest false.
                    scenario.dataTest = isDataTestIncludedInThisSequence(scenario.scriptTests!!)
                    scenario.voiceTest = isVoiceTestIncludedInThisSequence(scenario.scriptTests!!)
                    scenario.smsTest = isSmsTestIncludedInThisSequence(scenario.scriptTests!!)
                    scenario.isIndoorTest = isIndoorMap
                    scenario.tabFileName = tabFilePath
                    scenario.tabImageName = tabImagePath
                    scenario.isUploaded = false
                    scenario.fileCoordinates = RealmList()
                    scenario.uri = imagePath
                    if (tabList != null) {
                        scenario.fileCoordinates?.addAll(tabList)
                    }
                    realm.insertOrUpdate(scenario)
                }
            }
        }
    }

    /**
     * Differs from insertScenario in three ways: the scenario is always marked indoor and already
     * uploaded, tabList cannot be null, and no tab file or tab image names are set. run only
     * returns the block's value and adds no behavior.
     */
    override fun insertScenarioWithImagePath(
        name: String,
        scriptTestsList: List<ScriptTest>,
        iterations: Int,
        idle: Int,
        imgPath: String,
        tabList: List<TabCoordinates>
    ): Completable {
        return Completable.fromCallable {
            run {
                realm.executeTransaction {
                    val scenario =
                        Scenario(
                            name,
                            iterations,
                            idle,
                            null,
                            null,
                            null,
                            null,
                            null,
                            uri = imgPath
                        )
                    scenario.scriptTests = RealmList()
                    scenario.scriptTests?.addAll(scriptTestsList)
                    if (scenario.scriptTests?.isNotEmpty()!!) {
                        scenario.dataTest = isDataTestIncludedInThisSequence(scenario.scriptTests!!)
                        scenario.voiceTest =
                            isVoiceTestIncludedInThisSequence(scenario.scriptTests!!)
                        scenario.smsTest = isSmsTestIncludedInThisSequence(scenario.scriptTests!!)
                        scenario.isIndoorTest = true
                        scenario.isUploaded = true
                        scenario.uri = imgPath
                        scenario.fileCoordinates = RealmList()
                        scenario.fileCoordinates?.addAll(tabList)
                        realm.insertOrUpdate(scenario)
                    }
                }
            }
        }
    }

    /**
     * Works like insertScenarioWithImagePath without an image uri: indoor, marked uploaded,
     * coordinates taken from tabList, and nothing stored for an empty script list.
     */
    override fun insertScenarioWithTabCoordinates(
        name: String,
        scriptTestsList: List<ScriptTest>,
        iterations: Int,
        idle: Int,
        tabList: List<TabCoordinates>
    ): Completable {
        return Completable.fromCallable {
            run {
                realm.executeTransaction {
                    val scenario =
                        Scenario(
                            name,
                            iterations,
                            idle,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    scenario.scriptTests = RealmList()
                    scenario.scriptTests?.addAll(scriptTestsList)
                    if (scenario.scriptTests?.isNotEmpty()!!) {
                        scenario.dataTest = isDataTestIncludedInThisSequence(scenario.scriptTests!!)
                        scenario.voiceTest =
                            isVoiceTestIncludedInThisSequence(scenario.scriptTests!!)
                        scenario.smsTest = isSmsTestIncludedInThisSequence(scenario.scriptTests!!)
                        scenario.isIndoorTest = true
                        scenario.isUploaded = true
                        scenario.fileCoordinates = RealmList()
                        scenario.fileCoordinates?.addAll(tabList)
                        realm.insertOrUpdate(scenario)
                    }
                }
            }
        }
    }

    /**
     * Writes the scenario's current state over the stored row with the same primary key.
     */
    override fun updateScenario(scenario: Scenario): Completable {
        return Completable.fromCallable {
            realm.executeTransaction { realm -> realm.insertOrUpdate(scenario) }
        }
    }

    /**
     * The fields are assigned inside the transaction because a managed scenario may only be
     * changed there; an unmanaged one is written by the insertOrUpdate at the end.
     */
    override fun updateScenario(scenario: Scenario, scenarioTitle: String,
                                scriptTestList: List<ScriptTest>,
                                iterations: Int, idle: Int): Completable {
        return Completable.fromCallable {
            run {
                realm.executeTransaction {
                    scenario.name = scenarioTitle
                    scenario.iteration = iterations
                    scenario.idle = idle
                    // Clearing the list only unlinks the old ScriptTest rows and does not delete
                    // them; the new list then takes their place in the given order.
                    scenario.scriptTests?.removeAll { true }
                    scenario.scriptTests?.addAll(scriptTestList)
                    realm.insertOrUpdate(scenario)
                }
            }
        }
    }

    /**
     * Finds the local scenario by the uuid echoed in the response, stores the server's id on it
     * and marks it uploaded. A null response or an unknown uuid leaves storage unchanged. The
     * changes persist because findFirst returns a managed object modified inside the transaction.
     */
    override fun updateScenario(response: UploadScenarioResponse?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                realm.where(Scenario::class.java)
                    .equalTo("uuid", response?.scenario?.uuid)
                    .findFirst()?.apply {
                        this.serverId = response?.scenario?.id
                        isUploaded = true
                    }
            }
        }
    }

    /**
     * scenario must be managed. Each script's data row is deleted first, because once the scripts
     * are gone their data links can no longer be read; then the scripts go, then the scenario. A
     * null scenario commits an empty transaction.
     */
    override fun deleteScenario(scenario: Scenario?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                scenario?.scriptTests?.forEach {
                    it.data?.deleteFromRealm()
                }
                // deleteAllFromRealm on a RealmList removes the listed objects from storage, not
                // just from the list.
                scenario?.scriptTests?.deleteAllFromRealm()
                scenario?.deleteFromRealm()
            }
        }
    }

    /**
     * Deletes only the ScriptTest row; its linked data row stays stored.
     */
    override fun deleteScriptTest(scriptTest: ScriptTest?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                scriptTest?.deleteFromRealm()
            }
        }
    }

    /**
     * Looks the row up by uuid inside the transaction and deletes it; an unknown uuid deletes
     * nothing.
     */
    override fun deleteScriptTest(uuid: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                realm.where(ScriptTest::class.java)
                    .equalTo("uuid", uuid)
                    .findFirst()?.deleteFromRealm()
            }
        }
    }

    /**
     * Returns true when any script has one of the listed type strings, and false otherwise,
     * including for an empty list; the loop does not stop early. "call_incoming" counts as a data
     * test here, while the voice check matches only "call". Example: [call_incoming, sms] gives
     * data true, voice false, sms true.
     */
    internal fun isDataTestIncludedInThisSequence(sequenceModelList: List<ScriptTest>): Boolean? {
        var isIncluded = false
        for (test in sequenceModelList) {
            if (test.type == "speed" || test.type == "ftp" || test.type == "http" ||
                test.type == "ping" || test.type == "iperf" || test.type == "game" ||
                test.type == "call_incoming"
            ) {
                isIncluded = true
            }
        }
        return isIncluded
    }

    /**
     * Despite the nullable return type, this returns only true or false: true when any script's
     * type is exactly "call".
     */
    internal fun isVoiceTestIncludedInThisSequence(sequenceModelList: List<ScriptTest>): Boolean? {
        var isIncluded = false
        for (test in sequenceModelList) {
            if (test.type == "call") {
                isIncluded = true
            }
        }
        return isIncluded
    }

    /**
     * Returns true when any script's type is exactly "sms", otherwise false.
     */
    internal fun isSmsTestIncludedInThisSequence(sequenceModelList: List<ScriptTest>): Boolean? {
        var isIncluded = false
        for (test in sequenceModelList) {
            if (test.type == "sms") {
                isIncluded = true
            }
        }
        return isIncluded
    }

    /**
     * Maps type and name directly and delegates the data conversion; a script with no data still
     * gets a request, with every data field null.
     */
    private fun createScriptTestRequest(scriptTest: ScriptTest): ScriptTestRequest {
        return ScriptTestRequest(
            scriptTest.type,
            scriptTest.name,
            createScriptTestDataRequest(scriptTest.data)
        )
    }

    /**
     * Every field is read with ?., so a null data object yields a request of eight nulls.
     */
    private fun createScriptTestDataRequest(scriptTest: ScriptTestData?): ScriptTestDataRequest {
        return ScriptTestDataRequest(
            scriptTest?.server,
            scriptTest?.idleTime,
            scriptTest?.phone,
            scriptTest?.duration,
            scriptTest?.smsMessage,
            scriptTest?.pingIterations,
            scriptTest?.pingDelay,
            scriptTest?.pingSize
        )
    }

    /**
     * Builds one data scenario and one voice scenario, in that order, from the given server, the
     * phone number and stored preferences. Nothing is written until the returned Single is
     * subscribed.
     */
    override fun createDefaultScenarios(ooklaServer: OoklaServersTable?, phoneNumber: String?): Single<List<Scenario>> {
        val scenarios = mutableListOf<Scenario>()
        val testScenarioScriptSpeed = createDefaultSpeedTestScript(ooklaServer)
        val testScenarioScriptCall = createDefaultCallTestScript(phoneNumber)
        scenarios.add(testScenarioScriptSpeed)
        scenarios.add(testScenarioScriptCall)
        // toSingle emits the list only after the insert completes. insertOrUpdate does not make
        // the items managed, so the stored rows are emitted, as getScenarios gives them, for the
        // list's delete to find them.
        return insertScenario(scenarios).toSingle {
            // The lookup relies on each built scenario carrying the uuid it was stored under; a
            // missing row makes the !! throw and the Single fail.
            scenarios.map { realm.where(Scenario::class.java).equalTo("uuid", it.uuid).findFirst()!! }
        }
    }

    /**
     * Writes all given scenarios, with their script lists, in one transaction; if any write
     * throws, none are kept.
     */
    private fun insertScenario(list: List<Scenario>): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                for (item in list) {
                    realm.insertOrUpdate(item)
                }
            }
        }
    }

    /**
     * Each setting falls back twice, through the default argument and the elvis. With nothing
     * stored this gives 5 iterations, 20 between calls and a call duration of 90. The Int 60
     * selects the three-argument getNewScriptTestData, which stores it as "60".
     */
    private fun createDefaultCallTestScript(phoneNumber: String?): Scenario {
        val timeBetweenCalls =
            localSharedPrefsImpl.getInt("callIdle", 20) ?: 20
        val callIterations =
            localSharedPrefsImpl.getInt("callIteration", 5) ?: 5
        val callDuration =
            localSharedPrefsImpl.getInt("callDuration", 90) ?: 90
        val script = getScriptTest(
            "call",
            "Call Test (Voice test)",
            getNewScriptTestData(phoneNumber, callDuration, 60),
        )
        val requests = arrayListOf(script)
        // Scenario's first three arguments are name, iterations and idle, as in insertScenario.
        // The flags are set by hand here rather than derived, though deriving them from the single
        // "call" script would give the same values.
        val testScenarioScript = Scenario(
            "Default Scenario Call Test",
            callIterations,
            timeBetweenCalls
        )
        testScenarioScript.scriptTests = RealmList<ScriptTest>().apply {
            this.addAll(requests)
        }
        testScenarioScript.dataTest = false
        testScenarioScript.voiceTest = true
        testScenarioScript.smsTest = false
        return testScenarioScript
    }

    /**
     * Reads "speedIterations" and "timeBetweenCalls", keys separate from the call scenario's
     * "callIteration" and "callIdle", so the two defaults can differ. With nothing stored, both
     * default scenarios get 5 iterations and 20 idle.
     */
    private fun createDefaultSpeedTestScript(ooklaServers: OoklaServersTable?): Scenario {
        val speedIterations =
            localSharedPrefsImpl.getInt("speedIterations", 5) ?: 5
        val timeBetweenCalls =
            localSharedPrefsImpl.getInt("timeBetweenCalls", 20) ?: 20
        val script = getScriptTest("speed", "Speed Test (Data test)",
            getNewScriptTestData(ooklaServers))
        val requests = arrayListOf(script)
        val testScenarioScript = Scenario(
            "Default Scenario Data Test",
            speedIterations,
            timeBetweenCalls
        )
        testScenarioScript.scriptTests = RealmList<ScriptTest>().apply {
            this.addAll(requests)
        }
        testScenarioScript.dataTest = true
        testScenarioScript.voiceTest = false
        testScenarioScript.smsTest = false
        return testScenarioScript
    }

    /**
     * Replaces the whole server table: every stored row is deleted, then the list is serialized
     * with Gson and recreated from that JSON. Both steps share one transaction, so if creation
     * throws, the old rows are restored by the rollback.
     */
    override fun insertOoklaServers(ooklaServers: List<OoklaServersTable>?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                realm.where(OoklaServersTable::class.java)
                    .findAll()
                    .deleteAllFromRealm()

                realm.createAllFromJson(OoklaServersTable::class.java, Gson().toJson(ooklaServers))
            }
        }
    }

    /**
     * copyFromRealm detaches the rows, so the emitted list does not change with later writes and
     * can be read away from the Realm's thread.
     */
    override fun getOoklaServers(): Single<List<OoklaServersTable>> {
        return Single.just(realm.copyFromRealm(
            realm
                .where(OoklaServersTable::class.java)
                .findAll()
        ))
    }

    /**
     * Deletes logs matched through the measurementsTable link; the measurement and its tests stay
     * in place.
     */
    override fun deleteLogs(measurementId: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                val results = realm.where(LogsTable::class.java)
                    .equalTo("measurementsTable.uuid", measurementId)
                    .findAll()
                results.deleteAllFromRealm()
            }
        }
    }

    /**
     * Deletes TestsTable rows matched through the measurementsTable link; per-type test rows and
     * logs are untouched.
     */
    override fun deleteTests(measurementId: String?): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                val results = realm.where(TestsTable::class.java)
                    .equalTo("measurementsTable.uuid", measurementId)
                    .findAll()
                results.deleteAllFromRealm()
            }
        }
    }

    /**
     * Returns a single TestsTable row by exact uuid.
     */
    override fun getTest(id: String?): Single<TestsTable> {
        return Single.just(realm
            .where(TestsTable::class.java)
            .equalTo("uuid", id)
            .findFirst())
    }

    /**
     * Returns the TestsTable rows linked to the measurement, unsorted and live.
     */
    override fun getTests(measurementId: String?): Single<List<TestsTable>> {
        return Single.just(realm
            .where(TestsTable::class.java)
            .equalTo("measurementsTable.uuid", measurementId)
            .findAll())
    }

    override fun getTests(): Single<List<TestsTable>> {
        return Single.just(realm
            .where(TestsTable::class.java)
            .findAll())
    }

    /**
     * Removes the measurement's logs and TestsTable rows, keeps its per-type test rows, then flags
     * it archived and uploaded so getMeasurementsNoArchive hides it. The flag writes reach storage
     * only when measurement is a managed object. The emitted value is the same object passed in,
     * sent after the transaction has run.
     */
    override fun makeMeasurementArchive(measurement: MeasurementsTable?): Single<MeasurementsTable> {
        return Completable.fromCallable {
            realm.executeTransaction {
                val resultLogs = realm.where(LogsTable::class.java)
                    .equalTo("measurementsTable.uuid", measurement?.uuid)
                    .findAll()
                val resultTests = realm.where(TestsTable::class.java)
                    .equalTo("measurementsTable.uuid", measurement?.uuid)
                    .findAll()
                resultLogs.deleteAllFromRealm()
                resultTests.deleteAllFromRealm()
                measurement?.isArchive = true
                measurement?.isUploaded = true
            }
        }.andThen(Single.just(measurement))
    }

    /**
     * The title is assigned inside a transaction, which a managed measurement requires; the change
     * reaches storage only for a managed object.
     */
    override fun updateMeasurement(
        measurement: MeasurementsTable,
        title: String
    ): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                measurement.title = title
            }
        }
    }

    override fun updateMeasurement(
        measurement: MeasurementsTable,
        serverId: Int?,
        isUploaded: Boolean
    ): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                // The fields are set before copyToRealmOrUpdate so that the write carries them;
                // for a managed measurement the assignments alone already persist.
                measurement.serverId = serverId
                measurement.isUploaded = isUploaded
                // The test screens hold an unmanaged copy of their measurement; it is written back
                it.copyToRealmOrUpdate(measurement)
            }
        }
    }

    /**
     * Checks at call time whether any measurement has exactly this uuid.
     */
    override fun isThisMeasurementExist(uuid: String?): Single<Boolean> {
        return Single.just(
            realm.where(MeasurementsTable::class.java)
                .equalTo("uuid", uuid).findFirst() != null
        )
    }

    /**
     * Folds the listed measurements into newMeasurement inside one transaction. The new row is
     * stored first, each old measurement's rows are re-pointed at it, and then the old row is
     * deleted. Any exception rolls back the whole merge, including the insert.
     */
    override fun mergeMeasurements(
        newMeasurement: MeasurementsTable,
        measurementsList: List<MeasurementsTable>
    ): Completable {
        return Completable.fromCallable {
            realm.executeTransaction {
                // Stored first so that updateTestsMerge and updateLogsMerge have a stored row with
                // the new uuid to link to.
                realm.insertOrUpdate(newMeasurement)
                measurementsList.forEach {
                    // Example: merging A and B into N moves every row with A's uuid to N's,
                    // deletes A, then does the same for B.
                    val oldMeasurementId = it.uuid
                    updateTestsMerge(newMeasurement, oldMeasurementId)
                    updateLogsMerge(newMeasurement, oldMeasurementId)
                    updateVoiceTestMerge(newMeasurement, oldMeasurementId)
                    updateSmsTestMerge(newMeasurement, oldMeasurementId)
                    updateHandoverMerge(newMeasurement, oldMeasurementId)
                    updateHttpTestMerge(newMeasurement, oldMeasurementId)
                    updatePingTestMerge(newMeasurement, oldMeasurementId)
                    updateFtpTestMerge(newMeasurement, oldMeasurementId)
                    updateSpeedTestMerge(newMeasurement, oldMeasurementId)
                    // These three tables are re-pointed inline, the same way the update…Merge
                    // helpers handle the others.
                    realm.where(IPerfTestTable::class.java).equalTo("measurementId", oldMeasurementId)
                        .findAll().forEach { t -> t.measurementId = newMeasurement.uuid }
                    realm.where(GameTestTable::class.java).equalTo("measurementId", oldMeasurementId)
                        .findAll().forEach { t -> t.measurementId = newMeasurement.uuid }
                    realm.where(ContinuousLatencyTestTable::class.java).equalTo("measurementId", oldMeasurementId)
                        .findAll().forEach { t -> t.measurementId = newMeasurement.uuid }
                    // Each old measurement must be managed to be deleted. It goes after its rows,
                    // so the link-based queries in updateTestsMerge and updateLogsMerge can still
                    // match it.
                    it.deleteFromRealm()
                }
            }
        }
    }

    /**
     * The merge helpers change managed rows, so they must run inside an open transaction such as
     * the one mergeMeasurements opens. Each one rewrites the measurementId string of the matching
     * rows.
     */
    internal fun updateVoiceTestMerge(
        newMeasurement: MeasurementsTable,
        oldMeasurementId: String?
    ) {
        realm.where(VoiceTestTable::class.java)
            .equalTo("measurementId", oldMeasurementId)
            .findAll()
            .forEach { voiceTable ->
                voiceTable.measurementId = newMeasurement.uuid
            }
        Timber.e("doOnComplete -> updateVoiceTestMerge")
    }

    /**
     * Re-points SmsTestTable rows from the old measurementId to the new uuid; no matches means no
     * change.
     */
    internal fun updateSmsTestMerge(
        newMeasurement: MeasurementsTable,
        oldMeasurementId: String?
    ) {
        realm.where(SmsTestTable::class.java)
            .equalTo("measurementId", oldMeasurementId)
            .findAll()
            .forEach { smsTable ->
                smsTable.measurementId = newMeasurement.uuid
            }
        Timber.e("doOnComplete -> updateSmsTestMerge")
    }

    /**
     * Re-points HandoverTable rows to the new uuid inside the caller's transaction.
     */
    internal fun updateHandoverMerge(
        newMeasurement: MeasurementsTable,
        oldMeasurementId: String?
    ) {
        realm.where(HandoverTable::class.java)
            .equalTo("measurementId", oldMeasurementId)
            .findAll()
            .forEach { handoverTable ->
                handoverTable.measurementId = newMeasurement.uuid
            }
        Timber.e("doOnComplete -> updateHandoverMerge")
    }

    /**
     * Re-points HttpTestTable rows to the new uuid inside the caller's transaction.
     */
    internal fun updateHttpTestMerge(
        newMeasurement: MeasurementsTable,
        oldMeasurementId: String?
    ) {
        realm.where(HttpTestTable::class.java)
            .equalTo("measurementId", oldMeasurementId)
            .findAll()
            .forEach { httpTable ->
                httpTable.measurementId = newMeasurement.uuid
            }
        Timber.e("doOnComplete -> updateHttpTestMerge")
    }

    /**
     * Re-points PingTestTable rows to the new uuid inside the caller's transaction.
     */
    internal fun updatePingTestMerge(
        newMeasurement: MeasurementsTable,
        oldMeasurementId: String?
    ) {
        realm.where(PingTestTable::class.java)
            .equalTo("measurementId", oldMeasurementId)
            .findAll()
            .forEach { pingTable ->
                pingTable.measurementId = newMeasurement.uuid
            }
        Timber.e("doOnComplete -> updatePingTestMerge")
    }

    /**
     * Re-points FtpTestTable rows to the new uuid inside the caller's transaction.
     */
    internal fun updateFtpTestMerge(
        newMeasurement: MeasurementsTable,
        oldMeasurementId: String?
    ) {
        realm.where(FtpTestTable::class.java)
            .equalTo("measurementId", oldMeasurementId)
            .findAll()
            .forEach { ftpTable ->
                ftpTable.measurementId = newMeasurement.uuid
            }
        Timber.e("doOnComplete -> updateFtpTestMerge")
    }

    /**
     * Re-points SpeedTestTable rows to the new uuid inside the caller's transaction.
     */
    internal fun updateSpeedTestMerge(
        newMeasurement: MeasurementsTable,
        oldMeasurementId: String?
    ) {
        realm.where(SpeedTestTable::class.java)
            .equalTo("measurementId", oldMeasurementId)
            .findAll()
            .forEach { speedTable ->
                speedTable.measurementId = newMeasurement.uuid
            }
        Timber.e("doOnComplete -> updateSpeedTestMerge")
    }

    /**
     * These rows hold a link, not a string, so each one is given the row returned by
     * copyToRealmOrUpdate for newMeasurement, the managed object matching its uuid. That call runs
     * once per matching row; with no matching rows it never runs.
     */
    internal fun updateTestsMerge(
        newMeasurement: MeasurementsTable,
        oldMeasurementId: String?
    ) {
        realm.where(TestsTable::class.java)
            .equalTo("measurementsTable.uuid", oldMeasurementId)
            .findAll()
            .forEach { testTable ->
                testTable.measurementsTable = realm.copyToRealmOrUpdate(newMeasurement)
            }
        Timber.e("doOnComplete -> updateTestsMerge")
    }

    /**
     * Re-links logs in the same way as updateTestsMerge, matching on the old measurement's uuid
     * through the measurementsTable link.
     */
    internal fun updateLogsMerge(
        newMeasurement: MeasurementsTable,
        oldMeasurementId: String?
    ) {
        realm.where(LogsTable::class.java)
            .equalTo("measurementsTable.uuid", oldMeasurementId)
            .findAll()
            .forEach { logsTable ->
                logsTable.measurementsTable = realm.copyToRealmOrUpdate(newMeasurement)
            }
        Timber.e("doOnComplete -> updateLogsMerge")
    }
}
