/*
 * Stores one speed test result as a Realm record. Constructor arguments are copied into mutable
 * fields, and each new object gets a random UUID string as its primary key.
 */
package com.evberel.data.model.realDatabase.testTypes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

//Speed test variables
open class SpeedTestTable(
    measurementId: String? = null,
    ping: Float = 0f,
    downloadSpeed: Long = 0L,
    uploadSpeed: Long = 0L,
    date: Long? = null,
    publicIp: String? = null,
    serverUrl: String? = null,
    signalTechnology: String? = null,
    isSucceeded: Boolean = false
) : RealmObject() {
    var measurementId: String? = measurementId
    var ping: Float = ping
    var downloadSpeed: Long = downloadSpeed
    var uploadSpeed: Long = uploadSpeed
    var date: Long? = date
    var publicIp: String? = publicIp
    var serverUrl: String? = serverUrl
    var signalTechnology: String? = signalTechnology
    var isSucceeded: Boolean = isSucceeded

    /**
     * Realm keeps primary keys unique, so two records with the same uuid cannot be stored. The
     * field starts null only until init gives it a value.
     */
    @PrimaryKey
    var uuid: String? = null

    init {
        //We generate unique Id for every record
        this.uuid = UUID.randomUUID().toString()
    }
}
