/*
 * Stores one test as a Realm row, linking a TestTypeTable and a MeasurementsTable and holding the
 * result as raw JSON text.
 */
package com.evberel.data.model.realDatabase

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class TestsTable(
    var testTypeTable: TestTypeTable? = null,
    var measurementsTable: MeasurementsTable? = null,
    var jsonResult: String? = null
): RealmObject() {
    @PrimaryKey var uuid: String = UUID.randomUUID().toString()
}
