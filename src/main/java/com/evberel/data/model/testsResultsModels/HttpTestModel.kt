/*
 * Plain record of one HTTP test result that Gson can read from or write to JSON under the listed
 * names, and Java serialization can carry whole.
 */
package com.evberel.data.model.testsResultsModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor, and each nullable
 * field stays null until set.
 */
data class HttpTestModel(
        @Expose
        @SerializedName("measurementId")
        var measurementId: String? = null,


        @Expose
        @SerializedName("url")
        var url: String? = null,


        @Expose
        @SerializedName("totalSize")
        var totalSize: Int? = null,


        @Expose
        @SerializedName("time")
        var time: Long = 0,


        @Expose
        @SerializedName("date")
        var date: Date? = null,


        @Expose
        @SerializedName("server")
        var server: String? = null,

        @Expose
        @SerializedName("htmlContent")
        var htmlContent: String? = null

) : Serializable
