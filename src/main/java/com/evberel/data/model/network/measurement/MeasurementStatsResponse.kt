/*
 * Groups a statistics reply: the "overall" and "tests" values plus a DistanceStats and a
 * DurationStats, each nullable and left null when its key is absent.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MeasurementStatsResponse(
    @Expose @SerializedName(value = "overall") var overall: Overall? = null,
    @Expose @SerializedName(value = "tests") var tests: List<TestsStats>? = null,
    @Expose @SerializedName(value = "distance") var distance: DistanceStats? = null,
    @Expose @SerializedName(value = "duration") var duration: DurationStats? = null
): Serializable
