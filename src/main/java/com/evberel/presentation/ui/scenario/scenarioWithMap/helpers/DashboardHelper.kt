/*
 * Turns telephony readings into dashboard updates on an IScenarioMap.View and writes the derived
 * radio values into a shared TelephonyManagerModel. onResponseTelephonyManager pushes a whole
 * model to the view and then switches the signal layout by network type.
 * setSignalStrengthValueToViewByType takes the current network type from NetworkUtil and derives
 * per-technology values from the SignalStrength passed in. It also reads cell info from the
 * TelephonyManager held in StaticGlobalSave. Both constructor arguments may be null, so every ?.
 * write or view call becomes a no-op in that case.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfoCdma
import android.telephony.CellInfoNr
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import com.google.gson.Gson
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.NetworkType
import com.evberel.presentation.ui.scenario.scenarioWithMap.IScenarioMap
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.SignalStrengthUtil
import timber.log.Timber

/**
 * The model given here is the one the signal-strength branches mutate; onResponseTelephonyManager
 * takes its own model parameter, which shadows this field inside that method.
 */
class DashboardHelper(
    private val view: IScenarioMap.View?,
    private val telephonyManagerModel: TelephonyManagerModel?
) {

    private fun setGsmValue(signalStrength: SignalStrength) {
        val rssi = SignalStrengthUtil.getGsmLevel(signalStrength)

        val ecNo = rssi
        telephonyManagerModel?.rsnr = ecNo.toDouble()

        view?.setRsnrEcNoRxQual(ecNo.toString())

    }

    /**
     * Any value that matches none of the listed types, null included, reaches the else branch and
     * gets the CDMA layout.
     */
    private fun setSignalNetworkTypePre(networkType: String?) {
        when (networkType) {
            NetworkType.GSM.value -> view?.viewUpdateSignalGSM()
            NetworkType.UMTS.value -> view?.viewUpdateSignalUMTS()
            NetworkType.LTE.value -> view?.viewUpdateSignalLTE()
            NetworkType.NR5GSA.value -> view?.viewUpdateSignalNR5GSA()
            NetworkType.CDMA.value -> view?.viewUpdateSignalCDMA()
            else -> view?.viewUpdateSignalCDMA()
        }
    }

    /**
     * The steps run in a fixed order: network content, then data state and traffic, then the
     * layout switch. Only the first step is inside try, so an exception there is logged and the
     * remaining updates still run. A null model updates nothing.
     */
    fun onResponseTelephonyManager(telephonyManagerModel: TelephonyManagerModel?){
        if(telephonyManagerModel != null){

            try {
                Log.i("tracelog","DashboardHelper.kt > onResponseTelephonyManager > setUpdateToNetWorkContent")
                view?.setUpdateToNetWorkContent(telephonyManagerModel)
            }catch (ex: Exception){
                Log.i("tracelogx1","Error: ${ex.message}${ex.localizedMessage}")
            }

            Log.i("tracelog","DashboardHelper.kt > onResponseTelephonyManager > setUpdateToStateDataContent")
            view?.setUpdateToStateDataContent(telephonyManagerModel.dataState,
                telephonyManagerModel.dataActivity,
                telephonyManagerModel.mobileTx,
                telephonyManagerModel.mobileRx)

            Log.i("tracelog","DashboardHelper.kt > onResponseTelephonyManager > setSignalNetworkTypePre")
            setSignalNetworkTypePre(telephonyManagerModel.networkType)
            Log.i("tracelog","DashboardHelper.kt > onResponseTelephonyManager > done success")
        }
    }


    /**
     * The branch is chosen by comparing the network type string from NetworkUtil; a type that
     * matches no branch leaves both the view and the model untouched. The suppressed lint check
     * concerns the allCellInfo reads below, which need location permission at runtime.
     */
    @SuppressLint("MissingPermission")
    fun setSignalStrengthValueToViewByType(signalStrength: SignalStrength, context: Context?) {
        val signalNetworkType = NetworkUtil.getSignalNetworkType(context)
        Timber.e(Gson().toJson(signalStrength))
        Timber.e("-----------------------------")

        when {
            signalNetworkType == NetworkType.GSM.value -> {
                setGsmValue(signalStrength)
            }
            signalNetworkType == NetworkType.UMTS.value -> {
                // The UMTS Ec/No is derived from whatever rsrp the model already holds together
                // with the fresh RSCP, so it depends on an earlier write to that field.
                val rscp = SignalStrengthUtil.getGsmDbm(signalStrength)

                val ecNo = SignalStrengthUtil.getEcNo(telephonyManagerModel?.rsrp, rscp.toDouble())
                telephonyManagerModel?.rssi = rscp.toDouble()
                telephonyManagerModel?.rsnr = ecNo

                view?.setRsnrEcNoRxQual(ecNo.toString())
            }
            signalNetworkType == NetworkType.CDMA.value -> {
                Log.i("tracelog","setSignalStrengthValueToViewByType -> CDMA -> START")
                // The CDMA fields pair two readings with a slash, as "SNR/level", "EVDO/CDMA"
                // Ec/Io and "EVDO/CDMA" ASU.
                val rxLev = SignalStrengthUtil.getCdmaDbm(signalStrength).toString()
                val rNoIdoSnr = SignalStrengthUtil.getEvdoSnr(signalStrength).toString()
                val cdmaLevel = ImnosUtils.getRfValueCheckMaxInt(SignalStrengthUtil.getCdmaLevel(signalStrength))
                val cdmaEcio = SignalStrengthUtil.getCdmaEcio(signalStrength)
                val evdoEcio = SignalStrengthUtil.getEvdoEcio(signalStrength)
                val cdmaAsuLevel = SignalStrengthUtil.getCdmaAsuLevel(signalStrength)
                val cdmaAsuLevelCheckMaxInt = ImnosUtils.getRfValueCheckMaxInt(cdmaAsuLevel)
                val evdoAsuLevel = SignalStrengthUtil.getEvdoAsuLevel(signalStrength)
                val evdoAsuLevelCheckMaxInt = ImnosUtils.getRfValueCheckMaxInt(evdoAsuLevel)

                view?.setRsrpRscpRxLev(rxLev)
                view?.setRsnrEcNoRxQual("$rNoIdoSnr/$cdmaLevel")
                // Ec/Io is divided by 10 and formatted to one decimal, so -75 becomes "-7.5".
                // String.format uses the default locale, so the separator can be a comma.
                view?.setRSRQ("${String.format("%.1f", evdoEcio/10.0)}/${String.format("%.1f", cdmaEcio/10.0)}")
                view?.setLac("$evdoAsuLevelCheckMaxInt/$cdmaAsuLevelCheckMaxInt")

                val mTelephonyManager: TelephonyManager = StaticGlobalSave.telephonyManager
                val cellInfo = mTelephonyManager.allCellInfo
                cellInfo?.let {
                    // Only the first CDMA entry is used. A null cell list, or one without a CDMA
                    // cell, leaves the BSID field unchanged.
                    val ci=  it.firstOrNull { cellInfo -> cellInfo is CellInfoCdma }
                    ci?.let { c ->
                        Log.i("tracelog","cellinfo is cdma")
                        val info = c as CellInfoCdma
                        val cdmaCellInfo = info.cellIdentity

                        view?.setPciPsiBsid(cdmaCellInfo.basestationId.toString())
                    }
                }
                Log.i("tracelog","setSignalStrengthValueToViewByType -> CDMA -> END")

            }

            signalNetworkType == NetworkType.LTE.value -> {
                // The LTE RSRP from getGsmDbm is stored in the model's rssi field.
                val lteRsrp = SignalStrengthUtil.getGsmDbm(signalStrength)
                // An exception in any of these reads skips the remaining model writes and the RSNR
                // display, but the RSRQ field below is still updated.
                try {
                    val lteRssnr = SignalStrengthUtil.getLteRssnr(signalStrength)
                    val lteRsrq = SignalStrengthUtil.getLteRsrq(signalStrength)

                    telephonyManagerModel?.rssi = lteRsrp.toDouble()
                    telephonyManagerModel?.rsnr = lteRssnr.toDouble()
                    telephonyManagerModel?.rsrq = lteRsrq.toDouble()
                    // CQI is read only on Android O or later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NetworkUtil.getSignalNetworkType(context) == "LTE") {
                        telephonyManagerModel?.cqi = SignalStrengthUtil.getLteCqi(signalStrength)
                    }

                    view?.setRsnrEcNoRxQual(lteRssnr.toString())

                } catch (e: Exception) {
                }
                // On Android Q and later, fresh per-technology strengths are read from the global
                // TelephonyManager and rssnr/10 is shown; with several LTE entries, the last one
                // wins.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    StaticGlobalSave.telephonyManager!!.signalStrength?.cellSignalStrengths?.forEach { p ->
                        if (p is CellSignalStrengthLte) {
                            view?.setRSRQ((ImnosMtUtils.getRfValueCheckMaxInt(p.rssnr).toDouble() / 10).toString())

                        }
                    }
                } else {
                    // Below Q, the incoming reading overwrites the shared
                    // StaticGlobalSave.signalStrength before its RSSNR is formatted by
                    // getRssnrValueCheckMaxInt.
                    StaticGlobalSave.signalStrength = signalStrength
                    StaticGlobalSave.signalStrength?.let {
                        val rssnr = SignalStrengthUtil.getLteRssnr(it)
                        val checkRssnrMaxValue = ImnosUtils.getRssnrValueCheckMaxInt(rssnr)

                        view?.setRSRQ(checkRssnrMaxValue)
                    }
                }

            }

            signalNetworkType == NetworkType.NR5GSA.value -> {
                Log.i("tracelog","lets go! DashboardHelper.kt")
                // NR cell details are read only on Android Q and later; older versions update
                // nothing for this type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val mTelephonyManager: TelephonyManager = StaticGlobalSave.telephonyManager
                    val cellInfo = mTelephonyManager.allCellInfo
                    cellInfo?.let {
                        // This return leaves setSignalStrengthValueToViewByType entirely when no
                        // CellInfoNr is present, so neither the model nor the view changes.
                        val ci=  it.firstOrNull { cellInfo -> cellInfo is CellInfoNr } ?: return

                        val info = ci as CellInfoNr
                        val cellSignalStrength =
                            info.cellSignalStrength as CellSignalStrengthNr
                        val cellIdentity =
                            info.cellIdentity as CellIdentityNr


                        // The overall NR dBm is stored as the model's rssi, while the SS-RSRP goes
                        // to rsrp.
                        val lteRssi = cellSignalStrength.dbm
                        try {
                            val ssSinr = cellSignalStrength.ssSinr
                            val ssRsrq = cellSignalStrength.ssRsrq

                            Log.i("tracelog","$ssSinr DashboardHelper.kt")

                            val pci = cellIdentity.pci
                            val ssRsrp = cellSignalStrength.ssRsrp
                            Log.i("tracelog","$ssRsrp DashboardHelper.kt")
                            val tac = cellIdentity.tac


                            telephonyManagerModel?.rssi = lteRssi.toDouble()
                            telephonyManagerModel?.rsnr = ssSinr.toDouble()
                            telephonyManagerModel?.rsrq = ssRsrq.toDouble()
                            telephonyManagerModel?.pci = pci
                            telephonyManagerModel?.rsrp = ssRsrp.toDouble()
                            // The TAC goes through getRfValueCheckMaxInt and is converted back to
                            // Int before it is stored.
                            telephonyManagerModel?.lacTac = ImnosUtils.getRfValueCheckMaxInt(tac).toInt()
                            telephonyManagerModel?.cqi = -1


                            view?.setRsnrEcNoRxQual(ssSinr.toString())
                            view?.setRSRQ(ssSinr.toString())

                        } catch (e: Exception) {

                        }
                    }

                }
            }
        }

    }
}
