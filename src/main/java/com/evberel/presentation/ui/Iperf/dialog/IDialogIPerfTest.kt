/*
 * Receives the parameters dialog's Done options or its Cancel request.
 */
package com.evberel.presentation.ui.Iperf.dialog

import com.my365.androidnetworktools.Iperf.TestOptions

interface IDialogIPerfTest {

    fun setMakeIPerfTestFromDialog(testOptions: TestOptions)
    fun setCloseDialog()
}
