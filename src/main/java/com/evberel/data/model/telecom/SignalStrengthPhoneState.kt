/*
 * Groups signal strength, quality and RSRQ readings as nullable strings.
 */
package com.evberel.data.model.telecom

data class SignalStrengthPhoneState(
    val signalStrength: String? = null,
    val signalQuality: String? = null,
    val signalRSRQ: String? = null
    )
