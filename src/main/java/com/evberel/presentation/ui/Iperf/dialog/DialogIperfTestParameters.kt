/*
 * Builds a dialog for editing iperf test parameters. setUpDialog fills the form from the given
 * TestOptions and wires the two buttons. Done reads the form back into a new TestOptions and hands
 * it to iView, while Cancel only asks iView to close. setUpDialog must run before showDialog or
 * dismissDialog, since both act on the dialog it creates and do nothing while it is null.
 */
package com.evberel.presentation.ui.Iperf.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton

import com.google.android.material.textfield.TextInputEditText
import com.evberel.R
import com.my365.androidnetworktools.Iperf.TestOptions

/**
 * With a null iView, Cancel does nothing and Done builds options that are passed nowhere.
 */
class DialogIperfTestParameters(private val iView: IDialogIPerfTest?, private val command: TestOptions) {

    /**
     * Stays null until setUpDialog runs, and each later call replaces it with a new Dialog without
     * dismissing the old one.
     */
    private var dialog: Dialog? = null

    private fun validateInputsIPerf(command: String): Boolean {
        return true
    }

    private fun findTheErrorValueAndDisplayMessage(command: String) {}

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun setUpDialog(context: Context) {
        dialog = Dialog(context, R.style.AppThemeDialog)

        // Android requires window features to be requested before setContentView adds content, so
        // this order must stay.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.setCancelable(true)
        dialog?.setContentView(R.layout.dialog_iperf_test_parameters)

        dialog?.findViewById<TextInputEditText>(R.id.inputHost)?.setText(command.getHost())
        dialog?.findViewById<TextInputEditText>(R.id.inputPort)?.setText(command.getPort())
        dialog?.findViewById<TextInputEditText>(R.id.inputDuration)?.setText(command.getDuration())
        dialog?.findViewById<TextInputEditText>(R.id.inputInterval)?.setText(command.getInterval())
        dialog?.findViewById<TextInputEditText>(R.id.inputRate)?.setText(command.getRate())
        dialog?.findViewById<TextInputEditText>(R.id.inputStream)?.setText(command.getStreams())
        dialog?.findViewById<CheckBox>(R.id.iperfReverseTest)?.isChecked = command.ReverseMode()
        dialog?.findViewById<TextInputEditText>(R.id.inputAdvanced)?.setText(command.getAdvanceOptions())

        // Any protocol other than exactly "UDP", such as "udp", selects TCP. In the same way,
        // anything other than "IPV4" below selects IPv6.
        if (command.getProtocol() == "UDP") {
            dialog?.findViewById<RadioButton>(R.id.radioUDP)?.isChecked = true
        } else {
            dialog?.findViewById<RadioButton>(R.id.radioTcp)?.isChecked = true
        }

        if (command.getIPType() == "IPV4") {
            dialog?.findViewById<RadioButton>(R.id.radioIPV4)?.isChecked = true
        } else {
            dialog?.findViewById<RadioButton>(R.id.radioIPV6)?.isChecked = true
        }

        dialog?.findViewById<LinearLayout>(R.id.dialogCancelBtn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                iView?.setCloseDialog()
            }
        })

        dialog?.findViewById<LinearLayout>(R.id.dialogIperfDoneBtn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // Reading the radios back mirrors the defaults above: an unchecked UDP means TCP,
                // and an unchecked IPv6 means IPv4.
                val ProtocolOption = if (dialog?.findViewById<RadioButton>(R.id.radioUDP)?.isChecked == true) "UDP" else "TCP"
                val IPOption = if (dialog?.findViewById<RadioButton>(R.id.radioIPV6)?.isChecked == true) "IPV6" else "IPV4"

                val host = dialog?.findViewById<TextInputEditText>(R.id.inputHost)?.text.toString()
                val port = dialog?.findViewById<TextInputEditText>(R.id.inputPort)?.text.toString()

                // Host and port go into the constructor, and every other field is set through
                // chained calls that take the raw text as typed.
                val buildTestCommand = TestOptions(host, port)
                    .Protocol(ProtocolOption)
                    .Interval(dialog?.findViewById<TextInputEditText>(R.id.inputInterval)?.text.toString())
                    .Duration(dialog?.findViewById<TextInputEditText>(R.id.inputDuration)?.text.toString())
                    .ParallelStreams(dialog?.findViewById<TextInputEditText>(R.id.inputStream)?.text.toString())
                    .Rate(dialog?.findViewById<TextInputEditText>(R.id.inputRate)?.text.toString())
                    .IPType(IPOption)
                    .ReverseMode(dialog?.findViewById<CheckBox>(R.id.iperfReverseTest)?.isChecked!!)
                    .Advanced(dialog?.findViewById<TextInputEditText>(R.id.inputAdvanced)?.text.toString())

                // The Done handler does not dismiss the dialog, so it stays open until iView
                // closes it, for example through dismissDialog.
                iView?.setMakeIPerfTestFromDialog(buildTestCommand)
            }
        })
    }

    fun showDialog() {
        dialog?.show()
    }

    companion object {
        /**
         * This only wraps the constructor, so setUpDialog still has to be called with a Context
         * before showing.
         */
        fun newInstance(iView: IDialogIPerfTest?, command: TestOptions): DialogIperfTestParameters {
            return DialogIperfTestParameters(iView, command)
        }
    }
}
