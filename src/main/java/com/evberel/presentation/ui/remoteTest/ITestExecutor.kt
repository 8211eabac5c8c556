/*
 * Declares a ping test runner taking host, repeat count, delay and size.
 */
package com.evberel.presentation.ui.remoteTest

interface ITestExecutor {
    fun doPingTest(host:String?, iterations:Int?, delay:Int?, size:Int?)
}
