/*
 * Carries paging data from a list response: total results, total pages, current page and page
 * size, each read from a snake_case JSON key.
 */
package com.evberel.data.model.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so a missing key leaves null rather than zero.
 */
data class Meta(
    @SerializedName("total_results")
    @Expose
    var totalResults: Int? = null,

    @SerializedName("total_pages")
    @Expose
    var totalPages: Int? = null,

    @SerializedName("page")
    @Expose
    var page: Int? = null,

    @SerializedName("per_page")
    @Expose
    var per_page: Int? = null

) : Serializable
