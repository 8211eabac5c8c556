/*
 * Phone-state listener that initTelephony registers for service state, signal strength and cell
 * info changes. Only signal strength changes do real work: the latest SignalStrength is saved in
 * StaticGlobalSave, where furtherValuePopulation reads the LTE RSSNR below API 29. The other two
 * callbacks only log, and on API 29 and above each cell's dBm is logged as well.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.os.Build
import android.telephony.CellInfo
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.util.Log

import com.evberel.data.staticData.StaticGlobalSave

internal class TelephonyStateListener: PhoneStateListener() {
    override fun onCellInfoChanged(cellInfo: MutableList<CellInfo>?) {
        Log.i("imnosmtkotlin", "ScenarioMapActivity.kt > onCellInfoChanged")
    }

    override fun onServiceStateChanged(newState: ServiceState) {
        Log.i("imnosmtkotlin", "ScenarioMapActivity.kt > onServiceStateChanged")
    }

    override fun onSignalStrengthsChanged(sStrength: SignalStrength) {
        super.onSignalStrengthsChanged(sStrength)
        StaticGlobalSave.signalStrength = sStrength

        Log.i("imnosmtkotlin", "ScenarioMapActivity.kt > onSignalStrengthsChanged")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sStrength.cellSignalStrengths.forEach {
                Log.i("imnosmtkotlin", "ScenarioMapActivity.kt > onSignalStrengthsChanged cellss:${it.dbm}")
            }
        }
    }
}
