/*
 * Gson model for average upload speed, average download speed and ping, each read as a Double.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A missing key leaves that value at 0.0, so a real zero cannot be told apart from absent data.
 */
data class ResultsTestsStats(
    @field:Expose @field:SerializedName("average_upload_speed")
    var average_upload_speed: Double = 0.0,
    @field:Expose @field:SerializedName("average_download_speed")
    var average_download_speed: Double = 0.0,
    @field:Expose @field:SerializedName("ping")
    var ping: Double = 0.0
) : Serializable
