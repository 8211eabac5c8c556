/*
 * Binds each IPerfResult into an item_iperf_test_result row. createItemViewHolder inflates the
 * row, and onBindData chooses one of two renderers. A successful result shows its command, its
 * elapsed milliseconds in dark gray and a green circle. A missing or failed result shows its
 * command, a fixed failure text in red and a red circle.
 */
package com.evberel.presentation.ui.gameTest.adapter

import android.view.View
import android.view.ViewGroup
import com.evberel.R
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.utils.roundOffDecimal
import com.my365.androidnetworktools.Iperf.IPerfResult
import kotlinx.android.synthetic.main.item_iperf_test_result.view.*

class GameTestAdapter() : BaseAdapter<IPerfResult>() {


    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return GameViewHolder(inflate(R.layout.item_iperf_test_result, parent))
    }

    inner class GameViewHolder(override val containerView: View) : BaseViewHolder(containerView) {

        private fun failGameTest(item: IPerfResult?) {
            containerView.gameCommand.text = item?.command
            containerView.gtestTimeTaken.text = "General failure (0 ms)"
            containerView.gtestTimeTaken.setTextColor(context.getColor(R.color.redForText))
            containerView.gameCircleView.setCircleColor(context.getColor(R.color.red))

        }


        private fun successGameTest(item: IPerfResult?) {
            containerView.gameCommand.text = item?.command
            // The chain stays nullable, so a null timeTaken renders as "null ms" instead of
            // throwing.
            containerView.gtestTimeTaken.text = (item?.timeTaken?.toLong()?.roundOffDecimal()).toString() + " ms"
            containerView.gtestTimeTaken.setTextColor(context.getColor(R.color.gray_dark))
            containerView.gameCircleView.setCircleColor(context.getColor(R.color.green))

        }

        override fun onBindData(item: IPerfResult?) {
            // A null item also takes the failure path, where item?.command sets the command text
            // to null.
            if(item != null && !item.hasError()){
                successGameTest(item)
            }
            else{
                failGameTest(item)
            }
        }

    }
}
