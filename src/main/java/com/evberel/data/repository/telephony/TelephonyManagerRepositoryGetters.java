package com.evberel.data.repository.telephony;

import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.evberel.data.model.NeighborCellsModel;
import com.evberel.data.model.TelephonyManagerModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The TelephonyManagerRepository members that Kotlin callers read both as getX() and as
 * properties. Declared in Java, so both forms compile.
 */
public interface TelephonyManagerRepositoryGetters {
    Single<TelephonyManager> getCurrentTelephonyManager();

    Observable<TelephonyManagerModel> getTelephonyManagerSubscriber();

    Observable<Integer> getPhoneCallStateSubscriber();

    Observable<SignalStrength> getPhoneSignalStrengthSubscriber();

    Observable<List<NeighborCellsModel>> getNeighborCellsSubscriber();
}
