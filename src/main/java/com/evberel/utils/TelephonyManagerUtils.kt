package com.evberel.utils

import android.telephony.TelephonyManager

/**
 * Readable names for the TelephonyManager data state and data activity codes.
 */
object TelephonyManagerUtils {

    fun getDataState(state: Int): String = when (state) {
        TelephonyManager.DATA_DISCONNECTED -> "Disconnected"
        TelephonyManager.DATA_CONNECTING -> "Connecting"
        TelephonyManager.DATA_CONNECTED -> "Connected"
        TelephonyManager.DATA_SUSPENDED -> "Suspended"
        TelephonyManager.DATA_DISCONNECTING -> "Disconnecting"
        TelephonyManager.DATA_HANDOVER_IN_PROGRESS -> "Handover"
        else -> "Unknown"
    }

    fun getDataActivity(activity: Int): String = when (activity) {
        TelephonyManager.DATA_ACTIVITY_NONE -> "None"
        TelephonyManager.DATA_ACTIVITY_IN -> "In"
        TelephonyManager.DATA_ACTIVITY_OUT -> "Out"
        TelephonyManager.DATA_ACTIVITY_INOUT -> "In/Out"
        TelephonyManager.DATA_ACTIVITY_DORMANT -> "Dormant"
        else -> "Unknown"
    }
}
