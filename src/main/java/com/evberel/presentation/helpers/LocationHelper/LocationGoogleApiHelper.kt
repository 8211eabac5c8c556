package com.evberel.presentation.helpers.LocationHelper

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Checks through Google Play services that the device's location settings allow high-accuracy
 * updates, and reports the outcome to the listener.
 */
class LocationGoogleApiHelper(private val context: Context?, private val listener: ILocationHelper) {

    fun initGoogleApi() {
        val ctx = context ?: return listener.errorWIthLocationSettings("No context for the location settings check")
        val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        LocationServices.getSettingsClient(ctx)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnSuccessListener { listener.noNeedToShowDialog() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) listener.showDialogForResult(e.status)
                else listener.errorWIthLocationSettings(e.message)
            }
    }

    fun isGpsEnable(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
}
