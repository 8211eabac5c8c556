package com.evberel.data.model.network.PostModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Body of the token verify request.
 */
data class TokenVerifyModel(
    @SerializedName("token")
    @Expose
    var token: String?
) : Serializable
