/*
 * Radio technologies with labels; the 5G labels contain spaces, unlike their names.
 */
package com.evberel.enums

enum class NetworkType(val value: String) {
    GSM("GSM"),
    UMTS("UMTS"),
    LTE("LTE"),
    CDMA("CDMA"),
    NR5GSA("5G SA"),
    NR5GNSA("5G NSA"),
    UNREGISTERED("UNREGISTERED")
}
