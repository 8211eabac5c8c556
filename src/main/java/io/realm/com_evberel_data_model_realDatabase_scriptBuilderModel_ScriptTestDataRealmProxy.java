/*
 * Maps the ScriptTestData model onto a Realm table of 28 nullable columns keyed by the string
 * uuid, and moves that data between plain objects, managed rows and JSON. ScriptTestDataColumnInfo
 * resolves each property's column index from an opened schema. Each proxy instance reads and
 * writes its one row through proxyState and those indexes, and checks the Realm before every read
 * and every ordinary write. The static methods copy or merge a plain object into the Realm, write
 * rows directly through native table calls, detach a row into a plain object, or build one from
 * JSON. Each proxy constructed in this file is built while the object context holds its Realm and
 * row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for a managed ScriptTestData. Every persisted accessor is overridden to act on the row
 * held in proxyState rather than on fields of the object itself. The RealmObjectProxy interface
 * lets the static methods below reach that state from any instance they are handed.
 */
@SuppressWarnings("all")
public class com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy extends com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData
    implements RealmObjectProxy, com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface {

    /**
     * Holds, for each property, the index of its column in the table of the Realm this info was
     * built for, plus the highest column index. Every accessor and every static writer reads its
     * indexes from here. These numbers, not the order of the declarations, decide which column a
     * value lands in.
     */
    static final class ScriptTestDataColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. insert, insertOrUpdate, copyOrUpdate and both JSON
         * imports search this column to find an existing row for a given uuid.
         */
        long uuidColumn;
        long serverColumn;
        long idleTimeColumn;
        long phoneColumn;
        long durationColumn;
        long smsMessageColumn;
        long pingIterationsColumn;
        long pingDelayColumn;
        long pingSizeColumn;
        long durationiPerfColumn;
        long portColumn;
        long protocolColumn;
        long ipTypeColumn;
        long intervalColumn;
        long streamsColumn;
        long rateColumn;
        /**
         * Registered under the property name AdvanceOptions, with a capital A, unlike the field
         * name. The JSON keys, the accessor names and toString all use that capitalised name too.
         */
        long advanceOptionsColumn;
        long intervalMinColumn;
        long intervalMaxColumn;
        long uploadMinColumn;
        long uploadMaxColumn;
        long downloadMinColumn;
        long downloadMaxColumn;
        long hostColumn;
        long userNameColumn;
        long passwordColumn;
        long timeoutColumn;
        long remoteDirColumn;
        /**
         * Highest column index in this class's schema. update and copy hand it to each
         * OsObjectBuilder, together with the table and the import flags.
         */
        long maxColumnIndex;

        /**
         * Looks up each property by name in the schema of the opened Realm and keeps the index it
         * is given. super(28) matches the 28 addColumnDetails calls below. A property added to the
         * model needs a new field, a call here, a line in copy and a line in
         * createExpectedObjectSchemaInfo. Both name arguments are the same because each stored
         * name equals its Java property name.
         */
        ScriptTestDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            // This class name has to match the one used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the lookup is made against another
            // class's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScriptTestData");
            this.uuidColumn = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.serverColumn = addColumnDetails("server", "server", objectSchemaInfo);
            this.idleTimeColumn = addColumnDetails("idleTime", "idleTime", objectSchemaInfo);
            this.phoneColumn = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.durationColumn = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.smsMessageColumn = addColumnDetails("smsMessage", "smsMessage", objectSchemaInfo);
            this.pingIterationsColumn = addColumnDetails("pingIterations", "pingIterations", objectSchemaInfo);
            this.pingDelayColumn = addColumnDetails("pingDelay", "pingDelay", objectSchemaInfo);
            this.pingSizeColumn = addColumnDetails("pingSize", "pingSize", objectSchemaInfo);
            this.durationiPerfColumn = addColumnDetails("durationiPerf", "durationiPerf", objectSchemaInfo);
            this.portColumn = addColumnDetails("port", "port", objectSchemaInfo);
            this.protocolColumn = addColumnDetails("protocol", "protocol", objectSchemaInfo);
            this.ipTypeColumn = addColumnDetails("ipType", "ipType", objectSchemaInfo);
            this.intervalColumn = addColumnDetails("interval", "interval", objectSchemaInfo);
            this.streamsColumn = addColumnDetails("streams", "streams", objectSchemaInfo);
            this.rateColumn = addColumnDetails("rate", "rate", objectSchemaInfo);
            this.advanceOptionsColumn = addColumnDetails("AdvanceOptions", "AdvanceOptions", objectSchemaInfo);
            this.intervalMinColumn = addColumnDetails("intervalMin", "intervalMin", objectSchemaInfo);
            this.intervalMaxColumn = addColumnDetails("intervalMax", "intervalMax", objectSchemaInfo);
            this.uploadMinColumn = addColumnDetails("uploadMin", "uploadMin", objectSchemaInfo);
            this.uploadMaxColumn = addColumnDetails("uploadMax", "uploadMax", objectSchemaInfo);
            this.downloadMinColumn = addColumnDetails("downloadMin", "downloadMin", objectSchemaInfo);
            this.downloadMaxColumn = addColumnDetails("downloadMax", "downloadMax", objectSchemaInfo);
            this.hostColumn = addColumnDetails("host", "host", objectSchemaInfo);
            this.userNameColumn = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.passwordColumn = addColumnDetails("password", "password", objectSchemaInfo);
            this.timeoutColumn = addColumnDetails("timeout", "timeout", objectSchemaInfo);
            this.remoteDirColumn = addColumnDetails("remoteDir", "remoteDir", objectSchemaInfo);
            // Read after all columns are registered, from the same schema object, so it covers
            // every index stored above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst with the one in src, so dst ends up describing the same
         * layout. Both arguments are cast to this class, so passing another ColumnInfo type throws
         * ClassCastException. A field left out of this list would keep its old value in dst while
         * the rest changed.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ScriptTestDataColumnInfo srcInfo = (ScriptTestDataColumnInfo) src;
            final ScriptTestDataColumnInfo dstInfo = (ScriptTestDataColumnInfo) dst;
            dstInfo.uuidColumn = srcInfo.uuidColumn;
            dstInfo.serverColumn = srcInfo.serverColumn;
            dstInfo.idleTimeColumn = srcInfo.idleTimeColumn;
            dstInfo.phoneColumn = srcInfo.phoneColumn;
            dstInfo.durationColumn = srcInfo.durationColumn;
            dstInfo.smsMessageColumn = srcInfo.smsMessageColumn;
            dstInfo.pingIterationsColumn = srcInfo.pingIterationsColumn;
            dstInfo.pingDelayColumn = srcInfo.pingDelayColumn;
            dstInfo.pingSizeColumn = srcInfo.pingSizeColumn;
            dstInfo.durationiPerfColumn = srcInfo.durationiPerfColumn;
            dstInfo.portColumn = srcInfo.portColumn;
            dstInfo.protocolColumn = srcInfo.protocolColumn;
            dstInfo.ipTypeColumn = srcInfo.ipTypeColumn;
            dstInfo.intervalColumn = srcInfo.intervalColumn;
            dstInfo.streamsColumn = srcInfo.streamsColumn;
            dstInfo.rateColumn = srcInfo.rateColumn;
            dstInfo.advanceOptionsColumn = srcInfo.advanceOptionsColumn;
            dstInfo.intervalMinColumn = srcInfo.intervalMinColumn;
            dstInfo.intervalMaxColumn = srcInfo.intervalMaxColumn;
            dstInfo.uploadMinColumn = srcInfo.uploadMinColumn;
            dstInfo.uploadMaxColumn = srcInfo.uploadMaxColumn;
            dstInfo.downloadMinColumn = srcInfo.downloadMinColumn;
            dstInfo.downloadMaxColumn = srcInfo.downloadMaxColumn;
            dstInfo.hostColumn = srcInfo.hostColumn;
            dstInfo.userNameColumn = srcInfo.userNameColumn;
            dstInfo.passwordColumn = srcInfo.passwordColumn;
            dstInfo.timeoutColumn = srcInfo.timeoutColumn;
            dstInfo.remoteDirColumn = srcInfo.remoteDirColumn;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. The column indexes actually used at runtime come from
     * createColumnInfo instead.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the 28 persisted properties in order. The three booleans after each type are
     * isPrimaryKey, isIndexed and isRequired. Only uuid sets the first two, and no property sets
     * isRequired, so every column, the key included, accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two numbers are capacities: 28 persisted properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScriptTestData", 28, 0);
        // Because the key is not required, null is a valid key for at most one row. That is why
        // every lookup below switches to a null search when the key is null.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("server", RealmFieldType.STRING, false, false, false);
        // idleTime, duration, pingIterations, pingDelay and pingSize are the only INTEGER columns.
        // Their accessors use Integer so that null can be stored; the remaining 23 columns are
        // STRING.
        builder.addPersistedProperty("idleTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("smsMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pingIterations", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("pingDelay", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("pingSize", RealmFieldType.INTEGER, false, false, false);
        // From durationiPerf onward every column is STRING. Values such as port, timeout or
        // interval are kept as text, and none of the accessors in this class parse or check them.
        builder.addPersistedProperty("durationiPerf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("port", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("protocol", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ipType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("interval", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("streams", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AdvanceOptions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("intervalMin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("intervalMax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uploadMin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uploadMax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("downloadMin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("downloadMax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("host", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("password", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeout", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remoteDir", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation; callers share it and it is never
     * rebuilt per Realm.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ScriptTestDataColumnInfo against the given schema, so the indexes match that
     * schema's actual column positions rather than the expected declaration order.
     */
    public static ScriptTestDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScriptTestDataColumnInfo(schemaInfo);
    }

    /**
     * Column indexes for this proxy's Realm, copied from the object context in
     * realm$injectObjectContext. Every getter and setter dereferences it, so it must be set before
     * any of them runs.
     */
    private ScriptTestDataColumnInfo columnInfo;
    /**
     * Per-instance link to the Realm and row this proxy reads and writes. It also carries the
     * default-value flag and the excluded field list taken from the context when the proxy was
     * constructed.
     */
    private ProxyState<com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData> proxyState;

    /**
     * Dereferences proxyState straight away, so the state must already exist by the time this body
     * runs. realm$injectObjectContext is the method here that creates it, from the context each
     * caller sets up before constructing. Marking construction finished is what moves every setter
     * from its construction branch to its direct-write branch.
     */
    com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into a new ProxyState and columnInfo. It takes effect at
     * most once per instance: the early return keeps an existing state, so a second call cannot
     * point the proxy at a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold the Realm, row, column info and flags. copyOrUpdate,
        // newProxyInstance and createOrUpdateUsingJsonObject set it immediately before
        // constructing and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast to this class's info; a context set with another class's column info would throw
        // ClassCastException here.
        this.columnInfo = (ScriptTestDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called before construction finishes write to the row.
        // Every context this file sets passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are stored on the state as given; every context set in this file
        // passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key of this row. checkIfValid runs first, so an unusable Realm is reported
     * before the row is read. The column is nullable, so a row created with a null key returns
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumn);
    }

    /**
     * The key cannot be set through a managed proxy. While the proxy is still being constructed
     * the call is ignored, so a key assigned during the model's construction never reaches the
     * row. After that it checks the Realm and then always throws RealmException, even when the new
     * value equals the stored one.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Returns the stored server text, or null for an empty cell. The (String) cast only restates
     * the getString result type and converts nothing.
     */
    @SuppressWarnings("cast")
    public String realmGet$server() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serverColumn);
    }

    /**
     * Writes server in one of two ways. Before construction finishes, it writes only if the
     * context accepted defaults, through the table by column and row index, with a trailing true
     * that flags the write as a default value. Afterwards it checks the Realm and writes through
     * the row. In both branches null goes to setNull instead of being passed as a string.
     */
    public void realmSet$server(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned during construction are dropped
            // here, and the row keeps whatever it held when the proxy was attached to it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In the construction branch the row is taken from proxyState directly, and no
            // checkIfValid call is made.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.serverColumn, row.getIndex(), value, true);
            return;
        }
        // Once construction has finished, each write is preceded by a check of the Realm.
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell instead of storing a string, which the nullable server
        // column allows.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serverColumn, value);
    }

    /**
     * Getter for a nullable INTEGER column. isNull is checked first because getLong alone cannot
     * report an absent value. A stored 42 is read as the long 42, cast to the int 42 and boxed to
     * Integer 42.
     */
    public Integer realmGet$idleTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idleTimeColumn)) {
            return null;
        }
        // The cast keeps the low 32 bits of the stored long. The setters in this file write values
        // that come from an Integer, so those values fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idleTimeColumn);
    }

    /**
     * Same two-branch shape as the string setters, but a non-null value goes through setLong. The
     * Integer is unboxed and widened, so 30 is stored as 30L. Null clears the cell through
     * setNull.
     */
    public void realmSet$idleTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Checked before the table's setLong because the value argument is unboxed there, and
            // a null Integer would raise NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.idleTimeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idleTimeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idleTimeColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idleTimeColumn, value);
    }

    /**
     * Reads phone as stored text, or null when the cell is empty; no formatting or checking is
     * applied on the way out.
     */
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneColumn);
    }

    /**
     * Writes phone under the shared setter rules. During construction the write is ignored unless
     * defaults are accepted; otherwise the Realm is checked and the value written, with null
     * mapped to setNull.
     */
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneColumn, value);
    }

    /**
     * duration is an INTEGER column, unlike durationiPerf, which is STRING. Null is returned for
     * an empty cell before any cast is attempted.
     */
    public Integer realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColumn);
    }

    /**
     * Stores duration as a long. In the construction branch the trailing true on the table's
     * setLong flags the value as a default, as in the other setters.
     */
    public void realmSet$duration(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.durationColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.durationColumn, value);
    }

    /**
     * Returns the whole smsMessage text as stored; nothing in this class limits or trims its
     * length.
     */
    @SuppressWarnings("cast")
    public String realmGet$smsMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.smsMessageColumn);
    }

    /**
     * Null and non-null values take separate calls, so the nullable column is cleared rather than
     * filled with text.
     */
    public void realmSet$smsMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smsMessageColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.smsMessageColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smsMessageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.smsMessageColumn, value);
    }

    /**
     * Returns the iteration count as an Integer, or null when unset. A stored 0 comes back as 0
     * and stays distinct from null, because isNull is tested separately.
     */
    public Integer realmGet$pingIterations() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pingIterationsColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pingIterationsColumn);
    }

    /**
     * Writes the iteration count. No range check is made, so zero or negative counts are stored as
     * given.
     */
    public void realmSet$pingIterations(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pingIterationsColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pingIterationsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pingIterationsColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pingIterationsColumn, value);
    }

    /**
     * Returns pingDelay through the same isNull-then-getLong path as the other Integer getters, so
     * an empty cell yields null rather than 0.
     */
    public Integer realmGet$pingDelay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pingDelayColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pingDelayColumn);
    }

    /**
     * Like the other Integer setters, a null clears the cell, and any other value is widened to
     * long before it is written.
     */
    public void realmSet$pingDelay(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pingDelayColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pingDelayColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pingDelayColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pingDelayColumn, value);
    }

    /**
     * Returns pingSize as an Integer, or null for an empty cell. The column holds a long, and only
     * its low 32 bits survive the cast.
     */
    public Integer realmGet$pingSize() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pingSizeColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pingSizeColumn);
    }

    /**
     * Writes pingSize. During construction the write goes through the table and only when defaults
     * are accepted; afterwards it goes through the row after a Realm check.
     */
    public void realmSet$pingSize(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pingSizeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pingSizeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pingSizeColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pingSizeColumn, value);
    }

    /**
     * Despite its name, durationiPerf is a text column. A value such as "10" is returned as the
     * string "10", not as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$durationiPerf() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationiPerfColumn);
    }

    /**
     * Stores durationiPerf as text under the shared setter rules; null clears the cell instead of
     * writing an empty string.
     */
    public void realmSet$durationiPerf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationiPerfColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.durationiPerfColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationiPerfColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.durationiPerfColumn, value);
    }

    /**
     * Port is kept as text, so a value such as "5201" is returned as that string, and any
     * conversion to a number is left to callers.
     */
    @SuppressWarnings("cast")
    public String realmGet$port() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.portColumn);
    }

    /**
     * Stores the port string unchanged. Nothing here checks that it is numeric or within a port
     * range.
     */
    public void realmSet$port(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.portColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.portColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.portColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.portColumn, value);
    }

    /**
     * Returns the protocol text as stored, or null; this class treats it as an opaque string.
     */
    @SuppressWarnings("cast")
    public String realmGet$protocol() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.protocolColumn);
    }

    /**
     * Writes protocol. Before construction finishes, the write happens only if the context accepts
     * defaults; after that the Realm is checked first.
     */
    public void realmSet$protocol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.protocolColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.protocolColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.protocolColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.protocolColumn, value);
    }

    /**
     * Returns ipType as stored text, or null when the cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$ipType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ipTypeColumn);
    }

    /**
     * Writes ipType. A null argument clears the cell through setNull in either branch, rather than
     * being handed to setString.
     */
    public void realmSet$ipType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ipTypeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ipTypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ipTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ipTypeColumn, value);
    }

    /**
     * Returns interval as text. It is stored as STRING, unlike idleTime, so no numeric conversion
     * happens on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$interval() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.intervalColumn);
    }

    /**
     * Writes interval as a string under the same construction and null rules as the other text
     * columns.
     */
    public void realmSet$interval(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intervalColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.intervalColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intervalColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.intervalColumn, value);
    }

    /**
     * Returns streams as text, even when it holds a count; callers receive the exact stored
     * string.
     */
    @SuppressWarnings("cast")
    public String realmGet$streams() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streamsColumn);
    }

    /**
     * Writes streams. A non-null value goes through setString, and null clears the nullable
     * column.
     */
    public void realmSet$streams(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streamsColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.streamsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streamsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streamsColumn, value);
    }

    /**
     * Returns rate as stored text, or null for an empty cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$rate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rateColumn);
    }

    /**
     * Writes rate. During construction the table write is flagged as a default value; after
     * construction it is an ordinary row write preceded by a Realm check.
     */
    public void realmSet$rate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rateColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rateColumn, value);
    }

    /**
     * Reads the column registered as AdvanceOptions through advanceOptionsColumn; the capitalised
     * accessor name mirrors that stored property name.
     */
    @SuppressWarnings("cast")
    public String realmGet$AdvanceOptions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.advanceOptionsColumn);
    }

    /**
     * Writes AdvanceOptions through advanceOptionsColumn under the shared setter rules, with null
     * clearing the cell.
     */
    public void realmSet$AdvanceOptions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.advanceOptionsColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.advanceOptionsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.advanceOptionsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.advanceOptionsColumn, value);
    }

    /**
     * Returns intervalMin as text. It is stored independently of intervalMax, and no ordering
     * between the two is enforced here.
     */
    @SuppressWarnings("cast")
    public String realmGet$intervalMin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.intervalMinColumn);
    }

    /**
     * Writes intervalMin without comparing it against intervalMax; either may be set or cleared on
     * its own.
     */
    public void realmSet$intervalMin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intervalMinColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.intervalMinColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intervalMinColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.intervalMinColumn, value);
    }

    /**
     * Returns intervalMax as text, or null when unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$intervalMax() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.intervalMaxColumn);
    }

    /**
     * Writes intervalMax. As with intervalMin, any string, or null, is accepted.
     */
    public void realmSet$intervalMax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intervalMaxColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.intervalMaxColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intervalMaxColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.intervalMaxColumn, value);
    }

    /**
     * Returns uploadMin as stored text; it pairs with uploadMax only by name.
     */
    @SuppressWarnings("cast")
    public String realmGet$uploadMin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uploadMinColumn);
    }

    /**
     * Writes uploadMin under the shared setter rules; no check against uploadMax is made.
     */
    public void realmSet$uploadMin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uploadMinColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uploadMinColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uploadMinColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uploadMinColumn, value);
    }

    /**
     * Returns uploadMax as stored text, or null when the cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$uploadMax() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uploadMaxColumn);
    }

    /**
     * Writes uploadMax. A null clears the cell, and any other string is stored verbatim.
     */
    public void realmSet$uploadMax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uploadMaxColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uploadMaxColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uploadMaxColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uploadMaxColumn, value);
    }

    /**
     * Returns downloadMin as text; like the upload pair, it is a plain nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$downloadMin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadMinColumn);
    }

    /**
     * Writes downloadMin. The construction branch writes through the table by row index; the
     * normal branch writes through the row.
     */
    public void realmSet$downloadMin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadMinColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.downloadMinColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadMinColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.downloadMinColumn, value);
    }

    /**
     * Returns downloadMax as stored text, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$downloadMax() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadMaxColumn);
    }

    /**
     * Writes downloadMax without comparing it against downloadMin.
     */
    public void realmSet$downloadMax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadMaxColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.downloadMaxColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadMaxColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.downloadMaxColumn, value);
    }

    /**
     * Returns host as stored text, or null when unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$host() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hostColumn);
    }

    /**
     * Writes host. Before construction finishes, the write happens only when the context accepts
     * defaults; otherwise the Realm is checked and the row updated.
     */
    public void realmSet$host(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hostColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hostColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hostColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hostColumn, value);
    }

    /**
     * Returns userName as stored text, or null when the cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNameColumn);
    }

    /**
     * Writes userName under the shared setter rules, with null clearing the cell.
     */
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userNameColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNameColumn, value);
    }

    /**
     * Returns the password column as the stored text; this class applies no transformation on
     * read.
     */
    @SuppressWarnings("cast")
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passwordColumn);
    }

    /**
     * Writes the given text as is. The same construction and null rules apply as for the other
     * string columns.
     */
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.passwordColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passwordColumn, value);
    }

    /**
     * Returns timeout as text. It is a STRING column, so a value such as "30" comes back as a
     * string.
     */
    @SuppressWarnings("cast")
    public String realmGet$timeout() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeoutColumn);
    }

    /**
     * Writes timeout as a string; no numeric check is made before storing.
     */
    public void realmSet$timeout(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeoutColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeoutColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeoutColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeoutColumn, value);
    }

    /**
     * Returns remoteDir as stored text, or null. This is the last of the 28 columns in declaration
     * order.
     */
    @SuppressWarnings("cast")
    public String realmGet$remoteDir() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteDirColumn);
    }

    /**
     * Writes remoteDir under the shared setter rules; null clears the cell.
     */
    public void realmSet$remoteDir(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteDirColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remoteDirColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteDirColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remoteDirColumn, value);
    }

    /**
     * Exposes this proxy's state through RealmObjectProxy. copyOrUpdate, insert and insertOrUpdate
     * use it to read another proxy's Realm and row index.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Renders every column as a {name:value} pair inside "ScriptTestData = proxy[...]", writing
     * the literal null for empty cells. An object whose Realm or row is no longer valid yields
     * just "Invalid object" instead of throwing from a getter.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: a row with uuid "a1", idleTime 30 and everything else empty gives
        // ScriptTestData = proxy[{uuid:a1},{server:null},{idleTime:30},...,{remoteDir:null}]. Each
        // getter is called twice per field: once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("ScriptTestData = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{server:");
        stringBuilder.append(realmGet$server() != null ? realmGet$server() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idleTime:");
        stringBuilder.append(realmGet$idleTime() != null ? realmGet$idleTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smsMessage:");
        stringBuilder.append(realmGet$smsMessage() != null ? realmGet$smsMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pingIterations:");
        stringBuilder.append(realmGet$pingIterations() != null ? realmGet$pingIterations() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pingDelay:");
        stringBuilder.append(realmGet$pingDelay() != null ? realmGet$pingDelay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pingSize:");
        stringBuilder.append(realmGet$pingSize() != null ? realmGet$pingSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationiPerf:");
        stringBuilder.append(realmGet$durationiPerf() != null ? realmGet$durationiPerf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{port:");
        stringBuilder.append(realmGet$port() != null ? realmGet$port() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{protocol:");
        stringBuilder.append(realmGet$protocol() != null ? realmGet$protocol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ipType:");
        stringBuilder.append(realmGet$ipType() != null ? realmGet$ipType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interval:");
        stringBuilder.append(realmGet$interval() != null ? realmGet$interval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streams:");
        stringBuilder.append(realmGet$streams() != null ? realmGet$streams() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate:");
        stringBuilder.append(realmGet$rate() != null ? realmGet$rate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The label uses the stored property name AdvanceOptions, capital A included.
        stringBuilder.append("{AdvanceOptions:");
        stringBuilder.append(realmGet$AdvanceOptions() != null ? realmGet$AdvanceOptions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intervalMin:");
        stringBuilder.append(realmGet$intervalMin() != null ? realmGet$intervalMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intervalMax:");
        stringBuilder.append(realmGet$intervalMax() != null ? realmGet$intervalMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadMin:");
        stringBuilder.append(realmGet$uploadMin() != null ? realmGet$uploadMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadMax:");
        stringBuilder.append(realmGet$uploadMax() != null ? realmGet$uploadMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadMin:");
        stringBuilder.append(realmGet$downloadMin() != null ? realmGet$downloadMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadMax:");
        stringBuilder.append(realmGet$downloadMax() != null ? realmGet$downloadMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{host:");
        stringBuilder.append(realmGet$host() != null ? realmGet$host() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeout:");
        stringBuilder.append(realmGet$timeout() != null ? realmGet$timeout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteDir:");
        stringBuilder.append(realmGet$remoteDir() != null ? realmGet$remoteDir() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the row rather than its contents: Realm file path, table name and row
     * index, combined with the 17/31 scheme. Two proxies for the same row therefore hash alike
     * whatever their column values, which matches equals below.
     */
    @Override
    public int hashCode() {
        // No validity check is made here; the path is taken straight from the Realm held in
        // proxyState.
        String realmName = proxyState.getRealm$realm().getPath();
        // The table name comes from the row's own table, so proxies on rows with equal indexes in
        // different tables usually hash differently.
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves. Index 5
        // contributes 5, while index 4294967299 (2^32 + 3) gives 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same concrete class and point at the same row of the
     * same table, in a Realm file with the same path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // A plain ScriptTestData that is not a proxy fails this class test, so it is never equal
        // to a proxy, even if it holds the same values.
        if (this.getClass() != o.getClass()) return false;
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy aScriptTestData = (com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aScriptTestData.proxyState.getRealm$realm().getPath();
        // Paths are compared by value and null is tolerated: both null counts as a match, while
        // only one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScriptTestData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; it identifies the same row only once file and table
        // already agree.
        if (proxyState.getRow$realm().getIndex() != aScriptTestData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the internal class name. It must stay identical to the name used in the schema
     * builder and in the column info lookup.
     */
    public static String getSimpleClassName() {
      return "ScriptTestData";
    }

    /**
     * Holds the same class name as a static final constant, equal to the string used by the schema
     * builder and the column info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ScriptTestData";
    }

    /**
     * Overwrites the existing managed row behind realmObject with every value read from newObject,
     * the key included, and returns realmObject rather than newObject. All 28 values are queued on
     * one OsObjectBuilder and applied by a single updateExistingObject call, so a null field in
     * newObject becomes a null cell. The flags are handed to the builder unchanged.
     */
    static com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData update(Realm realm, ScriptTestDataColumnInfo columnInfo, com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData realmObject, com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ScriptTestData.class);
        // The column info passed in must belong to the same Realm as this table; its
        // maxColumnIndex tells the builder the highest column it must accept.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The key is queued through the builder rather than through realmSet$uuid, which throws on
        // any managed proxy.
        builder.addString(columnInfo.uuidColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$uuid());
        builder.addString(columnInfo.serverColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$server());
        // Integer fields go through addInteger with the boxed value, so a null Integer reaches the
        // builder as null and is not unboxed.
        builder.addInteger(columnInfo.idleTimeColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$idleTime());
        builder.addString(columnInfo.phoneColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$phone());
        builder.addInteger(columnInfo.durationColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$duration());
        builder.addString(columnInfo.smsMessageColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$smsMessage());
        builder.addInteger(columnInfo.pingIterationsColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$pingIterations());
        builder.addInteger(columnInfo.pingDelayColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$pingDelay());
        builder.addInteger(columnInfo.pingSizeColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$pingSize());
        builder.addString(columnInfo.durationiPerfColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$durationiPerf());
        builder.addString(columnInfo.portColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$port());
        builder.addString(columnInfo.protocolColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$protocol());
        builder.addString(columnInfo.ipTypeColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$ipType());
        builder.addString(columnInfo.intervalColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$interval());
        builder.addString(columnInfo.streamsColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$streams());
        builder.addString(columnInfo.rateColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$rate());
        builder.addString(columnInfo.advanceOptionsColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$AdvanceOptions());
        builder.addString(columnInfo.intervalMinColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$intervalMin());
        builder.addString(columnInfo.intervalMaxColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$intervalMax());
        builder.addString(columnInfo.uploadMinColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$uploadMin());
        builder.addString(columnInfo.uploadMaxColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$uploadMax());
        builder.addString(columnInfo.downloadMinColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$downloadMin());
        builder.addString(columnInfo.downloadMaxColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$downloadMax());
        builder.addString(columnInfo.hostColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$host());
        builder.addString(columnInfo.userNameColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$userName());
        builder.addString(columnInfo.passwordColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$password());
        builder.addString(columnInfo.timeoutColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$timeout());
        builder.addString(columnInfo.remoteDirColumn, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) newObject).realmGet$remoteDir());

        // Applies all queued values in one step; nothing reaches the row before this call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Creates a new row from a plain object and returns a proxy for it. The cache is consulted
     * first, so an object already copied during this operation yields the same proxy instead of a
     * second row. All 28 values, nulls included, are queued on one builder, and the row is created
     * by createNewObject.
     */
    public static ScriptTestData copy(Realm realm, ScriptTestDataColumnInfo columnInfo, ScriptTestData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScriptTestData) cachedRealmObject;
        }
        Table table = realm.getTable(ScriptTestData.class);
        // A fresh builder is used per call, sized by maxColumnIndex and carrying the caller's
        // import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.uuidColumn, newObject.realmGet$uuid());
        builder.addString(columnInfo.serverColumn, newObject.realmGet$server());
        builder.addInteger(columnInfo.idleTimeColumn, newObject.realmGet$idleTime());
        builder.addString(columnInfo.phoneColumn, newObject.realmGet$phone());
        builder.addInteger(columnInfo.durationColumn, newObject.realmGet$duration());
        builder.addString(columnInfo.smsMessageColumn, newObject.realmGet$smsMessage());
        builder.addInteger(columnInfo.pingIterationsColumn, newObject.realmGet$pingIterations());
        builder.addInteger(columnInfo.pingDelayColumn, newObject.realmGet$pingDelay());
        builder.addInteger(columnInfo.pingSizeColumn, newObject.realmGet$pingSize());
        builder.addString(columnInfo.durationiPerfColumn, newObject.realmGet$durationiPerf());
        builder.addString(columnInfo.portColumn, newObject.realmGet$port());
        builder.addString(columnInfo.protocolColumn, newObject.realmGet$protocol());
        builder.addString(columnInfo.ipTypeColumn, newObject.realmGet$ipType());
        builder.addString(columnInfo.intervalColumn, newObject.realmGet$interval());
        builder.addString(columnInfo.streamsColumn, newObject.realmGet$streams());
        builder.addString(columnInfo.rateColumn, newObject.realmGet$rate());
        builder.addString(columnInfo.advanceOptionsColumn, newObject.realmGet$AdvanceOptions());
        builder.addString(columnInfo.intervalMinColumn, newObject.realmGet$intervalMin());
        builder.addString(columnInfo.intervalMaxColumn, newObject.realmGet$intervalMax());
        builder.addString(columnInfo.uploadMinColumn, newObject.realmGet$uploadMin());
        builder.addString(columnInfo.uploadMaxColumn, newObject.realmGet$uploadMax());
        builder.addString(columnInfo.downloadMinColumn, newObject.realmGet$downloadMin());
        builder.addString(columnInfo.downloadMaxColumn, newObject.realmGet$downloadMax());
        builder.addString(columnInfo.hostColumn, newObject.realmGet$host());
        builder.addString(columnInfo.userNameColumn, newObject.realmGet$userName());
        builder.addString(columnInfo.passwordColumn, newObject.realmGet$password());
        builder.addString(columnInfo.timeoutColumn, newObject.realmGet$timeout());
        builder.addString(columnInfo.remoteDirColumn, newObject.realmGet$remoteDir());
        // createNewObject writes the queued values as a new row, and newProxyInstance attaches a
        // proxy to that row.
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation, so later references to the same plain object within this
        // operation reuse the proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Decides between returning the object unchanged, reusing a proxy from the cache, updating an
     * existing row with the same uuid, or creating a new row. When update is true and a row with
     * the object's key exists, a proxy is attached to that row and update overwrites it. Otherwise
     * copy inserts a fresh row.
     */
    public static ScriptTestData copyOrUpdate(Realm realm, ScriptTestDataColumnInfo columnInfo, ScriptTestData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state has no Realm is treated like a plain object and falls through to
            // copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects whose Realm belongs to another thread are refused with
                // IllegalArgumentException before anything is read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives here, so it is
                // returned without copying. A proxy from a file at a different path continues and
                // is copied in.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched here so that the update branch can attach a proxy to the found
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy made earlier in the same operation, which keeps one row
        // per plain object when the same object is passed more than once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScriptTestData) cachedRealmObject;
        }

        com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy realmObject = null;
        // canUpdate starts as update and is cleared when no row has this key, which sends the call
        // to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ScriptTestData.class);
            long pkColumnIndex = columnInfo.uuidColumn;
            String primaryKeyValue = object.realmGet$uuid();
            long rowIndex;
            // A null key is looked up with findFirstNull because the uuid column is nullable and a
            // string search cannot match null.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // Table.NO_MATCH means no row has this key, so even with update true the object is
            // inserted as new.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is set to the found row with defaults disabled and no excluded
                // fields, and the proxy is built against it and cached. The finally clears the
                // context even if construction throws, so the next proxy built does not pick up
                // this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Both branches return a proxy tied to this Realm. The update branch returns the proxy
        // attached in the lookup above.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one object as a new row through native table calls, without creating a proxy, and
     * returns its row index. An object already managed by a Realm at this path returns its own
     * index and writes nothing. An existing row with the same uuid raises a duplicate primary key
     * exception. Otherwise a row is created with the key, recorded in the cache, and each non-null
     * field is set on it.
     */
    public static long insert(Realm realm, ScriptTestData object, Map<RealmModel, Long> cache) {
        // The path comparison decides whether the object already lives here. A proxy from a file
        // at another path is written as a new row, just like a plain object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ScriptTestData.class);
        // The raw native pointer lets each field go through the static Table.native* setters.
        long tableNativePtr = table.getNativePtr();
        // Column info comes from this Realm's schema, so the indexes match this file. The cast
        // assumes the schema holds this class's info.
        ScriptTestDataColumnInfo columnInfo = (ScriptTestDataColumnInfo) realm.getSchema().getColumnInfo(ScriptTestData.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // Key search as in copyOrUpdate: null keys use nativeFindFirstNull, and other keys use
        // nativeFindFirstString on the uuid column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with uuid already in place, so the key is
            // not written again by the field writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A found row means the key is already taken. insert never overwrites, unlike
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written, keyed by the object itself.
        cache.put(object, rowIndex);
        // Null fields are skipped rather than written, leaving the new row's cell as it was
        // created. The trailing false marks each write as not a default value.
        String realmGet$server = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$server();
        if (realmGet$server != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverColumn, rowIndex, realmGet$server, false);
        }
        // Integer fields are read as Number and widened with longValue, so an idleTime of 30 is
        // written as 30L.
        Number realmGet$idleTime = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$idleTime();
        if (realmGet$idleTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idleTimeColumn, rowIndex, realmGet$idleTime.longValue(), false);
        }
        String realmGet$phone = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
        }
        Number realmGet$duration = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, realmGet$duration.longValue(), false);
        }
        String realmGet$smsMessage = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$smsMessage();
        if (realmGet$smsMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smsMessageColumn, rowIndex, realmGet$smsMessage, false);
        }
        Number realmGet$pingIterations = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingIterations();
        if (realmGet$pingIterations != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pingIterationsColumn, rowIndex, realmGet$pingIterations.longValue(), false);
        }
        Number realmGet$pingDelay = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingDelay();
        if (realmGet$pingDelay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pingDelayColumn, rowIndex, realmGet$pingDelay.longValue(), false);
        }
        Number realmGet$pingSize = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingSize();
        if (realmGet$pingSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pingSizeColumn, rowIndex, realmGet$pingSize.longValue(), false);
        }
        String realmGet$durationiPerf = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$durationiPerf();
        if (realmGet$durationiPerf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationiPerfColumn, rowIndex, realmGet$durationiPerf, false);
        }
        String realmGet$port = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$port();
        if (realmGet$port != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portColumn, rowIndex, realmGet$port, false);
        }
        String realmGet$protocol = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$protocol();
        if (realmGet$protocol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.protocolColumn, rowIndex, realmGet$protocol, false);
        }
        String realmGet$ipType = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$ipType();
        if (realmGet$ipType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipTypeColumn, rowIndex, realmGet$ipType, false);
        }
        String realmGet$interval = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$interval();
        if (realmGet$interval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalColumn, rowIndex, realmGet$interval, false);
        }
        String realmGet$streams = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColumn, rowIndex, realmGet$streams, false);
        }
        String realmGet$rate = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateColumn, rowIndex, realmGet$rate, false);
        }
        String realmGet$AdvanceOptions = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$AdvanceOptions();
        if (realmGet$AdvanceOptions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.advanceOptionsColumn, rowIndex, realmGet$AdvanceOptions, false);
        }
        String realmGet$intervalMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$intervalMin();
        if (realmGet$intervalMin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalMinColumn, rowIndex, realmGet$intervalMin, false);
        }
        String realmGet$intervalMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$intervalMax();
        if (realmGet$intervalMax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalMaxColumn, rowIndex, realmGet$intervalMax, false);
        }
        String realmGet$uploadMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uploadMin();
        if (realmGet$uploadMin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadMinColumn, rowIndex, realmGet$uploadMin, false);
        }
        String realmGet$uploadMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uploadMax();
        if (realmGet$uploadMax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadMaxColumn, rowIndex, realmGet$uploadMax, false);
        }
        String realmGet$downloadMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$downloadMin();
        if (realmGet$downloadMin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadMinColumn, rowIndex, realmGet$downloadMin, false);
        }
        String realmGet$downloadMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$downloadMax();
        if (realmGet$downloadMax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadMaxColumn, rowIndex, realmGet$downloadMax, false);
        }
        String realmGet$host = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostColumn, rowIndex, realmGet$host, false);
        }
        String realmGet$userName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColumn, rowIndex, realmGet$userName, false);
        }
        String realmGet$password = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, realmGet$password, false);
        }
        String realmGet$timeout = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$timeout();
        if (realmGet$timeout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeoutColumn, rowIndex, realmGet$timeout, false);
        }
        String realmGet$remoteDir = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$remoteDir();
        if (realmGet$remoteDir != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteDirColumn, rowIndex, realmGet$remoteDir, false);
        }
        // Returns the index of the row that was just created and filled.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are resolved
     * once, then each object from the iterator is handled in turn. Objects already in the cache
     * are skipped, and managed objects of this Realm only have their index recorded. The rest go
     * through the same key lookup, duplicate check, row creation and non-null field writes as the
     * single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ScriptTestData.class);
        long tableNativePtr = table.getNativePtr();
        ScriptTestDataColumnInfo columnInfo = (ScriptTestDataColumnInfo) realm.getSchema().getColumnInfo(ScriptTestData.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to ScriptTestData, so an element of another model type throws
            // ClassCastException here.
            object = (ScriptTestData) objects.next();
            // containsKey stops an object that appears twice in the iterator from being inserted
            // twice; the second occurrence is passed over.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm are recorded with their current index and
                // not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Two distinct objects sharing a key fail here. With uuids "a" and "a", the
                    // first creates a row; the second finds it and raises the duplicate key
                    // exception, by which point the first row's fields have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Long.valueOf boxes the index explicitly; the single-object insert relies on
                // autoboxing for the same value.
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$server = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$server();
                if (realmGet$server != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serverColumn, rowIndex, realmGet$server, false);
                }
                Number realmGet$idleTime = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$idleTime();
                if (realmGet$idleTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idleTimeColumn, rowIndex, realmGet$idleTime.longValue(), false);
                }
                String realmGet$phone = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
                }
                Number realmGet$duration = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, realmGet$duration.longValue(), false);
                }
                String realmGet$smsMessage = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$smsMessage();
                if (realmGet$smsMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smsMessageColumn, rowIndex, realmGet$smsMessage, false);
                }
                Number realmGet$pingIterations = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingIterations();
                if (realmGet$pingIterations != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pingIterationsColumn, rowIndex, realmGet$pingIterations.longValue(), false);
                }
                Number realmGet$pingDelay = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingDelay();
                if (realmGet$pingDelay != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pingDelayColumn, rowIndex, realmGet$pingDelay.longValue(), false);
                }
                Number realmGet$pingSize = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingSize();
                if (realmGet$pingSize != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pingSizeColumn, rowIndex, realmGet$pingSize.longValue(), false);
                }
                String realmGet$durationiPerf = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$durationiPerf();
                if (realmGet$durationiPerf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationiPerfColumn, rowIndex, realmGet$durationiPerf, false);
                }
                String realmGet$port = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$port();
                if (realmGet$port != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portColumn, rowIndex, realmGet$port, false);
                }
                String realmGet$protocol = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$protocol();
                if (realmGet$protocol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.protocolColumn, rowIndex, realmGet$protocol, false);
                }
                String realmGet$ipType = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$ipType();
                if (realmGet$ipType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ipTypeColumn, rowIndex, realmGet$ipType, false);
                }
                String realmGet$interval = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$interval();
                if (realmGet$interval != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intervalColumn, rowIndex, realmGet$interval, false);
                }
                String realmGet$streams = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColumn, rowIndex, realmGet$streams, false);
                }
                String realmGet$rate = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rateColumn, rowIndex, realmGet$rate, false);
                }
                String realmGet$AdvanceOptions = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$AdvanceOptions();
                if (realmGet$AdvanceOptions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.advanceOptionsColumn, rowIndex, realmGet$AdvanceOptions, false);
                }
                String realmGet$intervalMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$intervalMin();
                if (realmGet$intervalMin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intervalMinColumn, rowIndex, realmGet$intervalMin, false);
                }
                String realmGet$intervalMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$intervalMax();
                if (realmGet$intervalMax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intervalMaxColumn, rowIndex, realmGet$intervalMax, false);
                }
                String realmGet$uploadMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uploadMin();
                if (realmGet$uploadMin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadMinColumn, rowIndex, realmGet$uploadMin, false);
                }
                String realmGet$uploadMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uploadMax();
                if (realmGet$uploadMax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadMaxColumn, rowIndex, realmGet$uploadMax, false);
                }
                String realmGet$downloadMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$downloadMin();
                if (realmGet$downloadMin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadMinColumn, rowIndex, realmGet$downloadMin, false);
                }
                String realmGet$downloadMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$downloadMax();
                if (realmGet$downloadMax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadMaxColumn, rowIndex, realmGet$downloadMax, false);
                }
                String realmGet$host = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$host();
                if (realmGet$host != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostColumn, rowIndex, realmGet$host, false);
                }
                String realmGet$userName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameColumn, rowIndex, realmGet$userName, false);
                }
                String realmGet$password = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, realmGet$password, false);
                }
                String realmGet$timeout = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$timeout();
                if (realmGet$timeout != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeoutColumn, rowIndex, realmGet$timeout, false);
                }
                String realmGet$remoteDir = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$remoteDir();
                if (realmGet$remoteDir != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteDirColumn, rowIndex, realmGet$remoteDir, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused instead of raising an error,
     * and every column is written, nulls included. Fields that are null on the object therefore
     * clear the stored cell, whereas insert leaves such a cell untouched. Returns the row index,
     * or the object's own index when a Realm at this path already manages it.
     */
    public static long insertOrUpdate(Realm realm, ScriptTestData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ScriptTestData.class);
        long tableNativePtr = table.getNativePtr();
        ScriptTestDataColumnInfo columnInfo = (ScriptTestDataColumnInfo) realm.getSchema().getColumnInfo(ScriptTestData.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row falls through and is overwritten field by
        // field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the writes, so the mapping exists even when an existing row is being
        // overwritten.
        cache.put(object, rowIndex);
        String realmGet$server = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$server();
        if (realmGet$server != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverColumn, rowIndex, realmGet$server, false);
        } else {
            // nativeSetNull clears server when the object holds null, so an update can erase a
            // previously stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.serverColumn, rowIndex, false);
        }
        // Integer columns get the same treatment: a value is widened to long, and null clears the
        // cell.
        Number realmGet$idleTime = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$idleTime();
        if (realmGet$idleTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idleTimeColumn, rowIndex, realmGet$idleTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idleTimeColumn, rowIndex, false);
        }
        String realmGet$phone = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, rowIndex, false);
        }
        Number realmGet$duration = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, realmGet$duration.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColumn, rowIndex, false);
        }
        String realmGet$smsMessage = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$smsMessage();
        if (realmGet$smsMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smsMessageColumn, rowIndex, realmGet$smsMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smsMessageColumn, rowIndex, false);
        }
        Number realmGet$pingIterations = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingIterations();
        if (realmGet$pingIterations != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pingIterationsColumn, rowIndex, realmGet$pingIterations.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pingIterationsColumn, rowIndex, false);
        }
        Number realmGet$pingDelay = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingDelay();
        if (realmGet$pingDelay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pingDelayColumn, rowIndex, realmGet$pingDelay.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pingDelayColumn, rowIndex, false);
        }
        Number realmGet$pingSize = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingSize();
        if (realmGet$pingSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pingSizeColumn, rowIndex, realmGet$pingSize.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pingSizeColumn, rowIndex, false);
        }
        String realmGet$durationiPerf = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$durationiPerf();
        if (realmGet$durationiPerf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationiPerfColumn, rowIndex, realmGet$durationiPerf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationiPerfColumn, rowIndex, false);
        }
        String realmGet$port = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$port();
        if (realmGet$port != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portColumn, rowIndex, realmGet$port, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portColumn, rowIndex, false);
        }
        String realmGet$protocol = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$protocol();
        if (realmGet$protocol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.protocolColumn, rowIndex, realmGet$protocol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.protocolColumn, rowIndex, false);
        }
        String realmGet$ipType = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$ipType();
        if (realmGet$ipType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipTypeColumn, rowIndex, realmGet$ipType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ipTypeColumn, rowIndex, false);
        }
        String realmGet$interval = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$interval();
        if (realmGet$interval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalColumn, rowIndex, realmGet$interval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intervalColumn, rowIndex, false);
        }
        String realmGet$streams = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColumn, rowIndex, realmGet$streams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamsColumn, rowIndex, false);
        }
        String realmGet$rate = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateColumn, rowIndex, realmGet$rate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateColumn, rowIndex, false);
        }
        String realmGet$AdvanceOptions = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$AdvanceOptions();
        if (realmGet$AdvanceOptions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.advanceOptionsColumn, rowIndex, realmGet$AdvanceOptions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.advanceOptionsColumn, rowIndex, false);
        }
        String realmGet$intervalMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$intervalMin();
        if (realmGet$intervalMin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalMinColumn, rowIndex, realmGet$intervalMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intervalMinColumn, rowIndex, false);
        }
        String realmGet$intervalMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$intervalMax();
        if (realmGet$intervalMax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalMaxColumn, rowIndex, realmGet$intervalMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intervalMaxColumn, rowIndex, false);
        }
        String realmGet$uploadMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uploadMin();
        if (realmGet$uploadMin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadMinColumn, rowIndex, realmGet$uploadMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadMinColumn, rowIndex, false);
        }
        String realmGet$uploadMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uploadMax();
        if (realmGet$uploadMax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadMaxColumn, rowIndex, realmGet$uploadMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadMaxColumn, rowIndex, false);
        }
        String realmGet$downloadMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$downloadMin();
        if (realmGet$downloadMin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadMinColumn, rowIndex, realmGet$downloadMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadMinColumn, rowIndex, false);
        }
        String realmGet$downloadMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$downloadMax();
        if (realmGet$downloadMax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadMaxColumn, rowIndex, realmGet$downloadMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadMaxColumn, rowIndex, false);
        }
        String realmGet$host = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostColumn, rowIndex, realmGet$host, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostColumn, rowIndex, false);
        }
        String realmGet$userName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColumn, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColumn, rowIndex, false);
        }
        String realmGet$password = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordColumn, rowIndex, false);
        }
        String realmGet$timeout = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$timeout();
        if (realmGet$timeout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeoutColumn, rowIndex, realmGet$timeout, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeoutColumn, rowIndex, false);
        }
        String realmGet$remoteDir = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$remoteDir();
        if (realmGet$remoteDir != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteDirColumn, rowIndex, realmGet$remoteDir, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteDirColumn, rowIndex, false);
        }
        // The returned index is the same whether the row was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table, native pointer, column info and key column are
     * looked up once. Each unseen object is then matched by uuid, given a new row only when none
     * exists, and has all 27 non-key columns written, with nulls written as nulls. Objects already
     * in the cache, or managed by this Realm, are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ScriptTestData.class);
        long tableNativePtr = table.getNativePtr();
        ScriptTestDataColumnInfo columnInfo = (ScriptTestDataColumnInfo) realm.getSchema().getColumnInfo(ScriptTestData.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (ScriptTestData) objects.next();
            // Cached objects are skipped, so repeating the same instance in the iterator writes
            // its row once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A repeated key across distinct objects is not an error here. With two objects
                // keyed "a", the first creates the row and the second finds it and overwrites
                // every non-key column. The later object's values win, and both objects map to the
                // same index.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$server = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$server();
                if (realmGet$server != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serverColumn, rowIndex, realmGet$server, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serverColumn, rowIndex, false);
                }
                Number realmGet$idleTime = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$idleTime();
                if (realmGet$idleTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idleTimeColumn, rowIndex, realmGet$idleTime.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idleTimeColumn, rowIndex, false);
                }
                String realmGet$phone = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, rowIndex, false);
                }
                Number realmGet$duration = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, realmGet$duration.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationColumn, rowIndex, false);
                }
                String realmGet$smsMessage = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$smsMessage();
                if (realmGet$smsMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smsMessageColumn, rowIndex, realmGet$smsMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smsMessageColumn, rowIndex, false);
                }
                Number realmGet$pingIterations = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingIterations();
                if (realmGet$pingIterations != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pingIterationsColumn, rowIndex, realmGet$pingIterations.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pingIterationsColumn, rowIndex, false);
                }
                Number realmGet$pingDelay = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingDelay();
                if (realmGet$pingDelay != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pingDelayColumn, rowIndex, realmGet$pingDelay.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pingDelayColumn, rowIndex, false);
                }
                Number realmGet$pingSize = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$pingSize();
                if (realmGet$pingSize != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pingSizeColumn, rowIndex, realmGet$pingSize.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pingSizeColumn, rowIndex, false);
                }
                String realmGet$durationiPerf = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$durationiPerf();
                if (realmGet$durationiPerf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationiPerfColumn, rowIndex, realmGet$durationiPerf, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationiPerfColumn, rowIndex, false);
                }
                String realmGet$port = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$port();
                if (realmGet$port != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portColumn, rowIndex, realmGet$port, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portColumn, rowIndex, false);
                }
                String realmGet$protocol = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$protocol();
                if (realmGet$protocol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.protocolColumn, rowIndex, realmGet$protocol, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.protocolColumn, rowIndex, false);
                }
                String realmGet$ipType = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$ipType();
                if (realmGet$ipType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ipTypeColumn, rowIndex, realmGet$ipType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ipTypeColumn, rowIndex, false);
                }
                String realmGet$interval = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$interval();
                if (realmGet$interval != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intervalColumn, rowIndex, realmGet$interval, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.intervalColumn, rowIndex, false);
                }
                String realmGet$streams = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColumn, rowIndex, realmGet$streams, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streamsColumn, rowIndex, false);
                }
                String realmGet$rate = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rateColumn, rowIndex, realmGet$rate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rateColumn, rowIndex, false);
                }
                String realmGet$AdvanceOptions = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$AdvanceOptions();
                if (realmGet$AdvanceOptions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.advanceOptionsColumn, rowIndex, realmGet$AdvanceOptions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.advanceOptionsColumn, rowIndex, false);
                }
                String realmGet$intervalMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$intervalMin();
                if (realmGet$intervalMin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intervalMinColumn, rowIndex, realmGet$intervalMin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.intervalMinColumn, rowIndex, false);
                }
                String realmGet$intervalMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$intervalMax();
                if (realmGet$intervalMax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intervalMaxColumn, rowIndex, realmGet$intervalMax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.intervalMaxColumn, rowIndex, false);
                }
                String realmGet$uploadMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uploadMin();
                if (realmGet$uploadMin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadMinColumn, rowIndex, realmGet$uploadMin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uploadMinColumn, rowIndex, false);
                }
                String realmGet$uploadMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$uploadMax();
                if (realmGet$uploadMax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadMaxColumn, rowIndex, realmGet$uploadMax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uploadMaxColumn, rowIndex, false);
                }
                String realmGet$downloadMin = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$downloadMin();
                if (realmGet$downloadMin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadMinColumn, rowIndex, realmGet$downloadMin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadMinColumn, rowIndex, false);
                }
                String realmGet$downloadMax = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$downloadMax();
                if (realmGet$downloadMax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadMaxColumn, rowIndex, realmGet$downloadMax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadMaxColumn, rowIndex, false);
                }
                String realmGet$host = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$host();
                if (realmGet$host != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostColumn, rowIndex, realmGet$host, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hostColumn, rowIndex, false);
                }
                String realmGet$userName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameColumn, rowIndex, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameColumn, rowIndex, false);
                }
                String realmGet$password = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordColumn, rowIndex, false);
                }
                String realmGet$timeout = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$timeout();
                if (realmGet$timeout != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeoutColumn, rowIndex, realmGet$timeout, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeoutColumn, rowIndex, false);
                }
                String realmGet$remoteDir = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface) object).realmGet$remoteDir();
                if (realmGet$remoteDir != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteDirColumn, rowIndex, realmGet$remoteDir, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remoteDirColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ScriptTestData holding the values of a managed row. Returns null for a
     * null input or when currentDepth exceeds maxDepth. The cache, keyed by the managed object,
     * remembers the copy and the smallest depth it was filled at, so a row reached again returns
     * the existing copy rather than a new one.
     */
    public static ScriptTestData createDetachedCopy(com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ScriptTestData unmanagedObject;
        if (cachedObject == null) {
            // The copy is a plain ScriptTestData rather than this proxy, so the proxy's key
            // setter, which throws once constructed, is not the one called below.
            unmanagedObject = new ScriptTestData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse rule: a copy made at depth 3 and met again at depth 1 is refilled and its
            // depth lowered to 1, because 1 >= 3 fails. If it is met later at depth 2, 2 >= 1
            // holds and the cached copy is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (ScriptTestData) cachedObject.object;
            }
            unmanagedObject = (ScriptTestData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each field is read through the managed getter, so every read checks the Realm. All 28
        // values, nulls included, are copied across.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$server(realmObject.realmGet$server());
        unmanagedObject.realmSet$idleTime(realmObject.realmGet$idleTime());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        unmanagedObject.realmSet$smsMessage(realmObject.realmGet$smsMessage());
        unmanagedObject.realmSet$pingIterations(realmObject.realmGet$pingIterations());
        unmanagedObject.realmSet$pingDelay(realmObject.realmGet$pingDelay());
        unmanagedObject.realmSet$pingSize(realmObject.realmGet$pingSize());
        unmanagedObject.realmSet$durationiPerf(realmObject.realmGet$durationiPerf());
        unmanagedObject.realmSet$port(realmObject.realmGet$port());
        unmanagedObject.realmSet$protocol(realmObject.realmGet$protocol());
        unmanagedObject.realmSet$ipType(realmObject.realmGet$ipType());
        unmanagedObject.realmSet$interval(realmObject.realmGet$interval());
        unmanagedObject.realmSet$streams(realmObject.realmGet$streams());
        unmanagedObject.realmSet$rate(realmObject.realmGet$rate());
        unmanagedObject.realmSet$AdvanceOptions(realmObject.realmGet$AdvanceOptions());
        unmanagedObject.realmSet$intervalMin(realmObject.realmGet$intervalMin());
        unmanagedObject.realmSet$intervalMax(realmObject.realmGet$intervalMax());
        unmanagedObject.realmSet$uploadMin(realmObject.realmGet$uploadMin());
        unmanagedObject.realmSet$uploadMax(realmObject.realmGet$uploadMax());
        unmanagedObject.realmSet$downloadMin(realmObject.realmGet$downloadMin());
        unmanagedObject.realmSet$downloadMax(realmObject.realmGet$downloadMax());
        unmanagedObject.realmSet$host(realmObject.realmGet$host());
        unmanagedObject.realmSet$userName(realmObject.realmGet$userName());
        unmanagedObject.realmSet$password(realmObject.realmGet$password());
        unmanagedObject.realmSet$timeout(realmObject.realmGet$timeout());
        unmanagedObject.realmSet$remoteDir(realmObject.realmGet$remoteDir());
        return unmanagedObject;
    }

    /**
     * Attaches a new proxy to an existing row. The context is set with this Realm's column info,
     * defaults disabled and no excluded fields; the proxy is constructed while the context holds
     * that row; then the context is cleared so no later construction reuses it.
     */
    private static com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is looked up from the Realm's schema rather than passed in, so the proxy
        // uses the indexes of the Realm that owns the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ScriptTestData.class), false, Collections.<String>emptyList());
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy obj = new com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy();
        objectContext.clear();
        return obj;
    }


    /**
     * Streams one JSON object into a plain ScriptTestData, then copies it into the Realm. Each
     * recognised key sets the matching field, JSON null becomes a null field, and unknown keys are
     * skipped along with their values. The uuid key must appear, even with a null value, or
     * IllegalArgumentException is thrown after the object is fully read, before anything is
     * copied. TargetApi(11) reflects that android.util.JsonReader requires API level 11.
     */
    @TargetApi(11)
    public static ScriptTestData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the uuid key is seen, whatever its value, so {"uuid": null} passes the check
        // while an object with no uuid key does not.
        boolean jsonHasPrimaryKey = false;
        final ScriptTestData obj = new ScriptTestData();
        // The reader must be positioned at the start of an object; beginObject and the endObject
        // below consume its braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            {
                if (name.equals("uuid")) {
                    // peek is checked before reading because nextString would fail on a JSON null.
                    // The null literal is consumed with skipValue, and the field is set to null
                    // explicitly.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$uuid(null);
                    } else {
                        obj.realmSet$uuid((String) reader.nextString());
                    }
                    jsonHasPrimaryKey = true;
                } else if (name.equals("server")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$server(null);
                    } else {
                        obj.realmSet$server((String) reader.nextString());
                    }
                } else if (name.equals("idleTime")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$idleTime(null);
                    } else {
                        // nextInt accepts a JSON number or a numeric string that fits an int, so
                        // 30 and "30" both set idleTime to 30. A fraction such as 1.5 raises
                        // NumberFormatException.
                        obj.realmSet$idleTime((int) reader.nextInt());
                    }
                } else if (name.equals("phone")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$phone(null);
                    } else {
                        obj.realmSet$phone((String) reader.nextString());
                    }
                } else if (name.equals("duration")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$duration(null);
                    } else {
                        obj.realmSet$duration((int) reader.nextInt());
                    }
                } else if (name.equals("smsMessage")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$smsMessage(null);
                    } else {
                        obj.realmSet$smsMessage((String) reader.nextString());
                    }
                } else if (name.equals("pingIterations")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$pingIterations(null);
                    } else {
                        obj.realmSet$pingIterations((int) reader.nextInt());
                    }
                } else if (name.equals("pingDelay")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$pingDelay(null);
                    } else {
                        obj.realmSet$pingDelay((int) reader.nextInt());
                    }
                } else if (name.equals("pingSize")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$pingSize(null);
                    } else {
                        obj.realmSet$pingSize((int) reader.nextInt());
                    }
                } else if (name.equals("durationiPerf")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$durationiPerf(null);
                    } else {
                        obj.realmSet$durationiPerf((String) reader.nextString());
                    }
                } else if (name.equals("port")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$port(null);
                    } else {
                        // nextString also accepts a number and returns its text, so "port": 5201
                        // and "port": "5201" both store the string 5201.
                        obj.realmSet$port((String) reader.nextString());
                    }
                } else if (name.equals("protocol")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$protocol(null);
                    } else {
                        obj.realmSet$protocol((String) reader.nextString());
                    }
                } else if (name.equals("ipType")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$ipType(null);
                    } else {
                        obj.realmSet$ipType((String) reader.nextString());
                    }
                } else if (name.equals("interval")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$interval(null);
                    } else {
                        obj.realmSet$interval((String) reader.nextString());
                    }
                } else if (name.equals("streams")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$streams(null);
                    } else {
                        obj.realmSet$streams((String) reader.nextString());
                    }
                } else if (name.equals("rate")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$rate(null);
                    } else {
                        obj.realmSet$rate((String) reader.nextString());
                    }
                } else if (name.equals("AdvanceOptions")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$AdvanceOptions(null);
                    } else {
                        obj.realmSet$AdvanceOptions((String) reader.nextString());
                    }
                } else if (name.equals("intervalMin")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$intervalMin(null);
                    } else {
                        obj.realmSet$intervalMin((String) reader.nextString());
                    }
                } else if (name.equals("intervalMax")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$intervalMax(null);
                    } else {
                        obj.realmSet$intervalMax((String) reader.nextString());
                    }
                } else if (name.equals("uploadMin")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$uploadMin(null);
                    } else {
                        obj.realmSet$uploadMin((String) reader.nextString());
                    }
                } else if (name.equals("uploadMax")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$uploadMax(null);
                    } else {
                        obj.realmSet$uploadMax((String) reader.nextString());
                    }
                } else if (name.equals("downloadMin")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$downloadMin(null);
                    } else {
                        obj.realmSet$downloadMin((String) reader.nextString());
                    }
                } else if (name.equals("downloadMax")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$downloadMax(null);
                    } else {
                        obj.realmSet$downloadMax((String) reader.nextString());
                    }
                } else if (name.equals("host")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$host(null);
                    } else {
                        obj.realmSet$host((String) reader.nextString());
                    }
                } else if (name.equals("userName")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$userName(null);
                    } else {
                        obj.realmSet$userName((String) reader.nextString());
                    }
                } else if (name.equals("password")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$password(null);
                    } else {
                        obj.realmSet$password((String) reader.nextString());
                    }
                } else if (name.equals("timeout")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$timeout(null);
                    } else {
                        obj.realmSet$timeout((String) reader.nextString());
                    }
                } else if (name.equals("remoteDir")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$remoteDir(null);
                    } else {
                        obj.realmSet$remoteDir((String) reader.nextString());
                    }
                } else {
                    // Unrecognised keys are consumed whole by skipValue, nested objects and arrays
                    // included, so the loop stays aligned on the next name.
                    reader.skipValue();
                }
            }
        }
        // Consumes the closing brace; the primary key check runs only after the whole object has
        // been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The populated plain object is copied in, which creates a managed row and returns its
        // proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Applies a JSONObject to a managed ScriptTestData and returns its proxy. With update true, an
     * existing row whose uuid matches is reused. Otherwise a new row is created with the JSON's
     * key, and a JSON without a uuid key is rejected. Every other key present then overwrites its
     * field through the proxy setters, a JSON null clearing it; keys absent from the JSON leave
     * the field as it was.
     */
    public static ScriptTestData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal, so no field is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ScriptTestData.class);
            long pkColumnIndex = ((ScriptTestDataColumnInfo) realm.getSchema().getColumnInfo(ScriptTestData.class)).uuidColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a null value and for a missing key, so an update
            // without any uuid key searches for the row whose key is null.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Same attach pattern as copyOrUpdate: the context holds the found row while
                    // the proxy is built, and is cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ScriptTestData.class), false, Collections.<String> emptyList());
                    obj = new com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the JSON's key value then decides how
        // the new row is created.
        if (obj == null) {
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // A JSON null key creates the row whose uuid is null. The true argument is the
                    // accept-default-values flag, unlike the contexts this file sets itself, which
                    // all pass false.
                    obj = (com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy) realm.createObjectInternal(ScriptTestData.class, null, true, excludeFields);
                } else {
                    obj = (com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxy) realm.createObjectInternal(ScriptTestData.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // With no uuid key and no matched row there is no key to create a row with, so the
                // import is refused.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Each field follows a has-then-isNull pattern: absent keys are left alone, a JSON null
        // clears the cell, and anything else is written through the managed setter. realmSet$uuid
        // is never called, since the proxy's key setter throws.
        if (json.has("server")) {
            if (json.isNull("server")) {
                obj.realmSet$server(null);
            } else {
                obj.realmSet$server((String) json.getString("server"));
            }
        }
        if (json.has("idleTime")) {
            if (json.isNull("idleTime")) {
                obj.realmSet$idleTime(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int; the fields
                // set before it have already been applied to the row.
                obj.realmSet$idleTime((int) json.getInt("idleTime"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                obj.realmSet$phone(null);
            } else {
                obj.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                obj.realmSet$duration(null);
            } else {
                obj.realmSet$duration((int) json.getInt("duration"));
            }
        }
        if (json.has("smsMessage")) {
            if (json.isNull("smsMessage")) {
                obj.realmSet$smsMessage(null);
            } else {
                obj.realmSet$smsMessage((String) json.getString("smsMessage"));
            }
        }
        if (json.has("pingIterations")) {
            if (json.isNull("pingIterations")) {
                obj.realmSet$pingIterations(null);
            } else {
                obj.realmSet$pingIterations((int) json.getInt("pingIterations"));
            }
        }
        if (json.has("pingDelay")) {
            if (json.isNull("pingDelay")) {
                obj.realmSet$pingDelay(null);
            } else {
                obj.realmSet$pingDelay((int) json.getInt("pingDelay"));
            }
        }
        if (json.has("pingSize")) {
            if (json.isNull("pingSize")) {
                obj.realmSet$pingSize(null);
            } else {
                obj.realmSet$pingSize((int) json.getInt("pingSize"));
            }
        }
        if (json.has("durationiPerf")) {
            if (json.isNull("durationiPerf")) {
                obj.realmSet$durationiPerf(null);
            } else {
                obj.realmSet$durationiPerf((String) json.getString("durationiPerf"));
            }
        }
        if (json.has("port")) {
            if (json.isNull("port")) {
                obj.realmSet$port(null);
            } else {
                obj.realmSet$port((String) json.getString("port"));
            }
        }
        if (json.has("protocol")) {
            if (json.isNull("protocol")) {
                obj.realmSet$protocol(null);
            } else {
                obj.realmSet$protocol((String) json.getString("protocol"));
            }
        }
        if (json.has("ipType")) {
            if (json.isNull("ipType")) {
                obj.realmSet$ipType(null);
            } else {
                obj.realmSet$ipType((String) json.getString("ipType"));
            }
        }
        if (json.has("interval")) {
            if (json.isNull("interval")) {
                obj.realmSet$interval(null);
            } else {
                obj.realmSet$interval((String) json.getString("interval"));
            }
        }
        if (json.has("streams")) {
            if (json.isNull("streams")) {
                obj.realmSet$streams(null);
            } else {
                obj.realmSet$streams((String) json.getString("streams"));
            }
        }
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                obj.realmSet$rate(null);
            } else {
                obj.realmSet$rate((String) json.getString("rate"));
            }
        }
        if (json.has("AdvanceOptions")) {
            if (json.isNull("AdvanceOptions")) {
                obj.realmSet$AdvanceOptions(null);
            } else {
                obj.realmSet$AdvanceOptions((String) json.getString("AdvanceOptions"));
            }
        }
        if (json.has("intervalMin")) {
            if (json.isNull("intervalMin")) {
                obj.realmSet$intervalMin(null);
            } else {
                obj.realmSet$intervalMin((String) json.getString("intervalMin"));
            }
        }
        if (json.has("intervalMax")) {
            if (json.isNull("intervalMax")) {
                obj.realmSet$intervalMax(null);
            } else {
                obj.realmSet$intervalMax((String) json.getString("intervalMax"));
            }
        }
        if (json.has("uploadMin")) {
            if (json.isNull("uploadMin")) {
                obj.realmSet$uploadMin(null);
            } else {
                obj.realmSet$uploadMin((String) json.getString("uploadMin"));
            }
        }
        if (json.has("uploadMax")) {
            if (json.isNull("uploadMax")) {
                obj.realmSet$uploadMax(null);
            } else {
                obj.realmSet$uploadMax((String) json.getString("uploadMax"));
            }
        }
        if (json.has("downloadMin")) {
            if (json.isNull("downloadMin")) {
                obj.realmSet$downloadMin(null);
            } else {
                obj.realmSet$downloadMin((String) json.getString("downloadMin"));
            }
        }
        if (json.has("downloadMax")) {
            if (json.isNull("downloadMax")) {
                obj.realmSet$downloadMax(null);
            } else {
                obj.realmSet$downloadMax((String) json.getString("downloadMax"));
            }
        }
        if (json.has("host")) {
            if (json.isNull("host")) {
                obj.realmSet$host(null);
            } else {
                obj.realmSet$host((String) json.getString("host"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                obj.realmSet$userName(null);
            } else {
                obj.realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                obj.realmSet$password(null);
            } else {
                obj.realmSet$password((String) json.getString("password"));
            }
        }
        if (json.has("timeout")) {
            if (json.isNull("timeout")) {
                obj.realmSet$timeout(null);
            } else {
                obj.realmSet$timeout((String) json.getString("timeout"));
            }
        }
        if (json.has("remoteDir")) {
            if (json.isNull("remoteDir")) {
                obj.realmSet$remoteDir(null);
            } else {
                obj.realmSet$remoteDir((String) json.getString("remoteDir"));
            }
        }
        // Returns the proxy, whether attached to an existing row or newly created, with the JSON's
        // values applied.
        return obj;
    }

}
