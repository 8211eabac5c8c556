// Stand-in for Realm's Java API (io.realm.Realm), written for this app: an in-memory database that lives as long as
// the process. Every instance opened with the same configuration name shares one RealmStore.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Nothing to load: the stand-in needs no native library and no files. */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmStore.named(configuration.name));
    }

    /** Runs transaction in a write transaction; if it throws, every change it made is undone and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        store.begin();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** Stores a copy of object (and of the objects it links to); a stored row with the same primary key is replaced. */
    public void insertOrUpdate(RealmObject object) {
        store.checkInTransaction();
        store.copy(object, true, new IdentityHashMap<RealmObject, RealmObject>());
    }

    /** As insertOrUpdate, and returns the stored object. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        store.checkInTransaction();
        return store.copy(object, true, new IdentityHashMap<RealmObject, RealmObject>());
    }

    /**
     * Creates one stored object of clazz for each object of the JSON array. JSON keys are matched to field names;
     * missing keys keep the values the no-argument constructor gives. A primary key already stored is an error.
     */
    public <E extends RealmObject> void createAllFromJson(Class<E> clazz, String json) {
        store.checkInTransaction();
        Gson gson = new Gson();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject fields = element.getAsJsonObject();
            E object = RealmStore.newInstance(clazz);
            for (Field field : RealmStore.fields(clazz)) {
                if (fields.has(field.getName())) {
                    RealmStore.write(field, object, gson.fromJson(fields.get(field.getName()), field.getGenericType()));
                }
            }
            store.copy(object, false, new IdentityHashMap<RealmObject, RealmObject>());
        }
    }

    /** Returns an unmanaged deep copy of a stored object. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        return RealmStore.detach(realmObject, new IdentityHashMap<RealmObject, RealmObject>());
    }

    /** Returns unmanaged deep copies of stored objects, in the same order. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        IdentityHashMap<RealmObject, RealmObject> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(RealmStore.detach(object, done));
        }
        return copies;
    }
}
