package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class to hold test result data. It should support all kind of tests and some fields can be set as optional (nullable)
 */
data class TestsJsonResultData(
    @field:Expose
    @SerializedName(value = "tests", alternate = ["id"])
    var id: String? = null,
    @field:Expose
    @SerializedName("dateTime")
    var dateTime: String? = null,
    @field:Expose
    @SerializedName("Source_PCI")
    var sourcePci: Int? = null,
    @field:Expose
    @SerializedName("Target_PCI")
    var targetPci: Int? = null,
    @field:Expose
    @SerializedName("measurementId")
    var measurementId: String? = null,
    //Speed Test
    @field:Expose
    @SerializedName("succeed")
    var succeed: Boolean = false,
    @field:Expose
    @SerializedName("server")
    var server: String? = null,
    @field:Expose
    @SerializedName("date")
    var date: String? = null,
    @field:Expose
    @SerializedName("ping")
    var ping: Float = 0f,
    @field:Expose
    @SerializedName("publicIp")
    var publicIp: String? = null,
    @field:Expose
    @SerializedName("signalTechnology")
    var signalTechnology: String? = null,
    @field:Expose
    @SerializedName("uploadSpeed")
    var uploadSpeed: Long = 0L,
    @field:Expose
    @SerializedName("downloadSpeed")
    var downloadSpeed: Long = 0L,
    //Call Test
    @field:Expose
    @SerializedName("answered")
    var answered: Boolean = false,
    @field:Expose
    @SerializedName("duration")
    var duration: Int? = null,
    @field:Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @field:Expose
    @SerializedName("callActive")
    var callActive: String? = null,
    @field:Expose
    @SerializedName("callConnected")
    var callConnected: String? = null,
    @field:Expose
    @SerializedName("callInitiated")
    var callInitiated: String? = null,
    @field:Expose
    @SerializedName("callConnecting")
    var callConnecting: String? = null,
    @field:Expose
    @SerializedName("callDisconnected")
    var callDisconnected: String? = null,
    @field:Expose
    @SerializedName("callDisconnecting")
    var callDisconnecting: String? = null,
    @field:Expose
    @SerializedName("disconnectedReason")
    var disconnectedReason: String? = null,
    //HTTP Test - Load Test
    @field:Expose
    @SerializedName("url")
    var url: String? = null,
    @field:Expose
    @SerializedName("totalSize")
    var totalSize: Int? = null,
    @field:Expose
    @SerializedName("time")
    var time: Long = 0L,
    //DNS Test
    @field:Expose
    @SerializedName("hostAddress")
    var hostAddress: String? = null,
    @field:Expose
    @SerializedName("inetAddress")
    var inetAddress: String? = null,
    //Ping Test
    @field:Expose
    @SerializedName("min")
    var min: Long? = null,
    @field:Expose
    @SerializedName("max")
    var max: Long? = null,
    @field:Expose
    @SerializedName("avg")
    var avg: Long? = null,
    @field:Expose
    @SerializedName("iterations")
    var iterations: Int? = null,
    @field:Expose
    @SerializedName("packetLoss")
    var packetLoss: Long? = null,
    @field:Expose
    @SerializedName("pingResultsJson")
    var pingResultsJson: String? = null,
    //iPerf Test
    @field:Expose
    @SerializedName("host")
    var host: String? = null,
    @field:Expose
    @SerializedName("latency")
    var latency: String? = null,
    @field:Expose
    @SerializedName("download")
    var download: String? = null,
    @field:Expose
    @SerializedName("upload")
    var upload: String? = null,
    @field:Expose
    @SerializedName("iperfResultsJson")
    var iperfResultsJson: String? = null,
    @field:Expose
    @SerializedName("jitter")
    var jitter: String? = null,
) : Serializable
