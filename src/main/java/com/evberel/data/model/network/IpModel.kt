package com.evberel.data.model.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Reply of the public address service: {"ip": "..."}.
 */
data class IpModel(
    @SerializedName("ip")
    @Expose
    var ip: String? = null
) : Serializable
