package com.evberel.presentation.ui.dashboard.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.CarrierAggregationModel
import com.evberel.presentation.ui.base.BaseAdapter

/**
 * Binds each CarrierAggregationModel to one item_carrier_aggregation row.
 */
class CarriersAggregationAdapter :
    BaseAdapter<CarrierAggregationModel>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<CarrierAggregationModel>.BaseViewHolder {
        return ViewHolder(inflate(R.layout.item_carrier_aggregation, parent))
    }
    inner class ViewHolder(override val containerView: View) :
        BaseAdapter<CarrierAggregationModel>.BaseViewHolder(containerView) {

        /**
         * simple method to do view mapping between list item object
         * and item view. It could be a UI(Ex: EditText, ProgressBar)
         * rendering or any other code segment logically fits here.
         *
         * @param item item change object from data change list.
         */
        override fun onBindData(item: CarrierAggregationModel?) {
            // Kotlin's toString on null yields the literal "null", so a missing item or field
            // shows "null" rather than an empty field.
            containerView.findViewById<TextView?>(R.id.carrierAggregationTech)
                ?.text = item?.technology.toString()
            // Division is done in float, so the fraction is kept: 20000 shows "20.0"
            // and 1500 shows "1.5". On a NumberFormatException the field keeps whatever text it
            // showed before.
            try {
                containerView.findViewById<TextView?>(R.id.carrierAggregationBWMHz)
                    ?.text = (item?.bandwidth!!.toInt()
                    /1000f).toString()
            } catch (e: NumberFormatException) {
                Log.i("Log", "issue in Bandwithd Format")
            }
            containerView.findViewById<TextView?>(R.id.carrierAggregationARFCN)
                ?.text = item?.arfcn.toString()
            containerView.findViewById<TextView?>(R.id.carrierAggregationBAND)
                ?.text = item?.band.toString()
            containerView.findViewById<TextView?>(R.id.carrierAggregationRSSI)
                ?.text = item?.rsrp.toString()
            containerView.findViewById<TextView?>(R.id.carrierAggregationPCI)
                ?.text = item?.pci.toString()

        }
    }
}
