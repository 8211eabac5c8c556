/*
 * Records a measurement's upload result by setting its server id, which may be null, and its
 * uploaded flag. The table is then saved with copyToRealmOrUpdate in one transaction on the impl's
 * Realm.
 */
package com.evberel.data.source.local

import com.evberel.data.model.realDatabase.MeasurementsTable
import java.util.concurrent.Callable

internal class UpdateMeasurementUploadCallable(
    private val impl: LocalSourceImpl,
    private val table: MeasurementsTable,
    private val serverId: Int?,
    private val uploaded: Boolean
) : Callable<Unit> {
    override fun call() {
        impl.realm.executeTransaction { realm ->
            table.serverId = serverId
            table.isUploaded = uploaded
            realm.copyToRealmOrUpdate(table)
        }
    }
}
