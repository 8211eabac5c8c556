/*
 * Turns server measurement records into list rows and opens a details screen when a row is tapped.
 * createItemViewHolder ignores viewType, so every row uses the same layout. On a tap, the record
 * goes to the details screen in two ways: through static fields in ImnosMtUtils and through intent
 * extras.
 */
package com.evberel.presentation.ui.measurements.onlineMeasurements

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evberel.R
import com.evberel.data.model.network.measurement.MeasurementData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseLoadMoreAdapter
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsActivity
import com.evberel.utils.ImnosMtUtils

class MeasurementsOnlineAdapter : BaseLoadMoreAdapter<MeasurementData>() {

    private fun getDefaultMeasurementViewHolder(parent: ViewGroup): BaseViewHolder {
        val view = inflate(R.layout.item_measurements_online, parent)
        return MeasurementViewHolder(view)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return getDefaultMeasurementViewHolder(parent)
    }

    inner class MeasurementViewHolder(override val containerView: View) : BaseViewHolder(containerView) {
        override fun onBindData(b: MeasurementData?) {

            // The server date string is parsed once with the post format, and the result is
            // formatted twice: once as a date only and once as a time with seconds.
            val dateTest = StaticGlobalSave.getSmDfPostFormat().parse(b?.date)

            val date = StaticGlobalSave.smDfOnlyDate.format(dateTest)
            val time = StaticGlobalSave.smDfOnlyTimeAndSeconds.format(dateTest)
            val name = b?.original_file_name

            containerView.findViewById<TextView>(R.id.measurementDateOnline).text = date
            containerView.findViewById<TextView>(R.id.measurementTimeOnline).text = time
            containerView.findViewById<TextView>(R.id.measurementNameOnline).text = name

            containerView.findViewById<LinearLayout>(R.id.itemViewMeasurement).setOnClickListener {

                // The tapped record is parked in shared static state, and the refresh flag is
                // cleared. The fragment's onResume removes this record only if the flag has been
                // set back to true by the time the user returns.
                ImnosMtUtils.MEASUREMENT_DATA = b
                ImnosMtUtils.NEED_MEASUREMENT_LIST_REFRESH = false

                val intent = Intent(context, MeasurementDetailsActivity::class.java)
                // Both the device-side id and the server id are sent as extras; both are null when
                // b is null.
                intent.putExtra("measurementId", b?.device_measurement_id)
                intent.putExtra("serverMeasurementId", b?.id)
                context.startActivity(intent)
            }

        }
    }
}
