// Stand-in for Realm's Java API (io.realm.RealmQuery), written for this app: filters the stored objects of one
// class by field values. Field names may run through links ("measurementsTable.uuid"); a null link matches nothing.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Field[]> paths = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private long limit = Long.MAX_VALUE;
    private String sortField;
    private Sort sortOrder;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    /** Orders the matches by fieldName before a limit takes the first of them. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    public long count() {
        return matches().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, clazz, matches());
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        paths.add(RealmStore.path(clazz, fieldName));
        values.add(value);
        return this;
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (E object : store.table(clazz)) {
            if (sortField == null && found.size() >= limit) {
                break;
            }
            boolean match = true;
            for (int i = 0; i < paths.size() && match; i++) {
                Object value = RealmStore.value(object, paths.get(i));
                match = value != RealmStore.NO_LINK
                        && (value == null ? values.get(i) == null : value.equals(values.get(i)));
            }
            if (match) {
                found.add(object);
            }
        }
        if (sortField != null) {
            found = new RealmResults<>(store, clazz, found).sort(sortField, sortOrder);
            found = new ArrayList<>(found.subList(0, (int) Math.min(limit, found.size())));
        }
        return found;
    }
}
