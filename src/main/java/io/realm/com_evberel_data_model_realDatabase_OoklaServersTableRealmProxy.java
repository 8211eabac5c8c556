/*
 * Bridges the OoklaServersTable model to a Realm table. Static helpers copy, update, insert and
 * parse JSON into rows, and each proxy instance wraps one managed row and sends its getters and
 * setters to that row's columns. Column positions come from OoklaServersTableColumnInfo, which is
 * resolved from the schema; each proxy captures it when realm$injectObjectContext reads the shared
 * object context. Code that constructs a proxy must first fill that context with realm, row and
 * column info, then clear it. The primary key id is nullable and fixed once the row exists, and
 * ping and distance are the only required columns.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evberel.data.model.realDatabase.OoklaServersTable;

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
 * Managed subclass of the model. Each instance built in this file is bound to a row through the
 * object context, and the static methods are the entry points that move plain OoklaServersTable
 * objects into or out of the table.
 */
public class com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy
        extends OoklaServersTable
        implements RealmObjectProxy,
        com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface {
    /**
     * Built once when the class loads. It lists the 14 persisted properties with their types and
     * flags, and getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
            createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's row, taken from the object context in
     * realm$injectObjectContext. The accessors index the row with these fields, so they must be
     * set before any getter or setter runs.
     */
    private OoklaServersTableColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It stays
     * null until realm$injectObjectContext runs, and that null is what lets the method run its
     * body only once.
     */
    private ProxyState<OoklaServersTable> proxyState;

    /**
     * Each site in this file that calls this constructor first fills the object context and clears
     * it afterwards. Marking construction finished ends the phase in which setters either ignore
     * the value or write through the table. After that they update the row directly, and
     * realmSet$id throws.
     */
    com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the given one. A proxy already tied to a realm with the same
     * path comes back unchanged, and one whose realm has a different field a raises
     * IllegalArgumentException. Otherwise the cache is checked. With update true, the id is looked
     * up: a matching row is wrapped in a new proxy and overwritten by updateExisting, while a miss
     * falls through to copy, which creates a new row.
     */
    public static OoklaServersTable copyOrUpdate(Realm realm,
                                                 com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy.OoklaServersTableColumnInfo columnInfo,
                                                 OoklaServersTable object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A mismatch in field a is rejected before the path is compared, so such an object
                // is never returned or copied.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // With equal a and the same path, the object already lives in this realm and no
                // copy is made. With equal a but a different path, the code falls through to a
                // real copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced during this operation. An
        // object reached twice therefore yields one row, not two inserts.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OoklaServersTable) cachedRealmObject;
        }

        OoklaServersTable realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(OoklaServersTable.class);
            long pkColumnIndex = columnInfo.idColumn;
            Number value = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            // The schema marks id as nullable, so a null id is a legal key. The lookup then
            // searches for the row whose key is null instead of unboxing the value.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // The lookup returns -1 when nothing matches. canUpdate then turns false, and copy
            // creates the row, still receiving the original update flag.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold this realm, row and column info while the proxy is
                    // constructed, because realm$injectObjectContext reads exactly these values.
                    // Default values are not accepted here, and no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false,
                            Collections.<String>emptyList());
                    realmObject = new com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy();
                    // The proxy is cached before any field is written. A repeated reference to the
                    // same source object during this call therefore resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally means a failed construction does not leave this row in
                    // the context for the next proxy that gets built.
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id 7 found at row 3, updateExisting runs on a proxy for
        // row 3. With update false, or with id 7 absent, copy runs and a new row is created.
        return (canUpdate) ? updateExisting(realm, columnInfo, realmObject, object, cache,
                flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the column keys for this type from the given schema. The result is the kind of
     * object that copyOrUpdate, copy and updateExisting expect as columnInfo.
     */
    public static OoklaServersTableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OoklaServersTableColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain copy by reading each field through the source's accessors. A null source, or
     * a currentDepth above maxDepth, yields null; for example, maxDepth 0 copies at depth 0 but
     * returns null at depth 1. The cache keeps one copy per source object, together with the
     * smallest depth at which that object was reached.
     */
    public static OoklaServersTable createDetachedCopy(OoklaServersTable realmObject,
                                                       int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OoklaServersTable unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OoklaServersTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OoklaServersTable) cachedObject.object;
            }
            // The object is now reached at a shallower depth, for example cached at 2 and now seen
            // at 1. The same instance is kept, minDepth drops to 1, and the fields below are
            // copied again.
            unmanagedObject = (OoklaServersTable) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$id(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$id());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$url(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$url());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$lat(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$lat());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$lon(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$lon());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$name(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$name());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$country(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$country());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$cc(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$cc());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$sponsor(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$sponsor());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$idOokla(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$idOokla());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$url2(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$url2());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$host(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$host());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$rating(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$rating());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$ping(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$ping());
        ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) unmanagedObject).realmSet$distance(((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) realmObject).realmGet$distance());
        // Every property is a scalar, so the copy stops at this object and no deeper level needs a
        // depth check.
        return unmanagedObject;
    }

    /**
     * Property order and flags here define the expected schema. The count 14 passed to the builder
     * equals the number of addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OoklaServersTable", 14, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        // No property after id is a primary key or indexed. Those up to rating are also optional,
        // so their setters, JSON paths and inserts accept null.
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("lon", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sponsor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("idOokla", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("url2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("host", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rating", RealmFieldType.INTEGER, false, false, false);
        // ping and distance are the only required properties. The JSON paths throw on a null for
        // them, and insert writes them without a null check because their accessors use float and
        // int.
        builder.addPersistedProperty("ping", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("distance", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so repeated calls share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Parses a JSONObject into a managed row. With update true, an existing row with the JSON id
     * is reused; otherwise a new object comes from realm.a with that id. Each remaining key
     * present in the JSON is then written through the proxy setters, and keys missing from the
     * JSON leave their column unchanged.
     */
    public static OoklaServersTable createOrUpdateUsingJsonObject(Realm realm,
                                                                  JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        OoklaServersTable obj = null;
        if (update) {
            Table table = realm.a(OoklaServersTable.class);
            OoklaServersTableColumnInfo columnInfo = (OoklaServersTableColumnInfo) realm.getSchema().a(OoklaServersTable.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex;
            // JSONObject.isNull also returns true when the key is missing. With update true, a
            // JSON object lacking id therefore searches for the row with a null key, and the
            // missing key is rejected below only if no such row exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A found row is wrapped the same way as in copyOrUpdate. The context is set for the
            // constructor and cleared in finally, so obj becomes a proxy over that row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex),
                            realm.getSchema().a(OoklaServersTable.class), false,
                            Collections.<String>emptyList());
                    obj = new com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing id key throws
        // IllegalArgumentException here, while an explicit JSON null is passed on as a null key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy) realm.a(OoklaServersTable.class, null, true, excludeFields);
                } else {
                    obj = (com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy) realm.a(OoklaServersTable.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each optional field follows one rule. A key present with null clears the column, a key
        // present with a value sets it, and an absent key changes nothing. Example:
        // {"id":5,"name":null} applied to existing row 5 clears name and leaves url, lat and the
        // others untouched.
        final com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface obj2 = (com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) obj;
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj2.realmSet$url(null);
            } else {
                obj2.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                obj2.realmSet$lat(null);
            } else {
                obj2.realmSet$lat((double) json.getDouble("lat"));
            }
        }
        if (json.has("lon")) {
            if (json.isNull("lon")) {
                obj2.realmSet$lon(null);
            } else {
                obj2.realmSet$lon((double) json.getDouble("lon"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj2.realmSet$name(null);
            } else {
                obj2.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj2.realmSet$country(null);
            } else {
                obj2.realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("cc")) {
            if (json.isNull("cc")) {
                obj2.realmSet$cc(null);
            } else {
                obj2.realmSet$cc((String) json.getString("cc"));
            }
        }
        if (json.has("sponsor")) {
            if (json.isNull("sponsor")) {
                obj2.realmSet$sponsor(null);
            } else {
                obj2.realmSet$sponsor((String) json.getString("sponsor"));
            }
        }
        if (json.has("idOokla")) {
            if (json.isNull("idOokla")) {
                obj2.realmSet$idOokla(null);
            } else {
                // getInt accepts any JSON value that JSONObject can coerce to an int, for example
                // the string "12".
                obj2.realmSet$idOokla((int) json.getInt("idOokla"));
            }
        }
        if (json.has("url2")) {
            if (json.isNull("url2")) {
                obj2.realmSet$url2(null);
            } else {
                obj2.realmSet$url2((String) json.getString("url2"));
            }
        }
        if (json.has("host")) {
            if (json.isNull("host")) {
                obj2.realmSet$host(null);
            } else {
                obj2.realmSet$host((String) json.getString("host"));
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                obj2.realmSet$rating(null);
            } else {
                obj2.realmSet$rating((int) json.getInt("rating"));
            }
        }
        // ping is required, so an explicit null throws. Every field above has already been written
        // by the time this throws.
        if (json.has("ping")) {
            if (json.isNull("ping")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ping' to null.");
            } else {
                // The double from JSON is narrowed to float, so a value such as 12.345678901 is
                // stored with float precision only.
                obj2.realmSet$ping((float) json.getDouble("ping"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                obj2.realmSet$distance((int) json.getInt("distance"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain object, then copies it into the realm.
     * Unlike the JSONObject path, it never looks up an existing row. Fields missing from the
     * stream keep whatever the new OoklaServersTable instance starts with.
     */
    @TargetApi(11)
    public static OoklaServersTable createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain instance rather than a row-backed proxy, so the setter calls below act on
        // the object itself, not on a table row.
        final OoklaServersTable obj = new OoklaServersTable();
        final com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface objProxy = (com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) obj;
        reader.beginObject();
        // Set as soon as the id key is seen, even when its value is null, since a null key is
        // allowed. Only a missing key fails, and only after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek detects a null before anything is read, and skipValue then consumes that
                // null. The next nextName call therefore starts at the following key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // nextInt throws NumberFormatException for a value that cannot be read as an
                    // int, such as one with a fractional part.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("lat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lat(null);
                } else {
                    objProxy.realmSet$lat((double) reader.nextDouble());
                }
            } else if (name.equals("lon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lon(null);
                } else {
                    objProxy.realmSet$lon((double) reader.nextDouble());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$country(null);
                } else {
                    objProxy.realmSet$country((String) reader.nextString());
                }
            } else if (name.equals("cc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cc(null);
                } else {
                    objProxy.realmSet$cc((String) reader.nextString());
                }
            } else if (name.equals("sponsor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sponsor(null);
                } else {
                    objProxy.realmSet$sponsor((String) reader.nextString());
                }
            } else if (name.equals("idOokla")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idOokla(null);
                } else {
                    objProxy.realmSet$idOokla((int) reader.nextInt());
                }
            } else if (name.equals("url2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url2(null);
                } else {
                    objProxy.realmSet$url2((String) reader.nextString());
                }
            } else if (name.equals("host")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$host(null);
                } else {
                    objProxy.realmSet$host((String) reader.nextString());
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rating(null);
                } else {
                    objProxy.realmSet$rating((int) reader.nextInt());
                }
            } else if (name.equals("ping")) {
                // The null is skipped before the exception is thrown. The throw ends the parse,
                // and nothing is copied into the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ping' to null.");
                } else {
                    objProxy.realmSet$ping((float) reader.nextDouble());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    objProxy.realmSet$distance((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array, so extra
                // JSON fields do not stop the parse.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. The primary-key check happens only after the whole
        // object has been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm copies the plain object into the realm and returns the managed copy. This
        // path never takes the update route.
        return realm.copyToRealm(obj);
    }


    /**
     * Inserts newObject as a new row and returns its proxy. Values are read through the source's
     * accessors into an OsObjectBuilder keyed by column, createNewObject produces the row, and
     * newProxyInstance wraps it.
     */
    public static OoklaServersTable copy(Realm realm,
                                         com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy.OoklaServersTableColumnInfo columnInfo,
                                         OoklaServersTable newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                         Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier proxy, so no second row is
        // built for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OoklaServersTable) cachedRealmObject;
        }

        Table table = realm.a(OoklaServersTable.class);
        // maxColumnIndex sizes the builder so that every column key in columnInfo fits. The import
        // flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.urlColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$url());
        builder.addDouble(columnInfo.latColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$lat());
        builder.addDouble(columnInfo.lonColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$lon());
        builder.addString(columnInfo.nameColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.countryColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$country());
        builder.addString(columnInfo.ccColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$cc());
        builder.addString(columnInfo.sponsorColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$sponsor());
        builder.addInteger(columnInfo.idOooklaColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$idOokla());
        builder.addString(columnInfo.url2Column, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$url2());
        builder.addString(columnInfo.hostColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$host());
        builder.addInteger(columnInfo.ratingColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$rating());
        builder.addFloat(columnInfo.pingColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$ping());
        builder.addInteger(columnInfo.distanceColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$distance());

        Row row = builder.createNewObject();
        com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The proxy is cached under the source object, so copy and copyOrUpdate return it if the
        // same source appears again in this operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Overwrites the row behind realmObject with every property of newObject, id included, and
     * returns realmObject itself. It gathers the same values as copy but calls
     * updateExistingObject instead of creating a row, so the two methods must list the same
     * columns.
     */
    static OoklaServersTable updateExisting(Realm realm,
                                            com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy.OoklaServersTableColumnInfo columnInfo, OoklaServersTable realmObject,
                                            OoklaServersTable newObject, Map<RealmModel, RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        Table table = realm.a(OoklaServersTable.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.urlColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$url());
        builder.addDouble(columnInfo.latColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$lat());
        builder.addDouble(columnInfo.lonColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$lon());
        builder.addString(columnInfo.nameColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.countryColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$country());
        builder.addString(columnInfo.ccColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$cc());
        builder.addString(columnInfo.sponsorColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$sponsor());
        builder.addInteger(columnInfo.idOooklaColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$idOokla());
        builder.addString(columnInfo.url2Column, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$url2());
        builder.addString(columnInfo.hostColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$host());
        builder.addInteger(columnInfo.ratingColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$rating());
        builder.addFloat(columnInfo.pingColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$ping());
        builder.addInteger(columnInfo.distanceColumn, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) newObject).realmGet$distance());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns the name the schema uses for this type. It is the same text as
     * ClassNameHelper.INTERNAL_CLASS_NAME and as the name passed to the schema builder.
     */
    public static String getSimpleClassName() {
        return "OoklaServersTable";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OoklaServersTable";
    }

    /**
     * Wraps an existing row in a new proxy by filling the object context for the constructor and
     * clearing it afterwards. Default values are not accepted, and no fields are excluded.
     */
    private static com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().a(OoklaServersTable.class), false, Collections.<String>emptyList());
        com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy obj = new com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null for an instance whose realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Writes one object directly into the table and returns its row index. A proxy already stored
     * in a realm with the same path is not copied; its current row index is returned instead.
     * Otherwise a row is created for the id, and an id already present triggers the duplicate-key
     * exception. Optional fields are written only when non-null, while ping and distance are
     * always written.
     */
    public static long insert(Realm realm, OoklaServersTable object,
                              Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(OoklaServersTable.class);
        // The raw table pointer feeds the static native setters below. They write by column key
        // and row index without building a proxy.
        long tableNativePtr = table.getNativePtr();
        OoklaServersTableColumnInfo columnInfo = (OoklaServersTableColumnInfo) realm.getSchema().a(OoklaServersTable.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex;
        Object primaryKeyValue = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$id());
        }
        // Example: for id 9 with no row keyed 9, a new row keyed 9 is created. A second insert of
        // id 9 finds that row and reaches the duplicate-key call instead of overwriting it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached under the source object before any field is written. This is how
        // the bulk version later skips the same object.
        cache.put(object, rowIndex);
        String realmGet$url = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$url();
        // A null optional value is skipped rather than written as null. On the freshly created
        // row, that column keeps whatever value the new row started with.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumn, rowIndex, realmGet$url, false);
        }
        Double realmGet$lat = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColumn, rowIndex, realmGet$lat, false);
        }
        Double realmGet$lon = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$lon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonColumn, rowIndex, realmGet$lon, false);
        }
        String realmGet$name = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$country = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, rowIndex, realmGet$country, false);
        }
        String realmGet$cc = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$cc();
        if (realmGet$cc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ccColumn, rowIndex, realmGet$cc, false);
        }
        String realmGet$sponsor = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$sponsor();
        if (realmGet$sponsor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorColumn, rowIndex, realmGet$sponsor, false);
        }
        Integer realmGet$idOokla = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$idOokla();
        if (realmGet$idOokla != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idOooklaColumn, rowIndex, realmGet$idOokla.longValue(), false);
        }
        String realmGet$url2 = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$url2();
        if (realmGet$url2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url2Column, rowIndex, realmGet$url2, false);
        }
        String realmGet$host = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostColumn, rowIndex, realmGet$host, false);
        }
        Integer realmGet$rating = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingColumn, rowIndex, realmGet$rating.longValue(), false);
        }
        // ping and distance are primitives on the accessor side, so there is no null case and both
        // are written unconditionally.
        Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumn, rowIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$ping(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColumn, rowIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$distance(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are fetched once and reused for
     * every element. Elements already cached are skipped, and managed elements from a realm with
     * the same path are cached under their own row index. The rest go through the same
     * create-or-throw step as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        Table table = realm.a(OoklaServersTable.class);
        long tableNativePtr = table.getNativePtr();
        OoklaServersTableColumnInfo columnInfo = (OoklaServersTableColumnInfo) realm.getSchema().a(OoklaServersTable.class);
        long pkColumnIndex = columnInfo.idColumn;
        while (objects.hasNext()) {
            OoklaServersTable next = (OoklaServersTable) objects.next();
            // Skipping cached objects means an object that repeats in the iterator, or was already
            // inserted with the same cache, produces only one row.
            if (cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy
                    && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(next, ((RealmObjectProxy) next).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex;
            Object primaryKeyValue = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$id());
            } else {
                // A duplicate id stops the batch at this element. Rows created for earlier
                // elements are not removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(next, rowIndex);
            String realmGet$url = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColumn, rowIndex, realmGet$url, false);
            }
            Double realmGet$lat = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latColumn, rowIndex, realmGet$lat, false);
            }
            Double realmGet$lon = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$lon();
            if (realmGet$lon != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lonColumn, rowIndex, realmGet$lon, false);
            }
            String realmGet$name = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            String realmGet$country = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, rowIndex, realmGet$country, false);
            }
            String realmGet$cc = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$cc();
            if (realmGet$cc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ccColumn, rowIndex, realmGet$cc, false);
            }
            String realmGet$sponsor = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$sponsor();
            if (realmGet$sponsor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sponsorColumn, rowIndex, realmGet$sponsor, false);
            }
            Integer realmGet$idOokla = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$idOokla();
            if (realmGet$idOokla != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idOooklaColumn, rowIndex, realmGet$idOokla.longValue(), false);
            }
            String realmGet$url2 = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$url2();
            if (realmGet$url2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.url2Column, rowIndex, realmGet$url2, false);
            }
            String realmGet$host = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$host();
            if (realmGet$host != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hostColumn, rowIndex, realmGet$host, false);
            }
            Integer realmGet$rating = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$rating();
            if (realmGet$rating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingColumn, rowIndex, realmGet$rating.longValue(), false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumn, rowIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$ping(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceColumn, rowIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$distance(), false);
        }
    }

    /**
     * Upserts by primary key. A same-path proxy returns its existing row index; otherwise the row
     * for the id is found or created and every column is rewritten. Unlike insert, an existing id
     * is not an error, and null optional values are written as null.
     */
    public static long insertOrUpdate(Realm realm, OoklaServersTable object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(OoklaServersTable.class);
        long tableNativePtr = table.getNativePtr();
        OoklaServersTableColumnInfo columnInfo = (OoklaServersTableColumnInfo) realm.getSchema().a(OoklaServersTable.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex;
        Object primaryKeyValue = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$id());
        }
        // Only a miss creates a row. On a hit, rowIndex is kept and the writes below overwrite
        // that row's contents.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$url = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumn, rowIndex, realmGet$url, false);
        } else {
            // Null is written explicitly because the row may already exist. Example: row 7 holds
            // name "A" and the object has name null; the row ends with name null, whereas skipping
            // the write would have left "A" in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColumn, rowIndex, false);
        }
        Double realmGet$lat = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColumn, rowIndex, realmGet$lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latColumn, rowIndex, false);
        }
        Double realmGet$lon = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$lon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonColumn, rowIndex, realmGet$lon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lonColumn, rowIndex, false);
        }
        String realmGet$name = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$country = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColumn, rowIndex, false);
        }
        String realmGet$cc = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$cc();
        if (realmGet$cc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ccColumn, rowIndex, realmGet$cc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ccColumn, rowIndex, false);
        }
        String realmGet$sponsor = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$sponsor();
        if (realmGet$sponsor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorColumn, rowIndex, realmGet$sponsor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsorColumn, rowIndex, false);
        }
        Integer realmGet$idOokla = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$idOokla();
        if (realmGet$idOokla != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idOooklaColumn, rowIndex, realmGet$idOokla.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idOooklaColumn, rowIndex, false);
        }
        String realmGet$url2 = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$url2();
        if (realmGet$url2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url2Column, rowIndex, realmGet$url2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.url2Column, rowIndex, false);
        }
        String realmGet$host = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostColumn, rowIndex, realmGet$host, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostColumn, rowIndex, false);
        }
        Integer realmGet$rating = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingColumn, rowIndex, realmGet$rating.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingColumn, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumn, rowIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$ping(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColumn, rowIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) object).realmGet$distance(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert. Each remaining
     * element is upserted by its id, so two distinct objects with the same id both write to one
     * row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.a(OoklaServersTable.class);
        long tableNativePtr = table.getNativePtr();
        OoklaServersTableColumnInfo columnInfo = (OoklaServersTableColumnInfo) realm.getSchema().a(OoklaServersTable.class);
        long pkColumnIndex = columnInfo.idColumn;
        while (objects.hasNext()) {
            OoklaServersTable next = (OoklaServersTable) objects.next();
            if (cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy
                    && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(next, ((RealmObjectProxy) next).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex;
            Object primaryKeyValue = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$id());
            }
            // The row index is cached before fields are written, so the containsKey check skips
            // the same object if it appears again in the iterator.
            cache.put(next, rowIndex);
            String realmGet$url = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColumn, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColumn, rowIndex, false);
            }
            Double realmGet$lat = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latColumn, rowIndex, realmGet$lat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latColumn, rowIndex, false);
            }
            Double realmGet$lon = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$lon();
            if (realmGet$lon != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lonColumn, rowIndex, realmGet$lon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lonColumn, rowIndex, false);
            }
            String realmGet$name = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            String realmGet$country = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryColumn, rowIndex, false);
            }
            String realmGet$cc = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$cc();
            if (realmGet$cc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ccColumn, rowIndex, realmGet$cc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ccColumn, rowIndex, false);
            }
            String realmGet$sponsor = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$sponsor();
            if (realmGet$sponsor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sponsorColumn, rowIndex, realmGet$sponsor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sponsorColumn, rowIndex, false);
            }
            Integer realmGet$idOokla = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$idOokla();
            if (realmGet$idOokla != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idOooklaColumn, rowIndex, realmGet$idOokla.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idOooklaColumn, rowIndex, false);
            }
            String realmGet$url2 = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$url2();
            if (realmGet$url2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.url2Column, rowIndex, realmGet$url2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.url2Column, rowIndex, false);
            }
            String realmGet$host = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$host();
            if (realmGet$host != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hostColumn, rowIndex, realmGet$host, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hostColumn, rowIndex, false);
            }
            Integer realmGet$rating = ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$rating();
            if (realmGet$rating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingColumn, rowIndex, realmGet$rating.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingColumn, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.pingColumn, rowIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$ping(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceColumn, rowIndex, ((com_evberel_data_model_realDatabase_OoklaServersTableRealmProxyInterface) next).realmGet$distance(), false);
        }
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the object
     * context into this proxy. The early return makes repeated calls no-ops, so the first context
     * seen is the one kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast requires the context to hold OoklaServersTableColumnInfo. Each call site in
        // this file puts this type's column info there.
        this.columnInfo = (OoklaServersTableColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<OoklaServersTable>(this);
        proxyState.setRealm$realm(objectContext.a());
        proxyState.setRow$realm(objectContext.getRow());
        // This flag decides whether setters called during construction write their value or drop
        // it.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Each getter first calls c() on the owning realm, then reads the column that columnInfo names
     * from this proxy's row. String getters have no isNull branch and return getString's result
     * directly.
     */
    @Override
    public String realmGet$cc() {
        proxyState.getRealm$realm().c();
        return proxyState.getRow$realm().getString(columnInfo.ccColumn);
    }

    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().c();
        return proxyState.getRow$realm().getString(columnInfo.countryColumn);
    }

    /**
     * The stored long is cast to int, which keeps only its low 32 bits. 5 comes back as 5, and
     * 4294967301 would also come back as 5.
     */
    @Override
    public int realmGet$distance() {
        proxyState.getRealm$realm().c();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceColumn);
    }

    @Override
    public String realmGet$host() {
        proxyState.getRealm$realm().c();
        return proxyState.getRow$realm().getString(columnInfo.hostColumn);
    }

    /**
     * isNull is checked first, so a null key comes back as null instead of being read as a number.
     * A row created with a null id returns null here, not 0.
     */
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.idColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public Integer realmGet$idOokla() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.idOooklaColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idOooklaColumn);
    }

    /**
     * The boxed Double lets an empty lat column read as null. lon below follows the same pattern.
     */
    @Override
    public Double realmGet$lat() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.latColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.latColumn);
    }

    @Override
    public Double realmGet$lon() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.lonColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.lonColumn);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().c();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * ping is required, so it is read directly with no null branch. The same holds for distance.
     */
    @Override
    public float realmGet$ping() {
        proxyState.getRealm$realm().c();
        return proxyState.getRow$realm().getFloat(columnInfo.pingColumn);
    }

    @Override
    public Integer realmGet$rating() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.ratingColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingColumn);
    }

    @Override
    public String realmGet$sponsor() {
        proxyState.getRealm$realm().c();
        return proxyState.getRow$realm().getString(columnInfo.sponsorColumn);
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().c();
        return proxyState.getRow$realm().getString(columnInfo.urlColumn);
    }

    @Override
    public String realmGet$url2() {
        proxyState.getRealm$realm().c();
        return proxyState.getRow$realm().getString(columnInfo.url2Column);
    }

    /**
     * The setters share one shape. During construction, the value is dropped unless the
     * default-value flag is set; otherwise it is written through the row's table with true as the
     * last argument. After construction, c() is called on the realm and the row is updated, with
     * null mapped to setNull.
     */
    @Override
    public void realmSet$cc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ccColumn,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ccColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ccColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ccColumn, value);
    }

    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColumn,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryColumn, value);
    }

    /**
     * distance is a primitive int, so there is no null branch. The int is widened to long for
     * setLong.
     */
    @Override
    public void realmSet$distance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.distanceColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        proxyState.getRow$realm().setLong(columnInfo.distanceColumn, value);
    }

    @Override
    public void realmSet$host(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hostColumn,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hostColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hostColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hostColumn, value);
    }

    /**
     * During construction the value is dropped even when default values are accepted, because the
     * key is written when the row is created, by the builder or by createRowWithPrimaryKey. After
     * construction, any call throws RealmException once c() has run, whatever the value.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$idOokla(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idOooklaColumn,
                        row.getIndex(), true);
                return;
            }
            // The Integer is unboxed into setLong only on this branch. A null value takes the
            // setNull branch above instead.
            row.getTable().setLong(columnInfo.idOooklaColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idOooklaColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idOooklaColumn, value);
    }

    @Override
    public void realmSet$lat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latColumn,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latColumn, value);
    }

    @Override
    public void realmSet$lon(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lonColumn,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.lonColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lonColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.lonColumn, value);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    /**
     * ping is required, so there is no null branch, and the float is stored as given.
     */
    @Override
    public void realmSet$ping(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pingColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        proxyState.getRow$realm().setFloat(columnInfo.pingColumn, value);
    }

    @Override
    public void realmSet$rating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingColumn,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.ratingColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ratingColumn, value);
    }

    @Override
    public void realmSet$sponsor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sponsorColumn,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sponsorColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sponsorColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sponsorColumn, value);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColumn,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColumn,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColumn, value);
    }

    @Override
    public void realmSet$url2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.url2Column,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.url2Column,
                    row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.url2Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.url2Column, value);
    }

    /**
     * Hashes the realm path, table name and row index, which are the same fields equals compares.
     * Example with a null path and a null table name: result is 31*(31*17+0)+0 = 16337, then
     * 31*16337 + 5 = 506452 for row 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded by XORing its high and low halves, the same technique
        // Long.hashCode uses. For row 5 this gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and point at the same row index, in
     * a table of the same name, in a realm with the same path. Field values are not compared, so
     * two rows with equal contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, a plain OoklaServersTable is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy aOoklaServersTable = (com_evberel_data_model_realDatabase_OoklaServersTableRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOoklaServersTable.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOoklaServersTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.getRow$realm().getIndex() == aOoklaServersTable.proxyState.getRow$realm().getIndex();
    }

    /**
     * An invalid proxy returns "Invalid object" before any getter runs. Otherwise each property is
     * listed as {name:value}, separated by commas, inside proxy[...], for example
     * OoklaServersTable = proxy[{id:3},{url:null},...]. Nullable fields print null explicitly,
     * while ping and distance always print a number.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OoklaServersTable = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lat:");
        stringBuilder.append(realmGet$lat() != null ? realmGet$lat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lon:");
        stringBuilder.append(realmGet$lon() != null ? realmGet$lon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cc:");
        stringBuilder.append(realmGet$cc() != null ? realmGet$cc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sponsor:");
        stringBuilder.append(realmGet$sponsor() != null ? realmGet$sponsor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("idOokla:");
        stringBuilder.append(realmGet$idOokla() != null ? realmGet$idOokla() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("url2:");
        stringBuilder.append(realmGet$url2() != null ? realmGet$url2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("host:");
        stringBuilder.append(realmGet$host() != null ? realmGet$host() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rating:");
        stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ping:");
        stringBuilder.append(realmGet$ping());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key for each of the 14 properties, plus the schema's maximum column index.
     * These values are what the copy, insert and accessor code use to index rows.
     */
    static final class OoklaServersTableColumnInfo extends ColumnInfo {
        long idColumn;
        long urlColumn;
        long latColumn;
        long lonColumn;
        long nameColumn;
        long countryColumn;
        long ccColumn;
        long sponsorColumn;
        long idOooklaColumn;
        long url2Column;
        long hostColumn;
        long ratingColumn;
        long pingColumn;
        long distanceColumn;
        long maxColumnIndex;

        OoklaServersTableColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 matches the number of column fields resolved below.
            super(14);
            // The lookup uses the internal name OoklaServersTable, so the schema entry must carry
            // exactly that name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OoklaServersTable");
            // Each property name is passed twice to a. The long returned becomes the column field
            // that accessors, builders and native setters use.
            this.idColumn = this.a("id", "id", objectSchemaInfo);
            this.urlColumn = this.a("url", "url", objectSchemaInfo);
            this.latColumn = this.a("lat", "lat", objectSchemaInfo);
            this.lonColumn = this.a("lon", "lon", objectSchemaInfo);
            this.nameColumn = this.a("name", "name", objectSchemaInfo);
            this.countryColumn = this.a("country", "country", objectSchemaInfo);
            this.ccColumn = this.a("cc", "cc", objectSchemaInfo);
            this.sponsorColumn = this.a("sponsor", "sponsor", objectSchemaInfo);
            this.idOooklaColumn = this.a("idOokla", "idOokla", objectSchemaInfo);
            this.url2Column = this.a("url2", "url2", objectSchemaInfo);
            this.hostColumn = this.a("host", "host", objectSchemaInfo);
            this.ratingColumn = this.a("rating", "rating", objectSchemaInfo);
            this.pingColumn = this.a("ping", "ping", objectSchemaInfo);
            this.distanceColumn = this.a("distance", "distance", objectSchemaInfo);
            // Read after the columns are resolved. copy and updateExisting use it to size their
            // OsObjectBuilder.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all 15 values from src to dst, field by field. Both arguments must be
         * OoklaServersTableColumnInfo or the casts throw ClassCastException. A new column field
         * has to be added here as well as in the constructor.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final OoklaServersTableColumnInfo srcInfo = (OoklaServersTableColumnInfo) src;
            final OoklaServersTableColumnInfo dstInfo = (OoklaServersTableColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.urlColumn = srcInfo.urlColumn;
            dstInfo.latColumn = srcInfo.latColumn;
            dstInfo.lonColumn = srcInfo.lonColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.countryColumn = srcInfo.countryColumn;
            dstInfo.ccColumn = srcInfo.ccColumn;
            dstInfo.sponsorColumn = srcInfo.sponsorColumn;
            dstInfo.idOooklaColumn = srcInfo.idOooklaColumn;
            dstInfo.url2Column = srcInfo.url2Column;
            dstInfo.hostColumn = srcInfo.hostColumn;
            dstInfo.ratingColumn = srcInfo.ratingColumn;
            dstInfo.pingColumn = srcInfo.pingColumn;
            dstInfo.distanceColumn = srcInfo.distanceColumn;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }
}
