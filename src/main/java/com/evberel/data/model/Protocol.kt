/*
 * Holds four nullable strings read from the JSON keys UDP, TCP, IPV4 and IPV6, and can travel in
 * Android bundles.
 */
package com.evberel.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Protocol(
    @Expose
    @SerializedName("UDP")
    val UDP: String?,
    @Expose
    @SerializedName("TCP")
    val TCP: String?,
    @Expose
    @SerializedName("IPV4")
    val IPV4: String?,
    @Expose
    @SerializedName("IPV6")
    val IPV6: String?
) : Parcelable
