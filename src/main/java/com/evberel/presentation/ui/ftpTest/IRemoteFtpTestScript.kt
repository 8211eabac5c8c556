/*
 * Declares a single entry point that sets up an FTP test from a TestScripts entry, reporting
 * through IBaseRemote.
 */
package com.evberel.presentation.ui.ftpTest

import android.content.Context

import com.evberel.data.model.TestScripts
import com.evberel.presentation.ui.remoteTest.IBaseRemote

interface IRemoteFtpTestScript{
    fun doSetUp(context: Context?,  data: TestScripts?, iBaseRemote: IBaseRemote,fileName: String?)
}
