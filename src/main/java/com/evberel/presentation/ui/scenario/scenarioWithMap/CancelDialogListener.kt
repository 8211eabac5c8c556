/*
 * Dialog button handler that cancels the dialog it is attached to; it holds no state, so one
 * shared object serves every dialog.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.content.DialogInterface

internal object CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
