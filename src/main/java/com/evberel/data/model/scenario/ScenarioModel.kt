/*
 * Gson-mapped test scenario holding a name, iteration and idle values, data, voice and SMS flags,
 * upload and share flags, and the script tests. ScenarioRequest and ScenarioResponse extend it, so
 * these keys also appear in their JSON.
 */
package com.evberel.data.model.scenario

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The property scriptTests maps to the JSON key tests and starts as an empty list, not null.
 */
open class ScenarioModel(
    @Expose
    @SerializedName("name")
    var name: String ?= null,

    @Expose
    @SerializedName("iteration")
    var iteration: Int ?= null,

    @Expose
    @SerializedName("idle")
    var idle: Int ?= null,

    @Expose
    @SerializedName("dataTest")
    var dataTest: Boolean ?= null,

    @Expose
    @SerializedName("voiceTest")
    var voiceTest: Boolean ?= null,

    @Expose
    @SerializedName("smsTest")
    var smsTest: Boolean ?= null,

    @Expose
    @SerializedName("tests")
    var scriptTests: MutableList<ScriptTestRequest> = arrayListOf(),

    @Expose
    @SerializedName("isUploaded")
    var isUploaded: Boolean ?= null,

    @Expose
    @SerializedName("isShared")
    var isShared: Boolean ?= null
) : Serializable
