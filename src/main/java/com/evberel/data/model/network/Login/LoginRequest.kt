package com.evberel.data.model.network.Login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Body of the login request.
 */
data class LoginRequest(
    @SerializedName("email")
    @Expose
    var email: String?,
    @SerializedName("password")
    @Expose
    var password: String?
) : Serializable
