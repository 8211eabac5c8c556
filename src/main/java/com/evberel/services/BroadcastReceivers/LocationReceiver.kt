/*
 * Turns location broadcasts into a stream of LatLng points. onReceive pulls a Location from the
 * intent and pushes its coordinates into a PublishSubject, which only delivers to subscribers
 * present at the time.
 */
package com.evberel.services.BroadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import timber.log.Timber

class LocationReceiver : BroadcastReceiver(), LocationSubscription {

    var meters = 1.0

    private var publishSubject: PublishSubject<LatLng> = PublishSubject.create()

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.e(Date().toString())
        // The action must match this exact string, or the broadcast is ignored after logging.
        if (intent?.action.equals("com.evberelLOCATION_CHANGED")) {
            val loc = intent?.getParcelableExtra("ExtraLocationField") as Location?
            if (loc != null) {
                publishSubject.onNext(LatLng(loc.latitude, loc.longitude))
            }
        }
    }

    override fun getSubscribeToLocation(): Observable<LatLng> {
        return publishSubject
    }

    fun unSubscirebeLocation() {
        // Swapping in a new subject leaves current subscribers on the old one, which is never fed
        // again, so they must call getSubscribeToLocation again to receive updates.
        publishSubject = PublishSubject.create()
    }

}
