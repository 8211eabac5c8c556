/*
 * Stores one test result as a Realm row that also supports Gson and Java serialization. All
 * measured values stay nullable strings, so nothing is parsed or checked here.
 */
package com.evberel.data.model.realDatabase.testTypes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date
import java.util.UUID

open class ContinuousLatencyTestTable(
    measurementId: String? = null,
    host: String? = null,
    jitter: String? = null,
    download: String? = null,
    upload: String? = null,
    date: Date? = null,
    jsonString: String? = null,
    latency: String? = null,
    testMode: String? = null
) : RealmObject(), Serializable {

    @PrimaryKey
    var uuid: String? = null  // Primary key

    @SerializedName("measurementId")
    @Expose
    var measurementId: String? = null

    @SerializedName("host")
    @Expose
    var host: String? = null

    @SerializedName("jitter")
    @Expose
    var jitter: String? = null

    @SerializedName("download")
    @Expose
    var download: String? = null

    @SerializedName("upload")
    @Expose
    var upload: String? = null

    @SerializedName("date")
    @Expose
    var date: Date? = null

    @SerializedName("jsonString")
    @Expose
    var jsonString: String? = null

    @SerializedName("latency")
    @Expose
    var latency: String? = null

    @SerializedName("testMode")
    @Expose
    var testMode: String? = null

    /**
     * This block must stay below the property declarations. Kotlin runs initializers and init
     * blocks in source order, so if it were moved above them the fields would be reset to null.
     */
    init {
        this.measurementId = measurementId
        this.host = host
        this.jitter = jitter
        this.download = download
        this.upload = upload
        this.date = date
        this.jsonString = jsonString
        this.latency = latency
        this.testMode = testMode
        uuid = UUID.randomUUID().toString()  // Unique UUID for primary key
    }
}
