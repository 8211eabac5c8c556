/*
 * Holds the terms text and its version string as nullable values read from the "content" and
 * "version" keys.
 */
package com.evberel.data.model.network.TermAndContitions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class Terms(
    @Expose
    @SerializedName("content")
    var content: String? = null,
    @Expose
    @SerializedName("version")
    var version: String? = null

) : Serializable
