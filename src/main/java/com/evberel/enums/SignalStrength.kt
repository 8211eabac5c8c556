package com.evberel.enums

/**
 * Signal strength grades from excellent to bad, plus NA, each with a label.
 */
enum class SignalStrength(val value: String) {
    EXCELLENT("Excellent"),
    GREAT("Great"),
    GOOD("Good"),
    FAIR("Fair"),
    BAD("Bad"),
    NA("NA")
}
