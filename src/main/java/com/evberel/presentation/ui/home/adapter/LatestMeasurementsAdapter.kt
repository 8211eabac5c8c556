/*
 * Shows each LatestMeasurements item as a card with its map image, title and formatted date, and
 * opens MeasurementDetailsActivity for that measurement when the card is tapped.
 * createItemViewHolder inflates the card layout for the holder, and onBindData fills it.
 */
package com.evberel.presentation.ui.home.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.evberel.R
import com.evberel.data.model.LatestMeasurements
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsActivity
import com.evberel.utils.loadImage
import kotlinx.android.synthetic.main.item_latest_measurements_with_map.view.*

class LatestMeasurementsAdapter : BaseAdapter<LatestMeasurements>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        LatestMeasurementsHolder(inflate(R.layout.item_latest_measurements_with_map, parent))

    inner class LatestMeasurementsHolder(override val containerView: View) : BaseViewHolder(containerView) {


        // model may be null, and each read uses a safe call, so null values are passed on to
        // loadImage, setTitle and the date formatter.
        override fun onBindData(model: LatestMeasurements?) {
            containerView.itemLatestScenariosImageView.loadImage(model?.mapImageUrl)
            containerView.titleDate.setTitle(model?.measurementsTable?.title)
            containerView.titleDate.setDate(StaticGlobalSave.smDfOnlyDate.format(model?.measurementsTable?.date))

            // The listener is replaced on every bind, so a tap opens the measurement last bound to
            // this holder.
            containerView.itemCardLatestScenarios.setOnClickListener {
                val intent = Intent(context, MeasurementDetailsActivity::class.java)
                // The "measurementId" key must match the one MeasurementDetailsActivity reads.
                intent.putExtra("measurementId",model?.measurementsTable?.uuid)
                context.startActivity(intent)

            }
        }
    }
}
