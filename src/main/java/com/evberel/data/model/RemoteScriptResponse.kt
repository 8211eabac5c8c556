/*
 * Parcelable wrapper around one nullable Data value, read from the JSON key data.
 */
package com.evberel.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoteScriptResponse(
    @Expose
    @SerializedName("data")
    val `data`: Data?
) : Parcelable
