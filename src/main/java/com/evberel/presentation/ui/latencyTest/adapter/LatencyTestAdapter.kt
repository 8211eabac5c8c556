/*
 * Shows each latency test result as a row of the list. A row shows the command text, the time
 * taken and a coloured circle. onBindData picks the success styling or the failure styling for
 * each bound item, and each path sets every view it touches.
 */
package com.evberel.presentation.ui.latencyTest.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evberel.R
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.presentation.views.CircleView
import com.evberel.utils.roundOffDecimal
import com.my365.androidnetworktools.Iperf.IPerfResult

class LatencyTestAdapter : BaseAdapter<IPerfResult>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return GameViewHolder(inflate(R.layout.item_latency_test_result, parent))
    }

    /**
     * Holds one inflated result row. Bind paths look up their views by id on each call, and every
     * call rewrites text, text colour and circle colour, so a recycled row never keeps the styling
     * of the item it showed before.
     */
    inner class GameViewHolder(override val containerView: View) : BaseViewHolder(containerView) {

        /**
         * Failure styling takes a nullable item: a null item leaves the command view with no text,
         * and the time always reads as a fixed failure message in red.
         */
        private fun failGameTest(item: IPerfResult?) {

            val view = containerView.findViewById<TextView>(R.id.LatencyCommand)
            view.text = item?.command

            val view1 = containerView.findViewById<TextView>(R.id.LatencytestTimeTaken)
            view1.text = "General failure (0 ms)"

            containerView.findViewById<TextView>(R.id.LatencytestTimeTaken)
                .setTextColor(context.getColor(R.color.redForText))

            containerView.findViewById<CircleView>(R.id.LatencyCircleView)
                .setCircleColor(context.getColor(R.color.red))
        }


        private fun successGameTest(item: IPerfResult) {
            val view = containerView.findViewById<TextView>(R.id.LatencyCommand)
            view.text = item.command

            val view1 = containerView.findViewById<TextView>(R.id.LatencytestTimeTaken)
            // timeTaken goes through toLong() before roundOffDecimal formats it, and " ms" is
            // added after, so the text reads like "42 ms".
            view1.text = "${item.timeTaken.toLong().roundOffDecimal()} ms"

            containerView.findViewById<TextView>(R.id.LatencytestTimeTaken)
                .setTextColor(context.getColor(R.color.gray_dark))

            containerView.findViewById<CircleView>(R.id.LatencyCircleView)
                .setCircleColor(context.getColor(R.color.green))
        }

        override fun onBindData(item: IPerfResult?) {
            // Only a non-null item whose hasError() is false counts as a success; a null item and
            // an item with an error both go to the failure styling.
            if (item != null && !item.hasError()) {
                successGameTest(item)
            } else {
                failGameTest(item)
            }
        }
    }
}
