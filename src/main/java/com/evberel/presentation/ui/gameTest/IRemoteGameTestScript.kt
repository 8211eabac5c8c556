/*
 * Declares one setup hook that takes a context, test scripts, a remote callback and a file name.
 */
package com.evberel.presentation.ui.gameTest

import android.content.Context

import com.evberel.data.model.TestScripts
import com.evberel.presentation.ui.remoteTest.IBaseRemote

interface IRemoteGameTestScript {
    fun doSetUp(context: Context?, data: TestScripts?, iBaseRemote: IBaseRemote, fileName: String?)
}
