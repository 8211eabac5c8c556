/*
 * Returns the measurement instance given at construction on every call, without copying or
 * changing it.
 */
package com.evberel.data.repository.local

import com.evberel.data.model.realDatabase.MeasurementsTable
import java.util.concurrent.Callable

class UpdateMeasurementToSingle(private val measurement: MeasurementsTable) : Callable<MeasurementsTable> {
    override fun call(): MeasurementsTable {
        return measurement
    }

}
