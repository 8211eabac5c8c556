/*
 * Holds one HTTP test result as a Realm row that Gson can also serialize. Init copies the
 * constructor arguments into the mapped properties and gives each new instance a random UUID key.
 */
package com.evberel.data.model.realDatabase.testTypes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date
import java.util.UUID

open class HttpTestTable(
    measurementId: String? = null,
    url: String? = null,
    totalSize: Int? = null,
    time: Long = 0L,
    date: Date? = null,
    server: String? = null
) : RealmObject(), Serializable {
    @PrimaryKey
    var uuid: String? = null

    @SerializedName("measurementId")
    @Expose
    var measurementId: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("totalSize")
    @Expose
    var totalSize: Int? = null

    /**
     * Unlike the other properties, this one is non-null, so 0 is stored when no time is passed.
     */
    @SerializedName("time")
    @Expose
    var time = 0L

    @SerializedName("date")
    @Expose
    var date: Date? = null

    @SerializedName("server")
    @Expose
    var server: String? = null

    /**
     * Init runs after the property initializers above, so these assignments are not reset to null
     * afterwards.
     */
    init {
        this.measurementId = measurementId
        this.url = url
        this.totalSize = totalSize
        this.time = time
        this.date = date
        this.server = server
        uuid = UUID.randomUUID().toString()
    }
}
