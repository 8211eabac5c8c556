/*
 * Builds a dialog that edits the ping parameters: host, iteration count, delay and packet size.
 * setUpDialog must run before showDialog, because both the show and dismiss calls do nothing while
 * no dialog exists. The fields are prefilled from the constructor values. On done,
 * validateInputsPing checks the entered text: valid input goes to the IDialogPingTest listener as
 * numbers, and invalid input puts error messages on the failing fields. Cancel only notifies the
 * listener, which is left to close the dialog.
 */
package com.evberel.presentation.ui.ping.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.LinearLayout
import com.evberel.R
import com.evberel.presentation.views.InputLayoutWithEditTextView
import com.evberel.utils.ValidationsUtils
import com.evberel.utils.isValidHostUrl

class DialogPingTestParameters(
  private val iView: IDialogPingTest?,
  private val host: String?,
  private val iterations: Int,
  private val delay: Int,
  private val size: Int
) {
  companion object {
    /**
     * Passes the arguments unchanged to the constructor; no dialog exists until setUpDialog is
     * called.
     */
    fun newInstance(iView: IDialogPingTest?, host: String?, iterations: Int, delay: Int, size: Int): DialogPingTestParameters = DialogPingTestParameters(iView, host, iterations, delay, size)
  }

  private var dialog: Dialog? = null

  fun dismissDialog() {
    dialog?.dismiss()
  }

  fun setUpDialog(context: Context) {
    // Each call replaces any earlier dialog, so dismissDialog and showDialog only reach the most
    // recently built one.
    dialog = Dialog(context, R.style.AppThemeDialog)
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.setCancelable(true)
    dialog?.setContentView(R.layout.dialog_ping_test_parameters)

    dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingSize)?.setEditTextValue("$size")
    dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingDelay)?.setEditTextValue("$delay")
    dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingIteration)?.setEditTextValue("$iterations")
    dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingHost)?.setEditTextValue(host)

    dialog?.findViewById<LinearLayout>(R.id.dialogCancelBtn)?.setOnClickListener {
      iView?.setCloseDialog()
    }

    dialog?.findViewById<LinearLayout>(R.id.dialogDoneBtn)?.setOnClickListener {
      val mhost: String? = dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingHost)?.getEditTextValue().toString()
      val miterations: String? = dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingIteration)?.getEditTextValue()
      val mdelay: String? = dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingDelay)?.getEditTextValue()
      val msize: String? = dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingSize)?.getEditTextValue()
      if (validateInputsPing(mhost, miterations, mdelay, msize)) {
        // validateInputsPing has already required iterations, delay and size to parse as Int,
        // since an unparsable value counts as 0 and falls below every lower bound, so toInt here
        // does not throw.
        iView?.setMakePingTestFromDialog(mhost, miterations?.toInt(), mdelay?.toInt(), msize?.toInt())
      } else {
        findTheErrorValueAndDisplayMessage(mhost, miterations, mdelay, msize)
      }
    }
  }

  /**
   * Repeats the bounds of validateInputsPing but marks every failing field rather than stopping at
   * the first. A non-numeric value counts as 0, so "abc" for size fails the 32 to 65527 range. A
   * null host gets no error here, even though validateInputsPing rejects it.
   */
  private fun findTheErrorValueAndDisplayMessage(host: String?, iterations: String?, delay: String?, size: String?) {
    if (host != null && !host.isValidHostUrl())
      dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingHost)?.setLayoutError("Invalid format hot host")
    if (iterations == null || iterations.isBlank() || (iterations.toIntOrNull() ?: 0) < 1)
      dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingIteration)?.setLayoutError("Invalid value for iteration, iteration >= 1")
    if (delay == null || delay.isBlank() || (delay.toIntOrNull() ?: 0) < 100)
      dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingDelay)?.setLayoutError("Invalid value for delay, iteration >= 100 (ms)")
    if (size == null || size.isBlank() || !ValidationsUtils.isBetween(size.toIntOrNull() ?: 0, 32, 65527))
      dialog?.findViewById<InputLayoutWithEditTextView>(R.id.pingSize)?.setLayoutError("Invalid value for size, valid package length : 32 to 65,527 bytes")
  }

  /**
   * Short-circuit order matters: null and blank checks come before the numbers are parsed. Bounds are at
   * least 1 iteration, at least 100 ms delay, and a size from 32 to 65527.
   */
  private fun validateInputsPing(host: String?, iterations: String?, delay: String?, size: String?): Boolean =
    !(host == null || !host.isValidHostUrl() || iterations == null || iterations.isBlank() || (iterations.toIntOrNull() ?: 0) < 1 || delay == null || delay.isBlank() || (delay.toIntOrNull() ?: 0) < 100 || size == null || size.isBlank() || !ValidationsUtils.isBetween(size.toIntOrNull() ?: 0, 32, 65527))

  fun showDialog() {
    dialog?.show()
  }
}
