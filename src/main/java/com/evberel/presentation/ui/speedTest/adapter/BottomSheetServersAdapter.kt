/*
 * Lists Ookla servers in a bottom-sheet row layout. Each row shows the sponsor, a URL built by
 * ImnosUtils and the formatted distance from StaticGlobalSave.LAST_REMEMBER_LAT_LNG. Tapping a row
 * sends its server to the IServerSelectedCommunication passed to the constructor.
 */
package com.evberel.presentation.ui.speedTest.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.maps.model.LatLng
import com.evberel.R
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseLoadMoreAdapter
import com.evberel.presentation.ui.speedTest.IServerSelectedCommunication
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils

class BottomSheetServersAdapter
constructor(private val iServerSelected: IServerSelectedCommunication) : BaseLoadMoreAdapter<OoklaServersTable>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BottomViewHolder(inflate(R.layout.item_server_list_bottom_sheet, parent))
    }

    inner class BottomViewHolder(override val containerView: View) : BaseViewHolder(containerView) {

        /**
         * If the server is null, its latitude and longitude default to 0.0, so the distance is
         * measured from the point (0, 0), and the sponsor text becomes null.
         */
        override fun onBindData(b: OoklaServersTable?) {

            val url = ImnosUtils.createCustomServerUrl(b)
            val latServer: Double = b?.lat ?: 0.0
            val lonServer: Double = b?.lon ?: 0.0
            // The remembered position is read each time a row binds, so rows bound after it
            // changes use the newer point.
            val distanceBetweenServerAndUser: Long =
                LocationUtils.distanceBetweenTwoPoints(LatLng(latServer, lonServer), StaticGlobalSave.LAST_REMEMBER_LAT_LNG)

            containerView.findViewById<TextView>(R.id.serverName).text = b?.sponsor
            containerView.findViewById<TextView>(R.id.serverUrl).text = url
            // The view with id serverPing shows the formatted distance, not a ping value.
            containerView.findViewById<TextView>(R.id.serverPing).text = ImnosUtils.formatDistanceBetween(distanceBetweenServerAndUser)
            // The listener is set again on every bind, so a reused row view reports the server it
            // currently shows.
            containerView.findViewById<LinearLayout>(R.id.itemRootViewBottomSheetServers).setOnClickListener {
                iServerSelected.setSelectedServer(b)
            }
        }
    }
}
