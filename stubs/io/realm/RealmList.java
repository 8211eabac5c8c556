// Stand-in for Realm's Java API (io.realm.RealmList), written for this app: a list field of a model. A stored
// object's lists are managed and hold the stored objects they link to.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {
    /** The store whose object holds this list; null while unmanaged. */
    transient RealmStore realmStore;

    /** Deletes every object in this list from the Realm and empties the list. */
    public boolean deleteAllFromRealm() {
        if (realmStore == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        List<RealmObject> items = new ArrayList<>();
        for (E item : this) {
            items.add((RealmObject) item);
        }
        realmStore.delete(items);
        clear();
        return !items.isEmpty();
    }
}
