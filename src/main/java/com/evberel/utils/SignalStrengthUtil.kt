package com.evberel.utils

import android.os.Build
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthTdscdma
import android.telephony.CellSignalStrengthWcdma
import android.telephony.SignalStrength

/**
 * Readings taken from a SignalStrength. From Q on they come from its CellSignalStrength parts;
 * before Q from the SignalStrength getters of the same names. A value the network does not report
 * (or a missing SignalStrength) is Int.MAX_VALUE, the platform's "unavailable", which
 * ImnosUtils.getRfValueCheckMaxInt shows as "-"/"-99".
 */
object SignalStrengthUtil {
    private const val UNAVAILABLE = Int.MAX_VALUE

    /** GSM-family dBm: GSM, else WCDMA, else TD-SCDMA (RSCP on 3G). */
    fun getGsmDbm(signalStrength: SignalStrength?): Int =
        gsmFamily(signalStrength)?.dbm ?: legacy(signalStrength, "getGsmDbm")

    fun getGsmLevel(signalStrength: SignalStrength?): Int =
        gsmFamily(signalStrength)?.level ?: legacy(signalStrength, "getGsmLevel")

    /** LTE RSRP (dBm). */
    fun getLteDbm(signalStrength: SignalStrength?): Int =
        lte(signalStrength)?.dbm ?: legacy(signalStrength, "getLteDbm")

    fun getLteRsrq(signalStrength: SignalStrength?): Int =
        lte(signalStrength)?.rsrq ?: legacy(signalStrength, "getLteRsrq")

    /** LTE RSSNR in 0.1 dB units. */
    fun getLteRssnr(signalStrength: SignalStrength?): Int =
        lte(signalStrength)?.rssnr ?: legacy(signalStrength, "getLteRssnr")

    fun getLteCqi(signalStrength: SignalStrength?): Int =
        lte(signalStrength)?.cqi ?: legacy(signalStrength, "getLteCqi")

    fun getCdmaDbm(signalStrength: SignalStrength?): Int =
        cdma(signalStrength)?.cdmaDbm ?: legacy(signalStrength, "getCdmaDbm")

    /** CDMA Ec/Io in 0.1 dB units. */
    fun getCdmaEcio(signalStrength: SignalStrength?): Int =
        cdma(signalStrength)?.cdmaEcio ?: legacy(signalStrength, "getCdmaEcio")

    fun getCdmaLevel(signalStrength: SignalStrength?): Int =
        cdma(signalStrength)?.cdmaLevel ?: legacy(signalStrength, "getCdmaLevel")

    fun getCdmaAsuLevel(signalStrength: SignalStrength?): Int =
        cdma(signalStrength)?.asuLevel ?: legacy(signalStrength, "getCdmaAsuLevel")

    /** The CDMA cell's overall strength in dBm (the weaker of CDMA and EV-DO). */
    fun getCdmaRsrp(signalStrength: SignalStrength?): Int =
        cdma(signalStrength)?.dbm ?: legacy(signalStrength, "getDbm")

    /** EV-DO Ec/Io in 0.1 dB units. */
    fun getEvdoEcio(signalStrength: SignalStrength?): Int =
        cdma(signalStrength)?.evdoEcio ?: legacy(signalStrength, "getEvdoEcio")

    fun getEvdoSnr(signalStrength: SignalStrength?): Int =
        cdma(signalStrength)?.evdoSnr ?: legacy(signalStrength, "getEvdoSnr")

    /** EV-DO ASU (0, 1, 2, 4, 8, 16 or 99 unknown) from the weaker of its dBm and SNR steps. */
    fun getEvdoAsuLevel(signalStrength: SignalStrength?): Int {
        val cdma = cdma(signalStrength) ?: return legacy(signalStrength, "getEvdoAsuLevel")
        if (cdma.evdoDbm == UNAVAILABLE || cdma.evdoSnr == UNAVAILABLE) return 99
        val byDbm = asuStep(cdma.evdoDbm, -105, -95, -85, -75, -65)
        val bySnr = asuStep(cdma.evdoSnr, 1, 3, 5, 6, 7)
        return minOf(byDbm, bySnr)
    }

    /** dBm of the first reported cell, whatever its technology. */
    fun getDbm(signalStrength: SignalStrength?): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            signalStrength?.cellSignalStrengths?.firstOrNull()?.dbm ?: UNAVAILABLE
        else legacy(signalStrength, "getDbm")

    /** Ec/No (dB) = RSCP - RSSI; unavailable without an RSCP. */
    fun getEcNo(rsrp: Double?, rssi: Double): Double =
        if (rsrp == null || rsrp == UNAVAILABLE.toDouble() || rssi == UNAVAILABLE.toDouble())
            UNAVAILABLE.toDouble()
        else rsrp - rssi

    /** 1, 2, 4, 8, 16 for each threshold reached in order; 0 below the first. */
    private fun asuStep(value: Int, vararg thresholds: Int): Int =
        thresholds.count { value >= it }.let { if (it == 0) 0 else 1 shl (it - 1) }

    private fun <T : CellSignalStrength> part(signalStrength: SignalStrength?, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            signalStrength?.getCellSignalStrengths(type)?.firstOrNull()
        else null

    private fun gsmFamily(signalStrength: SignalStrength?): CellSignalStrength? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) null
        else part(signalStrength, CellSignalStrengthGsm::class.java)
            ?: part(signalStrength, CellSignalStrengthWcdma::class.java)
            ?: part(signalStrength, CellSignalStrengthTdscdma::class.java)

    private fun lte(signalStrength: SignalStrength?) = part(signalStrength, CellSignalStrengthLte::class.java)

    private fun cdma(signalStrength: SignalStrength?) = part(signalStrength, CellSignalStrengthCdma::class.java)

    /**
     * Before Q the readings are SignalStrength's own getters (several of them hidden), called by
     * name. From Q on a technology with no part in the SignalStrength is unavailable.
     */
    private fun legacy(signalStrength: SignalStrength?, getter: String): Int {
        if (signalStrength == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return UNAVAILABLE
        return try {
            SignalStrength::class.java.getMethod(getter).invoke(signalStrength) as Int
        } catch (e: Exception) {
            UNAVAILABLE
        }
    }
}
