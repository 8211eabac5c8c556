/*
 * Gson model of one user record in the measurements reply, keeping the JSON's snake_case keys as
 * property names.
 */
package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so any key absent from the JSON leaves that
 * property null; company is read only as an Int id.
 */
data class MeasurementsUsers(
    @field:Expose @field:SerializedName("id")
    var id: Int? = null,
    @field:Expose @field:SerializedName("first_name")
    var first_name: String? = null,
    @field:Expose @field:SerializedName("last_name")
    var last_name: String? = null,
    @field:Expose @field:SerializedName("email")
    var email: String? = null,
    @field:Expose @field:SerializedName("is_active")
    var is_active: Boolean? = null,
    @field:Expose @field:SerializedName("terms_accepted")
    var terms_accepted: Boolean? = null,
    @field:Expose @field:SerializedName("company")
    var company: Int? = null
) : Serializable
