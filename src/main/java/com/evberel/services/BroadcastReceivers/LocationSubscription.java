package com.evberel.services.BroadcastReceivers;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;

/**
 * LocationReceiver's stream, declared in Java so Kotlin callers may read it both as
 * getSubscribeToLocation() and as subscribeToLocation.
 */
public interface LocationSubscription {
    Observable<LatLng> getSubscribeToLocation();
}
