/*
 * A Realm-stored log entry for one network reading: it links to optional measurement, event-type
 * and test rows and holds location, operator, cell and signal values, mostly as nullable fields.
 * Each new instance gets a random UUID key and a creation timestamp.
 */
package com.evberel.data.model.realDatabase

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * Every constructor parameter has a default, so Kotlin also gives the class a no-argument
 * constructor, which Realm requires.
 */
open class LogsTable(
        var measurementsTable: MeasurementsTable? = null,
        var eventsTypeTable: EventsTypeTable? = null,
        var testsTable: TestsTable? = null,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var locationAccuracy: String? = null,
        var carrier: String? = null,
        var licenseKey: String? = null,
        var logSessionId: String? = null,
        var networkType: String? = null,
        var evdoSignalStrength: String? = null,
        var evdoBer: String? = null,
        var cdmaSignal: String? = null,
        var cdmaEcio: String? = null,
        var mcc: String? = null,
        var mnc: String? = null,
        var lac: Int? = null,
        var cellId: String? = null,
        var cellName: String? = null,
        var cellState: String? = null,
        var dataState: String? = null,
        var dataActivity: String? = null,
        var mobileRx: String? = null,
        var mobileTx: String? = null,
        var pci: Int? = null,
        var rsrp: Double? = null,
        var rsrq: Double? = null,
        var rsnr: Double? = null,
        var timingAdvanced: Int? = null,
        var frequency: Int? = null,
        var neighbourCells: String? = null,
        var isMarker: Boolean = false,
        var band: String? = null,
        var bandWidth: String? = null
): RealmObject() {

    /**
     * The key is a random UUID string made in init, so callers never supply one.
     */
    @PrimaryKey
    var uuid: String

    var dateTime: Date

    init {
        uuid = UUID.randomUUID().toString()
        // The timestamp records when the object was built, not when it was written to Realm.
        dateTime = Date()
    }
}
