/*
 * Pairs a floor plan configuration with a base64 image string and a file name, stored under
 * snake_case JSON keys.
 */
package com.evberel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TabFiles (

    @Expose
    @SerializedName("floor_plan_config")
    var floorPlanConfig: FloorPlanConfig,

    @Expose
    @SerializedName("floor_plan_image_base64")
    var floorPlanImage: String?,

    @Expose
    @SerializedName("file_name") var fileName: String?
)
