/*
 * Callback used by the latency options dialog for closing and for starting a test.
 */
package com.evberel.presentation.ui.latencyTest.dialog

import com.my365.androidnetworktools.Iperf.TestOptions

interface LatencyDialogTest {
    fun setCloseDialog()
    fun setMakeGameTestFromDialog(testOptions: TestOptions)
}
