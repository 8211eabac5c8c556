/*
 * Fetches one location fix for each start command and then stops. onStartCommand asks the base
 * service for a location, and onLocationChanged stores the first fix received as the app-wide last
 * remembered coordinate before calling stopSelf. onDestroy releases the location manager once the
 * service ends.
 */
package com.evberel.services.Location;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.evberel.data.staticData.StaticGlobalSave;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class MyLocationService extends BaseLocationService {

    @Override public void onDestroy() {
        super.onDestroy();


        // The manager may be absent, so it is released only when present.
        if (getLocationManager() != null) {
            getLocationManager().onDestroy();
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        // Stores the fix in a static field that other code reads, for example CallbackWorker when
        // it picks up the current coordinate.
        StaticGlobalSave.LAST_REMEMBER_LAT_LNG=new LatLng(location.getLatitude(),location.getLongitude());
        Timber.e("MyLocationService onLocationChanged  : %s", location);
    // Stopping right after the first fix makes each start yield a single update instead of a
    // stream.
    stopSelf();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        getLocation();
        // START_NOT_STICKY stops the system from restarting the service on its own if it is
        // killed, so a new location request needs a new start command.
        return START_NOT_STICKY;
    }

    @Override
    public void onStatusChanged(@Nullable String s, int i, @Nullable Bundle bundle) {
        super.onStatusChanged(s, i, bundle);
        Log.d("@@@","called gps");
        Toast.makeText(this, "asdsadasd", Toast.LENGTH_LONG).show();

    }
}
