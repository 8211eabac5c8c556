/*
 * Gson model that reads the "tests" array of a JSON object into a nullable list of
 * TestsDataResponse entries.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MeasurementTestsResponse(
    @field:Expose @field:SerializedName("tests")
    var tests: List<TestsDataResponse>? = null
) : Serializable
