// Stand-in for Realm's Java API (io.realm.RealmResults), written for this app: the stored objects a query matched,
// in a read-only list taken when the query ran.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(RealmStore store, Class<E> clazz, List<E> items) {
        this.store = store;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Returns new results in the order of fieldName (a field, or a path through links); nulls sort lowest. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        final Field[] path = RealmStore.path(clazz, fieldName);
        Comparator<E> order = new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                return RealmStore.compare(RealmStore.value(a, path), RealmStore.value(b, path));
            }
        };
        List<E> sorted = new ArrayList<>(items);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(store, clazz, sorted);
    }

    /** Deletes every object in these results from the Realm; the results are then empty. */
    public boolean deleteAllFromRealm() {
        boolean any = !items.isEmpty();
        store.delete(new ArrayList<RealmObject>(items));
        items.clear();
        return any;
    }
}
