package com.evberel.data.repository.telephony;

import android.telephony.SignalStrength;

import com.evberel.data.model.NeighborCellsModel;
import com.evberel.data.model.TelephonyManagerModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * The TelephonyManagerRepository subscribers that Kotlin callers read both as getX() and as
 * properties. Declared in Java, so both forms compile.
 */
public interface TelephonyManagerRepositoryGetters {
    Observable<TelephonyManagerModel> getTelephonyManagerSubscriber();

    Observable<SignalStrength> getPhoneSignalStrengthSubscriber();

    Observable<List<NeighborCellsModel>> getNeighborCellsSubscriber();
}
