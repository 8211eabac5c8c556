package com.evberel.data.model.network.Register

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Body of the register request. url is the link the verification email points to.
 */
data class RegisterRequest(
    @SerializedName("email")
    @Expose
    var email: String,
    @SerializedName("password")
    @Expose
    var password: String,
    @SerializedName("first_name")
    @Expose
    var firstName: String,
    @SerializedName("last_name")
    @Expose
    var lastName: String,
    @SerializedName("url")
    @Expose
    var url: String,
    @SerializedName("terms_accepted")
    @Expose
    var termsAccepted: Boolean
) : Serializable
