/*
 * Lists continuous latency test results. Each row is a LatencyViewHolder over the latency item
 * layout, and binding copies host, jitter, download, upload and latency from a
 * ContinuousLatencyTestTable into matching text views.
 */
package com.evberel.presentation.ui.listResultsByTest.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.presentation.ui.base.BaseAdapter

@Suppress("NAME_SHADOWING")
class ListResultsLatencyAdapter: BaseAdapter<ContinuousLatencyTestTable>() {

    inner class LatencyViewHolder(override val containerView: View): BaseViewHolder(containerView){
        override fun onBindData(item: ContinuousLatencyTestTable?) {
            // No conversion is made: each view shows the stored value, and a null item leaves
            // every field null.
            containerView.findViewById<TextView>(R.id.latencyHost).text = item?.host
            containerView.findViewById<TextView>(R.id.latencyJitter).text = item?.jitter
            containerView.findViewById<TextView>(R.id.latencyDownload).text = item?.download
            containerView.findViewById<TextView>(R.id.latencyUpload).text = item?.upload
            containerView.findViewById<TextView>(R.id.latencyLatency).text = item?.latency
        }
    }

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return LatencyViewHolder(inflate(R.layout.item_list_measurment_latency_test, parent))
    }
}
