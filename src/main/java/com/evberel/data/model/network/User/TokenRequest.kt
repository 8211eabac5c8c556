/*
 * Carries a device's messaging token together with the user id, app version, device model, Android
 * version and imei, written out as JSON under the given keys.
 */
package com.evberel.data.model.network.User

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All properties are private, so callers set them only through the constructor; versionCode and
 * deviceAndroidVersion have no default and must always be passed.
 */
data class TokenRequest(
    @Expose
    @SerializedName("user")
    private var userId: Int?,
    @Expose
    @SerializedName("fcm_token")
    private var token: String? = null,
    @Expose
    @SerializedName("versionName")
    private var versionName: String? = null,
    @Expose
    @SerializedName("versionCode")
    private var versionCode: Int,
    @Expose
    @SerializedName("deviceModel")
    private var deviceModel: String? = null,
    @Expose
    @SerializedName("deviceAndroidVersion")
    private var deviceAndroidVersion: Int,
    @Expose
    @SerializedName("imei")
    private var imei: String? = null
) : Serializable
