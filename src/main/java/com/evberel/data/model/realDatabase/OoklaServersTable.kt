/*
 * Describes a server record that Realm stores as a table row keyed by id, and that Gson reads and
 * writes under the listed JSON keys. Being Serializable, a row can also be passed through Java
 * serialization.
 */
package com.evberel.data.model.realDatabase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates the no-arg constructor Realm needs. Gson
 * builds objects through it too, so JSON lacking ping or distance keeps 100 and 0.
 */
open class OoklaServersTable(
    @SerializedName("id") @PrimaryKey @Expose var id: Int? = null,
    @SerializedName("url") @Expose var url: String? = null,
    @SerializedName("lat") @Expose var lat: Double? = null,
    @SerializedName("lon") @Expose var lon: Double? = null,
    @SerializedName("name") @Expose var name: String? = null,
    @SerializedName("country") @Expose var country: String? = null,
    @SerializedName("cc") @Expose var cc: String? = null,
    @SerializedName("sponsor") @Expose var sponsor: String? = null,
    @SerializedName("idOokla") @Expose var idOokla: Int? = null,
    @SerializedName("url2") @Expose var url2: String? = null,
    @SerializedName("host") @Expose var host: String? = null,
    @SerializedName("rating") @Expose var rating: Int? = null,
    @SerializedName("ping") @Expose var ping: Float = 100f,
    @SerializedName("distance") @Expose var distance : Int = 0
): RealmObject(), Serializable {
}
