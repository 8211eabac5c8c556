/*
 * Binds each measurement into a checkbox row showing date, time, title, duration and a status
 * icon. It records the rows the user ticks in checkedData. Each tick change updates that list and
 * shows the view's top bar at two or more checked rows, hiding it below two. Callers read the
 * selection through checkedMeasurementItems and reset it with cleanCheckedLists.
 */
package com.evberel.presentation.ui.measurements.measurementsCheckBoxes

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.evberel.R
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.utils.ViewUtils

class MeasurementsCheckBoxesAdapter(private val iView: IMeasurementsCheckBoxesMVP.View) : BaseAdapter<MeasurementsTable>() {
    /**
     * Selection state is kept here rather than in the row views, so it survives recycling.
     * contains and remove match items by equals.
     */
    private val checkedData = mutableListOf<MeasurementsTable>()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<MeasurementsTable>.BaseViewHolder {
        return MeasurementViewHolder(inflate(R.layout.item_check_box_measurement, parent))
    }

    /**
     * This only empties the list. Checkboxes on screen and the top bar keep their state until the
     * rows are rebound or another checkbox changes.
     */
    fun cleanCheckedLists() {
        checkedData.clear()
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it also changes the adapter's
     * selection.
     */
    val checkedMeasurementItems: MutableList<MeasurementsTable>
        get() = checkedData

    inner class MeasurementViewHolder(override val containerView: View) : BaseViewHolder(containerView) {
        override fun onBindData(item: MeasurementsTable?) {
            val date: String = StaticGlobalSave.smDfOnlyDate.format(item?.date)
            val time: String = StaticGlobalSave.smDfOnlyTimeAndSeconds.format(item?.date)
            val title: String? = item?.title
            val duration: Int? = item?.duration
            val isUploaded: Boolean? = item?.isUploaded
            val isArchive: Boolean? = item?.isArchive
            containerView.findViewById<TextView>(R.id.date).text = date
            containerView.findViewById<TextView>(R.id.time).text = time
            containerView.findViewById<TextView>(R.id.name).text = title
            containerView.findViewById<TextView>(R.id.measurementItemDuration).text = ViewUtils.getFulHourDurationForResultsListString(duration)
            containerView.findViewById<ImageView>(R.id.imgIsStatusUploaded).setImageResource(getStatusIcon(isArchive, isUploaded))
            // Clearing the listener before restoring isChecked stops the old listener, which still
            // holds the previous item, from adding or removing that item when the view is
            // recycled.
            containerView.findViewById<CheckBox>(R.id.item_check_box)?.setOnCheckedChangeListener(null)
            containerView.findViewById<CheckBox>(R.id.item_check_box)?.isChecked = checkedData.contains(item)
            containerView.findViewById<CheckBox>(R.id.item_check_box)?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        item?.let { checkedData.add(it) }
                    } else {
                        if (checkedData.contains(item)) {
                            item?.let { checkedData.remove(it) }
                        }
                    }
                    // Checking a second row gives size 2, which shows the bar. Unchecking one of
                    // them drops the size to 1, which hides it. Show is called again at 3, 4 and
                    // so on.
                    if (checkedData.size >= 2) {
                        iView.showTopBarWithWidgetsBtns()
                    }
                    if (checkedData.size < 2) {
                        iView.hideTopBarWithWidgetsBtns()
                    }
                }
            })
        }
    }

    /**
     * Archive takes priority: (true, true) gives ic_archive. A null flag never equals true, so
     * (null, null) falls through to ic_cloud.
     */
    fun getStatusIcon(isArchive: Boolean?, isUploaded: Boolean?): Int {
        var imgStatus: Int? = null
        when (true) {
            isArchive -> {
                imgStatus = R.drawable.ic_archive
            }
            isUploaded -> {
                imgStatus = R.drawable.ic_cloud_check

            } else -> {
                imgStatus = R.drawable.ic_cloud
            }
        }
        // Every branch of the when assigns imgStatus, so the !! here cannot fail.
        return imgStatus!!
    }
}
