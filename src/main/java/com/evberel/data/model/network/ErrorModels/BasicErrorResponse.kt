/*
 * Holds the "errors" list of an error response body; the list is null unless that key is present.
 */
package com.evberel.data.model.network.ErrorModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BasicErrorResponse(
    @SerializedName("errors")
    @Expose
    var errors: List<ErrorResponse>? = null

) : Serializable
