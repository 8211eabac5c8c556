/*
 * Shows stored FTP test results as list rows. createItemViewHolder gives each row an FtpViewHolder
 * built over the FTP item layout. onBindData then fills its host, download, upload, date and time
 * text views from one FtpTestTable.
 */
package com.evberel.presentation.ui.listResultsByTest.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.utils.ViewUtils

@Suppress("NAME_SHADOWING")
class ListResultsFtpAdapter: BaseAdapter<FtpTestTable>() {

    inner class FtpViewHolder(override val containerView: View): BaseViewHolder(containerView){
        override fun onBindData(item: FtpTestTable?) {
            containerView.findViewById<TextView>(R.id.tvFtpHost).text = item?.host
            // A missing speed is passed as 0f, so getSpeed always gets a number, even for a null
            // item.
            containerView.findViewById<TextView>(R.id.tvDownload).text = ViewUtils.getSpeed(item?.downloadSpeed ?: 0f)
            containerView.findViewById<TextView>(R.id.tvUpload).text = ViewUtils.getSpeed(item?.uploadSpeed?: 0f)
            // The same date value feeds both this field and the next, each through its own
            // formatter from StaticGlobalSave.
            containerView.findViewById<TextView>(R.id.tvFtpDate).text = StaticGlobalSave.smDfOnlyDate.format(item?.date)
            containerView.findViewById<TextView>(R.id.tvFtpDateTime).text = StaticGlobalSave.smDfOnlyTimeAndSeconds.format(item?.date)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return FtpViewHolder(inflate(R.layout.item_list_measurement_ftp_test, parent))
    }
}
