/*
 * Maps FtpTestTable objects onto rows of a Realm table keyed by the string column uuid, and moves
 * their data between plain Java objects, JSON and that table. A managed instance of the proxy
 * class reads and writes its row through a ProxyState and the column indexes in
 * FtpTestTableColumnInfo. Both are filled in by realm$injectObjectContext from the thread-local
 * BaseRealm.objectContext, so each place here that constructs a proxy sets that context first and
 * clears it afterwards. The static methods handle import: JSON objects and streams, copyOrUpdate
 * (which hands off to copy or update through OsObjectBuilder), native-pointer insert and
 * insertOrUpdate, and createDetachedCopy back to an unmanaged object. Once a proxy is constructed,
 * its uuid setter throws.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.testTypes.FtpTestTable;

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
 * Managed view of one FtpTestTable row. Each realmGet$ and realmSet$ override goes straight to the
 * row instead of to fields of the model class, and equality is defined by row identity rather than
 * by field values. Instances are only created inside this class, after the thread-local object
 * context has been set.
 */
public class com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy extends FtpTestTable
    implements RealmObjectProxy, com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface {

    /**
     * Holds the column index of each of the ten persisted properties, resolved by name from the
     * live schema. Accessors and import methods never hard-code a position, so they keep working
     * if the table's column order differs from the declaration order.
     */
    static final class FtpTestTableColumnInfo extends ColumnInfo {
        /**
         * Each index below is filled by addColumnDetails in the constructor and read by every
         * accessor and import method. Adding a property needs a new field here, a line in the
         * constructor and a line in copy.
         */
        long uuidColumnIndex;
        long measurementIdColumnIndex;
        long pingColumnIndex;
        long downloadSpeedColumnIndex;
        long uploadSpeedColumnIndex;
        long dateColumnIndex;
        long publicIpColumnIndex;
        long signalTechnologyColumnIndex;
        long isSucceededColumnIndex;
        long hostColumnIndex;
        /**
         * Taken from the schema rather than counted here. It sizes the OsObjectBuilder used by
         * copy and update.
         */
        long maxColumnIndex;

        /**
         * Receives the schema info for the open Realm and looks up the object schema named
         * "FtpTestTable". That name must match INTERNAL_CLASS_NAME and the name passed to the
         * builder in createExpectedObjectSchemaInfo.
         */
        FtpTestTableColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed here matches the ten addColumnDetails calls below; change it together
            // with them when a property is added or removed.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FtpTestTable");
            this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.measurementIdColumnIndex = addColumnDetails("measurementId", "measurementId", objectSchemaInfo);
            this.pingColumnIndex = addColumnDetails("ping", "ping", objectSchemaInfo);
            this.downloadSpeedColumnIndex = addColumnDetails("downloadSpeed", "downloadSpeed", objectSchemaInfo);
            this.uploadSpeedColumnIndex = addColumnDetails("uploadSpeed", "uploadSpeed", objectSchemaInfo);
            this.dateColumnIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.publicIpColumnIndex = addColumnDetails("publicIp", "publicIp", objectSchemaInfo);
            this.signalTechnologyColumnIndex = addColumnDetails("signalTechnology", "signalTechnology", objectSchemaInfo);
            this.isSucceededColumnIndex = addColumnDetails("isSucceeded", "isSucceeded", objectSchemaInfo);
            this.hostColumnIndex = addColumnDetails("host", "host", objectSchemaInfo);
            // maxColumnIndex is read after all columns are registered. It covers the whole object
            // schema, not just the ten indexes above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst with the value from src, including maxColumnIndex. A field
         * added to the class but left out here would keep a stale index in the copied instance,
         * and accessors using that copy would read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FtpTestTableColumnInfo src = (FtpTestTableColumnInfo) rawSrc;
            final FtpTestTableColumnInfo dst = (FtpTestTableColumnInfo) rawDst;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.measurementIdColumnIndex = src.measurementIdColumnIndex;
            dst.pingColumnIndex = src.pingColumnIndex;
            dst.downloadSpeedColumnIndex = src.downloadSpeedColumnIndex;
            dst.uploadSpeedColumnIndex = src.uploadSpeedColumnIndex;
            dst.dateColumnIndex = src.dateColumnIndex;
            dst.publicIpColumnIndex = src.publicIpColumnIndex;
            dst.signalTechnologyColumnIndex = src.signalTechnologyColumnIndex;
            dst.isSucceededColumnIndex = src.isSucceededColumnIndex;
            dst.hostColumnIndex = src.hostColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised and then shared through
     * getExpectedObjectSchemaInfo, so the declared schema is a fixed value for the life of the
     * process.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so it must be set
     * before any realmGet$ or realmSet$ runs on a managed instance.
     */
    private FtpTestTableColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method uses the null check as its
     * guard against injecting twice.
     */
    private ProxyState<FtpTestTable> proxyState;

    /**
     * The body dereferences proxyState, so the context must already have been injected when it
     * runs. Marking construction finished here switches every setter from the construction-time
     * branch to the managed branch, where writes check the Realm and change the row.
     */
    com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context. That is why callers set BaseRealm.objectContext immediately before new
     * and clear it afterwards. The early return makes a second call a no-op, so a proxy stays
     * bound to the row it was first given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Each thread has its own context object, so a proxy must be built on the thread whose
        // context was just filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FtpTestTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FtpTestTable>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag controls whether setter calls made while the object is still under
        // construction are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // checkIfValid runs before every read, so using a proxy after its Realm is closed fails
        // here instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumnIndex);
    }

    /**
     * Called during construction, the value is dropped without touching the row, because the
     * primary key was already fixed when the row was created. After construction, any call ends in
     * the RealmException below, whatever the value, even the current one.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs before the throw, so on a closed Realm the validity error is
        // raised instead of this one.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$measurementId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.measurementIdColumnIndex);
    }

    /**
     * Two paths, chosen by construction state. While under construction, a value is written only
     * if the context accepted default values; the write goes through the Table with the explicit
     * row index and a trailing true flag, and skips checkIfValid. After construction, the Realm is
     * checked first and the Row itself is written.
     */
    public void realmSet$measurementId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // measurementId is declared nullable in the expected schema, so a null becomes an
            // explicit setNull rather than being rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.measurementIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.measurementIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        // A managed write on a closed Realm fails here before either setNull or setString is
        // attempted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.measurementIdColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.measurementIdColumnIndex, value);
        }
    }

    /**
     * The row gives back a float. The cast only restates the column type, and no conversion takes
     * place.
     */
    public float realmGet$ping() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pingColumnIndex);
    }

    /**
     * ping is a primitive float and is declared required in the schema, so there is no null
     * branch. Calling the setter during construction with default values turned off leaves the
     * row's value untouched.
     */
    public void realmSet$ping(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pingColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pingColumnIndex, value);
    }

    /**
     * downloadSpeed is stored as an INTEGER column and returned as a primitive long, so a missing
     * value cannot be told apart from zero.
     */
    public long realmGet$downloadSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.downloadSpeedColumnIndex);
    }

    /**
     * Same two-path pattern as the other setters. With no null case, the only construction-time
     * choice is between writing the value and ignoring it.
     */
    public void realmSet$downloadSpeed(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.downloadSpeedColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.downloadSpeedColumnIndex, value);
    }

    /**
     * Read from an INTEGER column. It has the same non-nullable long shape as downloadSpeed.
     */
    public long realmGet$uploadSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uploadSpeedColumnIndex);
    }

    /**
     * Sets uploadSpeed. A managed write needs a valid Realm, and a construction-time write needs
     * the default-value flag from the context.
     */
    public void realmSet$uploadSpeed(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uploadSpeedColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uploadSpeedColumnIndex, value);
    }

    /**
     * date is a nullable INTEGER column exposed as a boxed Long. The isNull test comes first so
     * that a stored null comes back as null and the column is never read through getLong.
     */
    public Long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateColumnIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.dateColumnIndex);
    }

    /**
     * A null Long clears the column; any other value is unboxed and stored as a long. For example,
     * passing 0L stores 0, while passing null leaves the column null and realmGet$date then
     * returns null.
     */
    public void realmSet$date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dateColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColumnIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dateColumnIndex, value);
        }
    }

    /**
     * publicIp is a nullable STRING column. The cast to String only restates the type of the value
     * returned.
     */
    @SuppressWarnings("cast")
    public String realmGet$publicIp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publicIpColumnIndex);
    }

    /**
     * A null argument becomes setNull on both paths, because the expected schema marks publicIp as
     * not required.
     */
    public void realmSet$publicIp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publicIpColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.publicIpColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publicIpColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.publicIpColumnIndex, value);
        }
    }

    /**
     * Reads signalTechnology. A null stored value is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$signalTechnology() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signalTechnologyColumnIndex);
    }

    /**
     * Stores signalTechnology, with setNull for null. The construction path writes only when the
     * context accepts default values.
     */
    public void realmSet$signalTechnology(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signalTechnologyColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signalTechnologyColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signalTechnologyColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signalTechnologyColumnIndex, value);
        }
    }

    /**
     * isSucceeded is a required BOOLEAN column returned as a primitive boolean.
     */
    public boolean realmGet$isSucceeded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSucceededColumnIndex);
    }

    /**
     * Writes the flag. During construction it is written only when default values are accepted;
     * after construction only once checkIfValid passes.
     */
    public void realmSet$isSucceeded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSucceededColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSucceededColumnIndex, value);
    }

    /**
     * Reads the nullable host string from its resolved column.
     */
    @SuppressWarnings("cast")
    public String realmGet$host() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hostColumnIndex);
    }

    /**
     * Stores host. Null clears the column, because the schema declares host as not required.
     */
    public void realmSet$host(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hostColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hostColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hostColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hostColumnIndex, value);
        }
    }

    /**
     * Declares the class as "FtpTestTable" with 10 persisted and 0 computed properties. Each call
     * passes the name, the type, then the flags isPrimaryKey, isIndexed and isRequired. Required
     * is true only for the four primitive fields, so every String and the boxed date may hold
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FtpTestTable", 10, 0);
        // uuid is the primary key and is indexed, but not required, so a single row may use null
        // as its key. The lookups elsewhere search for it with findFirstNull.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("measurementId", RealmFieldType.STRING, false, false, false);
        // ping, downloadSpeed, uploadSpeed and isSucceeded are the required columns. The JSON
        // importers reject null for exactly these four names.
        builder.addPersistedProperty("ping", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("downloadSpeed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("uploadSpeed", RealmFieldType.INTEGER, false, false, true);
        // date is INTEGER like the two speeds but not required, matching its boxed Long accessor.
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("publicIp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("signalTechnology", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSucceeded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("host", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load; callers share it rather than getting a new
     * one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema. The result is what accessors and import
     * methods cast from realm.getSchema().getColumnInfo(FtpTestTable.class).
     */
    public static FtpTestTableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FtpTestTableColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name that FtpTestTableColumnInfo looks up and the schema builder
     * declares.
     */
    public static String getSimpleClassName() {
        return "FtpTestTable";
    }

    /**
     * Exposes the internal table name as a compile-time constant. It must stay equal to the string
     * used in createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FtpTestTable";
    }

    /**
     * Finds or creates the managed object for the JSON's uuid, then applies only the keys present
     * in the JSON. Absent keys leave an existing row's values alone, a present null clears a
     * nullable column, and a null for a required column throws. Fields are applied one at a time
     * in a fixed order, so a throw partway leaves the earlier fields written.
     */
    @SuppressWarnings("cast")
    public static FtpTestTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when an object is created here, so createObjectInternal receives
        // an empty list.
        final List<String> excludeFields = Collections.<String> emptyList();
        FtpTestTable obj = null;
        if (update) {
            Table table = realm.getTable(FtpTestTable.class);
            FtpTestTableColumnInfo columnInfo = (FtpTestTableColumnInfo) realm.getSchema().getColumnInfo(FtpTestTable.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. With
            // update set and no uuid key at all, the search is therefore for the row whose key is
            // null.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // On a match, a proxy is bound to the existing row. The finally block clears the
            // thread-local context even if construction throws, so a later construction on this
            // thread cannot pick up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setter calls made while the proxy is under
                    // construction are dropped and the existing row keeps its stored values until
                    // the JSON fields are applied below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FtpTestTable.class), false, Collections.<String> emptyList());
                    obj = new com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing uuid key is rejected only
        // here; in the update case, a JSON without uuid that matches an existing null-key row
        // never gets this far. For example, {"ping":1} with update true and a null-key row present
        // updates that row's ping, but with update false it throws.
        if (obj == null) {
            if (!json.has("uuid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            if (json.isNull("uuid")) {
                // An explicit null uuid creates the one row whose primary key is null.
                obj = realm.createObjectInternal(FtpTestTable.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(FtpTestTable.class, json.getString("uuid"), true, excludeFields);
            }
        }
        // Each optional field follows the same rule: a present key with null clears the column,
        // any other present value is set, and an absent key is skipped. For example, {"uuid":"a"}
        // alone creates or finds row "a" and changes nothing else.
        if (json.has("measurementId")) {
            if (json.isNull("measurementId")) {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$measurementId((String) json.getString("measurementId"));
            }
        }
        // getDouble is narrowed to float, so precision beyond float range is lost. A null here
        // throws only after measurementId has been applied, so with JSON such as
        // {"uuid":"a","measurementId":"m","ping":null} row "a" ends up holding "m".
        if (json.has("ping")) {
            if (json.isNull("ping")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ping' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$ping((float) json.getDouble("ping"));
            }
        }
        // getLong reads the number as a long. A null is rejected because downloadSpeed is
        // required.
        if (json.has("downloadSpeed")) {
            if (json.isNull("downloadSpeed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadSpeed' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$downloadSpeed((long) json.getLong("downloadSpeed"));
            }
        }
        // Same rule as downloadSpeed. By this point ping and downloadSpeed have already been
        // written if they were present.
        if (json.has("uploadSpeed")) {
            if (json.isNull("uploadSpeed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uploadSpeed' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$uploadSpeed((long) json.getLong("uploadSpeed"));
            }
        }
        // date accepts null, which clears the column; a number is stored through getLong.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("publicIp")) {
            if (json.isNull("publicIp")) {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$publicIp(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$publicIp((String) json.getString("publicIp"));
            }
        }
        if (json.has("signalTechnology")) {
            if (json.isNull("signalTechnology")) {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$signalTechnology(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$signalTechnology((String) json.getString("signalTechnology"));
            }
        }
        // getBoolean reads the flag; null is rejected because the column is required.
        if (json.has("isSucceeded")) {
            if (json.isNull("isSucceeded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSucceeded' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$isSucceeded((boolean) json.getBoolean("isSucceeded"));
            }
        }
        if (json.has("host")) {
            if (json.isNull("host")) {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$host(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$host((String) json.getString("host"));
            }
        }
        // The returned object is managed and bound to the row that was found or created.
        return obj;
    }

    /**
     * Builds an unmanaged FtpTestTable from the stream, accepting fields in any order and skipping
     * unknown names, then copies it into the Realm in one step. obj is a plain model instance, not
     * this proxy, so its realmSet$uuid call does not reach the proxy's primary-key guard. The
     * stream is consumed up to the object's end before the uuid check.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static FtpTestTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FtpTestTable obj = new FtpTestTable();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek decides the branch without consuming. In the null branch, skipValue
                // consumes the null token so the reader is positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$uuid(null);
                }
                // The flag is set for an explicit null too, so {"uuid":null} passes the check
                // below and yields the null-key row.
                jsonHasPrimaryKey = true;
            } else if (name.equals("measurementId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$measurementId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
                }
            } else if (name.equals("ping")) {
                // The null token is consumed before the throw. The reader is left just past the
                // value, but the object is never finished.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ping' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$ping((float) reader.nextDouble());
                }
            } else if (name.equals("downloadSpeed")) {
                // downloadSpeed is read with nextLong, and an explicit null is refused as for the
                // other required fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadSpeed' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$downloadSpeed((long) reader.nextLong());
                }
            } else if (name.equals("uploadSpeed")) {
                // Required field: a null throws, and a number is read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uploadSpeed' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$uploadSpeed((long) reader.nextLong());
                }
            } else if (name.equals("date")) {
                // date accepts null, which is stored as null on the unmanaged object; otherwise
                // nextLong supplies the value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$date(null);
                }
            } else if (name.equals("publicIp")) {
                // publicIp takes either a string or null; the null token is skipped before the
                // field is cleared.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$publicIp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$publicIp(null);
                }
            } else if (name.equals("signalTechnology")) {
                // signalTechnology handles null the same way as the other nullable strings.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$signalTechnology((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$signalTechnology(null);
                }
            } else if (name.equals("isSucceeded")) {
                // isSucceeded is read with nextBoolean, and null is refused.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSucceeded' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$isSucceeded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("host")) {
                // host takes either a string or a skipped null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$host((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) obj).realmSet$host(null);
                }
            } else {
                // Keys this class does not know are skipped, so extra JSON properties neither fail
                // nor get stored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been read before a missing uuid is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm is given the unmanaged object and returns the managed one. Any duplicate-key
        // handling is left to that call.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context is set with acceptDefaultValue false and
     * no excluded fields, so construction leaves the row untouched, and it is cleared right after
     * so the thread's next construction starts empty.
     */
    private static com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FtpTestTable.class), false, Collections.<String> emptyList());
        com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy proxyObject = new com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Decides between returning the object as is, reusing a cached result, updating an existing
     * row or copying into a new one. An object already managed by a Realm on the same thread and
     * path comes back unchanged. With update set, the uuid decides whether a row exists; without a
     * match the work falls through to copy.
     */
    public static FtpTestTable copyOrUpdate(Realm realm, FtpTestTableColumnInfo columnInfo, FtpTestTable object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are rejected before anything is written, even
                // if they belong to a Realm with the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this Realm, so
                // nothing is copied and the cache is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one copy operation, so a
        // source seen twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FtpTestTable) cachedRealmObject;
        }

        FtpTestTable realmObject = null;
        boolean canUpdate = update;
        // Looks up an existing row by the source's uuid, with null matching the null-key row, the
        // same way the JSON importer does.
        if (canUpdate) {
            Table table = realm.getTable(FtpTestTable.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            String value = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy();
                    // The cache entry is made before update runs, so the source maps to the
                    // managed object even though its fields are written afterwards.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this key exists, so a new one is created through copy even though
                // update was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row holding all ten values from the source in one createNewObject call,
     * including uuid as the key. A source already in the cache is returned as cached, so no second
     * row is made.
     */
    public static FtpTestTable copy(Realm realm, FtpTestTableColumnInfo columnInfo, FtpTestTable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FtpTestTable) cachedRealmObject;
        }

        // The builder is sized from maxColumnIndex and carries the caller's import flags. Values
        // are placed by resolved column index, so the order of the add calls does not matter.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FtpTestTable.class), columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.uuidColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$uuid());
        builder.addString(columnInfo.measurementIdColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$measurementId());
        builder.addFloat(columnInfo.pingColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$ping());
        builder.addInteger(columnInfo.downloadSpeedColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$downloadSpeed());
        builder.addInteger(columnInfo.uploadSpeedColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$uploadSpeed());
        // date is passed as a Long and may be null; the column is nullable.
        builder.addInteger(columnInfo.dateColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$date());
        builder.addString(columnInfo.publicIpColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$publicIp());
        builder.addString(columnInfo.signalTechnologyColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$signalTechnology());
        builder.addBoolean(columnInfo.isSucceededColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$isSucceeded());
        builder.addString(columnInfo.hostColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$host());

        // Create the underlying object and cache its proxy.
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, which binds the proxy while leaving the
        // row as the builder wrote it.
        io.realm.com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result lets later references to the same source object within this operation
        // reuse this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object through native table calls without creating a proxy, returning the row
     * index. An object already managed by this Realm path only returns its current index. An
     * existing uuid is not reused; it goes to throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, FtpTestTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only the path is compared here; unlike copyOrUpdate, there is no thread check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(FtpTestTable.class);
        long tableNativePtr = table.getNativePtr();
        FtpTestTableColumnInfo columnInfo = (FtpTestTableColumnInfo) realm.getSchema().getColumnInfo(FtpTestTable.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created with the key already set, so the other columns are written
        // afterwards by row index.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // This branch is the only difference from insertOrUpdate, which writes into the row it
            // found.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached as soon as its row exists, before any other column is written.
        cache.put(object, rowIndex);
        // Null values for nullable columns are skipped rather than written as null, leaving those
        // columns as the new row was created.
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$measurementId();
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, realmGet$measurementId, false);
        }
        float realmGet$ping = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$ping();
        // Primitive fields have no null case and are always written.
        Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumnIndex, rowIndex, realmGet$ping, false);
        long realmGet$downloadSpeed = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$downloadSpeed();
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadSpeedColumnIndex, rowIndex, realmGet$downloadSpeed, false);
        long realmGet$uploadSpeed = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$uploadSpeed();
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadSpeedColumnIndex, rowIndex, realmGet$uploadSpeed, false);
        Long realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, realmGet$date, false);
        }
        String realmGet$publicIp = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$publicIp();
        if (realmGet$publicIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIpColumnIndex, rowIndex, realmGet$publicIp, false);
        }
        String realmGet$signalTechnology = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$signalTechnology();
        if (realmGet$signalTechnology != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, realmGet$signalTechnology, false);
        }
        boolean realmGet$isSucceeded = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$isSucceeded();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceededColumnIndex, rowIndex, realmGet$isSucceeded, false);
        String realmGet$host = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostColumnIndex, rowIndex, realmGet$host, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, pointer and column info are fetched once for the whole iterator.
     * An object already in the cache is skipped, so the same instance appearing twice is written
     * once and is not reported as a duplicate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FtpTestTable.class);
        long tableNativePtr = table.getNativePtr();
        FtpTestTableColumnInfo columnInfo = (FtpTestTableColumnInfo) realm.getSchema().getColumnInfo(FtpTestTable.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        FtpTestTable object = null;
        while (objects.hasNext()) {
            object = (FtpTestTable) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // Managed objects from this Realm path are cached with their current row index
                    // and not written again.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Rows are created per object. A key matching a row already in the table,
                // including one inserted earlier in this loop by a different object, goes to
                // throwDuplicatePrimaryKeyException.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, realmGet$measurementId, false);
                }
                float realmGet$ping = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$ping();
                Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumnIndex, rowIndex, realmGet$ping, false);
                long realmGet$downloadSpeed = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$downloadSpeed();
                Table.nativeSetLong(tableNativePtr, columnInfo.downloadSpeedColumnIndex, rowIndex, realmGet$downloadSpeed, false);
                long realmGet$uploadSpeed = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$uploadSpeed();
                Table.nativeSetLong(tableNativePtr, columnInfo.uploadSpeedColumnIndex, rowIndex, realmGet$uploadSpeed, false);
                Long realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, realmGet$date, false);
                }
                String realmGet$publicIp = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$publicIp();
                if (realmGet$publicIp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicIpColumnIndex, rowIndex, realmGet$publicIp, false);
                }
                String realmGet$signalTechnology = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$signalTechnology();
                if (realmGet$signalTechnology != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, realmGet$signalTechnology, false);
                }
                boolean realmGet$isSucceeded = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$isSucceeded();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceededColumnIndex, rowIndex, realmGet$isSucceeded, false);
                String realmGet$host = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$host();
                if (realmGet$host != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostColumnIndex, rowIndex, realmGet$host, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same uuid is reused and overwritten. Every column is
     * written, and a null nullable field is written as an explicit null. For example, an object
     * with uuid "a" and host null turns an existing row "a" with host "x" into host null.
     */
    public static long insertOrUpdate(Realm realm, FtpTestTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(FtpTestTable.class);
        long tableNativePtr = table.getNativePtr();
        FtpTestTableColumnInfo columnInfo = (FtpTestTableColumnInfo) realm.getSchema().getColumnInfo(FtpTestTable.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row has the key; otherwise the found index is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$measurementId();
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, realmGet$measurementId, false);
        } else {
            // Unlike insert, null is written explicitly, because a reused row may still hold an
            // older value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, false);
        }
        float realmGet$ping = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$ping();
        Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumnIndex, rowIndex, realmGet$ping, false);
        long realmGet$downloadSpeed = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$downloadSpeed();
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadSpeedColumnIndex, rowIndex, realmGet$downloadSpeed, false);
        long realmGet$uploadSpeed = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$uploadSpeed();
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadSpeedColumnIndex, rowIndex, realmGet$uploadSpeed, false);
        // date gets the same treatment as the strings: a value is stored, and null clears the
        // column.
        Long realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, false);
        }
        String realmGet$publicIp = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$publicIp();
        if (realmGet$publicIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIpColumnIndex, rowIndex, realmGet$publicIp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicIpColumnIndex, rowIndex, false);
        }
        String realmGet$signalTechnology = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$signalTechnology();
        if (realmGet$signalTechnology != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, realmGet$signalTechnology, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, false);
        }
        boolean realmGet$isSucceeded = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$isSucceeded();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceededColumnIndex, rowIndex, realmGet$isSucceeded, false);
        String realmGet$host = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostColumnIndex, rowIndex, realmGet$host, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Objects already in the cache are skipped, and each remaining
     * object creates a row or overwrites the one with its key. Two different objects with the same
     * uuid both write to one row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FtpTestTable.class);
        long tableNativePtr = table.getNativePtr();
        FtpTestTableColumnInfo columnInfo = (FtpTestTableColumnInfo) realm.getSchema().getColumnInfo(FtpTestTable.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        FtpTestTable object = null;
        while (objects.hasNext()) {
            object = (FtpTestTable) objects.next();
            // The cache lookup keeps one instance appearing twice in the iterator from being
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Missing keys create rows, and found keys are overwritten in place with no
                // duplicate check.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, realmGet$measurementId, false);
                } else {
                    // An explicit null clears whatever the reused row held before.
                    Table.nativeSetNull(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, false);
                }
                float realmGet$ping = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$ping();
                Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumnIndex, rowIndex, realmGet$ping, false);
                long realmGet$downloadSpeed = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$downloadSpeed();
                Table.nativeSetLong(tableNativePtr, columnInfo.downloadSpeedColumnIndex, rowIndex, realmGet$downloadSpeed, false);
                long realmGet$uploadSpeed = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$uploadSpeed();
                Table.nativeSetLong(tableNativePtr, columnInfo.uploadSpeedColumnIndex, rowIndex, realmGet$uploadSpeed, false);
                Long realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, false);
                }
                String realmGet$publicIp = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$publicIp();
                if (realmGet$publicIp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicIpColumnIndex, rowIndex, realmGet$publicIp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publicIpColumnIndex, rowIndex, false);
                }
                String realmGet$signalTechnology = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$signalTechnology();
                if (realmGet$signalTechnology != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, realmGet$signalTechnology, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, false);
                }
                boolean realmGet$isSucceeded = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$isSucceeded();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceededColumnIndex, rowIndex, realmGet$isSucceeded, false);
                String realmGet$host = ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) object).realmGet$host();
                if (realmGet$host != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostColumnIndex, rowIndex, realmGet$host, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hostColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain FtpTestTable. Null is returned when the depth limit
     * is exceeded or the input is null. For example, with maxDepth 0, a call at depth 0 returns a
     * copy and a call at depth 1 returns null.
     */
    public static FtpTestTable createDetachedCopy(FtpTestTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per source, together with the smallest depth at which
        // it was seen.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FtpTestTable unmanagedObject;
        if (cachedObject == null) {
            // Deep copy of RealmModel not seen before.
            unmanagedObject = new FtpTestTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object unless it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source already copied at the same or a lower depth is returned without copying
                // its fields again.
                return (com.evberel.data.model.realDatabase.testTypes.FtpTestTable) cachedObject.object;
            }
            // Seen before, but only deeper: the same instance is refilled and its recorded depth
            // lowered. For example, a first visit at depth 2 then a visit at depth 1 sets minDepth
            // to 1 and copies the fields again.
            unmanagedObject = (com.evberel.data.model.realDatabase.testTypes.FtpTestTable) cachedObject.object;
            // Reset min depth.
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain model instance, so setting uuid here does not reach the
        // proxy's throwing setter. Each getter on the managed source checks that its Realm is
        // still valid.
        unmanagedObject.realmSet$uuid(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$uuid());
        unmanagedObject.realmSet$measurementId(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$measurementId());
        unmanagedObject.realmSet$ping(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$ping());
        unmanagedObject.realmSet$downloadSpeed(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$downloadSpeed());
        unmanagedObject.realmSet$uploadSpeed(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$uploadSpeed());
        unmanagedObject.realmSet$date(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$date());
        unmanagedObject.realmSet$publicIp(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$publicIp());
        unmanagedObject.realmSet$signalTechnology(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$signalTechnology());
        unmanagedObject.realmSet$isSucceeded(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$isSucceeded());
        unmanagedObject.realmSet$host(((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) realmObject).realmGet$host());
        return unmanagedObject;
    }

    /**
     * Writes all ten values from newObject into the existing row through updateExistingObject, and
     * returns the realmObject passed in. Every column is overwritten, so a null string in
     * newObject clears the stored value rather than keeping it.
     */
    static FtpTestTable update(Realm realm, FtpTestTableColumnInfo columnInfo, FtpTestTable realmObject, FtpTestTable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FtpTestTable.class), columnInfo.maxColumnIndex, flags);
        // uuid is written too. Coming from copyOrUpdate, it is the same key that located this row.
        builder.addString(columnInfo.uuidColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$uuid());
        builder.addString(columnInfo.measurementIdColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$measurementId());
        builder.addFloat(columnInfo.pingColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$ping());
        builder.addInteger(columnInfo.downloadSpeedColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$downloadSpeed());
        builder.addInteger(columnInfo.uploadSpeedColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$uploadSpeed());
        builder.addInteger(columnInfo.dateColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$date());
        builder.addString(columnInfo.publicIpColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$publicIp());
        builder.addString(columnInfo.signalTechnologyColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$signalTechnology());
        builder.addBoolean(columnInfo.isSucceededColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$isSucceeded());
        builder.addString(columnInfo.hostColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface) newObject).realmGet$host());
        // The builder applies the values to the row matching the key it was given, rather than
        // creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Formats every field as {name:value} inside "FtpTestTable = proxy[...]". Null strings and a
     * null date print as "null". For a proxy whose Realm is no longer valid, it returns "Invalid
     * object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: FtpTestTable =
        // proxy[{uuid:a},{measurementId:null},{ping:1.5},{downloadSpeed:10},{uploadSpeed:2},{date:null},{publicIp:null},{signalTechnology:null},{isSucceeded:true},{host:null}].
        StringBuilder stringBuilder = new StringBuilder("FtpTestTable = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementId:");
        stringBuilder.append(realmGet$measurementId() != null ? realmGet$measurementId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ping:");
        stringBuilder.append(realmGet$ping());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadSpeed:");
        stringBuilder.append(realmGet$downloadSpeed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadSpeed:");
        stringBuilder.append(realmGet$uploadSpeed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicIp:");
        stringBuilder.append(realmGet$publicIp() != null ? realmGet$publicIp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signalTechnology:");
        stringBuilder.append(realmGet$signalTechnology() != null ? realmGet$signalTechnology() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSucceeded:");
        stringBuilder.append(realmGet$isSucceeded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{host:");
        stringBuilder.append(realmGet$host() != null ? realmGet$host() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static methods, which use it to compare Realm paths and
     * read row indexes.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equality is by row identity, not by field values: same Realm path, same table name and same
     * row index. Two proxies with identical field values on different rows are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain FtpTestTable never equals a proxy, even one
        // with the same values.
        if (o == null || o.getClass() != com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy.class) return false;

        com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy aFtpTestTable = (com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFtpTestTable.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFtpTestTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Two proxies bound to the same row of the same table and
        // file are equal even if created separately.
        if (proxyState.getRow$realm().getIndex() != aFtpTestTable.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values equals compares, so equal proxies get equal hashes. The value
     * depends on the row index, so an entry in a hash-based collection depends on that index
     * staying the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds in each part as result = 31 * result + part. A null path or table
        // name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the index with itself shifted right by 32 folds the high half into the low half
        // before the int cast. For example, rowIndex 5 contributes 5, and rowIndex 2^32
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
