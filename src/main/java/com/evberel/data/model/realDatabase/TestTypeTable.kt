/*
 * Stores a test type name as a Realm row, keyed by a random UUID.
 */
package com.evberel.data.model.realDatabase

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class TestTypeTable(
    var testType: String? = null
): RealmObject() {
    /**
     * Each new instance gets a fresh key, so two rows with the same type name stay distinct.
     */
    @PrimaryKey var uuid: String = UUID.randomUUID().toString()
}
