/*
 * Shows each IPerfResult as a list row. A result with no error gets its command, its time taken in
 * ms in dark gray and a green circle. A null or failed result gets the command, a fixed failure
 * message in red text and a red circle.
 */
package com.evberel.presentation.ui.Iperf.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evberel.R
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.presentation.views.CircleView
import com.evberel.utils.roundOffDecimal
import com.my365.androidnetworktools.Iperf.IPerfResult

@Suppress("SetTextI18n")
class IPerfTestAdapter :
    BaseAdapter<IPerfResult>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return IperfViewHolder(inflate(R.layout.item_iperf_test_result, parent))
    }

    inner class IperfViewHolder(override val containerView: View) :
        BaseViewHolder(containerView) {

        private fun failIperfTest(item: IPerfResult?) {
            containerView.findViewById<TextView>(R.id.iperfCommand).text = item?.command
            // The failure message is constant and does not read the item's timeTaken.
            containerView.findViewById<TextView>(R.id.testTimeTaken).text = "General failure (0 ms)"
            containerView.findViewById<TextView>(R.id.testTimeTaken).setTextColor(context.getColor(R.color.redForText))
            containerView.findViewById<CircleView>(R.id.iperfCircleView)
                .setCircleColor(context.getColor(R.color.red))
        }

        private fun successIperfTest(item: IPerfResult?) {
            containerView.findViewById<TextView>(R.id.iperfCommand).text = item?.command
            containerView.findViewById<TextView>(R.id.testTimeTaken).text = "${item?.timeTaken?.toLong()?.roundOffDecimal()} ms"
            containerView.findViewById<TextView>(R.id.testTimeTaken).setTextColor(context.getColor(R.color.gray_dark))
            containerView.findViewById<CircleView>(R.id.iperfCircleView)
                .setCircleColor(context.getColor(R.color.green))
        }

        override fun onBindData(item: IPerfResult?) {
            // A null item also goes to failIperfTest, where item?.command leaves the command text
            // empty.
            if (item != null && !item.hasError()) {
                successIperfTest(item)
            } else {
                failIperfTest(item)
            }
        }
    }
}
