/*
 * Holds one distance given in both meters and miles; each is read from its own key, never
 * converted here, and defaults to 0.0.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DistanceStats(
    @Expose @SerializedName(value = "meters") var meters: Double = 0.0,
    @Expose @SerializedName(value = "miles") var miles: Double = 0.0
) : Serializable
