/*
 * Plain holder for one ping test's summary, with timing figures, iteration count and packet loss,
 * that Gson maps to and from JSON under the listed names.
 */
package com.evberel.data.model.testsResultsModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Open, so subclasses can extend it. The min, max, avg and iterations fields are nullable, so a
 * result built without them keeps null rather than zero.
 */
open class PingTestResults(
        @Expose
        @SerializedName("id")
        var id: String = "",


        @Expose
        @SerializedName("measurementId")
        var measurementId: String? = null,


        @Expose
        @SerializedName("date")
        var date: Date? = null,


        @Expose
        @SerializedName("min")
        var min: Long? = null,


        @Expose
        @SerializedName("max")
        var max: Long? = null,


        @Expose
        @SerializedName("avg")
        var avg: Long? = null,


        @Expose
        @SerializedName("iterations")
        var iterations: Int? = null,


        @Expose
        @SerializedName("packetLoss")
        var packetLoss: String? = null,


        @Expose
        @SerializedName("pingResultsJson")
        var pingResultsJson: String? = null

) : Serializable
