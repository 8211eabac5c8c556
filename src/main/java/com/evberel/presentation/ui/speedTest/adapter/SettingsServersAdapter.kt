/*
 * Lists Ookla servers for settings, using the same row layout, view ids and binding as the
 * bottom-sheet adapter. Each row shows the sponsor, a URL from ImnosUtils.createCustomServerUrl
 * and the formatted distance to the last remembered user position. A tap passes that row's server
 * to the IServerSelectedCommunication passed to the constructor.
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

class SettingsServersAdapter constructor(private val iServerSelected: IServerSelectedCommunication) :
    BaseLoadMoreAdapter<OoklaServersTable>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ServerViewHolder(inflate(R.layout.item_server_list_bottom_sheet, parent))
    }

    inner class ServerViewHolder(override val containerView: View) : BaseViewHolder(containerView) {

        /**
         * A null server binds with coordinates 0.0 and 0.0 and a null sponsor text, and it is
         * still passed on when the row is tapped.
         */
        override fun onBindData(b: OoklaServersTable?) {

            val url = ImnosUtils.createCustomServerUrl(b)
            val latServer: Double = b?.lat ?: 0.0
            val lonServer: Double = b?.lon ?: 0.0
            // LocationUtils returns a Long distance, and ImnosUtils formats it for display.
            val distanceBetweenServerAndUser: Long =
                LocationUtils.distanceBetweenTwoPoints(LatLng(latServer, lonServer), StaticGlobalSave.LAST_REMEMBER_LAT_LNG)

            containerView.findViewById<TextView>(R.id.serverName).text = b?.sponsor
            containerView.findViewById<TextView>(R.id.serverUrl).text = url
            // Even though the id is serverPing, this text is the formatted distance, not a ping
            // measurement.
            containerView.findViewById<TextView>(R.id.serverPing).text =
                ImnosUtils.formatDistanceBetween(distanceBetweenServerAndUser)
            // The click handler captures the server bound here, and it is replaced whenever the
            // row view is bound to a different item.
            containerView.findViewById<LinearLayout>(R.id.itemRootViewBottomSheetServers).setOnClickListener {
                iServerSelected.setSelectedServer(b)
            }
        }
    }
}
