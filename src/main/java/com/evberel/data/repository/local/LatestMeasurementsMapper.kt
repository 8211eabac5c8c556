/*
 * Pairs a fixed measurement row, given at construction, with each incoming map image URL to build
 * a LatestMeasurements value.
 */
package com.evberel.data.repository.local

import com.evberel.data.model.LatestMeasurements
import com.evberel.data.model.realDatabase.MeasurementsTable
import io.reactivex.functions.Function

class LatestMeasurementsMapper(private val table: MeasurementsTable) : Function<String, LatestMeasurements> {
    override fun apply(mapImageUrl: String): LatestMeasurements {
        return LatestMeasurements(table, mapImageUrl)
    }
}
