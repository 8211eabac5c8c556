/*
 * Lists HTTP test results. Each row is an HttpViewHolder over the HTTP item layout. Binding shows
 * the URL, the date across two formatted fields, a size string and a time string for one
 * HttpTestTable.
 */
package com.evberel.presentation.ui.listResultsByTest.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.utils.ViewUtils

@Suppress("NAME_SHADOWING")
class ListResultsHttpAdapter: BaseAdapter<HttpTestTable>() {

    inner class HttpViewHolder(override val containerView: View): BaseViewHolder(containerView){
        @SuppressLint("SetTextI18n")
        override fun onBindData(item: HttpTestTable?) {
            containerView.findViewById<TextView>(R.id.httpHost).text = item?.url
            containerView.findViewById<TextView>(R.id.httpDate).text = StaticGlobalSave.smDfOnlyDate.format(item?.date)
            containerView.findViewById<TextView>(R.id.httpDateTime).text = StaticGlobalSave.smDfOnlyTimeAndSeconds.format(item?.date)
            // A null size becomes 0 and is converted to Float for getFileSizeString; toString
            // turns its result into text.
            containerView.findViewById<TextView>(R.id.httpSize).text = ViewUtils.getFileSizeString((item?.totalSize ?: 0).toFloat()).toString()
            // The !! requires both the item and its time to be non-null, or binding throws; the
            // value is cut to Int before getTimeInSec formats it.
            containerView.findViewById<TextView>(R.id.httpTime).text = ViewUtils.getTimeInSec(item?.time!!.toInt())

        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return HttpViewHolder(inflate(R.layout.item_list_measurement_http_test, parent))
    }
}
