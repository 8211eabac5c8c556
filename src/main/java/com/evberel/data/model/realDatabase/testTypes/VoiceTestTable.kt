/*
 * Stores one voice call test as a Realm record. It holds call details, a nullable Long for each
 * call stage from initiation to disconnection, and flags for success, answer and direction. Each
 * new object gets a random UUID primary key.
 */
package com.evberel.data.model.realDatabase.testTypes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

//Voice call variables
open class VoiceTestTable(
    measurementId: String? = null,
    phoneNumber: String? = null,
    disconnectedReason: String? = null,
    callInitiated: Long? = null,
    callConnecting: Long? = null,
    callConnected: Long? = null,
    callActive: Long? = null,
    callDisconnecting: Long? = null,
    callDisconnected: Long? = null,
    duration: Int? = null,
    isSucceed: Boolean? = null,
    isAnswered: Boolean? = null,
    isIncoming: Boolean? = false
) : RealmObject() {
    var measurementId: String? = measurementId
    var phoneNumber: String? = phoneNumber
    var disconnectedReason: String? = disconnectedReason
    /**
     * Each stage has its own nullable field, so a stage the call never reached stays null rather
     * than zero.
     */
    var callInitiated: Long? = callInitiated
    var callConnecting: Long? = callConnecting
    var callConnected: Long? = callConnected
    var callActive: Long? = callActive
    var callDisconnecting: Long? = callDisconnecting
    var callDisconnected: Long? = callDisconnected
    var duration: Int? = duration
    var isAnswered: Boolean? = isAnswered
    var isSucceed: Boolean? = isSucceed
    var isIncoming: Boolean? = isIncoming

    /**
     * Unlike SpeedTestTable's key, uuid is non-null with no initializer. The compiler accepts this
     * only because init assigns it on every construction.
     */
    @PrimaryKey
    var uuid: String

    init {
        //We generate unique Id for every record
        uuid = UUID.randomUUID().toString()
    }
}
