/*
 * Fills call test rows from VoiceTestTable records, using the same holder and slide-in pattern as
 * the speed list. Start and end times are cleared first and then filled only when present. The
 * number column shows either "Incoming" or the phone number, and a circle turns green or red from
 * the success flag.
 */
package com.evberel.presentation.ui.listResultsByTest.adapter

import android.view.View
import android.view.ViewGroup

import com.github.florent37.viewanimator.ViewAnimator
import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseAdapter
import kotlinx.android.synthetic.main.item_call_list_measurements.view.*

class ListResultsVoiceAdapter : BaseAdapter<VoiceTestTable>() {

    private var previousPosition = 0

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            VoiceViewHolder(inflate(R.layout.item_call_list_measurements, parent))

    inner class VoiceViewHolder(override val containerView: View) :
            BaseViewHolder(containerView) {

        override fun onBindData(item: VoiceTestTable?) {
            val view = containerView

            // When the start time is null, these fields are left empty rather than keeping
            // whatever text the view already had. The same applies to the end time below.
            view.startCallDate.text = ""
            view.startCallTime.text = ""
            view.endCallDate.text = ""
            view.endCallTime.text = ""
            // Runs only when the start time is non-null, applying the same date and time formats
            // as the speed list.
            item?.callInitiated?.let { call ->
                val startDate =
                        StaticGlobalSave.smDfOnlyDate.format(call)
                val startTime =
                        StaticGlobalSave.smDfOnlyTimeAndSeconds.format(call)
                view.startCallDate.text = startDate
                view.startCallTime.text = startTime
            }
            item?.callDisconnected?.let { call ->
                val endDate =
                        StaticGlobalSave.smDfOnlyDate.format(call)
                val endTime =
                        StaticGlobalSave.smDfOnlyTimeAndSeconds.format(call)
                view.endCallDate.text = endDate
                view.endCallTime.text = endTime
            }
            // A null item or a null flag counts as not incoming, so the phone number branch is
            // used.
            val isIncoming = item?.isIncoming ?: false
            if (isIncoming) {
                view.phoneNumber.text = "Incoming"
            } else {
                view.phoneNumber.text = (item?.phoneNumber ?: "-")
            }
            // A null item or null duration shows the text "null", because toString on a nullable
            // value returns that string.
            view.duration.text = item?.duration.toString()
            // Only an explicit true gives green; false or null gives red.
            if (item?.isSucceed == true) {
                view.succeedCircleView.setCircleColor("#00FF00")
            } else {
                view.succeedCircleView.setCircleColor("#FF0000")
            }
            // previousPosition here belongs to this adapter, so the voice and speed lists track
            // their bind order separately.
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
