/*
 * Contract for reading telephony data as RxJava streams. Single methods deliver one result, such
 * as the device id, neighbor cells, the manager model or the TelephonyManager itself. The
 * Subscriber methods return Observables that may emit repeatedly. Only getPhoneSignalStrength
 * returns a nullable Single, so its callers must handle null.
 */
package com.evberel.data.source.telephony

import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.cells5gdashboardCellsModel
import io.reactivex.Observable
import io.reactivex.Single

interface TelephonyManagerSource {

    fun getcell5gdashboardCellsModel(): Single<List<cells5gdashboardCellsModel>>

    fun getcell5gdashboardSubscriber(): Observable<List<cells5gdashboardCellsModel>>

    fun getDeviceId(): Single<String>

    fun getTelephonyManagerModel(): Single<TelephonyManagerModel>

    fun getNeighborCellsModel(): Single<List<NeighborCellsModel>>

    fun getPhoneSignalStrength(): Single<SignalStrength>?

    fun getTelephonyManagerSubscriber(): Observable<TelephonyManagerModel>

    fun getNeighborCellsSubscriber(): Observable<List<NeighborCellsModel>>

    fun getPhoneSignalStrengthSubscriber(): Observable<SignalStrength>

    fun getPhoneCallStateSubscriber(): Observable<Int>

    fun getCurrentTelephonyManager(): Single<TelephonyManager>

}
