/*
 * Lists game test results. Each row gets a GameViewHolder over the game item layout, and binding
 * copies host, jitter, download, upload and latency from a GameTestTable straight into text views.
 */
package com.evberel.presentation.ui.listResultsByTest.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.presentation.ui.base.BaseAdapter

@Suppress("NAME_SHADOWING")
class ListResultsGameAdapter: BaseAdapter<GameTestTable>() {

    inner class GameViewHolder(override val containerView: View): BaseViewHolder(containerView){
        override fun onBindData(item: GameTestTable?) {
            // Fields are shown as stored, with no formatting; a null item or field sets null text
            // on the view.
            containerView.findViewById<TextView>(R.id.gameHost).text = item?.host
            containerView.findViewById<TextView>(R.id.gameJitter).text = item?.jitter
            containerView.findViewById<TextView>(R.id.gameDownload).text = item?.download
            containerView.findViewById<TextView>(R.id.gameUpload).text = item?.upload
            containerView.findViewById<TextView>(R.id.gameLatency).text = item?.latency

        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return GameViewHolder(inflate(R.layout.item_list_measurment_game_test, parent))
    }
}
