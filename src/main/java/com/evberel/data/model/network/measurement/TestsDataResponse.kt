/*
 * Gson model of one test entry: its id, the parsed json_result object, a numeric test type and the
 * id of its measurement.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "measurement" fills measurementId, and any key left out stays null.
 */
data class TestsDataResponse(
    @field:Expose @field:SerializedName("id")
    var id: Int? = null,
    @field:Expose @field:SerializedName("json_result")
    var testsJsonResultData: TestsJsonResultData? = null,
    @field:Expose @field:SerializedName("test_type")
    var testType: Int? = null,
    @field:Expose @field:SerializedName("measurement")
    var measurementId: Int? = null
) : Serializable
