package com.evberel.data.repository.local;

import com.google.android.gms.maps.model.LatLng;
import com.evberel.data.model.realDatabase.MeasurementsTable;

import java.util.List;

import io.reactivex.Single;

/**
 * The LocalRepository getters that Kotlin callers read both as getX() and as properties. Declared
 * in Java, so both forms compile.
 */
public interface LocalRepositoryGetters {
    /**
     * This is synchronous and non-null, unlike the Rx-returning queries, so every caller receives
     * a LatLng.
     */
    LatLng getLastRememberLatLng();

    String getJwtToken();

    Single<List<MeasurementsTable>> getMeasurements();
}
