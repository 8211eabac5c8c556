/*
 * Wraps the object under the "measurement" key, read as the base MeasurementModel type, so
 * MeasurementData's extra fields are not filled.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MeasurementResponse(
    @Expose @SerializedName("measurement") var measurementModel: MeasurementModel
):Serializable
