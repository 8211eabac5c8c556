package com.evberel.data.repository.telephony

import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.cells5gdashboardCellsModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Telephony readings. Single members give one reading, and Observable members keep emitting as the
 * state changes.
 */
interface TelephonyManagerRepository {
    val deviceId: Single<String>
    val currentTelephonyManager: Single<TelephonyManager>
    fun getTelephonyManagerSubscriber(): Observable<TelephonyManagerModel>
    val phoneCallStateSubscriber: Observable<Int>
    val phoneSignalStrengthSubscriber: Observable<SignalStrength>
    val neighborCellsSubscriber: Observable<List<NeighborCellsModel>>
    val zippedTelephonyManagerWithSignalStrengthSubscriber: Observable<TelephonyManagerModel>
    /**
     * This is a one-shot counterpart of zippedTelephonyManagerWithSignalStrengthSubscriber.
     */
    val zippedTelephonyManagerWithSignalStrength: Single<TelephonyManagerModel>
    fun getcells5gdashboardSubscriber(): Observable<List<cells5gdashboardCellsModel>>
}
