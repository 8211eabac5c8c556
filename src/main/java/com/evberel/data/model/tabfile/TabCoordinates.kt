package com.evberel.data.model.tabfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 *   [lng] is read from the "x" field and [lat] from the "y" field.
 */
open class TabCoordinates(

    @Expose
    @SerializedName("x")
    var lng: Double? = null,

    @Expose
    @SerializedName("y")
    var lat: Double? = null

) : RealmObject(), Serializable {
    @PrimaryKey
    var uuid: String? = null

    /**
     * A new random UUID per constructed instance keeps identical x/y points as distinct rows
     * rather than sharing one primary key.
     */
    init {
        this.uuid = UUID.randomUUID().toString()
    }
}
