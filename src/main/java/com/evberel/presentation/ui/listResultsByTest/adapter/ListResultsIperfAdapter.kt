/*
 * Lists iPerf test results. Each row is an IPerfViewHolder over the iPerf item layout, and
 * onBindData fills the host, two formatted date fields, and the download, upload and latency
 * values of an IPerfTestTable.
 */
package com.evberel.presentation.ui.listResultsByTest.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseAdapter

@Suppress("NAME_SHADOWING")
class ListResultsIperfAdapter: BaseAdapter<IPerfTestTable>(){

    inner class IPerfViewHolder(override val containerView: View): BaseViewHolder(containerView){
        override fun onBindData(item: IPerfTestTable?) {
            containerView.findViewById<TextView>(R.id.iPerfHost).text = item?.host
            // Date and time come from the same date value, each rendered by its own
            // StaticGlobalSave formatter.
            containerView.findViewById<TextView>(R.id.iPerfDate).text = StaticGlobalSave.smDfOnlyDate.format(item?.date)
            containerView.findViewById<TextView>(R.id.iPerfDateTime).text = StaticGlobalSave.smDfOnlyTimeAndSeconds.format(item?.date)
            containerView.findViewById<TextView>(R.id.iPerfJitter).text = item?.latency
            // Download and upload are stored as text and shown unchanged.
            containerView.findViewById<TextView>(R.id.iPerfDownload).text = item?.download
            containerView.findViewById<TextView>(R.id.iPerfUpload).text = item?.upload
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return IPerfViewHolder(inflate(R.layout.item_list_measurment_iperf_test, parent))
    }
}
