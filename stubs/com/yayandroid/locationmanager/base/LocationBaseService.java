// Stand-in for yayandroid LocationManager's LocationBaseService, written for this app: a Service whose getLocation()
// has a LocationManager, made from the subclass's LocationConfiguration, deliver fixes to the subclass.
package com.yayandroid.locationmanager.base;

import android.app.Service;
import android.os.Bundle;

import com.yayandroid.locationmanager.LocationManager;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.listener.LocationListener;

public abstract class LocationBaseService extends Service implements LocationListener {
    private LocationManager locationManager;

    public abstract LocationConfiguration getLocationConfiguration();

    /** Null until getLocation() is first called. */
    protected LocationManager getLocationManager() {
        return locationManager;
    }

    protected void getLocation() {
        if (locationManager == null) {
            locationManager = new LocationManager(this, getLocationConfiguration(), this);
        }
        locationManager.get();
    }

    @Override
    public void onProcessTypeChanged(int processType) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
