package com.evberel.presentation.ui.callTest.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.evberel.R
import com.evberel.presentation.ui.callTest.iCallTestMVP
import com.evberel.utils.ValidationsUtils

// dialog to set the number, call duration, iterations and idle time before a call test...
class DialogCallTestParameters(
    private val iView: iCallTestMVP.DialogCommunication?,
    private val phone: String?,
    private val duration: String?,
    private val iterations: String?,
    private val idle: String?
) {
    companion object {
        fun newInstance(
            iView: iCallTestMVP.DialogCommunication?,
            phone: String?,
            duration: String?,
            iterations: String?,
            idle: String?
        ): DialogCallTestParameters = DialogCallTestParameters(iView, phone, duration, iterations, idle)
    }

    private var dialog: Dialog? = null

    fun setUpDialog(context: Context, title: String) {
        dialog = Dialog(context, R.style.AppThemeDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setContentView(R.layout.dialog_call_test_parameters)

        dialog?.findViewById<TextView>(R.id.dialogCallTestTitle)?.text = title
        dialog?.findViewById<TextInputEditText>(R.id.inputPhoneNumber)?.setText(phone)
        dialog?.findViewById<TextInputEditText>(R.id.inputCallDuration)?.setText(duration)
        dialog?.findViewById<TextInputEditText>(R.id.inputCallIterations)?.setText(iterations)
        dialog?.findViewById<TextInputEditText>(R.id.inputCallIdle)?.setText(idle)

        dialog?.findViewById<LinearLayout>(R.id.dialogCancelBtn)?.setOnClickListener {
            dismissDialog()
        }

        dialog?.findViewById<LinearLayout>(R.id.dialogDoneBtn)?.setOnClickListener {
            val mPhone = dialog?.findViewById<TextInputEditText>(R.id.inputPhoneNumber)?.text?.toString()
            val mDuration = dialog?.findViewById<TextInputEditText>(R.id.inputCallDuration)?.text?.toString()?.toIntOrNull()
            val mIterations = dialog?.findViewById<TextInputEditText>(R.id.inputCallIterations)?.text?.toString()?.toIntOrNull()
            val mIdle = dialog?.findViewById<TextInputEditText>(R.id.inputCallIdle)?.text?.toString()?.toIntOrNull()
            if (ValidationsUtils.validCellPhone(mPhone) && mDuration != null && mIterations != null && mIdle != null) {
                dismissDialog()
                iView?.doCreateCallTestData(mPhone!!, mDuration, mIterations, mIdle)
            } else {
                if (!ValidationsUtils.validCellPhone(mPhone))
                    dialog?.findViewById<TextInputEditText>(R.id.inputPhoneNumber)?.error = "Invalid phone number format"
                if (mDuration == null)
                    dialog?.findViewById<TextInputEditText>(R.id.inputCallDuration)?.error = "Invalid value for duration"
                if (mIterations == null)
                    dialog?.findViewById<TextInputEditText>(R.id.inputCallIterations)?.error = "Invalid value for iterations"
                if (mIdle == null)
                    dialog?.findViewById<TextInputEditText>(R.id.inputCallIdle)?.error = "Invalid value for idle"
            }
        }
    }

    fun showDialog() {
        dialog?.show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }
}
