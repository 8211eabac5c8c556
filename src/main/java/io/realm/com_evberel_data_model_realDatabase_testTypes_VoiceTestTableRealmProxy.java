/*
 * Backs VoiceTestTable objects with rows of a Realm table: each managed instance reads and writes
 * its fourteen columns through a Row held in its ProxyState, finding each column by an index
 * cached in VoiceTestTableColumnInfo. Each construction in this file first fills the thread-local
 * BaseRealm.objectContext with realm, row and column info, then runs the constructor, whose
 * realm$injectObjectContext pulls that state in, and then clears the context. The static methods
 * move data in from JSON objects or streams, from other VoiceTestTable instances via copyOrUpdate,
 * copy and update through an OsObjectBuilder, or directly through native Table calls in insert and
 * insertOrUpdate, all keyed on the uuid primary key. createDetachedCopy moves data back out into
 * plain VoiceTestTable instances.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable;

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
 * Subclass of the model that overrides the realmGet$/realmSet$ pair for every column so that reads
 * and writes go to the bound table row instead of Java fields; hashCode, equals and toString are
 * also answered from the row rather than from field values.
 */
public class com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy extends VoiceTestTable
    implements RealmObjectProxy, com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface {

    /**
     * Caches the column index of every persisted property, resolved by name against the opened
     * file's schema, so accessors can address columns by number; super(14) matches the fourteen
     * addColumnDetails calls below, so a property added to the model needs a new field, a call in
     * the constructor and a line in copy.
     */
    static final class VoiceTestTableColumnInfo extends ColumnInfo {
        /**
         * Only the constructor and copy assign these index fields; everything else in the class
         * reads them as column numbers for the Row accessors, the OsObjectBuilder and the native
         * Table setters.
         */
        long uuidIndex;
        long measurementIdIndex;
        long phoneNumberIndex;
        long disconnectedReasonIndex;
        long callInitiatedIndex;
        long callConnectingIndex;
        long callConnectedIndex;
        long callActiveIndex;
        long callDisconnectingIndex;
        long callDisconnectedIndex;
        long durationIndex;
        long isSucceedIndex;
        long isAnsweredIndex;
        long isIncomingIndex;
        /**
         * Highest column index reported by the object schema; copy and update pass it to each new
         * OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each property against the "VoiceTestTable" object schema of the opened file,
         * passing the same string as both the Java field name and the column name; the indexes
         * therefore come from the actual file, not from the expected schema built in
         * createExpectedObjectSchemaInfo.
         */
        VoiceTestTableColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("VoiceTestTable");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.measurementIdIndex = addColumnDetails("measurementId", "measurementId", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.disconnectedReasonIndex = addColumnDetails("disconnectedReason", "disconnectedReason", objectSchemaInfo);
            this.callInitiatedIndex = addColumnDetails("callInitiated", "callInitiated", objectSchemaInfo);
            this.callConnectingIndex = addColumnDetails("callConnecting", "callConnecting", objectSchemaInfo);
            this.callConnectedIndex = addColumnDetails("callConnected", "callConnected", objectSchemaInfo);
            this.callActiveIndex = addColumnDetails("callActive", "callActive", objectSchemaInfo);
            this.callDisconnectingIndex = addColumnDetails("callDisconnecting", "callDisconnecting", objectSchemaInfo);
            this.callDisconnectedIndex = addColumnDetails("callDisconnected", "callDisconnected", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.isSucceedIndex = addColumnDetails("isSucceed", "isSucceed", objectSchemaInfo);
            this.isAnsweredIndex = addColumnDetails("isAnswered", "isAnswered", objectSchemaInfo);
            this.isIncomingIndex = addColumnDetails("isIncoming", "isIncoming", objectSchemaInfo);
            // Taken from the same object schema as the indexes above, so it reflects the same file
            // as they do.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VoiceTestTableColumnInfo src = (VoiceTestTableColumnInfo) rawSrc;
            final VoiceTestTableColumnInfo dst = (VoiceTestTableColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.measurementIdIndex = src.measurementIdIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.disconnectedReasonIndex = src.disconnectedReasonIndex;
            dst.callInitiatedIndex = src.callInitiatedIndex;
            dst.callConnectingIndex = src.callConnectingIndex;
            dst.callConnectedIndex = src.callConnectedIndex;
            dst.callActiveIndex = src.callActiveIndex;
            dst.callDisconnectingIndex = src.callDisconnectingIndex;
            dst.callDisconnectedIndex = src.callDisconnectedIndex;
            dst.durationIndex = src.durationIndex;
            dst.isSucceedIndex = src.isSucceedIndex;
            dst.isAnsweredIndex = src.isAnsweredIndex;
            dst.isIncomingIndex = src.isIncomingIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo; it describes what this class expects, independent of the
     * per-file indexes held in columnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column numbers for the table this proxy's row belongs to; assigned together with proxyState
     * from the thread-local context and read by every accessor.
     */
    private VoiceTestTableColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance; it stays
     * null until realm$injectObjectContext runs, and each setter asks it whether construction is
     * still in progress.
     */
    private ProxyState<VoiceTestTable> proxyState;

    /**
     * Dereferences proxyState, which only realm$injectObjectContext assigns, so that method must
     * already have run, with BaseRealm.objectContext filled, by the time this body executes, or
     * this line throws NullPointerException. Marking construction finished switches every setter
     * from its construction branch to its live branch.
     */
    com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local context into this instance. The null check makes it take effect once per
     * instance, so a later call cannot rebind the proxy to whatever row the context holds by then.
     * Callers in this file clear the context right after construction, so it has to be read during
     * construction, not later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry VoiceTestTable column info; each caller here
        // supplies either the columnInfo it was handed or the schema's info for
        // VoiceTestTable.class.
        this.columnInfo = (VoiceTestTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VoiceTestTable>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The validity check runs before the row is touched, so a read through a realm that can no
     * longer be used stops there; the value comes straight from the primary key column.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * The primary key is fixed for the life of the row: during construction the call is ignored,
     * and after construction any call throws RealmException once the validity check passes, even
     * when the value equals the current one.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable measurementId string column of the bound row after the same validity
     * check used by every getter.
     */
    @Override
    public String realmGet$measurementId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.measurementIdIndex);
    }

    /**
     * Has two write paths. While the proxy is under construction, a write is dropped unless the
     * context allowed default values, and every context set in this file passes false, so from
     * here construction-time assignments never reach the row. Once construction is finished, the
     * realm is checked and the value, or a null, is written through the Row. Null is accepted
     * because the column is not marked required in the expected schema.
     */
    @Override
    public void realmSet$measurementId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Without this early return, any assignment made during construction would land on a
            // row that may already hold data, such as the existing rows that copyOrUpdate and
            // createOrUpdateUsingJsonObject bind proxies to.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction branch writes through the Table with the row index and a trailing
            // true flag, while the live branch below uses the Row setters without it; a change to
            // this column's type has to be made in both branches.
            final Row row = proxyState.getRow$realm();
            // A null argument is routed to setNull; the typed setter is only reached with a
            // non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.measurementIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.measurementIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.measurementIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.measurementIdIndex, value);
            }
        }
    }

    /**
     * Reads the nullable phoneNumber string column from its cached index; an unusable realm fails
     * at the validity check before the row is read.
     */
    @Override
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumberIndex);
    }

    /**
     * Mirrors the measurementId setter: dropped during construction without default-value
     * permission, written through the Table during construction otherwise, and through the Row
     * once constructed, with a null argument stored via setNull rather than as text.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumberIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneNumberIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.phoneNumberIndex, value);
            }
        }
    }

    /**
     * Reads disconnectedReason using the index resolved from the file, so the read stays correct
     * even if the file orders its columns differently from the expected schema.
     */
    @Override
    public String realmGet$disconnectedReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.disconnectedReasonIndex);
    }

    /**
     * Writes disconnectedReason under the same construction and live rules as the other string
     * setters; only the column index differs.
     */
    @Override
    public void realmSet$disconnectedReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.disconnectedReasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.disconnectedReasonIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.disconnectedReasonIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.disconnectedReasonIndex, value);
            }
        }
    }

    /**
     * Checks isNull first because getLong returns a primitive long, which cannot express a missing
     * value; a null cell reads back as null and any other cell is boxed into a Long.
     */
    @Override
    public Long realmGet$callInitiated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.callInitiatedIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.callInitiatedIndex);
    }

    /**
     * Nullable Long setter: a null argument clears the column with setNull instead of failing, and
     * a non-null one is stored with setLong; the construction branch follows the same permission
     * rule as the string setters.
     */
    @Override
    public void realmSet$callInitiated(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callInitiatedIndex, row.getIndex(), true);
            } else {
                // The null case was handled just above, so unboxing value here cannot throw
                // NullPointerException.
                row.getTable().setLong(columnInfo.callInitiatedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.callInitiatedIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.callInitiatedIndex, value);
            }
        }
    }

    /**
     * Same null handling as callInitiated: the isNull test separates a missing value from a stored
     * number before getLong is called.
     */
    @Override
    public Long realmGet$callConnecting() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.callConnectingIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.callConnectingIndex);
    }

    /**
     * Stores the boxed value with setLong or clears the column with setNull; the
     * under-construction branch is skipped entirely when default values are not accepted.
     */
    @Override
    public void realmSet$callConnecting(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callConnectingIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.callConnectingIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.callConnectingIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.callConnectingIndex, value);
            }
        }
    }

    /**
     * Returns null for an empty callConnected cell, otherwise the stored long boxed as Long.
     */
    @Override
    public Long realmGet$callConnected() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.callConnectedIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.callConnectedIndex);
    }

    /**
     * Writes callConnected; outside construction the realm is checked first, then the Row is
     * updated in place.
     */
    @Override
    public void realmSet$callConnected(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callConnectedIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.callConnectedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.callConnectedIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.callConnectedIndex, value);
            }
        }
    }

    /**
     * Reads callActive with the isNull guard, so an unset column comes back as null rather than as
     * a number.
     */
    @Override
    public Long realmGet$callActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.callActiveIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.callActiveIndex);
    }

    /**
     * Writes or clears callActive; during construction it writes through the Table with the row
     * index, afterwards through the Row.
     */
    @Override
    public void realmSet$callActive(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callActiveIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.callActiveIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.callActiveIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.callActiveIndex, value);
            }
        }
    }

    /**
     * Reads callDisconnecting, distinguishing an empty cell from a stored value before unboxing.
     */
    @Override
    public Long realmGet$callDisconnecting() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.callDisconnectingIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.callDisconnectingIndex);
    }

    /**
     * Writes or clears callDisconnecting following the same two-branch pattern as the other Long
     * setters.
     */
    @Override
    public void realmSet$callDisconnecting(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callDisconnectingIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.callDisconnectingIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.callDisconnectingIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.callDisconnectingIndex, value);
            }
        }
    }

    /**
     * Reads callDisconnected; like the other nullable integer getters it needs two row reads when
     * the cell is set.
     */
    @Override
    public Long realmGet$callDisconnected() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.callDisconnectedIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.callDisconnectedIndex);
    }

    /**
     * Writes or clears callDisconnected; passing null is valid and leaves the column empty.
     */
    @Override
    public void realmSet$callDisconnected(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callDisconnectedIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.callDisconnectedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.callDisconnectedIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.callDisconnectedIndex, value);
            }
        }
    }

    /**
     * The column holds a long and is narrowed here with an int cast, so a stored value outside the
     * int range would wrap, e.g. 4294967301 (2^32 + 5) would read back as 5; every writer in this
     * class supplies an Integer, so values written here fit.
     */
    @Override
    public Integer realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * The Integer argument widens to long for both setLong calls, so the column itself is a 64-bit
     * integer column even though this property only exposes int.
     */
    @Override
    public void realmSet$duration(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationIndex, row.getIndex(), true);
            } else {
                // The Integer unboxes and widens to long here; null never reaches this call.
                row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.durationIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
            }
        }
    }

    /**
     * Boolean columns need the isNull test as well, giving three states: null, true and false.
     */
    @Override
    public Boolean realmGet$isSucceed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSucceedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSucceedIndex);
    }

    /**
     * Stores true or false with setBoolean, or clears isSucceed with setNull when given null.
     */
    @Override
    public void realmSet$isSucceed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSucceedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSucceedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isSucceedIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isSucceedIndex, value);
            }
        }
    }

    /**
     * Reads isAnswered as a three-state Boolean: null for an empty cell, otherwise the stored
     * flag.
     */
    @Override
    public Boolean realmGet$isAnswered() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAnsweredIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAnsweredIndex);
    }

    /**
     * Writes isAnswered; during construction the write is dropped unless default values are
     * accepted by the context.
     */
    @Override
    public void realmSet$isAnswered(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAnsweredIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAnsweredIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isAnsweredIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isAnsweredIndex, value);
            }
        }
    }

    /**
     * Reads isIncoming with the same null guard as the other Boolean getters.
     */
    @Override
    public Boolean realmGet$isIncoming() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isIncomingIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isIncomingIndex);
    }

    /**
     * Writes or clears isIncoming; the live branch checks the realm before touching the row.
     */
    @Override
    public void realmSet$isIncoming(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isIncomingIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isIncomingIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isIncomingIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isIncomingIndex, value);
            }
        }
    }

    /**
     * Exposes this instance's state to other code; copyOrUpdate, insert and insertOrUpdate use it
     * to tell whether an object is already managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid, before any getter could fail
     * its validity check; otherwise lists every column in schema order, e.g. VoiceTestTable =
     * proxy[{uuid:abc},{measurementId:null},...,{isIncoming:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VoiceTestTable = proxy[");
        stringBuilder.append("{uuid:");
        // uuid is appended without a null test; StringBuilder.append of a null String also prints
        // "null", so the output format matches the other fields.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementId:");
        // Each getter is called twice, once for the test and once for the value, so each non-null
        // field costs two row reads.
        stringBuilder.append(realmGet$measurementId() != null ? realmGet$measurementId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disconnectedReason:");
        stringBuilder.append(realmGet$disconnectedReason() != null ? realmGet$disconnectedReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callInitiated:");
        stringBuilder.append(realmGet$callInitiated() != null ? realmGet$callInitiated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callConnecting:");
        stringBuilder.append(realmGet$callConnecting() != null ? realmGet$callConnecting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callConnected:");
        stringBuilder.append(realmGet$callConnected() != null ? realmGet$callConnected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callActive:");
        stringBuilder.append(realmGet$callActive() != null ? realmGet$callActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callDisconnecting:");
        stringBuilder.append(realmGet$callDisconnecting() != null ? realmGet$callDisconnecting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callDisconnected:");
        stringBuilder.append(realmGet$callDisconnected() != null ? realmGet$callDisconnected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSucceed:");
        stringBuilder.append(realmGet$isSucceed() != null ? realmGet$isSucceed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAnswered:");
        stringBuilder.append(realmGet$isAnswered() != null ? realmGet$isAnswered() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIncoming:");
        stringBuilder.append(realmGet$isIncoming() != null ? realmGet$isIncoming() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row index, never field values, so it agrees with
     * equals and does not change when columns are written. Example: with a path hash of 100, a
     * table hash of 200 and row 5, 17 becomes 31*17+100 = 627, then 31*627+200 = 19637, then
     * 31*19637+5 = 608752.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; below 2^32
        // the high half is zero, so the term is simply the low 32 bits of the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they wrap the same row index of the same table in the same
     * realm file; field contents are never compared, so two different rows with identical values
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an unmanaged VoiceTestTable never equals a proxy, even when
        // every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy aVoiceTestTable = (com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVoiceTestTable.proxyState.getRealm$realm().getPath();
        // The path and table-name comparisons treat two nulls as equal and a single null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVoiceTestTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVoiceTestTable.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Describes the table this class was written against: fourteen persisted properties and no
     * computed ones, in the same order the column info resolves them. uuid is the only property
     * with all three flags set, matching its role as primary key everywhere else in this class;
     * the other thirteen have every flag off, and their setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VoiceTestTable", 14, 0);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("measurementId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("disconnectedReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("callInitiated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("callConnecting", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("callConnected", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("callActive", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("callDisconnecting", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("callDisconnected", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isSucceed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isAnswered", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isIncoming", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation rather than building a new one per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column indexes for a concrete opened schema; the constructor looks up
     * "VoiceTestTable" in schemaInfo, so that class has to be present there.
     */
    public static VoiceTestTableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VoiceTestTableColumnInfo(schemaInfo);
    }

    /**
     * This string, ClassNameHelper.INTERNAL_CLASS_NAME and the names used by the schema builder
     * and the column info constructor all identify the same table and must stay identical.
     */
    public static String getSimpleClassName() {
        return "VoiceTestTable";
    }

    /**
     * Offers the table name as a compile-time constant, equal to what getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VoiceTestTable";
    }

    /**
     * Applies a JSONObject to a managed VoiceTestTable. With update true, a non-null uuid is
     * looked up and a proxy is bound to the matching row; otherwise, or when nothing matches, a
     * new row is created with the JSON's uuid, and an object lacking the uuid key is rejected.
     * Every other key that is present is then written, explicit nulls included, while absent keys
     * leave their columns untouched. Example: {"uuid":"a","duration":30} with update true and an
     * existing row "a" changes only duration.
     */
    public static VoiceTestTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VoiceTestTable.class);
            VoiceTestTableColumnInfo columnInfo = (VoiceTestTableColumnInfo) realm.getSchema().getColumnInfo(VoiceTestTable.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit JSON null and for a missing key, so either case
            // skips the lookup and falls through to creation, where a missing key is rejected and
            // a null key is passed on.
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is bound to the found row with acceptDefaultValue false and
                    // cleared in finally, so a failing constructor cannot leave this row in the
                    // thread-local context for the next construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VoiceTestTable.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the uuid was null or missing, or when no row matched.
        if (obj == null) {
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // A JSON null uuid is passed on as a null primary key; whether such a row can
                    // be created is left to createObjectInternal.
                    obj = (com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy) realm.createObjectInternal(VoiceTestTable.class, null, true, excludeFields);
                } else {
                    obj = (com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy) realm.createObjectInternal(VoiceTestTable.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // The proxy is fully constructed at this point, so each setter takes its live branch and
        // writes immediately; a value of the wrong type makes the JSON getter throw JSONException
        // partway through, after the earlier fields have already been written.
        if (json.has("measurementId")) {
            if (json.isNull("measurementId")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$measurementId((String) json.getString("measurementId"));
            }
        }
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$phoneNumber(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$phoneNumber((String) json.getString("phoneNumber"));
            }
        }
        if (json.has("disconnectedReason")) {
            if (json.isNull("disconnectedReason")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$disconnectedReason(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$disconnectedReason((String) json.getString("disconnectedReason"));
            }
        }
        // The call-stage columns are read with getLong to match their Long setters.
        if (json.has("callInitiated")) {
            if (json.isNull("callInitiated")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callInitiated(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callInitiated((long) json.getLong("callInitiated"));
            }
        }
        if (json.has("callConnecting")) {
            if (json.isNull("callConnecting")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callConnecting(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callConnecting((long) json.getLong("callConnecting"));
            }
        }
        if (json.has("callConnected")) {
            if (json.isNull("callConnected")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callConnected(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callConnected((long) json.getLong("callConnected"));
            }
        }
        if (json.has("callActive")) {
            if (json.isNull("callActive")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callActive(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callActive((long) json.getLong("callActive"));
            }
        }
        if (json.has("callDisconnecting")) {
            if (json.isNull("callDisconnecting")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callDisconnecting(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callDisconnecting((long) json.getLong("callDisconnecting"));
            }
        }
        if (json.has("callDisconnected")) {
            if (json.isNull("callDisconnected")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callDisconnected(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callDisconnected((long) json.getLong("callDisconnected"));
            }
        }
        // duration is read with getInt to match its Integer setter.
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$duration(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$duration((int) json.getInt("duration"));
            }
        }
        if (json.has("isSucceed")) {
            if (json.isNull("isSucceed")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isSucceed(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isSucceed((boolean) json.getBoolean("isSucceed"));
            }
        }
        if (json.has("isAnswered")) {
            if (json.isNull("isAnswered")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isAnswered(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isAnswered((boolean) json.getBoolean("isAnswered"));
            }
        }
        if (json.has("isIncoming")) {
            if (json.isNull("isIncoming")) {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isIncoming(null);
            } else {
                ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isIncoming((boolean) json.getBoolean("isIncoming"));
            }
        }
        // The returned proxy is bound either to the pre-existing row or to the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged VoiceTestTable and only then copies
     * it into the realm; unlike the JSONObject path there is no update option, so copyToRealm
     * always receives a freshly built object. Each known name accepts either a value or JSON null,
     * and unknown names are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VoiceTestTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever the uuid name is seen, even with a null value; a stream without that name
        // is rejected only after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain VoiceTestTable, not this proxy class, so the primary-key restriction in
        // this class's realmSet$uuid is not involved in the assignments below.
        final VoiceTestTable obj = new VoiceTestTable();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek is checked before reading because nextString cannot consume a JSON null
                // token; a null is consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$uuid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("measurementId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$measurementId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$measurementId(null);
                }
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$phoneNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$phoneNumber(null);
                }
            } else if (name.equals("disconnectedReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$disconnectedReason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$disconnectedReason(null);
                }
            } else if (name.equals("callInitiated")) {
                // nextLong throws when the token cannot be read as a long; such an error aborts
                // the read before anything is copied into the realm.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callInitiated((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callInitiated(null);
                }
            } else if (name.equals("callConnecting")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callConnecting((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callConnecting(null);
                }
            } else if (name.equals("callConnected")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callConnected((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callConnected(null);
                }
            } else if (name.equals("callActive")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callActive((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callActive(null);
                }
            } else if (name.equals("callDisconnecting")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callDisconnecting((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callDisconnecting(null);
                }
            } else if (name.equals("callDisconnected")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callDisconnected((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$callDisconnected(null);
                }
            } else if (name.equals("duration")) {
                // nextInt is used for duration, so a number outside the int range fails here
                // instead of being stored.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$duration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$duration(null);
                }
            } else if (name.equals("isSucceed")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isSucceed((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isSucceed(null);
                }
            } else if (name.equals("isAnswered")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isAnswered((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isAnswered(null);
                }
            } else if (name.equals("isIncoming")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isIncoming((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) obj).realmSet$isIncoming(null);
                }
            } else {
                // Unrecognised names have their values consumed whole, nested objects and arrays
                // included, so extra properties in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The realm is written only here, after the whole object has been parsed and its primary
        // key name confirmed.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an arbitrary VoiceTestTable into this realm: an object already managed by a realm on
     * this thread with the same path comes back unchanged, and one from a realm on another thread
     * is refused. Otherwise the per-operation cache maps each source to a single managed object,
     * and with update true an existing row with the same uuid is overwritten via update, else copy
     * creates a new row.
     */
    public static VoiceTestTable copyOrUpdate(Realm realm, VoiceTestTableColumnInfo columnInfo, VoiceTestTable object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread test runs before the path test, so an object from the same file but a
                // different thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so no copy is
                // needed and the same instance is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects already made for them in the current
        // operation; a hit returns that object without touching the table again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VoiceTestTable) cachedRealmObject;
        } else {
            com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy realmObject = null;
            // canUpdate starts as update and drops to false when no row carries the source's uuid,
            // so an update request for a new key creates a row instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(VoiceTestTable.class);
                long pkColumnIndex = columnInfo.uuidIndex;
                long rowIndex = table.findFirstString(pkColumnIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) object).realmGet$uuid());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy();
                        // The proxy is cached before update runs; update returns this same proxy,
                        // so the cache and the return value agree.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // update overwrites the found row; copy creates a fresh one, passing update along
                // unchanged.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row holding all fourteen values of newObject through one OsObjectBuilder, then
     * wraps that row in a proxy. The opening cache check returns the object already made when the
     * same source reaches copy twice in one operation.
     */
    public static VoiceTestTable copy(Realm realm, VoiceTestTableColumnInfo columnInfo, VoiceTestTable newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VoiceTestTable) cachedRealmObject;
        }

        Table table = realm.getTable(VoiceTestTable.class);
        // The builder collects values by column index; the row itself is created by
        // createNewObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // uuid is supplied together with the other values, so the primary key is set when the row
        // is created; this is why realmSet$uuid ignores writes during construction.
        builder.addString(columnInfo.uuidIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$uuid());
        builder.addString(columnInfo.measurementIdIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$measurementId());
        builder.addString(columnInfo.phoneNumberIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$phoneNumber());
        builder.addString(columnInfo.disconnectedReasonIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$disconnectedReason());
        builder.addInteger(columnInfo.callInitiatedIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callInitiated());
        builder.addInteger(columnInfo.callConnectingIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callConnecting());
        builder.addInteger(columnInfo.callConnectedIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callConnected());
        builder.addInteger(columnInfo.callActiveIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callActive());
        builder.addInteger(columnInfo.callDisconnectingIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callDisconnecting());
        builder.addInteger(columnInfo.callDisconnectedIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callDisconnected());
        builder.addInteger(columnInfo.durationIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$duration());
        builder.addBoolean(columnInfo.isSucceedIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$isSucceed());
        builder.addBoolean(columnInfo.isAnsweredIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$isAnswered());
        builder.addBoolean(columnInfo.isIncomingIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$isIncoming());

        // newProxyInstance binds a proxy to the row returned by createNewObject, and the source is
        // then cached against that proxy.
        com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object through native table calls without building a proxy and returns its row
     * index. An object already managed by a realm with the same path is not written again; its
     * current row index is returned instead. An existing uuid triggers
     * throwDuplicatePrimaryKeyException, and a null uuid skips the lookup and goes straight to row
     * creation.
     */
    public static long insert(Realm realm, VoiceTestTable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VoiceTestTable.class);
        // The native table pointer is fetched once and used for every native setter below.
        long tableNativePtr = table.getNativePtr();
        VoiceTestTableColumnInfo columnInfo = (VoiceTestTableColumnInfo) realm.getSchema().getColumnInfo(VoiceTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // A null key is not searched for, so rowIndex stays NO_MATCH and a row is created with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: an existing row with this uuid ends the call here with an
            // exception, before the cache or any column is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before its fields are written, so the map already records it even if a
        // later native call fails.
        cache.put(object, rowIndex);
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$measurementId();
        // Null fields are skipped, leaving those columns as the freshly created row has them;
        // insertOrUpdate instead writes explicit nulls.
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
        }
        String realmGet$phoneNumber = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
        }
        String realmGet$disconnectedReason = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$disconnectedReason();
        if (realmGet$disconnectedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disconnectedReasonIndex, rowIndex, realmGet$disconnectedReason, false);
        }
        Long realmGet$callInitiated = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callInitiated();
        if (realmGet$callInitiated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callInitiatedIndex, rowIndex, realmGet$callInitiated, false);
        }
        Long realmGet$callConnecting = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callConnecting();
        if (realmGet$callConnecting != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callConnectingIndex, rowIndex, realmGet$callConnecting, false);
        }
        Long realmGet$callConnected = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callConnected();
        if (realmGet$callConnected != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callConnectedIndex, rowIndex, realmGet$callConnected, false);
        }
        Long realmGet$callActive = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callActive();
        if (realmGet$callActive != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callActiveIndex, rowIndex, realmGet$callActive, false);
        }
        Long realmGet$callDisconnecting = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callDisconnecting();
        if (realmGet$callDisconnecting != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callDisconnectingIndex, rowIndex, realmGet$callDisconnecting, false);
        }
        Long realmGet$callDisconnected = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callDisconnected();
        if (realmGet$callDisconnected != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callDisconnectedIndex, rowIndex, realmGet$callDisconnected, false);
        }
        Integer realmGet$duration = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$duration();
        if (realmGet$duration != null) {
            // The Integer duration widens to long for the integer column.
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
        }
        Boolean realmGet$isSucceed = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isSucceed();
        if (realmGet$isSucceed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceedIndex, rowIndex, realmGet$isSucceed, false);
        }
        Boolean realmGet$isAnswered = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isAnswered();
        if (realmGet$isAnswered != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnsweredIndex, rowIndex, realmGet$isAnswered, false);
        }
        Boolean realmGet$isIncoming = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isIncoming();
        if (realmGet$isIncoming != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncomingIndex, rowIndex, realmGet$isIncoming, false);
        }
        return rowIndex;
    }

    /**
     * Same write logic as the single-object insert, with the table, native pointer, column info
     * and key index looked up once for the whole iterator. An object already in cache is skipped,
     * so an instance appearing twice is written once, and a managed object from the same path is
     * only recorded with its current index. Every element must be a VoiceTestTable, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VoiceTestTable.class);
        long tableNativePtr = table.getNativePtr();
        VoiceTestTableColumnInfo columnInfo = (VoiceTestTableColumnInfo) realm.getSchema().getColumnInfo(VoiceTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        VoiceTestTable object = null;
        while (objects.hasNext()) {
            object = (VoiceTestTable) objects.next();
            // containsKey also skips objects cached by an earlier call that shared the same map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm is recorded with its existing row, and
                    // continue skips writing it again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate uuid aborts the loop with an exception; rows already written for
                    // earlier elements are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
                }
                String realmGet$phoneNumber = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
                }
                String realmGet$disconnectedReason = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$disconnectedReason();
                if (realmGet$disconnectedReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disconnectedReasonIndex, rowIndex, realmGet$disconnectedReason, false);
                }
                Long realmGet$callInitiated = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callInitiated();
                if (realmGet$callInitiated != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callInitiatedIndex, rowIndex, realmGet$callInitiated, false);
                }
                Long realmGet$callConnecting = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callConnecting();
                if (realmGet$callConnecting != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callConnectingIndex, rowIndex, realmGet$callConnecting, false);
                }
                Long realmGet$callConnected = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callConnected();
                if (realmGet$callConnected != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callConnectedIndex, rowIndex, realmGet$callConnected, false);
                }
                Long realmGet$callActive = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callActive();
                if (realmGet$callActive != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callActiveIndex, rowIndex, realmGet$callActive, false);
                }
                Long realmGet$callDisconnecting = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callDisconnecting();
                if (realmGet$callDisconnecting != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callDisconnectingIndex, rowIndex, realmGet$callDisconnecting, false);
                }
                Long realmGet$callDisconnected = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callDisconnected();
                if (realmGet$callDisconnected != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callDisconnectedIndex, rowIndex, realmGet$callDisconnected, false);
                }
                Integer realmGet$duration = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
                }
                Boolean realmGet$isSucceed = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isSucceed();
                if (realmGet$isSucceed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceedIndex, rowIndex, realmGet$isSucceed, false);
                }
                Boolean realmGet$isAnswered = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isAnswered();
                if (realmGet$isAnswered != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnsweredIndex, rowIndex, realmGet$isAnswered, false);
                }
                Boolean realmGet$isIncoming = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isIncoming();
                if (realmGet$isIncoming != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncomingIndex, rowIndex, realmGet$isIncoming, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same uuid is reused instead of rejected, and every column is
     * written, nulls as explicit nulls, so the row ends up matching the object field for field.
     * Example: an existing row whose phoneNumber is "123", written with an object whose
     * phoneNumber is null, ends with a null phoneNumber, where insert would have thrown on the
     * duplicate key.
     */
    public static long insertOrUpdate(Realm realm, VoiceTestTable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by a realm with the same path is returned by its current
            // row index without any column being rewritten.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VoiceTestTable.class);
        long tableNativePtr = table.getNativePtr();
        VoiceTestTableColumnInfo columnInfo = (VoiceTestTableColumnInfo) realm.getSchema().getColumnInfo(VoiceTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$measurementId();
        if (realmGet$measurementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
        } else {
            // Writing null here clears values left in a reused row; skipping this branch would
            // keep stale data from an earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, false);
        }
        String realmGet$phoneNumber = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
        }
        String realmGet$disconnectedReason = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$disconnectedReason();
        if (realmGet$disconnectedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disconnectedReasonIndex, rowIndex, realmGet$disconnectedReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disconnectedReasonIndex, rowIndex, false);
        }
        Long realmGet$callInitiated = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callInitiated();
        if (realmGet$callInitiated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callInitiatedIndex, rowIndex, realmGet$callInitiated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callInitiatedIndex, rowIndex, false);
        }
        Long realmGet$callConnecting = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callConnecting();
        if (realmGet$callConnecting != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callConnectingIndex, rowIndex, realmGet$callConnecting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callConnectingIndex, rowIndex, false);
        }
        Long realmGet$callConnected = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callConnected();
        if (realmGet$callConnected != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callConnectedIndex, rowIndex, realmGet$callConnected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callConnectedIndex, rowIndex, false);
        }
        Long realmGet$callActive = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callActive();
        if (realmGet$callActive != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callActiveIndex, rowIndex, realmGet$callActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callActiveIndex, rowIndex, false);
        }
        Long realmGet$callDisconnecting = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callDisconnecting();
        if (realmGet$callDisconnecting != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callDisconnectingIndex, rowIndex, realmGet$callDisconnecting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callDisconnectingIndex, rowIndex, false);
        }
        Long realmGet$callDisconnected = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callDisconnected();
        if (realmGet$callDisconnected != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.callDisconnectedIndex, rowIndex, realmGet$callDisconnected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callDisconnectedIndex, rowIndex, false);
        }
        Integer realmGet$duration = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        Boolean realmGet$isSucceed = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isSucceed();
        if (realmGet$isSucceed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceedIndex, rowIndex, realmGet$isSucceed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSucceedIndex, rowIndex, false);
        }
        Boolean realmGet$isAnswered = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isAnswered();
        if (realmGet$isAnswered != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnsweredIndex, rowIndex, realmGet$isAnswered, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAnsweredIndex, rowIndex, false);
        }
        Boolean realmGet$isIncoming = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isIncoming();
        if (realmGet$isIncoming != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncomingIndex, rowIndex, realmGet$isIncoming, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isIncomingIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with the per-call lookups hoisted out of the loop; objects
     * already cached are skipped and managed objects from the same path are only recorded, so
     * repeated instances in the iterator cause a single write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VoiceTestTable.class);
        long tableNativePtr = table.getNativePtr();
        VoiceTestTableColumnInfo columnInfo = (VoiceTestTableColumnInfo) realm.getSchema().getColumnInfo(VoiceTestTable.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        VoiceTestTable object = null;
        while (objects.hasNext()) {
            object = (VoiceTestTable) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when the uuid is not present; otherwise the
                    // existing row index is reused for all the writes below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$measurementId = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$measurementId();
                if (realmGet$measurementId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, realmGet$measurementId, false);
                } else {
                    // Explicit nulls are needed here too, since the target row may already hold
                    // values from before.
                    Table.nativeSetNull(tableNativePtr, columnInfo.measurementIdIndex, rowIndex, false);
                }
                String realmGet$phoneNumber = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
                }
                String realmGet$disconnectedReason = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$disconnectedReason();
                if (realmGet$disconnectedReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disconnectedReasonIndex, rowIndex, realmGet$disconnectedReason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.disconnectedReasonIndex, rowIndex, false);
                }
                Long realmGet$callInitiated = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callInitiated();
                if (realmGet$callInitiated != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callInitiatedIndex, rowIndex, realmGet$callInitiated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callInitiatedIndex, rowIndex, false);
                }
                Long realmGet$callConnecting = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callConnecting();
                if (realmGet$callConnecting != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callConnectingIndex, rowIndex, realmGet$callConnecting, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callConnectingIndex, rowIndex, false);
                }
                Long realmGet$callConnected = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callConnected();
                if (realmGet$callConnected != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callConnectedIndex, rowIndex, realmGet$callConnected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callConnectedIndex, rowIndex, false);
                }
                Long realmGet$callActive = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callActive();
                if (realmGet$callActive != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callActiveIndex, rowIndex, realmGet$callActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callActiveIndex, rowIndex, false);
                }
                Long realmGet$callDisconnecting = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callDisconnecting();
                if (realmGet$callDisconnecting != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callDisconnectingIndex, rowIndex, realmGet$callDisconnecting, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callDisconnectingIndex, rowIndex, false);
                }
                Long realmGet$callDisconnected = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$callDisconnected();
                if (realmGet$callDisconnected != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.callDisconnectedIndex, rowIndex, realmGet$callDisconnected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callDisconnectedIndex, rowIndex, false);
                }
                Integer realmGet$duration = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
                }
                Boolean realmGet$isSucceed = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isSucceed();
                if (realmGet$isSucceed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSucceedIndex, rowIndex, realmGet$isSucceed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSucceedIndex, rowIndex, false);
                }
                Boolean realmGet$isAnswered = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isAnswered();
                if (realmGet$isAnswered != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnsweredIndex, rowIndex, realmGet$isAnswered, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAnsweredIndex, rowIndex, false);
                }
                Boolean realmGet$isIncoming = ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface)object).realmGet$isIncoming();
                if (realmGet$isIncoming != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncomingIndex, rowIndex, realmGet$isIncoming, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isIncomingIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain VoiceTestTable, tracking depth so each source is
     * copied once per call tree; it returns null past maxDepth or for a null input. A cached copy
     * is reused unless the source is now reached at a shallower depth, in which case that same
     * copy is refilled and its recorded depth lowered. Example: cached at depth 3 and met again at
     * depth 1, 1 >= 3 fails, so the fields are copied again with minDepth 1; met at depth 4, the
     * cached copy is returned as is.
     */
    public static VoiceTestTable createDetachedCopy(VoiceTestTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VoiceTestTable unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, keyed by the managed source and
            // recorded at the current depth.
            unmanagedObject = new VoiceTestTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VoiceTestTable) cachedObject.object;
            }
            unmanagedObject = (VoiceTestTable) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields
        unmanagedObject.realmSet$uuid(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$uuid());
        // Every column is a string, number or flag, so these assignments are the whole copy and
        // nothing recurses into deeper objects.
        unmanagedObject.realmSet$measurementId(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$measurementId());
        unmanagedObject.realmSet$phoneNumber(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$phoneNumber());
        unmanagedObject.realmSet$disconnectedReason(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$disconnectedReason());
        unmanagedObject.realmSet$callInitiated(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$callInitiated());
        unmanagedObject.realmSet$callConnecting(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$callConnecting());
        unmanagedObject.realmSet$callConnected(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$callConnected());
        unmanagedObject.realmSet$callActive(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$callActive());
        unmanagedObject.realmSet$callDisconnecting(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$callDisconnecting());
        unmanagedObject.realmSet$callDisconnected(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$callDisconnected());
        unmanagedObject.realmSet$duration(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$duration());
        unmanagedObject.realmSet$isSucceed(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$isSucceed());
        unmanagedObject.realmSet$isAnswered(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$isAnswered());
        unmanagedObject.realmSet$isIncoming(((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) realmObject).realmGet$isIncoming());

        return unmanagedObject;
    }

    /**
     * Binds a fresh proxy to row: the context is filled, the constructor pulls it in through
     * realm$injectObjectContext, and the context is then cleared so the next construction on this
     * thread starts empty. Column info comes from the realm's schema rather than from the caller.
     */
    private static com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VoiceTestTable.class), false, Collections.<String>emptyList());
        io.realm.com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy obj = new io.realm.com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxy();
        objectContext.clear();

        return obj;
    }

    /**
     * Writes all fourteen values of newObject over the existing row and returns the already bound
     * proxy realmObject. Every property goes into the builder, null values included, so the stored
     * row follows the source object field for field; uuid is included too and matches the row
     * copyOrUpdate found by that same uuid.
     */
    static VoiceTestTable update(Realm realm, VoiceTestTableColumnInfo columnInfo, VoiceTestTable realmObject, VoiceTestTable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VoiceTestTable.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.uuidIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$uuid());
        builder.addString(columnInfo.measurementIdIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$measurementId());
        builder.addString(columnInfo.phoneNumberIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$phoneNumber());
        builder.addString(columnInfo.disconnectedReasonIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$disconnectedReason());
        builder.addInteger(columnInfo.callInitiatedIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callInitiated());
        builder.addInteger(columnInfo.callConnectingIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callConnecting());
        builder.addInteger(columnInfo.callConnectedIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callConnected());
        builder.addInteger(columnInfo.callActiveIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callActive());
        builder.addInteger(columnInfo.callDisconnectingIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callDisconnecting());
        builder.addInteger(columnInfo.callDisconnectedIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$callDisconnected());
        builder.addInteger(columnInfo.durationIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$duration());
        builder.addBoolean(columnInfo.isSucceedIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$isSucceed());
        builder.addBoolean(columnInfo.isAnsweredIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$isAnswered());
        builder.addBoolean(columnInfo.isIncomingIndex, ((com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface) newObject).realmGet$isIncoming());
        // updateExistingObject applies the collected values to the existing row; realmObject is
        // not rebuilt, so callers keep the proxy they cached.
        builder.updateExistingObject();
        return realmObject;
    }
}
