/*
 * Maps GameTestTable objects onto rows of a Realm table with ten persisted columns: a nullable
 * string primary key uuid, eight nullable strings and one nullable date. A managed instance holds
 * a ProxyState that binds it to one row, and its realmGet$/realmSet$ accessors read and write that
 * row through the column indexes kept in GameTestTableColumnInfo. The static methods create or
 * update rows from a JSONObject, a streaming JsonReader, an unmanaged object (copy, copyOrUpdate,
 * update) or a batch of objects (insert, insertOrUpdate), and createDetachedCopy turns a managed
 * row back into a plain object. Each proxy is built by filling the thread-local
 * BaseRealm.objectContext, running the constructor and then clearing the context, so that set,
 * construct, clear order has to be kept.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.testTypes.GameTestTable;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of the model whose accessors read and write the bound row. Equality and hashing
 * come from realm path, table name and row index, not from field values.
 */
public class com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy extends GameTestTable
    implements RealmObjectProxy, com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface {

    /**
     * Caches the column index of each GameTestTable property for one schema, so accessors and bulk
     * writers address cells by number instead of looking up a name on every call.
     */
    static final class GameTestTableColumnInfo extends ColumnInfo {
        long uuidIndex;
        long measurementIdIndex;
        long hostIndex;
        long jitterIndex;
        long downloadIndex;
        long uploadIndex;
        long dateIndex;
        long jsonStringIndex;
        long latencyIndex;
        long testModeIndex;
        /**
         * Read from the object schema's getMaxColumnIndex, not counted from the ten
         * addColumnDetails calls; copy and update hand it to each OsObjectBuilder together with
         * the table.
         */
        long lastColumnIndex;

        /**
         * Looks up each of the ten properties by name in the "GameTestTable" object schema. The
         * internal name and the Java name are the same for every column, which is why each name
         * appears twice.
         */
        GameTestTableColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 equals the number of addColumnDetails calls below, one per persisted
            // property, so adding a persisted field means changing both.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GameTestTable");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.measurementIdIndex = addColumnDetails("measurementId", "measurementId", objectSchemaInfo);
            this.hostIndex = addColumnDetails("host", "host", objectSchemaInfo);
            this.jitterIndex = addColumnDetails("jitter", "jitter", objectSchemaInfo);
            this.downloadIndex = addColumnDetails("download", "download", objectSchemaInfo);
            this.uploadIndex = addColumnDetails("upload", "upload", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.jsonStringIndex = addColumnDetails("jsonString", "jsonString", objectSchemaInfo);
            this.latencyIndex = addColumnDetails("latency", "latency", objectSchemaInfo);
            this.testModeIndex = addColumnDetails("testMode", "testMode", objectSchemaInfo);
            this.lastColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo newInfo) {
            final GameTestTableColumnInfo src = (GameTestTableColumnInfo) other;
            final GameTestTableColumnInfo dst = (GameTestTableColumnInfo) newInfo;
            dst.uuidIndex = src.uuidIndex;
            dst.measurementIdIndex = src.measurementIdIndex;
            dst.hostIndex = src.hostIndex;
            dst.jitterIndex = src.jitterIndex;
            dst.downloadIndex = src.downloadIndex;
            dst.uploadIndex = src.uploadIndex;
            dst.dateIndex = src.dateIndex;
            dst.jsonStringIndex = src.jsonStringIndex;
            dst.latencyIndex = src.latencyIndex;
            dst.testModeIndex = src.testModeIndex;
            dst.lastColumnIndex = src.lastColumnIndex;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local object context. Every accessor
     * reads through it, so injection must happen before any accessor is called.
     */
    private GameTestTableColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, the accept-default-value flag and the excluded fields for
     * this proxy. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<GameTestTable> proxyState;

    /**
     * Package-private, and every construction in this class happens between objectContext.set and
     * objectContext.clear. Marking construction finished moves every setter from its
     * under-construction branch to the normal write path.
     */
    com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and flags stored in BaseRealm.objectContext.
     * The early return when proxyState is already set makes later calls no-ops, so the first
     * context seen is the one kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this must run on the thread that filled it with
        // objectContext.set, and before objectContext.clear empties it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GameTestTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GameTestTable>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads uuid straight from the bound row. Nothing is cached on the proxy, so each call sees
     * the row's current value.
     */
    public String realmGet$uuid() {
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * Setter for the primary key. During construction any value is dropped. After construction
     * every call ends in a RealmException, even one that passes the current value, so a uuid can
     * only be fixed when the row is created.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().c();
        // Primary Key
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    public String realmGet$measurementId() {
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.measurementIdIndex);
    }

    /**
     * Writes measurementId along one of two paths chosen by isUnderConstruction. While the proxy
     * is being built, the value counts as a default and goes directly through the table;
     * afterwards it goes through the row's setters.
     */
    public void realmSet$measurementId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every objectContext.set call in this class passes false for this flag. Values
            // assigned during construction are then discarded, and the row's stored data stays as
            // it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is already bound through the context at this point, so even a proxy still
            // under construction can address its cell.
            Row row = proxyState.getRow$realm();
            // A null clears the cell instead of storing a string. The trailing true on the table
            // call marks the write as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.measurementIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.measurementIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().c();
            // After construction a null is stored as a null cell, which the nullable column
            // allows.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.measurementIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.measurementIdIndex, value);
        }
    }

    /**
     * Reads host from the bound row on every call.
     */
    public String realmGet$host() {
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hostIndex);
    }

    /**
     * Same two-path scheme as realmSet$measurementId, applied to the host column.
     */
    public void realmSet$host(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hostIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hostIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().c();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hostIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.hostIndex, value);
        }
    }

    /**
     * Reads jitter from the bound row on every call.
     */
    public String realmGet$jitter() {
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jitterIndex);
    }

    /**
     * Same two-path scheme as realmSet$measurementId, applied to the jitter column.
     */
    public void realmSet$jitter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jitterIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.jitterIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().c();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.jitterIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.jitterIndex, value);
        }
    }

    /**
     * Reads download from the bound row on every call.
     */
    public String realmGet$download() {
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadIndex);
    }

    /**
     * Same two-path scheme as realmSet$measurementId, applied to the download column.
     */
    public void realmSet$download(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.downloadIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().c();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.downloadIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.downloadIndex, value);
        }
    }

    /**
     * Reads upload from the bound row on every call.
     */
    public String realmGet$upload() {
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uploadIndex);
    }

    /**
     * Same two-path scheme as realmSet$measurementId, applied to the upload column.
     */
    public void realmSet$upload(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uploadIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uploadIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().c();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uploadIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.uploadIndex, value);
        }
    }

    /**
     * Checks isNull before getDate, so a missing date comes back as null instead of being read as
     * a timestamp.
     */
    public Date realmGet$date() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    /**
     * Same two-path scheme as the string setters, except that non-null values go through setDate
     * on the date column.
     */
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().c();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
        }
    }

    /**
     * Reads jsonString from the bound row on every call.
     */
    public String realmGet$jsonString() {
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jsonStringIndex);
    }

    /**
     * Same two-path scheme as realmSet$measurementId, applied to the jsonString column.
     */
    public void realmSet$jsonString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jsonStringIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.jsonStringIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().c();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.jsonStringIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.jsonStringIndex, value);
        }
    }

    /**
     * Reads latency from the bound row on every call.
     */
    public String realmGet$latency() {
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latencyIndex);
    }

    /**
     * Same two-path scheme as realmSet$measurementId, applied to the latency column.
     */
    public void realmSet$latency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latencyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.latencyIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().c();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latencyIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.latencyIndex, value);
        }
    }

    /**
     * Reads testMode from the bound row on every call.
     */
    public String realmGet$testMode() {
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.testModeIndex);
    }

    /**
     * Same two-path scheme as realmSet$measurementId, applied to the testMode column.
     */
    public void realmSet$testMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.testModeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.testModeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().c();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.testModeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.testModeIndex, value);
        }
    }

    /**
     * Returns the schema built once at class load. Every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column info for the schema passed in. Each call resolves all ten indexes
     * again.
     */
    public static GameTestTableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GameTestTableColumnInfo(schemaInfo);
    }

    /**
     * Returns "GameTestTable", the same name used for the object schema and the column lookups in
     * this class.
     */
    public static String getSimpleClassName() {
        return "GameTestTable";
    }

    /**
     * Holds the same "GameTestTable" name as a constant. It has to stay equal to the name used in
     * createExpectedObjectSchemaInfo and the column info constructor, or lookups would point at a
     * different schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GameTestTable";
    }

    /**
     * Declares the persisted layout. The builder takes the class name, ten persisted properties
     * and no computed ones. Each addPersistedProperty call lists the name, the type and then the
     * primary-key, indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GameTestTable", 10, 0);
        // uuid is the primary key and is indexed but not required, so a null primary key is
        // allowed. The lookups elsewhere handle that case with findFirstNull.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        // Every other property is neither primary, indexed nor required, so each of them may hold
        // null.
        builder.addPersistedProperty("measurementId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("host", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jitter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("download", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("upload", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("jsonString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("latency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("testMode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update set, an existing row
     * whose uuid matches is reused; otherwise a new row is created with the JSON uuid. After that,
     * each JSON key that is present overwrites its field, and absent keys leave the field as it
     * was.
     */
    public static GameTestTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed on to object creation, so no field is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        GameTestTable obj = null;
        if (update) {
            Table table = realm.a(GameTestTable.class);
            // The primary key column index comes from the realm's column info for this class, not
            // from a column info the caller supplies.
            long pkColumnIndex = ((GameTestTableColumnInfo) realm.getSchema().a(GameTestTable.class)).uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. With
            // update set, a JSON object without a uuid key therefore looks for a row whose uuid is
            // null, and the has("uuid") check further down only throws if no such row exists.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // NO_MATCH means no row carries this key. obj then stays null and a new object is
            // created below.
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context. It is filled just before
                // the constructor runs and cleared in finally, so it is left empty even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().a(GameTestTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no existing row matched.
        if (obj == null) {
            // The key must be present here. An explicit null creates an object whose uuid is null,
            // and a missing key throws.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (io.realm.com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy) realm.a(GameTestTable.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy) realm.a(GameTestTable.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        // These setters run on the managed object, so each write goes to its row. Example:
        // {"uuid":"a","host":null} sets host to null and leaves measurementId untouched.
        if (json.has("measurementId")) {
            if (json.isNull("measurementId")) {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$measurementId((String) json.getString("measurementId"));
            }
        }
        if (json.has("host")) {
            if (json.isNull("host")) {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$host(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$host((String) json.getString("host"));
            }
        }
        if (json.has("jitter")) {
            if (json.isNull("jitter")) {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$jitter(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$jitter((String) json.getString("jitter"));
            }
        }
        if (json.has("download")) {
            if (json.isNull("download")) {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$download(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$download((String) json.getString("download"));
            }
        }
        if (json.has("upload")) {
            if (json.isNull("upload")) {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$upload(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$upload((String) json.getString("upload"));
            }
        }
        // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number read
        // with getLong and taken as milliseconds since the epoch. For example, {"date":1500}
        // stores new Date(1500).
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$date(null);
            } else {
                // json.get returns the raw value, and its type chooses between the string parser
                // and the numeric path.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("jsonString")) {
            if (json.isNull("jsonString")) {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$jsonString(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$jsonString((String) json.getString("jsonString"));
            }
        }
        if (json.has("latency")) {
            if (json.isNull("latency")) {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$latency(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$latency((String) json.getString("latency"));
            }
        }
        if (json.has("testMode")) {
            if (json.isNull("testMode")) {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$testMode(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$testMode((String) json.getString("testMode"));
            }
        }
        // The returned object is the realm-managed one, not a plain copy of the JSON.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a fresh unmanaged GameTestTable and hands it to
     * realm.copyToRealm. No lookup by uuid happens here. The reader must be positioned at the
     * start of an object.
     */
    @TargetApi(11)
    public static GameTestTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether a uuid name was seen at all, because an explicit null uuid still counts
        // as present.
        boolean jsonHasPrimaryKey = false;
        // Built in memory only. Nothing touches the realm until the reader has consumed the whole
        // object.
        GameTestTable obj = new GameTestTable();
        reader.beginObject();
        // Names may come in any order. Every branch must consume exactly one value, through
        // skipValue or a next* call, to keep the reader in step with the stream.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek lets a JSON null be consumed with skipValue and stored as null, because
                // nextString does not accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$uuid(null);
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                }
                // Set after either branch, so {"uuid":null} passes the later presence check.
                jsonHasPrimaryKey = true;
            } else if (name.equals("measurementId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$measurementId((String) reader.nextString());
                }
            } else if (name.equals("host")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$host(null);
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$host((String) reader.nextString());
                }
            } else if (name.equals("jitter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$jitter(null);
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$jitter((String) reader.nextString());
                }
            } else if (name.equals("download")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$download(null);
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$download((String) reader.nextString());
                }
            } else if (name.equals("upload")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$upload(null);
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$upload((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                // A date can be given in three forms: null, a number taken as epoch milliseconds,
                // or a string parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timetamp = reader.nextLong();
                    // Only values from 0 up are stored. A negative number such as -5 is consumed
                    // from the stream but leaves date unset.
                    if (timetamp > -1) {
                        ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$date(new Date(timetamp));
                    }
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("jsonString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$jsonString(null);
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$jsonString((String) reader.nextString());
                }
            } else if (name.equals("latency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$latency(null);
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$latency((String) reader.nextString());
                }
            } else if (name.equals("testMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$testMode(null);
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) obj).realmSet$testMode((String) reader.nextString());
                }
            } else {
                // The value under an unknown name is skipped, so extra JSON properties are ignored
                // rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing uuid is reported after the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm turns the unmanaged object into a row and returns its managed counterpart.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The row, the schema's column info and an empty
     * exclusion list are placed in the thread-local context, where the constructor picks them up.
     */
    private static com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Bind the row to a fresh proxy through the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().a(GameTestTable.class), false, Collections.<String>emptyList());
        com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy proxyObject = new com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy();
        // Clearing leaves the thread-local context empty for the next proxy built on this thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the managed counterpart of object. An object already managed by a realm at the same
     * path comes back as is, and one already handled in this operation comes from cache. Otherwise
     * update decides between overwriting the row with the same uuid and creating a new row through
     * copy.
     */
    public static GameTestTable copyOrUpdate(Realm realm, GameTestTableColumnInfo columnInfo, GameTestTable object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already be bound to a realm. A plain GameTestTable goes straight to the
        // cache check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A proxy that has no realm is treated like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // When this comparison between the two realms fails, an IllegalArgumentException
                // stops the copy before any row is touched.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this realm, so no copy is
                // made. An object from a realm at another path falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during one operation, so an object
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GameTestTable) cachedRealmObject;
        }

        GameTestTable realmObject = null;
        // Starts as the caller's update flag. It drops to false when no row with this uuid exists,
        // which turns the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(GameTestTable.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$uuid();
            // A null uuid is looked up with findFirstNull, which matches a row whose primary key
            // cell is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy();
                    // Caching before update runs lets any later reference to the same source
                    // object reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Example: with update true and uuid "x" already stored, update overwrites that row. With
        // update true and an unknown uuid, or with update false, copy creates a new row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all ten values of newObject and returns a proxy for it. A source
     * already present in cache returns the earlier proxy without writing anything.
     */
    public static GameTestTable copy(Realm realm, GameTestTableColumnInfo columnInfo, GameTestTable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GameTestTable) cachedRealmObject;
        }

        com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface realmObjectSource = (com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) newObject;

        Table table = realm.a(GameTestTable.class);
        // Values are gathered in the builder and written in one createNewObject call. The uuid is
        // supplied among them for the primary key column.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.lastColumnIndex, flags);
        // Values are read through the source's accessor interface, so the source may be a plain
        // object or a proxy.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.measurementIdIndex, realmObjectSource.realmGet$measurementId());
        builder.addString(columnInfo.hostIndex, realmObjectSource.realmGet$host());
        builder.addString(columnInfo.jitterIndex, realmObjectSource.realmGet$jitter());
        builder.addString(columnInfo.downloadIndex, realmObjectSource.realmGet$download());
        builder.addString(columnInfo.uploadIndex, realmObjectSource.realmGet$upload());
        builder.addDate(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.jsonStringIndex, realmObjectSource.realmGet$jsonString());
        builder.addString(columnInfo.latencyIndex, realmObjectSource.realmGet$latency());
        builder.addString(columnInfo.testModeIndex, realmObjectSource.realmGet$testMode());

        // The new row is wrapped by newProxyInstance and recorded in cache, so later references to
        // newObject in the same operation map to it.
        com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Inserts one object without creating a proxy and returns its row index. An object already
     * managed by a realm at this path returns its own row index and nothing is written.
     */
    public static long insert(Realm realm, GameTestTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(GameTestTable.class);
        long tableNativePtr = table.getNativePtr();
        GameTestTableColumnInfo columnInfo = (GameTestTableColumnInfo) realm.getSchema().a(GameTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        // Searches for an existing row with the same uuid. A null uuid is matched through
        // nativeFindFirstNull.
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An unused key gets a new row created with that key set. A used key is passed to
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row index for each source object, so the caller can resolve it
        // later without another lookup.
        cache.put(object, rowIndex);
        // Only non-null values are written, because the row was just created and its other cells
        // keep their initial values. Example: an object with only host set fills the host cell and
        // leaves the other eight non-key cells untouched.
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$measurementId();
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
        }
        String realmGet$host = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostIndex, rowIndex, realmGet$host, false);
        }
        String realmGet$jitter = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$jitter();
        if (realmGet$jitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jitterIndex, rowIndex, realmGet$jitter, false);
        }
        String realmGet$download = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$download();
        if (realmGet$download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGet$download, false);
        }
        String realmGet$upload = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$upload();
        if (realmGet$upload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadIndex, rowIndex, realmGet$upload, false);
        }
        java.util.Date realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            // The date is stored as the millisecond value from Date.getTime. The trailing false
            // marks these as ordinary writes, not default values.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        String realmGet$jsonString = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$jsonString();
        if (realmGet$jsonString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, realmGet$jsonString, false);
        }
        String realmGet$latency = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$latency();
        if (realmGet$latency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latencyIndex, rowIndex, realmGet$latency, false);
        }
        String realmGet$testMode = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$testMode();
        if (realmGet$testMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testModeIndex, rowIndex, realmGet$testMode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once for
     * the whole iterator, and each uncached element then follows the same steps as the
     * single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(GameTestTable.class);
        long tableNativePtr = table.getNativePtr();
        GameTestTableColumnInfo columnInfo = (GameTestTableColumnInfo) realm.getSchema().a(GameTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        GameTestTable object = null;
        while (objects.hasNext()) {
            // Each element is cast to GameTestTable, so the iterator must yield only this model.
            object = (GameTestTable) objects.next();
            // Objects already in cache, whether added earlier in this batch or by the caller, are
            // skipped entirely, so a repeated element is inserted only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm at this path only has its row index recorded,
                    // and continue skips all writes for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in the single insert, an unused uuid gets a new row and a used one is passed
                // to throwDuplicatePrimaryKeyException.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, in the same order as the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
                }
                String realmGet$host = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$host();
                if (realmGet$host != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostIndex, rowIndex, realmGet$host, false);
                }
                String realmGet$jitter = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$jitter();
                if (realmGet$jitter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jitterIndex, rowIndex, realmGet$jitter, false);
                }
                String realmGet$download = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$download();
                if (realmGet$download != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGet$download, false);
                }
                String realmGet$upload = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$upload();
                if (realmGet$upload != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadIndex, rowIndex, realmGet$upload, false);
                }
                java.util.Date realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                }
                String realmGet$jsonString = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$jsonString();
                if (realmGet$jsonString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, realmGet$jsonString, false);
                }
                String realmGet$latency = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$latency();
                if (realmGet$latency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latencyIndex, rowIndex, realmGet$latency, false);
                }
                String realmGet$testMode = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$testMode();
                if (realmGet$testMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.testModeIndex, rowIndex, realmGet$testMode, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a uuid that already has a row reuses that row instead of being
     * rejected. Every column is then written, so the stored row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, GameTestTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(GameTestTable.class);
        long tableNativePtr = table.getNativePtr();
        GameTestTableColumnInfo columnInfo = (GameTestTableColumnInfo) realm.getSchema().a(GameTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate check here. A matching row index is kept and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null values are written with nativeSetNull because the row may already exist, and
        // skipping them would leave its old values in place. Example: a stored host of "a" and an
        // object host of null leave host null after this call.
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$measurementId();
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, false);
        }
        String realmGet$host = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostIndex, rowIndex, realmGet$host, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostIndex, rowIndex, false);
        }
        String realmGet$jitter = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$jitter();
        if (realmGet$jitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jitterIndex, rowIndex, realmGet$jitter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jitterIndex, rowIndex, false);
        }
        String realmGet$download = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$download();
        if (realmGet$download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGet$download, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadIndex, rowIndex, false);
        }
        String realmGet$upload = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$upload();
        if (realmGet$upload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadIndex, rowIndex, realmGet$upload, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadIndex, rowIndex, false);
        }
        java.util.Date realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            // The same null-clearing rule applies to the date, which is stored as milliseconds
            // when present.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String realmGet$jsonString = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$jsonString();
        if (realmGet$jsonString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, realmGet$jsonString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, false);
        }
        String realmGet$latency = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$latency();
        if (realmGet$latency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latencyIndex, rowIndex, realmGet$latency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latencyIndex, rowIndex, false);
        }
        String realmGet$testMode = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$testMode();
        if (realmGet$testMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testModeIndex, rowIndex, realmGet$testMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testModeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table, pointer and column info fetched once. Elements
     * already in cache are skipped, and managed objects of a realm at this path only have their
     * row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(GameTestTable.class);
        long tableNativePtr = table.getNativePtr();
        GameTestTableColumnInfo columnInfo = (GameTestTableColumnInfo) realm.getSchema().a(GameTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        GameTestTable object = null;
        while (objects.hasNext()) {
            object = (GameTestTable) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row and an existing key reuses one. Either way, all nine
                // non-key columns are written afterwards, nulls included.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the field writes, as in the single-object version.
                cache.put(object, rowIndex);
                String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, false);
                }
                String realmGet$host = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$host();
                if (realmGet$host != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostIndex, rowIndex, realmGet$host, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hostIndex, rowIndex, false);
                }
                String realmGet$jitter = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$jitter();
                if (realmGet$jitter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jitterIndex, rowIndex, realmGet$jitter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jitterIndex, rowIndex, false);
                }
                String realmGet$download = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$download();
                if (realmGet$download != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGet$download, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadIndex, rowIndex, false);
                }
                String realmGet$upload = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$upload();
                if (realmGet$upload != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadIndex, rowIndex, realmGet$upload, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uploadIndex, rowIndex, false);
                }
                java.util.Date realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                String realmGet$jsonString = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$jsonString();
                if (realmGet$jsonString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, realmGet$jsonString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, false);
                }
                String realmGet$latency = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$latency();
                if (realmGet$latency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latencyIndex, rowIndex, realmGet$latency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latencyIndex, rowIndex, false);
                }
                String realmGet$testMode = ((com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) object).realmGet$testMode();
                if (realmGet$testMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.testModeIndex, rowIndex, realmGet$testMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.testModeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged GameTestTable holding the values of realmObject, or returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed object to
     * its copy and to the shallowest depth at which that copy was filled.
     */
    public static GameTestTable createDetachedCopy(GameTestTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 makes a copy, while a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GameTestTable unmanagedObject;
        // On the first visit the copy is created and recorded at this depth before it is filled.
        if (cachedObject == null) {
            unmanagedObject = new GameTestTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at the same or a shallower depth, so the existing copy is
                // returned as is. Example: filled at depth 1 and now reached at depth 2, the
                // cached copy comes back.
                return (GameTestTable)cachedObject.object;
            }
            // Seen before but only at a deeper level. The same copy is refilled and its minDepth
            // lowered, for example from 2 to 1.
            unmanagedObject = (GameTestTable)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface unmanagedCopy = (com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) unmanagedObject;
        com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface realmSource = (com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) realmObject;
        // All ten values are read from the managed source and set on the unmanaged copy, uuid
        // included.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$measurementId(realmSource.realmGet$measurementId());
        unmanagedCopy.realmSet$host(realmSource.realmGet$host());
        unmanagedCopy.realmSet$jitter(realmSource.realmGet$jitter());
        unmanagedCopy.realmSet$download(realmSource.realmGet$download());
        unmanagedCopy.realmSet$upload(realmSource.realmGet$upload());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$jsonString(realmSource.realmGet$jsonString());
        unmanagedCopy.realmSet$latency(realmSource.realmGet$latency());
        unmanagedCopy.realmSet$testMode(realmSource.realmGet$testMode());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject. It returns realmObject,
     * the managed proxy, not the source, and does not consult the cache.
     */
    static GameTestTable update(Realm realm, GameTestTableColumnInfo columnInfo, GameTestTable realmObject, GameTestTable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface realmObjectTarget = (com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) realmObject;
        com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface realmObjectSource = (com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface) newObject;
        Table table = realm.a(GameTestTable.class);
        // As in copy, all values, uuid included, are gathered in an OsObjectBuilder and applied
        // together.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.lastColumnIndex, flags);
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.measurementIdIndex, realmObjectSource.realmGet$measurementId());
        builder.addString(columnInfo.hostIndex, realmObjectSource.realmGet$host());
        builder.addString(columnInfo.jitterIndex, realmObjectSource.realmGet$jitter());
        builder.addString(columnInfo.downloadIndex, realmObjectSource.realmGet$download());
        builder.addString(columnInfo.uploadIndex, realmObjectSource.realmGet$upload());
        builder.addDate(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.jsonStringIndex, realmObjectSource.realmGet$jsonString());
        builder.addString(columnInfo.latencyIndex, realmObjectSource.realmGet$latency());
        builder.addString(columnInfo.testModeIndex, realmObjectSource.realmGet$testMode());
        // Writes the gathered values into the existing row instead of creating one. When called
        // from copyOrUpdate, the uuid equals the row's key, because that row was found by it.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Produces a one-line view of every field. Example: "GameTestTable =
     * proxy[{uuid:a},{measurementId:null},...,{testMode:null}]", with null values printed as the
     * word null.
     */
    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is never read; the fixed text "Invalid object"
        // is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GameTestTable = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementId:");
        stringBuilder.append(realmGet$measurementId() != null ? realmGet$measurementId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{host:");
        stringBuilder.append(realmGet$host() != null ? realmGet$host() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jitter:");
        stringBuilder.append(realmGet$jitter() != null ? realmGet$jitter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{download:");
        stringBuilder.append(realmGet$download() != null ? realmGet$download() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upload:");
        stringBuilder.append(realmGet$upload() != null ? realmGet$upload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // A present date is appended through Date.toString.
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonString:");
        stringBuilder.append(realmGet$jsonString() != null ? realmGet$jsonString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latency:");
        stringBuilder.append(realmGet$latency() != null ? realmGet$latency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{testMode:");
        stringBuilder.append(realmGet$testMode() != null ? realmGet$testMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state. copyOrUpdate, insert and insertOrUpdate use it to find the realm
     * and row of an object that is already a proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not the field values: realm path, table name and row index.
     * Two proxies created separately for the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the parts with the usual 17 and 31 factors, and a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xor-ing its two halves. For example,
        // 4294967299 (2^32 + 3) gives 4294967298, which the cast cuts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly this class and point at the same realm path,
     * table name and row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses an exact class check, so a plain GameTestTable with the same values is never equal
        // to a proxy.
        if (com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy.class != o.getClass()) return false;

        com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy aGameTestTable = (com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGameTestTable.proxyState.getRealm$realm().getPath();
        // Compares paths null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGameTestTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aGameTestTable.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
