/*
 * Maps the LogsTable model onto a Realm table. A proxy subclass reads and writes each field
 * straight from a stored row, and static helpers build, copy, import, insert and detach LogsTable
 * objects. LogsTableColumnInfo holds the column keys for the 36 persisted properties and is shared
 * by the accessors and the static writers. A proxy takes its Realm, row and column keys from
 * BaseRealm.objectContext, which creators fill just before constructing it and clear afterwards.
 * Rows are keyed by the string property uuid: insert always searches it, and copyOrUpdate and
 * createOrUpdateUsingJsonObject search it when asked to update, then reuse, overwrite or create a
 * row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.EventsTypeTable;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.TestsTable;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of LogsTable whose accessors are routed to a stored row instead of Java fields.
 * Implementing RealmObjectProxy exposes proxyState to the library. The
 * LogsTableRealmProxyInterface lets the static helpers below call realmGet$ and realmSet$ through
 * a cast on any LogsTable, whether it is one of these managed proxies or a plain unmanaged object
 * that keeps its values in ordinary fields.
 */
@SuppressWarnings("all")
public class com_evberel_data_model_realDatabase_LogsTableRealmProxy extends LogsTable
    implements RealmObjectProxy, com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface {

    /**
     * Column keys for LogsTable as resolved against the schema of the opened file. The accessors
     * and the static writers address cells by these longs rather than by property names. Adding a
     * field therefore means adding a key here, resolving it in the constructor and copying it in
     * copy; a key missing from either place would leave a zero or stale long that points writes at
     * the wrong column.
     */
    static final class LogsTableColumnInfo extends ColumnInfo {
        /**
         * Key of the uuid column, the primary key. copyOrUpdate, createOrUpdateUsingJsonObject and
         * the insert methods pass it to findFirstString or nativeFindFirstString to find an
         * existing row before deciding whether to reuse, overwrite or create one.
         */
        long uuidColumn;
        long dateTimeColumn;
        /**
         * This and the next two keys belong to the link columns, each pointing at one row of
         * MeasurementsTable, EventsTypeTable or TestsTable, or at nothing. They are read with
         * getLink and isNullLink and written with setLink or nullifyLink, never with the scalar
         * setters.
         */
        long measurementsTableColumn;
        long eventsTypeTableColumn;
        long testsTableColumn;
        long latitudeColumn;
        long longitudeColumn;
        long locationAccuracyColumn;
        long carrierColumn;
        long licenseKeyColumn;
        long logSessionIdColumn;
        long networkTypeColumn;
        long evdoSignalStrengthColumn;
        long evdoBerColumn;
        long cdmaSignalColumn;
        long cdmaEcioColumn;
        long mccColumn;
        long mncColumn;
        long lacColumn;
        long cellIdColumn;
        long cellNameColumn;
        long cellStateColumn;
        long dataStateColumn;
        long dataActivityColumn;
        long mobileRxColumn;
        long mobileTxColumn;
        long pciColumn;
        long rsrpColumn;
        long rsrqColumn;
        long rsnrColumn;
        long timingAdvancedColumn;
        long frequencyColumn;
        long neighbourCellsColumn;
        long isMarkerColumn;
        long bandColumn;
        long bandWidthColumn;
        /**
         * Highest column index reported by the schema, not a count of the fields above. copy and
         * update pass it to OsObjectBuilder together with the table when they assemble a row.
         */
        long maxColumnIndex;

        /**
         * Resolves every key once from a live schema. Each addColumnDetails call looks up one
         * property in objectSchemaInfo and returns its key, so the order of the calls below does
         * not decide the key values; the schema does.
         */
        LogsTableColumnInfo(OsSchemaInfo schemaInfo) {
            // 36 matches the number of addColumnDetails calls below and the property count passed
            // to the builder in createExpectedObjectSchemaInfo; the three numbers must change
            // together when a field is added or removed.
            super(36);
            // The lookup uses the internal name "LogsTable", the same string returned by
            // getSimpleClassName and held in ClassNameHelper.INTERNAL_CLASS_NAME, so renaming one
            // without the others breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LogsTable");
            // The two name arguments are the Java field name and the stored property name; they
            // are identical for every field here, so no property is stored under a different name.
            this.uuidColumn = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.dateTimeColumn = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
            this.measurementsTableColumn = addColumnDetails("measurementsTable", "measurementsTable", objectSchemaInfo);
            this.eventsTypeTableColumn = addColumnDetails("eventsTypeTable", "eventsTypeTable", objectSchemaInfo);
            this.testsTableColumn = addColumnDetails("testsTable", "testsTable", objectSchemaInfo);
            this.latitudeColumn = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColumn = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.locationAccuracyColumn = addColumnDetails("locationAccuracy", "locationAccuracy", objectSchemaInfo);
            this.carrierColumn = addColumnDetails("carrier", "carrier", objectSchemaInfo);
            this.licenseKeyColumn = addColumnDetails("licenseKey", "licenseKey", objectSchemaInfo);
            this.logSessionIdColumn = addColumnDetails("logSessionId", "logSessionId", objectSchemaInfo);
            this.networkTypeColumn = addColumnDetails("networkType", "networkType", objectSchemaInfo);
            this.evdoSignalStrengthColumn = addColumnDetails("evdoSignalStrength", "evdoSignalStrength", objectSchemaInfo);
            this.evdoBerColumn = addColumnDetails("evdoBer", "evdoBer", objectSchemaInfo);
            this.cdmaSignalColumn = addColumnDetails("cdmaSignal", "cdmaSignal", objectSchemaInfo);
            this.cdmaEcioColumn = addColumnDetails("cdmaEcio", "cdmaEcio", objectSchemaInfo);
            this.mccColumn = addColumnDetails("mcc", "mcc", objectSchemaInfo);
            this.mncColumn = addColumnDetails("mnc", "mnc", objectSchemaInfo);
            this.lacColumn = addColumnDetails("lac", "lac", objectSchemaInfo);
            this.cellIdColumn = addColumnDetails("cellId", "cellId", objectSchemaInfo);
            this.cellNameColumn = addColumnDetails("cellName", "cellName", objectSchemaInfo);
            this.cellStateColumn = addColumnDetails("cellState", "cellState", objectSchemaInfo);
            this.dataStateColumn = addColumnDetails("dataState", "dataState", objectSchemaInfo);
            this.dataActivityColumn = addColumnDetails("dataActivity", "dataActivity", objectSchemaInfo);
            this.mobileRxColumn = addColumnDetails("mobileRx", "mobileRx", objectSchemaInfo);
            this.mobileTxColumn = addColumnDetails("mobileTx", "mobileTx", objectSchemaInfo);
            this.pciColumn = addColumnDetails("pci", "pci", objectSchemaInfo);
            this.rsrpColumn = addColumnDetails("rsrp", "rsrp", objectSchemaInfo);
            this.rsrqColumn = addColumnDetails("rsrq", "rsrq", objectSchemaInfo);
            this.rsnrColumn = addColumnDetails("rsnr", "rsnr", objectSchemaInfo);
            this.timingAdvancedColumn = addColumnDetails("timingAdvanced", "timingAdvanced", objectSchemaInfo);
            this.frequencyColumn = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.neighbourCellsColumn = addColumnDetails("neighbourCells", "neighbourCells", objectSchemaInfo);
            this.isMarkerColumn = addColumnDetails("isMarker", "isMarker", objectSchemaInfo);
            this.bandColumn = addColumnDetails("band", "band", objectSchemaInfo);
            this.bandWidthColumn = addColumnDetails("bandWidth", "bandWidth", objectSchemaInfo);
            // Read from the schema after the keys, rather than worked out from them, so it
            // reflects whatever the schema reports as its highest index.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every key in rawDst with the matching key from rawSrc. Both arguments are
         * cast to LogsTableColumnInfo, so passing another model's ColumnInfo throws
         * ClassCastException. A field left out of this list keeps its old key in the destination
         * while the others move on.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LogsTableColumnInfo src = (LogsTableColumnInfo) rawSrc;
            final LogsTableColumnInfo dst = (LogsTableColumnInfo) rawDst;
            dst.uuidColumn = src.uuidColumn;
            dst.dateTimeColumn = src.dateTimeColumn;
            dst.measurementsTableColumn = src.measurementsTableColumn;
            dst.eventsTypeTableColumn = src.eventsTypeTableColumn;
            dst.testsTableColumn = src.testsTableColumn;
            dst.latitudeColumn = src.latitudeColumn;
            dst.longitudeColumn = src.longitudeColumn;
            dst.locationAccuracyColumn = src.locationAccuracyColumn;
            dst.carrierColumn = src.carrierColumn;
            dst.licenseKeyColumn = src.licenseKeyColumn;
            dst.logSessionIdColumn = src.logSessionIdColumn;
            dst.networkTypeColumn = src.networkTypeColumn;
            dst.evdoSignalStrengthColumn = src.evdoSignalStrengthColumn;
            dst.evdoBerColumn = src.evdoBerColumn;
            dst.cdmaSignalColumn = src.cdmaSignalColumn;
            dst.cdmaEcioColumn = src.cdmaEcioColumn;
            dst.mccColumn = src.mccColumn;
            dst.mncColumn = src.mncColumn;
            dst.lacColumn = src.lacColumn;
            dst.cellIdColumn = src.cellIdColumn;
            dst.cellNameColumn = src.cellNameColumn;
            dst.cellStateColumn = src.cellStateColumn;
            dst.dataStateColumn = src.dataStateColumn;
            dst.dataActivityColumn = src.dataActivityColumn;
            dst.mobileRxColumn = src.mobileRxColumn;
            dst.mobileTxColumn = src.mobileTxColumn;
            dst.pciColumn = src.pciColumn;
            dst.rsrpColumn = src.rsrpColumn;
            dst.rsrqColumn = src.rsrqColumn;
            dst.rsnrColumn = src.rsnrColumn;
            dst.timingAdvancedColumn = src.timingAdvancedColumn;
            dst.frequencyColumn = src.frequencyColumn;
            dst.neighbourCellsColumn = src.neighbourCellsColumn;
            dst.isMarkerColumn = src.isMarkerColumn;
            dst.bandColumn = src.bandColumn;
            dst.bandWidthColumn = src.bandWidthColumn;
            // maxColumnIndex travels with the keys, so builders created from dst use the same
            // bound as those created from src.
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo. It
     * describes the table this class expects, independently of what any opened file actually
     * contains.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys taken from the object context in realm$injectObjectContext; every accessor reads
     * its column key from this object instead of looking names up.
     */
    private LogsTableColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this object. It stays null
     * until realm$injectObjectContext runs; every accessor and setter dereferences it first.
     */
    private ProxyState<LogsTable> proxyState;

    /**
     * Only creators that fill BaseRealm.objectContext beforehand construct this class. proxyState
     * is assigned nowhere but realm$injectObjectContext, so that method must have run for this
     * object before this line, or the call throws NullPointerException. Marking construction
     * finished moves the setters from their default-value branch to their normal, validity-checked
     * branch.
     */
    com_evberel_data_model_realDatabase_LogsTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the context prepared by the creator into this proxy. It takes the column keys, the
     * owning Realm, the target row, the default-value flag and the excluded link names, and wraps
     * them in a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return means only the first call takes effect; a second call cannot rebind
        // this proxy to another row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // The creators in this class call objectContext.set just before `new` and clear it just
        // after, so the values read here are the ones placed for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LogsTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LogsTable>(this);
        // Realm and row are fixed here; every later accessor reads and writes only this row.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the object is still being
        // constructed reach the row. Creators that bind an existing row pass false, so those calls
        // cannot overwrite stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // excludeFields names link fields the creator will set itself afterwards; the link setters
        // skip them during construction, so no default linked object is copied into the Realm only
        // to be replaced.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key directly from the row. Because realmSet$uuid never writes on a managed
     * object, the value returned is the one the row was created with.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumn);
    }

    /**
     * Primary-key setter that never writes on a managed proxy: during construction it returns
     * silently, afterwards it throws. Creators set the key when they create the row instead.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the exception, so a call on an invalid Realm reports that
        // problem first rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Once the row exists its uuid is fixed; storing a different uuid requires creating a new
        // object with that key.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * dateTime is declared required in createExpectedObjectSchemaInfo, so the getter reads the
     * date without an isNull test, unlike the optional numeric getters further down.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateTimeColumn);
    }

    /**
     * Both branches refuse null with IllegalArgumentException because the column is required.
     * During construction the write goes through the Table with the default flag; afterwards it
     * goes through the Row after a validity check.
     */
    @Override
    public void realmSet$dateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator bound the proxy with acceptDefaultValue false, as copyOrUpdate does
            // for a found row, setter calls made during construction return here and the stored
            // date stays as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched only once the flag has allowed the write, so ignored calls do no
            // work beyond the flag test.
            Row row = proxyState.getRow$realm();
            // Null is rejected even as a default, so a construction-time null does not slip into a
            // required column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateTime' to null.");
            }
            // The trailing true marks the value as a default write, which is what separates this
            // path from the Row.setDate call below.
            row.getTable().setDate(columnInfo.dateTimeColumn, row.getIndex(), value, true);
            return;
        }
        // Normal path for a fully constructed object: validity first, then the null check, then
        // the write. The order means an invalid Realm is reported before a bad argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dateTime' to null.");
        }
        // Writes through the Row bound in realm$injectObjectContext, so the change lands in the
        // same row this proxy reads from.
        proxyState.getRow$realm().setDate(columnInfo.dateTimeColumn, value);
    }

    /**
     * Returns the linked MeasurementsTable as a managed object from the same Realm, or null when
     * the link column is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public MeasurementsTable realmGet$measurementsTable() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link short-circuits to null, so realm.get is only asked for a row when a target
        // actually exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.measurementsTableColumn)) {
            return null;
        }
        // getLink yields the target's row index; realm.get wraps that row as a MeasurementsTable
        // bound with acceptDefaultValue false and no excluded fields.
        return (MeasurementsTable) proxyState.getRealm$realm().get(MeasurementsTable.class, proxyState.getRow$realm().getLink(columnInfo.measurementsTableColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with three inputs: null clears the link, an unmanaged object is copied into the
     * Realm first (construction branch only), and a managed object is linked by its row index
     * after checkValidObject.
     */
    @Override
    public void realmSet$measurementsTable(MeasurementsTable value) {
        // During construction the link is only written when defaults are accepted and the field is
        // not on the exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "measurementsTable" on the list when the JSON
            // carries that key, because it sets the link itself later; skipping here avoids
            // copying a default object into the Realm just to replace it.
            if (proxyState.getExcludeFields$realm().contains("measurementsTable")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged default is stored with
            // copyToRealm first. The cast to Realm throws ClassCastException if the owning
            // instance is another BaseRealm type.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            // Fetched after any copyToRealm call, and reused for both the nullify and the link
            // write below.
            final Row row = proxyState.getRow$realm();

            // A null default clears the link rather than leaving whatever the row held.
            if (value == null) {
                row.nullifyLink(columnInfo.measurementsTableColumn);
                return;
            }

            // Rejects a value this proxy cannot link to before its row index is read.
            proxyState.checkValidObject(value);

            // Writes the link through the Table with the default flag true, mirroring setDate in
            // realmSet$dateTime.
            row.getTable().setLink(columnInfo.measurementsTableColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction no copy is made: an unmanaged object reaches checkValidObject
        // unchanged, so callers must pass a managed MeasurementsTable from this Realm.
        proxyState.getRealm$realm().checkIfValid();

        // Null is allowed because link columns are optional; nullifyLink only clears this row's
        // reference and leaves the target row in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.measurementsTableColumn);
            return;
        }

        proxyState.checkValidObject(value);

        // Links by the target's row index, which only identifies the right row if the target lives
        // in the same Realm; checkValidObject above is what ensures a usable value.
        proxyState.getRow$realm().setLink(columnInfo.measurementsTableColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same shape as realmGet$measurementsTable for the eventsTypeTable link: an empty link gives
     * null, otherwise a managed EventsTypeTable for the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public EventsTypeTable realmGet$eventsTypeTable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventsTypeTableColumn)) {
            return null;
        }
        // The linked row is wrapped each time the getter runs; the proxy does not keep the linked
        // object between calls.
        return (EventsTypeTable) proxyState.getRealm$realm().get(EventsTypeTable.class, proxyState.getRow$realm().getLink(columnInfo.eventsTypeTableColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$measurementsTable step for step, checking the name "eventsTypeTable" on the
     * exclude list and using eventsTypeTableColumn for every write.
     */
    @Override
    public void realmSet$eventsTypeTable(EventsTypeTable value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eventsTypeTable")) {
                return;
            }
            // Only the construction branch inserts an unmanaged EventsTypeTable with copyToRealm;
            // the normal branch further down expects an already managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.eventsTypeTableColumn);
                return;
            }

            proxyState.checkValidObject(value);

            // Default-flagged link write, identical in form to the measurementsTable case.
            row.getTable().setLink(columnInfo.eventsTypeTableColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal branch: validity check, then null clears the link, otherwise checkValidObject and
        // a Row.setLink by row index.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eventsTypeTableColumn);
            return;
        }

        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.eventsTypeTableColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the testsTable link; an empty link gives null, otherwise a managed TestsTable built
     * from the linked row index.
     */
    @Override
    @SuppressWarnings("cast")
    public TestsTable realmGet$testsTable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.testsTableColumn)) {
            return null;
        }
        return (TestsTable) proxyState.getRealm$realm().get(TestsTable.class, proxyState.getRow$realm().getLink(columnInfo.testsTableColumn), false, Collections.<String>emptyList());
    }

    /**
     * testsTable setter. In both branches null clears the link; during construction, an excluded
     * field or refused defaults leave the link untouched, and an unmanaged value is first stored
     * with copyToRealm.
     */
    @Override
    public void realmSet$testsTable(TestsTable value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "testsTable" here when the JSON contains that
            // key, so this default path stays out of the way of the value it sets later.
            if (proxyState.getExcludeFields$realm().contains("testsTable")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.testsTableColumn);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.testsTableColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction the Realm is checked before any of the link writes below.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.testsTableColumn);
            return;
        }

        proxyState.checkValidObject(value);

        // The link stores the row index of the TestsTable proxy's own row, read through its
        // proxyState.
        proxyState.getRow$realm().setLink(columnInfo.testsTableColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * latitude is a required double, matching the primitive return type; there is no empty cell to
     * report, so no isNull test is needed.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColumn);
    }

    /**
     * No null branch exists because the parameter is a primitive double. During construction the
     * value is written as a default through the Table; afterwards it is a normal Row write after
     * the validity check.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The Row write replaces the previous latitude; no range check is applied, so any double,
        // including NaN, is stored as given.
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColumn, value);
    }

    /**
     * longitude reads like latitude: required column, primitive double, no null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColumn);
    }

    /**
     * Same two-branch pattern as realmSet$latitude, using longitudeColumn.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColumn, value);
    }

    /**
     * Optional string column; a stored null comes back as null, which toString later prints as the
     * word null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationAccuracy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationAccuracyColumn);
    }

    /**
     * Optional-string setter: null turns into setNull instead of setString in both the
     * construction branch and the normal branch. Every other optional text field below follows
     * this pattern.
     */
    @Override
    public void realmSet$locationAccuracy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // setNull with true records the null as a default, consistent with the default
                // flag on the setString call below.
                row.getTable().setNull(columnInfo.locationAccuracyColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationAccuracyColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the cell on a constructed object; the column is optional, so null is accepted
            // here, unlike in realmSet$dateTime.
            proxyState.getRow$realm().setNull(columnInfo.locationAccuracyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationAccuracyColumn, value);
    }

    /**
     * Optional string like locationAccuracy; the stored text is returned unchanged, or null for an
     * empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierColumn);
    }

    /**
     * Same shape as realmSet$locationAccuracy: during construction null or text is written as a
     * default through the Table, afterwards through the Row once the Realm has been checked.
     */
    @Override
    public void realmSet$carrier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carrierColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carrierColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carrierColumn, value);
    }

    /**
     * licenseKey is an ordinary optional string column; nothing happens between the row and the
     * caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$licenseKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.licenseKeyColumn);
    }

    /**
     * Writes licenseKey; while construction is under way and defaults are refused, the call
     * returns before the row is touched.
     */
    @Override
    public void realmSet$licenseKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.licenseKeyColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.licenseKeyColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.licenseKeyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.licenseKeyColumn, value);
    }

    /**
     * logSessionId carries no index flag in createExpectedObjectSchemaInfo; uuid is the only
     * indexed property and the only one this class searches by.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$logSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logSessionIdColumn);
    }

    /**
     * Null clears logSessionId and a string replaces it; no check on the contents is made here.
     */
    @Override
    public void realmSet$logSessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logSessionIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logSessionIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logSessionIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logSessionIdColumn, value);
    }

    /**
     * networkType is stored as free text; nothing here restricts it to a fixed set of values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$networkType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.networkTypeColumn);
    }

    /**
     * Optional-string setter. The construction branch and the normal branch each end in their own
     * return, so exactly one write, or none, happens per call.
     */
    @Override
    public void realmSet$networkType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.networkTypeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.networkTypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.networkTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.networkTypeColumn, value);
    }

    /**
     * Stored as text rather than a number, so callers needing numeric values have to parse the
     * string themselves.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$evdoSignalStrength() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.evdoSignalStrengthColumn);
    }

    /**
     * Accepts any string or null; because the column holds text, no numeric range is enforced on
     * evdoSignalStrength.
     */
    @Override
    public void realmSet$evdoSignalStrength(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evdoSignalStrengthColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.evdoSignalStrengthColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evdoSignalStrengthColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evdoSignalStrengthColumn, value);
    }

    /**
     * Text column; an empty cell reads as null and toString prints it as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$evdoBer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.evdoBerColumn);
    }

    /**
     * Writes evdoBer by the optional-string rule: setNull for null, setString otherwise.
     */
    @Override
    public void realmSet$evdoBer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evdoBerColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.evdoBerColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evdoBerColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evdoBerColumn, value);
    }

    /**
     * Read without conversion from a string column, unlike rsrp, rsrq and rsnr, which are stored
     * as doubles.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cdmaSignal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cdmaSignalColumn);
    }

    /**
     * cdmaSignal setter; like the other optional setters, the Realm validity check happens only on
     * the post-construction path.
     */
    @Override
    public void realmSet$cdmaSignal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cdmaSignalColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cdmaSignalColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cdmaSignalColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cdmaSignalColumn, value);
    }

    /**
     * Text read through Row.getString with the key resolved in LogsTableColumnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cdmaEcio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cdmaEcioColumn);
    }

    /**
     * Writes cdmaEcio. A stale key in columnInfo would send this write to another column, which is
     * why LogsTableColumnInfo.copy has to carry every key.
     */
    @Override
    public void realmSet$cdmaEcio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cdmaEcioColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cdmaEcioColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cdmaEcioColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cdmaEcioColumn, value);
    }

    /**
     * mcc is stored as text, so a value such as "001" keeps its leading zeros, which an integer
     * column would drop.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mcc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mccColumn);
    }

    /**
     * Null or string, as for the other optional text fields; no trimming or validation happens
     * here.
     */
    @Override
    public void realmSet$mcc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mccColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mccColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mccColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mccColumn, value);
    }

    /**
     * mnc is text like mcc and is returned exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mnc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mncColumn);
    }

    /**
     * Writes mnc by the optional-string rule; during construction with refused defaults the call
     * does nothing.
     */
    @Override
    public void realmSet$mnc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mncColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mncColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mncColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mncColumn, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed with an int cast, so a stored value outside the int
     * range wraps: 4294967297 reads back as 1. isNull is tested first because the boxed Integer
     * return can be null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lac() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lacColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lacColumn);
    }

    /**
     * The Integer is unboxed and widened into setLong; null is routed to setNull before that, so
     * unboxing never sees a null and no NullPointerException arises.
     */
    @Override
    public void realmSet$lac(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lacColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lacColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lacColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lacColumn, value);
    }

    /**
     * cellId is a string column even though lac and pci beside it are integers; the value is kept
     * exactly as supplied.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cellId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cellIdColumn);
    }

    /**
     * Optional-string setter for cellId with the usual null and construction handling.
     */
    @Override
    public void realmSet$cellId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cellIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cellIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cellIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cellIdColumn, value);
    }

    /**
     * cellName is read as plain text; an empty cell gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cellName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cellNameColumn);
    }

    /**
     * Writes cellName; the Realm is checked only on the normal path, as with the other setters.
     */
    @Override
    public void realmSet$cellName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cellNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cellNameColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cellNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cellNameColumn, value);
    }

    /**
     * cellState is free text with no fixed set of values enforced here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cellState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cellStateColumn);
    }

    /**
     * Optional-string setter for cellState.
     */
    @Override
    public void realmSet$cellState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cellStateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cellStateColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cellStateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cellStateColumn, value);
    }

    /**
     * dataState reads as stored text, null when empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataStateColumn);
    }

    /**
     * Null clears dataState, a string replaces it.
     */
    @Override
    public void realmSet$dataState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataStateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataStateColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataStateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataStateColumn, value);
    }

    /**
     * dataActivity is another optional text column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataActivity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataActivityColumn);
    }

    /**
     * Optional-string setter for dataActivity, following realmSet$locationAccuracy.
     */
    @Override
    public void realmSet$dataActivity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataActivityColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataActivityColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataActivityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataActivityColumn, value);
    }

    /**
     * mobileRx is stored as text rather than as a numeric counter, so sums or comparisons need
     * parsing by the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobileRx() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileRxColumn);
    }

    /**
     * Writes mobileRx as text; no numeric validation takes place.
     */
    @Override
    public void realmSet$mobileRx(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileRxColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileRxColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileRxColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileRxColumn, value);
    }

    /**
     * mobileTx mirrors mobileRx: text column, null when empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobileTx() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileTxColumn);
    }

    /**
     * Optional-string setter for mobileTx.
     */
    @Override
    public void realmSet$mobileTx(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileTxColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileTxColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileTxColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileTxColumn, value);
    }

    /**
     * Optional integer read like lac: null for an empty cell, otherwise the stored long cut down
     * to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$pci() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pciColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pciColumn);
    }

    /**
     * Null goes to setNull, any other Integer is widened into setLong, in both branches.
     */
    @Override
    public void realmSet$pci(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pciColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pciColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pciColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pciColumn, value);
    }

    /**
     * Boxed Double so an empty cell can be reported as null; latitude and longitude, being
     * required, return a primitive instead.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$rsrp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rsrpColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.rsrpColumn);
    }

    /**
     * Null goes to setNull; a non-null Double is unboxed into setDouble, so no
     * NullPointerException can come from unboxing.
     */
    @Override
    public void realmSet$rsrp(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rsrpColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.rsrpColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rsrpColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.rsrpColumn, value);
    }

    /**
     * rsrq reads like rsrp: null for an empty cell, otherwise the stored double.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$rsrq() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rsrqColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.rsrqColumn);
    }

    /**
     * Optional-double setter for rsrq, same branches as realmSet$rsrp.
     */
    @Override
    public void realmSet$rsrq(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rsrqColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.rsrqColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rsrqColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.rsrqColumn, value);
    }

    /**
     * rsnr is the third optional double; the null test comes before getDouble.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$rsnr() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rsnrColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.rsnrColumn);
    }

    /**
     * Optional-double setter for rsnr.
     */
    @Override
    public void realmSet$rsnr(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rsnrColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.rsnrColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rsnrColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.rsnrColumn, value);
    }

    /**
     * timingAdvanced is an optional integer narrowed from the stored long, with the same
     * wrap-around as lac for values beyond the int range.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$timingAdvanced() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timingAdvancedColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.timingAdvancedColumn);
    }

    /**
     * Optional-integer setter for timingAdvanced; null clears the cell.
     */
    @Override
    public void realmSet$timingAdvanced(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timingAdvancedColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.timingAdvancedColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timingAdvancedColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.timingAdvancedColumn, value);
    }

    /**
     * frequency follows the same Integer pattern: null when empty, otherwise the long cast to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$frequency() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.frequencyColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.frequencyColumn);
    }

    /**
     * Optional-integer setter for frequency, widening the int into setLong.
     */
    @Override
    public void realmSet$frequency(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.frequencyColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frequencyColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.frequencyColumn, value);
    }

    /**
     * neighbourCells is held in one string column; any structure inside the text is left to
     * whoever writes and reads it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$neighbourCells() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.neighbourCellsColumn);
    }

    /**
     * Writes the whole neighbourCells string at once; there is no partial update.
     */
    @Override
    public void realmSet$neighbourCells(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.neighbourCellsColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.neighbourCellsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.neighbourCellsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.neighbourCellsColumn, value);
    }

    /**
     * Required boolean column; the primitive getter has no null case to report.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isMarker() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMarkerColumn);
    }

    /**
     * Primitive boolean setter with no null branch; construction writes go through the Table with
     * the default flag, later writes through the Row.
     */
    @Override
    public void realmSet$isMarker(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMarkerColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMarkerColumn, value);
    }

    /**
     * band is an optional text column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$band() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bandColumn);
    }

    /**
     * Optional-string setter for band.
     */
    @Override
    public void realmSet$band(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bandColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bandColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bandColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bandColumn, value);
    }

    /**
     * bandWidth is an optional text column, kept separate from band.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bandWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bandWidthColumn);
    }

    /**
     * Optional-string setter for bandWidth, the last field written by each static writer below.
     */
    @Override
    public void realmSet$bandWidth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bandWidthColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bandWidthColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bandWidthColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bandWidthColumn, value);
    }

    /**
     * Describes the table this class expects: the internal name "LogsTable" and its 36 persisted
     * properties with their types. Each addPersistedProperty call passes name and type, then the
     * primary-key, indexed and required flags; link properties name their target class instead.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 36 equals the number of properties added below and the count given to
        // LogsTableColumnInfo; the 0 is the number of computed properties, of which there are
        // none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LogsTable", 36, 0);
        // uuid is the only property flagged as primary key and as indexed, and it is also marked
        // required.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, true);
        // dateTime is required, which is why realmSet$dateTime and both JSON readers refuse null
        // for it.
        builder.addPersistedProperty("dateTime", RealmFieldType.DATE, false, false, true);
        // Link properties name their target class; the JSON, copy, insert and detach paths recurse
        // into that class's proxy for each of the three.
        builder.addPersistedLinkProperty("measurementsTable", RealmFieldType.OBJECT, "MeasurementsTable");
        builder.addPersistedLinkProperty("eventsTypeTable", RealmFieldType.OBJECT, "EventsTypeTable");
        builder.addPersistedLinkProperty("testsTable", RealmFieldType.OBJECT, "TestsTable");
        // latitude and longitude are required doubles, matching the primitive accessors; both JSON
        // readers throw if either is given as null.
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        // From here on every property except isMarker is optional, with all three flags false,
        // which is why those accessors use boxed or reference types with null branches.
        builder.addPersistedProperty("locationAccuracy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carrier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("licenseKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logSessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("networkType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("evdoSignalStrength", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("evdoBer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cdmaSignal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cdmaEcio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mcc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mnc", RealmFieldType.STRING, false, false, false);
        // lac is an INTEGER column; the Java side sees an Integer and narrows the stored long on
        // read. pci, timingAdvanced and frequency are declared the same way.
        builder.addPersistedProperty("lac", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("cellId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cellName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cellState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dataState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dataActivity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobileRx", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobileTx", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pci", RealmFieldType.INTEGER, false, false, false);
        // rsrp, rsrq and rsnr are optional DOUBLE columns exposed as Double.
        builder.addPersistedProperty("rsrp", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("rsrq", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("rsnr", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("timingAdvanced", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("frequency", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("neighbourCells", RealmFieldType.STRING, false, false, false);
        // isMarker is required, giving five required properties in total: uuid, dateTime,
        // latitude, longitude and isMarker.
        builder.addPersistedProperty("isMarker", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("band", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bandWidth", RealmFieldType.STRING, false, false, false);
        // build() turns the collected description into the OsObjectSchemaInfo stored in
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the single description built at class load; every call hands back the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Wraps the LogsTableColumnInfo constructor, so callers can resolve keys against a schema
     * without naming the nested class.
     */
    public static LogsTableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LogsTableColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "LogsTable";
    }

    /**
     * Exposes the internal name as a constant; it must stay equal to the name used in
     * createExpectedObjectSchemaInfo and in LogsTableColumnInfo's schema lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LogsTable";
    }

    /**
     * Turns a JSONObject into a managed LogsTable inside a write transaction. With update set, a
     * stored row with the same uuid is reused and the JSON overwrites it; otherwise, or when
     * nothing matches, a new row is created with the JSON's uuid. Only keys present in the JSON
     * are written, so absent fields keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static LogsTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields present in the JSON; the capacity of 3 covers the three link
        // properties.
        final List<String> excludeFields = new ArrayList<String>(3);
        LogsTable obj = null;
        // The lookup only happens on update; with update false every call creates a row, which
        // fails if that uuid is already stored.
        if (update) {
            Table table = realm.getTable(LogsTable.class);
            LogsTableColumnInfo columnInfo = (LogsTableColumnInfo) realm.getSchema().getColumnInfo(LogsTable.class);
            long pkColumnIndex = columnInfo.uuidColumn;
            // NO_MATCH stays in place when the JSON uuid is null or missing, so such input never
            // matches a stored row and falls through to creation.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("uuid")) {
                // org.json's isNull is true for a missing key as well as an explicit null, so
                // getString is only reached with a real value.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is bound with acceptDefaultValue false and no excluded fields,
                    // so setter calls during construction leave the stored row unchanged.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LogsTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evberel_data_model_realDatabase_LogsTableRealmProxy();
                } finally {
                    // Cleared in finally, so a constructor that throws does not leave this row in
                    // the context for the next object built from it.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the JSON uuid is null or absent, or when no stored
        // row has that uuid.
        if (obj == null) {
            // Links named in the JSON are excluded from default handling during creation because
            // they are set from the JSON further down.
            if (json.has("measurementsTable")) {
                excludeFields.add("measurementsTable");
            }
            if (json.has("eventsTypeTable")) {
                excludeFields.add("eventsTypeTable");
            }
            if (json.has("testsTable")) {
                excludeFields.add("testsTable");
            }
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // An explicit JSON null becomes a null primary key for createObjectInternal;
                    // the true argument lets defaults be written for fields the JSON leaves out.
                    obj = (io.realm.com_evberel_data_model_realDatabase_LogsTableRealmProxy) realm.createObjectInternal(LogsTable.class, null, true, excludeFields);
                } else {
                    // The JSON uuid becomes the new row's key at creation, the only point where a
                    // managed object's uuid can be set.
                    obj = (io.realm.com_evberel_data_model_realDatabase_LogsTableRealmProxy) realm.createObjectInternal(LogsTable.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // Without a uuid key nothing can be created, so the import stops before any field
                // is written; on the update path the same happens, because a missing key never
                // matches a row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // From here on the same steps run for a found row and a new one; each field is touched
        // only if the JSON has its key.
        if (json.has("dateTime")) {
            // A JSON null for dateTime is passed to realmSet$dateTime, which rejects it with
            // IllegalArgumentException because the column is required.
            if (json.isNull("dateTime")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dateTime(null);
            } else {
                Object timestamp = json.get("dateTime");
                // A string is parsed by JsonUtils.stringToDate; anything else is read as
                // milliseconds since the epoch, so 1500 gives a Date 1.5 seconds after it.
                if (timestamp instanceof String) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dateTime(new Date(json.getLong("dateTime")));
                }
            }
        }
        // A nested object is created or updated through the MeasurementsTable proxy with the same
        // update flag and then linked; a JSON null clears the link instead.
        if (json.has("measurementsTable")) {
            if (json.isNull("measurementsTable")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$measurementsTable(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object; fields
                // written before that point are not undone by this method.
                MeasurementsTable measurementsTableObj = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("measurementsTable"), update);
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$measurementsTable(measurementsTableObj);
            }
        }
        // Same handling for eventsTypeTable: null clears, an object recurses into the
        // EventsTypeTable proxy.
        if (json.has("eventsTypeTable")) {
            if (json.isNull("eventsTypeTable")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$eventsTypeTable(null);
            } else {
                EventsTypeTable eventsTypeTableObj = com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eventsTypeTable"), update);
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$eventsTypeTable(eventsTypeTableObj);
            }
        }
        // Same handling for testsTable through the TestsTable proxy; nested rows are written
        // before the link to them is set.
        if (json.has("testsTable")) {
            if (json.isNull("testsTable")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$testsTable(null);
            } else {
                TestsTable testsTableObj = com_evberel_data_model_realDatabase_TestsTableRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("testsTable"), update);
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$testsTable(testsTableObj);
            }
        }
        // A present-but-null latitude is an error rather than a skip, because the column is
        // required and the setter takes a primitive.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        // longitude follows latitude: a null is refused, otherwise getDouble supplies the value.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        // Optional strings: a JSON null clears the field, any other value goes through getString;
        // a missing key leaves the field as it was.
        if (json.has("locationAccuracy")) {
            if (json.isNull("locationAccuracy")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$locationAccuracy(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$locationAccuracy((String) json.getString("locationAccuracy"));
            }
        }
        // carrier uses the optional-string rule, as do the text fields that follow.
        if (json.has("carrier")) {
            if (json.isNull("carrier")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$carrier(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$carrier((String) json.getString("carrier"));
            }
        }
        if (json.has("licenseKey")) {
            if (json.isNull("licenseKey")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$licenseKey(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$licenseKey((String) json.getString("licenseKey"));
            }
        }
        if (json.has("logSessionId")) {
            if (json.isNull("logSessionId")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$logSessionId(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$logSessionId((String) json.getString("logSessionId"));
            }
        }
        if (json.has("networkType")) {
            if (json.isNull("networkType")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$networkType(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$networkType((String) json.getString("networkType"));
            }
        }
        if (json.has("evdoSignalStrength")) {
            if (json.isNull("evdoSignalStrength")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$evdoSignalStrength(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$evdoSignalStrength((String) json.getString("evdoSignalStrength"));
            }
        }
        if (json.has("evdoBer")) {
            if (json.isNull("evdoBer")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$evdoBer(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$evdoBer((String) json.getString("evdoBer"));
            }
        }
        if (json.has("cdmaSignal")) {
            if (json.isNull("cdmaSignal")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cdmaSignal(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cdmaSignal((String) json.getString("cdmaSignal"));
            }
        }
        if (json.has("cdmaEcio")) {
            if (json.isNull("cdmaEcio")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cdmaEcio(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cdmaEcio((String) json.getString("cdmaEcio"));
            }
        }
        if (json.has("mcc")) {
            if (json.isNull("mcc")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mcc(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mcc((String) json.getString("mcc"));
            }
        }
        if (json.has("mnc")) {
            if (json.isNull("mnc")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mnc(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mnc((String) json.getString("mnc"));
            }
        }
        // getInt converts the JSON number to int; lac, pci, timingAdvanced and frequency are read
        // this way and stored as longs.
        if (json.has("lac")) {
            if (json.isNull("lac")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$lac(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$lac((int) json.getInt("lac"));
            }
        }
        if (json.has("cellId")) {
            if (json.isNull("cellId")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellId(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellId((String) json.getString("cellId"));
            }
        }
        if (json.has("cellName")) {
            if (json.isNull("cellName")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellName(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellName((String) json.getString("cellName"));
            }
        }
        if (json.has("cellState")) {
            if (json.isNull("cellState")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellState(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellState((String) json.getString("cellState"));
            }
        }
        if (json.has("dataState")) {
            if (json.isNull("dataState")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dataState(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dataState((String) json.getString("dataState"));
            }
        }
        if (json.has("dataActivity")) {
            if (json.isNull("dataActivity")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dataActivity(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dataActivity((String) json.getString("dataActivity"));
            }
        }
        if (json.has("mobileRx")) {
            if (json.isNull("mobileRx")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mobileRx(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mobileRx((String) json.getString("mobileRx"));
            }
        }
        if (json.has("mobileTx")) {
            if (json.isNull("mobileTx")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mobileTx(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mobileTx((String) json.getString("mobileTx"));
            }
        }
        // pci: null clears the cell, a number is read with getInt.
        if (json.has("pci")) {
            if (json.isNull("pci")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$pci(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$pci((int) json.getInt("pci"));
            }
        }
        // Doubles such as rsrp use getDouble; a JSON null clears the cell because the column is
        // optional.
        if (json.has("rsrp")) {
            if (json.isNull("rsrp")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsrp(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsrp((double) json.getDouble("rsrp"));
            }
        }
        if (json.has("rsrq")) {
            if (json.isNull("rsrq")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsrq(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsrq((double) json.getDouble("rsrq"));
            }
        }
        if (json.has("rsnr")) {
            if (json.isNull("rsnr")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsnr(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsnr((double) json.getDouble("rsnr"));
            }
        }
        // timingAdvanced follows the optional-integer rule used for lac.
        if (json.has("timingAdvanced")) {
            if (json.isNull("timingAdvanced")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$timingAdvanced(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$timingAdvanced((int) json.getInt("timingAdvanced"));
            }
        }
        // frequency follows the same optional-integer rule.
        if (json.has("frequency")) {
            if (json.isNull("frequency")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$frequency(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$frequency((int) json.getInt("frequency"));
            }
        }
        // neighbourCells is taken as one string, with no parsing of its contents.
        if (json.has("neighbourCells")) {
            if (json.isNull("neighbourCells")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$neighbourCells(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$neighbourCells((String) json.getString("neighbourCells"));
            }
        }
        // isMarker mirrors latitude: null is refused, otherwise getBoolean supplies the primitive.
        if (json.has("isMarker")) {
            if (json.isNull("isMarker")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMarker' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$isMarker((boolean) json.getBoolean("isMarker"));
            }
        }
        // band and bandWidth close the list with the optional-string rule.
        if (json.has("band")) {
            if (json.isNull("band")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$band(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$band((String) json.getString("band"));
            }
        }
        if (json.has("bandWidth")) {
            if (json.isNull("bandWidth")) {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$bandWidth(null);
            } else {
                ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$bandWidth((String) json.getString("bandWidth"));
            }
        }
        // Returns either the reused proxy or the newly created one; in both cases the object is
        // managed by realm.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged LogsTable, then copies it into realm
     * in one step. Unlike createOrUpdateUsingJsonObject it does no uuid lookup of its own, and
     * nested objects are read by their own proxies' createUsingJsonStream.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LogsTable createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain LogsTable rather than a proxy, so no Realm row exists until copyToRealm at the
        // end.
        LogsTable obj = new LogsTable();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Names may come in any order, which is why the uuid check waits until the loop has
        // finished.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The primary key may arrive anywhere in the object; a string or a null is stored on
            // the unmanaged object.
            if (name.equals("uuid")) {
                // A null token must be skipped explicitly, because nextString on it would throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$uuid(null);
                }
                // Set for a string and for a null alike; only a missing uuid key is treated as an
                // error.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dateTime")) {
                // dateTime accepts three forms: null, a number of milliseconds, or a string parsed
                // by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue(); ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored; a number such as -5 is consumed but
                    // leaves dateTime as it was on the new LogsTable.
                    if (timestamp > -1) {
                        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dateTime(new Date(timestamp));
                    }
                } else {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dateTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("measurementsTable")) {
                // A non-null measurementsTable is handed to the MeasurementsTable proxy, which
                // reads it from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue(); ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$measurementsTable(null);
                } else {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$measurementsTable((MeasurementsTable) com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("eventsTypeTable")) {
                // eventsTypeTable is read the same way through the EventsTypeTable proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue(); ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$eventsTypeTable(null);
                } else {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$eventsTypeTable((EventsTypeTable) com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("testsTable")) {
                // testsTable is read the same way through the TestsTable proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue(); ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$testsTable(null);
                } else {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$testsTable((TestsTable) com_evberel_data_model_realDatabase_TestsTableRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("latitude")) {
                // A null latitude is consumed and then rejected with IllegalArgumentException,
                // because the field is a required primitive.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue(); throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                // longitude gets the same null rejection as latitude.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue(); throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("locationAccuracy")) {
                // For optional strings the null token is skipped before null is set, keeping the
                // reader in step with the input.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$locationAccuracy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$locationAccuracy(null);
                }
            } else if (name.equals("carrier")) {
                // carrier and the text fields after it repeat the optional-string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$carrier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$carrier(null);
                }
            } else if (name.equals("licenseKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$licenseKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$licenseKey(null);
                }
            } else if (name.equals("logSessionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$logSessionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$logSessionId(null);
                }
            } else if (name.equals("networkType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$networkType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$networkType(null);
                }
            } else if (name.equals("evdoSignalStrength")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$evdoSignalStrength((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$evdoSignalStrength(null);
                }
            } else if (name.equals("evdoBer")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$evdoBer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$evdoBer(null);
                }
            } else if (name.equals("cdmaSignal")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cdmaSignal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cdmaSignal(null);
                }
            } else if (name.equals("cdmaEcio")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cdmaEcio((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cdmaEcio(null);
                }
            } else if (name.equals("mcc")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mcc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mcc(null);
                }
            } else if (name.equals("mnc")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mnc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mnc(null);
                }
            } else if (name.equals("lac")) {
                // nextInt reads the number as an int; it throws NumberFormatException if the value
                // does not fit, as with 3000000000.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$lac((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$lac(null);
                }
            } else if (name.equals("cellId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellId(null);
                }
            } else if (name.equals("cellName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellName(null);
                }
            } else if (name.equals("cellState")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$cellState(null);
                }
            } else if (name.equals("dataState")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dataState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dataState(null);
                }
            } else if (name.equals("dataActivity")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dataActivity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$dataActivity(null);
                }
            } else if (name.equals("mobileRx")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mobileRx((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mobileRx(null);
                }
            } else if (name.equals("mobileTx")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mobileTx((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$mobileTx(null);
                }
            } else if (name.equals("pci")) {
                // pci is read with nextInt, like lac.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$pci((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$pci(null);
                }
            } else if (name.equals("rsrp")) {
                // nextDouble also parses a quoted numeric string, so "-95.5" in quotes reads the
                // same as -95.5.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsrp((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsrp(null);
                }
            } else if (name.equals("rsrq")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsrq((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsrq(null);
                }
            } else if (name.equals("rsnr")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsnr((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$rsnr(null);
                }
            } else if (name.equals("timingAdvanced")) {
                // timingAdvanced uses nextInt; a JSON null clears it.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$timingAdvanced((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$timingAdvanced(null);
                }
            } else if (name.equals("frequency")) {
                // frequency uses nextInt; a JSON null clears it.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$frequency((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$frequency(null);
                }
            } else if (name.equals("neighbourCells")) {
                // neighbourCells is taken as one string token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$neighbourCells((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$neighbourCells(null);
                }
            } else if (name.equals("isMarker")) {
                // isMarker is required, so a null is consumed and then refused.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue(); throw new IllegalArgumentException("Trying to set non-nullable field 'isMarker' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$isMarker((boolean) reader.nextBoolean());
                }
            } else if (name.equals("band")) {
                // band uses the optional-string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$band((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$band(null);
                }
            } else if (name.equals("bandWidth")) {
                // bandWidth uses the optional-string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$bandWidth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) obj).realmSet$bandWidth(null);
                }
            } else {
                // Unknown names are skipped with their values, so extra keys in the input do not
                // stop the import.
                reader.skipValue();
            }
        }
        // Closes the object; the uuid check comes after this point, once every name has been seen.
        reader.endObject();
        // Only a missing key fails here; a uuid given as null passed the flag above.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm produces the managed copy, including the nested objects read above; the
        // unmanaged obj is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row with defaults ignored and no excluded fields; copy uses
     * it right after OsObjectBuilder creates the row.
     */
    private static com_evberel_data_model_realDatabase_LogsTableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column keys come from realm's schema, not from a caller's LogsTableColumnInfo.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LogsTable.class), false, Collections.<String>emptyList());
        com_evberel_data_model_realDatabase_LogsTableRealmProxy obj = new com_evberel_data_model_realDatabase_LogsTableRealmProxy();
        // Clearing right after construction keeps this row from being picked up by the next proxy
        // built from the same context.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a LogsTable into realm. Objects already managed by the same file are
     * returned unchanged, objects handled earlier in this run come from cache, and with update set
     * a row with the same uuid is overwritten through update; otherwise copy creates a new row.
     */
    public static LogsTable copyOrUpdate(Realm realm, LogsTableColumnInfo columnInfo, LogsTable object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object bound to a Realm instance on another thread is refused outright
                // instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives here, so it is returned as is;
                // a managed object from another file on this thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies made for them in this run, so an object reached
        // twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LogsTable) cachedRealmObject;
        }

        LogsTable realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row with this uuid
        // exists, turning the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LogsTable.class);
            long pkColumnIndex = columnInfo.uuidColumn;
            // The source's uuid is searched in the primary-key column of this Realm's table.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is bound with defaults ignored, so constructing its proxy
                    // cannot change it, and the proxy is cached before update runs so links back
                    // to this object reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evberel_data_model_realDatabase_LogsTableRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with a stored uuid goes to update on that row; update true with an
        // unknown uuid, or update false, goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's values, then sets its links, copying linked objects
     * through their own proxies. A source object already in cache returns its earlier copy without
     * creating a row.
     */
    public static LogsTable copy(Realm realm, LogsTableColumnInfo columnInfo, LogsTable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LogsTable) cachedRealmObject;
        }

        // OsObjectBuilder collects the values and creates the row in one step with
        // createNewObject; flags is passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LogsTable.class), columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$uuid());
        // Values are read through the proxy interface, so newObject may be an unmanaged LogsTable
        // or a proxy from another file.
        builder.addDate(columnInfo.dateTimeColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$dateTime());
        builder.addDouble(columnInfo.latitudeColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$longitude());
        builder.addString(columnInfo.locationAccuracyColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$locationAccuracy());
        builder.addString(columnInfo.carrierColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$carrier());
        builder.addString(columnInfo.licenseKeyColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$licenseKey());
        builder.addString(columnInfo.logSessionIdColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$logSessionId());
        builder.addString(columnInfo.networkTypeColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$networkType());
        builder.addString(columnInfo.evdoSignalStrengthColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$evdoSignalStrength());
        builder.addString(columnInfo.evdoBerColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$evdoBer());
        builder.addString(columnInfo.cdmaSignalColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cdmaSignal());
        builder.addString(columnInfo.cdmaEcioColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cdmaEcio());
        builder.addString(columnInfo.mccColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$mcc());
        builder.addString(columnInfo.mncColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$mnc());
        builder.addInteger(columnInfo.lacColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$lac());
        builder.addString(columnInfo.cellIdColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cellId());
        builder.addString(columnInfo.cellNameColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cellName());
        builder.addString(columnInfo.cellStateColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cellState());
        builder.addString(columnInfo.dataStateColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$dataState());
        builder.addString(columnInfo.dataActivityColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$dataActivity());
        builder.addString(columnInfo.mobileRxColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$mobileRx());
        builder.addString(columnInfo.mobileTxColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$mobileTx());
        builder.addInteger(columnInfo.pciColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$pci());
        builder.addDouble(columnInfo.rsrpColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$rsrp());
        builder.addDouble(columnInfo.rsrqColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$rsrq());
        builder.addDouble(columnInfo.rsnrColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$rsnr());
        builder.addInteger(columnInfo.timingAdvancedColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$timingAdvanced());
        builder.addInteger(columnInfo.frequencyColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$frequency());
        builder.addString(columnInfo.neighbourCellsColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$neighbourCells());
        builder.addBoolean(columnInfo.isMarkerColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$isMarker());
        builder.addString(columnInfo.bandColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$band());
        builder.addString(columnInfo.bandWidthColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$bandWidth());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy at once, so the links below can be set through its
        // setters, which by now take their normal branch.
        com_evberel_data_model_realDatabase_LogsTableRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object before recursing, so a linked object that links back to
        // newObject resolves to this proxy instead of copying newObject again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        MeasurementsTable measurementsTableObj = newObject.realmGet$measurementsTable();
        // Three cases per link: null clears it, a source already copied in this run reuses the
        // cached copy, and anything else goes through MeasurementsTable's copyOrUpdate with the
        // same update flag.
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

        // eventsTypeTable repeats the three cases through the EventsTypeTable proxy.
        EventsTypeTable eventsTypeTableObj = newObject.realmGet$eventsTypeTable();
        if (eventsTypeTableObj == null) {
            realmObjectCopy.realmSet$eventsTypeTable(null);
        } else {
            EventsTypeTable cacheeventsTypeTable = (EventsTypeTable) cache.get(eventsTypeTableObj);
            if (cacheeventsTypeTable != null) {
                realmObjectCopy.realmSet$eventsTypeTable(cacheeventsTypeTable);
            } else {
                realmObjectCopy.realmSet$eventsTypeTable(com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.EventsTypeTableColumnInfo) realm.getSchema().getColumnInfo(EventsTypeTable.class), eventsTypeTableObj, update, cache, flags));
            }
        }

        // testsTable repeats the three cases; cache and flags are passed along so one copy run
        // shares a single cache.
        TestsTable testsTableObj = newObject.realmGet$testsTable();
        if (testsTableObj == null) {
            realmObjectCopy.realmSet$testsTable(null);
        } else {
            TestsTable cachetestsTable = (TestsTable) cache.get(testsTableObj);
            if (cachetestsTable != null) {
                realmObjectCopy.realmSet$testsTable(cachetestsTable);
            } else {
                realmObjectCopy.realmSet$testsTable(com_evberel_data_model_realDatabase_TestsTableRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_TestsTableRealmProxy.TestsTableColumnInfo) realm.getSchema().getColumnInfo(TestsTable.class), testsTableObj, update, cache, flags));
            }
        }

        // Returns the new proxy, not newObject; newObject itself stays as it was.
        return realmObjectCopy;
    }

    /**
     * Overwrites an existing row (realmObject) with every value of newObject, links included, in
     * one updateExistingObject call, and returns the same proxy.
     */
    static LogsTable update(Realm realm, LogsTableColumnInfo columnInfo, LogsTable realmObject, LogsTable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike copy, the link values go into the same builder here, since the row to update
        // already exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LogsTable.class), columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.uuidColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$uuid());
        // uuid is written too, with the same value the row was found by.
        builder.addDate(columnInfo.dateTimeColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$dateTime());

        MeasurementsTable measurementsTableObj = newObject.realmGet$measurementsTable();
        if (measurementsTableObj == null) {
            // A null link in newObject clears the stored link, so update never leaves an old link
            // in place.
            builder.addNull(columnInfo.measurementsTableColumn);
        } else {
            MeasurementsTable cachemeasurementsTable = (MeasurementsTable) cache.get(measurementsTableObj);
            if (cachemeasurementsTable != null) {
                builder.addObject(columnInfo.measurementsTableColumn, cachemeasurementsTable);
            } else {
                // Nested objects are copied with update true, because update is only reached when
                // the caller of copyOrUpdate asked for updates.
                builder.addObject(columnInfo.measurementsTableColumn, com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.MeasurementsTableColumnInfo) realm.getSchema().getColumnInfo(MeasurementsTable.class), measurementsTableObj, true, cache, flags));
            }
        }

        EventsTypeTable eventsTypeTableObj = newObject.realmGet$eventsTypeTable();
        if (eventsTypeTableObj == null) {
            builder.addNull(columnInfo.eventsTypeTableColumn);
        } else {
            EventsTypeTable cacheeventsTypeTable = (EventsTypeTable) cache.get(eventsTypeTableObj);
            if (cacheeventsTypeTable != null) {
                builder.addObject(columnInfo.eventsTypeTableColumn, cacheeventsTypeTable);
            } else {
                // eventsTypeTable gets the same null, cached or copied-with-update handling.
                builder.addObject(columnInfo.eventsTypeTableColumn, com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.EventsTypeTableColumnInfo) realm.getSchema().getColumnInfo(EventsTypeTable.class), eventsTypeTableObj, true, cache, flags));
            }
        }

        TestsTable testsTableObj = newObject.realmGet$testsTable();
        if (testsTableObj == null) {
            builder.addNull(columnInfo.testsTableColumn);
        } else {
            TestsTable cachetestsTable = (TestsTable) cache.get(testsTableObj);
            if (cachetestsTable != null) {
                builder.addObject(columnInfo.testsTableColumn, cachetestsTable);
            } else {
                // testsTable gets the same null, cached or copied-with-update handling.
                builder.addObject(columnInfo.testsTableColumn, com_evberel_data_model_realDatabase_TestsTableRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_TestsTableRealmProxy.TestsTableColumnInfo) realm.getSchema().getColumnInfo(TestsTable.class), testsTableObj, true, cache, flags));
            }
        }
        // Scalar fields follow the links in the builder; every one is added, nulls included, so
        // the update replaces all stored values.
        builder.addDouble(columnInfo.latitudeColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$longitude());
        builder.addString(columnInfo.locationAccuracyColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$locationAccuracy());
        builder.addString(columnInfo.carrierColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$carrier());
        builder.addString(columnInfo.licenseKeyColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$licenseKey());
        builder.addString(columnInfo.logSessionIdColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$logSessionId());
        builder.addString(columnInfo.networkTypeColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$networkType());
        builder.addString(columnInfo.evdoSignalStrengthColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$evdoSignalStrength());
        builder.addString(columnInfo.evdoBerColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$evdoBer());
        builder.addString(columnInfo.cdmaSignalColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cdmaSignal());
        builder.addString(columnInfo.cdmaEcioColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cdmaEcio());
        builder.addString(columnInfo.mccColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$mcc());
        builder.addString(columnInfo.mncColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$mnc());
        builder.addInteger(columnInfo.lacColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$lac());
        builder.addString(columnInfo.cellIdColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cellId());
        builder.addString(columnInfo.cellNameColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cellName());
        builder.addString(columnInfo.cellStateColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$cellState());
        builder.addString(columnInfo.dataStateColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$dataState());
        builder.addString(columnInfo.dataActivityColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$dataActivity());
        builder.addString(columnInfo.mobileRxColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$mobileRx());
        builder.addString(columnInfo.mobileTxColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$mobileTx());
        builder.addInteger(columnInfo.pciColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$pci());
        builder.addDouble(columnInfo.rsrpColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$rsrp());
        builder.addDouble(columnInfo.rsrqColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$rsrq());
        builder.addDouble(columnInfo.rsnrColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$rsnr());
        builder.addInteger(columnInfo.timingAdvancedColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$timingAdvanced());
        builder.addInteger(columnInfo.frequencyColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$frequency());
        builder.addString(columnInfo.neighbourCellsColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$neighbourCells());
        builder.addBoolean(columnInfo.isMarkerColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$isMarker());
        builder.addString(columnInfo.bandColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$band());
        builder.addString(columnInfo.bandWidthColumn, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) newObject).realmGet$bandWidth());

        // Writes all collected values to the row in one call; nothing reaches the row before this
        // line.
        builder.updateExistingObject();
        // Returns the proxy cached in copyOrUpdate, which now reads the new values.
        return realmObject;
    }

    /**
     * Writes one LogsTable straight to the table through native setters, without building proxies,
     * and returns its row index. A managed object from the same file is not written again; its
     * index is returned. A uuid that is already stored ends in a duplicate-key exception.
     */
    public static long insert(Realm realm, LogsTable object, Map<RealmModel,Long> cache) {
        // Three checks in order: the object is a proxy, it is managed, and its file is this one;
        // failing any means it is written as new data.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LogsTable.class);
        // The native pointer is fetched once and reused by every setter below.
        long tableNativePtr = table.getNativePtr();
        LogsTableColumnInfo columnInfo = (LogsTableColumnInfo) realm.getSchema().getColumnInfo(LogsTable.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // A null uuid skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with the uuid already in it, since the primary key is given when the
            // row is made.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // throwDuplicatePrimaryKeyException throws, so insert never writes into a found row;
            // insertOrUpdate is the variant that reuses it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a linked object that points back here finds this
        // row index instead of being inserted again.
        cache.put(object, rowIndex);
        Date realmGet$dateTime = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dateTime();
        // Null values are simply not written: the row was created just above, so there is nothing
        // to clear. The false argument marks ordinary, not default, writes.
        if (realmGet$dateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColumn, rowIndex, realmGet$dateTime.getTime(), false);
        }

        MeasurementsTable measurementsTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$measurementsTable();
        // A linked object is inserted through its own proxy unless cache already holds a row index
        // for it; that index is then written as the link.
        if (measurementsTableObj != null) {
            Long cachemeasurementsTable = cache.get(measurementsTableObj);
            if (cachemeasurementsTable == null) {
                cachemeasurementsTable = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.insert(realm, measurementsTableObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.measurementsTableColumn, rowIndex, cachemeasurementsTable, false);
        }

        // eventsTypeTable uses the same cache-or-insert step before the link write.
        EventsTypeTable eventsTypeTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$eventsTypeTable();
        if (eventsTypeTableObj != null) {
            Long cacheeventsTypeTable = cache.get(eventsTypeTableObj);
            if (cacheeventsTypeTable == null) {
                cacheeventsTypeTable = com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.insert(realm, eventsTypeTableObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventsTypeTableColumn, rowIndex, cacheeventsTypeTable, false);
        }

        // testsTable uses the same cache-or-insert step before the link write.
        TestsTable testsTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$testsTable();
        if (testsTableObj != null) {
            Long cachetestsTable = cache.get(testsTableObj);
            if (cachetestsTable == null) {
                cachetestsTable = com_evberel_data_model_realDatabase_TestsTableRealmProxy.insert(realm, testsTableObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.testsTableColumn, rowIndex, cachetestsTable, false);
        }
        // Primitive doubles are written unconditionally since they cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$longitude(), false);
        // Each optional field below is written only when non-null, leaving the new row's cell
        // untouched otherwise.
        String realmGet$locationAccuracy = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$locationAccuracy();
        if (realmGet$locationAccuracy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationAccuracyColumn, rowIndex, realmGet$locationAccuracy, false);
        }
        String realmGet$carrier = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$carrier();
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColumn, rowIndex, realmGet$carrier, false);
        }
        String realmGet$licenseKey = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$licenseKey();
        if (realmGet$licenseKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseKeyColumn, rowIndex, realmGet$licenseKey, false);
        }
        String realmGet$logSessionId = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$logSessionId();
        if (realmGet$logSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logSessionIdColumn, rowIndex, realmGet$logSessionId, false);
        }
        String realmGet$networkType = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$networkType();
        if (realmGet$networkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColumn, rowIndex, realmGet$networkType, false);
        }
        String realmGet$evdoSignalStrength = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$evdoSignalStrength();
        if (realmGet$evdoSignalStrength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evdoSignalStrengthColumn, rowIndex, realmGet$evdoSignalStrength, false);
        }
        String realmGet$evdoBer = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$evdoBer();
        if (realmGet$evdoBer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evdoBerColumn, rowIndex, realmGet$evdoBer, false);
        }
        String realmGet$cdmaSignal = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cdmaSignal();
        if (realmGet$cdmaSignal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdmaSignalColumn, rowIndex, realmGet$cdmaSignal, false);
        }
        String realmGet$cdmaEcio = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cdmaEcio();
        if (realmGet$cdmaEcio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdmaEcioColumn, rowIndex, realmGet$cdmaEcio, false);
        }
        String realmGet$mcc = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mcc();
        if (realmGet$mcc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mccColumn, rowIndex, realmGet$mcc, false);
        }
        String realmGet$mnc = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mnc();
        if (realmGet$mnc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mncColumn, rowIndex, realmGet$mnc, false);
        }
        // Integer fields are unboxed into nativeSetLong only after the null test, so unboxing
        // never meets a null.
        Integer realmGet$lac = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$lac();
        if (realmGet$lac != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lacColumn, rowIndex, realmGet$lac, false);
        }
        String realmGet$cellId = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellId();
        if (realmGet$cellId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cellIdColumn, rowIndex, realmGet$cellId, false);
        }
        String realmGet$cellName = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellName();
        if (realmGet$cellName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cellNameColumn, rowIndex, realmGet$cellName, false);
        }
        String realmGet$cellState = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellState();
        if (realmGet$cellState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cellStateColumn, rowIndex, realmGet$cellState, false);
        }
        String realmGet$dataState = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dataState();
        if (realmGet$dataState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataStateColumn, rowIndex, realmGet$dataState, false);
        }
        String realmGet$dataActivity = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dataActivity();
        if (realmGet$dataActivity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataActivityColumn, rowIndex, realmGet$dataActivity, false);
        }
        String realmGet$mobileRx = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mobileRx();
        if (realmGet$mobileRx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileRxColumn, rowIndex, realmGet$mobileRx, false);
        }
        String realmGet$mobileTx = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mobileTx();
        if (realmGet$mobileTx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileTxColumn, rowIndex, realmGet$mobileTx, false);
        }
        Integer realmGet$pci = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$pci();
        if (realmGet$pci != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pciColumn, rowIndex, realmGet$pci, false);
        }
        Double realmGet$rsrp = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsrp();
        if (realmGet$rsrp != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rsrpColumn, rowIndex, realmGet$rsrp, false);
        }
        Double realmGet$rsrq = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsrq();
        if (realmGet$rsrq != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rsrqColumn, rowIndex, realmGet$rsrq, false);
        }
        Double realmGet$rsnr = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsnr();
        if (realmGet$rsnr != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rsnrColumn, rowIndex, realmGet$rsnr, false);
        }
        Integer realmGet$timingAdvanced = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$timingAdvanced();
        if (realmGet$timingAdvanced != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timingAdvancedColumn, rowIndex, realmGet$timingAdvanced, false);
        }
        Integer realmGet$frequency = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColumn, rowIndex, realmGet$frequency, false);
        }
        String realmGet$neighbourCells = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$neighbourCells();
        if (realmGet$neighbourCells != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neighbourCellsColumn, rowIndex, realmGet$neighbourCells, false);
        }
        // isMarker is written even when false, so the row holds the object's value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$isMarker(), false);
        String realmGet$band = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$band();
        if (realmGet$band != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bandColumn, rowIndex, realmGet$band, false);
        }
        String realmGet$bandWidth = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$bandWidth();
        if (realmGet$bandWidth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bandWidthColumn, rowIndex, realmGet$bandWidth, false);
        }
        // The returned index is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: one table, pointer and key set serve all objects. Objects already in
     * cache, from this batch or from earlier calls sharing the map, are skipped, and each
     * remaining object follows the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LogsTable.class);
        long tableNativePtr = table.getNativePtr();
        LogsTableColumnInfo columnInfo = (LogsTableColumnInfo) realm.getSchema().getColumnInfo(LogsTable.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // The cache test also keeps an object listed twice from being inserted twice, which
            // would otherwise hit the duplicate-key check.
            if(!cache.containsKey(object)) {
                // A managed object from the same file only has its row index recorded, so later
                // links in the batch can point at it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A uuid already in the table throws and stops the batch; rows written for
                    // earlier objects are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before link recursion, as in the single insert.
                cache.put(object, rowIndex);
                Date realmGet$dateTime = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dateTime();
                if (realmGet$dateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColumn, rowIndex, realmGet$dateTime.getTime(), false);
                }

                MeasurementsTable measurementsTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$measurementsTable();
                if (measurementsTableObj != null) {
                    Long cachemeasurementsTable = cache.get(measurementsTableObj);
                    if (cachemeasurementsTable == null) {
                        cachemeasurementsTable = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.insert(realm, measurementsTableObj, cache);
                    }
                    // Uses table.setLink rather than Table.nativeSetLink as the single insert
                    // does; both write the link with the default flag false.
                    table.setLink(columnInfo.measurementsTableColumn, rowIndex, cachemeasurementsTable, false);
                }

                EventsTypeTable eventsTypeTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$eventsTypeTable();
                if (eventsTypeTableObj != null) {
                    Long cacheeventsTypeTable = cache.get(eventsTypeTableObj);
                    if (cacheeventsTypeTable == null) {
                        cacheeventsTypeTable = com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.insert(realm, eventsTypeTableObj, cache);
                    }
                    table.setLink(columnInfo.eventsTypeTableColumn, rowIndex, cacheeventsTypeTable, false);
                }

                TestsTable testsTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$testsTable();
                if (testsTableObj != null) {
                    Long cachetestsTable = cache.get(testsTableObj);
                    if (cachetestsTable == null) {
                        cachetestsTable = com_evberel_data_model_realDatabase_TestsTableRealmProxy.insert(realm, testsTableObj, cache);
                    }
                    table.setLink(columnInfo.testsTableColumn, rowIndex, cachetestsTable, false);
                }
                // From here the field writes match the single insert, null optional values being
                // skipped.
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$longitude(), false);
                String realmGet$locationAccuracy = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$locationAccuracy();
                if (realmGet$locationAccuracy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationAccuracyColumn, rowIndex, realmGet$locationAccuracy, false);
                }
                String realmGet$carrier = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$carrier();
                if (realmGet$carrier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carrierColumn, rowIndex, realmGet$carrier, false);
                }
                String realmGet$licenseKey = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$licenseKey();
                if (realmGet$licenseKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.licenseKeyColumn, rowIndex, realmGet$licenseKey, false);
                }
                String realmGet$logSessionId = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$logSessionId();
                if (realmGet$logSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logSessionIdColumn, rowIndex, realmGet$logSessionId, false);
                }
                String realmGet$networkType = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$networkType();
                if (realmGet$networkType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColumn, rowIndex, realmGet$networkType, false);
                }
                String realmGet$evdoSignalStrength = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$evdoSignalStrength();
                if (realmGet$evdoSignalStrength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evdoSignalStrengthColumn, rowIndex, realmGet$evdoSignalStrength, false);
                }
                String realmGet$evdoBer = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$evdoBer();
                if (realmGet$evdoBer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evdoBerColumn, rowIndex, realmGet$evdoBer, false);
                }
                String realmGet$cdmaSignal = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cdmaSignal();
                if (realmGet$cdmaSignal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cdmaSignalColumn, rowIndex, realmGet$cdmaSignal, false);
                }
                String realmGet$cdmaEcio = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cdmaEcio();
                if (realmGet$cdmaEcio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cdmaEcioColumn, rowIndex, realmGet$cdmaEcio, false);
                }
                String realmGet$mcc = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mcc();
                if (realmGet$mcc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mccColumn, rowIndex, realmGet$mcc, false);
                }
                String realmGet$mnc = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mnc();
                if (realmGet$mnc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mncColumn, rowIndex, realmGet$mnc, false);
                }
                Integer realmGet$lac = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$lac();
                if (realmGet$lac != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lacColumn, rowIndex, realmGet$lac, false);
                }
                String realmGet$cellId = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellId();
                if (realmGet$cellId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cellIdColumn, rowIndex, realmGet$cellId, false);
                }
                String realmGet$cellName = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellName();
                if (realmGet$cellName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cellNameColumn, rowIndex, realmGet$cellName, false);
                }
                String realmGet$cellState = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellState();
                if (realmGet$cellState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cellStateColumn, rowIndex, realmGet$cellState, false);
                }
                String realmGet$dataState = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dataState();
                if (realmGet$dataState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataStateColumn, rowIndex, realmGet$dataState, false);
                }
                String realmGet$dataActivity = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dataActivity();
                if (realmGet$dataActivity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataActivityColumn, rowIndex, realmGet$dataActivity, false);
                }
                String realmGet$mobileRx = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mobileRx();
                if (realmGet$mobileRx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileRxColumn, rowIndex, realmGet$mobileRx, false);
                }
                String realmGet$mobileTx = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mobileTx();
                if (realmGet$mobileTx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileTxColumn, rowIndex, realmGet$mobileTx, false);
                }
                Integer realmGet$pci = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$pci();
                if (realmGet$pci != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pciColumn, rowIndex, realmGet$pci, false);
                }
                Double realmGet$rsrp = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsrp();
                if (realmGet$rsrp != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rsrpColumn, rowIndex, realmGet$rsrp, false);
                }
                Double realmGet$rsrq = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsrq();
                if (realmGet$rsrq != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rsrqColumn, rowIndex, realmGet$rsrq, false);
                }
                Double realmGet$rsnr = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsnr();
                if (realmGet$rsnr != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rsnrColumn, rowIndex, realmGet$rsnr, false);
                }
                Integer realmGet$timingAdvanced = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$timingAdvanced();
                if (realmGet$timingAdvanced != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timingAdvancedColumn, rowIndex, realmGet$timingAdvanced, false);
                }
                Integer realmGet$frequency = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$frequency();
                if (realmGet$frequency != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColumn, rowIndex, realmGet$frequency, false);
                }
                String realmGet$neighbourCells = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$neighbourCells();
                if (realmGet$neighbourCells != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.neighbourCellsColumn, rowIndex, realmGet$neighbourCells, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$isMarker(), false);
                String realmGet$band = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$band();
                if (realmGet$band != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bandColumn, rowIndex, realmGet$band, false);
                }
                String realmGet$bandWidth = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$bandWidth();
                if (realmGet$bandWidth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bandWidthColumn, rowIndex, realmGet$bandWidth, false);
                }
            }
        }
    }

    /**
     * Like insert, but a stored uuid reuses that row instead of throwing, and every field is
     * written, nulls included, so the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, LogsTable object, Map<RealmModel,Long> cache) {
        // A managed object from this same file returns its own index unchanged; its values are
        // already in place.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LogsTable.class);
        long tableNativePtr = table.getNativePtr();
        LogsTableColumnInfo columnInfo = (LogsTableColumnInfo) realm.getSchema().getColumnInfo(LogsTable.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed so cycles resolve to this row.
        cache.put(object, rowIndex);
        Date realmGet$dateTime = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dateTime();
        if (realmGet$dateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColumn, rowIndex, realmGet$dateTime.getTime(), false);
        } else {
            // Nulls are written explicitly here, unlike in insert, because a reused row may still
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColumn, rowIndex, false);
        }

        MeasurementsTable measurementsTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$measurementsTable();
        if (measurementsTableObj != null) {
            Long cachemeasurementsTable = cache.get(measurementsTableObj);
            if (cachemeasurementsTable == null) {
                // Linked objects go through the nested proxy's insertOrUpdate, so they too are
                // matched by their key rather than refused.
                cachemeasurementsTable = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.insertOrUpdate(realm, measurementsTableObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.measurementsTableColumn, rowIndex, cachemeasurementsTable, false);
        } else {
            // An absent link clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.measurementsTableColumn, rowIndex);
        }

        EventsTypeTable eventsTypeTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$eventsTypeTable();
        if (eventsTypeTableObj != null) {
            Long cacheeventsTypeTable = cache.get(eventsTypeTableObj);
            if (cacheeventsTypeTable == null) {
                cacheeventsTypeTable = com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.insertOrUpdate(realm, eventsTypeTableObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventsTypeTableColumn, rowIndex, cacheeventsTypeTable, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventsTypeTableColumn, rowIndex);
        }

        TestsTable testsTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$testsTable();
        if (testsTableObj != null) {
            Long cachetestsTable = cache.get(testsTableObj);
            if (cachetestsTable == null) {
                cachetestsTable = com_evberel_data_model_realDatabase_TestsTableRealmProxy.insertOrUpdate(realm, testsTableObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.testsTableColumn, rowIndex, cachetestsTable, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.testsTableColumn, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$locationAccuracy = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$locationAccuracy();
        if (realmGet$locationAccuracy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationAccuracyColumn, rowIndex, realmGet$locationAccuracy, false);
        } else {
            // Each optional field follows this rule: null stores a null cell, so no stale value
            // survives the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.locationAccuracyColumn, rowIndex, false);
        }
        String realmGet$carrier = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$carrier();
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColumn, rowIndex, realmGet$carrier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierColumn, rowIndex, false);
        }
        String realmGet$licenseKey = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$licenseKey();
        if (realmGet$licenseKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseKeyColumn, rowIndex, realmGet$licenseKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.licenseKeyColumn, rowIndex, false);
        }
        String realmGet$logSessionId = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$logSessionId();
        if (realmGet$logSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logSessionIdColumn, rowIndex, realmGet$logSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logSessionIdColumn, rowIndex, false);
        }
        String realmGet$networkType = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$networkType();
        if (realmGet$networkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColumn, rowIndex, realmGet$networkType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeColumn, rowIndex, false);
        }
        String realmGet$evdoSignalStrength = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$evdoSignalStrength();
        if (realmGet$evdoSignalStrength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evdoSignalStrengthColumn, rowIndex, realmGet$evdoSignalStrength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evdoSignalStrengthColumn, rowIndex, false);
        }
        String realmGet$evdoBer = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$evdoBer();
        if (realmGet$evdoBer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evdoBerColumn, rowIndex, realmGet$evdoBer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evdoBerColumn, rowIndex, false);
        }
        String realmGet$cdmaSignal = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cdmaSignal();
        if (realmGet$cdmaSignal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdmaSignalColumn, rowIndex, realmGet$cdmaSignal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cdmaSignalColumn, rowIndex, false);
        }
        String realmGet$cdmaEcio = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cdmaEcio();
        if (realmGet$cdmaEcio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdmaEcioColumn, rowIndex, realmGet$cdmaEcio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cdmaEcioColumn, rowIndex, false);
        }
        String realmGet$mcc = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mcc();
        if (realmGet$mcc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mccColumn, rowIndex, realmGet$mcc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mccColumn, rowIndex, false);
        }
        String realmGet$mnc = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mnc();
        if (realmGet$mnc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mncColumn, rowIndex, realmGet$mnc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mncColumn, rowIndex, false);
        }
        Integer realmGet$lac = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$lac();
        if (realmGet$lac != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lacColumn, rowIndex, realmGet$lac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lacColumn, rowIndex, false);
        }
        String realmGet$cellId = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellId();
        if (realmGet$cellId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cellIdColumn, rowIndex, realmGet$cellId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cellIdColumn, rowIndex, false);
        }
        String realmGet$cellName = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellName();
        if (realmGet$cellName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cellNameColumn, rowIndex, realmGet$cellName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cellNameColumn, rowIndex, false);
        }
        String realmGet$cellState = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellState();
        if (realmGet$cellState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cellStateColumn, rowIndex, realmGet$cellState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cellStateColumn, rowIndex, false);
        }
        String realmGet$dataState = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dataState();
        if (realmGet$dataState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataStateColumn, rowIndex, realmGet$dataState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataStateColumn, rowIndex, false);
        }
        String realmGet$dataActivity = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dataActivity();
        if (realmGet$dataActivity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataActivityColumn, rowIndex, realmGet$dataActivity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataActivityColumn, rowIndex, false);
        }
        String realmGet$mobileRx = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mobileRx();
        if (realmGet$mobileRx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileRxColumn, rowIndex, realmGet$mobileRx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileRxColumn, rowIndex, false);
        }
        String realmGet$mobileTx = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mobileTx();
        if (realmGet$mobileTx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileTxColumn, rowIndex, realmGet$mobileTx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileTxColumn, rowIndex, false);
        }
        Integer realmGet$pci = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$pci();
        if (realmGet$pci != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pciColumn, rowIndex, realmGet$pci, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pciColumn, rowIndex, false);
        }
        Double realmGet$rsrp = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsrp();
        if (realmGet$rsrp != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rsrpColumn, rowIndex, realmGet$rsrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rsrpColumn, rowIndex, false);
        }
        Double realmGet$rsrq = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsrq();
        if (realmGet$rsrq != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rsrqColumn, rowIndex, realmGet$rsrq, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rsrqColumn, rowIndex, false);
        }
        Double realmGet$rsnr = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsnr();
        if (realmGet$rsnr != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rsnrColumn, rowIndex, realmGet$rsnr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rsnrColumn, rowIndex, false);
        }
        Integer realmGet$timingAdvanced = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$timingAdvanced();
        if (realmGet$timingAdvanced != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timingAdvancedColumn, rowIndex, realmGet$timingAdvanced, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timingAdvancedColumn, rowIndex, false);
        }
        Integer realmGet$frequency = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColumn, rowIndex, realmGet$frequency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColumn, rowIndex, false);
        }
        String realmGet$neighbourCells = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$neighbourCells();
        if (realmGet$neighbourCells != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neighbourCellsColumn, rowIndex, realmGet$neighbourCells, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.neighbourCellsColumn, rowIndex, false);
        }
        // isMarker and the two doubles before it are always written, as they have no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$isMarker(), false);
        String realmGet$band = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$band();
        if (realmGet$band != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bandColumn, rowIndex, realmGet$band, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bandColumn, rowIndex, false);
        }
        String realmGet$bandWidth = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$bandWidth();
        if (realmGet$bandWidth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bandWidthColumn, rowIndex, realmGet$bandWidth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bandWidthColumn, rowIndex, false);
        }
        // Returns the row index written, found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet in cache is created or overwritten by
     * uuid, and links are followed through the nested proxies' insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LogsTable.class);
        long tableNativePtr = table.getNativePtr();
        LogsTableColumnInfo columnInfo = (LogsTableColumnInfo) realm.getSchema().getColumnInfo(LogsTable.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already cached are skipped, which also keeps an object listed twice from
            // being written twice.
            if(!cache.containsKey(object)) {
                // Managed objects from this file are recorded by row index without rewriting them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate check here: a found row is simply reused and overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the field and link writes, matching the single insertOrUpdate.
                cache.put(object, rowIndex);
                Date realmGet$dateTime = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dateTime();
                if (realmGet$dateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColumn, rowIndex, realmGet$dateTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColumn, rowIndex, false);
                }

                // Links are written or cleared exactly as in the single insertOrUpdate.
                MeasurementsTable measurementsTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$measurementsTable();
                if (measurementsTableObj != null) {
                    Long cachemeasurementsTable = cache.get(measurementsTableObj);
                    if (cachemeasurementsTable == null) {
                        cachemeasurementsTable = com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.insertOrUpdate(realm, measurementsTableObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.measurementsTableColumn, rowIndex, cachemeasurementsTable, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.measurementsTableColumn, rowIndex);
                }

                EventsTypeTable eventsTypeTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$eventsTypeTable();
                if (eventsTypeTableObj != null) {
                    Long cacheeventsTypeTable = cache.get(eventsTypeTableObj);
                    if (cacheeventsTypeTable == null) {
                        cacheeventsTypeTable = com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.insertOrUpdate(realm, eventsTypeTableObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eventsTypeTableColumn, rowIndex, cacheeventsTypeTable, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eventsTypeTableColumn, rowIndex);
                }

                TestsTable testsTableObj = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$testsTable();
                if (testsTableObj != null) {
                    Long cachetestsTable = cache.get(testsTableObj);
                    if (cachetestsTable == null) {
                        cachetestsTable = com_evberel_data_model_realDatabase_TestsTableRealmProxy.insertOrUpdate(realm, testsTableObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.testsTableColumn, rowIndex, cachetestsTable, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.testsTableColumn, rowIndex);
                }
                // Field writes mirror the single insertOrUpdate, writing explicit nulls for empty
                // optional values.
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$longitude(), false);
                String realmGet$locationAccuracy = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$locationAccuracy();
                if (realmGet$locationAccuracy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationAccuracyColumn, rowIndex, realmGet$locationAccuracy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationAccuracyColumn, rowIndex, false);
                }
                String realmGet$carrier = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$carrier();
                if (realmGet$carrier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carrierColumn, rowIndex, realmGet$carrier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carrierColumn, rowIndex, false);
                }
                String realmGet$licenseKey = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$licenseKey();
                if (realmGet$licenseKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.licenseKeyColumn, rowIndex, realmGet$licenseKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.licenseKeyColumn, rowIndex, false);
                }
                String realmGet$logSessionId = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$logSessionId();
                if (realmGet$logSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logSessionIdColumn, rowIndex, realmGet$logSessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logSessionIdColumn, rowIndex, false);
                }
                String realmGet$networkType = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$networkType();
                if (realmGet$networkType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColumn, rowIndex, realmGet$networkType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeColumn, rowIndex, false);
                }
                String realmGet$evdoSignalStrength = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$evdoSignalStrength();
                if (realmGet$evdoSignalStrength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evdoSignalStrengthColumn, rowIndex, realmGet$evdoSignalStrength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evdoSignalStrengthColumn, rowIndex, false);
                }
                String realmGet$evdoBer = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$evdoBer();
                if (realmGet$evdoBer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evdoBerColumn, rowIndex, realmGet$evdoBer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evdoBerColumn, rowIndex, false);
                }
                String realmGet$cdmaSignal = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cdmaSignal();
                if (realmGet$cdmaSignal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cdmaSignalColumn, rowIndex, realmGet$cdmaSignal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cdmaSignalColumn, rowIndex, false);
                }
                String realmGet$cdmaEcio = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cdmaEcio();
                if (realmGet$cdmaEcio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cdmaEcioColumn, rowIndex, realmGet$cdmaEcio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cdmaEcioColumn, rowIndex, false);
                }
                String realmGet$mcc = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mcc();
                if (realmGet$mcc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mccColumn, rowIndex, realmGet$mcc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mccColumn, rowIndex, false);
                }
                String realmGet$mnc = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mnc();
                if (realmGet$mnc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mncColumn, rowIndex, realmGet$mnc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mncColumn, rowIndex, false);
                }
                Integer realmGet$lac = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$lac();
                if (realmGet$lac != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lacColumn, rowIndex, realmGet$lac, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lacColumn, rowIndex, false);
                }
                String realmGet$cellId = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellId();
                if (realmGet$cellId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cellIdColumn, rowIndex, realmGet$cellId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cellIdColumn, rowIndex, false);
                }
                String realmGet$cellName = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellName();
                if (realmGet$cellName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cellNameColumn, rowIndex, realmGet$cellName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cellNameColumn, rowIndex, false);
                }
                String realmGet$cellState = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$cellState();
                if (realmGet$cellState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cellStateColumn, rowIndex, realmGet$cellState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cellStateColumn, rowIndex, false);
                }
                String realmGet$dataState = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dataState();
                if (realmGet$dataState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataStateColumn, rowIndex, realmGet$dataState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataStateColumn, rowIndex, false);
                }
                String realmGet$dataActivity = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$dataActivity();
                if (realmGet$dataActivity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataActivityColumn, rowIndex, realmGet$dataActivity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataActivityColumn, rowIndex, false);
                }
                String realmGet$mobileRx = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mobileRx();
                if (realmGet$mobileRx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileRxColumn, rowIndex, realmGet$mobileRx, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileRxColumn, rowIndex, false);
                }
                String realmGet$mobileTx = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$mobileTx();
                if (realmGet$mobileTx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileTxColumn, rowIndex, realmGet$mobileTx, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileTxColumn, rowIndex, false);
                }
                Integer realmGet$pci = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$pci();
                if (realmGet$pci != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pciColumn, rowIndex, realmGet$pci, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pciColumn, rowIndex, false);
                }
                Double realmGet$rsrp = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsrp();
                if (realmGet$rsrp != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rsrpColumn, rowIndex, realmGet$rsrp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsrpColumn, rowIndex, false);
                }
                Double realmGet$rsrq = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsrq();
                if (realmGet$rsrq != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rsrqColumn, rowIndex, realmGet$rsrq, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsrqColumn, rowIndex, false);
                }
                Double realmGet$rsnr = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$rsnr();
                if (realmGet$rsnr != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rsnrColumn, rowIndex, realmGet$rsnr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsnrColumn, rowIndex, false);
                }
                Integer realmGet$timingAdvanced = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$timingAdvanced();
                if (realmGet$timingAdvanced != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timingAdvancedColumn, rowIndex, realmGet$timingAdvanced, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timingAdvancedColumn, rowIndex, false);
                }
                Integer realmGet$frequency = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$frequency();
                if (realmGet$frequency != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColumn, rowIndex, realmGet$frequency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColumn, rowIndex, false);
                }
                String realmGet$neighbourCells = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$neighbourCells();
                if (realmGet$neighbourCells != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.neighbourCellsColumn, rowIndex, realmGet$neighbourCells, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.neighbourCellsColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerColumn, rowIndex, ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$isMarker(), false);
                String realmGet$band = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$band();
                if (realmGet$band != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bandColumn, rowIndex, realmGet$band, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bandColumn, rowIndex, false);
                }
                String realmGet$bandWidth = ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) object).realmGet$bandWidth();
                if (realmGet$bandWidth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bandWidthColumn, rowIndex, realmGet$bandWidth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bandWidthColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged LogsTable holding the values of realmObject, following links up to
     * maxDepth levels; past that depth, or for a null input, null is returned. cache maps each
     * managed object to its copy and the shallowest depth it was reached at, so shared objects are
     * copied once.
     */
    public static LogsTable createDetachedCopy(LogsTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top object is copied but its links become null, since the
        // nested calls run at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so the same row reached through two links maps
        // to one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LogsTable standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new LogsTable();
            // Cached before the fields are copied, so a link cycle back to realmObject returns
            // this same copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LogsTable)cachedObject.object;
            }
            standaloneObject = (LogsTable)cachedObject.object;
            // Example: an object first reached at depth 2 and later at depth 1 has its minDepth
            // lowered to 1 and its fields copied again, so its links get one more level of room
            // before maxDepth.
            cachedObject.minDepth = currentDepth;
        }
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$uuid(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$uuid());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$dateTime(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$dateTime());

        // Deep copy of measurementsTable
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$measurementsTable(com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.createDetachedCopy(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$measurementsTable(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eventsTypeTable
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$eventsTypeTable(com_evberel_data_model_realDatabase_EventsTypeTableRealmProxy.createDetachedCopy(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$eventsTypeTable(), currentDepth + 1, maxDepth, cache));

        // Deep copy of testsTable
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$testsTable(com_evberel_data_model_realDatabase_TestsTableRealmProxy.createDetachedCopy(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$testsTable(), currentDepth + 1, maxDepth, cache));
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$latitude(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$latitude());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$longitude(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$longitude());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$locationAccuracy(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$locationAccuracy());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$carrier(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$carrier());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$licenseKey(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$licenseKey());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$logSessionId(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$logSessionId());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$networkType(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$networkType());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$evdoSignalStrength(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$evdoSignalStrength());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$evdoBer(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$evdoBer());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$cdmaSignal(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$cdmaSignal());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$cdmaEcio(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$cdmaEcio());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$mcc(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$mcc());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$mnc(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$mnc());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$lac(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$lac());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$cellId(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$cellId());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$cellName(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$cellName());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$cellState(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$cellState());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$dataState(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$dataState());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$dataActivity(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$dataActivity());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$mobileRx(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$mobileRx());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$mobileTx(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$mobileTx());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$pci(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$pci());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$rsrp(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$rsrp());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$rsrq(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$rsrq());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$rsnr(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$rsnr());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$timingAdvanced(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$timingAdvanced());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$frequency(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$frequency());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$neighbourCells(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$neighbourCells());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$isMarker(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$isMarker());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$band(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$band());
        ((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) standaloneObject).realmSet$bandWidth(((com_evberel_data_model_realDatabase_LogsTableRealmProxyInterface) realmObject).realmGet$bandWidth());

        // Returns the copy, which may be the same instance another branch of the walk already
        // holds.
        return standaloneObject;
    }

    /**
     * Builds a one-line summary of the row; linked objects show only their class name or null, so
     * printing never walks into the fields of other rows.
     */
    @Override
    public String toString() {
        // An invalid object, such as a deleted row, is reported without reading any field, since
        // the getters would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is followed by one {name:value} group per property in schema order, separated
        // by commas.
        StringBuilder stringBuilder = new StringBuilder("LogsTable = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTime:");
        stringBuilder.append(realmGet$dateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementsTable:");
        // Calls the link getter, which builds the linked object only to test it for null.
        stringBuilder.append(realmGet$measurementsTable() != null ? "MeasurementsTable" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventsTypeTable:");
        stringBuilder.append(realmGet$eventsTypeTable() != null ? "EventsTypeTable" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{testsTable:");
        stringBuilder.append(realmGet$testsTable() != null ? "TestsTable" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationAccuracy:");
        // Each optional field is read twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$locationAccuracy() != null ? realmGet$locationAccuracy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrier:");
        stringBuilder.append(realmGet$carrier() != null ? realmGet$carrier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{licenseKey:");
        stringBuilder.append(realmGet$licenseKey() != null ? realmGet$licenseKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logSessionId:");
        stringBuilder.append(realmGet$logSessionId() != null ? realmGet$logSessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkType:");
        stringBuilder.append(realmGet$networkType() != null ? realmGet$networkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evdoSignalStrength:");
        stringBuilder.append(realmGet$evdoSignalStrength() != null ? realmGet$evdoSignalStrength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evdoBer:");
        stringBuilder.append(realmGet$evdoBer() != null ? realmGet$evdoBer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdmaSignal:");
        stringBuilder.append(realmGet$cdmaSignal() != null ? realmGet$cdmaSignal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdmaEcio:");
        stringBuilder.append(realmGet$cdmaEcio() != null ? realmGet$cdmaEcio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mcc:");
        stringBuilder.append(realmGet$mcc() != null ? realmGet$mcc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mnc:");
        stringBuilder.append(realmGet$mnc() != null ? realmGet$mnc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lac:");
        stringBuilder.append(realmGet$lac() != null ? realmGet$lac() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellId:");
        stringBuilder.append(realmGet$cellId() != null ? realmGet$cellId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellName:");
        stringBuilder.append(realmGet$cellName() != null ? realmGet$cellName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellState:");
        stringBuilder.append(realmGet$cellState() != null ? realmGet$cellState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataState:");
        stringBuilder.append(realmGet$dataState() != null ? realmGet$dataState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataActivity:");
        stringBuilder.append(realmGet$dataActivity() != null ? realmGet$dataActivity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileRx:");
        stringBuilder.append(realmGet$mobileRx() != null ? realmGet$mobileRx() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileTx:");
        stringBuilder.append(realmGet$mobileTx() != null ? realmGet$mobileTx() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pci:");
        stringBuilder.append(realmGet$pci() != null ? realmGet$pci() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsrp:");
        stringBuilder.append(realmGet$rsrp() != null ? realmGet$rsrp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsrq:");
        stringBuilder.append(realmGet$rsrq() != null ? realmGet$rsrq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsnr:");
        stringBuilder.append(realmGet$rsnr() != null ? realmGet$rsnr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timingAdvanced:");
        stringBuilder.append(realmGet$timingAdvanced() != null ? realmGet$timingAdvanced() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        stringBuilder.append(realmGet$frequency() != null ? realmGet$frequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{neighbourCells:");
        stringBuilder.append(realmGet$neighbourCells() != null ? realmGet$neighbourCells() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMarker:");
        stringBuilder.append(realmGet$isMarker());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{band:");
        stringBuilder.append(realmGet$band() != null ? realmGet$band() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bandWidth:");
        stringBuilder.append(realmGet$bandWidth() != null ? realmGet$bandWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state used by the static helpers and the library to reach this object's Realm
     * and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm's file path, the table name and the row index, so two proxies for
     * the same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        // Every part of the hash comes from where the object is stored, matching equals, which
        // compares the same three things.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17/31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: rowIndex 5 adds 5, while 4294967297 folds to 0
        // because its high and low halves are both 1 and cancel under the XOR.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality by location, not content: same class, same file path, same table name and same row
     * index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass rather than instanceof, so an unmanaged LogsTable never equals a proxy even
        // when their fields match.
        if (getClass() != o.getClass()) return false;

        com_evberel_data_model_realDatabase_LogsTableRealmProxy aLogsTable = (com_evberel_data_model_realDatabase_LogsTableRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLogsTable.proxyState.getRealm$realm().getPath();
        // Null-aware path comparison: two null paths count as equal, a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLogsTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last; two proxies built separately for the same row compare equal.
        if (proxyState.getRow$realm().getIndex() != aLogsTable.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
