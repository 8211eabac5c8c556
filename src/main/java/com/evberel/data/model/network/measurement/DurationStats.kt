/*
 * Holds a duration split into day, hour, minute and second counts, each read from its own JSON key
 * and 0 when absent; nothing here normalizes or totals the parts.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DurationStats(
    @Expose @SerializedName(value = "days") var days: Int = 0,
    @Expose @SerializedName(value = "hours") var hours: Int = 0,
    @Expose @SerializedName(value = "minutes") var minutes: Int = 0,
    @Expose @SerializedName(value = "seconds") var seconds: Int = 0
) : Serializable
