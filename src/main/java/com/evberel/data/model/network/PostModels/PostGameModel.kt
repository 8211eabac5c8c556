/*
 * Holds one network test result as string fields that Gson converts to and from JSON.
 */
package com.evberel.data.model.network.PostModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields default to null, which gives a no-argument constructor; by default Gson omits null
 * fields when writing, so unset values are left out.
 */
open class PostGameModel(
    @SerializedName("measurementId")
    @Expose
    var measurementId:String? = null,
    @SerializedName("host")
    @Expose
    var host: String? = null,
    @SerializedName("jitter")
    @Expose
    var jitter: String? = null,
    @SerializedName("download")
    @Expose
    var download: String? = null,
    @SerializedName("upload")
    @Expose
    var upload: String? = null,
    @SerializedName("testMode")
    @Expose
    var testMode: String? = null,
    @SerializedName("testId")
    @Expose
    var testId: String? = null,
    @SerializedName("date")
    @Expose
    var date: String? = null,
    @SerializedName("latency")
    @Expose
    var latency: String? = null
):Serializable
