/*
 * Turns speed test records into list rows: createItemViewHolder inflates the row layout into a
 * SpeedViewHolder, and onBindData fills it. Binding formats the date and time, converts the
 * download and upload speeds through ViewUtils.getFileSizeDouble and a shared decimal format,
 * rounds the ping, and maps the signal technology string to an icon. All holders share the
 * adapter's previousPosition, so whether a row slides in depends on the order in which rows are
 * bound.
 */
package com.evberel.presentation.ui.listResultsByTest.adapter

import android.view.View
import android.view.ViewGroup

import com.github.florent37.viewanimator.ViewAnimator
import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.utils.ImnosUtils
import com.evberel.utils.ViewUtils
import kotlinx.android.synthetic.main.item_speed_list_measurements.view.*

class ListResultsSpeedAdapter : BaseAdapter<SpeedTestTable>() {

    // Last adapter position bound by any holder. It starts at 0, so the row at position 0 never
    // animates.
    private var previousPosition = 0

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            SpeedViewHolder(inflate(R.layout.item_speed_list_measurements, parent))

    inner class SpeedViewHolder(override val containerView: View) :
            BaseViewHolder(containerView) {

        override fun onBindData(item: SpeedTestTable?) {
            val view = containerView
            val measurementDate = StaticGlobalSave.smDfOnlyDate.format(item?.date)
            val measurementTime =
                    StaticGlobalSave.smDfOnlyTimeAndSeconds.format(item?.date)
            // A null item or null speed becomes 0.0F before conversion, so the row shows a
            // formatted zero.
            val downloadSpeed =
                    StaticGlobalSave.decimalFormat.format(ViewUtils.getFileSizeDouble(item?.downloadSpeed
                            ?: 0.0F)).toString()
            val uploadSpeed =
                    StaticGlobalSave.decimalFormat.format(ViewUtils.getFileSizeDouble(item?.uploadSpeed
                            ?: 0.0F)).toString()
            // Rounds to the nearest whole number before appending the unit; for example, 23.6
            // becomes "24 ms".
            val ping = Math.round(item?.ping!!).toString() + " ms"
            // After this assertion item is treated as non-null, which is why later lines read
            // item.serverUrl without a safe call.
            val signalTechnology = item!!.signalTechnology.toString()

            view.dateMeas.text = measurementDate
            view.timeMeas.text = measurementTime
            view.downloadMeas.text = downloadSpeed
            view.uploadMeas.text = uploadSpeed
            view.pingMeas.text = ping
            view.serverDataTest.text =
                    ImnosUtils.createCustomServerUrl(item.serverUrl)

            // Matching is exact and case-sensitive. Both 5G variants share one icon, and
            // "Notfound" or any unlisted value shows the signal-off icon.
            when (signalTechnology) {
                "NR5GSA" -> {
                    view.iconMeas.setImageResource(R.drawable.ic_5g)
                }
                "NR5GNSA" -> {
                    view.iconMeas.setImageResource(R.drawable.ic_5g)
                }
                "GSM" -> {
                    view.iconMeas.setImageResource(R.drawable.ic_signal_2g)
                }
                "LTE" -> {
                    view.iconMeas.setImageResource(R.drawable.ic_signal_4g)
                }
                "UMTS" -> {
                    view.iconMeas.setImageResource(R.drawable.ic_signal_3g)
                }
                "wifi" -> {
                    view.iconMeas.setImageResource(R.drawable.ic_signal_wifi)
                }
                "Notfound" ->
                    view.iconMeas.setImageResource(R.drawable.ic_signal_off)
                else ->
                    view.iconMeas.setImageResource(R.drawable.ic_signal_off)
            }
            // Only a row bound at a higher position than the previous bind slides in; binding 5
            // after 4 animates, but binding 3 after 5 does not.
            if (adapterPosition > previousPosition) {
                ViewAnimator.animate(itemView)
                    .slideBottom()
                    .duration(200)
                    .start()
            }
            previousPosition = adapterPosition
        }
    }
}
