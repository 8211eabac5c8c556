/*
 * Pairs a nullable key with a color resource id, defaulting to colorAccentAppDark.
 */
package com.evberel.data.model.signalPciColorModel

import com.evberel.R

data class MarkersKeyColor(
    var key: String?,
    var color: Int = R.color.colorAccentAppDark
)
