/*
 * Wraps the "bounds_list" array as TabCoordinates, which read x as longitude and y as latitude.
 */
package com.evberel.data.model.tabfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TabFileResponse(
    @Expose
    @SerializedName("bounds_list")
    var boundsList: List<TabCoordinates>
) : Serializable
