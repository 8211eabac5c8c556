/*
 * Models a server-list reply: the JSON key "ookla_servers" is read straight into OoklaServersTable
 * rows, and "meta" into Meta; both stay null when not set.
 */
package com.evberel.data.model.network.ooklaServerModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evberel.data.model.network.Meta
import com.evberel.data.model.realDatabase.OoklaServersTable

import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go anywhere Java serialization is required.
 */
data class OoklaServersResponse (
    @Expose @SerializedName("ookla_servers") var ooklaServersList: List<OoklaServersTable>? = null,
    @Expose @SerializedName("meta") var meta: Meta? = null
):Serializable
