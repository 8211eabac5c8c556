/*
 * Records one SMS test as a Realm row with a random UUID key set at construction. Unlike the other
 * test tables, it has no Gson annotations and is not Serializable.
 */
package com.evberel.data.model.realDatabase.testTypes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class SmsTestTable(
    measurementId: String? = null,
    phoneNumber: String? = null,
    message: String? = null,
    status: String? = null,
    testStarted: Long? = null,
    testFinished: Long? = null,
    isSucceeded: Boolean = false
    ): RealmObject() {

    @PrimaryKey
    var uuid : String? = null

    //region SMS Table Vars
    var measurementId: String? = null

    var phoneNumber: String? = null

    var message: String? = null

    var status: String? = null

    /**
     * Non-null and false unless the caller passes true.
     */
    var isSucceeded : Boolean = false

    /**
     * Nullable, so a missing start or finish time is stored as null rather than 0.
     */
    var testStarted: Long? = null

    var testFinished: Long? = null

    init {
        this.measurementId = measurementId
        this.phoneNumber = phoneNumber
        this.message = message
        this.status = status
        this.testStarted = testStarted
        this.testFinished = testFinished
        this.isSucceeded = isSucceeded
        uuid = UUID.randomUUID().toString()
    }

}
