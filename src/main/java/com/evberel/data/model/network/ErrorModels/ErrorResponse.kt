/*
 * Describes one error entry: the field it concerns and its message, both nullable, so either may
 * be left unset.
 */
package com.evberel.data.model.network.ErrorModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ErrorResponse(
    @SerializedName("field")
    @Expose
    var field: String? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null

) : Serializable
