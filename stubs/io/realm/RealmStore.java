// Part of the stand-in for Realm's Java API, written for this app (Realm itself has no such class): the in-memory
// tables behind a Realm, one list of stored objects per model class. Fields are read and written by reflection on the
// declared fields of each model class and its superclasses up to RealmObject (static and transient ones excluded).
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RealmStore {
    /** Value of a field path that runs through a null link: it equals nothing. */
    static final Object NO_LINK = new Object();

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    /** While a transaction runs: the tables and every stored object's field values as they were at its start. */
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;
    private Map<RealmList<?>, List<Object>> savedLists;

    static synchronized RealmStore named(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(name, store);
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> table(Class<E> clazz) {
        return (List<E>) rows(clazz);
    }

    private List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    // ---- transactions

    void begin() {
        if (savedTables != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        savedTables = new HashMap<>();
        savedValues = new IdentityHashMap<>();
        savedLists = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            List<Field> fields = fields(entry.getKey());
            for (RealmObject object : entry.getValue()) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = read(fields.get(i), object);
                    if (values[i] instanceof RealmList) {
                        savedLists.put((RealmList<?>) values[i], new ArrayList<Object>((RealmList<?>) values[i]));
                    }
                }
                savedValues.put(object, values);
            }
        }
    }

    void commit() {
        savedTables = null;
        savedValues = null;
        savedLists = null;
    }

    /** Puts back the tables, the stored objects' fields and their lists as they were when the transaction began. */
    @SuppressWarnings("unchecked")
    void cancel() {
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.realmStore = null;
            }
        }
        tables = savedTables;
        for (Map.Entry<RealmObject, Object[]> entry : savedValues.entrySet()) {
            RealmObject object = entry.getKey();
            List<Field> fields = fields(object.getClass());
            for (int i = 0; i < fields.size(); i++) {
                write(fields.get(i), object, entry.getValue()[i]);
            }
            object.realmStore = this;
        }
        for (Map.Entry<RealmList<?>, List<Object>> entry : savedLists.entrySet()) {
            RealmList<Object> list = (RealmList<Object>) entry.getKey();
            list.clear();
            list.addAll(entry.getValue());
        }
        commit();
    }

    void checkInTransaction() {
        if (savedTables == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- writes

    /**
     * Stores object and every object it links to, and returns the stored object. The stored object is object itself
     * when it is already stored here, else the stored one with the same primary key (replaced only if update), else
     * a new copy. Lists are stored as new managed lists of stored objects. done maps each object met to its stored one.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E copy(E object, boolean update, Map<RealmObject, RealmObject> done) {
        RealmObject target = done.get(object);
        if (target != null) {
            return (E) target;
        }
        Class<? extends RealmObject> clazz = object.getClass();
        List<RealmObject> rows = rows(clazz);
        if (object.realmStore == this) {
            target = object;
        } else {
            Field key = primaryKey(clazz);
            if (key != null) {
                Object id = read(key, object);
                for (RealmObject stored : rows) {
                    if (id == null ? read(key, stored) == null : id.equals(read(key, stored))) {
                        target = stored;
                        break;
                    }
                }
                if (target != null && !update) {
                    throw new RealmException("Primary key value already exists: " + id);
                }
            }
            if (target == null) {
                target = newInstance(clazz);
                target.realmStore = this;
                rows.add(target);
            }
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                value = copy((RealmObject) value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? copy((RealmObject) item, update, done) : item);
                }
                list.realmStore = this;
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            write(field, target, value);
        }
        return (E) target;
    }

    /** Removes objects from their tables and drops every link and list entry that points at one of them. */
    void delete(List<RealmObject> objects) {
        checkInTransaction();
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        for (RealmObject object : objects) {
            if (object.realmStore != this) {
                throw new IllegalStateException("Object is not managed by this Realm or was already deleted.");
            }
            gone.add(object);
        }
        for (List<RealmObject> table : tables.values()) {
            table.removeAll(gone);
            for (RealmObject stored : table) {
                for (Field field : fields(stored.getClass())) {
                    Object value = read(field, stored);
                    if (value instanceof RealmObject && gone.contains(value)) {
                        write(field, stored, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeAll(gone);
                    }
                }
            }
        }
        for (RealmObject object : gone) {
            object.realmStore = null;
        }
    }

    /** An unmanaged deep copy of object; done maps each object met to its copy. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E detach(E object, Map<RealmObject, RealmObject> done) {
        RealmObject copy = done.get(object);
        if (copy != null) {
            return (E) copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                value = detach((RealmObject) value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? detach((RealmObject) item, done) : item);
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            write(field, copy, value);
        }
        return (E) copy;
    }

    // ---- reflection

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The fields named by a dotted path ("measurementsTable.uuid"), each but the last a link to another model. */
    static Field[] path(Class<?> clazz, String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> c = clazz;
        for (int i = 0; i < names.length; i++) {
            for (Field field : fields(c)) {
                if (field.getName().equals(names[i])) {
                    path[i] = field;
                }
            }
            if (path[i] == null || (i < names.length - 1 && !RealmObject.class.isAssignableFrom(path[i].getType()))) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '"
                        + c.getSimpleName() + "'.");
            }
            c = path[i].getType();
        }
        return path;
    }

    /** The value at the end of path, or NO_LINK when a link on the way is null. */
    static Object value(Object object, Field[] path) {
        for (Field field : path) {
            if (object == null) {
                return NO_LINK;
            }
            object = read(field, object);
        }
        return object;
    }

    /** Orders values of one field: null (and NO_LINK) first, the rest by their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        boolean aNone = a == null || a == NO_LINK;
        boolean bNone = b == null || b == NO_LINK;
        if (aNone || bNone) {
            return aNone == bNone ? 0 : aNone ? -1 : 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not read field " + field.getName(), e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not write field " + field.getName(), e);
        }
    }
}
