// Stand-in for Realm's Java API (io.realm.DynamicRealm), written for this app: the schema a RealmMigration edits.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
