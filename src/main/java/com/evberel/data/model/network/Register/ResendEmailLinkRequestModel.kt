package com.evberel.data.model.network.Register

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Body of the email verification and password reset requests: the user's email and the link the
 * email points to.
 */
data class ResendEmailLinkRequestModel(
    @SerializedName("email")
    @Expose
    var email: String?,
    @SerializedName("url")
    @Expose
    var url: String?
) : Serializable
