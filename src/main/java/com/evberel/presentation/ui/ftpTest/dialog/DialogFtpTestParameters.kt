/*
 * Builds a dialog that lets the user edit FTP or SFTP connection parameters before a test. The
 * fields are prefilled from the constructor values, and each button reports back through
 * IFtpTestDialog. setUpDialog must run before showDialog or dismissDialog, because both act on a
 * dialog field that stays null until then.
 */
package com.evberel.presentation.ui.ftpTest.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton

import com.google.android.material.textfield.TextInputEditText
import com.evberel.R
import com.evberel.utils.isValidHostUrl

// dialog to change the data before make ftp test...
class DialogFtpTestParameters(
    private val iView: IFtpTestDialog?,
    private val host: String?,
    private val port: String?,
    private val userName: String?,
    private val password: String?,
    private val remoteDir: String? = null,
    private val protocol: String?
) {
    /**
     * Unlike the constructor, this factory defaults protocol to "ftp" when it is omitted.
     */
    companion object {
        fun newInstance(
            iView: IFtpTestDialog?,
            host: String?,
            port: String?,
            userName: String?,
            password: String?,
            remoteDir: String? = null,
            protocol: String? = "ftp"
        ): DialogFtpTestParameters {
            return DialogFtpTestParameters(
                iView,
                host,
                port,
                userName,
                password,
                remoteDir,
                protocol
            )
        }

    }

    /**
     * Stays null until setUpDialog is called, so showDialog and dismissDialog do nothing before
     * then.
     */
    private var dialog: Dialog? = null

    fun setUpDialog(context: Context) {
        dialog = Dialog(context, R.style.AppThemeDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog?.setCancelable(true)
        // The content view must be set before the findViewById lookups below, or they would return
        // null and no field would be filled.
        dialog?.setContentView(R.layout.dialog_ftp_test_parameters)

        dialog?.findViewById<TextInputEditText>(R.id.inputHostFtp)?.setText(host)
        dialog?.findViewById<TextInputEditText>(R.id.inputPortFtp)?.setText(port)
        dialog?.findViewById<TextInputEditText>(R.id.inputUserName)?.setText(userName)
        dialog?.findViewById<TextInputEditText>(R.id.inputPassword)?.setText(password)
        // Only the exact string "ftp" selects the FTP radio. Null, "sftp" or any other value
        // selects SFTP.
        if (protocol == "ftp")
            dialog?.findViewById<RadioButton>(R.id.radioFtp)?.isChecked = true
        else
            dialog?.findViewById<RadioButton>(R.id.radioSftp)?.isChecked = true
        // Cancel only notifies iView. Closing the dialog is left to the listener, for example by
        // calling dismissDialog.
        dialog?.findViewById<LinearLayout>(R.id.dialogCancelBtn)?.setOnClickListener {
            iView?.setCloseDialog()
        }

        dialog?.findViewById<Button>(R.id.btnRemoteDir)?.setOnClickListener {
            // Kotlin's nullable toString turns a missing view or null text into the string "null",
            // not null. That string would pass the blank checks in validateInputsPing.
            val host = (dialog?.findViewById<TextInputEditText>(R.id.inputHostFtp)?.text).toString()
            val port = (dialog?.findViewById<TextInputEditText>(R.id.inputPortFtp)?.text).toString()
            val userName =
                (dialog?.findViewById<TextInputEditText>(R.id.inputUserName)?.text).toString()
            val password =
                (dialog?.findViewById<TextInputEditText>(R.id.inputPassword)?.text).toString()

            val protocol =
                if (dialog?.findViewById<RadioButton>(R.id.radioSftp)?.isChecked == true) "sftp" else "ftp"
            // Browsing needs only the four connection fields. The remote directory is not read or
            // checked here.
            if (validateInputsPing(host, port, userName, password))
                iView?.browseDirectory(host, port, userName, password, protocol)
            else
                findTheErrorValueAndDisplayMessage(host, port, userName, password)
        }

        dialog?.findViewById<LinearLayout>(R.id.dialogFtpDoneBtn)?.setOnClickListener {
            val host = (dialog?.findViewById<TextInputEditText>(R.id.inputHostFtp)?.text).toString()
            val port = (dialog?.findViewById<TextInputEditText>(R.id.inputPortFtp)?.text).toString()
            val userName =
                (dialog?.findViewById<TextInputEditText>(R.id.inputUserName)?.text).toString()
            val password =
                (dialog?.findViewById<TextInputEditText>(R.id.inputPassword)?.text).toString()
            val remoteDir =
                (dialog?.findViewById<TextInputEditText>(R.id.inputRemoteDir)?.text).toString()
            val protocol =
                if (dialog?.findViewById<RadioButton>(R.id.radioSftp)?.isChecked == true) "sftp" else "ftp"

            // Done also requires a non-empty remote directory. A directory made only of spaces
            // passes, since isNotEmpty does not trim.
            if (validateInputsPing(host, port, userName, password) && remoteDir.isNotEmpty())
                iView?.setMakeFtpTestFromDialog(host, port, userName, password, remoteDir, protocol)
            else
                findTheErrorValueAndDisplayMessage(host, port, userName, password)
        }
    }


    fun dismissDialog() {
        dialog?.dismiss()
    }

    private fun findTheErrorValueAndDisplayMessage(
        host: String,
        port: String,
        username: String,
        password: String
    ) {
    }

    /**
     * Checks run in order (host, then port, user name, password), and the first failure returns
     * false. For example, a host that passes isValidHostUrl with a port of "  " stops at the port
     * branch, because isNullOrBlank treats whitespace as blank.
     */
    private fun validateInputsPing(
        host: String?,
        port: String?,
        username: String?,
        password: String?
    ): Boolean {
        return (when {
            host == null || !host.isValidHostUrl() -> {
                false
            }
            port.isNullOrBlank() -> {
                false
            }
            username.isNullOrBlank() -> {
                false
            }
            password.isNullOrBlank() -> {
                false
            }
            else -> {
                true
            }
        })
    }

    /**
     * Shows the dialog that setUpDialog built. Listeners are attached only there, so the call
     * order matters.
     */
    fun showDialog() {
        dialog?.show()
    }
}
