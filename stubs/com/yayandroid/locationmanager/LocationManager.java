// Stand-in for yayandroid LocationManager's LocationManager, written for this app: gets fixes from
// android.location.LocationManager as its LocationConfiguration says and hands them, or the reason there are none,
// to its LocationListener.
package com.yayandroid.locationmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.listener.LocationListener;

public class LocationManager implements android.location.LocationListener {
    public static final int PROCESS_GPS = 1;
    public static final int PROCESS_NETWORK = 2;
    public static final int FAIL_PERMISSION_DENIED = 1;
    public static final int FAIL_NO_PROVIDER = 2;

    private final Context context;
    private final LocationConfiguration configuration;
    private final LocationListener listener;
    private final android.location.LocationManager system;

    public LocationManager(Context context, LocationConfiguration configuration, LocationListener listener) {
        this.context = context;
        this.configuration = configuration;
        this.listener = listener;
        system = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Hands over the last known fix at once when it is recent and accurate enough; otherwise, or when tracking,
     * asks GPS (or the network provider when GPS is off) for fixes.
     */
    @SuppressLint("MissingPermission")
    public void get() {
        system.removeUpdates(this);
        for (String permission : configuration.permissionConfiguration().requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                listener.onLocationFailed(FAIL_PERMISSION_DENIED);
                return;
            }
        }
        boolean gps = system.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!gps && !system.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            listener.onLocationFailed(FAIL_NO_PROVIDER);
            return;
        }
        String provider = gps ? android.location.LocationManager.GPS_PROVIDER
                : android.location.LocationManager.NETWORK_PROVIDER;
        listener.onProcessTypeChanged(gps ? PROCESS_GPS : PROCESS_NETWORK);
        DefaultProviderConfiguration settings = configuration.defaultProviderConfiguration();
        Location last = system.getLastKnownLocation(provider);
        if (last != null && System.currentTimeMillis() - last.getTime() <= settings.acceptableTimePeriod()
                && last.getAccuracy() <= settings.acceptableAccuracy()) {
            listener.onLocationChanged(last);
            if (!configuration.keepTracking()) {
                return;
            }
        }
        system.requestLocationUpdates(provider, settings.requiredTimeInterval(),
                settings.requiredDistanceInterval(), this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!configuration.keepTracking()) {
            system.removeUpdates(this);
        }
        listener.onLocationChanged(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        listener.onStatusChanged(provider, status, extras);
    }

    /** Stops the fixes. */
    public void onDestroy() {
        system.removeUpdates(this);
    }
}
