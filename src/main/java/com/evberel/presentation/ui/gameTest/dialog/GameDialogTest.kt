/*
 * Listener the parameters dialog calls on Cancel, and on Done with the built options.
 */
package com.evberel.presentation.ui.gameTest.dialog

import com.my365.androidnetworktools.Iperf.TestOptions

interface GameDialogTest {
    fun setCloseDialog()
    fun setMakeGameTestFromDialog(testOptions: TestOptions)
}
