/*
 * Maps an Android telecom Call onto the app's GsmCall value, translating its integer state and
 * taking the handle's scheme-specific part as the display name.
 */
package com.evberel.presentation.ui.callActivity

import android.annotation.TargetApi
import android.os.Build
import android.telecom.Call

@TargetApi(Build.VERSION_CODES.M)
fun Call.toGsmCall() = GsmCall(
    status = state.toGsmCallStatus(),
    displayName = details?.handle?.schemeSpecificPart
)

/**
 * Any state not listed here, such as holding, falls back to UNKNOWN.
 */
private fun Int.toGsmCallStatus(): GsmCall.Status {
    return when (this) {
        Call.STATE_DIALING -> GsmCall.Status.DIALING
        Call.STATE_RINGING -> GsmCall.Status.RINGING
        Call.STATE_ACTIVE -> GsmCall.Status.ACTIVE
        Call.STATE_DISCONNECTED -> GsmCall.Status.DISCONNECTED
        Call.STATE_CONNECTING -> GsmCall.Status.CONNECTING
        Call.STATE_DISCONNECTING -> GsmCall.Status.DISCONNECTING
        else -> GsmCall.Status.UNKNOWN

    }
}
