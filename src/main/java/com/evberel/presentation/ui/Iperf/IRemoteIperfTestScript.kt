/*
 * Declares one setup entry point taking a context, an optional test script, a remote callback and
 * an optional file name.
 */
package com.evberel.presentation.ui.Iperf

import android.content.Context

import com.evberel.data.model.TestScripts
import com.evberel.presentation.ui.remoteTest.IBaseRemote

interface IRemoteIperfTestScript {
    fun doSetUp(context: Context?, data: TestScripts?, iBaseRemote : IBaseRemote,fileName : String?)

}
