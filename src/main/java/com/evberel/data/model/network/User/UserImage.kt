/*
 * Describes an image attached to a user; every field is nullable and read-only, so an absent key
 * leaves it null.
 */
package com.evberel.data.model.network.User

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserImage(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("file")
    val file: String?,
    @Expose
    @SerializedName("created")
    val created: String?,
    @Expose
    @SerializedName("url")
    val url: String?
) : Serializable
