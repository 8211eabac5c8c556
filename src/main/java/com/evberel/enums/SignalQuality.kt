package com.evberel.enums

/**
 * Signal quality levels from good to out of coverage, each with a label.
 */
enum class SignalQuality(val value: String) {
    GOOD("Good"),
    AVERAGE("Average"),
    POOR("Poor"),
    EXTREMELY_POOR("Extremely Poor"),
    OUT_OF_COVERAGE("Out Of Coverage")
}
