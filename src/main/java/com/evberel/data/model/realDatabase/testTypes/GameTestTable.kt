/*
 * Stores a result row for Realm, Gson and Java serialization. The constructor copies its nine
 * arguments into the exposed fields and then draws a random UUID key. The getters and setters add
 * no logic; each one reads or writes exactly one field, so code that uses the accessors and code
 * that uses the fields directly always see the same values.
 */
package com.evberel.data.model.realDatabase.testTypes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * This class has the same columns as ContinuousLatencyTestTable, but with @JvmField fields beside
 * explicit accessors. Gson reads and writes the fields directly.
 */
open class GameTestTable(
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
    @JvmField var uuid: String? = null  // Primary key
    @SerializedName("measurementId")
    @Expose
    @JvmField var measurementId: String? = null
    @SerializedName("host")
    @Expose
    @JvmField var host: String? = null
    @SerializedName("jitter")
    @Expose
    @JvmField var jitter: String? = null
    @SerializedName("download")
    @Expose
    @JvmField var download: String? = null
    @SerializedName("upload")
    @Expose
    @JvmField var upload: String? = null
    /**
     * A Date, unlike FtpTestTable, which keeps its time as a nullable Long; the JSON form depends
     * on the date format of the Gson instance in use.
     */
    @SerializedName("date")
    @Expose
    @JvmField var date: Date? = null
    @SerializedName("jsonString")
    @Expose
    @JvmField var jsonString: String? = null
    @SerializedName("latency")
    @Expose
    @JvmField var latency: String? = null
    @SerializedName("testMode")
    @Expose
    @JvmField var testMode: String? = null

    /**
     * These assignments run after the field initializers above, which keeps them from being
     * overwritten with null; the UUID comes last but depends on no argument.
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
        this.uuid = UUID.randomUUID().toString()  // Unique UUID for primary key
    }

    fun getUuid(): String? {
        return uuid
    }

    fun getMeasurementId(): String? {
        return measurementId
    }

    fun getHost(): String? {
        return host
    }

    fun getJitter(): String? {
        return jitter
    }

    fun getDownload(): String? {
        return download
    }

    fun getUpload(): String? {
        return upload
    }

    fun getDate(): Date? {
        return date
    }

    fun getJsonString(): String? {
        return jsonString
    }

    fun getLatency(): String? {
        return latency
    }

    fun getTestMode(): String? {
        return testMode
    }

    // SETTERS

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    fun setMeasurementId(measurementId: String?) {
        this.measurementId = measurementId
    }

    fun setHost(host: String?) {
        this.host = host
    }

    fun setJitter(jitter: String?) {
        this.jitter = jitter
    }

    fun setDownload(download: String?) {
        this.download = download
    }

    fun setUpload(upload: String?) {
        this.upload = upload
    }

    fun setDate(date: Date?) {
        this.date = date
    }

    fun setJsonString(jsonString: String?) {
        this.jsonString = jsonString
    }

    fun setLatency(latency: String?) {
        this.latency = latency
    }

    /**
     * Like every setter here, it accepts null and any text, since no mode value is checked.
     */
    fun setTestMode(testMode: String?) {
        this.testMode = testMode
    }
}
