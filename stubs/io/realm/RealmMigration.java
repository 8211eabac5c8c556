// Stand-in for Realm's Java API (io.realm.RealmMigration), written for this app. The in-memory stand-in keeps no
// schema between runs, so no migration is ever called.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
