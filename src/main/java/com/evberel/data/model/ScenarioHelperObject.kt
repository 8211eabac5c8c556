/*
 * Bundles a Scenario with a title tag, a test position and an iteration count, each marked @Expose
 * with a fixed JSON key.
 */
package com.evberel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import java.io.Serializable

/**
 * testPosition and currentIteration have no defaults, so every construction must pass both.
 */
data class ScenarioHelperObject (

    @Expose
    @SerializedName("titleTag")
    var titleTag: String? = "",

    @Expose
    @SerializedName("scenario")
    var scenario: Scenario? = null,

    @Expose
    @SerializedName("testPosition")
    var testPosition: Int,

    @Expose
    @SerializedName("currentIteration")
    var currentIteration: Int

) : Serializable
