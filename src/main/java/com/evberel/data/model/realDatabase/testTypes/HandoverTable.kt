/*
 * Records one handover event as a Realm row. The constructor maps sourcePci and targetPci onto the
 * private Source_PCI and Target_PCI fields, copies the other arguments and gives each instance a
 * random UUID key.
 */
package com.evberel.data.model.realDatabase.testTypes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

open class HandoverTable(
    measurementId: String? = null,
    sourcePci: Int? = null,
    targetPci: Int? = null,
    dateTime: Date? = null
) : RealmObject() {

    @PrimaryKey
    @JvmField var uuid: String? = null  // Primary key
    @JvmField var measurementId: String? = null
    private var Source_PCI: Int? = null
    private var Target_PCI: Int? = null
    @JvmField var dateTime: Date? = null

    init {
        this.measurementId = measurementId
        Source_PCI = sourcePci
        Target_PCI = targetPci
        this.dateTime = dateTime
        uuid = UUID.randomUUID().toString()  // Unique UUID for primary key
    }

    fun getUuid(): String? {
        return uuid
    }

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    fun getMeasurementId(): String? {
        return measurementId
    }

    fun setMeasurementId(measurementId: String?) {
        this.measurementId = measurementId
    }

    fun getSource_PCI(): Int? {
        return Source_PCI
    }

    fun setSource_PCI(source_PCI: Int?) {
        Source_PCI = source_PCI
    }

    fun getTarget_PCI(): Int? {
        return Target_PCI
    }

    fun setTarget_PCI(target_PCI: Int?) {
        Target_PCI = target_PCI
    }

    fun getDateTime(): Date? {
        return dateTime
    }

    fun setDateTime(dateTime: Date?) {
        this.dateTime = dateTime
    }

}
