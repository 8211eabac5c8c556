/*
 * Base JSON model for one measurement: id, name, type code, imei, device identifiers and a date
 * kept as a string; MeasurementData adds to it.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class MeasurementModel(
    @Expose @SerializedName(value = "id") var id: Int? = null,
    @Expose @SerializedName(value = "name") var name: String? = null,
    @Expose @SerializedName(value = "measurementType") var measurementType: Int = 0,
    @Expose @SerializedName(value = "imei") var imei: String? = null,
    @Expose @SerializedName(value = "device_measurement_id") var device_measurement_id: String? = null,
    @Expose @SerializedName(value = "device") var device: String? = null,
    @Expose @SerializedName(value = "date") var date: String? = null
): Serializable
