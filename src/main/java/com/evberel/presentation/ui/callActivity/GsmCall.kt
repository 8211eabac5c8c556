/*
 * Immutable snapshot of one call: its lifecycle status and a display name that may be null.
 */
package com.evberel.presentation.ui.callActivity

data class GsmCall(
    val status: Status,
    val displayName: String?
) {
    enum class Status {
        INITIATED,
        CONNECTING,
        DIALING,
        RINGING,
        ACTIVE,
        DISCONNECTING,
        DISCONNECTED,
        UNKNOWN
    }
}
