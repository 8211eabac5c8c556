/*
 * Declares one setup call that passes a ping test its context, TestScripts data, an IBaseRemote
 * and a file name.
 */
package com.evberel.presentation.ui.ping

import android.content.Context
import com.evberel.data.model.TestScripts
import com.evberel.presentation.ui.remoteTest.IBaseRemote

interface IRemotePingTestScript {
    fun doSetUp(context: Context?, data: TestScripts?, iBaseRemote: IBaseRemote, fileName: String?)
}
