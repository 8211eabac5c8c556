/*
 * Parcelable, Gson-mapped container for test scripts, a filename and an iteration count held as a
 * String.
 */
package com.evberel.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(

    @field:SerializedName("testScripts")
    @field:Expose
    val testScripts: List<TestScripts>?,


    @field:SerializedName("filename")
    @field:Expose
    val filename: String?,

    @field:SerializedName("iterations")
    @field:Expose
    val iterations: String?

) : Parcelable
