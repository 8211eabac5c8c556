/*
 * Declares one operation for handing a Google Maps LatLng to an implementation.
 */
package com.evberel.data.RemoteScriptData

import com.google.android.gms.maps.model.LatLng

interface RemoteRepository {
    fun setNewLastRememberLatLng(newLatLng: LatLng)
}
