/*
 * Maps a JSON "bounds_list" array to a list of TabCoordinates for floor-plan configuration.
 */
package com.evberel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evberel.data.model.tabfile.TabCoordinates

data class FloorPlanConfig(
    @Expose
    @SerializedName("bounds_list")

    var boundsList: List<TabCoordinates>,
)
