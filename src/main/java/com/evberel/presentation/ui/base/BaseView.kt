/*
 * View contract covering messages, loading dialogs, phone call state changes and RSRQ display.
 */
package com.evberel.presentation.ui.base

interface BaseView {
  fun showMessage(msg: String)
  fun showLoading()
  fun dismissLoading()
  fun phoneStateOffHook(stateString: String?)
  fun phoneStateIdle(stateString: String?)
  fun phoneStateRinging(stateString: String?)
  fun showLoadingAbleToCancel()
  fun setRSRQ(rsrq: String?)
}
