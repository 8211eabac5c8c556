/*
 * Maps a JSON object whose "term" key holds the terms payload onto one nullable Terms field.
 */
package com.evberel.data.model.network.TermAndContitions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BasicTerms(
    @Expose
    @SerializedName("term")
    var term: Terms? = null
) : Serializable
