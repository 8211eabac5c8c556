/*
 * Draws sector markers on a Google map through the maps-utils cluster renderer. Each item gets a
 * vector icon chosen by its inner-sector flag and colour, which is rasterized to a bitmap and
 * rotated by the item's orientation. Whether a cluster is drawn as a group depends only on a zoom
 * level that callers push in through setCurrentZoomLevel.
 */
package com.evberel.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.evberel.R
import com.evberel.data.model.sectorMarker.CustomSectorMarker

class CustomClusterRenderer(
    private val context: Context?,
    private val map: GoogleMap?,
    clusterManager: ClusterManager<CustomSectorMarker>?
) : DefaultClusterRenderer<CustomSectorMarker>(context, map, clusterManager) {

    /**
     * Starts at -1, so until setCurrentZoomLevel is called every cluster is drawn as a group.
     */
    private var currentZoomLevel = -1f

    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, vectorResId)
        // Bounds must be set before drawing, because a drawable paints only inside its bounds. The
        // bitmap uses the same intrinsic size, so the icon is drawn unscaled. The !! throws if the
        // resource yields no drawable.
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onBeforeClusterItemRendered(item: CustomSectorMarker?, markerOptions: MarkerOptions?) {
        if (item != null) {
            // Colour names are matched exactly and case-sensitively. Any other value, such as
            // "Red" or null, falls back to the grey icon of the chosen shape.
            val markerDrawable = if (item.isInnerSector) {
                when (item.color) {
                    "black" -> R.drawable.ic_inner_sector_black
                    "red" -> R.drawable.ic_inner_sector_red
                    "orange" -> R.drawable.ic_inner_sector_orange
                    "purple" -> R.drawable.ic_inner_sector_purple
                    "yellow" -> R.drawable.ic_inner_sector_yellow
                    "blue" -> R.drawable.ic_inner_sector_blue
                    "green" -> R.drawable.ic_inner_sector_green
                    "grey" -> R.drawable.ic_inner_sector_grey
                    else -> R.drawable.ic_inner_sector_grey
                }
            } else {
                when (item.color) {
                    "black" -> R.drawable.ic_sector_marker_black
                    "red" -> R.drawable.ic_sector_marker_red
                    "orange" -> R.drawable.ic_sector_marker_orange
                    "purple" -> R.drawable.ic_sector_marker_purple
                    "yellow" -> R.drawable.ic_sector_marker_yellow
                    "blue" -> R.drawable.ic_sector_marker_blue
                    "green" -> R.drawable.ic_sector_marker_green
                    "grey" -> R.drawable.ic_sector_marker_grey
                    else -> R.drawable.ic_sector_marker_grey
                }
            }

            // With a null context the icon argument is null instead of a rasterized vector.
            // Orientation becomes the marker's rotation in degrees, or 0 when it is absent.
            markerOptions?.icon(context?.let { bitmapDescriptorFromVector(it, markerDrawable) })
            markerOptions?.rotation(item.orientation?.toFloat() ?: 0f)
        }
    }

    /**
     * The cluster's size is ignored: below zoom 15 every cluster is grouped, and at 15 or above
     * its items are drawn one by one. For example, 14.9 groups and 15.0 does not.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<CustomSectorMarker>): Boolean {
        return currentZoomLevel < 15
    }

    fun setCurrentZoomLevel(zoomLevel: Float) {
        currentZoomLevel = zoomLevel
    }
}
