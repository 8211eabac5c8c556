/*
 * Maps the SpeedTestTable model onto a Realm table keyed by the nullable, indexed string column
 * uuid, alongside string, float, long, nullable long and boolean columns. Objects enter the
 * database by three routes: copyOrUpdate finds a row by uuid and either rewrites it through
 * updateExistingObject or builds a new one in copy; insert and insertOrUpdate write field values
 * straight into the native table by pointer; and two JSON readers fill fields from a JSONObject or
 * a streamed JsonReader. A proxy takes its Realm, row and column indexes from the thread-local
 * BaseRealm.objectContext, so each constructor call in this class is preceded by setting that
 * context and followed by clearing it. Once built, the proxy's getters and setters read and write
 * the row through the indexes cached in SpeedTestTableColumnInfo, and createDetachedCopy copies
 * the values back into a plain SpeedTestTable. Equality and hashing rest on Realm path, table name
 * and row index rather than on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed counterpart of SpeedTestTable: it overrides the model's realmGet$ and realmSet$
 * accessors so that values live in a database row held by proxyState rather than in Java fields,
 * and its static methods do the copying, inserting and JSON import for this model.
 */
public class com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy extends SpeedTestTable
    implements RealmObjectProxy, com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface {

    /**
     * Caches the native column index of each SpeedTestTable property, looked up by name once from
     * the schema, so that accessors and insert paths address columns by number without repeating
     * name lookups.
     */
    static final class SpeedTestTableColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; copyOrUpdate, the JSON import and all four insert methods
         * search this column to decide whether a row already exists.
         */
        long uuidColumnIndex;
        long measurementIdColumnIndex;
        long pingColumnIndex;
        long downloadSpeedColumnIndex;
        long uploadSpeedColumnIndex;
        /**
         * Nullable integer column, read back as a boxed Long so that a null cell can be told apart
         * from zero.
         */
        long dateColumnIndex;
        long publicIpColumnIndex;
        long serverUrlColumnIndex;
        long signalTechnologyColumnIndex;
        long isSucceededColumnIndex;
        /**
         * Highest column index in the table schema, handed to each OsObjectBuilder created in copy
         * and updateExistingObject.
         */
        long maxColumnIndex;

        /**
         * Resolves the columns of the "SpeedTestTable" object schema; addColumnDetails pairs the
         * Java field name with the column name, which are the same here, and returns the index
         * stored in the matching field.
         */
        SpeedTestTableColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed to the superclass matches the ten addColumnDetails calls below and the
            // ten persisted properties declared in createExpectedObjectSchemaInfo; adding a column
            // means changing all three.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SpeedTestTable");
            this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.measurementIdColumnIndex = addColumnDetails("measurementId", "measurementId", objectSchemaInfo);
            this.pingColumnIndex = addColumnDetails("ping", "ping", objectSchemaInfo);
            this.downloadSpeedColumnIndex = addColumnDetails("downloadSpeed", "downloadSpeed", objectSchemaInfo);
            this.uploadSpeedColumnIndex = addColumnDetails("uploadSpeed", "uploadSpeed", objectSchemaInfo);
            this.dateColumnIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.publicIpColumnIndex = addColumnDetails("publicIp", "publicIp", objectSchemaInfo);
            this.serverUrlColumnIndex = addColumnDetails("serverUrl", "serverUrl", objectSchemaInfo);
            this.signalTechnologyColumnIndex = addColumnDetails("signalTechnology", "signalTechnology", objectSchemaInfo);
            this.isSucceededColumnIndex = addColumnDetails("isSucceeded", "isSucceeded", objectSchemaInfo);
            // Read only after all columns are registered.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all eleven index fields from src to dst so an existing ColumnInfo object can be
         * refreshed in place; both arguments must be SpeedTestTableColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SpeedTestTableColumnInfo srcInfo = (SpeedTestTableColumnInfo) src;
            final SpeedTestTableColumnInfo dstInfo = (SpeedTestTableColumnInfo) dst;
            dstInfo.uuidColumnIndex = srcInfo.uuidColumnIndex;
            dstInfo.measurementIdColumnIndex = srcInfo.measurementIdColumnIndex;
            dstInfo.pingColumnIndex = srcInfo.pingColumnIndex;
            dstInfo.downloadSpeedColumnIndex = srcInfo.downloadSpeedColumnIndex;
            dstInfo.uploadSpeedColumnIndex = srcInfo.uploadSpeedColumnIndex;
            dstInfo.dateColumnIndex = srcInfo.dateColumnIndex;
            dstInfo.publicIpColumnIndex = srcInfo.publicIpColumnIndex;
            dstInfo.serverUrlColumnIndex = srcInfo.serverUrlColumnIndex;
            dstInfo.signalTechnologyColumnIndex = srcInfo.signalTechnologyColumnIndex;
            dstInfo.isSucceededColumnIndex = srcInfo.isSucceededColumnIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; it describes
     * the column layout this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread-local object context in realm$injectObjectContext; every accessor relies
     * on it being non-null.
     */
    private SpeedTestTableColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method uses the null check to avoid
     * binding the proxy twice.
     */
    private ProxyState<SpeedTestTable> proxyState;

    /**
     * Assumes proxyState was already created by realm$injectObjectContext from a prepared object
     * context; marking construction finished switches the setters from their construction branch
     * to their validated write branch.
     */
    com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Rewrites the row that copyOrUpdate already bound to realmObject with all ten field values of
     * newObject, uuid included, through one builder; realmObject itself is not modified here and
     * is returned as the managed handle to the updated row.
     */
    static SpeedTestTable updateExistingObject(Realm realm, SpeedTestTableColumnInfo columnInfo, SpeedTestTable realmObject, SpeedTestTable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SpeedTestTable.class);

        // Built on this class's table with the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // The builder method chosen for each value must match the column type declared in
        // createExpectedObjectSchemaInfo: strings for uuid and the text columns, a float for ping,
        // integers for the two speeds and date, a boolean for isSucceeded.
        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.measurementIdColumnIndex, newObject.realmGet$measurementId());
        builder.addFloat(columnInfo.pingColumnIndex, newObject.realmGet$ping());
        builder.addInteger(columnInfo.downloadSpeedColumnIndex, newObject.realmGet$downloadSpeed());
        builder.addInteger(columnInfo.uploadSpeedColumnIndex, newObject.realmGet$uploadSpeed());
        builder.addInteger(columnInfo.dateColumnIndex, newObject.realmGet$date());
        builder.addString(columnInfo.publicIpColumnIndex, newObject.realmGet$publicIp());
        builder.addString(columnInfo.serverUrlColumnIndex, newObject.realmGet$serverUrl());
        builder.addString(columnInfo.signalTechnologyColumnIndex, newObject.realmGet$signalTechnology());
        builder.addBoolean(columnInfo.isSucceededColumnIndex, newObject.realmGet$isSucceeded());

        // Applies the collected values to the existing row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Creates a new managed row for an object with no matching row: if this source object was
     * already copied during the same operation the cached proxy is returned, so one source object
     * never yields two rows; otherwise all ten fields go into a builder, the row is created and
     * wrapped in a proxy.
     */
    public static SpeedTestTable copy(Realm realm, SpeedTestTableColumnInfo columnInfo, SpeedTestTable newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SpeedTestTable) cachedRealmObject;
        }

        Table table = realm.getTable(SpeedTestTable.class);
        // Same value collection as updateExistingObject, but it ends in createNewObject instead.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.measurementIdColumnIndex, newObject.realmGet$measurementId());
        builder.addFloat(columnInfo.pingColumnIndex, newObject.realmGet$ping());
        builder.addInteger(columnInfo.downloadSpeedColumnIndex, newObject.realmGet$downloadSpeed());
        builder.addInteger(columnInfo.uploadSpeedColumnIndex, newObject.realmGet$uploadSpeed());
        builder.addInteger(columnInfo.dateColumnIndex, newObject.realmGet$date());
        builder.addString(columnInfo.publicIpColumnIndex, newObject.realmGet$publicIp());
        builder.addString(columnInfo.serverUrlColumnIndex, newObject.realmGet$serverUrl());
        builder.addString(columnInfo.signalTechnologyColumnIndex, newObject.realmGet$signalTechnology());
        builder.addBoolean(columnInfo.isSucceededColumnIndex, newObject.realmGet$isSucceeded());

        // createNewObject inserts the row; newProxyInstance then binds a fresh proxy to it through
        // the object context.
        com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recorded under the source object so that later encounters of the same object in this
        // copy return this proxy instead of creating a second row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Entry point for copying a SpeedTestTable into realm: objects already managed by the same
     * Realm file are returned unchanged, objects from another thread are rejected, and otherwise
     * the uuid decides between updating an existing row, only when update is true, and creating a
     * new one.
     */
    public static SpeedTestTable copyOrUpdate(Realm realm, SpeedTestTableColumnInfo columnInfo, SpeedTestTable object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy with a Realm attached counts as managed; a plain SpeedTestTable or a proxy
        // whose state has no Realm skips these checks and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread, so copying one across threads fails
                // here with IllegalArgumentException before any row is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same database file means the object already lives here, so it is returned as is
                // without copying or updating; a managed object from a different file falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front but only used when an existing row is found and a proxy has to be bound
        // to it.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache spans one copy operation; a hit means this object was already handled and its
        // proxy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SpeedTestTable) cachedRealmObject;
        }

        com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy realmObject = null;
        // Starts from the caller's update flag and is cleared below when no row carries the
        // object's uuid, turning the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SpeedTestTable.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            // Read through the proxy interface so the same call works whether object is a plain
            // model or a proxy from another Realm.
            String value = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            // uuid is not a required column, so null is a legal key value and must be found with
            // findFirstNull; for example uuid "a1" is searched with findFirstString, while a null
            // uuid matches a row whose key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context must hold the found row while the proxy is constructed, because the
                // proxy pulls its state from it; the finally block clears it even if construction
                // throws, so a later proxy on this thread cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy();
                    // Cached before the fields are rewritten so that a repeat of this object
                    // during the same operation resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this uuid, so the object is created fresh by copy below even though
                // update was requested.
                canUpdate = false;
            }
        }

        // When canUpdate is still true, realmObject is the proxy bound above; otherwise it is
        // still null and copy creates the row instead.
        if (canUpdate) {
            return updateExistingObject(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the column index cache for this model from the Realm's schema.
     */
    public static SpeedTestTableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SpeedTestTableColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object back into a plain SpeedTestTable, returning null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache maps each source to its copy and the
     * shallowest depth it was reached at: a repeat at the same or greater depth reuses the copy
     * untouched, while a repeat at a shallower depth refills the same copy and lowers minDepth,
     * e.g. first seen at depth 2 and later at depth 1 gives minDepth 1.
     */
    public static SpeedTestTable createDetachedCopy(SpeedTestTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache entry means this source was already detached during the same call, possibly at
        // another depth.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SpeedTestTable unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SpeedTestTable();
            // Registered before the fields are copied, recording the current depth as the minimum
            // seen so far.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, so the copy made earlier is returned
            // without refilling it.
            if (currentDepth >= cachedObject.minDepth) {
                return (SpeedTestTable) cachedObject.object;
            }
            unmanagedObject = (SpeedTestTable) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each value is read through the source's getters, which on a managed proxy read the row,
        // and written through the plain object's setters.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$measurementId(realmObject.realmGet$measurementId());
        unmanagedObject.realmSet$ping(realmObject.realmGet$ping());
        unmanagedObject.realmSet$downloadSpeed(realmObject.realmGet$downloadSpeed());
        unmanagedObject.realmSet$uploadSpeed(realmObject.realmGet$uploadSpeed());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$publicIp(realmObject.realmGet$publicIp());
        unmanagedObject.realmSet$serverUrl(realmObject.realmGet$serverUrl());
        unmanagedObject.realmSet$signalTechnology(realmObject.realmGet$signalTechnology());
        unmanagedObject.realmSet$isSucceeded(realmObject.realmGet$isSucceeded());
        return unmanagedObject;
    }

    /**
     * Declares the expected layout: class name "SpeedTestTable" with ten persisted properties.
     * uuid is the indexed primary key and may be null; ping, downloadSpeed, uploadSpeed and
     * isSucceeded are required, which is why the JSON readers reject null for exactly those four;
     * the remaining strings and date are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SpeedTestTable", 10, 0);
        // The flags are booleans, so "!Property.REQUIRED" simply passes false; for uuid that makes
        // the key column nullable.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("measurementId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("ping", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("downloadSpeed", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("uploadSpeed", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("publicIp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("serverUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("signalTechnology", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isSucceeded", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Writes the values of a JSONObject into a managed SpeedTestTable. With update true, an
     * existing row with the same uuid is reused; otherwise a new object is created with the JSON
     * uuid as its primary key. Only keys present in the JSON are written, so absent fields keep
     * the row's existing values on update or whatever the new object received on creation.
     */
    public static SpeedTestTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when the object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        SpeedTestTable obj = null;
        if (update) {
            // Looks up the row by primary key before deciding whether to create anything.
            Table table = realm.getTable(SpeedTestTable.class);
            SpeedTestTableColumnInfo columnInfo = (SpeedTestTableColumnInfo) realm.getSchema().getColumnInfo(SpeedTestTable.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so a JSON
            // object without "uuid" is matched against a row whose key is null here; only if no
            // such row exists does it reach the missing-key exception below.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // As in copyOrUpdate, the context holds the found row only while the proxy is
                // built and is cleared in finally.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SpeedTestTable.class), false, Collections.<String> emptyList());
                    obj = new com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; has() is checked first because a missing
        // key cannot create an object, while an explicit null creates one with a null key.
        if (obj == null) {
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy) realm.createObjectInternal(SpeedTestTable.class, null, true, excludeFields);
                } else {
                    // The JSON uuid becomes the new row's primary key at creation time, since
                    // realmSet$uuid refuses to change it afterwards.
                    obj = (com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy) realm.createObjectInternal(SpeedTestTable.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // Thrown only for a missing "uuid" key; a "uuid": null entry is accepted.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        // Nullable string: a JSON null clears the column, a string replaces it, and an absent key
        // leaves it alone.
        if (json.has("measurementId")) {
            if (json.isNull("measurementId")) {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$measurementId((String) json.getString("measurementId"));
            }
        }
        // ping is required, so a JSON null throws instead of being stored; numbers are read as
        // double and narrowed to float, so a value like 12.3456789 is kept only to float
        // precision.
        if (json.has("ping")) {
            if (json.isNull("ping")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ping' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$ping((float) json.getDouble("ping"));
            }
        }
        // Required integer column; a JSON null throws, since the primitive long field cannot hold
        // it.
        if (json.has("downloadSpeed")) {
            if (json.isNull("downloadSpeed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadSpeed' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$downloadSpeed((long) json.getLong("downloadSpeed"));
            }
        }
        // Same rule as downloadSpeed for the upload column.
        if (json.has("uploadSpeed")) {
            if (json.isNull("uploadSpeed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uploadSpeed' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$uploadSpeed((long) json.getLong("uploadSpeed"));
            }
        }
        // date accepts null, unlike the two speed columns, because its field is a boxed Long.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("publicIp")) {
            if (json.isNull("publicIp")) {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$publicIp(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$publicIp((String) json.getString("publicIp"));
            }
        }
        if (json.has("serverUrl")) {
            if (json.isNull("serverUrl")) {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$serverUrl(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$serverUrl((String) json.getString("serverUrl"));
            }
        }
        if (json.has("signalTechnology")) {
            if (json.isNull("signalTechnology")) {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$signalTechnology(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$signalTechnology((String) json.getString("signalTechnology"));
            }
        }
        // Required boolean; null is rejected like the other primitive fields.
        if (json.has("isSucceeded")) {
            if (json.isNull("isSucceeded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSucceeded' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$isSucceeded((boolean) json.getBoolean("isSucceeded"));
            }
        }
        // The returned object is managed, whether it was found by uuid or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain SpeedTestTable and then copies it into
     * realm with copyToRealm, so unlike the JSONObject path it never updates an existing row. The
     * annotation reflects that android.util.JsonReader exists from API level 11 on.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SpeedTestTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the setters below only fill Java fields and nothing touches
        // the database until the final copy.
        SpeedTestTable obj = new SpeedTestTable();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched one at a time in stream order; if a key repeats, the later value
            // overwrites the earlier one.
            if (name.equals("uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    // A null token must still be consumed with skipValue before moving on to the
                    // next name.
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$uuid(null);
                }
                // Set for a null uuid too; only the absence of the key is an error.
                foundPrimaryKey = true;
            } else if (name.equals("measurementId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$measurementId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
                }
            } else if (name.equals("ping")) {
                // The null is consumed before throwing; the partly filled object is dropped and
                // nothing has been written to realm at this point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ping' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$ping((float) reader.nextDouble());
                }
            } else if (name.equals("downloadSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadSpeed' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$downloadSpeed((long) reader.nextLong());
                }
            } else if (name.equals("uploadSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uploadSpeed' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$uploadSpeed((long) reader.nextLong());
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$date(null);
                }
            } else if (name.equals("publicIp")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$publicIp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$publicIp(null);
                }
            } else if (name.equals("serverUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$serverUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$serverUrl(null);
                }
            } else if (name.equals("signalTechnology")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$signalTechnology((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$signalTechnology(null);
                }
            } else if (name.equals("isSucceeded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSucceeded' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) obj).realmSet$isSucceeded((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys and their values, including nested objects or arrays, are skipped
                // so the reader stays aligned with the stream.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace so a caller reading a surrounding structure can
        // continue with the next element.
        reader.endObject();
        // Checked after the whole object is read, since "uuid" may appear at any position.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm makes the managed copy from the filled plain object and returns it.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the layout built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Inserts one object by writing directly to the native table and returns its row index. An
     * object already managed by this same Realm file is not written again; its current row index
     * is returned. A uuid that already exists, null included, goes to the duplicate primary key
     * exception instead of overwriting the row.
     */
    public static long insert(Realm realm, SpeedTestTable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SpeedTestTable.class);
        // The native pointer is fetched once and reused for every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        SpeedTestTableColumnInfo columnInfo = (SpeedTestTableColumnInfo) realm.getSchema().getColumnInfo(SpeedTestTable.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String realmGet$uuid = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // Same null-versus-string key lookup as in copyOrUpdate, done with the static native
        // finders on the raw pointer.
        if (realmGet$uuid == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$uuid);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key set; the other columns are filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$uuid);
        } else {
            // The duplicate-key path hands the uuid to Table.throwDuplicatePrimaryKeyException
            // instead of reusing the found row.
            Table.throwDuplicatePrimaryKeyException(realmGet$uuid);
        }
        // Recorded before the field writes so the caller can map this object to its row index.
        cache.put(object, rowIndex);
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$measurementId();
        // Null values are skipped rather than written: the row was just created, so there is no
        // old value to clear.
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, realmGet$measurementId, false);
        }
        // The four required primitive columns are written unconditionally, since their fields
        // cannot be null.
        Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$ping(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadSpeedColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$downloadSpeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadSpeedColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$uploadSpeed(), false);
        // date comes back boxed; only a non-null value is unboxed with longValue and stored.
        Number realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, realmGet$date.longValue(), false);
        }
        String realmGet$publicIp = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$publicIp();
        if (realmGet$publicIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIpColumnIndex, rowIndex, realmGet$publicIp, false);
        }
        String realmGet$serverUrl = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$serverUrl();
        if (realmGet$serverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverUrlColumnIndex, rowIndex, realmGet$serverUrl, false);
        }
        String realmGet$signalTechnology = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$signalTechnology();
        if (realmGet$signalTechnology != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, realmGet$signalTechnology, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceededColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$isSucceeded(), false);
        // The caller receives the index of the row just created.
        return rowIndex;
    }

    /**
     * Like insert, but a row that already carries the same uuid is reused and overwritten rather
     * than rejected, and every nullable column is written even when null. For example, if the
     * stored row has publicIp "x" and the object's publicIp is null, the column is set to null
     * instead of keeping "x".
     */
    public static long insertOrUpdate(Realm realm, SpeedTestTable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SpeedTestTable.class);
        long tableNativePtr = table.getNativePtr();
        SpeedTestTableColumnInfo columnInfo = (SpeedTestTableColumnInfo) realm.getSchema().getColumnInfo(SpeedTestTable.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String realmGet$uuid = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (realmGet$uuid == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$uuid);
        }
        // Only when no row matches is a new one created; otherwise rowIndex already points at the
        // row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$uuid);
        }
        cache.put(object, rowIndex);
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$measurementId();
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, realmGet$measurementId, false);
        } else {
            // Explicit null is needed here because a reused row may still hold an earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$ping(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadSpeedColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$downloadSpeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadSpeedColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$uploadSpeed(), false);
        Number realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, realmGet$date.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, false);
        }
        String realmGet$publicIp = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$publicIp();
        if (realmGet$publicIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIpColumnIndex, rowIndex, realmGet$publicIp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicIpColumnIndex, rowIndex, false);
        }
        String realmGet$serverUrl = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$serverUrl();
        if (realmGet$serverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverUrlColumnIndex, rowIndex, realmGet$serverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverUrlColumnIndex, rowIndex, false);
        }
        String realmGet$signalTechnology = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$signalTechnology();
        if (realmGet$signalTechnology != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, realmGet$signalTechnology, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceededColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$isSucceeded(), false);
        return rowIndex;
    }

    /**
     * Binds a new proxy to row: the context is filled with the schema's column info,
     * acceptDefaultValue false and no excluded fields, the proxy is constructed so it picks these
     * up, and the context is cleared again for the next object on this thread.
     */
    private static com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With acceptDefaultValue false, any setter called while the proxy is still under
        // construction returns without writing, so the row's stored values stay as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SpeedTestTable.class), false, Collections.<String> emptyList());
        com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy obj = new com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm file path, same table name
     * and same row index. The class test is exact, so a plain SpeedTestTable is never equal to a
     * proxy, even with identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy.class) {
            return false;
        }
        com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy other = (com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxy) o;
        final String path = this.proxyState.getRealm$realm().getPath();
        final String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null path against a non-null
        // one does not.
        if ((path != null) ? (!path.equals(otherPath)) : (otherPath != null)) {
            return false;
        }
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if ((tableName != null) ? (!tableName.equals(otherTableName)) : (otherTableName != null)) {
            return false;
        }
        final long index = this.proxyState.getRow$realm().getIndex();
        final long otherIndex = other.proxyState.getRow$realm().getIndex();
        return index == otherIndex;
    }

    /**
     * Mixes the same three parts that equals compares, so equal proxies share a hash. For a null
     * path, a null table name and row index 5 the result is 31*(31*(31*17+0)+0)+5 = 506452.
     */
    @Override
    public int hashCode() {
        int hashCode = 17;
        String path = this.proxyState.getRealm$realm().getPath();
        int hashCode2;
        if (path != null) {
            hashCode2 = path.hashCode();
        } else {
            hashCode2 = 0;
        }
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        int hashCode3;
        if (tableName != null) {
            hashCode3 = tableName.hashCode();
        } else {
            hashCode3 = 0;
        }
        final long index = this.proxyState.getRow$realm().getIndex();
        // index ^ (index >>> 32) folds the high 32 bits into the low ones before the int cast, the
        // same folding Long.hashCode uses.
        return 31 * (31 * (31 * hashCode + hashCode2) + hashCode3) + (int)(index ^ index >>> 32);
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in the thread-local object context. The early return makes repeat calls harmless: once
     * proxyState exists, the first binding is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info, as the context
        // setups in this class do.
        this.columnInfo = (SpeedTestTableColumnInfo) objectContext.getColumnInfo();
        (this.proxyState = new ProxyState<SpeedTestTable>(this)).setRealm$realm(objectContext.getRealm());
        // Row, default-value flag and excluded-field list come from the same context, so they
        // describe the row the creator set up.
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * date is nullable, so the cell is checked with isNull first; otherwise getLong's result is
     * boxed into the returned Long.
     */
    @Override
    public Long realmGet$date() {
        // Every getter except realmGet$proxyState validates the Realm instance before touching the
        // row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.dateColumnIndex);
    }

    /**
     * Required column: read straight as a primitive with no null check.
     */
    @Override
    public long realmGet$downloadSpeed() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.downloadSpeedColumnIndex);
    }

    @Override
    public boolean realmGet$isSucceeded() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isSucceededColumnIndex);
    }

    /**
     * Nullable string column read directly, with no separate isNull test.
     */
    @Override
    public String realmGet$measurementId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.measurementIdColumnIndex);
    }

    @Override
    public float realmGet$ping() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getFloat(this.columnInfo.pingColumnIndex);
    }

    /**
     * Exposes the binding so that copyOrUpdate, insert and insertOrUpdate can tell which Realm and
     * row an object belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$publicIp() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.publicIpColumnIndex);
    }

    @Override
    public String realmGet$serverUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.serverUrlColumnIndex);
    }

    @Override
    public String realmGet$signalTechnology() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.signalTechnologyColumnIndex);
    }

    @Override
    public long realmGet$uploadSpeed() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.uploadSpeedColumnIndex);
    }

    @Override
    public String realmGet$uuid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.uuidColumnIndex);
    }

    /**
     * Setters have two modes. While proxyState reports construction in progress, the write is
     * dropped unless acceptDefaultValue is set, and when allowed goes through the table with the
     * final flag true; after construction the Realm is validated and the row is written directly.
     * A null Long sets the cell to null in either mode.
     */
    @Override
    public void realmSet$date(Long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.dateColumnIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setLong(this.columnInfo.dateColumnIndex, row$realm.getIndex(), (long) value, true);
            return;
        }
        // Outside construction, validation comes first, so an invalid Realm stops the write before
        // the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.dateColumnIndex);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.dateColumnIndex, (long) value);
    }

    /**
     * Same two-mode write as realmSet$date, but the column is required, so there is no null
     * branch.
     */
    @Override
    public void realmSet$downloadSpeed(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setLong(this.columnInfo.downloadSpeedColumnIndex, row$realm.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.downloadSpeedColumnIndex, value);
    }

    /**
     * Two-mode write of the required boolean column; the primitive argument has no null case.
     */
    @Override
    public void realmSet$isSucceeded(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setBoolean(this.columnInfo.isSucceededColumnIndex, row$realm.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isSucceededColumnIndex, value);
    }

    /**
     * Nullable string: null becomes setNull and any other value setString, in both the
     * construction branch and the normal branch.
     */
    @Override
    public void realmSet$measurementId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.measurementIdColumnIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.measurementIdColumnIndex, row$realm.getIndex(), (String) value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.measurementIdColumnIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.measurementIdColumnIndex, (String) value);
    }

    /**
     * Required float; same pattern as the other primitive setters.
     */
    @Override
    public void realmSet$ping(float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setFloat(this.columnInfo.pingColumnIndex, row$realm.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setFloat(this.columnInfo.pingColumnIndex, value);
    }

    /**
     * Same nullable-string pattern as realmSet$measurementId, for the publicIp column.
     */
    @Override
    public void realmSet$publicIp(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.publicIpColumnIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.publicIpColumnIndex, row$realm.getIndex(), (String) value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.publicIpColumnIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.publicIpColumnIndex, (String) value);
    }

    /**
     * Same nullable-string pattern as realmSet$measurementId, for the serverUrl column.
     */
    @Override
    public void realmSet$serverUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.serverUrlColumnIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.serverUrlColumnIndex, row$realm.getIndex(), (String) value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.serverUrlColumnIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.serverUrlColumnIndex, (String) value);
    }

    /**
     * Same nullable-string pattern as realmSet$measurementId, for the signalTechnology column.
     */
    @Override
    public void realmSet$signalTechnology(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.signalTechnologyColumnIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.signalTechnologyColumnIndex, row$realm.getIndex(), (String) value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.signalTechnologyColumnIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.signalTechnologyColumnIndex, (String) value);
    }

    /**
     * Same as realmSet$downloadSpeed, for the upload column.
     */
    @Override
    public void realmSet$uploadSpeed(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setLong(this.columnInfo.uploadSpeedColumnIndex, row$realm.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.uploadSpeedColumnIndex, value);
    }

    /**
     * The primary key cannot change once the row exists: during construction the call is ignored,
     * and afterwards it validates the Realm and throws RealmException for any value, even the
     * current one. A different uuid therefore needs a new object through copyOrUpdate or one of
     * the insert paths.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Builds a one-line description of the stored values, or "Invalid object" when
     * RealmObject.isValid says the proxy can no longer be read. A proxy with uuid "a1", ping 1.5
     * and all else empty or zero prints as SpeedTestTable =
     * proxy[{uuid:a1},{measurementId:null},{ping:1.5},{downloadSpeed:0},{uploadSpeed:0},{date:null},{publicIp:null},{serverUrl:null},{signalTechnology:null},{isSucceeded:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("SpeedTestTable = proxy[");
        sb.append("{uuid:");
        // The getter is called twice, once for the null test and once for the value; a null prints
        // as the text "null".
        sb.append((realmGet$uuid() != null)
            ? realmGet$uuid()
            : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{measurementId:");
        sb.append((realmGet$measurementId() != null)
            ? realmGet$measurementId()
            : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{ping:");
        sb.append(realmGet$ping());
        sb.append("}");
        sb.append(",");
        sb.append("{downloadSpeed:");
        sb.append(realmGet$downloadSpeed());
        sb.append("}");
        sb.append(",");
        sb.append("{uploadSpeed:");
        sb.append(realmGet$uploadSpeed());
        sb.append("}");
        sb.append(",");
        sb.append("{date:");
        sb.append((realmGet$date() != null)
            ? realmGet$date()
            : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{publicIp:");
        sb.append((realmGet$publicIp() != null)
            ? realmGet$publicIp()
            : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{serverUrl:");
        sb.append((realmGet$serverUrl() != null)
            ? realmGet$serverUrl()
            : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{signalTechnology:");
        sb.append((realmGet$signalTechnology() != null)
            ? realmGet$signalTechnology()
            : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isSucceeded:");
        sb.append(realmGet$isSucceeded());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Bulk form of insert: the table, pointer and column info are looked up once for the whole
     * iterator. Objects already in cache are skipped, managed objects from the same Realm file are
     * only recorded, and the rest get new rows; a uuid already present in the table goes to the
     * duplicate primary key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(SpeedTestTable.class);
        final long nativePtr = table.getNativePtr();
        final SpeedTestTableColumnInfo columnInfo = (SpeedTestTableColumnInfo) realm.getSchema().getColumnInfo(SpeedTestTable.class);
        final long pkColumnIndex = columnInfo.uuidColumnIndex;
        while (objects.hasNext()) {
            // Every element must be a SpeedTestTable, or this cast throws ClassCastException.
            final RealmModel object = (SpeedTestTable) objects.next();
            // Skipping cached objects means the same instance listed twice is handled once instead
            // of meeting its own row in the duplicate key check.
            if (cache.containsKey(object)) {
                continue;
            }
            // Already managed by this file: its row index is recorded and nothing is written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
            }
            else {
                final String realmGet$uuid = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (realmGet$uuid == null) {
                    rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
                }
                else {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$uuid);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$uuid);
                }
                else {
                    // Two different objects with the same uuid in one batch also end here, because
                    // the first one's row is found when the second is looked up.
                    Table.throwDuplicatePrimaryKeyException(realmGet$uuid);
                }
                cache.put(object, rowIndex);
                final String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(nativePtr, columnInfo.measurementIdColumnIndex, rowIndex, realmGet$measurementId, false);
                }
                Table.nativeSetFloat(nativePtr, columnInfo.pingColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$ping(), false);
                Table.nativeSetLong(nativePtr, columnInfo.downloadSpeedColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$downloadSpeed(), false);
                Table.nativeSetLong(nativePtr, columnInfo.uploadSpeedColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$uploadSpeed(), false);
                final Number realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.dateColumnIndex, rowIndex, realmGet$date.longValue(), false);
                }
                final String realmGet$publicIp = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$publicIp();
                if (realmGet$publicIp != null) {
                    Table.nativeSetString(nativePtr, columnInfo.publicIpColumnIndex, rowIndex, realmGet$publicIp, false);
                }
                final String realmGet$serverUrl = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$serverUrl();
                if (realmGet$serverUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.serverUrlColumnIndex, rowIndex, realmGet$serverUrl, false);
                }
                final String realmGet$signalTechnology = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$signalTechnology();
                if (realmGet$signalTechnology != null) {
                    Table.nativeSetString(nativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, realmGet$signalTechnology, false);
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.isSucceededColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$isSucceeded(), false);
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate: same skipping and recording as the bulk insert, but matching
     * rows are overwritten and nullable columns are set to null when the object holds null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(SpeedTestTable.class);
        final long nativePtr = table.getNativePtr();
        final SpeedTestTableColumnInfo columnInfo = (SpeedTestTableColumnInfo) realm.getSchema().getColumnInfo(SpeedTestTable.class);
        final long pkColumnIndex = columnInfo.uuidColumnIndex;
        while (objects.hasNext()) {
            final RealmModel object = (SpeedTestTable) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
            }
            else {
                final String realmGet$uuid = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (realmGet$uuid == null) {
                    rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
                }
                else {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$uuid);
                }
                // Reuse the row that already carries this uuid, else create one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$uuid);
                }
                cache.put(object, rowIndex);
                final String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(nativePtr, columnInfo.measurementIdColumnIndex, rowIndex, realmGet$measurementId, false);
                }
                else {
                    // Clears any earlier value left in a reused row.
                    Table.nativeSetNull(nativePtr, columnInfo.measurementIdColumnIndex, rowIndex, false);
                }
                Table.nativeSetFloat(nativePtr, columnInfo.pingColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$ping(), false);
                Table.nativeSetLong(nativePtr, columnInfo.downloadSpeedColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$downloadSpeed(), false);
                Table.nativeSetLong(nativePtr, columnInfo.uploadSpeedColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$uploadSpeed(), false);
                final Number realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.dateColumnIndex, rowIndex, realmGet$date.longValue(), false);
                }
                else {
                    Table.nativeSetNull(nativePtr, columnInfo.dateColumnIndex, rowIndex, false);
                }
                final String realmGet$publicIp = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$publicIp();
                if (realmGet$publicIp != null) {
                    Table.nativeSetString(nativePtr, columnInfo.publicIpColumnIndex, rowIndex, realmGet$publicIp, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, columnInfo.publicIpColumnIndex, rowIndex, false);
                }
                final String realmGet$serverUrl = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$serverUrl();
                if (realmGet$serverUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.serverUrlColumnIndex, rowIndex, realmGet$serverUrl, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, columnInfo.serverUrlColumnIndex, rowIndex, false);
                }
                final String realmGet$signalTechnology = ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$signalTechnology();
                if (realmGet$signalTechnology != null) {
                    Table.nativeSetString(nativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, realmGet$signalTechnology, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, columnInfo.signalTechnologyColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.isSucceededColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface) object).realmGet$isSucceeded(), false);
            }
        }
    }

    /**
     * Model name reported for this class; it matches the name used for schema lookups above.
     */
    public static String getSimpleClassName() {
        return "SpeedTestTable";
    }

    /**
     * Holds the internal table name as a constant; it matches the name passed to
     * getObjectSchemaInfo and to the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SpeedTestTable";
    }
}
