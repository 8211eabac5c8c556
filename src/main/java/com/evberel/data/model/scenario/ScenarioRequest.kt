/*
 * Adds a uuid key to the inherited scenario fields; the data-class equals, hashCode and copy of
 * this class use only uuid.
 */
package com.evberel.data.model.scenario

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScenarioRequest(
    @Expose
    @SerializedName("uuid")
    var uuid: String? = null
) : ScenarioModel() {

}
