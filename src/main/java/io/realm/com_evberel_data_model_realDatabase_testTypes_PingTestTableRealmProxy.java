/*
 * Maps PingTestTable objects onto rows of a Realm table with eleven columns, keyed by the nullable
 * string uuid. A proxy instance is bound to one row: realm$injectObjectContext copies the realm,
 * row and column info that a caller has placed in the thread-local BaseRealm.objectContext into
 * proxyState. The accessor overrides then read and write that row instead of plain fields. The
 * static methods bring data in by parsing a JSONObject or JsonReader, by copying or updating
 * through OsObjectBuilder, or by writing straight through the native table pointer in insert and
 * insertOrUpdate; createDetachedCopy brings it back out into a plain PingTestTable. All of these
 * paths locate columns through PingTestTableColumnInfo, whose positions must agree with the schema
 * built in createExpectedObjectSchemaInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.testTypes.PingTestTable;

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
 * The proxy subclasses PingTestTable and overrides the realmGet$ and realmSet$ accessor of each of
 * the eleven persisted fields, so callers holding a PingTestTable reference work on the bound row
 * rather than on object fields. Identity is the row: equals and hashCode at the end compare realm
 * path, table name and row index, never field values.
 */
@SuppressWarnings("all")
public class com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy extends PingTestTable
    implements RealmObjectProxy, com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface {

    /**
     * Holds the column position of each persisted field, looked up by name from the live schema so
     * the rest of the class never hard-codes a position. Proxies receive an instance through the
     * object context, and the static import methods fetch one from realm.getSchema(). Adding a
     * field to the model needs an index field here, a line in the constructor, a line in copy and
     * a property in createExpectedObjectSchemaInfo.
     */
    static final class PingTestTableColumnInfo extends ColumnInfo {
        /**
         * Each index below is the position returned by addColumnDetails for the property of the
         * same name; the values come from the file's schema at run time and are not assumed to
         * follow declaration order.
         */
        long uuidIndex;
        long measurementIdIndex;
        long hostAddressIndex;
        long inetAddressIndex;
        long dateIndex;
        long minIndex;
        long maxIndex;
        long avgIndex;
        long iterationsIndex;
        long packetLossIndex;
        long pingResultsJsonIndex;
        /**
         * Taken from the object schema rather than counted here; copy and update pass it to each
         * OsObjectBuilder they create.
         */
        long maxColumnIndex;

        /**
         * Resolves all eleven columns against the PingTestTable entry of the supplied schema.
         * addColumnDetails takes the Java field name and the stored column name, which are
         * identical for every property here, and returns the position the accessors use.
         */
        PingTestTableColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to the base class equals the number of addColumnDetails calls below
            // and the property count given to the schema builder.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PingTestTable");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.measurementIdIndex = addColumnDetails("measurementId", "measurementId", objectSchemaInfo);
            this.hostAddressIndex = addColumnDetails("hostAddress", "hostAddress", objectSchemaInfo);
            this.inetAddressIndex = addColumnDetails("inetAddress", "inetAddress", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.minIndex = addColumnDetails("min", "min", objectSchemaInfo);
            this.maxIndex = addColumnDetails("max", "max", objectSchemaInfo);
            this.avgIndex = addColumnDetails("avg", "avg", objectSchemaInfo);
            this.iterationsIndex = addColumnDetails("iterations", "iterations", objectSchemaInfo);
            this.packetLossIndex = addColumnDetails("packetLoss", "packetLoss", objectSchemaInfo);
            this.pingResultsJsonIndex = addColumnDetails("pingResultsJson", "pingResultsJson", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index, maxColumnIndex included, from one column-info object into another.
         * Both arguments are cast, so column info of any other model class fails with
         * ClassCastException. A column left out here would keep its old position in the
         * destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PingTestTableColumnInfo src = (PingTestTableColumnInfo) rawSrc;
            final PingTestTableColumnInfo dst = (PingTestTableColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.measurementIdIndex = src.measurementIdIndex;
            dst.hostAddressIndex = src.hostAddressIndex;
            dst.inetAddressIndex = src.inetAddressIndex;
            dst.dateIndex = src.dateIndex;
            dst.minIndex = src.minIndex;
            dst.maxIndex = src.maxIndex;
            dst.avgIndex = src.avgIndex;
            dst.iterationsIndex = src.iterationsIndex;
            dst.packetLossIndex = src.packetLossIndex;
            dst.pingResultsJsonIndex = src.pingResultsJsonIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Assigned in realm$injectObjectContext from the object context; the accessors index the row
     * with it, so it must describe the same table as proxyState's row.
     */
    private PingTestTableColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it carries the realm, the bound row,
     * the accept-default-value flag and the excluded field names taken from the object context.
     */
    private ProxyState<PingTestTable> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, which therefore must already be non-null when
     * this body runs. Every place in this class that constructs a proxy first fills
     * BaseRealm.objectContext so that injection can supply it. The setters test
     * isUnderConstruction to choose between their two branches.
     */
    com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the current object context. The early return makes
     * repeat calls harmless: the first binding wins and a later context is ignored. The caller
     * must call objectContext.set before constructing the proxy, because the context is read here
     * rather than passed in.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Every value below comes from this one context object, so the realm, row, column info and
        // flags stay consistent with each other.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PingTestTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PingTestTable>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters check the realm first and then read the bound row through the cached column index;
     * the value comes from the row, never from the PingTestTable field the proxy inherits.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        // String columns are returned straight from getString, while the numeric getters and the
        // Date getter below test isNull first, because getLong yields a primitive that cannot
        // express null.
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * The primary key cannot be changed through this setter. During construction the call returns
     * without writing anything; after construction it checks the realm and then throws
     * RealmException. Code that needs a different uuid has to create a new object, since the key
     * is supplied when the row is created.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw, so on an invalid realm the caller gets the
        // validity error rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$measurementId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.measurementIdIndex);
    }

    /**
     * This setter shape is shared by every nullable field below. While the proxy is under
     * construction, the value is written only if the context allowed default values, and it goes
     * through the Table with the row index and a final true argument rather than through the Row.
     * After construction the realm is checked and the Row is written directly. In both branches a
     * null argument becomes setNull.
     */
    @Override
    public void realmSet$measurementId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in every object context this class itself sets up,
            // a value assigned during construction is discarded and the row keeps what it already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This branch skips checkIfValid; only the normal path below validates the realm
            // before writing.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.measurementIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.measurementIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null measurementId clears the column, while an empty string is not null and is stored
        // as an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.measurementIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.measurementIdIndex, value);
    }

    @Override
    public String realmGet$hostAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hostAddressIndex);
    }

    /**
     * Same two-branch pattern as realmSet$measurementId, applied to the hostAddress column.
     */
    @Override
    public void realmSet$hostAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hostAddressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hostAddressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hostAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hostAddressIndex, value);
    }

    @Override
    public String realmGet$inetAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inetAddressIndex);
    }

    /**
     * Same two-branch pattern, applied to the inetAddress column; the value is stored as given,
     * with no format check.
     */
    @Override
    public void realmSet$inetAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inetAddressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.inetAddressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inetAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inetAddressIndex, value);
    }

    /**
     * Date is nullable in the schema, so isNull is consulted before getDate and a null column
     * comes back as null.
     */
    @Override
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    /**
     * Dates go through setDate in both branches; the insert methods further down instead store the
     * millisecond value from getTime.
     */
    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
    }

    /**
     * Boxed Long getter: a null column yields null, otherwise the 64-bit value is boxed. The max,
     * avg and packetLoss getters share this shape.
     */
    @Override
    public Long realmGet$min() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.minIndex);
    }

    /**
     * The null test comes before any setLong call, so the Long argument is only unboxed once it is
     * known to be non-null.
     */
    @Override
    public void realmSet$min(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.minIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.minIndex, value);
    }

    @Override
    public Long realmGet$max() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxIndex);
    }

    @Override
    public void realmSet$max(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.maxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.maxIndex, value);
    }

    @Override
    public Long realmGet$avg() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.avgIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.avgIndex);
    }

    @Override
    public void realmSet$avg(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.avgIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avgIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.avgIndex, value);
    }

    /**
     * iterations lives in an INTEGER column like the Long fields; the value is read as a long and
     * narrowed with an int cast, so a stored 12 comes back as Integer 12.
     */
    @Override
    public Integer realmGet$iterations() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.iterationsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.iterationsIndex);
    }

    /**
     * The Integer argument is written with setLong, widened from int, so 12 is stored as 12L.
     */
    @Override
    public void realmSet$iterations(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iterationsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.iterationsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iterationsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.iterationsIndex, value);
    }

    /**
     * packetLoss follows the same boxed Long read as min, max and avg.
     */
    @Override
    public Long realmGet$packetLoss() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.packetLossIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.packetLossIndex);
    }

    @Override
    public void realmSet$packetLoss(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packetLossIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.packetLossIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packetLossIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.packetLossIndex, value);
    }

    /**
     * pingResultsJson is kept as an opaque string; nothing in this class parses or validates its
     * contents.
     */
    @Override
    public String realmGet$pingResultsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pingResultsJsonIndex);
    }

    /**
     * Same two-branch pattern as the other String setters; the text is stored exactly as passed.
     */
    @Override
    public void realmSet$pingResultsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pingResultsJsonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pingResultsJsonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pingResultsJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pingResultsJsonIndex, value);
    }

    /**
     * Exposes the binding for RealmObjectProxy users; copyOrUpdate, insert and insertOrUpdate call
     * it on incoming objects to learn which realm and row they already belong to.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table this proxy expects: the name PingTestTable, 11 persisted properties and
     * 0 computed ones. The three booleans of addPersistedProperty are primary key, indexed and
     * required, so uuid is the indexed primary key and no property is required. As a result every
     * column, uuid included, may hold null, which is why the lookups below test for null keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PingTestTable", 11, 0);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("measurementId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hostAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("inetAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, false);
        // All five numeric fields map to RealmFieldType.INTEGER, whether the Java type is Long or
        // Integer.
        builder.addPersistedProperty("min", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("max", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("avg", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("iterations", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("packetLoss", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("pingResultsJson", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization rather than building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-info object resolved against the given schema each time it is called.
     */
    public static PingTestTableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PingTestTableColumnInfo(schemaInfo);
    }

    /**
     * The same name string appears in the schema builder, in the column-info lookup and in
     * ClassNameHelper; all of them must stay equal.
     */
    public static String getSimpleClassName() {
        return "PingTestTable";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PingTestTable";
    }

    /**
     * Returns a managed PingTestTable filled from json. With update true, an existing row with the
     * same uuid is reused; otherwise, or when none matches, a new row is created with the uuid as
     * key. Only keys present in json are written. For example, with update true, an existing row
     * uuid "a" with hostAddress "h", and json {"uuid":"a","min":3}, the result is that row with
     * min 3 and hostAddress still "h".
     */
    @SuppressWarnings("cast")
    public static PingTestTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        PingTestTable obj = null;
        if (update) {
            Table table = realm.getTable(PingTestTable.class);
            // The key column position comes from the realm's schema, since no column info is
            // passed in.
            long pkColumnIndex = ((PingTestTableColumnInfo) realm.getSchema().getColumnInfo(PingTestTable.class)).uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for an explicit null and for a missing key. With update
            // true, a json without uuid therefore searches for the row whose key is null; if such
            // a row exists it is reused and the missing-key exception below is not reached.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // NO_MATCH means no row holds this key, which leaves obj null so the creation branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The proxy reads its row from the thread-local context during construction.
                // Clearing in finally keeps a failed construction from leaving this row in the
                // context for the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PingTestTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has distinguishes a missing key from an explicit null: a missing uuid is an error,
            // while a null uuid creates the row with a null key.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // The key value is handed to createObjectInternal so the row is created with
                    // it, since realmSet$uuid refuses to change it afterwards.
                    obj = (io.realm.com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy) realm.createObjectInternal(PingTestTable.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy) realm.createObjectInternal(PingTestTable.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // Thrown before any field is written, so a json without uuid creates nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Each field follows the same rule: an absent key leaves the column as it is, JSON null
        // stores null, and any other value is converted and stored. The setters run on a managed
        // proxy, so each one writes to the row as it is called.
        if (json.has("measurementId")) {
            if (json.isNull("measurementId")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$measurementId((String) json.getString("measurementId"));
            }
        }
        if (json.has("hostAddress")) {
            if (json.isNull("hostAddress")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$hostAddress(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$hostAddress((String) json.getString("hostAddress"));
            }
        }
        if (json.has("inetAddress")) {
            if (json.isNull("inetAddress")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$inetAddress(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$inetAddress((String) json.getString("inetAddress"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$date(null);
            } else {
                // date accepts two encodings: a string handed to JsonUtils.stringToDate, or
                // anything else read with getLong as milliseconds since the epoch, so 86400000
                // gives a Date one day after the epoch. A value that is neither fails in getLong
                // with JSONException after the earlier fields have already been written.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        // getLong accepts any JSON number; a value that is not a number and cannot be coerced
        // throws JSONException.
        if (json.has("min")) {
            if (json.isNull("min")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$min(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$min((long) json.getLong("min"));
            }
        }
        if (json.has("max")) {
            if (json.isNull("max")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$max(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$max((long) json.getLong("max"));
            }
        }
        if (json.has("avg")) {
            if (json.isNull("avg")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$avg(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$avg((long) json.getLong("avg"));
            }
        }
        // iterations is read with getInt, so the JSON number is narrowed to int before it is boxed
        // into an Integer.
        if (json.has("iterations")) {
            if (json.isNull("iterations")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$iterations(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$iterations((int) json.getInt("iterations"));
            }
        }
        if (json.has("packetLoss")) {
            if (json.isNull("packetLoss")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$packetLoss(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$packetLoss((long) json.getLong("packetLoss"));
            }
        }
        if (json.has("pingResultsJson")) {
            if (json.isNull("pingResultsJson")) {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$pingResultsJson(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$pingResultsJson((String) json.getString("pingResultsJson"));
            }
        }
        // The result is a proxy bound to a row, either the matched one or the one just created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new PingTestTable that belongs to no realm yet,
     * then copies it in. There is no update mode here. Because nothing touches the realm until the
     * final copyToRealm, a read error or a missing key leaves the realm unchanged by this call.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PingTestTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PingTestTable obj = new PingTestTable();
        String name;
        reader.beginObject();
        // Set for any uuid member, null included, so only a completely missing uuid triggers the
        // exception after the loop.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            name = reader.nextName();
            if (name.equals("uuid")) {
                // peek decides between reading a value and consuming a JSON null. skipValue must
                // consume the null token; otherwise the next nextName call would find a value
                // where a name is expected.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$uuid(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("measurementId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$measurementId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
                }
            } else if (name.equals("hostAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$hostAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$hostAddress(null);
                }
            } else if (name.equals("inetAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$inetAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$inetAddress(null);
                }
            } else if (name.equals("date")) {
                // date: null stores null, a number is taken as epoch milliseconds, and anything
                // else is read as a string for JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only values greater than -1 are stored: 0 becomes the epoch itself, while -5
                    // is read and dropped, leaving date as the new PingTestTable had it.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$date(new Date(timestamp));
                    }
                } else {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("min")) {
                // The numeric fields use nextLong, which fails on a token that cannot be read as a
                // long.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$min((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$min(null);
                }
            } else if (name.equals("max")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$max((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$max(null);
                }
            } else if (name.equals("avg")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$avg((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$avg(null);
                }
            } else if (name.equals("iterations")) {
                // nextInt is used for iterations, so a number outside the int range fails here
                // instead of being truncated.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$iterations((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$iterations(null);
                }
            } else if (name.equals("packetLoss")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$packetLoss((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$packetLoss(null);
                }
            } else if (name.equals("pingResultsJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$pingResultsJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) obj).realmSet$pingResultsJson(null);
                }
            } else {
                // Names this model does not know are skipped together with their values, nested
                // objects and arrays included, so extra JSON members are tolerated.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, leaving the reader positioned after it for the
        // caller.
        reader.endObject();
        // The key check waits until the whole object has been consumed, so uuid may appear
        // anywhere among the members.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm turns the collected object into a row and returns the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is filled, the constructor's injection picks
     * it up, and the context is cleared so the next construction on this thread starts empty. The
     * context refuses default values and excludes no fields.
     */
    private static com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PingTestTable.class), false, Collections.<String> emptyList());
        io.realm.com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy proxyObject = new io.realm.com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed PingTestTable for object. An object already managed by this realm file is
     * returned unchanged, one from another thread is rejected, and otherwise the cache is
     * consulted so that an object seen earlier in the same operation maps to the same result. With
     * update true, a row holding object's uuid is overwritten through update; otherwise copy
     * creates a new row.
     */
    public static PingTestTable copyOrUpdate(Realm realm, PingTestTableColumnInfo columnInfo, PingTestTable object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a proxy of this very file
                // opened on another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because the update branch below needs it to build the
        // proxy for the matched row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PingTestTable) cachedRealmObject;
        }

        PingTestTable realmObject = null;
        // canUpdate starts as update and falls to false when no row has the key. For example,
        // update true with uuid "x" absent routes to copy, which still receives the original
        // update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PingTestTable.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            // A null uuid is a valid key in this nullable column, so it is searched with
            // findFirstNull rather than a string match.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is cached before update runs, so a repeat of the
                    // same source object in this operation returns this proxy instead of looking
                    // the row up again.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy on it. The cache
     * check at the top returns the earlier copy when the same object has already been copied in
     * this operation. Null values are passed to the builder as they are.
     */
    public static PingTestTable copy(Realm realm, PingTestTableColumnInfo columnInfo, PingTestTable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PingTestTable) cachedRealmObject;
        }

        Table table = realm.getTable(PingTestTable.class);
        // The builder collects values keyed by column position, and the row is written when
        // createNewObject is called; flags carry the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$uuid());
        builder.addString(columnInfo.measurementIdIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$measurementId());
        builder.addString(columnInfo.hostAddressIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$hostAddress());
        builder.addString(columnInfo.inetAddressIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$inetAddress());
        builder.addDate(columnInfo.dateIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$date());
        builder.addInteger(columnInfo.minIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$min());
        builder.addInteger(columnInfo.maxIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$max());
        builder.addInteger(columnInfo.avgIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$avg());
        builder.addInteger(columnInfo.iterationsIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$iterations());
        builder.addInteger(columnInfo.packetLossIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$packetLoss());
        builder.addString(columnInfo.pingResultsJsonIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$pingResultsJson());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The row exists only from here, after all eleven values are queued, and the new proxy is
        // cached under the source object so later references to it reuse this copy.
        io.realm.com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds object as a new row without creating a proxy and returns its row index. A proxy of this
     * same realm file is not written at all; its existing index is returned. Unlike copy, values
     * are written through the native table pointer one column at a time, and a uuid already in the
     * table is reported as a duplicate key instead of being updated.
     */
    public static long insert(Realm realm, PingTestTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PingTestTable.class);
        long tableNativePtr = table.getNativePtr();
        PingTestTableColumnInfo columnInfo = (PingTestTableColumnInfo) realm.getSchema().getColumnInfo(PingTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // Null and non-null keys need different native lookups; both return Table.NO_MATCH when
        // the key is free.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key in one step, so the uuid column
            // is not written separately below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps source objects to row indices; the batch insert below uses it to skip
        // objects already handled.
        cache.put(object, rowIndex);
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$measurementId();
        // Null fields are simply not written, leaving the new row's column as created;
        // insertOrUpdate instead writes explicit nulls.
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
        }
        String realmGet$hostAddress = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$hostAddress();
        if (realmGet$hostAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostAddressIndex, rowIndex, realmGet$hostAddress, false);
        }
        String realmGet$inetAddress = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$inetAddress();
        if (realmGet$inetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inetAddressIndex, rowIndex, realmGet$inetAddress, false);
        }
        Date realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            // Dates are stored as getTime milliseconds, so new Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        Long realmGet$min = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$min();
        if (realmGet$min != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, rowIndex, realmGet$min.longValue(), false);
        }
        Long realmGet$max = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$max();
        if (realmGet$max != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, rowIndex, realmGet$max.longValue(), false);
        }
        Long realmGet$avg = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$avg();
        if (realmGet$avg != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.avgIndex, rowIndex, realmGet$avg.longValue(), false);
        }
        Integer realmGet$iterations = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$iterations();
        if (realmGet$iterations != null) {
            // iterations is widened with longValue, so Integer 7 is written as 7L into the integer
            // column.
            Table.nativeSetLong(tableNativePtr, columnInfo.iterationsIndex, rowIndex, realmGet$iterations.longValue(), false);
        }
        Long realmGet$packetLoss = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$packetLoss();
        if (realmGet$packetLoss != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.packetLossIndex, rowIndex, realmGet$packetLoss.longValue(), false);
        }
        String realmGet$pingResultsJson = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$pingResultsJson();
        if (realmGet$pingResultsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pingResultsJsonIndex, rowIndex, realmGet$pingResultsJson, false);
        }
        // The returned index points at the row just created.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key position are resolved
     * once and reused for every element. Each element is cast to PingTestTable, so an iterator of
     * other models fails with ClassCastException. Objects already present in cache are skipped,
     * which also makes a repeated element a no-op after its first insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PingTestTable.class);
        long tableNativePtr = table.getNativePtr();
        PingTestTableColumnInfo columnInfo = (PingTestTableColumnInfo) realm.getSchema().getColumnInfo(PingTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        PingTestTable object = null;
        while (objects.hasNext()) {
            object = (PingTestTable) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy of this file is recorded in the cache with its current row index,
                    // and nothing is written for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key already present is reported as a duplicate, exactly as in the
                    // single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // From here on, the per-field writes match the single-object insert, including
                // leaving null fields unwritten.
                String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
                }
                String realmGet$hostAddress = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$hostAddress();
                if (realmGet$hostAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostAddressIndex, rowIndex, realmGet$hostAddress, false);
                }
                String realmGet$inetAddress = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$inetAddress();
                if (realmGet$inetAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inetAddressIndex, rowIndex, realmGet$inetAddress, false);
                }
                Date realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                }
                Long realmGet$min = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$min();
                if (realmGet$min != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, rowIndex, realmGet$min.longValue(), false);
                }
                Long realmGet$max = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$max();
                if (realmGet$max != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, rowIndex, realmGet$max.longValue(), false);
                }
                Long realmGet$avg = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$avg();
                if (realmGet$avg != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.avgIndex, rowIndex, realmGet$avg.longValue(), false);
                }
                Integer realmGet$iterations = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$iterations();
                if (realmGet$iterations != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.iterationsIndex, rowIndex, realmGet$iterations.longValue(), false);
                }
                Long realmGet$packetLoss = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$packetLoss();
                if (realmGet$packetLoss != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.packetLossIndex, rowIndex, realmGet$packetLoss.longValue(), false);
                }
                String realmGet$pingResultsJson = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$pingResultsJson();
                if (realmGet$pingResultsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pingResultsJsonIndex, rowIndex, realmGet$pingResultsJson, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uuid is reused instead of being
     * treated as a duplicate, and every column is written. Nulls are written as explicit nulls, so
     * the row ends up matching the object: an existing row "a" with min 4, given an object "a"
     * with min null, ends with min null.
     */
    public static long insertOrUpdate(Realm realm, PingTestTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PingTestTable.class);
        long tableNativePtr = table.getNativePtr();
        PingTestTableColumnInfo columnInfo = (PingTestTableColumnInfo) realm.getSchema().getColumnInfo(PingTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$measurementId();
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
        } else {
            // This else branch is what separates insertOrUpdate from insert: without it, an old
            // value would survive when the new object holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, false);
        }
        String realmGet$hostAddress = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$hostAddress();
        if (realmGet$hostAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostAddressIndex, rowIndex, realmGet$hostAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostAddressIndex, rowIndex, false);
        }
        String realmGet$inetAddress = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$inetAddress();
        if (realmGet$inetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inetAddressIndex, rowIndex, realmGet$inetAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inetAddressIndex, rowIndex, false);
        }
        Date realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            // The date column gets the millisecond value from getTime, or null when the object has
            // no date.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Long realmGet$min = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$min();
        if (realmGet$min != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, rowIndex, realmGet$min.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minIndex, rowIndex, false);
        }
        Long realmGet$max = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$max();
        if (realmGet$max != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, rowIndex, realmGet$max.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxIndex, rowIndex, false);
        }
        Long realmGet$avg = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$avg();
        if (realmGet$avg != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.avgIndex, rowIndex, realmGet$avg.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avgIndex, rowIndex, false);
        }
        Integer realmGet$iterations = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$iterations();
        if (realmGet$iterations != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.iterationsIndex, rowIndex, realmGet$iterations.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iterationsIndex, rowIndex, false);
        }
        Long realmGet$packetLoss = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$packetLoss();
        if (realmGet$packetLoss != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.packetLossIndex, rowIndex, realmGet$packetLoss.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packetLossIndex, rowIndex, false);
        }
        String realmGet$pingResultsJson = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$pingResultsJson();
        if (realmGet$pingResultsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pingResultsJsonIndex, rowIndex, realmGet$pingResultsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pingResultsJsonIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same once-only lookups and cache skipping as the
     * batch insert. An element whose key is found overwrites that row, and a new key gets a new
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PingTestTable.class);
        long tableNativePtr = table.getNativePtr();
        PingTestTableColumnInfo columnInfo = (PingTestTableColumnInfo) realm.getSchema().getColumnInfo(PingTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        PingTestTable object = null;
        while (objects.hasNext()) {
            object = (PingTestTable) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A found row is not treated as an error here, unlike the batch insert above.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
                } else {
                    // Nulls overwrite existing values here, just as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, false);
                }
                String realmGet$hostAddress = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$hostAddress();
                if (realmGet$hostAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostAddressIndex, rowIndex, realmGet$hostAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hostAddressIndex, rowIndex, false);
                }
                String realmGet$inetAddress = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$inetAddress();
                if (realmGet$inetAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inetAddressIndex, rowIndex, realmGet$inetAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inetAddressIndex, rowIndex, false);
                }
                Date realmGet$date = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                Long realmGet$min = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$min();
                if (realmGet$min != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, rowIndex, realmGet$min.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minIndex, rowIndex, false);
                }
                Long realmGet$max = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$max();
                if (realmGet$max != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, rowIndex, realmGet$max.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxIndex, rowIndex, false);
                }
                Long realmGet$avg = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$avg();
                if (realmGet$avg != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.avgIndex, rowIndex, realmGet$avg.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avgIndex, rowIndex, false);
                }
                Integer realmGet$iterations = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$iterations();
                if (realmGet$iterations != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.iterationsIndex, rowIndex, realmGet$iterations.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iterationsIndex, rowIndex, false);
                }
                Long realmGet$packetLoss = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$packetLoss();
                if (realmGet$packetLoss != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.packetLossIndex, rowIndex, realmGet$packetLoss.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packetLossIndex, rowIndex, false);
                }
                String realmGet$pingResultsJson = ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) object).realmGet$pingResultsJson();
                if (realmGet$pingResultsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pingResultsJsonIndex, rowIndex, realmGet$pingResultsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pingResultsJsonIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a PingTestTable outside any realm holding the current values of realmObject, and
     * returns null when realmObject is null or currentDepth exceeds maxDepth. The cache remembers
     * the shallowest depth at which each source was copied. Reached first at depth 2 and then at
     * depth 1, the same instance is refilled and minDepth becomes 1; reached first at depth 1 and
     * later at depth 2, the cached instance is returned as it is.
     */
    public static PingTestTable createDetachedCopy(PingTestTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PingTestTable unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PingTestTable();
            // Cached before the fields are copied, keyed by the managed source, with the depth at
            // which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the recorded depth or deeper adds nothing new, so the existing copy
                // is returned without copying fields again.
                return (PingTestTable) cachedObject.object;
            }
            unmanagedObject = (PingTestTable) cachedObject.object;
            // Recording the smaller depth here makes later, deeper visits return the cached
            // object. The field copies that follow run on a plain PingTestTable rather than a
            // proxy, so realmSet$uuid there is not this class's override and accepts the key.
            cachedObject.minDepth = currentDepth;
        }
        // Copy all fields
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$uuid(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$uuid());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$measurementId(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$measurementId());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$hostAddress(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$hostAddress());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$inetAddress(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$inetAddress());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$date(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$date());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$min(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$min());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$max(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$max());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$avg(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$avg());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$iterations(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$iterations());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$packetLoss(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$packetLoss());
        ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) unmanagedObject).realmSet$pingResultsJson(((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) realmObject).realmGet$pingResultsJson());
        // The returned object is the same instance stored in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row matched by copyOrUpdate with newObject's values, nulls
     * included, and returns realmObject, the proxy copyOrUpdate built on that row. The uuid is
     * written too, and it equals the key used to find the row.
     */
    static PingTestTable update(Realm realm, PingTestTableColumnInfo columnInfo, PingTestTable realmObject, PingTestTable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PingTestTable.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.uuidIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$uuid());
        builder.addString(columnInfo.measurementIdIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$measurementId());
        builder.addString(columnInfo.hostAddressIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$hostAddress());
        builder.addString(columnInfo.inetAddressIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$inetAddress());
        builder.addDate(columnInfo.dateIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$date());
        builder.addInteger(columnInfo.minIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$min());
        builder.addInteger(columnInfo.maxIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$max());
        builder.addInteger(columnInfo.avgIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$avg());
        builder.addInteger(columnInfo.iterationsIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$iterations());
        builder.addInteger(columnInfo.packetLossIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$packetLoss());
        builder.addString(columnInfo.pingResultsJsonIndex, ((com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface) newObject).realmGet$pingResultsJson());

        // The queued values are applied to the row by this single call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Describes the row's current values, for example PingTestTable =
     * proxy[{uuid:a},{measurementId:null},...,{pingResultsJson:null}]. An invalid object prints
     * only Invalid object instead of reading its row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PingTestTable = proxy[");
        stringBuilder.append("{uuid:");
        // Each getter is called twice, once for the null test and once for the value; null prints
        // as the literal text null.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementId:");
        stringBuilder.append(realmGet$measurementId() != null ? realmGet$measurementId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hostAddress:");
        stringBuilder.append(realmGet$hostAddress() != null ? realmGet$hostAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inetAddress:");
        stringBuilder.append(realmGet$inetAddress() != null ? realmGet$inetAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // The Date is appended through its own toString, which uses the default time zone.
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min:");
        stringBuilder.append(realmGet$min() != null ? realmGet$min() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max:");
        stringBuilder.append(realmGet$max() != null ? realmGet$max() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avg:");
        stringBuilder.append(realmGet$avg() != null ? realmGet$avg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iterations:");
        stringBuilder.append(realmGet$iterations() != null ? realmGet$iterations() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packetLoss:");
        stringBuilder.append(realmGet$packetLoss() != null ? realmGet$packetLoss() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pingResultsJson:");
        stringBuilder.append(realmGet$pingResultsJson() != null ? realmGet$pingResultsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, namely realm path, table name and row index, combined with the
     * usual 17 and 31 multipliers, so two proxies on the same row hash alike whatever their field
     * values. The index is folded from 64 to 32 bits by xoring its halves: index 5 contributes 5,
     * and index 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table name in the same realm path; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain PingTestTable is never equal to a proxy, even when its
        // values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy aPingTestTable = (com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPingTestTable.proxyState.getRealm$realm().getPath();
        // The comparison handles null: two null paths count as equal, while one null path against
        // a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPingTestTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The row index check completes the identity test that the path and table-name checks
        // began.
        if (proxyState.getRow$realm().getIndex() != aPingTestTable.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }
}
