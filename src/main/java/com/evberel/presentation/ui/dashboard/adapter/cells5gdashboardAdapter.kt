/*
 * Binds a list of cell measurements into rows of the item_scenario_cells5gdashboard layout.
 * createItemViewHolder inflates one row per holder, and the holder's onBindData copies seven
 * fields of the item into seven TextViews.
 */
package com.evberel.presentation.ui.dashboard.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.cells5gdashboardCellsModel
import com.evberel.presentation.ui.base.BaseAdapter

class cells5gdashboardAdapter : BaseAdapter<cells5gdashboardCellsModel>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return cells5gdashboardoringCellViewHolder(
            inflate(
                R.layout.item_scenario_cells5gdashboard,
                parent
            )
        )
    }

    inner class cells5gdashboardoringCellViewHolder(override val containerView: View) :
        BaseViewHolder(containerView) {

        /**
         * The seven views are looked up again with findViewById on every bind. A null item makes
         * each expression null, and a TextView given null text shows it as empty, so the whole row
         * is blanked.
         */
        override fun onBindData(item: cells5gdashboardCellsModel?) {
            containerView.findViewById<TextView>(R.id.cells5gdashboardCELLID).text =
                item?.ci
            containerView.findViewById<TextView>(R.id.cells5gdashboardARFCN).text =
                item?.arfcn
            containerView.findViewById<TextView>(R.id.cells5gdashboardBand).text =
                item?.band
            containerView.findViewById<TextView>(R.id.cells5gdashboardBW).text =
                item?.bw
            containerView.findViewById<TextView>(R.id.cells5gdashboardRSRP).text =
                item?.rsrp
            containerView.findViewById<TextView>(R.id.cells5gdashboardRSRQ).text =
                item?.rsrq
            // The column whose id ends in SINR is filled from the item's rssnr field.
            containerView.findViewById<TextView>(R.id.cells5gdashboardSINR).text =
                item?.rssnr
        }
    }
}
