/*
 * Reads a response that carries a message and a token; only message can be read from outside,
 * since token is private.
 */
package com.evberel.data.model.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SingleMessageResponse constructor(
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("token")
    @Expose
    private val token: String?
) : Serializable
