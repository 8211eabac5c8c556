package com.evberel.data.repository.local

import com.google.android.gms.maps.model.LatLng
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.TestsTable
import com.evberel.enums.TestType
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable

/**
 * Looks up the test type by name, builds a test row for this measurement and result, then inserts
 * a log built from it.
 */
class InsertTestSource(
    private val impl: LocalRepositoryImpl,
    private val testType: TestType,
    private val measurement: MeasurementsTable,
    private val jsonResult: String,
    private val location: LatLng,
    private val name: String?
) : Callable<CompletableSource> {
    override fun call(): Completable {
        return impl.localSource.getTestTypeByName(impl.getTestTypeName(testType))
            .map { TestsTable(it, measurement, jsonResult) }
            .flatMap { test ->
                impl.localSource.insertTestTable(test)
                    .andThen(impl.createLogFunction(measurement, location, name, test))
            }
            .flatMapCompletable { impl.insertLog(it) }
    }
}
