/*
 * Holds one server entry that Gson fills from JSON; Serializable allows it to be written with Java
 * serialization.
 */
package com.evberel.data.model.network.Iperf

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Keys cross over: the JSON key "portNo" fills port and the key "port" fills portNo, so go by the
 * annotations, not the property names.
 */
data class IperfServers(
    @SerializedName("id")
    @Expose
    var id:Int,
    @SerializedName("host")
    @Expose
    var host:String,
    @SerializedName("portNo")
    @Expose
    var port:String,
    @SerializedName("server_name")
    @Expose
    var serverName:String,
    @SerializedName("ipaddress")
    @Expose
    var ipaddress:String,
    @SerializedName("port")
    @Expose
    var portNo:String
):Serializable
