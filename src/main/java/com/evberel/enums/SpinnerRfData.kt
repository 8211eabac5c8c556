package com.evberel.enums

/**
 * RF data fields a spinner offers for selection.
 */
enum class SpinnerRfData {
    PCI,
    TECHNOLOGY,
    RSRP,
    RSNR,
    MCCMNC,
    LAC
}
