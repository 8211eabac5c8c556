/*
 * Gson target for a post reply with a message, a uuid and an id. Each field stays null when its
 * key is absent.
 */
package com.evberel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostModelResponse(
        @Expose
        @SerializedName("message")
        val message: String?,
        @Expose
        @SerializedName("uuid")
        val uuid: String?,
        @Expose
        @SerializedName("id")
        val id: Int?
) : Serializable
