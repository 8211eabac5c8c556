/*
 * Carries one test script record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package com.evberel.data.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the four constructor properties, so jsonScript must
 * also be parcelable.
 */
@Parcelize
data class TestScripts(

    @field:SerializedName("scriptId")
    @field:Expose
    val scriptId: Int,

    @field:SerializedName("testType")
    @field:Expose
    val testType: String?,

    @field:SerializedName("testScript")
    @field:Expose
    val testScript: String?,

    @field:SerializedName("jsonScript")
    @field:Expose
    val jsonScript: JsonScript?,
) : Parcelable
