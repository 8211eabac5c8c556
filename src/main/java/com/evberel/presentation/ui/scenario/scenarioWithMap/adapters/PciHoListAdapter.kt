/*
 * Binds each MarkersKeyColor to a row of item_signal_pci_ho: the row shows the item's key as text
 * next to a dot image tinted with the item's color. BaseAdapter supplies inflation, the context
 * and the call to onBindData.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evberel.R
import com.evberel.data.model.signalPciColorModel.MarkersKeyColor
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.utils.ViewUtils

class PciHoListAdapter : BaseAdapter<MarkersKeyColor>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = inflate(R.layout.item_signal_pci_ho, parent)
        return PciHoViewHolder(view)
    }

    inner class PciHoViewHolder(override val containerView: View) : BaseViewHolder(containerView) {
        override fun onBindData(item: MarkersKeyColor?) {
            // The dot is drawn from ic_dot_circle in the item's color and falls back to Color.GRAY
            // when the item or its color is null.
            val dotSignalImage = ViewUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_dot_circle, item?.color?:Color.GRAY)

            // A null item leaves the label with null text.
            containerView.findViewById<TextView>(R.id.item_name_pci).text = item?.key

            containerView.findViewById<ImageView>(R.id.item_dot_signal_pci).setImageBitmap(dotSignalImage)
        }
    }
}
