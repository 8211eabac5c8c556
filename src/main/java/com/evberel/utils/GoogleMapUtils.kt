package com.evberel.utils

import android.content.Context
import android.graphics.Bitmap
import com.evberel.R
import com.evberel.data.model.LogModel
import com.evberel.data.model.realDatabase.LogsTable
import com.evberel.data.staticData.StaticGlobalSave
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

object GoogleMapUtils {
    /**
     * The map style in use: 1 = R.raw.map_style_json_retro, any other value = R.raw.map_style_json
     * (the default). ScenarioMapActivity toggles it from its menu.
     */
    var mapStyleDedicator = 2

    /** Base of the static map image URL; the system property "imnos.staticmap.url" replaces it. */
    private const val STATIC_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap"

    fun doGetNewMarker(latLng: LatLng, logModel: LogModel, bitmap: Bitmap): MarkerOptions =
        MarkerOptions()
            .position(latLng)
            .anchor(0.5f, 0.5f)
            .title(getMarkerTitle(logModel))
            .snippet(getMarkerSnippet(logModel))
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))

    /** The log's event (or, for a plain log, its network type) and time. */
    @JvmStatic
    fun getMarkerTitle(logsTable: LogsTable): String =
        "${logsTable.eventsTypeTable?.eventTypeName ?: logsTable.networkType ?: "-"} ${StaticGlobalSave.SM_DF.format(logsTable.dateTime)}"

    @JvmStatic
    fun getMarkerTitle(logModel: LogModel): String =
        "${logModel.networkType ?: "-"} ${logModel.dateTime?.let { StaticGlobalSave.SM_DF.format(it) } ?: ""}".trim()

    /** The radio readings of the log. */
    @JvmStatic
    fun getMarkerSnippet(logsTable: LogsTable): String =
        snippet(logsTable.rsrp, logsTable.rsrq, logsTable.rsnr, logsTable.pci)

    @JvmStatic
    fun getMarkerSnippet(logModel: LogModel): String =
        snippet(logModel.rsrp, logModel.rsrq, logModel.rsnr, logModel.pci)

    private fun snippet(rsrp: Double?, rsrq: Double?, rsnr: Double?, pci: Int?) =
        "RSRP: ${rsrp ?: "-"} | RSRQ: ${rsrq ?: "-"} | RSNR: ${rsnr ?: "-"} | PCI: ${pci ?: "-"}"

    /** A static map image of the path through the logs, as an image URL. */
    fun getStaticMapUrlGoogle(logs: List<LogsTable>): String {
        val path = logs.joinToString("|") { "${it.latitude},${it.longitude}" }
        return System.getProperty("imnos.staticmap.url", STATIC_MAP_URL) +
                "?size=600x300&scale=2&path=color:0x0000ffff|weight:4|$path"
    }

    /** Applies the map style selected by mapStyleDedicator. */
    fun setUpMapConfiguration(context: Context, googleMap: GoogleMap?) {
        googleMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context, if (mapStyleDedicator == 1) R.raw.map_style_json_retro else R.raw.map_style_json
            )
        )
    }
}
