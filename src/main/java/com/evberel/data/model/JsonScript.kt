/*
 * Holds one script's settings, read from JSON by Gson and passed between Android components as a
 * Parcelable. Every field is nullable, and all but protocol are kept as raw strings, including
 * numeric ones such as port, duration, iterations and the paired range bounds, so callers must
 * parse and null-check them before use. Each JSON key matches its property name except
 * file_download_path, which fills remoteDir, and ftp_protocol, which fills ftpProtocol.
 */
package com.evberel.data.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class JsonScript(

    @Expose
    @SerializedName("lat")
    val lat: String?,
    @Expose
    @SerializedName("lon")
    val lon: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("country")
    val country: String?,
    @Expose
    @SerializedName("cc")
    val cc: String?,
    @Expose
    @SerializedName("sponsor")
    val sponsor: String?,
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("host")
    val host: String?,
    @Expose
    @SerializedName("port")
    val port: String?,
    @Expose
    @SerializedName("interval")
    val interval: String?,
    @Expose
    @SerializedName("parallelStreams")
    val parallelStreams: String?,
    @Expose
    @SerializedName("bandwidth")
    val bandwidth: String?,
    @Expose
    @SerializedName("advanced")
    val advanced: String?,
    @Expose
    @SerializedName("protocol")
    val protocol: Protocol?,
    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @Expose
    @SerializedName("duration")
    val duration: String?,
    @Expose
    @SerializedName("iterations")
    val iterations: String?,
    @Expose
    @SerializedName("idle")
    val idle: String?,
    @Expose
    @SerializedName("delay")
    val delay: String?,
    @Expose
    @SerializedName("size1")
    val size1: String?,
    @Expose
    @SerializedName("uploadRange1")
    val uploadRange1: String?,
    @Expose
    @SerializedName("uploadRange2")
    val uploadRange2: String?,
    @Expose
    @SerializedName("downloadRange1")
    val downloadRange1: String?,
    @Expose
    @SerializedName("downloadRange2")
    val downloadRange2: String?,
    @Expose
    @SerializedName("intervalRange1")
    val intervalRange1: String?,
    @Expose
    @SerializedName("intervalRange2")
    val intervalRange2: String?,
    @Expose
    @SerializedName("password")
    val password: String?,
    @Expose
    @SerializedName("file_download_path")
    val remoteDir: String?,
    @Expose
    @SerializedName("username")
    val username: String?,
    @Expose
    @SerializedName("ftp_protocol")
    val ftpProtocol: String?

) : Parcelable
