/*
 * Gson model pairing a name with an integer total; total reads as 0 when its key is missing.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Overall(
    @field:Expose @field:SerializedName("total")
    var total: Int = 0,
    @field:Expose @field:SerializedName("name")
    var name: String? = null
) : Serializable
