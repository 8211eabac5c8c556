/*
 * Stores one iPerf measurement as a Realm row. Host, latency, download, upload and jitter are kept
 * as strings, and the full result is kept as JSON text. The constructor takes plain parameters,
 * which init copies into the properties. Each construction draws a fresh random UUID as the
 * primary key, so separately built instances get different keys.
 */
package com.evberel.data.model.realDatabase.testTypes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date
import java.util.UUID

open class IPerfTestTable(
    measurementId: String? = null,
    host: String? = null,
    latency: String? = null,
    download: String? = null,
    upload: String? = null,
    date: Date? = null,
    iperfResultsJson: String? = null,
    jitter: String? = null
) : RealmObject(), Serializable {
    @PrimaryKey
    var uuid: String? = null

    @SerializedName("measurementId")
    @Expose
    var measurementId: String? = null

    @SerializedName("host")
    @Expose
    var host: String? = null

    @SerializedName("latency")
    @Expose
    var latency: String? = null

    @SerializedName("download")
    @Expose
    var download: String? = null

    @SerializedName("upload")
    @Expose
    var upload: String? = null

    @SerializedName("date")
    @Expose
    var date: Date? = null

    /**
     * The raw JSON text is stored as given, and this class never parses it.
     */
    @SerializedName("iperfResultsJson")
    @Expose
    var iperfResultsJson: String? = null

    @SerializedName("jitter")
    @Expose
    var jitter: String? = null


    /**
     * Kotlin runs initializers and init blocks in source order. If this block moved above the
     * declarations, their null defaults would overwrite these values.
     */
    init {
        this.measurementId = measurementId
        this.host = host
        this.latency = latency
        this.download = download
        this.upload = upload
        this.date = date
        this.iperfResultsJson = iperfResultsJson
        this.jitter = jitter
        uuid = UUID.randomUUID().toString()
    }
}
