/*
 * Gson model for a JSON reply carrying a list of users, a list of measurements and an optional
 * meta block.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evberel.data.model.network.Meta

import java.io.Serializable

/**
 * Every parameter has a default, so a missing list key leaves an empty list rather than null.
 */
data class MeasurementsResponse(
    @field:Expose @field:SerializedName("users")
    var users: List<MeasurementsUsers> = arrayListOf(),
    @field:Expose @field:SerializedName("measurements")
    var measurements: MutableList<MeasurementData> = arrayListOf(),
    @field:Expose @field:SerializedName("meta")
    var meta: Meta? = null
) : Serializable
