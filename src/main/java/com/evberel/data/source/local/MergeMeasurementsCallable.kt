/*
 * Folds several measurement records into one target inside a single Realm transaction. For each
 * source, its distance and duration are added to the target, and the impl's merge helpers are
 * called with the source uuid for each kind of related record. The source is then deleted. An
 * empty list leaves the target unchanged.
 */
package com.evberel.data.source.local

import com.evberel.data.model.realDatabase.MeasurementsTable
import java.util.concurrent.Callable
import timber.log.Timber

internal class MergeMeasurementsCallable(
    private val impl: LocalSourceImpl,
    private val tables: MutableList<MeasurementsTable>,
    private val target: MeasurementsTable
) : Callable<Unit> {

    override fun call() {
        Timber.e("listSize :  -> : ${tables.size}" )
        impl.realm.executeTransaction {
            tables.forEach { measurementsTable ->
                target.distance += measurementsTable.distance
                target.duration += measurementsTable.duration

                //update to new uuid
                impl.updateSpeedTestMerge(target, measurementsTable.uuid)
                impl.updateVoiceTestMerge(target, measurementsTable.uuid)
                impl.updateFtpTestMerge(target, measurementsTable.uuid)
                impl.updatePingTestMerge(target, measurementsTable.uuid)
                impl.updateHttpTestMerge(target, measurementsTable.uuid)
                impl.updateSmsTestMerge(target, measurementsTable.uuid)
                impl.updateHandoverMerge(target, measurementsTable.uuid)
                impl.updateLogsMerge(target, measurementsTable.uuid)
                impl.updateTestsMerge(target, measurementsTable.uuid)

                // Deletion comes last, so the source's uuid can still be read by every helper call
                // above.
                measurementsTable.deleteFromRealm()
            }
        }
    }
}
