/*
 * Shows each measurement as an item_map_measurement card with its title, its date and time to the
 * second, and a formatted duration. A click on the card passes the row's adapter position to the
 * optional listener's adapterOnClickSharePosition, so the listener has to look the measurement up
 * by that position.
 */
package com.evberel.presentation.ui.measurements.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.evberel.R
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.helpers.RecyclerItemTouch.RecyclerItemTouchHelperListener
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.utils.ViewUtils

/**
 * If the listener is null, cards still bind but clicks do nothing.
 */
class MapMeasurementAdapter(private val recyclerItemTouchHelperListener: RecyclerItemTouchHelperListener?) : BaseAdapter<MeasurementsTable>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return MapMeasurementHolder(inflate(R.layout.item_map_measurement, parent))
    }

    inner class MapMeasurementHolder(override val containerView: View) : BaseViewHolder(containerView) {
        override fun onBindData(item: MeasurementsTable?) {
            // The date and time strings both come from the same item.date, formatted with the
            // shared StaticGlobalSave formatters.
            val date: String = StaticGlobalSave.smDfOnlyDate.format(item?.date)
            val time: String = StaticGlobalSave.smDfOnlyTimeAndSeconds.format(item?.date)
            val title: String? = item?.title
            containerView?.findViewById<TextView>(R.id.item_measurement_title_map)?.text = title
            containerView?.findViewById<TextView>(R.id.item_measurement_date_map)?.text = "$date $time"
            containerView?.findViewById<TextView>(R.id.item_measurement_time_map)?.text = "Duration ${ViewUtils.getFulHourDurationForResultsListString(item?.duration)}"
            // The click listener is set again on every bind, replacing the previous one, so a
            // recycled card never reports a stale row.
            containerView.findViewById<CardView>(R.id.root_item_map_measurement_view).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // adapterPosition is read when the click happens, not when the row is bound,
                    // so it follows later moves; RecyclerView gives NO_POSITION (-1) while the
                    // holder is being removed.
                    recyclerItemTouchHelperListener?.adapterOnClickSharePosition(adapterPosition)
                }
            })
        }
    }
}
