/*
 * Groups a cell's LAC, cell id and PSC, each kept as a nullable string.
 */
package com.evberel.data.model.telecom

data class CellPhoneState(
    val lac: String? = null,
    val cellId: String? = null,
    val psc: String? = null

)
