/*
 * Callback the HTTP test dialog uses to report a chosen URL or a cancel.
 */
package com.evberel.presentation.ui.http

interface DialogTestHttp {
    fun createHttpTestModel(hostUrl:String)

    fun setCloseDialog()

    fun showMessage(msg:String)
}
