/*
 * Wraps screenshot strings under measurement_screenshots; the list has no default, so callers must
 * pass it, possibly as null.
 */
package com.evberel.data.model.scenario

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScreenShotRequest(
    @Expose
    @SerializedName("measurement_screenshots")
    var screenShot: List<String>?,
)
