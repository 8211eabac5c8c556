/*
 * Callbacks the ping parameter dialog uses for submit and cancel.
 */
package com.evberel.presentation.ui.ping.dialog

interface IDialogPingTest {
  fun setMakePingTestFromDialog(host: String?, iterations: Int?, delay: Int?, size: Int?)
  fun setCloseDialog()
}
