/*
 * Builds and shows a non-cancelable two-button dialog with a given title and reports the pressed
 * button to the ICustomAlertDialog passed in; the held dialog can later be shown again or
 * dismissed.
 */
package com.evberel.presentation.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.evberel.R

class CustomAlertDialog(private val callBack: ICustomAlertDialog) {

    private var dialog: Dialog? = null

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Each call builds a new Dialog and shows it at once, replacing the stored reference. The
     * title feature must be removed before setContentView, as Android rejects feature requests
     * once content is set.
     */
    fun setUpDialog(context: Context, title: String) {

        dialog = Dialog(context, R.style.AppTheme_Base)
        dialog?.let { myDialog ->

            with(myDialog) {


                requestWindowFeature(Window.FEATURE_NO_TITLE)

                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                setCancelable(false)
                setContentView(R.layout.custom_alert_dialog)

                findViewById<TextView>(R.id.tvTitle).text = title

                // The callback runs before the dialog closes; back presses and outside touches are
                // ignored because the dialog is not cancelable.
                findViewById<LinearLayout>(R.id.llCancel).setOnClickListener {
                    callBack.onNegativeClick()
                    dismiss()
                }

                findViewById<LinearLayout>(R.id.llOk).setOnClickListener {
                    callBack.onPositiveClick()
                    dismiss()
                }

                show()
            }
        }
    }

    fun showDialog() {
        dialog?.show()
    }

    companion object {
        fun newInstance(iCustomAlertDialog: ICustomAlertDialog): CustomAlertDialog {
            return CustomAlertDialog(iCustomAlertDialog)
        }
    }
}
