// Stand-in for Realm's Java API (io.realm.RealmSchema), written for this app: the class schemas by class name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    /** Returns the schema of the named class, or null when the schema has no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }
}
