/*
 * Concrete RemoteRepository that receives a LatLng through setNewLastRememberLatLng.
 */
package com.evberel.data.RemoteScriptData

import com.google.android.gms.maps.model.LatLng

class RemoteDataRepository : RemoteRepository {
    override fun setNewLastRememberLatLng(newLatLng: LatLng) {


    }

}
