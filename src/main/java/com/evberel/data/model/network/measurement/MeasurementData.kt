/*
 * Extends MeasurementModel with an owner id, the source file name, shared user and group id lists
 * and test type names, so one JSON object fills both inherited and own fields.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, copy and toString use only these five properties, not the
 * inherited id, name or date.
 */
data class MeasurementData(
    @Expose @SerializedName(value = "user") var user: Int? = null,
    @Expose @SerializedName(value = "original_file_name") var original_file_name: String? = null,
    @Expose @SerializedName(value = "users_shared") var users_shared: List<Int>? = null,
    @Expose @SerializedName(value = "groups_shared") var groups_shared: List<Int>? = null,
    @Expose @SerializedName(value = "test_types") var test_types: List<String>? = null
): MeasurementModel()
