/*
 * Wraps a ScenarioResponse under the test_scenario key; both are Serializable, the nested one
 * through ScenarioModel.
 */
package com.evberel.data.model.scenario

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UploadScenarioResponse(
    @Expose
    @SerializedName("test_scenario")
    var scenario: ScenarioResponse?=null,
): Serializable
