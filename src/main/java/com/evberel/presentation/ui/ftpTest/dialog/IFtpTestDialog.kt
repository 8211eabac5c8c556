package com.evberel.presentation.ui.ftpTest.dialog

/**
 * Callback interface through which the FTP parameter dialog reports cancel, a confirmed test
 * setup, or a request to browse the remote directories.
 */
interface IFtpTestDialog {
    fun setCloseDialog()

    fun setMakeFtpTestFromDialog(
        host: String?,
        port: String?,
        userName: String?,
        password: String?,
        remoteDir: String?,
        protocol: String?
    )

    fun browseDirectory(
        host: String?,
        port: String?,
        userName: String?,
        password: String?,
        protocol: String?
    )
}
