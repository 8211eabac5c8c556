package com.evberel.data.model.network.Login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The "user" object of the login reply: the user's name (the email) and id.
 */
data class LoginUserResponse(
    @SerializedName("username")
    @Expose
    var username: String? = null,
    @SerializedName("pk")
    @Expose
    var pk: Int? = null
) : Serializable
