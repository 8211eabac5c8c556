/*
 * Flattens a measurement list into an Observable emitting each row in order, then completing; an
 * empty list emits nothing.
 */
package com.evberel.data.repository.local

import com.evberel.data.model.realDatabase.MeasurementsTable
import io.reactivex.Observable
import io.reactivex.functions.Function

object MeasurementsFlatMapper : Function<List<MeasurementsTable>, Observable<MeasurementsTable>> {
    override fun apply(measurements: List<MeasurementsTable>): Observable<MeasurementsTable> {
        return Observable.fromIterable(measurements)
    }
}
