/*
 * One entry of a scenario's tests list, with a type string, a name and its parameter block under
 * data.
 */
package com.evberel.data.model.scenario

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, like its data block, so a ScenarioModel holding these entries stays
 * Java-serializable.
 */
data class ScriptTestRequest(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("data")
    var data: ScriptTestDataRequest?=null
) : Serializable
