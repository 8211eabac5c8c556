/*
 * Maps the TestsTable model onto a Realm table row. A nested column-info class resolves the column
 * indexes for uuid, the two object links and jsonResult, and the instance accessors read and write
 * those columns through a shared ProxyState. Static helpers turn JSON objects, JSON streams and
 * unmanaged instances into managed rows, recursing into the TestTypeTable and MeasurementsTable
 * proxies for links. A cache map passed through every copy and insert makes sure each source
 * object is written only once. A proxy is bound to its row through BaseRealm.objectContext, which
 * callers set just before the constructor runs and clear right after, and uuid is the primary key
 * used for every update lookup.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.TestTypeTable;
import com.evberel.data.model.realDatabase.TestsTable;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one TestsTable row: getters check that the owning Realm is still valid and read
 * the row directly, while setters either apply default values during construction or write
 * straight to the row afterwards.
 */
@SuppressWarnings("all")
public class com_evberel_data_model_realDatabase_TestsTableRealmProxy extends TestsTable
        implements RealmObjectProxy, com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface {

    /**
     * Caches the column indexes of the TestsTable schema as found in the opened file, so accessors
     * never look a column up by name on each call.
     */
    static final class TestsTableColumnInfo extends ColumnInfo {
        long uuidIndex;
        long testTypeTableIndex;
        long measurementsTableIndex;
        long jsonResultIndex;
        /**
         * Highest column index of the table schema; copy and update pass it to OsObjectBuilder
         * along with the target table.
         */
        long maxColumnIndex;

        TestsTableColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below; each call maps the
            // Java field name to the internal column name, identical here, and returns that
            // column's index.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestsTable");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.testTypeTableIndex = addColumnDetails("testTypeTable", "testTypeTable", objectSchemaInfo);
            this.measurementsTableIndex = addColumnDetails("measurementsTable", "measurementsTable", objectSchemaInfo);
            this.jsonResultIndex = addColumnDetails("jsonResult", "jsonResult", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final TestsTableColumnInfo srcInfo = (TestsTableColumnInfo) src;
            final TestsTableColumnInfo dstInfo = (TestsTableColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.testTypeTableIndex = srcInfo.testTypeTableIndex;
            dstInfo.measurementsTableIndex = srcInfo.measurementsTableIndex;
            dstInfo.jsonResultIndex = srcInfo.jsonResultIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; describes the schema this proxy expects, with the same four
     * properties as the column info.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them, so that method must have run before any getter or setter is
     * called.
     */
    private TestsTableColumnInfo columnInfo;
    private ProxyState<TestsTable> proxyState;

    com_evberel_data_model_realDatabase_TestsTableRealmProxy() {
        // Ends the under-construction phase: from here on, setters take the managed branch, which
        // validates the Realm and writes to the row immediately.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a proxy that is already bound keeps its row and column
        // info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy; the values are only
        // present between those callers' set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TestsTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TestsTable>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide what the setters do while the object is
        // still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uuid() {
        // checkIfValid fails on a closed Realm or a wrong thread before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // The primary key value goes in when the row is created, so a default uuid assigned during
        // construction is dropped here.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key, it cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        // After construction, every call throws, even with the current value; the validity check
        // runs first, so a closed Realm reports that error instead.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public TestTypeTable realmGet$testTypeTable() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null rather than as a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.testTypeTableIndex)) {
            return null;
        }
        // Returns a managed proxy for the linked row; the false argument refuses default values,
        // and the empty list excludes no fields.
        return proxyState.getRealm$realm().get(TestTypeTable.class, proxyState.getRow$realm().getLink(columnInfo.testTypeTableIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$testTypeTable(TestTypeTable value) {
        // During construction a value comes from a field initializer. It is applied only when
        // defaults are accepted and the field is not excluded; createOrUpdateUsingJsonObject
        // excludes the links that the JSON supplies itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("testTypeTable")) {
                return;
            }
            // An unmanaged default object is first copied into the Realm, because a link can only
            // point at a managed row; the cast requires the owning instance to be a Realm.
            if (value != null && !RealmObject.isManaged((RealmModel) value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.testTypeTableIndex);
                return;
            }
            // checkValidObject rejects a value that is unmanaged or belongs to another Realm
            // before its row index is used.
            proxyState.checkValidObject(value);
            // The trailing true flags this write as a default value.
            row.getTable().setLink(columnInfo.testTypeTableIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction, writes need a valid Realm. Unlike the default path, an unmanaged
        // value is not copied in here, so checkValidObject rejects it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.testTypeTableIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Links this row to the target's row index, replacing any previous link.
        proxyState.getRow$realm().setLink(columnInfo.testTypeTableIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public MeasurementsTable realmGet$measurementsTable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.measurementsTableIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MeasurementsTable.class, proxyState.getRow$realm().getLink(columnInfo.measurementsTableIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two-phase rules as realmSet$testTypeTable, except that measurementsTable is
     * the field name checked against the exclude list during construction.
     */
    @Override
    public void realmSet$measurementsTable(MeasurementsTable value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("measurementsTable")) {
                return;
            }
            // Same copy-in step as for testTypeTable: a default link target must be managed before
            // its row index can be stored.
            if (value != null && !RealmObject.isManaged((RealmModel) value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.measurementsTableIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.measurementsTableIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.measurementsTableIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.measurementsTableIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$jsonResult() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.jsonResultIndex);
    }

    @Override
    public void realmSet$jsonResult(String value) {
        // jsonResult is nullable, so a null default clears the column instead of being skipped.
        // Plain fields have no exclude-list check, only the accept-defaults check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jsonResultIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.jsonResultIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null is stored as a real null in this optional string column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jsonResultIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jsonResultIndex, value);
    }

    /**
     * Declares four persisted properties in the order uuid, testTypeTable, measurementsTable,
     * jsonResult. uuid carries the primary-key, indexed and required flags; jsonResult carries
     * none of them and so may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 4 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TestsTable", 4, 0);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, true);
        // Link properties name their target class, TestTypeTable here and MeasurementsTable below.
        builder.addPersistedLinkProperty("testTypeTable", RealmFieldType.OBJECT, "TestTypeTable");
        builder.addPersistedLinkProperty("measurementsTable", RealmFieldType.OBJECT, "MeasurementsTable");
        builder.addPersistedProperty("jsonResult", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given schema, which must contain a TestsTable entry.
     */
    public static TestsTableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestsTableColumnInfo(schemaInfo);
    }

    /**
     * Same name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema name used throughout this
     * class.
     */
    public static String getSimpleClassName() {
        return "TestsTable";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TestsTable";
    }

    /**
     * Builds or updates a managed TestsTable from a JSONObject. With update true, an existing row
     * with the same uuid is reused; otherwise a new row is created with the uuid taken from the
     * JSON.
     */
    @SuppressWarnings("cast")
    public static TestsTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Links present in the JSON go on the exclude list, so a default link target is not copied
        // in during construction only to be overwritten below; the capacity of 2 covers both link
        // fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("testTypeTable")) {
            excludeFields.add("testTypeTable");
        }
        if (json.has("measurementsTable")) {
            excludeFields.add("measurementsTable");
        }
        TestsTable obj = null;
        if (update) {
            Table table = realm.getTable(TestsTable.class);
            TestsTableColumnInfo columnInfo = (TestsTableColumnInfo) realm.getSchema().getColumnInfo(TestsTable.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so a missing or null uuid skips
            // the lookup and falls through to the creation branch.
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just before construction and cleared in finally, so a failed
                // construction cannot leave the thread-local pointing at this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false: a proxy over an existing row accepts no default values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TestsTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evberel_data_model_realDatabase_TestsTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A JSON null uuid creates the row with a
        // null primary key, and a missing key throws; for example, {"jsonResult":"x"} yields
        // IllegalArgumentException.
        if (obj == null) {
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // true lets construction defaults apply, except for the excluded link fields.
                    obj = (io.realm.com_evberel_data_model_realDatabase_TestsTableRealmProxy) realm.createObjectInternal(TestsTable.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evberel_data_model_realDatabase_TestsTableRealmProxy) realm.createObjectInternal(TestsTable.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Only keys present in the JSON are written: an absent link keeps its current value on
        // update, while an explicit null clears it. Nested objects are created or updated
        // recursively with the same update flag.
        if (json.has("testTypeTable")) {
            if (json.isNull("testTypeTable")) {
                ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$testTypeTable(null);
            } else {
                TestTypeTable testTypeTableObj = com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("testTypeTable"), update);
                ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$testTypeTable(testTypeTableObj);
            }
        }
        if (json.has("measurementsTable")) {
            if (json.isNull("measurementsTable")) {
                ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$measurementsTable(null);
            } else {
                MeasurementsTable measurementsTableObj = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("measurementsTable"), update);
                ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$measurementsTable(measurementsTableObj);
            }
        }
        // Same rule for jsonResult: an absent key leaves the column alone, and an explicit null
        // clears it.
        if (json.has("jsonResult")) {
            if (json.isNull("jsonResult")) {
                ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$jsonResult(null);
            } else {
                ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$jsonResult((String) json.getString("jsonResult"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged TestsTable and then copies it in;
     * unlike the JSONObject path, there is no update mode.
     */
    @TargetApi(11)
    public static TestsTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on an unmanaged instance; nested link objects, however, are created
        // as managed objects while reading, before the final copyToRealm.
        TestsTable obj = new TestsTable();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek checks for a null token without consuming it; a null value is consumed with
                // skipValue.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$uuid(null);
                }
                // Counts as found even when the value is null; only a missing uuid key is rejected
                // after the whole object has been read.
                foundPrimaryKey = true;
            } else if (name.equals("testTypeTable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$testTypeTable(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader at the
                    // next name of this object.
                    TestTypeTable testTypeTableObj = com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$testTypeTable(testTypeTableObj);
                }
            } else if (name.equals("measurementsTable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$measurementsTable(null);
                } else {
                    MeasurementsTable measurementsTableObj = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$measurementsTable(measurementsTableObj);
                }
            } else if (name.equals("jsonResult")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$jsonResult((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) obj).realmSet$jsonResult(null);
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields do not abort the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the stream is fully consumed for this object even when
        // the key is missing.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm performs the actual write and returns the managed copy.
        return (TestsTable) realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy, setting the thread-local context just long enough for
     * the constructor to pick it up.
     */
    private static com_evberel_data_model_realDatabase_TestsTableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies wrapping an existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestsTable.class), false, Collections.<String>emptyList());
        io.realm.com_evberel_data_model_realDatabase_TestsTableRealmProxy obj = new io.realm.com_evberel_data_model_realDatabase_TestsTableRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for storing any TestsTable. An object already managed by this same file is
     * returned as is, an object seen earlier in this operation comes from the cache, and otherwise
     * update chooses between overwriting the row with a matching uuid and creating a new row.
     */
    public static TestsTable copyOrUpdate(Realm realm, TestsTableColumnInfo columnInfo, TestsTable object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
                // A managed object from a Realm on another thread is rejected before any of its
                // data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so the object is already stored and needs no
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so shared
        // or cyclic links resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TestsTable) cachedRealmObject;
        }

        TestsTable realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TestsTable.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            // Looks up the row whose uuid equals the source object's uuid.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this uuid: creates a new one even though update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evberel_data_model_realDatabase_TestsTableRealmProxy();
                    // Cached before update runs, so links that point back to this object reuse
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy inserts a new one, passing the original update
        // flag on to the linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's plain values, caches the resulting proxy, and only then
     * resolves the two links.
     */
    public static TestsTable copy(Realm realm, TestsTableColumnInfo columnInfo, TestsTable newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestsTable) cachedRealmObject;
        }

        com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface realmObjectSource = (com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) newObject;

        Table table = realm.getTable(TestsTable.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Plain fields are written first; links are set once the new object is cached.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        // jsonResult may be null here; uuid and jsonResult are the only columns set before the row
        // exists.
        builder.addString(columnInfo.jsonResultIndex, realmObjectSource.realmGet$jsonResult());

        // createNewObject inserts the row with the collected values, and newProxyInstance binds a
        // proxy to it.
        com_evberel_data_model_realDatabase_TestsTableRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are followed lets a linked object that refers back to this one
        // resolve to this copy instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // Each link is resolved through the cache first; only an uncached target goes through its
        // own proxy's copyOrUpdate, with the same update flag.
        TestTypeTable testTypeTableObj = realmObjectSource.realmGet$testTypeTable();
        if (testTypeTableObj == null) {
            realmObjectCopy.realmSet$testTypeTable(null);
        } else {
            TestTypeTable cachetestTypeTable = (TestTypeTable) cache.get(testTypeTableObj);
            if (cachetestTypeTable != null) {
                realmObjectCopy.realmSet$testTypeTable(cachetestTypeTable);
            } else {
                realmObjectCopy.realmSet$testTypeTable(com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.TestTypeTableColumnInfo) realm.getSchema().getColumnInfo(TestTypeTable.class), testTypeTableObj, update, cache, flags));
            }
        }

        // Same resolution for measurementsTable: a null source link stays null, a cached target is
        // reused, and anything else is copied or updated.
        MeasurementsTable measurementsTableObj = realmObjectSource.realmGet$measurementsTable();
        if (measurementsTableObj == null) {
            realmObjectCopy.realmSet$measurementsTable(null);
        } else {
            MeasurementsTable cachemeasurementsTable = (MeasurementsTable) cache.get(measurementsTableObj);
            if (cachemeasurementsTable != null) {
                realmObjectCopy.realmSet$measurementsTable(cachemeasurementsTable);
            } else {
                realmObjectCopy.realmSet$measurementsTable(com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.MeasurementsTableColumnInfo) realm.getSchema().getColumnInfo(MeasurementsTable.class), measurementsTableObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls, without creating proxies, and returns its row
     * index; the cache maps each written object to its row index, so shared link targets are
     * written only once.
     */
    public static long insert(Realm realm, TestsTable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The object is already stored in this file, so its row index is returned unchanged.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TestsTable.class);
        long tableNativePtr = table.getNativePtr();
        TestsTableColumnInfo columnInfo = (TestsTableColumnInfo) realm.getSchema().getColumnInfo(TestsTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // A null uuid skips the lookup, so it is never treated as a duplicate here.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // insert never overwrites: a matching uuid throws through
        // throwDuplicatePrimaryKeyException, so inserting two objects with uuid "a" fails on the
        // second one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are followed, so a link back to this object finds its row index
        // instead of inserting it again.
        cache.put(object, rowIndex);

        TestTypeTable testTypeTableObj = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$testTypeTable();
        // A null link is simply not written on the new row.
        if (testTypeTableObj != null) {
            Long cachetestTypeTable = cache.get(testTypeTableObj);
            if (cachetestTypeTable == null) {
                cachetestTypeTable = com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.insert(realm, testTypeTableObj, cache);
            }
            // The final false marks the link as an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.testTypeTableIndex, rowIndex, cachetestTypeTable, false);
        }

        MeasurementsTable measurementsTableObj = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$measurementsTable();
        if (measurementsTableObj != null) {
            Long cachemeasurementsTable = cache.get(measurementsTableObj);
            if (cachemeasurementsTable == null) {
                cachemeasurementsTable = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.insert(realm, measurementsTableObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.measurementsTableIndex, rowIndex, cachemeasurementsTable, false);
        }

        String realmGet$jsonResult = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$jsonResult();
        // A null jsonResult is not written at all; insert only sets the columns that have values.
        if (realmGet$jsonResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonResultIndex, rowIndex, realmGet$jsonResult, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, fetching the table, its native
     * pointer and the column info once. Elements already in the cache are skipped, so the same
     * instance appearing twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestsTable.class);
        long tableNativePtr = table.getNativePtr();
        TestsTableColumnInfo columnInfo = (TestsTableColumnInfo) realm.getSchema().getColumnInfo(TestsTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        TestsTable object = null;
        while (objects.hasNext()) {
            // Every element must be a TestsTable, or the cast throws ClassCastException.
            object = (TestsTable) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An already managed object in this file only records its existing row
                        // index, so later links to it resolve without writing.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                TestTypeTable testTypeTableObj = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$testTypeTable();
                if (testTypeTableObj != null) {
                    Long cachetestTypeTable = cache.get(testTypeTableObj);
                    if (cachetestTypeTable == null) {
                        cachetestTypeTable = com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.insert(realm, testTypeTableObj, cache);
                    }
                    // Links this row to the target's row index, which comes from the cache or from
                    // a recursive insert.
                    table.setLink(columnInfo.testTypeTableIndex, rowIndex, cachetestTypeTable, false);
                }

                MeasurementsTable measurementsTableObj = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$measurementsTable();
                if (measurementsTableObj != null) {
                    Long cachemeasurementsTable = cache.get(measurementsTableObj);
                    if (cachemeasurementsTable == null) {
                        cachemeasurementsTable = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.insert(realm, measurementsTableObj, cache);
                    }
                    table.setLink(columnInfo.measurementsTableIndex, rowIndex, cachemeasurementsTable, false);
                }

                String realmGet$jsonResult = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$jsonResult();
                if (realmGet$jsonResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonResultIndex, rowIndex, realmGet$jsonResult, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row with a matching uuid is reused and overwritten instead
     * of raising a duplicate error; every column is written, and null link or jsonResult values
     * clear what was stored.
     */
    public static long insertOrUpdate(Realm realm, TestsTable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TestsTable.class);
        long tableNativePtr = table.getNativePtr();
        TestsTableColumnInfo columnInfo = (TestsTableColumnInfo) realm.getSchema().getColumnInfo(TestsTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing uuid creates a row; a match falls through and its columns are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        TestTypeTable testTypeTableObj = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$testTypeTable();
        if (testTypeTableObj != null) {
            Long cachetestTypeTable = cache.get(testTypeTableObj);
            if (cachetestTypeTable == null) {
                // Linked objects are also inserted or updated, so nested rows with existing uuids
                // are overwritten rather than rejected.
                cachetestTypeTable = com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.insertOrUpdate(realm, testTypeTableObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.testTypeTableIndex, rowIndex, cachetestTypeTable, false);
        } else {
            // Unlike insert, a null link is cleared explicitly, so a reused row does not keep a
            // stale link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.testTypeTableIndex, rowIndex);
        }

        MeasurementsTable measurementsTableObj = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$measurementsTable();
        if (measurementsTableObj != null) {
            Long cachemeasurementsTable = cache.get(measurementsTableObj);
            if (cachemeasurementsTable == null) {
                cachemeasurementsTable = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.insertOrUpdate(realm, measurementsTableObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.measurementsTableIndex, rowIndex, cachemeasurementsTable, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.measurementsTableIndex, rowIndex);
        }

        String realmGet$jsonResult = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$jsonResult();
        if (realmGet$jsonResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonResultIndex, rowIndex, realmGet$jsonResult, false);
        } else {
            // Writes null explicitly to clear a jsonResult left over on an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonResultIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element, with the same cache skipping
     * as the bulk insert; no uuid ever raises a duplicate error here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestsTable.class);
        long tableNativePtr = table.getNativePtr();
        TestsTableColumnInfo columnInfo = (TestsTableColumnInfo) realm.getSchema().getColumnInfo(TestsTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        TestsTable object = null;
        while (objects.hasNext()) {
            object = (TestsTable) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored in this file is only recorded in the cache and
                        // is not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                TestTypeTable testTypeTableObj = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$testTypeTable();
                if (testTypeTableObj != null) {
                    Long cachetestTypeTable = cache.get(testTypeTableObj);
                    if (cachetestTypeTable == null) {
                        cachetestTypeTable = com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.insertOrUpdate(realm, testTypeTableObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.testTypeTableIndex, rowIndex, cachetestTypeTable, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.testTypeTableIndex, rowIndex);
                }

                MeasurementsTable measurementsTableObj = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$measurementsTable();
                if (measurementsTableObj != null) {
                    Long cachemeasurementsTable = cache.get(measurementsTableObj);
                    if (cachemeasurementsTable == null) {
                        cachemeasurementsTable = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.insertOrUpdate(realm, measurementsTableObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.measurementsTableIndex, rowIndex, cachemeasurementsTable, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.measurementsTableIndex, rowIndex);
                }

                String realmGet$jsonResult = ((com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) object).realmGet$jsonResult();
                if (realmGet$jsonResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonResultIndex, rowIndex, realmGet$jsonResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jsonResultIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links down to maxDepth; the cache
     * maps each managed object to its copy and to the shallowest depth at which it was copied.
     */
    public static TestsTable createDetachedCopy(TestsTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 this object at depth 0 is copied, its linked objects at
        // depth 1 are copied, and their own links at depth 2 become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TestsTable unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TestsTable();
            // Recorded before the links are copied, so a cycle back to this object returns this
            // same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An entry copied at the same or a shallower depth already holds at least as many
                // levels of links, so it is returned as is.
                return (TestsTable)cachedObject.object;
            }
            // Seen before only at a deeper level, for example cached at depth 2 but now reached at
            // depth 1: the same instance is refilled, now with one more level of links.
            unmanagedObject = (TestsTable)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface unmanagedCopy = (com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) unmanagedObject;
        com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface realmSource = (com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) realmObject;
        // Linked objects are copied at nextDepth, so each link step uses up one level of maxDepth.
        int nextDepth = currentDepth + 1;

        // Deep copy of uuid
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());

        // Deep copy of testTypeTable
        unmanagedCopy.realmSet$testTypeTable(com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.createDetachedCopy(realmSource.realmGet$testTypeTable(), nextDepth, maxDepth, cache));

        // Deep copy of measurementsTable
        unmanagedCopy.realmSet$measurementsTable(com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.createDetachedCopy(realmSource.realmGet$measurementsTable(), nextDepth, maxDepth, cache));

        // Deep copy of jsonResult
        unmanagedCopy.realmSet$jsonResult(realmSource.realmGet$jsonResult());

        // All four fields are now set from the source; the returned object is not managed by any
        // Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, nulls included. Links
     * are resolved through the cache or through copyOrUpdate with update forced to true, and all
     * values are written in one updateExistingObject call.
     */
    static TestsTable update(Realm realm, TestsTableColumnInfo columnInfo, TestsTable realmObject, TestsTable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TestsTable.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface realmObjectSource = (com_evberel_data_model_realDatabase_TestsTableRealmProxyInterface) newObject;

        // uuid is written as well; the row was found by this same value, so it does not change.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());

        TestTypeTable testTypeTableObj = realmObjectSource.realmGet$testTypeTable();
        if (testTypeTableObj == null) {
            // A null source link clears the stored link rather than keeping the old one.
            builder.addNull(columnInfo.testTypeTableIndex);
        } else {
            TestTypeTable cachetestTypeTable = (TestTypeTable) cache.get(testTypeTableObj);
            if (cachetestTypeTable != null) {
                builder.addObject(columnInfo.testTypeTableIndex, cachetestTypeTable);
            } else {
                // true: linked objects with existing uuids are updated in place, whatever flag the
                // outer call received.
                builder.addObject(columnInfo.testTypeTableIndex, com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_TestTypeTableRealmProxy.TestTypeTableColumnInfo) realm.getSchema().getColumnInfo(TestTypeTable.class), testTypeTableObj, true, cache, flags));
            }
        }

        MeasurementsTable measurementsTableObj = realmObjectSource.realmGet$measurementsTable();
        if (measurementsTableObj == null) {
            builder.addNull(columnInfo.measurementsTableIndex);
        } else {
            MeasurementsTable cachemeasurementsTable = (MeasurementsTable) cache.get(measurementsTableObj);
            if (cachemeasurementsTable != null) {
                builder.addObject(columnInfo.measurementsTableIndex, cachemeasurementsTable);
            } else {
                builder.addObject(columnInfo.measurementsTableIndex, com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.MeasurementsTableColumnInfo) realm.getSchema().getColumnInfo(MeasurementsTable.class), measurementsTableObj, true, cache, flags));
            }
        }

        // A null jsonResult is added as-is, so it replaces any stored value.
        builder.addString(columnInfo.jsonResultIndex, realmObjectSource.realmGet$jsonResult());

        // Writes every collected value in one call; realmObject is already bound to the matched
        // row, so it is returned directly.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding that checkValidObject and the copy and insert helpers read to find
        // this object's Realm and row.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted row or one from a closed Realm, prints a fixed
        // string instead of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TestsTable = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{testTypeTable:");
        // Links print only their type name, so toString never recurses into linked objects; a row
        // with only a uuid prints as TestsTable =
        // proxy[{uuid:a},{testTypeTable:null},{measurementsTable:null},{jsonResult:null}].
        stringBuilder.append(realmGet$testTypeTable() != null ? "TestTypeTable" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementsTable:");
        stringBuilder.append(realmGet$measurementsTable() != null ? "MeasurementsTable" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonResult:");
        stringBuilder.append(realmGet$jsonResult() != null ? realmGet$jsonResult() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is the Realm path, the table name and the row index, so two proxies for the same
     * row hash alike regardless of field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its high and low halves; row 5 contributes
        // 5, since 5 >>> 32 is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches, so an unmanaged TestsTable never equals a proxy.
        if (o == null || com_evberel_data_model_realDatabase_TestsTableRealmProxy.class != o.getClass()) return false;

        com_evberel_data_model_realDatabase_TestsTableRealmProxy aTestsTable = (com_evberel_data_model_realDatabase_TestsTableRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTestsTable.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTestsTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when path, table name and row index all match, which keeps equals consistent
        // with hashCode.
        if (proxyState.getRow$realm().getIndex() != aTestsTable.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
