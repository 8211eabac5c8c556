/*
 * Backs the Scenario model with a Realm table row: each getter and setter reads or writes one
 * column of the row held in proxyState, at the column index kept in ScenarioColumnInfo. The static
 * helpers feed rows from outside data. createOrUpdateUsingJsonObject and createUsingJsonStream
 * take JSON, copyOrUpdate hands off to copy or update for unmanaged objects, insert and
 * insertOrUpdate write straight through native table calls, and createDetachedCopy builds
 * unmanaged copies down to a set depth. Each recursive helper passes an identity cache to the
 * ScriptTest and TabCoordinates proxies, so every source object is written or copied once and
 * reference cycles stop. A proxy gets its realm and row only from the thread's
 * BaseRealm.objectContext, which callers set just before constructing it and clear right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest;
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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** сценарий */
@SuppressWarnings("all")
public class com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy extends Scenario
    implements RealmObjectProxy, com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface {

    /**
     * Holds the column index of each of the 16 persisted Scenario properties, looked up by name in
     * the "Scenario" object schema, plus the highest column index. Every accessor and write helper
     * takes its indexes from here, so the names passed to addColumnDetails must match those
     * declared in createExpectedObjectSchemaInfo. A new property needs a field here, a line in the
     * constructor and a line in copy.
     */
    static final class ScenarioColumnInfo extends ColumnInfo {
        long uuidColumnIndex;
        long nameColumnIndex;
        long iterationColumnIndex;
        long idleColumnIndex;
        long dataTestColumnIndex;
        long voiceTestColumnIndex;
        long smsTestColumnIndex;
        long scriptTestsColumnIndex;
        long serverIdColumnIndex;
        long isUploadedColumnIndex;
        long isSharedColumnIndex;
        long uriColumnIndex;
        long fileCoordinatesColumnIndex;
        long tabFileNameColumnIndex;
        long tabImageNameColumnIndex;
        long isIndoorTestColumnIndex;
        /**
         * Highest column index in the "Scenario" schema, passed to OsObjectBuilder in copy and
         * update so the builder can hold a value for every column.
         */
        long maxColumnIndex;

        ScenarioColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the number of addColumnDetails calls below and of properties in the expected
            // schema, so it must change with them.
            super(16);
            // "Scenario" is the same internal name returned by getSimpleClassName and held in
            // ClassNameHelper, so schema lookup and table lookup agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Scenario");
            this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.iterationColumnIndex = addColumnDetails("iteration", "iteration", objectSchemaInfo);
            this.idleColumnIndex = addColumnDetails("idle", "idle", objectSchemaInfo);
            this.dataTestColumnIndex = addColumnDetails("dataTest", "dataTest", objectSchemaInfo);
            this.voiceTestColumnIndex = addColumnDetails("voiceTest", "voiceTest", objectSchemaInfo);
            this.smsTestColumnIndex = addColumnDetails("smsTest", "smsTest", objectSchemaInfo);
            this.scriptTestsColumnIndex = addColumnDetails("scriptTests", "scriptTests", objectSchemaInfo);
            this.serverIdColumnIndex = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.isUploadedColumnIndex = addColumnDetails("isUploaded", "isUploaded", objectSchemaInfo);
            this.isSharedColumnIndex = addColumnDetails("isShared", "isShared", objectSchemaInfo);
            this.uriColumnIndex = addColumnDetails("uri", "uri", objectSchemaInfo);
            this.fileCoordinatesColumnIndex = addColumnDetails("fileCoordinates", "fileCoordinates", objectSchemaInfo);
            this.tabFileNameColumnIndex = addColumnDetails("tabFileName", "tabFileName", objectSchemaInfo);
            this.tabImageNameColumnIndex = addColumnDetails("tabImageName", "tabImageName", objectSchemaInfo);
            this.isIndoorTestColumnIndex = addColumnDetails("isIndoorTest", "isIndoorTest", objectSchemaInfo);
            // Read from the schema, not counted here, so it stays right even if the schema holds
            // column positions this class does not name.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index field from one ScenarioColumnInfo to another. Both arguments are
         * cast, so passing any other ColumnInfo subtype throws ClassCastException. A field left
         * out here would keep its old index in dst and read the wrong column after the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ScenarioColumnInfo src = (ScenarioColumnInfo) rawSrc;
            final ScenarioColumnInfo dst = (ScenarioColumnInfo) rawDst;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.iterationColumnIndex = src.iterationColumnIndex;
            dst.idleColumnIndex = src.idleColumnIndex;
            dst.dataTestColumnIndex = src.dataTestColumnIndex;
            dst.voiceTestColumnIndex = src.voiceTestColumnIndex;
            dst.smsTestColumnIndex = src.smsTestColumnIndex;
            dst.scriptTestsColumnIndex = src.scriptTestsColumnIndex;
            dst.serverIdColumnIndex = src.serverIdColumnIndex;
            dst.isUploadedColumnIndex = src.isUploadedColumnIndex;
            dst.isSharedColumnIndex = src.isSharedColumnIndex;
            dst.uriColumnIndex = src.uriColumnIndex;
            dst.fileCoordinatesColumnIndex = src.fileCoordinatesColumnIndex;
            dst.tabFileNameColumnIndex = src.tabFileNameColumnIndex;
            dst.tabImageNameColumnIndex = src.tabImageNameColumnIndex;
            dst.isIndoorTestColumnIndex = src.isIndoorTestColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per lookup.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext. It stays null until then, so no accessor can run before
     * injection.
     */
    private ScenarioColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this proxy. Null means injection has
     * not happened yet, and realm$injectObjectContext uses exactly that test to run only once.
     */
    private ProxyState<Scenario> proxyState;
    /**
     * Wrapper over the scriptTests link list, built on first read and then reused, so repeated
     * calls to realmGet$scriptTests return the same RealmList instance.
     */
    private RealmList<ScriptTest> scriptTestsRealmList;
    /**
     * Same lazy wrapper as scriptTestsRealmList, but for the fileCoordinates link list.
     */
    private RealmList<TabCoordinates> fileCoordinatesRealmList;

    /**
     * Marks construction as finished. Until this runs, every setter takes its isUnderConstruction
     * branch, which can ignore or mark values as defaults. After it runs, setters write through
     * the row and the primary key setter throws. Each construction site in this file sets the
     * object context before calling this constructor.
     */
    com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy that already has a row is never moved to
        // whatever row the thread's context holds later.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and filled by objectContext.set in newProxyInstance,
        // copyOrUpdate or createOrUpdateUsingJsonObject just before construction. Reading it here
        // ties this proxy to that row, column info, default-value flag and excluded field list.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScenarioColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Scenario>(this);
        proxyState.setRealm$realm(context.a());
        // The row fixed here is the one every later getter and setter on this proxy reads and
        // writes.
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while the object is still being constructed write their
        // value or drop it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names that construction-time list setters must leave alone.
        // createOrUpdateUsingJsonObject fills this with the JSON list keys.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Every getter reads straight from the row on each call. No scalar value is kept in a Java
        // field, so a change written by another proxy on the same row shows up on the next read.
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumnIndex);
    }

    /**
     * The primary key is fixed when the row is created: by realm.a with the JSON uuid, by
     * builder.addString in copy, or by createRowWithPrimaryKey in insert. A value assigned during
     * construction is dropped without error. After construction any call throws RealmException,
     * even when the new value equals the stored key.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Runs before the throw, so on a managed proxy any exception c() raises is thrown ahead of
        // the primary key exception.
        proxyState.getRealm$realm().c();
        // Primary Key
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Nullable column. A stored null comes back as Java null, because the schema marks name as
        // not required.
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * During construction a value is written only when the context accepts defaults, and then
     * through the Table by row index with true as the last flag. After construction it goes
     * through the Row with no flag. For example, a proxy built with defaults turned off ignores a
     * name set by Scenario's own construction code, so an existing row keeps its stored name.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value needs setNull, since setString is given only non-null values in this
            // class.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        // Same null split as the construction branch, here going through the Row instead of the
        // Table.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$iteration() {
        proxyState.getRealm$realm().c();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iterationColumnIndex);
    }

    /**
     * iteration is required in the schema and primitive here, so neither branch has a null case.
     */
    public void realmSet$iteration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for setLong, so a negative value such as -5 is stored and
            // read back as -5.
            row.getTable().setLong(columnInfo.iterationColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        proxyState.getRow$realm().setLong(columnInfo.iterationColumnIndex, (long) value);
    }

    /**
     * The column is nullable: isNull is checked first so an unset idle comes back as null and not
     * as 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idle() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.idleColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idleColumnIndex);
    }

    /**
     * Same construction rules as realmSet$name. A null Integer becomes a null column, and any
     * other value is unboxed and stored as a long.
     */
    public void realmSet$idle(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idleColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idleColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idleColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idleColumnIndex, (long) value);
    }

    /**
     * Three states: null when unset, otherwise the stored true or false. Callers that unbox the
     * result need to handle null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$dataTest() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.dataTestColumnIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.dataTestColumnIndex);
    }

    /**
     * Same construction and null rules as the other nullable setters. Only a non-null Boolean is
     * unboxed and written with setBoolean.
     */
    public void realmSet$dataTest(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataTestColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.dataTestColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataTestColumnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.dataTestColumnIndex, (boolean) value);
    }

    /**
     * Same three-state nullable read as realmGet$dataTest, for the voiceTest column.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$voiceTest() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.voiceTestColumnIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.voiceTestColumnIndex);
    }

    /**
     * Writes the voiceTest column. Null clears it, and construction-time values are kept only when
     * defaults are accepted.
     */
    public void realmSet$voiceTest(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voiceTestColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.voiceTestColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voiceTestColumnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.voiceTestColumnIndex, (boolean) value);
    }

    /**
     * Same three-state nullable read as realmGet$dataTest, for the smsTest column.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$smsTest() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.smsTestColumnIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.smsTestColumnIndex);
    }

    /**
     * Writes the smsTest column, following the same null and construction rules as
     * realmSet$voiceTest.
     */
    public void realmSet$smsTest(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smsTestColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.smsTestColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smsTestColumnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.smsTestColumnIndex, (boolean) value);
    }

    /**
     * The first call wraps the row's link list for scriptTests in a managed RealmList<ScriptTest>
     * and stores it in scriptTestsRealmList. Later calls return that same wrapper. A managed
     * RealmList reads through its OsList, so links added by other code still show through the
     * cached wrapper.
     */
    @SuppressWarnings("cast")
    public RealmList<ScriptTest> realmGet$scriptTests() {
        proxyState.getRealm$realm().c();
        // use the cached value if available
        if (scriptTestsRealmList != null) {
            return scriptTestsRealmList;
        } else {
            io.realm.internal.OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scriptTestsColumnIndex);
            scriptTestsRealmList = new RealmList<ScriptTest>(ScriptTest.class, osList, proxyState.getRealm$realm());
            return scriptTestsRealmList;
        }
    }

    /**
     * Replaces the whole scriptTests link list with the rows of the given list. During
     * construction the call is skipped when defaults are refused or when "scriptTests" is
     * excluded. In that case the JSON importer, which excluded it, fills the list itself
     * afterwards. Only in this branch are unmanaged elements copied into the realm first. After
     * construction every element must already be a managed proxy.
     */
    public void realmSet$scriptTests(RealmList<ScriptTest> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scriptTests")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ScriptTest> original = value;
                value = new RealmList<ScriptTest>();
                for (ScriptTest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().c();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scriptTestsColumnIndex);
        // When the new list has the same length as the stored one, each position is overwritten
        // with setRow and nothing is removed. For example, 3 stored links and 3 new items give
        // three setRow calls, while 2 new items give removeAll followed by two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element passes proxyState.checkValidObject before its proxy row index is
                // read. The element is then cast to RealmObjectProxy, so a plain unmanaged model
                // object cannot be linked here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null list empties the stored link list and stops there. It does not leave the old
            // links in place.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$serverId() {
        // Nullable integer read with the same null-then-long-to-int steps as realmGet$idle.
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.serverIdColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.serverIdColumnIndex);
    }

    /**
     * Writes serverId as a long, or clears it when the value is null, following the same
     * construction rules as the other nullable setters.
     */
    public void realmSet$serverId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverIdColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.serverIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.serverIdColumnIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isUploaded() {
        // Nullable Boolean read for isUploaded: null when the column is unset.
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.isUploadedColumnIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUploadedColumnIndex);
    }

    /**
     * Writes isUploaded, clearing the column for null, with the same construction-time default
     * handling as the other Boolean setters.
     */
    public void realmSet$isUploaded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isUploadedColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isUploadedColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUploadedColumnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isUploadedColumnIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isShared() {
        // Nullable Boolean read for isShared, following the same pattern as isUploaded.
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.isSharedColumnIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSharedColumnIndex);
    }

    /**
     * Writes isShared. A null value clears the column, and construction-time values obey the
     * accept-default flag.
     */
    public void realmSet$isShared(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSharedColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isSharedColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSharedColumnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSharedColumnIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$uri() {
        // Nullable string read. The stored text is returned as is, with no parsing or checking as
        // a URI.
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uriColumnIndex);
    }

    /**
     * Writes uri through the Table during construction and through the Row after it. A null value
     * clears the column on both paths.
     */
    public void realmSet$uri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uriColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uriColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uriColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uriColumnIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<TabCoordinates> realmGet$fileCoordinates() {
        // Lazy, cached wrapper over the fileCoordinates link list, built the same way as
        // realmGet$scriptTests.
        proxyState.getRealm$realm().c();
        // use the cached value if available
        if (fileCoordinatesRealmList != null) {
            return fileCoordinatesRealmList;
        } else {
            io.realm.internal.OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fileCoordinatesColumnIndex);
            fileCoordinatesRealmList = new RealmList<TabCoordinates>(TabCoordinates.class, osList, proxyState.getRealm$realm());
            return fileCoordinatesRealmList;
        }
    }

    /**
     * Replaces the fileCoordinates link list, following the same rules as realmSet$scriptTests.
     * The construction-time skip checks "fileCoordinates" in the excluded fields, unmanaged
     * TabCoordinates are copied in first, and the same-length case overwrites positions in place.
     */
    public void realmSet$fileCoordinates(RealmList<TabCoordinates> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fileCoordinates")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TabCoordinates> original = value;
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

        proxyState.getRealm$realm().c();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fileCoordinatesColumnIndex);
        // Example: 4 stored coordinates replaced by 4 new ones gives four setRow calls. Replacing
        // them with 5 clears the list and appends all 5 in order.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null list only clears the stored coordinates, so fileCoordinates reads back as an
            // empty list.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$tabFileName() {
        // Nullable string column read straight from the row.
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tabFileNameColumnIndex);
    }

    /**
     * Writes tabFileName. Null clears it, and during construction the value is written only when
     * defaults are accepted.
     */
    public void realmSet$tabFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tabFileNameColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tabFileNameColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tabFileNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tabFileNameColumnIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$tabImageName() {
        // Nullable string column read straight from the row, the same as tabFileName.
        proxyState.getRealm$realm().c();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tabImageNameColumnIndex);
    }

    /**
     * Writes tabImageName under the same null and construction rules as realmSet$tabFileName.
     */
    public void realmSet$tabImageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tabImageNameColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tabImageNameColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tabImageNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tabImageNameColumnIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isIndoorTest() {
        proxyState.getRealm$realm().c();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isIndoorTestColumnIndex);
    }

    /**
     * Primitive boolean, so neither branch has a null case. During construction the value is still
     * dropped when defaults are refused.
     */
    public void realmSet$isIndoorTest(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isIndoorTestColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        proxyState.getRow$realm().setBoolean(columnInfo.isIndoorTestColumnIndex, (boolean) value);
    }

    /**
     * Declares the table layout this proxy expects, in the same order as ScenarioColumnInfo reads
     * it. The three flags are primary key, indexed and required. uuid is the indexed string
     * primary key, iteration and isIndoorTest are required, and every other scalar may be null.
     * The two link lists point at the "ScriptTest" and "TabCoordinates" classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Scenario", 16, 0);
        // The only primary key, and also indexed. The uuid lookups in copyOrUpdate, insert and the
        // JSON importer all search this column.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // Required integer, matching the primitive int accessors. The JSON importer rejects a null
        // iteration for this reason.
        builder.addPersistedProperty("iteration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idle", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("dataTest", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("voiceTest", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("smsTest", RealmFieldType.BOOLEAN, false, false, false);
        // Link list column. It holds row links into the ScriptTest table, not copies of those
        // objects.
        builder.addPersistedLinkProperty("scriptTests", RealmFieldType.LIST, "ScriptTest");
        builder.addPersistedProperty("serverId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isUploaded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isShared", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("uri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("fileCoordinates", RealmFieldType.LIST, "TabCoordinates");
        builder.addPersistedProperty("tabFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tabImageName", RealmFieldType.STRING, false, false, false);
        // Required boolean, matching the primitive accessors and the null rejection in both JSON
        // importers.
        builder.addPersistedProperty("isIndoorTest", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ScenarioColumnInfo by resolving each property name in the given schema.
     */
    public static ScenarioColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScenarioColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, the same string used for the schema and table.
     */
    public static String getSimpleClassName() {
        return "Scenario";
    }

    public static final class ClassNameHelper {
        /**
         * The same internal name as a constant, for code that needs it without a method call.
         */
        public static final String INTERNAL_CLASS_NAME = "Scenario";
    }

    /**
     * Returns a managed Scenario holding the JSON values. With update true and a non-null uuid, an
     * existing row with that uuid is reused. Otherwise a new object is created, and a missing
     * "uuid" key throws IllegalArgumentException. Only keys present in the JSON are applied, so
     * absent keys leave an existing row's values unchanged. A null JSON value clears a nullable
     * field and throws for iteration or isIndoorTest.
     */
    @SuppressWarnings("cast")
    public static Scenario createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the only names that can be added, "scriptTests" and "fileCoordinates".
        final List<String> excludeFields = new ArrayList<String>(2);
        Scenario obj = null;
        if (update) {
            Table table = realm.a(Scenario.class);
            long pkColumnIndex = ((ScenarioColumnInfo) realm.getSchema().a(Scenario.class)).uuidColumnIndex;
            // NO_MATCH stays when update is false or the uuid is null, which sends control to the
            // create path below.
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. With update true and no
            // "uuid" key, no lookup happens and the create path below throws the missing-key
            // error.
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is bound to a new proxy through the thread context, with an
                    // empty exclusion list because no construction-time list values apply to an
                    // existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().a(Scenario.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread context from pointing at this row if
                    // the constructor throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // List keys present in the JSON are excluded from construction so the list setters
            // ignore construction-time values. The lists are then filled only from the JSON arrays
            // further down.
            if (json.has("scriptTests")) {
                excludeFields.add("scriptTests");
            }
            if (json.has("fileCoordinates")) {
                excludeFields.add("fileCoordinates");
            }
            if (json.has("uuid")) {
                // A JSON null uuid is passed on as a null key, not rejected here.
                if (json.isNull("uuid")) {
                    obj = (io.realm.com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy) realm.a(Scenario.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy) realm.a(Scenario.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // Thrown only when creating: an existing row found by uuid never reaches this
                // branch.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        // Each field is touched only when its key is present. A JSON null clears a nullable field.
        // Any other value is converted by the matching JSONObject getter, which throws
        // JSONException if it cannot be converted.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // iteration is required, so a JSON null is an error. By this point obj already exists and
        // name may already be set.
        if (json.has("iteration")) {
            if (json.isNull("iteration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iteration' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$iteration((int) json.getInt("iteration"));
            }
        }
        // getInt coerces numbers and numeric strings, so 7.9 or "7.9" both store 7.
        if (json.has("idle")) {
            if (json.isNull("idle")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$idle(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$idle((int) json.getInt("idle"));
            }
        }
        if (json.has("dataTest")) {
            if (json.isNull("dataTest")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$dataTest(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$dataTest((boolean) json.getBoolean("dataTest"));
            }
        }
        if (json.has("voiceTest")) {
            if (json.isNull("voiceTest")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$voiceTest(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$voiceTest((boolean) json.getBoolean("voiceTest"));
            }
        }
        if (json.has("smsTest")) {
            if (json.isNull("smsTest")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$smsTest(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$smsTest((boolean) json.getBoolean("smsTest"));
            }
        }
        // A JSON null replaces the list with null, which empties the stored links. An array first
        // clears the current links and then appends one element per entry, in array order.
        if (json.has("scriptTests")) {
            if (json.isNull("scriptTests")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$scriptTests(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmGet$scriptTests().clear();
                // Each entry must be a JSON object. getJSONObject throws JSONException for a null
                // or primitive entry, leaving the list holding only the entries appended so far.
                JSONArray array = json.getJSONArray("scriptTests");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element goes through the ScriptTest proxy's own JSON importer with the
                    // same update flag, so nested objects follow that class's create or reuse
                    // rules.
                    ScriptTest scriptTestsItem = com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmGet$scriptTests().add(scriptTestsItem);
                }
            }
        }
        // Nullable integer handled like idle: a JSON null clears serverId, and a number is
        // narrowed by getInt.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$serverId(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$serverId((int) json.getInt("serverId"));
            }
        }
        // getBoolean also accepts the strings "true" and "false", ignoring case, so "TRUE" stores
        // true.
        if (json.has("isUploaded")) {
            if (json.isNull("isUploaded")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isUploaded(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isUploaded((boolean) json.getBoolean("isUploaded"));
            }
        }
        // Nullable Boolean, applied only when the key is present, following the same pattern as
        // isUploaded.
        if (json.has("isShared")) {
            if (json.isNull("isShared")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isShared(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isShared((boolean) json.getBoolean("isShared"));
            }
        }
        // The string is stored exactly as read from the JSON.
        if (json.has("uri")) {
            if (json.isNull("uri")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$uri(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$uri((String) json.getString("uri"));
            }
        }
        // Same clear-then-append handling as scriptTests, with each entry imported by the
        // TabCoordinates proxy's JSON importer.
        if (json.has("fileCoordinates")) {
            if (json.isNull("fileCoordinates")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$fileCoordinates(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmGet$fileCoordinates().clear();
                // Entries are appended in array order, so stored coordinates keep the JSON order.
                JSONArray array = json.getJSONArray("fileCoordinates");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    TabCoordinates fileCoordinatesItem = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmGet$fileCoordinates().add(fileCoordinatesItem);
                }
            }
        }
        // Nullable string: a JSON null clears tabFileName.
        if (json.has("tabFileName")) {
            if (json.isNull("tabFileName")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$tabFileName(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$tabFileName((String) json.getString("tabFileName"));
            }
        }
        // Nullable string: a JSON null clears tabImageName.
        if (json.has("tabImageName")) {
            if (json.isNull("tabImageName")) {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$tabImageName(null);
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$tabImageName((String) json.getString("tabImageName"));
            }
        }
        // Required field, so a JSON null throws after every earlier field has already been applied
        // to obj.
        if (json.has("isIndoorTest")) {
            if (json.isNull("isIndoorTest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIndoorTest' to null.");
            } else {
                ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isIndoorTest((boolean) json.getBoolean("isIndoorTest"));
            }
        }
        // The returned object is a managed proxy, either newly created or bound to the found row.
        return obj;
    }

    /**
     * Fills a plain unmanaged Scenario from the token stream and then copies it into the realm
     * with copyToRealm. It never looks up an existing row. Unknown keys are skipped. A missing
     * "uuid" key is reported only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Scenario createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are set on this plain Scenario, not on a proxy, so the proxy's primary key guard
        // does not apply and uuid can be assigned here.
        final Scenario obj = new Scenario();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek does not consume a token, so a null is consumed by skipValue before the
                // field is set. Otherwise the reader would stay on the null and the next nextName
                // would fail.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$uuid(null);
                }
                // The key counts as present even when its value was null, so a null uuid passes
                // the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("iteration")) {
                // nextInt accepts a number token or a numeric string. It throws
                // NumberFormatException for a value such as 2.5 that is not a whole number.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$iteration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // Required field: the null is consumed and the call then fails with the object
                    // only partly read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iteration' to null.");
                }
            } else if (name.equals("idle")) {
                // Nullable integer. A null token is skipped and stored as null, otherwise nextInt
                // supplies the value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$idle((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$idle(null);
                }
            } else if (name.equals("dataTest")) {
                // nextBoolean needs a boolean token. A string such as "true" makes it throw
                // IllegalStateException, unlike getBoolean in the JSONObject importer.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$dataTest((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$dataTest(null);
                }
            } else if (name.equals("voiceTest")) {
                // Nullable Boolean read, following the same pattern as dataTest.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$voiceTest((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$voiceTest(null);
                }
            } else if (name.equals("smsTest")) {
                // Nullable Boolean read, following the same pattern as dataTest.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$smsTest((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$smsTest(null);
                }
            } else if (name.equals("scriptTests")) {
                // A fresh empty list is set before the array is read, so the following
                // realmGet$scriptTests().add calls have a list to append to.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$scriptTests(new RealmList<ScriptTest>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the ScriptTest proxy's stream importer,
                        // which leaves the reader at the next element or the array end.
                        ScriptTest item = com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmGet$scriptTests().add(item);
                    }
                    reader.endArray();
                } else {
                    // A null array leaves scriptTests null on the unmanaged object.
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$scriptTests(null);
                }
            } else if (name.equals("serverId")) {
                // Nullable integer, following the same pattern as idle.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$serverId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$serverId(null);
                }
            } else if (name.equals("isUploaded")) {
                // Nullable Boolean, following the same pattern as dataTest.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isUploaded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isUploaded(null);
                }
            } else if (name.equals("isShared")) {
                // Nullable Boolean, following the same pattern as dataTest.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isShared((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isShared(null);
                }
            } else if (name.equals("uri")) {
                // Nullable string, stored exactly as read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$uri((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$uri(null);
                }
            } else if (name.equals("fileCoordinates")) {
                // Same list handling as scriptTests: a new empty list, then one TabCoordinates per
                // array element.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$fileCoordinates(new RealmList<TabCoordinates>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TabCoordinates item = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmGet$fileCoordinates().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$fileCoordinates(null);
                }
            } else if (name.equals("tabFileName")) {
                // Nullable string, following the same pattern as uri.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$tabFileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$tabFileName(null);
                }
            } else if (name.equals("tabImageName")) {
                // Nullable string, following the same pattern as uri.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$tabImageName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$tabImageName(null);
                }
            } else if (name.equals("isIndoorTest")) {
                // Required boolean, read with nextBoolean.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) obj).realmSet$isIndoorTest((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // Required field, so a null throws, following the same pattern as iteration.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isIndoorTest' to null.");
                }
            } else {
                // skipValue also skips a whole nested object or array, so unknown keys with
                // compound values do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so a missing uuid is reported only once the full object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The result of copyToRealm is returned, not obj, so the caller gets the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to the given row through the thread context and clears the context
     * afterwards. It passes false and an empty exclusion list, the same arguments as the lookup
     * paths in copyOrUpdate and the JSON importer.
     */
    private static com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().a(Scenario.class), false, Collections.<String> emptyList());
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy obj = new com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A source already managed by a realm at the same path is returned unchanged. One whose realm
     * has a different a value is refused with IllegalArgumentException, and one from a realm at
     * another path is copied. With update true, an existing row with the same uuid is bound to a
     * proxy and overwritten by update. Otherwise copy creates a new row.
     */
    public static Scenario copyOrUpdate(Realm realm, ScenarioColumnInfo columnInfo, Scenario object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm file, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation. An object
        // reached twice, for example listed in two places, resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Scenario) cachedRealmObject;
        }

        Scenario realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(Scenario.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            String value = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$uuid();
            // The lookup uses the source's current uuid. No match turns the call into a plain
            // copy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy();
                    // Cached before update runs, so references back to this object found while
                    // copying its lists reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failure while constructing the proxy does not leave
                    // the thread context bound to this row.
                    objectContext.clear();
                }
            } else {
                // canUpdate turns false, but the original update flag still goes to copy, so
                // nested objects are still copied with update.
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
     * Creates a new row from an unmanaged Scenario in two phases. All scalar columns, uuid
     * included, go into one OsObjectBuilder and become a row in one createNewObject call. Only
     * after that are the link lists filled. The source is read through the proxy interface and
     * left unchanged.
     */
    public static Scenario copy(Realm realm, ScenarioColumnInfo columnInfo, Scenario newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Scenario) cachedRealmObject;
        }

        Table table = realm.a(Scenario.class);
        // maxColumnIndex sizes the builder, and flags pass the caller's import options through to
        // the row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$uuid());
        // Nullable values are passed as is, and the builder decides how to store a null.
        builder.addString(columnInfo.nameColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.iterationColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$iteration());
        builder.addInteger(columnInfo.idleColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$idle());
        builder.addBoolean(columnInfo.dataTestColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$dataTest());
        builder.addBoolean(columnInfo.voiceTestColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$voiceTest());
        builder.addBoolean(columnInfo.smsTestColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$smsTest());
        builder.addInteger(columnInfo.serverIdColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$serverId());
        builder.addBoolean(columnInfo.isUploadedColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$isUploaded());
        builder.addBoolean(columnInfo.isSharedColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$isShared());
        builder.addString(columnInfo.uriColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$uri());
        builder.addString(columnInfo.tabFileNameColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$tabFileName());
        builder.addString(columnInfo.tabImageNameColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$tabImageName());
        // isIndoorTest is primitive, so it is always written. No null case exists.
        builder.addBoolean(columnInfo.isIndoorTestColumnIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$isIndoorTest());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ScriptTest> scriptTestsList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$scriptTests();
        // A null source list adds no links, so the new row's list stays empty.
        if (scriptTestsList != null) {
            // Taken from the new proxy, so the links are written to the new row's own list.
            RealmList<ScriptTest> scriptTestsRealmList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) realmObjectCopy).realmGet$scriptTests();
            scriptTestsRealmList.clear();
            // Example: a source list of [t1, t2, t1] appends t1's copy, then t2's, then t1's
            // cached copy again, giving three links but two ScriptTest rows.
            for (int i = 0; i < scriptTestsList.size(); i++) {
                ScriptTest scriptTestsItem = scriptTestsList.get(i);
                ScriptTest cachesscriptTests = (ScriptTest) cache.get(scriptTestsItem);
                if (cachesscriptTests != null) {
                    scriptTestsRealmList.add(cachesscriptTests);
                } else {
                    // Items not yet copied go through the ScriptTest proxy's copyOrUpdate, which
                    // receives this call's update flag, cache and flags. The cache is shared, so
                    // copies made deep inside are visible to later items.
                    scriptTestsRealmList.add(com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.ScriptTestColumnInfo) realm.getSchema().a(ScriptTest.class), scriptTestsItem, update, cache, flags));
                }
            }
        }

        // Same cache-aware copy for the fileCoordinates list, delegating to the TabCoordinates
        // proxy.
        RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject).realmGet$fileCoordinates();
        if (fileCoordinatesList != null) {
            RealmList<TabCoordinates> fileCoordinatesRealmList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) realmObjectCopy).realmGet$fileCoordinates();
            fileCoordinatesRealmList.clear();
            for (int i = 0; i < fileCoordinatesList.size(); i++) {
                TabCoordinates fileCoordinatesItem = fileCoordinatesList.get(i);
                TabCoordinates cachefileCoordinates = (TabCoordinates) cache.get(fileCoordinatesItem);
                if (cachefileCoordinates != null) {
                    fileCoordinatesRealmList.add(cachefileCoordinates);
                } else {
                    fileCoordinatesRealmList.add(com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.TabCoordinatesColumnInfo) realm.getSchema().a(TabCoordinates.class), fileCoordinatesItem, update, cache, flags));
                }
            }
        }

        // Returns the new managed proxy, which is the same instance stored in the cache for
        // newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its row index, writing nothing for an object
     * already managed in this realm file. It fails on a uuid that already exists, and
     * insertOrUpdate is the variant that reuses the row instead. The cache maps model objects to
     * row indexes and is shared with the ScriptTest and TabCoordinates insert helpers.
     */
    public static long insert(Realm realm, Scenario object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already stored in this file, so its existing row index is returned and nothing is
            // written.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }

        Table table = realm.a(Scenario.class);
        long tableNativePtr = table.getNativePtr();
        ScenarioColumnInfo columnInfo = (ScenarioColumnInfo) realm.getSchema().a(Scenario.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // A null uuid is not searched for. It goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching uuid is an error in insert, while insertOrUpdate takes the same situation
            // to mean the row should be reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a child that links back to this object finds
        // its row index and is not inserted a second time.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$name();
        // Null values are skipped, so the new row keeps the column's initial value. insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        // Primitive field, written unconditionally with the false flag used by every native write
        // here.
        Table.nativeSetLong(tableNativePtr, columnInfo.iterationColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$iteration(), false);
        Integer realmGet$idle = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$idle();
        if (realmGet$idle != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idleColumnIndex, rowIndex, realmGet$idle, false);
        }
        Boolean realmGet$dataTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$dataTest();
        if (realmGet$dataTest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dataTestColumnIndex, rowIndex, realmGet$dataTest, false);
        }
        Boolean realmGet$voiceTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$voiceTest();
        if (realmGet$voiceTest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.voiceTestColumnIndex, rowIndex, realmGet$voiceTest, false);
        }
        Boolean realmGet$smsTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$smsTest();
        if (realmGet$smsTest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.smsTestColumnIndex, rowIndex, realmGet$smsTest, false);
        }

        RealmList<ScriptTest> scriptTestsList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$scriptTests();
        if (scriptTestsList != null) {
            // Links go straight into the new row's list. Each item's index comes from the cache or
            // from the ScriptTest proxy's insert, which adds it to the cache.
            OsList scriptTestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scriptTestsColumnIndex);
            for (ScriptTest scriptTestsItem : scriptTestsList) {
                Long cacheItemIndexscriptTests = cache.get(scriptTestsItem);
                if (cacheItemIndexscriptTests == null) {
                    cacheItemIndexscriptTests = com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.insert(realm, scriptTestsItem, cache);
                }
                // Appends in source order. An item repeated in the source is linked again using
                // its cached index.
                scriptTestsOsList.addRow(cacheItemIndexscriptTests);
            }
        }

        Integer realmGet$serverId = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$serverId();
        if (realmGet$serverId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumnIndex, rowIndex, realmGet$serverId, false);
        }
        Boolean realmGet$isUploaded = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isUploaded();
        if (realmGet$isUploaded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedColumnIndex, rowIndex, realmGet$isUploaded, false);
        }
        Boolean realmGet$isShared = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isShared();
        if (realmGet$isShared != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedColumnIndex, rowIndex, realmGet$isShared, false);
        }
        String realmGet$uri = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$uri();
        if (realmGet$uri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriColumnIndex, rowIndex, realmGet$uri, false);
        }

        RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$fileCoordinates();
        // Same append logic as scriptTests, delegating unwritten items to the TabCoordinates
        // proxy's insert.
        if (fileCoordinatesList != null) {
            OsList fileCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileCoordinatesColumnIndex);
            for (TabCoordinates fileCoordinatesItem : fileCoordinatesList) {
                Long cacheItemIndexfileCoordinates = cache.get(fileCoordinatesItem);
                if (cacheItemIndexfileCoordinates == null) {
                    cacheItemIndexfileCoordinates = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.insert(realm, fileCoordinatesItem, cache);
                }
                fileCoordinatesOsList.addRow(cacheItemIndexfileCoordinates);
            }
        }

        String realmGet$tabFileName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$tabFileName();
        if (realmGet$tabFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabFileNameColumnIndex, rowIndex, realmGet$tabFileName, false);
        }
        String realmGet$tabImageName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$tabImageName();
        if (realmGet$tabImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabImageNameColumnIndex, rowIndex, realmGet$tabImageName, false);
        }
        // isIndoorTest is primitive, so it is always written and false is stored when the field
        // was never set.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndoorTestColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isIndoorTest(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and primary key index are looked up once for
     * the whole batch. Objects already present in the cache are skipped entirely, so an object
     * repeated in the iterator, or already written as a child, produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(Scenario.class);
        long tableNativePtr = table.getNativePtr();
        ScenarioColumnInfo columnInfo = (ScenarioColumnInfo) realm.getSchema().a(Scenario.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        Scenario object = null;
        while (objects.hasNext()) {
            object = (Scenario) objects.next();
            // Skips objects written earlier in this batch or by a parent's list handling.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is only recorded in the cache. Its fields
                    // are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A uuid that already exists fails the batch at this object. Rows written for
                    // earlier objects in the batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.iterationColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$iteration(), false);
                Integer realmGet$idle = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$idle();
                if (realmGet$idle != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idleColumnIndex, rowIndex, realmGet$idle, false);
                }
                Boolean realmGet$dataTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$dataTest();
                if (realmGet$dataTest != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.dataTestColumnIndex, rowIndex, realmGet$dataTest, false);
                }
                Boolean realmGet$voiceTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$voiceTest();
                if (realmGet$voiceTest != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.voiceTestColumnIndex, rowIndex, realmGet$voiceTest, false);
                }
                Boolean realmGet$smsTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$smsTest();
                if (realmGet$smsTest != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.smsTestColumnIndex, rowIndex, realmGet$smsTest, false);
                }

                // The list is handled the same way as in single insert, and the cache is shared
                // across the whole batch.
                RealmList<ScriptTest> scriptTestsList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$scriptTests();
                if (scriptTestsList != null) {
                    OsList scriptTestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scriptTestsColumnIndex);
                    for (ScriptTest scriptTestsItem : scriptTestsList) {
                        Long cacheItemIndexscriptTests = cache.get(scriptTestsItem);
                        if (cacheItemIndexscriptTests == null) {
                            cacheItemIndexscriptTests = com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.insert(realm, scriptTestsItem, cache);
                        }
                        scriptTestsOsList.addRow(cacheItemIndexscriptTests);
                    }
                }

                Integer realmGet$serverId = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$serverId();
                if (realmGet$serverId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumnIndex, rowIndex, realmGet$serverId, false);
                }
                Boolean realmGet$isUploaded = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isUploaded();
                if (realmGet$isUploaded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedColumnIndex, rowIndex, realmGet$isUploaded, false);
                }
                Boolean realmGet$isShared = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isShared();
                if (realmGet$isShared != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedColumnIndex, rowIndex, realmGet$isShared, false);
                }
                String realmGet$uri = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$uri();
                if (realmGet$uri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uriColumnIndex, rowIndex, realmGet$uri, false);
                }

                RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$fileCoordinates();
                if (fileCoordinatesList != null) {
                    OsList fileCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileCoordinatesColumnIndex);
                    for (TabCoordinates fileCoordinatesItem : fileCoordinatesList) {
                        Long cacheItemIndexfileCoordinates = cache.get(fileCoordinatesItem);
                        if (cacheItemIndexfileCoordinates == null) {
                            cacheItemIndexfileCoordinates = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.insert(realm, fileCoordinatesItem, cache);
                        }
                        fileCoordinatesOsList.addRow(cacheItemIndexfileCoordinates);
                    }
                }

                String realmGet$tabFileName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$tabFileName();
                if (realmGet$tabFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabFileNameColumnIndex, rowIndex, realmGet$tabFileName, false);
                }
                String realmGet$tabImageName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$tabImageName();
                if (realmGet$tabImageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabImageNameColumnIndex, rowIndex, realmGet$tabImageName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndoorTestColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isIndoorTest(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused and overwritten instead of
     * raising a duplicate error. Every nullable column is written, with null values written as
     * explicit nulls, so stale values on a reused row are cleared. Link lists are rebuilt to match
     * the source.
     */
    public static long insertOrUpdate(Realm realm, Scenario object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(Scenario.class);
        long tableNativePtr = table.getNativePtr();
        ScenarioColumnInfo columnInfo = (ScenarioColumnInfo) realm.getSchema().a(Scenario.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String primaryKeyValue = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing match creates a row, so two calls with the same uuid end on the same row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before lists, so links that refer back to this object resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            // Explicit null so a reused row loses its old name instead of keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iterationColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$iteration(), false);
        Integer realmGet$idle = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$idle();
        if (realmGet$idle != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idleColumnIndex, rowIndex, realmGet$idle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idleColumnIndex, rowIndex, false);
        }
        Boolean realmGet$dataTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$dataTest();
        if (realmGet$dataTest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dataTestColumnIndex, rowIndex, realmGet$dataTest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTestColumnIndex, rowIndex, false);
        }
        Boolean realmGet$voiceTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$voiceTest();
        if (realmGet$voiceTest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.voiceTestColumnIndex, rowIndex, realmGet$voiceTest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voiceTestColumnIndex, rowIndex, false);
        }
        Boolean realmGet$smsTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$smsTest();
        if (realmGet$smsTest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.smsTestColumnIndex, rowIndex, realmGet$smsTest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smsTestColumnIndex, rowIndex, false);
        }

        // The OsList is opened before the source is read, so a null source list falls into the
        // else branch and clears every existing link.
        OsList scriptTestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scriptTestsColumnIndex);
        RealmList<ScriptTest> scriptTestsList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$scriptTests();
        // Example: a stored list of 2 and a source of 2 overwrite positions 0 and 1. A source of
        // 3, or a null source, clears the list, and only the source of 3 then appends 3 links.
        if (scriptTestsList != null && scriptTestsList.size() == scriptTestsOsList.size()) {
            // Same size: overwrite the rows in place
            int objects = scriptTestsList.size();
            for (int i = 0; i < objects; i++) {
                ScriptTest scriptTestsItem = scriptTestsList.get(i);
                Long cacheItemIndexscriptTests = cache.get(scriptTestsItem);
                if (cacheItemIndexscriptTests == null) {
                    // Items not in the cache go through the ScriptTest proxy's insertOrUpdate, so
                    // nested objects are also reused by key rather than duplicated.
                    cacheItemIndexscriptTests = com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.insertOrUpdate(realm, scriptTestsItem, cache);
                }
                scriptTestsOsList.setRow(i, cacheItemIndexscriptTests);
            }
        } else {
            // Clears every old link before appending, so no stale entries remain when the length
            // changes.
            scriptTestsOsList.removeAll();
            if (scriptTestsList != null) {
                for (ScriptTest scriptTestsItem : scriptTestsList) {
                    Long cacheItemIndexscriptTests = cache.get(scriptTestsItem);
                    if (cacheItemIndexscriptTests == null) {
                        cacheItemIndexscriptTests = com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.insertOrUpdate(realm, scriptTestsItem, cache);
                    }
                    scriptTestsOsList.addRow(cacheItemIndexscriptTests);
                }
            }
        }

        Integer realmGet$serverId = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$serverId();
        if (realmGet$serverId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumnIndex, rowIndex, realmGet$serverId, false);
        } else {
            // Explicit null, following the same pattern as name, so a previously stored serverId
            // is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.serverIdColumnIndex, rowIndex, false);
        }
        Boolean realmGet$isUploaded = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isUploaded();
        if (realmGet$isUploaded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedColumnIndex, rowIndex, realmGet$isUploaded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUploadedColumnIndex, rowIndex, false);
        }
        Boolean realmGet$isShared = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isShared();
        if (realmGet$isShared != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedColumnIndex, rowIndex, realmGet$isShared, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSharedColumnIndex, rowIndex, false);
        }
        String realmGet$uri = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$uri();
        if (realmGet$uri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriColumnIndex, rowIndex, realmGet$uri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uriColumnIndex, rowIndex, false);
        }

        // Same reconcile rule as scriptTests: overwrite in place when lengths match, otherwise
        // clear and append, with null clearing the list.
        OsList fileCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileCoordinatesColumnIndex);
        RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$fileCoordinates();
        if (fileCoordinatesList != null && fileCoordinatesList.size() == fileCoordinatesOsList.size()) {
            // Same size: overwrite the rows in place
            int objects = fileCoordinatesList.size();
            for (int i = 0; i < objects; i++) {
                TabCoordinates fileCoordinatesItem = fileCoordinatesList.get(i);
                Long cacheItemIndexfileCoordinates = cache.get(fileCoordinatesItem);
                if (cacheItemIndexfileCoordinates == null) {
                    // Nested coordinates go through the TabCoordinates proxy's insertOrUpdate,
                    // which adds each to the shared cache.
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

        String realmGet$tabFileName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$tabFileName();
        if (realmGet$tabFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabFileNameColumnIndex, rowIndex, realmGet$tabFileName, false);
        } else {
            // Explicit null clears an old tabFileName on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.tabFileNameColumnIndex, rowIndex, false);
        }
        String realmGet$tabImageName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$tabImageName();
        if (realmGet$tabImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabImageNameColumnIndex, rowIndex, realmGet$tabImageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tabImageNameColumnIndex, rowIndex, false);
        }
        // Primitive, always overwritten, so a reused row takes the source's isIndoorTest even when
        // it is false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndoorTestColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isIndoorTest(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object logic. Lookups are done once, and
     * objects already in the cache are skipped. The loop counters are named objectsCount because
     * the iterator parameter already uses the name objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(Scenario.class);
        long tableNativePtr = table.getNativePtr();
        ScenarioColumnInfo columnInfo = (ScenarioColumnInfo) realm.getSchema().a(Scenario.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        Scenario object = null;
        while (objects.hasNext()) {
            object = (Scenario) objects.next();
            // Objects seen earlier in the batch, or written as children, are not processed again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only unmatched keys create rows. Matched rows are overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.iterationColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$iteration(), false);
                Integer realmGet$idle = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$idle();
                if (realmGet$idle != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idleColumnIndex, rowIndex, realmGet$idle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idleColumnIndex, rowIndex, false);
                }
                Boolean realmGet$dataTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$dataTest();
                if (realmGet$dataTest != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.dataTestColumnIndex, rowIndex, realmGet$dataTest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataTestColumnIndex, rowIndex, false);
                }
                Boolean realmGet$voiceTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$voiceTest();
                if (realmGet$voiceTest != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.voiceTestColumnIndex, rowIndex, realmGet$voiceTest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.voiceTestColumnIndex, rowIndex, false);
                }
                Boolean realmGet$smsTest = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$smsTest();
                if (realmGet$smsTest != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.smsTestColumnIndex, rowIndex, realmGet$smsTest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smsTestColumnIndex, rowIndex, false);
                }

                OsList scriptTestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scriptTestsColumnIndex);
                RealmList<ScriptTest> scriptTestsList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$scriptTests();
                // Same overwrite-or-rebuild rule as the single-object insertOrUpdate, with the
                // cache shared across the batch.
                if (scriptTestsList != null && scriptTestsList.size() == scriptTestsOsList.size()) {
                    int objectsCount = scriptTestsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ScriptTest scriptTestsItem = scriptTestsList.get(i);
                        Long cacheItemIndexscriptTests = cache.get(scriptTestsItem);
                        if (cacheItemIndexscriptTests == null) {
                            cacheItemIndexscriptTests = com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.insertOrUpdate(realm, scriptTestsItem, cache);
                        }
                        scriptTestsOsList.setRow(i, cacheItemIndexscriptTests);
                    }
                } else {
                    scriptTestsOsList.removeAll();
                    if (scriptTestsList != null) {
                        for (ScriptTest scriptTestsItem : scriptTestsList) {
                            Long cacheItemIndexscriptTests = cache.get(scriptTestsItem);
                            if (cacheItemIndexscriptTests == null) {
                                cacheItemIndexscriptTests = com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.insertOrUpdate(realm, scriptTestsItem, cache);
                            }
                            scriptTestsOsList.addRow(cacheItemIndexscriptTests);
                        }
                    }
                }

                Integer realmGet$serverId = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$serverId();
                if (realmGet$serverId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumnIndex, rowIndex, realmGet$serverId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serverIdColumnIndex, rowIndex, false);
                }
                Boolean realmGet$isUploaded = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isUploaded();
                if (realmGet$isUploaded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedColumnIndex, rowIndex, realmGet$isUploaded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isUploadedColumnIndex, rowIndex, false);
                }
                Boolean realmGet$isShared = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isShared();
                if (realmGet$isShared != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedColumnIndex, rowIndex, realmGet$isShared, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSharedColumnIndex, rowIndex, false);
                }
                String realmGet$uri = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$uri();
                if (realmGet$uri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uriColumnIndex, rowIndex, realmGet$uri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uriColumnIndex, rowIndex, false);
                }

                // Same reconcile step for fileCoordinates, per object in the batch.
                OsList fileCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileCoordinatesColumnIndex);
                RealmList<TabCoordinates> fileCoordinatesList = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$fileCoordinates();
                if (fileCoordinatesList != null && fileCoordinatesList.size() == fileCoordinatesOsList.size()) {
                    int objectsCount = fileCoordinatesList.size();
                    for (int i = 0; i < objectsCount; i++) {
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

                String realmGet$tabFileName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$tabFileName();
                if (realmGet$tabFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabFileNameColumnIndex, rowIndex, realmGet$tabFileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tabFileNameColumnIndex, rowIndex, false);
                }
                String realmGet$tabImageName = ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$tabImageName();
                if (realmGet$tabImageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabImageNameColumnIndex, rowIndex, realmGet$tabImageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tabImageNameColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndoorTestColumnIndex, rowIndex, ((com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) object).realmGet$isIndoorTest(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Scenario from a managed one, copying lists down to maxDepth. It returns
     * null when realmObject is null or currentDepth already exceeds maxDepth. The cache maps each
     * source to its copy and the smallest depth it was copied at, so shared or cyclic references
     * reuse one copy.
     */
    public static Scenario createDetachedCopy(Scenario realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Scenario unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Scenario)cachedObject.object;
            }
            // Met again at a shallower depth, so the same copy instance is refilled below with
            // deeper lists. Example with maxDepth 2: first seen at depth 2 its lists are null, and
            // seen again at depth 1 they are copied.
            unmanagedObject = (Scenario)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Scenario();
            // Cached before any field is copied, so a reference back to this object from inside
            // its lists finds this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface unmanagedCopy = (com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) unmanagedObject;
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface realmSource = (com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) realmObject;
        // The copy is a plain Scenario, so the proxy's primary key guard in realmSet$uuid does not
        // run for it.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$iteration(realmSource.realmGet$iteration());
        unmanagedCopy.realmSet$idle(realmSource.realmGet$idle());
        unmanagedCopy.realmSet$dataTest(realmSource.realmGet$dataTest());
        unmanagedCopy.realmSet$voiceTest(realmSource.realmGet$voiceTest());
        unmanagedCopy.realmSet$smsTest(realmSource.realmGet$smsTest());

        // Deep copy of scriptTests
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$scriptTests(null);
        } else {
            RealmList<ScriptTest> managedscriptTestsList = realmSource.realmGet$scriptTests();
            RealmList<ScriptTest> unmanagedscriptTestsList = new RealmList<ScriptTest>();
            // The list is attached to the copy before it is filled, and the ScriptTest proxy's
            // createDetachedCopy makes each element at the next depth.
            unmanagedCopy.realmSet$scriptTests(unmanagedscriptTestsList);
            int nextDepth = currentDepth + 1;
            // Elements are read by position from the managed list, so their order is preserved in
            // the copy.
            int size = managedscriptTestsList.size();
            for (int i = 0; i < size; i++) {
                ScriptTest item = com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.createDetachedCopy(managedscriptTestsList.get(i), nextDepth, maxDepth, cache);
                unmanagedscriptTestsList.add(item);
            }
        }
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$isUploaded(realmSource.realmGet$isUploaded());
        unmanagedCopy.realmSet$isShared(realmSource.realmGet$isShared());
        unmanagedCopy.realmSet$uri(realmSource.realmGet$uri());

        // Deep copy of fileCoordinates
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fileCoordinates(null);
        } else {
            RealmList<TabCoordinates> managedfileCoordinatesList = realmSource.realmGet$fileCoordinates();
            RealmList<TabCoordinates> unmanagedfileCoordinatesList = new RealmList<TabCoordinates>();
            unmanagedCopy.realmSet$fileCoordinates(unmanagedfileCoordinatesList);
            int nextDepth = currentDepth + 1;
            int size = managedfileCoordinatesList.size();
            for (int i = 0; i < size; i++) {
                // Each coordinate is detached by the TabCoordinates proxy with the shared cache.
                TabCoordinates item = com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.createDetachedCopy(managedfileCoordinatesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfileCoordinatesList.add(item);
            }
        }
        unmanagedCopy.realmSet$tabFileName(realmSource.realmGet$tabFileName());
        unmanagedCopy.realmSet$tabImageName(realmSource.realmGet$tabImageName());
        // Returns the same instance that was cached, now with every field set.
        unmanagedCopy.realmSet$isIndoorTest(realmSource.realmGet$isIndoorTest());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one
     * updateExistingObject call, then returns realmObject. Link lists are rebuilt from managed
     * copies, and a null source list becomes an empty list, which clears the stored links. It is
     * called from copyOrUpdate after the proxy has been bound and cached.
     */
    static Scenario update(Realm realm, ScenarioColumnInfo columnInfo, Scenario realmObject, Scenario newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface realmObjectTarget = (com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) realmObject;
        com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface realmObjectSource = (com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxyInterface) newObject;
        Table table = realm.a(Scenario.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The uuid is written too. It equals the key the row was found by in copyOrUpdate.
        builder.addString(columnInfo.uuidColumnIndex, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.nameColumnIndex, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.iterationColumnIndex, realmObjectSource.realmGet$iteration());
        builder.addInteger(columnInfo.idleColumnIndex, realmObjectSource.realmGet$idle());
        builder.addBoolean(columnInfo.dataTestColumnIndex, realmObjectSource.realmGet$dataTest());
        builder.addBoolean(columnInfo.voiceTestColumnIndex, realmObjectSource.realmGet$voiceTest());
        builder.addBoolean(columnInfo.smsTestColumnIndex, realmObjectSource.realmGet$smsTest());

        RealmList<ScriptTest> scriptTestsList = realmObjectSource.realmGet$scriptTests();
        if (scriptTestsList != null) {
            // The builder is given a fresh list of managed objects, not the source list itself.
            RealmList<ScriptTest> scriptTestsManagedCopy = new RealmList<ScriptTest>();
            for (int i = 0; i < scriptTestsList.size(); i++) {
                ScriptTest scriptTestsItem = scriptTestsList.get(i);
                // Items already copied in this operation come from the cache, so a repeated item
                // links to one row.
                ScriptTest cachescriptTests = (ScriptTest) cache.get(scriptTestsItem);
                if (cachescriptTests != null) {
                    scriptTestsManagedCopy.add(cachescriptTests);
                } else {
                    // Nested objects are always copied with update true, whatever flag the
                    // top-level copy received.
                    scriptTestsManagedCopy.add(com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxy.ScriptTestColumnInfo) realm.getSchema().a(ScriptTest.class), scriptTestsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.scriptTestsColumnIndex, scriptTestsManagedCopy);
        } else {
            // An empty list here means the stored scriptTests links are cleared when the source
            // has none.
            builder.addObjectList(columnInfo.scriptTestsColumnIndex, new RealmList<ScriptTest>());
        }
        builder.addInteger(columnInfo.serverIdColumnIndex, realmObjectSource.realmGet$serverId());
        builder.addBoolean(columnInfo.isUploadedColumnIndex, realmObjectSource.realmGet$isUploaded());
        builder.addBoolean(columnInfo.isSharedColumnIndex, realmObjectSource.realmGet$isShared());
        builder.addString(columnInfo.uriColumnIndex, realmObjectSource.realmGet$uri());

        RealmList<TabCoordinates> fileCoordinatesList = realmObjectSource.realmGet$fileCoordinates();
        if (fileCoordinatesList != null) {
            RealmList<TabCoordinates> fileCoordinatesManagedCopy = new RealmList<TabCoordinates>();
            for (int i = 0; i < fileCoordinatesList.size(); i++) {
                TabCoordinates fileCoordinatesItem = fileCoordinatesList.get(i);
                TabCoordinates cachefileCoordinates = (TabCoordinates) cache.get(fileCoordinatesItem);
                if (cachefileCoordinates != null) {
                    fileCoordinatesManagedCopy.add(cachefileCoordinates);
                } else {
                    // Same handling for fileCoordinates, with update fixed to true for nested
                    // TabCoordinates.
                    fileCoordinatesManagedCopy.add(com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.copyOrUpdate(realm, (com_evberel_data_model_tabfile_TabCoordinatesRealmProxy.TabCoordinatesColumnInfo) realm.getSchema().a(TabCoordinates.class), fileCoordinatesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.fileCoordinatesColumnIndex, fileCoordinatesManagedCopy);
        } else {
            // A null source list clears the stored fileCoordinates links.
            builder.addObjectList(columnInfo.fileCoordinatesColumnIndex, new RealmList<TabCoordinates>());
        }
        builder.addString(columnInfo.tabFileNameColumnIndex, realmObjectSource.realmGet$tabFileName());
        builder.addString(columnInfo.tabImageNameColumnIndex, realmObjectSource.realmGet$tabImageName());
        builder.addBoolean(columnInfo.isIndoorTestColumnIndex, realmObjectSource.realmGet$isIndoorTest());

        // All collected values are applied to the existing row in this single call. Nothing in the
        // row changes before it.
        builder.updateExistingObject();
        // Returns the proxy bound in copyOrUpdate, now reflecting newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker and its columns are not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces one {name:value} block per field in schema order, inside "Scenario = proxy[ ]".
        // Null scalars print as "null" and lists print only their type and size.
        StringBuilder stringBuilder = new StringBuilder("Scenario = proxy[");
        stringBuilder.append("{uuid:");
        // Each field getter is called twice, once for the null test and once for the value, and
        // each call reads the row.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iteration:");
        stringBuilder.append(realmGet$iteration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idle:");
        stringBuilder.append(realmGet$idle() != null ? realmGet$idle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataTest:");
        stringBuilder.append(realmGet$dataTest() != null ? realmGet$dataTest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voiceTest:");
        stringBuilder.append(realmGet$voiceTest() != null ? realmGet$voiceTest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smsTest:");
        stringBuilder.append(realmGet$smsTest() != null ? realmGet$smsTest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scriptTests:");
        // Only the size is printed: a row with 2 linked ScriptTests shows
        // {scriptTests:RealmList<ScriptTest>[2]}.
        stringBuilder.append("RealmList<ScriptTest>[").append(realmGet$scriptTests().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId() != null ? realmGet$serverId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUploaded:");
        stringBuilder.append(realmGet$isUploaded() != null ? realmGet$isUploaded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShared:");
        stringBuilder.append(realmGet$isShared() != null ? realmGet$isShared() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uri:");
        stringBuilder.append(realmGet$uri() != null ? realmGet$uri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileCoordinates:");
        // Printed the same way as scriptTests: type and size only, never the coordinates
        // themselves.
        stringBuilder.append("RealmList<TabCoordinates>[").append(realmGet$fileCoordinates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabFileName:");
        stringBuilder.append(realmGet$tabFileName() != null ? realmGet$tabFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabImageName:");
        stringBuilder.append(realmGet$tabImageName() != null ? realmGet$tabImageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIndoorTest:");
        // A primitive field, printed as true or false without a null check.
        stringBuilder.append(realmGet$isIndoorTest());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until injection. copyOrUpdate and the insert helpers read it to tell managed
        // proxies from plain objects.
        return proxyState;
    }

    /**
     * Hashes identity in the database (realm path, table name, row index) and not field values.
     * Two proxies for the same row hash equal, and changing a field does not change the hash. This
     * matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its halves. Row 7 contributes 7, while
        // row 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index. The field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain unmanaged Scenario is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy aScenario = (com_evberel_data_model_realDatabase_scriptBuilderModel_ScenarioRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aScenario.proxyState.getRealm$realm().getPath();
        // Null-aware path comparison: two null paths count as equal, and exactly one null path
        // makes the proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScenario.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table but a different row means a different stored object, whatever
        // the field values.
        if (proxyState.getRow$realm().getIndex() != aScenario.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
