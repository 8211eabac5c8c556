/*
 * Binds the MeasurementsTable model to a Realm table: each proxy instance wraps one row, and every
 * realmGet$/realmSet$ call reads or writes that row through column keys resolved once into
 * MeasurementsTableColumnInfo. The static members move data in and out of the table: JSON objects
 * and JSON streams become rows, unmanaged objects are copied or merged by their uuid primary key,
 * the insert paths write native cells directly, and createDetachedCopy turns rows back into plain
 * objects. A proxy gets its state from the per-thread BaseRealm.objectContext, so each path here
 * that constructs a proxy sets that context just before and clears it just after. The
 * fileCoordinates link list of TabCoordinates is delegated to the TabCoordinates proxy's matching
 * static methods, and an identity cache is passed down so each source object maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.tabfile.TabCoordinates;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A subclass of MeasurementsTable whose accessors are redirected from plain fields to a database
 * row. The interface it implements declares the realmGet$/realmSet$ pairs, and the static code
 * below casts both managed proxies and freshly made MeasurementsTable instances to that interface,
 * so one call site works for either kind of object.
 */
public class com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy extends MeasurementsTable
        implements RealmObjectProxy,
        com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface {

    /**
     * Holds the native column key for each of the 27 persisted properties, resolved by property
     * name from the live schema. Accessors and static writers address cells only through these
     * keys and never through fixed positions, so the same code works whatever column order the
     * Realm file actually has.
     */
    static final class MeasurementsTableColumnInfo extends ColumnInfo {
        long dateKey;
        long uuidKey;
        long measurementTypeKey;
        long titleKey;
        long deviceIdKey;
        long userIdKey;
        long distanceKey;
        long durationKey;
        long speedTestCountKey;
        long callTestCountKey;
        long ftpTestCountKey;
        long smsTestCountKey;
        long pingTestCountKey;
        long httpTestCountKey;
        long iPerfTestCountKey;
        long gameTestCountKey;
        long hoCountKey;
        long altitudeKey;
        long floreLevelKey;
        long isUploadedKey;
        long isArchiveKey;
        long isDownloadedKey;
        long serverIdKey;
        long scriptNameKey;
        long fileCoordinatesKey;
        long floorPlanImageBase64Key;
        long geocodedFileNameKey;
        /**
         * Highest column index the schema reports for this class; copy and update pass it to each
         * OsObjectBuilder together with the table, so the builder knows the column range it stages
         * values for.
         */
        long maxColumnIndexValue;

        MeasurementsTableColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 27 matches the 27 addColumnDetails calls below. A new persisted
            // property needs this count raised, a new key field, a line here and a matching line
            // in copy, or accessors for that property will have no key.
            super(27);
            // The lookup uses the internal class name MeasurementsTable, which is also the name
            // given to the schema builder and returned by getSimpleClassName and ClassNameHelper;
            // if these names ever diverge, this lookup resolves a different object schema or none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MeasurementsTable");
            // Each call takes a Java field name and a column name, identical for every property
            // here, and returns the key later used for reads and writes. The two underscored
            // columns further down keep their underscores in the column name while their key
            // fields use camel case.
            this.dateKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.uuidKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.measurementTypeKey = addColumnDetails("measurementType", "measurementType", objectSchemaInfo);
            this.titleKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.deviceIdKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.userIdKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.distanceKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.durationKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.speedTestCountKey = addColumnDetails("speedTestCount", "speedTestCount", objectSchemaInfo);
            this.callTestCountKey = addColumnDetails("callTestCount", "callTestCount", objectSchemaInfo);
            this.ftpTestCountKey = addColumnDetails("ftpTestCount", "ftpTestCount", objectSchemaInfo);
            this.smsTestCountKey = addColumnDetails("smsTestCount", "smsTestCount", objectSchemaInfo);
            this.pingTestCountKey = addColumnDetails("pingTestCount", "pingTestCount", objectSchemaInfo);
            this.httpTestCountKey = addColumnDetails("httpTestCount", "httpTestCount", objectSchemaInfo);
            this.iPerfTestCountKey = addColumnDetails("iPerfTestCount", "iPerfTestCount", objectSchemaInfo);
            this.gameTestCountKey = addColumnDetails("gameTestCount", "gameTestCount", objectSchemaInfo);
            this.hoCountKey = addColumnDetails("hoCount", "hoCount", objectSchemaInfo);
            this.altitudeKey = addColumnDetails("altitude", "altitude", objectSchemaInfo);
            this.floreLevelKey = addColumnDetails("floreLevel", "floreLevel", objectSchemaInfo);
            this.isUploadedKey = addColumnDetails("isUploaded", "isUploaded", objectSchemaInfo);
            this.isArchiveKey = addColumnDetails("isArchive", "isArchive", objectSchemaInfo);
            this.isDownloadedKey = addColumnDetails("isDownloaded", "isDownloaded", objectSchemaInfo);
            this.serverIdKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.scriptNameKey = addColumnDetails("scriptName", "scriptName", objectSchemaInfo);
            // fileCoordinates gets a key like any scalar column; the accessors later use it with
            // getModelList to reach the link list instead of reading a single cell.
            this.fileCoordinatesKey = addColumnDetails("fileCoordinates", "fileCoordinates", objectSchemaInfo);
            this.floorPlanImageBase64Key = addColumnDetails("floor_plan_image_base64", "floor_plan_image_base64", objectSchemaInfo);
            this.geocodedFileNameKey = addColumnDetails("geocoded_file_name", "geocoded_file_name", objectSchemaInfo);
            // Read only after every column has been registered, so the value reflects the complete
            // object schema this column info was built from.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites each key in dst with the one from src, including maxColumnIndexValue. It must
         * name every key field the constructor sets, because a key omitted here keeps its old
         * value in dst and accessors using that column info would then address a stale column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MeasurementsTableColumnInfo src = (MeasurementsTableColumnInfo) rawSrc;
            final MeasurementsTableColumnInfo dst = (MeasurementsTableColumnInfo) rawDst;
            dst.dateKey = src.dateKey;
            dst.uuidKey = src.uuidKey;
            dst.measurementTypeKey = src.measurementTypeKey;
            dst.titleKey = src.titleKey;
            dst.deviceIdKey = src.deviceIdKey;
            dst.userIdKey = src.userIdKey;
            dst.distanceKey = src.distanceKey;
            dst.durationKey = src.durationKey;
            dst.speedTestCountKey = src.speedTestCountKey;
            dst.callTestCountKey = src.callTestCountKey;
            dst.ftpTestCountKey = src.ftpTestCountKey;
            dst.smsTestCountKey = src.smsTestCountKey;
            dst.pingTestCountKey = src.pingTestCountKey;
            dst.httpTestCountKey = src.httpTestCountKey;
            dst.iPerfTestCountKey = src.iPerfTestCountKey;
            dst.gameTestCountKey = src.gameTestCountKey;
            dst.hoCountKey = src.hoCountKey;
            dst.altitudeKey = src.altitudeKey;
            dst.floreLevelKey = src.floreLevelKey;
            dst.isUploadedKey = src.isUploadedKey;
            dst.isArchiveKey = src.isArchiveKey;
            dst.isDownloadedKey = src.isDownloadedKey;
            dst.serverIdKey = src.serverIdKey;
            dst.scriptNameKey = src.scriptNameKey;
            dst.fileCoordinatesKey = src.fileCoordinatesKey;
            dst.floorPlanImageBase64Key = src.floorPlanImageBase64Key;
            dst.geocodedFileNameKey = src.geocodedFileNameKey;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller receives the same description of the columns this proxy expects the table to
     * have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context; every accessor reads
     * its column key from here, so a proxy must never be used before that injection has run.
     */
    private MeasurementsTableColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, whether default values are accepted and which field names
     * are excluded. It is null until realm$injectObjectContext runs, and the early return there
     * relies on that null to detect the first call.
     */
    private ProxyState<MeasurementsTable> proxyState;
    /**
     * Lazily created wrapper for the fileCoordinates link list, kept so that repeated calls to
     * realmGet$fileCoordinates return one and the same RealmList object.
     */
    private RealmList<TabCoordinates> fileCoordinatesRealmList;

    /**
     * Package-private, so proxies are created only by code in this package that first sets
     * BaseRealm.objectContext. The body needs proxyState to be non-null already;
     * realm$injectObjectContext is what fills it from that context. Finishing construction
     * switches the setters from their under-construction branch, which writes defaults, to direct
     * row writes with validity checks.
     */
    com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * thread-local BaseRealm.objectContext into this proxy. The null check turns any second call
     * into a no-op, so once injected the state is never replaced by whatever the thread's context
     * holds later, which may already have been cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MeasurementsTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MeasurementsTable>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid, which throws when the Realm is closed or used from
     * another thread, and only then reads the cell using the key from columnInfo. date is required
     * in the schema, so the value is returned without a preceding null check.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) this.proxyState.getRow$realm().getDate(this.columnInfo.dateKey);
    }

    /**
     * uuid is the primary key column; it is read like any other string, and its value is what
     * copyOrUpdate, insert and the JSON update path use to find an existing row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.uuidKey);
    }

    /**
     * Integer columns are stored as long, so the int getters narrow with a cast. A stored
     * 4294967297 would read back as 1; values written through the int setters stay within int
     * range and round-trip unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$measurementType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.measurementTypeKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.titleKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.deviceIdKey);
    }

    /**
     * userId is nullable in the schema, so isNull is checked first and a null cell comes back as a
     * Java null. Otherwise the long is narrowed to int and boxed, so a stored 42 returns Integer
     * 42.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$userId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.userIdKey)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.userIdKey);
    }

    /**
     * distance is a double column and is read without any narrowing or conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$distance() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (double) this.proxyState.getRow$realm().getDouble(this.columnInfo.distanceKey);
    }

    /**
     * duration is read like the other int fields, narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$duration() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.durationKey);
    }

    /**
     * The count getters from speedTestCount through hoCount share one shape: validity check,
     * getLong on their own key, narrowing cast to int. Swapping two keys here would silently
     * return one count under the other's name, since all columns have the same type.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$speedTestCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.speedTestCountKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$callTestCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.callTestCountKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$ftpTestCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.ftpTestCountKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$smsTestCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.smsTestCountKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$pingTestCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.pingTestCountKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$httpTestCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.httpTestCountKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$iPerfTestCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.iPerfTestCountKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$gameTestCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.gameTestCountKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$hoCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.hoCountKey);
    }

    /**
     * Unlike the other integer fields, altitude is exposed as long, so the full 64-bit stored
     * value is returned with no narrowing.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$altitude() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (long) this.proxyState.getRow$realm().getLong(this.columnInfo.altitudeKey);
    }

    /**
     * floreLevel is spelled as it stands in the schema; renaming it here without renaming the
     * column name in MeasurementsTableColumnInfo and the schema builder would break the key
     * lookup.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$floreLevel() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.floreLevelKey);
    }

    /**
     * The three boolean flags are required columns, so they are read without a null check and the
     * row holds either true or false for them.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isUploaded() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isUploadedKey);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isArchive() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isArchiveKey);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDownloaded() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isDownloadedKey);
    }

    /**
     * serverId is nullable like userId and uses the same isNull check, returning null for an empty
     * cell and a boxed int otherwise.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$serverId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.serverIdKey)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.serverIdKey);
    }

    /**
     * scriptName is a nullable string column, so this getter may return null, unlike title and
     * deviceId, whose columns are required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$scriptName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.scriptNameKey);
    }

    /**
     * The first call wraps the row's OsList for the link column in a RealmList bound to this Realm
     * and stores it; later calls return that stored object. The list reads through the OsList, so
     * changes made to the row's links show up in it without rebuilding.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<TabCoordinates> realmGet$fileCoordinates() {
        this.proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fileCoordinatesRealmList != null) {
            return fileCoordinatesRealmList;
        } else {
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.fileCoordinatesKey);
            fileCoordinatesRealmList = new RealmList<TabCoordinates>(TabCoordinates.class, osList, this.proxyState.getRealm$realm());
            return fileCoordinatesRealmList;
        }
    }

    /**
     * Nullable string column; a row without an image string returns null here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$floor_plan_image_base64() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.floorPlanImageBase64Key);
    }

    /**
     * Nullable string column, read like scriptName.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$geocoded_file_name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.geocodedFileNameKey);
    }

    /**
     * Every setter has two branches. While the object is being constructed, the write goes through
     * row.getTable() with a trailing true that marks it as a default value, and it is skipped
     * entirely when the context does not accept defaults, so field initializers cannot overwrite a
     * row that is being looked up or copied. After construction the Realm is checked and the row
     * is written directly.
     */
    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // date is required, so a null is rejected with IllegalArgumentException in both
            // branches before anything is written to the row.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.getTable().setDate(this.columnInfo.dateKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        this.proxyState.getRow$realm().setDate(this.columnInfo.dateKey, value);
    }

    /**
     * During construction the call is ignored because the key value is supplied when the row
     * itself is created, by createObjectInternal, createRowWithPrimaryKey or the object builder.
     * After construction the Realm is checked and then RealmException is thrown for every value,
     * including one equal to the current key.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * The int argument widens to long for setLong without loss; no range check is needed.
     */
    @Override
    public void realmSet$measurementType(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.measurementTypeKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.measurementTypeKey, value);
    }

    /**
     * title is required, so null is rejected in both branches, the same way as for date.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(this.columnInfo.titleKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.titleKey, value);
    }

    /**
     * deviceId is required and follows the same null rule as title.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
            }
            row.getTable().setString(this.columnInfo.deviceIdKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.deviceIdKey, value);
    }

    /**
     * A null Integer becomes setNull on the cell rather than an exception, because userId is
     * nullable; any other value is unboxed and widened, so 7 is stored as 7L.
     */
    @Override
    public void realmSet$userId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.userIdKey, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(this.columnInfo.userIdKey, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.userIdKey);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.userIdKey, value);
    }

    /**
     * distance is written with setDouble; the value is stored as given, including zero or negative
     * numbers.
     */
    @Override
    public void realmSet$distance(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.distanceKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(this.columnInfo.distanceKey, value);
    }

    @Override
    public void realmSet$duration(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.durationKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.durationKey, value);
    }

    /**
     * The count setters share the int-to-long write and have no null case, since their parameters
     * are primitives.
     */
    @Override
    public void realmSet$speedTestCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.speedTestCountKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.speedTestCountKey, value);
    }

    @Override
    public void realmSet$callTestCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.callTestCountKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.callTestCountKey, value);
    }

    @Override
    public void realmSet$ftpTestCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.ftpTestCountKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.ftpTestCountKey, value);
    }

    @Override
    public void realmSet$smsTestCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.smsTestCountKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.smsTestCountKey, value);
    }

    @Override
    public void realmSet$pingTestCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.pingTestCountKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.pingTestCountKey, value);
    }

    @Override
    public void realmSet$httpTestCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.httpTestCountKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.httpTestCountKey, value);
    }

    @Override
    public void realmSet$iPerfTestCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.iPerfTestCountKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.iPerfTestCountKey, value);
    }

    @Override
    public void realmSet$gameTestCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.gameTestCountKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.gameTestCountKey, value);
    }

    @Override
    public void realmSet$hoCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.hoCountKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.hoCountKey, value);
    }

    /**
     * altitude takes a long, so the value reaches setLong unchanged with no widening.
     */
    @Override
    public void realmSet$altitude(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.altitudeKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.altitudeKey, value);
    }

    @Override
    public void realmSet$floreLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.floreLevelKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.floreLevelKey, value);
    }

    /**
     * The boolean setters mirror the numeric ones, writing with setBoolean and marking the write
     * as default only during construction.
     */
    @Override
    public void realmSet$isUploaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isUploadedKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isUploadedKey, value);
    }

    @Override
    public void realmSet$isArchive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isArchiveKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isArchiveKey, value);
    }

    @Override
    public void realmSet$isDownloaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isDownloadedKey, row.getIndex(),
                    value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isDownloadedKey, value);
    }

    /**
     * Same null handling as realmSet$userId: null clears the cell, a value is widened and stored.
     */
    @Override
    public void realmSet$serverId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.serverIdKey, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(this.columnInfo.serverIdKey, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.serverIdKey);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.serverIdKey, value);
    }

    /**
     * scriptName is nullable, so null clears the cell with setNull instead of throwing as title
     * and deviceId do.
     */
    @Override
    public void realmSet$scriptName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.scriptNameKey, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.scriptNameKey, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.scriptNameKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.scriptNameKey, value);
    }

    /**
     * Replaces the row's link list with the given TabCoordinates items. Unlike the scalar setters,
     * the under-construction branch has no return after its work, so control falls through to the
     * shared list-writing code below.
     */
    @Override
    public void realmSet$fileCoordinates(RealmList<TabCoordinates> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds fileCoordinates to the excluded set when its JSON
            // carries that key, so a list from a field initializer is not written here and the
            // JSON array is applied afterwards instead.
            if (proxyState.getExcludeFields$realm().contains("fileCoordinates")) {
                return;
            }
            // A managed list already refers to rows and is used as is. For an unmanaged one,
            // unmanaged items are copied in with copyToRealm so the list passed on holds only
            // managed rows; null items and items already managed are kept as they are.
            if (value != null && !value.isManaged()) {
                // copyToRealm belongs to Realm rather than BaseRealm, hence the cast of the owning
                // instance.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<TabCoordinates> original = value;
                // A new list replaces the local reference, so the caller's unmanaged list is left
                // unmodified.
                value = new RealmList<TabCoordinates>();
                for (TabCoordinates item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.fileCoordinatesKey);
        // A null value counts as size 0, which sends it to the clearing branch unless the stored
        // list is also empty.
        int objects = (value != null) ? value.size() : 0;
        // With 3 links stored and 3 given, slots 0 to 2 are overwritten with setRow. With 3 stored
        // and 2 given, the list is cleared and the 2 rows appended in order.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, each element is set directly instead of clearing the list.
            for (int i = 0; i < objects; i++) {
                TabCoordinates linkedObject = value.get(i);
                // The validity check runs before the cast to RealmObjectProxy, whose row index is
                // the value stored in the list slot.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing first means a null value leaves the row with an empty link list, not with
            // its old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                TabCoordinates linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Nullable string column; null clears the cell in both branches.
     */
    @Override
    public void realmSet$floor_plan_image_base64(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.floorPlanImageBase64Key, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.floorPlanImageBase64Key, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.floorPlanImageBase64Key);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.floorPlanImageBase64Key, value);
    }

    /**
     * Nullable string column, handled exactly like floor_plan_image_base64.
     */
    @Override
    public void realmSet$geocoded_file_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.geocodedFileNameKey, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.geocodedFileNameKey, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.geocodedFileNameKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.geocodedFileNameKey, value);
    }

    /**
     * Describes the columns, types and flags this proxy expects the table to have; the builder is
     * sized for the 27 persisted properties added below and declares no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasurementsTable", 27, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, true);
        // uuid is the only property flagged as primary key and as indexed; the update and insert
        // paths find existing rows by this column with findFirstString.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("measurementType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, false, false, true);
        // isRequired is false for five properties: userId, serverId, scriptName,
        // floor_plan_image_base64 and geocoded_file_name. These are the same five whose setters
        // accept null and whose getters can return it.
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("distance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("speedTestCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("callTestCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ftpTestCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("smsTestCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pingTestCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("httpTestCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("iPerfTestCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("gameTestCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hoCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("altitude", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("floreLevel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isUploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isArchive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDownloaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("serverId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("scriptName", RealmFieldType.STRING, false, false, false);
        // A link list to the class named TabCoordinates; that class must be part of the same
        // schema for this property to resolve.
        builder.addPersistedLinkProperty("fileCoordinates", RealmFieldType.LIST, "TabCoordinates");
        builder.addPersistedProperty("floor_plan_image_base64", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("geocoded_file_name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; no new schema info is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema on every call; no instance is cached here.
     */
    public static MeasurementsTableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MeasurementsTableColumnInfo(schemaInfo);
    }

    /**
     * The internal class name; it matches the name used in the schema builder and in the column
     * info lookup.
     */
    public static String getSimpleClassName() {
        return "MeasurementsTable";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MeasurementsTable";
    }

    /**
     * Creates or updates one row from a JSONObject. With update set, a row whose uuid matches the
     * JSON value is reused; otherwise a new row is created with that key. Then every property key
     * present in the JSON is applied through the proxy setters, while absent keys leave the
     * current value alone: old data on an updated row, defaults on a new one.
     */
    @SuppressWarnings("cast")
    public static MeasurementsTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because fileCoordinates is the only name this method can ever put into the
        // excluded list.
        final List<String> excludeFields = new ArrayList<String>(1);
        MeasurementsTable obj = null;
        if (update) {
            Table table = realm.getTable(MeasurementsTable.class);
            MeasurementsTableColumnInfo columnInfo = (MeasurementsTableColumnInfo) realm.getSchema().getColumnInfo(MeasurementsTable.class);
            long pkColumnIndex = columnInfo.uuidKey;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so in either
            // case no lookup is made and rowIndex stays -1.
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // On a match the proxy wraps the existing row with defaults disabled, so field
            // initializers cannot overwrite stored values; the finally clears the thread's context
            // even when construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MeasurementsTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a missing uuid key ends here with an
        // exception before any row is created.
        if (obj == null) {
            if (json.has("fileCoordinates")) {
                excludeFields.add("fileCoordinates");
            }
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // A JSON null uuid is passed on as a null key value, and the new row is
                    // created with that null key.
                    obj = (io.realm.com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy) realm.createObjectInternal(MeasurementsTable.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy) realm.createObjectInternal(MeasurementsTable.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Fields are applied in a fixed order and each one writes immediately, so if a later field
        // throws, the values applied before it stay on the row.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$date(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate; anything else is read as a
                // millisecond count, so a number such as 1500 becomes new Date(1500). A JSON null
                // reaches realmSet$date, which throws because date is required.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        // Primitive required fields reject a JSON null with an exception before calling any
        // setter, since the setter's parameter could not carry a null.
        if (json.has("measurementType")) {
            if (json.isNull("measurementType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurementType' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$measurementType((int) json.getInt("measurementType"));
            }
        }
        // A null title is passed to realmSet$title, which throws the non-nullable error itself.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$deviceId(null);
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        // userId accepts null, which clears the cell; a number is read with getInt and stored as
        // int.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        // getDouble accepts any JSON number for distance; the integer fields below use getInt,
        // which truncates a fractional value.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$distance((double) json.getDouble("distance"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$duration((int) json.getInt("duration"));
            }
        }
        if (json.has("speedTestCount")) {
            if (json.isNull("speedTestCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speedTestCount' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$speedTestCount((int) json.getInt("speedTestCount"));
            }
        }
        if (json.has("callTestCount")) {
            if (json.isNull("callTestCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'callTestCount' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$callTestCount((int) json.getInt("callTestCount"));
            }
        }
        if (json.has("ftpTestCount")) {
            if (json.isNull("ftpTestCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ftpTestCount' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$ftpTestCount((int) json.getInt("ftpTestCount"));
            }
        }
        if (json.has("smsTestCount")) {
            if (json.isNull("smsTestCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smsTestCount' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$smsTestCount((int) json.getInt("smsTestCount"));
            }
        }
        if (json.has("pingTestCount")) {
            if (json.isNull("pingTestCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pingTestCount' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$pingTestCount((int) json.getInt("pingTestCount"));
            }
        }
        if (json.has("httpTestCount")) {
            if (json.isNull("httpTestCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'httpTestCount' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$httpTestCount((int) json.getInt("httpTestCount"));
            }
        }
        if (json.has("iPerfTestCount")) {
            if (json.isNull("iPerfTestCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iPerfTestCount' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$iPerfTestCount((int) json.getInt("iPerfTestCount"));
            }
        }
        if (json.has("gameTestCount")) {
            if (json.isNull("gameTestCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gameTestCount' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$gameTestCount((int) json.getInt("gameTestCount"));
            }
        }
        if (json.has("hoCount")) {
            if (json.isNull("hoCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hoCount' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$hoCount((int) json.getInt("hoCount"));
            }
        }
        // altitude is read with getLong so large values are not narrowed to int.
        if (json.has("altitude")) {
            if (json.isNull("altitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'altitude' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$altitude((long) json.getLong("altitude"));
            }
        }
        if (json.has("floreLevel")) {
            if (json.isNull("floreLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'floreLevel' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$floreLevel((int) json.getInt("floreLevel"));
            }
        }
        // getBoolean reads the flag; the three boolean keys are handled identically.
        if (json.has("isUploaded")) {
            if (json.isNull("isUploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUploaded' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$isUploaded((boolean) json.getBoolean("isUploaded"));
            }
        }
        if (json.has("isArchive")) {
            if (json.isNull("isArchive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isArchive' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$isArchive((boolean) json.getBoolean("isArchive"));
            }
        }
        if (json.has("isDownloaded")) {
            if (json.isNull("isDownloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$isDownloaded((boolean) json.getBoolean("isDownloaded"));
            }
        }
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$serverId(null);
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$serverId((int) json.getInt("serverId"));
            }
        }
        if (json.has("scriptName")) {
            if (json.isNull("scriptName")) {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$scriptName(null);
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$scriptName((String) json.getString("scriptName"));
            }
        }
        // A JSON null empties the list through realmSet$fileCoordinates(null). An array clears the
        // current list first and then appends, so the result holds exactly the array's items in
        // array order.
        if (json.has("fileCoordinates")) {
            if (json.isNull("fileCoordinates")) {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$fileCoordinates(null);
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmGet$fileCoordinates().clear();
                JSONArray array = json.getJSONArray("fileCoordinates");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the TabCoordinates proxy's own JSON import with
                    // the same update flag, so nested coordinates are created or updated by their
                    // own rules.
                    TabCoordinates item = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmGet$fileCoordinates().add(item);
                }
            }
        }
        if (json.has("floor_plan_image_base64")) {
            if (json.isNull("floor_plan_image_base64")) {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$floor_plan_image_base64(null);
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$floor_plan_image_base64((String) json.getString("floor_plan_image_base64"));
            }
        }
        if (json.has("geocoded_file_name")) {
            if (json.isNull("geocoded_file_name")) {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$geocoded_file_name(null);
            } else {
                ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$geocoded_file_name((String) json.getString("geocoded_file_name"));
            }
        }
        // The returned object is the managed proxy, holding every change applied above.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new, unmanaged MeasurementsTable, then
     * copies it into the Realm in one step at the end. JsonReader first appeared in Android API
     * 11, hence the annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MeasurementsTable createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set when a uuid key is seen at all, including with a null value; the check happens only
        // after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        MeasurementsTable obj = new MeasurementsTable();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null clears the date; a number is a millisecond count; anything else is read
            // as a string and parsed with JsonUtils.stringToDate.
            if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied: 0 gives new Date(0), while -5 is
                    // consumed from the reader and the field keeps its prior value.
                    if (timestamp > -1) {
                        ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$date(new Date(timestamp));
                    }
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("uuid")) {
                // A null uuid is consumed with skipValue and stored as null; the key is still
                // counted as present.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$uuid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("measurementType")) {
                // The null token is consumed before throwing so the reader is positioned past the
                // value, matching how the other null branches advance.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurementType' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$measurementType((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$title(null);
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$deviceId(null);
                }
            } else if (name.equals("userId")) {
                // userId accepts null, unlike the required integer fields that follow.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$userId(null);
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$distance((double) reader.nextDouble());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$duration((int) reader.nextInt());
                }
            } else if (name.equals("speedTestCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'speedTestCount' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$speedTestCount((int) reader.nextInt());
                }
            } else if (name.equals("callTestCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'callTestCount' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$callTestCount((int) reader.nextInt());
                }
            } else if (name.equals("ftpTestCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ftpTestCount' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$ftpTestCount((int) reader.nextInt());
                }
            } else if (name.equals("smsTestCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'smsTestCount' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$smsTestCount((int) reader.nextInt());
                }
            } else if (name.equals("pingTestCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pingTestCount' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$pingTestCount((int) reader.nextInt());
                }
            } else if (name.equals("httpTestCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'httpTestCount' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$httpTestCount((int) reader.nextInt());
                }
            } else if (name.equals("iPerfTestCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iPerfTestCount' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$iPerfTestCount((int) reader.nextInt());
                }
            } else if (name.equals("gameTestCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gameTestCount' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$gameTestCount((int) reader.nextInt());
                }
            } else if (name.equals("hoCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hoCount' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$hoCount((int) reader.nextInt());
                }
            } else if (name.equals("altitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'altitude' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$altitude((long) reader.nextLong());
                }
            } else if (name.equals("floreLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'floreLevel' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$floreLevel((int) reader.nextInt());
                }
            } else if (name.equals("isUploaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUploaded' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$isUploaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isArchive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isArchive' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$isArchive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDownloaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$isDownloaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("serverId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$serverId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$serverId(null);
                }
            } else if (name.equals("scriptName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$scriptName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$scriptName(null);
                }
            } else if (name.equals("fileCoordinates")) {
                // A JSON null sets the list to null. An array first installs an empty RealmList
                // and then appends each parsed element, so the list ends up with exactly the
                // array's items.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$fileCoordinates(null);
                } else {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$fileCoordinates(new RealmList<TabCoordinates>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the TabCoordinates proxy's stream reader,
                        // which continues from the current reader position inside the array.
                        TabCoordinates item = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmGet$fileCoordinates().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("floor_plan_image_base64")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$floor_plan_image_base64((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$floor_plan_image_base64(null);
                }
            } else if (name.equals("geocoded_file_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$geocoded_file_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) obj).realmSet$geocoded_file_name(null);
                }
            } else {
                // Names that match no property are skipped, so extra keys in the stream do not
                // cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so a stream without uuid is fully consumed before this
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // Nothing is written to the Realm before this point; how a uuid already present in the
        // table is treated is decided by copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm on the same
     * file is returned unchanged, and one already copied in this operation is taken from the
     * cache. Otherwise, with update set and a row matching its uuid, that row is overwritten
     * through update; in every other case a new row is made through copy.
     */
    public static MeasurementsTable copyOrUpdate(Realm realm, MeasurementsTableColumnInfo columnInfo, MeasurementsTable object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Realm objects are bound to the thread of their Realm instance, so an object from
                // another thread's instance is refused rather than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object already lives there and no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for this whole operation, so
        // an object reached twice, for example through two lists, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasurementsTable) cachedRealmObject;
        } else {
            io.realm.com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(MeasurementsTable.class);
                long pkColumnIndex = columnInfo.uuidKey;
                String value = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$uuid();
                // Looks up the existing row by the source object's uuid; -1 means no row holds
                // that key.
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy();
                        // The proxy is cached before update runs, so any nested reference back to
                        // this object resolves to this proxy instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // Without a matching row there is nothing to update, so the copy path creates
                    // the row instead.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged object: scalar values are staged in an OsObjectBuilder,
     * the row is created in one call, and the link list is filled afterwards. A cache hit returns
     * the earlier copy without creating anything.
     */
    public static MeasurementsTable copy(Realm realm, MeasurementsTableColumnInfo columnInfo, MeasurementsTable newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MeasurementsTable) cachedRealmObject;
        } else {
            // Every scalar property, including the uuid key, is staged before createNewObject, so
            // the row comes into existence with all of its values set in one step.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MeasurementsTable.class), columnInfo.maxColumnIndexValue, flags);
            builder.addDate(columnInfo.dateKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$date());
            builder.addString(columnInfo.uuidKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$uuid());
            builder.addInteger(columnInfo.measurementTypeKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$measurementType());
            builder.addString(columnInfo.titleKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$title());
            builder.addString(columnInfo.deviceIdKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$deviceId());
            builder.addInteger(columnInfo.userIdKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$userId());
            builder.addDouble(columnInfo.distanceKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$distance());
            builder.addInteger(columnInfo.durationKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$duration());
            builder.addInteger(columnInfo.speedTestCountKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$speedTestCount());
            builder.addInteger(columnInfo.callTestCountKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$callTestCount());
            builder.addInteger(columnInfo.ftpTestCountKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$ftpTestCount());
            builder.addInteger(columnInfo.smsTestCountKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$smsTestCount());
            builder.addInteger(columnInfo.pingTestCountKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$pingTestCount());
            builder.addInteger(columnInfo.httpTestCountKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$httpTestCount());
            builder.addInteger(columnInfo.iPerfTestCountKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$iPerfTestCount());
            builder.addInteger(columnInfo.gameTestCountKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$gameTestCount());
            builder.addInteger(columnInfo.hoCountKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$hoCount());
            builder.addInteger(columnInfo.altitudeKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$altitude());
            builder.addInteger(columnInfo.floreLevelKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$floreLevel());
            builder.addBoolean(columnInfo.isUploadedKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$isUploaded());
            builder.addBoolean(columnInfo.isArchiveKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$isArchive());
            builder.addBoolean(columnInfo.isDownloadedKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$isDownloaded());
            builder.addInteger(columnInfo.serverIdKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$serverId());
            builder.addString(columnInfo.scriptNameKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$scriptName());
            builder.addString(columnInfo.floorPlanImageBase64Key, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$floor_plan_image_base64());
            builder.addString(columnInfo.geocodedFileNameKey, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$geocoded_file_name());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            io.realm.com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add the list field
            RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject).realmGet$fileCoordinates();
            // A null source list leaves the new row's link list empty.
            if (fileCoordinatesList != null) {
                RealmList<TabCoordinates> fileCoordinatesRealmList = realmObjectCopy.realmGet$fileCoordinates();
                // Clearing before appending makes the managed list match the source's item count
                // and order exactly.
                fileCoordinatesRealmList.clear();
                for (int i = 0; i < fileCoordinatesList.size(); i++) {
                    TabCoordinates fileCoordinatesItem = fileCoordinatesList.get(i);
                    // An item already copied in this operation is reused, so a TabCoordinates
                    // appearing twice in the list links to one row rather than two.
                    TabCoordinates cacheitem = (TabCoordinates) cache.get(fileCoordinatesItem);
                    if (cacheitem != null) {
                        fileCoordinatesRealmList.add(cacheitem);
                    } else {
                        // Uncached items go through the TabCoordinates proxy's copyOrUpdate with
                        // the same update flag and cache, so nested objects follow the same
                        // copy-or-merge rule.
                        fileCoordinatesRealmList.add(com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.TabCoordinatesColumnInfo) realm.getSchema().getColumnInfo(TabCoordinates.class), fileCoordinatesItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object into the table through native setters without building a proxy, and
     * returns its row index. An object already managed by a Realm on the same file gets its
     * existing row index back and nothing is written.
     */
    public static long insert(Realm realm, MeasurementsTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MeasurementsTable.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementsTableColumnInfo columnInfo = (MeasurementsTableColumnInfo) realm.getSchema().getColumnInfo(MeasurementsTable.class);
        long pkColumnIndex = columnInfo.uuidKey;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = -1L;
        // A null uuid skips the lookup, so rowIndex stays -1 and a row with a null key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            if (primaryKeyValue == null) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, null);
            } else {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
        } else {
            // insert never overwrites: a uuid already in the table throws a duplicate primary key
            // exception and nothing is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is recorded before the list is written, so a TabCoordinates insert that refers
        // back to this object finds it in the cache.
        cache.put(object, rowIndex);
        Date realmGet$date = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$date();
        // A null date writes nothing, leaving the new row's cell as created; insertOrUpdate writes
        // an explicit null in the same case.
        if (realmGet$date != null) {
            // getTime gives milliseconds; the trailing false on each native setter marks the write
            // as a regular value, not a default.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateKey, rowIndex, realmGet$date.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.measurementTypeKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$measurementType(), false);
        String realmGet$title = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleKey, rowIndex, realmGet$title, false);
        }
        String realmGet$deviceId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdKey, rowIndex, realmGet$deviceId, false);
        }
        Integer realmGet$userId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdKey, rowIndex, realmGet$userId.longValue(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.speedTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$speedTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.callTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$callTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ftpTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$ftpTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.smsTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$smsTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pingTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$pingTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.httpTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$httpTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iPerfTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$iPerfTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gameTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$gameTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hoCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$hoCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.altitudeKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$altitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.floreLevelKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$floreLevel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isUploaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchiveKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isArchive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isDownloaded(), false);
        Integer realmGet$serverId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$serverId();
        if (realmGet$serverId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdKey, rowIndex, realmGet$serverId.longValue(), false);
        }
        String realmGet$scriptName = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$scriptName();
        if (realmGet$scriptName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scriptNameKey, rowIndex, realmGet$scriptName, false);
        }

        RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$fileCoordinates();
        // The new row's list starts empty, so items are appended; each uncached item is inserted
        // first through the TabCoordinates proxy and its row index linked.
        if (fileCoordinatesList != null) {
            OsList fileCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileCoordinatesKey);
            for (TabCoordinates fileCoordinatesItem : fileCoordinatesList) {
                Long cacheItemIndexfileCoordinates = cache.get(fileCoordinatesItem);
                if (cacheItemIndexfileCoordinates == null) {
                    cacheItemIndexfileCoordinates = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.insert(realm, fileCoordinatesItem, cache);
                }
                fileCoordinatesOsList.addRow(cacheItemIndexfileCoordinates);
            }
        }

        String realmGet$floor_plan_image_base64 = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$floor_plan_image_base64();
        if (realmGet$floor_plan_image_base64 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorPlanImageBase64Key, rowIndex, realmGet$floor_plan_image_base64, false);
        }
        String realmGet$geocoded_file_name = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$geocoded_file_name();
        if (realmGet$geocoded_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geocodedFileNameKey, rowIndex, realmGet$geocoded_file_name, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, column info and native pointer once for all
     * objects. Objects already in the cache are skipped, so one that appears twice in the iterator
     * is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MeasurementsTable.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementsTableColumnInfo columnInfo = (MeasurementsTableColumnInfo) realm.getSchema().getColumnInfo(MeasurementsTable.class);
        long pkColumnIndex = columnInfo.uuidKey;
        MeasurementsTable object = null;
        while (objects.hasNext()) {
            object = (MeasurementsTable) objects.next();
            if(!cache.containsKey(object)) {
                // A same-file managed object is recorded with its existing row index and left
                // untouched.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    String primaryKeyValue = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$uuid();
                    long rowIndex = -1L;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == -1L) {
                        if (primaryKeyValue == null) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, null);
                        } else {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                        }
                    } else {
                        // As in the single insert, a uuid already in the table throws, and objects
                        // earlier in the iterator stay written.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Date realmGet$date = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$date();
                    if (realmGet$date != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateKey, rowIndex, realmGet$date.getTime(), false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.measurementTypeKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$measurementType(), false);
                    String realmGet$title = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleKey, rowIndex, realmGet$title, false);
                    }
                    String realmGet$deviceId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$deviceId();
                    if (realmGet$deviceId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceIdKey, rowIndex, realmGet$deviceId, false);
                    }
                    Integer realmGet$userId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$userId();
                    if (realmGet$userId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.userIdKey, rowIndex, realmGet$userId.longValue(), false);
                    }
                    Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$distance(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$duration(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.speedTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$speedTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.callTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$callTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.ftpTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$ftpTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.smsTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$smsTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.pingTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$pingTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.httpTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$httpTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.iPerfTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$iPerfTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.gameTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$gameTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.hoCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$hoCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.altitudeKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$altitude(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.floreLevelKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$floreLevel(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isUploaded(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchiveKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isArchive(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isDownloaded(), false);
                    Integer realmGet$serverId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$serverId();
                    if (realmGet$serverId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdKey, rowIndex, realmGet$serverId.longValue(), false);
                    }
                    String realmGet$scriptName = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$scriptName();
                    if (realmGet$scriptName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.scriptNameKey, rowIndex, realmGet$scriptName, false);
                    }

                    RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$fileCoordinates();
                    if (fileCoordinatesList != null) {
                        OsList fileCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileCoordinatesKey);
                        for (TabCoordinates fileCoordinatesItem : fileCoordinatesList) {
                            Long cacheItemIndexfileCoordinates = cache.get(fileCoordinatesItem);
                            if (cacheItemIndexfileCoordinates == null) {
                                cacheItemIndexfileCoordinates = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.insert(realm, fileCoordinatesItem, cache);
                            }
                            fileCoordinatesOsList.addRow(cacheItemIndexfileCoordinates);
                        }
                    }

                    String realmGet$floor_plan_image_base64 = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$floor_plan_image_base64();
                    if (realmGet$floor_plan_image_base64 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.floorPlanImageBase64Key, rowIndex, realmGet$floor_plan_image_base64, false);
                    }
                    String realmGet$geocoded_file_name = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$geocoded_file_name();
                    if (realmGet$geocoded_file_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.geocodedFileNameKey, rowIndex, realmGet$geocoded_file_name, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is overwritten instead of rejected.
     * Every nullable or object-typed value is written explicitly, with nativeSetNull for nulls, so
     * stale cell values from a previous version of the row do not survive.
     */
    public static long insertOrUpdate(Realm realm, MeasurementsTable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MeasurementsTable.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementsTableColumnInfo columnInfo = (MeasurementsTableColumnInfo) realm.getSchema().getColumnInfo(MeasurementsTable.class);
        long pkColumnIndex = columnInfo.uuidKey;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate branch: a found row index is simply reused for the writes that
        // follow.
        if (rowIndex == -1L) {
            if (primaryKeyValue == null) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, null);
            } else {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
        }
        cache.put(object, rowIndex);
        Date realmGet$date = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateKey, rowIndex, realmGet$date.getTime(), false);
        } else {
            // The null is written explicitly so that an update also clears the cell rather than
            // leaving its previous value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.measurementTypeKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$measurementType(), false);
        String realmGet$title = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleKey, rowIndex, false);
        }
        String realmGet$deviceId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdKey, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdKey, rowIndex, false);
        }
        Integer realmGet$userId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdKey, rowIndex, realmGet$userId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.speedTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$speedTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.callTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$callTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ftpTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$ftpTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.smsTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$smsTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pingTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$pingTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.httpTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$httpTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iPerfTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$iPerfTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gameTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$gameTestCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hoCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$hoCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.altitudeKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$altitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.floreLevelKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$floreLevel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isUploaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchiveKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isArchive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isDownloaded(), false);
        Integer realmGet$serverId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$serverId();
        if (realmGet$serverId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdKey, rowIndex, realmGet$serverId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverIdKey, rowIndex, false);
        }
        String realmGet$scriptName = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$scriptName();
        if (realmGet$scriptName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scriptNameKey, rowIndex, realmGet$scriptName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scriptNameKey, rowIndex, false);
        }

        // The list is opened on the row whether or not the source list is null, because an
        // existing row may hold links that must be replaced or removed.
        OsList fileCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileCoordinatesKey);
        RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$fileCoordinates();
        // With 4 links stored and 4 given, each slot is overwritten with setRow; with 4 stored and
        // 2 given, the list is emptied and the 2 rows appended.
        if (fileCoordinatesList != null && fileCoordinatesList.size() == fileCoordinatesOsList.size()) {
            // For lists of equal lengths, each element is set directly instead of clearing the list.
            int objects = fileCoordinatesList.size();
            for (int i = 0; i < objects; i++) {
                TabCoordinates fileCoordinatesItem = fileCoordinatesList.get(i);
                Long cacheItemIndexfileCoordinates = cache.get(fileCoordinatesItem);
                if (cacheItemIndexfileCoordinates == null) {
                    cacheItemIndexfileCoordinates = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.insertOrUpdate(realm, fileCoordinatesItem, cache);
                }
                fileCoordinatesOsList.setRow(i, cacheItemIndexfileCoordinates);
            }
        } else {
            // A null source list also lands here and leaves the row with an empty link list.
            fileCoordinatesOsList.removeAll();
            if (fileCoordinatesList != null) {
                for (TabCoordinates fileCoordinatesItem : fileCoordinatesList) {
                    Long cacheItemIndexfileCoordinates = cache.get(fileCoordinatesItem);
                    if (cacheItemIndexfileCoordinates == null) {
                        cacheItemIndexfileCoordinates = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.insertOrUpdate(realm, fileCoordinatesItem, cache);
                    }
                    fileCoordinatesOsList.addRow(cacheItemIndexfileCoordinates);
                }
            }
        }

        String realmGet$floor_plan_image_base64 = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$floor_plan_image_base64();
        if (realmGet$floor_plan_image_base64 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorPlanImageBase64Key, rowIndex, realmGet$floor_plan_image_base64, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.floorPlanImageBase64Key, rowIndex, false);
        }
        String realmGet$geocoded_file_name = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$geocoded_file_name();
        if (realmGet$geocoded_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geocodedFileNameKey, rowIndex, realmGet$geocoded_file_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geocodedFileNameKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that resolves the table and keys once. Cached objects are
     * skipped and same-file managed objects are only recorded; every other object is matched by
     * uuid and either updated in place or created.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MeasurementsTable.class);
        long tableNativePtr = table.getNativePtr();
        MeasurementsTableColumnInfo columnInfo = (MeasurementsTableColumnInfo) realm.getSchema().getColumnInfo(MeasurementsTable.class);
        long pkColumnIndex = columnInfo.uuidKey;
        MeasurementsTable object = null;
        while (objects.hasNext()) {
            object = (MeasurementsTable) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    String primaryKeyValue = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$uuid();
                    long rowIndex = -1L;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == -1L) {
                        if (primaryKeyValue == null) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, null);
                        } else {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                        }
                    }
                    cache.put(object, rowIndex);
                    Date realmGet$date = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$date();
                    if (realmGet$date != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateKey, rowIndex, realmGet$date.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.dateKey, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.measurementTypeKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$measurementType(), false);
                    String realmGet$title = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleKey, rowIndex, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleKey, rowIndex, false);
                    }
                    String realmGet$deviceId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$deviceId();
                    if (realmGet$deviceId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceIdKey, rowIndex, realmGet$deviceId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdKey, rowIndex, false);
                    }
                    Integer realmGet$userId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$userId();
                    if (realmGet$userId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.userIdKey, rowIndex, realmGet$userId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.userIdKey, rowIndex, false);
                    }
                    Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$distance(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$duration(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.speedTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$speedTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.callTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$callTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.ftpTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$ftpTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.smsTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$smsTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.pingTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$pingTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.httpTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$httpTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.iPerfTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$iPerfTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.gameTestCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$gameTestCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.hoCountKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$hoCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.altitudeKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$altitude(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.floreLevelKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$floreLevel(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isUploaded(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchiveKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isArchive(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedKey, rowIndex, ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$isDownloaded(), false);
                    Integer realmGet$serverId = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$serverId();
                    if (realmGet$serverId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdKey, rowIndex, realmGet$serverId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.serverIdKey, rowIndex, false);
                    }
                    String realmGet$scriptName = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$scriptName();
                    if (realmGet$scriptName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.scriptNameKey, rowIndex, realmGet$scriptName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.scriptNameKey, rowIndex, false);
                    }

                    OsList fileCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileCoordinatesKey);
                    RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$fileCoordinates();
                    if (fileCoordinatesList != null && fileCoordinatesList.size() == fileCoordinatesOsList.size()) {
                        // For lists of equal lengths, each element is set directly instead of clearing the list.
                        int objectCount = fileCoordinatesList.size();
                        for (int i = 0; i < objectCount; i++) {
                            TabCoordinates fileCoordinatesItem = fileCoordinatesList.get(i);
                            Long cacheItemIndexfileCoordinates = cache.get(fileCoordinatesItem);
                            if (cacheItemIndexfileCoordinates == null) {
                                cacheItemIndexfileCoordinates = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.insertOrUpdate(realm, fileCoordinatesItem, cache);
                            }
                            fileCoordinatesOsList.setRow(i, cacheItemIndexfileCoordinates);
                        }
                    } else {
                        fileCoordinatesOsList.removeAll();
                        if (fileCoordinatesList != null) {
                            for (TabCoordinates fileCoordinatesItem : fileCoordinatesList) {
                                Long cacheItemIndexfileCoordinates = cache.get(fileCoordinatesItem);
                                if (cacheItemIndexfileCoordinates == null) {
                                    cacheItemIndexfileCoordinates = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.insertOrUpdate(realm, fileCoordinatesItem, cache);
                                }
                                fileCoordinatesOsList.addRow(cacheItemIndexfileCoordinates);
                            }
                        }
                    }

                    String realmGet$floor_plan_image_base64 = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$floor_plan_image_base64();
                    if (realmGet$floor_plan_image_base64 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.floorPlanImageBase64Key, rowIndex, realmGet$floor_plan_image_base64, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.floorPlanImageBase64Key, rowIndex, false);
                    }
                    String realmGet$geocoded_file_name = ((com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) object).realmGet$geocoded_file_name();
                    if (realmGet$geocoded_file_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.geocodedFileNameKey, rowIndex, realmGet$geocoded_file_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.geocodedFileNameKey, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links no deeper than maxDepth. A
     * depth above the limit or a null object yields null. The cache records each copy with the
     * shallowest depth it was made at, so shared and cyclic links produce one copy per row.
     */
    public static MeasurementsTable createDetachedCopy(MeasurementsTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeasurementsTable unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MeasurementsTable();
            // The copy is cached before any field is filled, so a link cycle that leads back to
            // this row returns this same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (MeasurementsTable) cachedObject.object;
            }
            unmanagedObject = (MeasurementsTable) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface unmanagedCopy = (com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) unmanagedObject;
        com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface realmSource = (com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        // Setting uuid on the unmanaged copy goes through the plain object's setter, not the
        // managed one that rejects key changes.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$measurementType(realmSource.realmGet$measurementType());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$speedTestCount(realmSource.realmGet$speedTestCount());
        unmanagedCopy.realmSet$callTestCount(realmSource.realmGet$callTestCount());
        unmanagedCopy.realmSet$ftpTestCount(realmSource.realmGet$ftpTestCount());
        unmanagedCopy.realmSet$smsTestCount(realmSource.realmGet$smsTestCount());
        unmanagedCopy.realmSet$pingTestCount(realmSource.realmGet$pingTestCount());
        unmanagedCopy.realmSet$httpTestCount(realmSource.realmGet$httpTestCount());
        unmanagedCopy.realmSet$iPerfTestCount(realmSource.realmGet$iPerfTestCount());
        unmanagedCopy.realmSet$gameTestCount(realmSource.realmGet$gameTestCount());
        unmanagedCopy.realmSet$hoCount(realmSource.realmGet$hoCount());
        unmanagedCopy.realmSet$altitude(realmSource.realmGet$altitude());
        unmanagedCopy.realmSet$floreLevel(realmSource.realmGet$floreLevel());
        unmanagedCopy.realmSet$isUploaded(realmSource.realmGet$isUploaded());
        unmanagedCopy.realmSet$isArchive(realmSource.realmGet$isArchive());
        unmanagedCopy.realmSet$isDownloaded(realmSource.realmGet$isDownloaded());
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$scriptName(realmSource.realmGet$scriptName());

        // Deep copy of fileCoordinates, cut off at the maximum depth
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets a null list rather than an empty one, so a caller
            // can tell a cut-off list from a row that has no links.
            unmanagedCopy.realmSet$fileCoordinates(null);
        } else {
            RealmList<TabCoordinates> managedfileCoordinatesList = realmSource.realmGet$fileCoordinates();
            RealmList<TabCoordinates> unmanagedfileCoordinatesList = new RealmList<TabCoordinates>();
            unmanagedCopy.realmSet$fileCoordinates(unmanagedfileCoordinatesList);
            // Items are copied one level deeper, so with maxDepth 1 a top-level object at depth 0
            // gets its coordinates copied at depth 1, where their own links are cut off.
            int nextDepth = currentDepth + 1;
            int size = managedfileCoordinatesList.size();
            for (int i = 0; i < size; i++) {
                TabCoordinates item = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.createDetachedCopy(managedfileCoordinatesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfileCoordinatesList.add(item);
            }
        }
        unmanagedCopy.realmSet$floor_plan_image_base64(realmSource.realmGet$floor_plan_image_base64());
        unmanagedCopy.realmSet$geocoded_file_name(realmSource.realmGet$geocoded_file_name());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every property of newObject in one builder call and returns
     * the managed realmObject. Nested TabCoordinates are copied or merged with update forced to
     * true, so linked objects with matching keys are updated as well.
     */
    static MeasurementsTable update(Realm realm, MeasurementsTableColumnInfo columnInfo, MeasurementsTable realmObject, MeasurementsTable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface realmObjectSource = (com_evberel_data_model_realDatabase_MeasurementsTableRealmProxyInterface) newObject;
        Table table = realm.getTable(MeasurementsTable.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addDate(columnInfo.dateKey, realmObjectSource.realmGet$date());
        // The uuid is staged along with the other values, and it is this key that ties the staged
        // values to the existing row when the builder applies them.
        builder.addString(columnInfo.uuidKey, realmObjectSource.realmGet$uuid());
        builder.addInteger(columnInfo.measurementTypeKey, realmObjectSource.realmGet$measurementType());
        builder.addString(columnInfo.titleKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.deviceIdKey, realmObjectSource.realmGet$deviceId());
        builder.addInteger(columnInfo.userIdKey, realmObjectSource.realmGet$userId());
        builder.addDouble(columnInfo.distanceKey, realmObjectSource.realmGet$distance());
        builder.addInteger(columnInfo.durationKey, realmObjectSource.realmGet$duration());
        builder.addInteger(columnInfo.speedTestCountKey, realmObjectSource.realmGet$speedTestCount());
        builder.addInteger(columnInfo.callTestCountKey, realmObjectSource.realmGet$callTestCount());
        builder.addInteger(columnInfo.ftpTestCountKey, realmObjectSource.realmGet$ftpTestCount());
        builder.addInteger(columnInfo.smsTestCountKey, realmObjectSource.realmGet$smsTestCount());
        builder.addInteger(columnInfo.pingTestCountKey, realmObjectSource.realmGet$pingTestCount());
        builder.addInteger(columnInfo.httpTestCountKey, realmObjectSource.realmGet$httpTestCount());
        builder.addInteger(columnInfo.iPerfTestCountKey, realmObjectSource.realmGet$iPerfTestCount());
        builder.addInteger(columnInfo.gameTestCountKey, realmObjectSource.realmGet$gameTestCount());
        builder.addInteger(columnInfo.hoCountKey, realmObjectSource.realmGet$hoCount());
        builder.addInteger(columnInfo.altitudeKey, realmObjectSource.realmGet$altitude());
        builder.addInteger(columnInfo.floreLevelKey, realmObjectSource.realmGet$floreLevel());
        builder.addBoolean(columnInfo.isUploadedKey, realmObjectSource.realmGet$isUploaded());
        builder.addBoolean(columnInfo.isArchiveKey, realmObjectSource.realmGet$isArchive());
        builder.addBoolean(columnInfo.isDownloadedKey, realmObjectSource.realmGet$isDownloaded());
        builder.addInteger(columnInfo.serverIdKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.scriptNameKey, realmObjectSource.realmGet$scriptName());

        RealmList<TabCoordinates> fileCoordinatesList = realmObjectSource.realmGet$fileCoordinates();
        if (fileCoordinatesList != null) {
            RealmList<TabCoordinates> fileCoordinatesManagedCopy = new RealmList<TabCoordinates>();
            for (int i = 0; i < fileCoordinatesList.size(); i++) {
                TabCoordinates fileCoordinatesItem = fileCoordinatesList.get(i);
                // Items already handled in this operation are taken from the cache, so an object
                // reached twice yields one managed row.
                TabCoordinates cacheItem = (TabCoordinates) cache.get(fileCoordinatesItem);
                if (cacheItem != null) {
                    fileCoordinatesManagedCopy.add(cacheItem);
                } else {
                    fileCoordinatesManagedCopy.add(com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.TabCoordinatesColumnInfo) realm.getSchema().getColumnInfo(TabCoordinates.class), fileCoordinatesItem, true, cache, flags));
                }
            }
            // The managed list replaces the row's whole link list, in the order of the source
            // list.
            builder.addObjectList(columnInfo.fileCoordinatesKey, fileCoordinatesManagedCopy);
        } else {
            // A null source list writes an empty list, which removes every link the row held
            // before.
            builder.addObjectList(columnInfo.fileCoordinatesKey, new RealmList<TabCoordinates>());
        }
        builder.addString(columnInfo.floorPlanImageBase64Key, realmObjectSource.realmGet$floor_plan_image_base64());
        builder.addString(columnInfo.geocodedFileNameKey, realmObjectSource.realmGet$geocoded_file_name());

        // All staged values are applied in one call, and the proxy passed in stays bound to the
        // same row, now holding the new values.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Creates a proxy bound to a given row. Default values are refused via the false flag, so
     * initializers in the model class do not write into the row.
     */
    private static com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MeasurementsTable.class), false, Collections.<String>emptyList());
        io.realm.com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy obj = new io.realm.com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy();
        // Clearing right after construction keeps this row and column info from being picked up by
        // a later proxy construction on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes this proxy's Realm and row to the static code, which uses it to test whether an
     * object is managed and by which Realm file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they have exactly this class and point at the same row of the
     * same table in the same Realm file; field values are never compared. Two proxies for one row,
     * taken from different Realm instances opened on the same file, are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a plain MeasurementsTable instance is never equal to a
        // proxy, even with identical field values.
        if (o == null || com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy.class != o.getClass()) return false;

        com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy aMeasurementsTable = (com_evberel_data_model_realDatabase_MeasurementsTableRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMeasurementsTable.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMeasurementsTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table name have matched.
        return proxyState.getRow$realm().getIndex() == aMeasurementsTable.proxyState.getRow$realm().getIndex();
    }

    /**
     * Hashes exactly what equals compares: path, table name and row index. With both names null
     * and row index 5, the steps are 17, then 527, then 16337, then 506447 plus 5, giving 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones lets row indexes that differ only above bit
        // 31 still produce different hashes.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy, one whose row was deleted or whose Realm was closed, prints a fixed
        // text instead of reading fields, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form MeasurementsTable = proxy[{date:...},{uuid:...},...], with one brace
        // group per property in schema order.
        StringBuilder stringBuilder = new StringBuilder("MeasurementsTable = proxy[");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementType:");
        stringBuilder.append(realmGet$measurementType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speedTestCount:");
        stringBuilder.append(realmGet$speedTestCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callTestCount:");
        stringBuilder.append(realmGet$callTestCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ftpTestCount:");
        stringBuilder.append(realmGet$ftpTestCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smsTestCount:");
        stringBuilder.append(realmGet$smsTestCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pingTestCount:");
        stringBuilder.append(realmGet$pingTestCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{httpTestCount:");
        stringBuilder.append(realmGet$httpTestCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iPerfTestCount:");
        stringBuilder.append(realmGet$iPerfTestCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gameTestCount:");
        stringBuilder.append(realmGet$gameTestCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hoCount:");
        stringBuilder.append(realmGet$hoCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{altitude:");
        stringBuilder.append(realmGet$altitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floreLevel:");
        stringBuilder.append(realmGet$floreLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUploaded:");
        stringBuilder.append(realmGet$isUploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchive:");
        stringBuilder.append(realmGet$isArchive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloaded:");
        stringBuilder.append(realmGet$isDownloaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId() != null ? realmGet$serverId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scriptName:");
        stringBuilder.append(realmGet$scriptName() != null ? realmGet$scriptName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileCoordinates:");
        // The link list is shown only by its size, so a row with three coordinates prints
        // RealmList<TabCoordinates>[3]; the linked objects themselves are not printed.
        stringBuilder.append("RealmList<TabCoordinates>[").append(realmGet$fileCoordinates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floor_plan_image_base64:");
        stringBuilder.append(realmGet$floor_plan_image_base64() != null ? realmGet$floor_plan_image_base64() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geocoded_file_name:");
        stringBuilder.append(realmGet$geocoded_file_name() != null ? realmGet$geocoded_file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
