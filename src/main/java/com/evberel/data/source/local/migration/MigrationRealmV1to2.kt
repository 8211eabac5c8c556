/*
 * Realm migration that, only when the stored schema is version 1, adds a primitive long altitude
 * and a primitive int floreLevel field to MeasurementsTable.
 */
package com.evberel.data.source.local.migration

import io.realm.DynamicRealm
import io.realm.RealmMigration

class MigrationRealmV1to2:RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        if (oldVersion.toLong() == 1L) {
            schema?.get("MeasurementsTable")
                ?.addField("altitude", Long::class.javaPrimitiveType)
                ?.addField("floreLevel", Int::class.javaPrimitiveType)
        }
    }

}
