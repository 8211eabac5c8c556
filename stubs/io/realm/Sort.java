// Stand-in for Realm's Java API (io.realm.Sort), written for this app.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
