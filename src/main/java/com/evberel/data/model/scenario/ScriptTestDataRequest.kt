/*
 * Holds the parameters for one script test in a single flat shape, so any parameter a given test
 * does not set stays null.
 */
package com.evberel.data.model.scenario

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor; Gson can use it,
 * which keeps idleTime at 1 when the JSON omits that key.
 */
open class ScriptTestDataRequest(
    @Expose
    @SerializedName("server")
    var server: String? = null,
    @Expose
    @SerializedName("idleTime")
    var idleTime: Int? = 1,
    @Expose
    @SerializedName("phone")
    var phone: String? = null,
    @Expose
    @SerializedName("duration")
    var duration: Int? = null,
    @Expose
    @SerializedName("smsMessage")
    var smsMessage: String? = null,
    @Expose
    @SerializedName("pingIterations")
    var pingIterations: Int? = null,
    @Expose
    @SerializedName("pingDelay")
    var pingDelay: Int? = null,
    @Expose
    @SerializedName("pingSize")
    var pingSize: Int? = null
): Serializable {

}
