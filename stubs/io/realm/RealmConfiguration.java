// Stand-in for Realm's Java API (io.realm.RealmConfiguration), written for this app. The name picks the in-memory
// store; the other settings concern a file on disk, which this stand-in does not keep.
package io.realm;

import io.realm.rx.RealmObservableFactory;

public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        /** No effect: nothing outlives the process, so no stored schema can be older. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        /** No effect, for the same reason as schemaVersion. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** No effect: the stand-in makes no Rx streams. */
        public Builder rxFactory(RealmObservableFactory factory) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
