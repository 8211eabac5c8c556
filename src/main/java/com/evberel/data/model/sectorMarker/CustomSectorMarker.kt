/*
 * Lets the Maps clustering library treat a sector marker as a ClusterItem. The cluster manager
 * reads position, title and snippet from it; orientation, color and the inner/omni flags ride
 * along for rendering.
 */
package com.evberel.data.model.sectorMarker

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem

data class CustomSectorMarker(
    val lat: Double,
    val lng: Double,
    val markerTitle: String,
    val markerSnippet: String,
    val markerOptions: MarkerOptions,
    val orientation: Int?,
    val color: String?,
    val isInnerSector: Boolean = false,
    val isOmniSite: Boolean = false
) : ClusterItem {

    override fun getPosition(): LatLng {
        // Builds a new LatLng from the stored coordinates on every call.
        return LatLng(lat, lng)
    }

    override fun getSnippet(): String {
        return markerSnippet
    }
    override fun getTitle(): String {
        return markerTitle
    }
}
