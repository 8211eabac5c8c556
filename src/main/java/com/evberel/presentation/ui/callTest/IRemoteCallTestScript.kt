/*
 * Contract for a remote call test script that is configured through an IBaseRemote.
 */
package com.evberel.presentation.ui.callTest

import com.evberel.presentation.ui.remoteTest.IBaseRemote

interface IRemoteCallTestScript{

     fun doSetUp(remote: IBaseRemote)
}
