/*
 * Describes a user account decoded from JSON, with its role names, an optional UserImage and a
 * nullable company id.
 */
package com.evberel.data.model.network.User

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * id, role, isActive and termsAccepted have no defaults, so they must be passed when building a
 * User in code; snake_case JSON keys map onto camelCase properties.
 */
data class User(
    @Expose
    @SerializedName("id")
    var id: Int,
    @Expose
    @SerializedName("first_name")
    var firstName: String? = null,
    @Expose
    @SerializedName("last_name")
    var lastName: String? = null,
    @Expose
    @SerializedName("email")
    var email: String? = null,
    @Expose
    @SerializedName("role")
    var role: List<String>,
    @Expose
    @SerializedName("image")
    var image: UserImage? = null,
    @Expose
    @SerializedName("is_active")
    var isActive: Boolean,
    @Expose
    @SerializedName("terms_accepted")
    var termsAccepted: Boolean,
    @Expose
    @SerializedName("company")
    var company: Int? = null
) : Serializable
