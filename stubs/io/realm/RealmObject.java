// Stand-in for Realm's Java API (io.realm.RealmObject), written for this app: the base class of the stored models.
// An object is managed while a RealmStore holds it (queries hand out these stored objects, so setters called on
// them change the stored row); objects the app builds itself stay unmanaged.
package io.realm;

public abstract class RealmObject {
    /** The store that holds this object; null while unmanaged or after deletion. */
    transient RealmStore realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object is not managed by a Realm or was already deleted.");
        }
        realmStore.delete(java.util.Collections.singletonList(this));
    }
}
