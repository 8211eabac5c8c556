/*
 * Holds one latitude/longitude point that Gson maps from "lat" and "lng" and Realm stores as its
 * own object.
 */
package com.evberel.data.model.tabfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

open class Bounds(
    @Expose
    @SerializedName("lat")
    var lat: Double? = null,

    @Expose
    @SerializedName("lng")
    var lng: Double? = null
) : RealmObject(), Serializable {
    @PrimaryKey
    var uuid: String? = null

    init {
        // Each new instance gets a random UUID, so its primary key is unique.
        this.uuid = UUID.randomUUID().toString()
    }
}
