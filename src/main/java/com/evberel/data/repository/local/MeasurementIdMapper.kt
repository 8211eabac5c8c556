/*
 * Ignores the incoming device id string and always returns the measurement row given at
 * construction.
 */
package com.evberel.data.repository.local

import com.evberel.data.model.realDatabase.MeasurementsTable
import io.reactivex.functions.Function

class MeasurementIdMapper(private val table: MeasurementsTable) : Function<String, MeasurementsTable> {
    override fun apply(deviceId: String): MeasurementsTable {
        return table
    }
}
