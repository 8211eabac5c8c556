/*
 * Adds a load-more footer row after the adapter's data items and shows or hides its spinner by a
 * loading flag. The footer takes the last position, and every other position goes to
 * createItemViewHolder. Callers toggle the flag with enableLoading and disableLoading, which
 * rebind only the footer.
 */
package com.evberel.presentation.ui.base

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.evberel.R

abstract class BaseLoadMoreAdapter<T : Any?> : BaseAdapter<T>() {
  /**
   * Starts true, so the footer shows its spinner until disableLoading is called.
   */
  private var isLoading = true
  val VIEW_ITEM = 1
  val VIEW_LOADING = 2

  protected fun isLoading(): Boolean {
    return this.isLoading
  }

  fun disableLoading() {
    this.isLoading = false
    // Rebinds only the last position, which is the footer, so its spinner visibility follows the
    // new flag.
    notifyItemChanged(this.itemCount - 1)
  }

  fun enableLoading() {
    this.isLoading = true
    notifyItemChanged(itemCount - 1)
  }

  // One extra position at the end for the load-more footer
  override fun getItemCount(): Int {
    return data.size + 1
  }

  override fun getItemViewType(position: Int): Int {
    // With 3 data items itemCount is 4, so position 3 is the footer and positions 0 to 2 are
    // items.
    return if (position == itemCount - 1) {
      VIEW_LOADING
    } else {
      VIEW_ITEM
    }
  }

  override fun onBindViewHolder(holder: BaseAdapter<T>.BaseViewHolder, position: Int) {
    // The footer position equals data.size, so it is bound with null.
    holder.onBindData(if (position < data.size) data[position] else null)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<T>.BaseViewHolder {
    return if (viewType == VIEW_LOADING) {
      BaseLoadMoreViewHolder(inflate(R.layout.item_footer_load_more, parent))
    } else {
      createItemViewHolder(parent, viewType)
    }
  }

  inner class BaseLoadMoreViewHolder(override val containerView: View) :
    BaseViewHolder(containerView) {
    override fun onBindData(item: T?) {
      // Reads the adapter flag at bind time.
      if (this@BaseLoadMoreAdapter.isLoading()) {
        val loadingProgressBar = containerView.findViewById<ProgressBar>(R.id.loadingProgressBar)
        loadingProgressBar.visibility = View.VISIBLE
      } else {
        val loadingProgressBar = containerView.findViewById<ProgressBar>(R.id.loadingProgressBar)
        loadingProgressBar.visibility = View.GONE
      }
    }
  }

}
