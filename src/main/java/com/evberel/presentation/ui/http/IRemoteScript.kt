/*
 * Single entry point for starting a remote test script with its data and completion callback.
 */
package com.evberel.presentation.ui.http

import android.content.Context

import com.evberel.data.model.TestScripts
import com.evberel.presentation.ui.remoteTest.IBaseRemote

interface IRemoteScript{
    fun doSetUp(context: Context?, data: TestScripts?, iBaseRemote: IBaseRemote, fileName : String?)
}
