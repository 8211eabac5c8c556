/*
 * Binds each TabFiles item to a row showing its fileName and forwards row clicks to the
 * ITabFilesDetails passed in. BaseAdapter supplies the holder and bind plumbing, and this class
 * adds only the row layout and click wiring.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.TabFiles
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.presentation.ui.scenario.ITabFilesDetails

class TabFilesAdapter(private val tabFilesDetails: ITabFilesDetails): BaseAdapter<TabFiles>() {

    inner class TabFilesHolder(override val containerView: View) : BaseViewHolder(containerView) {

        override fun onBindData(item: TabFiles?) {
            val fileNameTextView = containerView.findViewById<TextView>(R.id.tvTabFileName)
            fileNameTextView.text = item?.fileName

            // The listener is set again on every bind and captures the current item, so a recycled
            // row reports the item it now shows. A null item is forwarded as null.
            containerView.findViewById<LinearLayout>(R.id.llTabFiles).setOnClickListener {
                tabFilesDetails.tabFilesDetails(item)
            }

        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return TabFilesHolder(inflate(R.layout.item_tab_files, parent))
    }
}
