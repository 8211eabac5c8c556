/*
 * Gson maps a JSON object's "iperf_servers" array into this serializable list of IperfServers
 * entries.
 */
package com.evberel.data.model.network.Iperf

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IperfServerResponse(
    @SerializedName("iperf_servers")
    @Expose
    var iperfServers:List<IperfServers>
):Serializable
