/*
 * Extends the getter contract with four reactive properties: a one-shot device id, a one-shot and
 * a streaming telephony model merged with signal strength, and a streaming list of 5G cells.
 */
package com.evberel.data.repository.telephony

import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.cells5gdashboardCellsModel
import io.reactivex.Observable
import io.reactivex.Single

interface TelephonyManagerRepository : TelephonyManagerRepositoryGetters {
    val deviceId: Single<String>
    val zippedTelephonyManagerWithSignalStrengthSubscriber: Observable<TelephonyManagerModel>
    val zippedTelephonyManagerWithSignalStrength: Single<TelephonyManagerModel>
    val cells5gdashboardSubscriber: Observable<List<cells5gdashboardCellsModel>>
}
