/*
 * Binds stored measurement rows into list items and sends taps back to an optional listener. Every
 * view type gets the same holder. The holder formats the measurement's date twice, once as a date
 * and once as a time. It picks a status icon through getStatusIcon and wires click and long-click
 * to the listener. restoreItemAdapter puts a row back through the base adapter's addItem.
 */
package com.evberel.presentation.ui.measurements.measurementsList

import android.view.View
import android.view.ViewGroup

import com.evberel.R
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.helpers.RecyclerItemTouch.RecyclerItemTouchHelperListener
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.utils.ViewUtils

import kotlinx.android.synthetic.main.item_measurements.view.*

class MeasurementAdapter(
    private val recyclerItemTouchHelperListener: RecyclerItemTouchHelperListener?
) : BaseAdapter<MeasurementsTable>() {

    // Every row is inflated from item_measurements with the base adapter's inflate helper.
    private fun getDefaultMeasurementViewHolder(parent: ViewGroup): BaseViewHolder {
        return DefaultMeasurementViewHolder(inflate(R.layout.item_measurements, parent))
    }

    // viewType is ignored, so every row shares one holder type.
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return getDefaultMeasurementViewHolder(parent)
    }


    // Archive takes priority over upload: (true, true) gives the archive icon, and null counts as
    // false, so (null, null) gives the plain cloud icon.
    fun getStatusIcon(isArchive: Boolean?, isUploaded: Boolean?): Int {

        return when {
            isArchive == true -> R.drawable.ic_archive
            isUploaded == true -> R.drawable.ic_cloud_check
            else -> R.drawable.ic_cloud
        }
    }


    inner class DefaultMeasurementViewHolder(override val containerView: View) :
        BaseViewHolder(containerView) {

        override fun onBindData(measurement: MeasurementsTable?) {

            // The same date value feeds both formatters; only the pattern differs between the date
            // and time texts.
            val date = StaticGlobalSave.smDfOnlyDate.format(measurement?.date)
            val time = StaticGlobalSave.smDfOnlyTimeAndSeconds.format(measurement?.date)
            val measurementTitle = measurement?.title
            val measurementDuration = measurement?.duration
            val measurementDistance = measurement?.distance
            val hoCount = measurement?.hoCount
            val speedTestCount = measurement?.speedTestCount
            val calltestCount = measurement?.callTestCount
            val pingtestCount = measurement?.pingTestCount
            val datatestCount = measurement?.httpTestCount
            val isMeasurementUpload = measurement?.isUploaded
            val isMeasurementArchive = measurement?.isArchive


            containerView.date.text = date
            containerView.time.text = time
            containerView.name.text = measurementTitle
            containerView.measurementItemDuration.text =
                ViewUtils.getFulHourDurationForResultsListString(measurementDuration)
            containerView.imgIsStatusUploaded.setImageResource(
                getStatusIcon(
                    isMeasurementArchive,
                    isMeasurementUpload
                )
            )

            // Listeners are set again on every bind, so a recycled view reports the measurement it
            // currently shows; a click passes only its uuid.
            containerView.itemViewMeasurement?.setOnClickListener(View.OnClickListener {
                recyclerItemTouchHelperListener?.onClickGoToResultsWithMeasurementId(measurement?.uuid)
            })

            containerView.itemViewMeasurement?.setOnLongClickListener(View.OnLongClickListener {
                // adapterPosition is read when the press happens, not at bind time, so it reflects
                // moves made after binding.
                recyclerItemTouchHelperListener?.onLongClickItem(measurement, this.adapterPosition)
                // Returning true consumes the long press, so the view's own click
                // handling does not run on release.
                true
            })
        }
    }

    // Inserts item at position through the base adapter's addItem.
    fun restoreItemAdapter(item: MeasurementsTable, position: Int) {
        addItem(item, position)
    }

}
