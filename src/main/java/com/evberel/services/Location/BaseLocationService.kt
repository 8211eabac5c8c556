/*
 * Location service base for the location library. getLocationConfiguration builds
 * continuous-tracking settings whose intervals come from StaticGlobalSave.recPerSecond, turned
 * into milliseconds, and whose distance comes from recDistance; it uses Google Play Services and
 * falls back to the default providers. The library calls back into onLocationChanged,
 * onLocationFailed and onProcessTypeChanged, and each one re-sends its value as a broadcast extra.
 * A new location is also stored as the last remembered LatLng.
 */
package com.evberel.services.Location

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.IBinder

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.evberel.R
import com.evberel.data.staticData.StaticGlobalSave
import com.yayandroid.locationmanager.base.LocationBaseService
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration
import com.yayandroid.locationmanager.configuration.GooglePlayServicesConfiguration
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.configuration.PermissionConfiguration

open class BaseLocationService : LocationBaseService() {

    /**
     * These are evaluated once, when the class is first loaded, so later changes to
     * StaticGlobalSave don't reach them. getLocationConfiguration, by contrast, reads the settings
     * each time it runs. For recPerSecond = 5, WAIT_PERIOD is 5000 ms.
     */
    companion object {
        val LOCATION_DISTANCE: Int? = StaticGlobalSave.recDistance
        val WAIT_PERIOD: Int = StaticGlobalSave.recPerSecond * 1000
    }

    override fun getLocationConfiguration(): LocationConfiguration {
        val googleApiConfig: LocationRequest = LocationRequest.create()
        // With recPerSecond = 5, the interval is 5000 ms and the fastest interval is 2500 ms; the
        // multiplication is done in Int before widening to Long.
        googleApiConfig.interval = (StaticGlobalSave.recPerSecond * 1000).toLong()
        googleApiConfig.fastestInterval = (StaticGlobalSave.recPerSecond * 1000).toLong() / 2
        googleApiConfig.priority = LocationRequest.PRIORITY_HIGH_ACCURACY



        val config = DefaultProviderConfiguration.Builder()
            .setWaitPeriod(4, (StaticGlobalSave.recPerSecond * 1000).toLong())
            .gpsMessage(resources.getString(R.string.dialog_provider_gps))
            .gpsDialogProvider(LocationMessageDialogProvider(resources.getString(R.string.dialog_provider_gps)))
            .requiredTimeInterval((StaticGlobalSave.recPerSecond * 1000).toLong())
            .requiredDistanceInterval(StaticGlobalSave.recDistance.toLong())
            .acceptableAccuracy(1f)
            .acceptableTimePeriod((StaticGlobalSave.recPerSecond * 1000).toLong())
        .build()



        // fallbackToDefault lets the library switch to the default-provider config built above
        // when Play Services can't be used.
        val configGoogle =  GooglePlayServicesConfiguration.Builder()
            .locationRequest(googleApiConfig)
            .fallbackToDefault(true)
            .askForGooglePlayServices(true)
            .askForSettingsApi(true)
            .failOnConnectionSuspended(true)
            .failOnSettingsApiSuspended(true)
            .ignoreLastKnowLocation(false)
            .setWaitPeriod((StaticGlobalSave.recPerSecond * 1000).toLong())
            .build()

        // keepTracking(true) keeps updates flowing instead of stopping after the first fix, and
        // both coarse and fine location permissions are requested.
        return LocationConfiguration.Builder().keepTracking(true)
            .useDefaultProviders(config)
            .useGooglePlayServices(configGoogle)
            .askForPermission(PermissionConfiguration.Builder().requiredPermissions(
                arrayOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ).build())
            .build()
    }

    override fun onLocationChanged(location: Location?) {
        val i = Intent("com.evberelLOCATION_CHANGED")
        i.setPackage(packageName)
        // A null location is stored as (0.0, 0.0) but is still broadcast as a null extra.
        StaticGlobalSave.LAST_REMEMBER_LAT_LNG = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        i.putExtra("ExtraLocationField", location)
        sendBroadcast(i)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means this service can be started but not bound.
        return null
    }

    @SuppressLint("TimberArgCount")
    override fun onLocationFailed(type: Int) {
        // The failure type and process type are forwarded unchanged as Int extras for receivers to
        // interpret.
        val i = Intent("LOCATION_FAILED")
        i.putExtra("ExtraFailTypeField", type)
        sendBroadcast(i)
    }

    override fun onProcessTypeChanged(processType: Int) {
        val i = Intent("PROCESS_CHANGED")
        i.putExtra("ExtraProcessTypeField", processType)
        sendBroadcast(i)
    }
}
