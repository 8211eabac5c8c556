/*
 * Binds each PingResult in the list to a row of the item_ping_test_result layout. For each item
 * the view holder takes one of two paths. A result without an error gets green styling with the
 * host and the rounded time. A null or errored result gets red styling and a fixed failure text.
 */
package com.evberel.presentation.ui.ping.adapter

import android.view.View
import android.view.ViewGroup
import com.evberel.R
import com.evberel.presentation.ui.base.BaseAdapter
import com.my365.androidnetworktools.ping.PingResult
import kotlinx.android.synthetic.main.item_ping_test_result.view.*

class PingTestAdapter : BaseAdapter<PingResult>() {
  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<PingResult>.BaseViewHolder {
    return PingViewHolder(inflate(R.layout.item_ping_test_result, parent))
  }

  inner class PingViewHolder(override val containerView: View) : BaseViewHolder(containerView) {
    override fun onBindData(item: PingResult?) {
      if (item != null && !item.hasError()) {
        successPingTest(item)
      } else {
        failPingTest(item)
      }
    }

    private fun failPingTest(item: PingResult?) {
      containerView.pingHost.text = item?.ia?.hostAddress
      containerView.pingTimeTaken.text = "General failure (0 ms)"
      containerView.pingTimeTaken.setTextColor(context.getColor(R.color.redForText))
      containerView.pingCircleView.setCircleColor(context.getColor(R.color.red))
    }

    private fun successPingTest(item: PingResult?) {
      containerView.pingHost.text = if (item != null && item.ia != null && item.ia.hostAddress != null) "${item.ia.hostAddress} (${item.ia.hostName})" else null
      // Math.round on a Float gives an Int, so a timeTaken of 12.5 shows as "13 ms"; a null item
      // falls back to "0 ms".
      containerView.pingTimeTaken.text = "${java.lang.Math.round(item?.timeTaken ?: 0F).toString()} ms"
      containerView.pingTimeTaken.setTextColor(context.getColor(R.color.gray_dark))
      containerView.pingCircleView.setCircleColor(context.getColor(R.color.green))
    }
  }
}
