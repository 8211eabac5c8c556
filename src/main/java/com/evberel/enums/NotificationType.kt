/*
 * Kinds of notification: speed test or location.
 */
package com.evberel.enums

enum class NotificationType() {
    NOTIFICATION_SPEED_TEST,
    LOCATION
}
