/*
 * Declares one setup call that receives a context, test scripts, a remote callback and a file
 * name.
 */
package com.evberel.presentation.ui.speedTest

import android.content.Context

import com.evberel.data.model.TestScripts
import com.evberel.presentation.ui.remoteTest.IBaseRemote

interface IRemoteSpeedTestScript {

    fun doSetUp(context: Context?, data: TestScripts?, iBaseRemote: IBaseRemote, fileName: String?);

}
