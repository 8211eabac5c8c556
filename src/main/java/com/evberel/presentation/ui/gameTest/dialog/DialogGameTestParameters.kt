/*
 * Shows a game test parameters dialog prefilled from the TestOptions passed in, and turns the
 * edited fields back into a new TestOptions. Callers create it with newInstance, then call
 * setUpDialog before showDialog. The dialog field stays null until setUpDialog builds it, so
 * showDialog and dismissDialog do nothing before that. The Cancel and Done handlers only notify
 * the GameDialogTest listener; neither dismisses the dialog here.
 */
package com.evberel.presentation.ui.gameTest.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RadioButton
import com.google.android.material.textfield.TextInputEditText
import com.evberel.R
import com.my365.androidnetworktools.Iperf.TestOptions

class DialogGameTestParameters(private val iView: GameDialogTest?, private val command: TestOptions) {
    private var dialog: Dialog? = null


    private fun findTheErrorValueAndDisplayMessage(value: String) {

    }


    private fun validateInputsIPerf(input: String): Boolean{
        return true
    }


    fun dismissDialog(){
        dialog?.dismiss()
    }


    companion object {
        fun newInstance(iView: GameDialogTest?, command: TestOptions): DialogGameTestParameters = DialogGameTestParameters(iView, command)
    }

    /**
     * Views are looked up by id on the dialog, so the safe calls skip any id the layout lacks.
     */
    fun setUpDialog(context: Context) {
        // Each call replaces dialog with a fresh instance; a previously built one is not dismissed
        // here.
        dialog = Dialog(context, R.style.AppThemeDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setContentView(R.layout.dialog_game_test_parameters)

        dialog?.findViewById<TextInputEditText>(R.id.inputHost)?.setText(command.host)
        dialog?.findViewById<TextInputEditText>(R.id.inputPort)?.setText(command.port)
        dialog?.findViewById<TextInputEditText>(R.id.inputDuration)?.setText(command.duration)
        dialog?.findViewById<TextInputEditText>(R.id.inputUploadMin)?.setText(command.uploadMin)
        dialog?.findViewById<TextInputEditText>(R.id.inputUploadMax)?.setText(command.uploadMax)
        dialog?.findViewById<TextInputEditText>(R.id.inputDownloadMin)?.setText(command.downloadMin)
        dialog?.findViewById<TextInputEditText>(R.id.inputDownloadMax)?.setText(command.downloadMax)
        dialog?.findViewById<TextInputEditText>(R.id.inputIntervalMin)?.setText(command.intervalMin)
        dialog?.findViewById<TextInputEditText>(R.id.inputInteravlMax)?.setText(command.intervalMax)


        // Only the exact, case-sensitive "UDP" checks the UDP button; "udp" or null checks TCP.
        if(command.protocol == "UDP"){
            dialog?.findViewById<RadioButton>(R.id.radioUDP)?.isChecked = true
        }
        else{
            dialog?.findViewById<RadioButton>(R.id.radioTcp)?.isChecked = true
        }


        // Only the exact string "IPV4" from getIPType checks IPv4; anything else, including null,
        // checks IPv6.
        if(command.getIPType() == "IPV4"){
            dialog?.findViewById<RadioButton>(R.id.radioIPV4)?.isChecked = true
        }
        else{
            dialog?.findViewById<RadioButton>(R.id.radioIPV6)?.isChecked = true
        }

        dialog?.findViewById<LinearLayout>(R.id.dialogGameCancelBtn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                iView?.setCloseDialog()
            }
        })


        dialog?.findViewById<LinearLayout>(R.id.dialogGameDoneBtn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
            // The radio state is read at click time, so the user's latest choice is used. If the
            // UDP button is missing, the value falls back to "TCP".
            var selectedProtocol = if(dialog?.findViewById<RadioButton>(R.id.radioUDP)?.isChecked == true){
                "UDP"
            }
            else{
                "TCP"
            }

            var selectedIPType = if(dialog?.findViewById<RadioButton>(R.id.radioIPV6)?.isChecked == true){
                "IPV6"
            }
            else{
                "IPV4"
            }

            // If findViewById returns null, toString on the null receiver yields the string
            // "null", not an empty string.
            var host = dialog?.findViewById<TextInputEditText>(R.id.inputHost)?.text.toString()
            var port = dialog?.findViewById<TextInputEditText>(R.id.inputPort)?.text.toString()
            // This local command shadows the constructor's command. The builder chain copies every
            // form field into a new TestOptions and never touches the one passed in.
            var command = TestOptions(host,port)
                .Protocol(selectedProtocol)
                .IPType(selectedIPType)
                .Duration(dialog?.findViewById<TextInputEditText>(R.id.inputDuration)?.text.toString())
                .UploadMin(dialog?.findViewById<TextInputEditText>(R.id.inputUploadMin)?.text.toString())
                .UploadMax(dialog?.findViewById<TextInputEditText>(R.id.inputUploadMax)?.text.toString())
                .DownloadMin(dialog?.findViewById<TextInputEditText>(R.id.inputDownloadMin)?.text.toString())
                .DownloadMax(dialog?.findViewById<TextInputEditText>(R.id.inputDownloadMax)?.text.toString())
                .IntervalMin(dialog?.findViewById<TextInputEditText>(R.id.inputIntervalMin)?.text.toString())
                .IntervalMax(dialog?.findViewById<TextInputEditText>(R.id.inputInteravlMax)?.text.toString())

                // Only the listener gets the new options; the class's own command field still
                // holds the prefill values.
                iView?.setMakeGameTestFromDialog(command)
            }


        })





    }

    fun showDialog() {
        dialog?.show()
    }
}
