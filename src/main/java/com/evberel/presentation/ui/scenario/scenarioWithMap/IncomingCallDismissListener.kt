/*
 * Dialog button handler that only dismisses its dialog; the incoming-call notice uses it for OK.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.content.DialogInterface

internal object IncomingCallDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
