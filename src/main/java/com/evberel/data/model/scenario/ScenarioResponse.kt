/*
 * Adds id, uuid and a private serverId to the inherited scenario fields; data-class equality and
 * copy use only these three.
 */
package com.evberel.data.model.scenario

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScenarioResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("uuid")
    var uuid: String? = null,

    @Expose
    @SerializedName("serverId")
    private var serverId: Int? = null,
) : ScenarioModel() {

}
