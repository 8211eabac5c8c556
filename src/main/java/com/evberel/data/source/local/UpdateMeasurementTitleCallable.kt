/*
 * Sets a measurement's title and saves it through copyToRealmOrUpdate inside one transaction on
 * the impl's Realm, so the change is committed as a unit.
 */
package com.evberel.data.source.local

import com.evberel.data.model.realDatabase.MeasurementsTable
import java.util.concurrent.Callable

internal class UpdateMeasurementTitleCallable(
    private val impl: LocalSourceImpl,
    private val table: MeasurementsTable,
    private val title: String
) : Callable<Unit> {
    override fun call() {
        impl.realm.executeTransaction { realm ->
            table.title = title
            realm.copyToRealmOrUpdate(table)
        }
    }
}
