/*
 * Lists ping results. Each row is a PingViewHolder over the ping item layout. Binding shows the
 * host address, the date in two formatted fields, and the max, average and min values divided by
 * 1000 and rounded.
 */
package com.evberel.presentation.ui.listResultsByTest.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.PingTestTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseAdapter

@Suppress("NAME_SHADOWING")
class ListResultsPingAdapter: BaseAdapter<PingTestTable>() {

    inner class PingViewHolder(override val containerView: View): BaseViewHolder(containerView){
        override fun onBindData(item: PingTestTable?) {
            containerView.findViewById<TextView>(R.id.pingHost).text = item?.hostAddress
            containerView.findViewById<TextView>(R.id.pingDate).text = StaticGlobalSave.smDfOnlyDate.format(item?.date)
            containerView.findViewById<TextView>(R.id.pingDateTime).text = StaticGlobalSave.smDfOnlyTimeAndSeconds.format(item?.date)

            // item?.max!! throws if the item or max is null; otherwise it lets the next lines use
            // item without ?. Each value is divided by 1000.0 and rounded to the nearest whole
            // number, so 23456 gives "23" and 1500 gives "2".
            containerView.findViewById<TextView>(R.id.pingMax).text = Math.round(item?.max!!.toDouble()/1000.0).toString()
            containerView.findViewById<TextView>(R.id.pingAvg).text = Math.round(item.avg!!.toDouble()/1000.0).toString()
            containerView.findViewById<TextView>(R.id.pingMin).text = Math.round(item.min!!.toDouble()/1000.0).toString()

        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PingViewHolder(inflate(R.layout.item_list_measurment_ping_test, parent))
    }
}
