/*
 * Builds and shows a non-cancelable dialog with three HTTP test targets (a big page, a small page
 * and a fixed custom site) and passes the chosen URL to the DialogTestHttp callback. setUpDialog
 * creates and shows the dialog, and showDialog and dismissDialog act only on a dialog it has
 * created. Each target button reports its URL and then dismisses the dialog. The cancel control
 * only notifies the callback and leaves closing to it.
 */
package com.evberel.presentation.ui.http

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import com.evberel.R

class DialogCreateHttpTest(private val dialogTestHttp: DialogTestHttp,private val inputCustomTextUrl:String?) {

    private var dialog: Dialog? = null

    fun showDialog(){
        dialog?.show()
    }

    fun setUpDialog(context: Context){
        dialog = Dialog(context,R.style.AppTheme_Base)
        dialog?.apply {
            View.inflate(context, R.layout.dialog_http_test_parameters, null)
            // Android requires requestWindowFeature to be called before setContentView, or it
            // throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setContentView(R.layout.dialog_http_test_parameters)

            findViewById<Button>(R.id.bigHttpTestBtn).setOnClickListener {
                dialogTestHttp.createHttpTestModel(bigWebSiteUrl)
                dismiss()
            }

            findViewById<Button>(R.id.smallHttpTestBtn).setOnClickListener {
                dialogTestHttp.createHttpTestModel(smallWebSiteUrl)
                dismiss()
            }

            findViewById<Button>(R.id.customHttpTestBtn).setOnClickListener {
                dialogTestHttp.createHttpTestModel(cunstomWebSiteUrl)
                dismiss()
            }

            findViewById<LinearLayout>(R.id.httpDialogCancelBtn).setOnClickListener {
                dialogTestHttp.setCloseDialog()
            }

            show()
        }
    }

    fun dismissDialog(){
        dialog?.dismiss()
    }

    companion object {
        fun newInstance(dialogTestHttp: DialogTestHttp,inputCustomTextUrl:String?): DialogCreateHttpTest{
            return DialogCreateHttpTest(dialogTestHttp,inputCustomTextUrl)
        }

        /**
         * These getters read the system property again on each access, so an override set at
         * runtime takes effect; otherwise the built-in default URL is used.
         */
        val bigWebSiteUrl get() = System.getProperty("imnos.httptest.big.url", "https://testsite.example/httptest/http-big.html")
        val smallWebSiteUrl get() = System.getProperty("imnos.httptest.small.url", "https://testsite.example/httptest/http-small.html")
        val cunstomWebSiteUrl = "https://www.testsite.example/"
    }
}
