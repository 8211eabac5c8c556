/*
 * Carries the path read from the "image_path" field, left null when the field is absent.
 */
package com.evberel.data.model.tabfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TabImageResponse(
    @Expose
    @SerializedName("image_path")
    var imagePath: String? = null
) : Serializable
