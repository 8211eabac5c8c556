/*
 * Declares the callback that a remote test uses to report that it has finished.
 */
package com.evberel.presentation.ui.remoteTest

interface IBaseRemote {
    fun onTaskFinish()
}
