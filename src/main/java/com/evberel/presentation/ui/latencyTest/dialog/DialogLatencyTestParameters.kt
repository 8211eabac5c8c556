/*
 * Holds a dialog that shows the current test options and lets the user edit them. setUpDialog
 * builds the dialog, fills its fields from the given options and wires two buttons, so it must run
 * before showDialog or dismissDialog, which act only on the dialog it created. Done reads every
 * field back into a new TestOptions and gives it to the listener. Cancel only asks the listener to
 * close, and neither button dismisses the dialog itself.
 */
package com.evberel.presentation.ui.latencyTest.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.LinearLayout
import android.widget.RadioButton
import com.google.android.material.textfield.TextInputEditText
import com.evberel.R
import com.my365.androidnetworktools.Iperf.TestOptions

class DialogLatencyTestParameters(
    private val iView: LatencyDialogTest?,
    private val command: TestOptions
) {

    companion object {
        fun newInstance(
            iView: LatencyDialogTest?,
            command: TestOptions
        ): DialogLatencyTestParameters {
            return DialogLatencyTestParameters(iView, command)
        }
    }

    /**
     * Stays null until setUpDialog runs, so show and dismiss calls made before that do nothing.
     */
    private var dialog: Dialog? = null

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Each call makes a new Dialog and replaces the field, so later show and dismiss calls reach
     * only the newest one.
     */
    fun setUpDialog(context: Context) {
        dialog = Dialog(context, R.style.AppThemeDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)

        dialog?.setContentView(R.layout.dialog_latency_test_parameters)

        // The content view must be set before these lookups, or findViewById finds none of these
        // fields.
        dialog?.findViewById<TextInputEditText>(R.id.inputHost)?.setText(command.host)
        dialog?.findViewById<TextInputEditText>(R.id.inputPort)?.setText(command.port)
        dialog?.findViewById<TextInputEditText>(R.id.inputDuration)?.setText(command.duration)
        dialog?.findViewById<TextInputEditText>(R.id.inputUploadMin)?.setText(command.uploadMin)
        dialog?.findViewById<TextInputEditText>(R.id.inputUploadMax)?.setText(command.uploadMax)
        dialog?.findViewById<TextInputEditText>(R.id.inputDownloadMin)?.setText(command.downloadMin)
        dialog?.findViewById<TextInputEditText>(R.id.inputDownloadMax)?.setText(command.downloadMax)
        dialog?.findViewById<TextInputEditText>(R.id.inputIntervalMin)?.setText(command.intervalMin)
        dialog?.findViewById<TextInputEditText>(R.id.inputInteravlMax)?.setText(command.intervalMax)
        // Any protocol other than exactly "UDP" checks the TCP button.
        if (command.protocol == "UDP") {
            dialog?.findViewById<RadioButton>(R.id.radioUDP)?.isChecked = true
        } else
            dialog?.findViewById<RadioButton>(R.id.radioTcp)?.isChecked = true

        // Any IP type other than exactly "IPV4" checks the IPv6 button.
        if (command.getIPType() == "IPV4") {
            dialog?.findViewById<RadioButton>(R.id.radioIPV4)?.isChecked = true
        } else
            dialog?.findViewById<RadioButton>(R.id.radioIPV6)?.isChecked = true

        // Cancel leaves closing to the listener and does nothing if there is no listener.
        dialog?.findViewById<LinearLayout>(R.id.dialogLatencyCancelBtn)?.setOnClickListener {
            iView?.setCloseDialog()
        }

        dialog?.findViewById<LinearLayout>(R.id.dialogLatencyDoneBtn)?.setOnClickListener {
            // The radio state is read when Done is clicked, so edits made after setup count; if
            // UDP is not checked, the result is "TCP".
            val protocol = if (dialog?.findViewById<RadioButton>(R.id.radioUDP)?.isChecked == true)
                "UDP"
            else
                "TCP"

            // Only a checked IPv6 button gives "IPV6"; every other state, including no button
            // checked, gives "IPV4".
            val ipType = if (dialog?.findViewById<RadioButton>(R.id.radioIPV6)?.isChecked == true)
                "IPV6"
            else
                "IPV4"

            // Host and port go to the constructor, and each other field is chained on as a string
            // taken straight from its input.
            val options = TestOptions(
                dialog?.findViewById<TextInputEditText>(R.id.inputHost)?.text.toString(),
                dialog?.findViewById<TextInputEditText>(R.id.inputPort)?.text.toString()
            )
                .Protocol(protocol)
                .IPType(ipType)
                .Duration(dialog?.findViewById<TextInputEditText>(R.id.inputDuration)?.text.toString())
                .UploadMin(dialog?.findViewById<TextInputEditText>(R.id.inputUploadMin)?.text.toString())
                .UploadMax(dialog?.findViewById<TextInputEditText>(R.id.inputUploadMax)?.text.toString())
                .DownloadMin(dialog?.findViewById<TextInputEditText>(R.id.inputDownloadMin)?.text.toString())
                .DownloadMax(dialog?.findViewById<TextInputEditText>(R.id.inputDownloadMax)?.text.toString())
                .IntervalMin(dialog?.findViewById<TextInputEditText>(R.id.inputIntervalMin)?.text.toString())
                .IntervalMax(dialog?.findViewById<TextInputEditText>(R.id.inputInteravlMax)?.text.toString())


            // The dialog stays open after this call; closing it is up to the listener.
            iView?.setMakeGameTestFromDialog(options)
        }
    }

    private fun findTheErrorValueAndDisplayMessage(command: String) {

    }

    private fun validateInputsIPerf(command: String): Boolean {

        return true
    }

    fun showDialog() {
        dialog?.show()
    }
}
