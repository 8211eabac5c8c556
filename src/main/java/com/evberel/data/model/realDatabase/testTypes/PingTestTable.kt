/*
 * Stores one ping measurement as a Realm row that is also Gson-serializable. Min, max, avg and
 * packetLoss are nullable Longs, and the raw results are kept as JSON text. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor. Init copies the
 * arguments into the properties and assigns a random UUID key.
 */
package com.evberel.data.model.realDatabase.testTypes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date
import java.util.UUID

open class PingTestTable(
    measurementId: String? = null,
    hostAddress : String? = null,
    inetAddress: String? = null,
    date: Date? = null,
    min: Long? = null,
    max: Long? = null,
    avg: Long? = null,
    iterations: Int? = null,
    packetLoss: Long? = null,
    pingResultsJson : String? = null
) : RealmObject(), Serializable {
    @PrimaryKey
    var uuid: String? = null

    @SerializedName("measurementId")
    @Expose
    var measurementId: String? = null

    @SerializedName("hostAddress")
    @Expose
    var hostAddress: String? = null

    @SerializedName("inetAddress")
    @Expose
    var inetAddress: String? = null

    @SerializedName("date")
    @Expose
    var date: Date? = null

    /**
     * Null here means no value was supplied, which keeps it distinct from a measured 0.
     */
    @SerializedName("min")
    @Expose
    var min: Long? = null

    @SerializedName("max")
    @Expose
    var max: Long? = null

    @SerializedName("avg")
    @Expose
    var avg: Long? = null

    @SerializedName("iterations")
    @Expose
    var iterations: Int? = null

    @SerializedName("packetLoss")
    @Expose
    var packetLoss: Long? = null

    @SerializedName("pingResultsJson")
    @Expose
    var pingResultsJson : String? = null


    /**
     * This block must stay below the property declarations because Kotlin applies initializers and
     * init blocks in source order.
     */
    init {
        this.measurementId = measurementId
        this.hostAddress = hostAddress
        this.inetAddress = inetAddress
        this.date = date
        this.min = min
        this.max = max
        this.avg = avg
        this.iterations = iterations
        this.packetLoss = packetLoss
        this.pingResultsJson = pingResultsJson
        uuid = UUID.randomUUID().toString()
    }
}
