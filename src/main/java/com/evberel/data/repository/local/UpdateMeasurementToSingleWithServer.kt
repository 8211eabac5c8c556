package com.evberel.data.repository.local

import com.evberel.data.model.realDatabase.MeasurementsTable
import java.util.concurrent.Callable

/**
 * Same behaviour as UpdateMeasurementToSingle: returns the instance it was given.
 */
class UpdateMeasurementToSingleWithServer(private val measurement: MeasurementsTable) : Callable<MeasurementsTable> {
    override fun call(): MeasurementsTable {
        return measurement
    }

}
