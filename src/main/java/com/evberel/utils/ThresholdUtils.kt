package com.evberel.utils

import android.graphics.Color
import com.evberel.enums.NetworkType
import com.evberel.enums.SignalQuality
import com.evberel.enums.SignalStrength
import timber.log.Timber

object ThresholdUtils {

    /**
     * Method to check for data value is between lower and upper bound or not.
     *
     * @param x     data value to check for the bound.
     * @param lower lower limit for the bound.
     * @param upper upper limit for the bound.
     */

    private fun isBetween(x: Double, lower: Double, upper: Double): Boolean {
        // Both ends are inclusive. Callers subtract 1e-10 from an upper limit to make it
        // exclusive, so a boundary value such as -95.0 falls into exactly one band.
        return x >= lower && x <= upper
    }


    /**
     * Method to get RSRP - Signal Strength for LTE Network
     *
     * @param _rsrp RSRP data which is in db
     */
    private fun getSignalStrengthLTE(_rsrp: Double?): String {
        // Starts as NA, so a null reading or one outside every band stays NA. The bands are
        // disjoint, so the order of the checks does not change the result. Example: -100 gives
        // GOOD, -110 also gives GOOD as the lower end of its band, -111 gives FAIR, and -40 gives
        // NA.
        var rsrp_string = SignalStrength.NA.value
        if (_rsrp != null) {
            val _double = _rsrp.toDouble()
            if (isBetween(_double, -110.0, -95 - 1e-10))
                rsrp_string = SignalStrength.GOOD.value

            if (isBetween(_double, -95.0, -40 - 1e-10))
                rsrp_string = SignalStrength.GREAT.value

            if (isBetween(_double, -125.0, -110 - 1e-10))
                rsrp_string = SignalStrength.FAIR.value

            if (isBetween(_double, -150.0, -125 - 1e-10))
                rsrp_string = SignalStrength.BAD.value

            if (_double <= -150 - 1e-10)
                rsrp_string = SignalStrength.NA.value

            if (_double >= -40)
                rsrp_string = SignalStrength.NA.value
        }
        return rsrp_string
    }

    /**
     * Method to get RSNR - Signal Quality for LTE Network
     *
     * @param _rsnr RSNR data which is in db
     */
    private fun getSignalQualityLTE(_rsnr: Double?): String {
        // A null reading or anything below -30 keeps OUT_OF_COVERAGE. Example: 2.0 gives POOR, 2.5
        // gives AVERAGE, 8.0 gives AVERAGE and 8.1 gives GOOD.
        var rsnr_string = SignalQuality.OUT_OF_COVERAGE.value
        if (_rsnr != null) {
            val _double = _rsnr.toDouble()
            if (isBetween(_double, -30.0, -10 - 1e-10))
                rsnr_string = SignalQuality.EXTREMELY_POOR.value
            if (isBetween(_double, -10.0, 2.0))
                rsnr_string = SignalQuality.POOR.value
            if (isBetween(_double, 2.00 + 1e-10, 8.0))
                rsnr_string = SignalQuality.AVERAGE.value
            if (_double > 8.0)
                rsnr_string = SignalQuality.GOOD.value

        }
        return rsnr_string
    }

    /**
     * Method to get RxLevel - Signal Strength for GSM Network
     *
     * @param _rsrp RSRP data which is in db
     */
    private fun getSignalStrengthGSM(_rsrp: Double?): String {
        // Uses the same bands as the LTE strength check. They are disjoint, so the different check
        // order gives the same results.
        var rsrp_string = SignalStrength.NA.value
        if (_rsrp != null) {
            val _double = _rsrp.toDouble()
            if (_double >= -40)
                rsrp_string = SignalStrength.NA.value
            if (isBetween(_double, -150.0, -125 - 1e-10))
                rsrp_string = SignalStrength.BAD.value
            if (isBetween(_double, -125.0, -110 - 1e-10))
                rsrp_string = SignalStrength.FAIR.value
            if (isBetween(_double, -110.0, -95 - 1e-10))
                rsrp_string = SignalStrength.GOOD.value
            if (isBetween(_double, -95.0, -40 - 1e-10))
                rsrp_string = SignalStrength.GREAT.value
            if (_double <= -150 - 1e-10)
                rsrp_string = SignalStrength.NA.value
        }
        return rsrp_string
    }


    /**
     * Method to get RSRP - Signal Strength for NR5G Network
     *
     * @param _rsrp RSRP data which is in db
     */
    private fun getSignalStrengthNR5G(_rsrp: Double?): String {
        // Readings below -130 match no band and keep NA, as do readings of -44 and above. Example:
        // -44.5 gives GREAT and -80 gives GOOD.
        var rsrp_string = SignalStrength.NA.value
        if (_rsrp != null) {
            val _double = _rsrp.toDouble()
            if (isBetween(_double, -130.0, -100 - 1e-10))
                rsrp_string = SignalStrength.BAD.value
            if (isBetween(_double, -100.0, -80 - 1e-10))
                rsrp_string = SignalStrength.FAIR.value
            if (isBetween(_double, -80.0, -60 - 1e-10))
                rsrp_string = SignalStrength.GOOD.value
            if (isBetween(_double, -60.0, -44 - 1e-10))
                rsrp_string = SignalStrength.GREAT.value
            if (_double >= -44)
                rsrp_string = SignalStrength.NA.value
        }
        return rsrp_string
    }

    /**
     * Method to get RxLevel - Signal Quality for GSM Network
     *
     * @param _rsnr RSNR data which is in db
     */
    private fun getSignalQualityGSM(_rsnr: Double?): String {
        // Later checks overwrite earlier ones, so the order matters here. The catch-all for 0 to
        // 7 runs before the narrower bands that refine it, and lower values rate better.
        // Example: 1.5 gives GOOD, 4 gives AVERAGE, 6 gives POOR and 7.5 keeps OUT_OF_COVERAGE.
        var rsnr_string = SignalQuality.OUT_OF_COVERAGE.value
        if (_rsnr != null) {
            val _double = _rsnr.toDouble()
            if (_double <= 0)
                rsnr_string = SignalQuality.OUT_OF_COVERAGE.value
            if (isBetween(_double, 0.0, 7 + 1e-10))
                rsnr_string = SignalQuality.EXTREMELY_POOR.value
            if (isBetween(_double, 5 + 1e-10, 7.0))
                rsnr_string = SignalQuality.POOR.value
            if (isBetween(_double, 2 + 1e-10, 5.0))
                rsnr_string = SignalQuality.AVERAGE.value
            if (isBetween(_double, 0.0, 2.0))
                rsnr_string = SignalQuality.GOOD.value
        }
        return rsnr_string
    }

    /**
     * Method to get RSRP - Signal Strength for UMTS Network
     *
     * @param _rsrp RSRP data which is in db
     */
    private fun getSignalStrengthUMTS(_rsrp: Double?): String {
        // The bands are disjoint. -130 itself is still BAD, while anything below it, or at -40 and
        // above, gives NA. Example: -100 gives GOOD and -110 gives FAIR.
        var rsrp_string = SignalStrength.NA.value
        if (_rsrp != null) {
            val _double = _rsrp.toDouble()
            if (isBetween(_double, -105.0, -95 - 1e-10))
                rsrp_string = SignalStrength.GOOD.value
            if (isBetween(_double, -95.0, -40 - 1e-10))
                rsrp_string = SignalStrength.GREAT.value
            if (isBetween(_double, -115.0, -105 - 1e-10))
                rsrp_string = SignalStrength.FAIR.value
            if (isBetween(_double, -130.0, -115 - 1e-10))
                rsrp_string = SignalStrength.BAD.value
            if (_double <= -130 - 1e-10)
                rsrp_string = SignalStrength.NA.value
            if (_double >= -40)
                rsrp_string = SignalStrength.NA.value
        }
        return rsrp_string
    }

    /**
     * Method to get RSNR - Signal Quality for UMTS Network
     *
     * @param _rsnr RSNR data which is in db
     */
    private fun getSignalQualityUMTS(_rsnr: Double?): String {
        // A null reading keeps OUT_OF_COVERAGE. Example: -20 gives EXTREMELY_POOR, -13 gives POOR,
        // -10 gives AVERAGE and -5 gives GOOD.
        var rsnr_string = SignalQuality.OUT_OF_COVERAGE.value
        if (_rsnr != null) {
            val _double = _rsnr.toDouble()
            if (_double <= -99 - 1e-10)
                rsnr_string = SignalQuality.OUT_OF_COVERAGE.value
            if (isBetween(_double, -99.0, -15 - 1e-10))
                rsnr_string = SignalQuality.EXTREMELY_POOR.value
            if (isBetween(_double, -15.0, -12 - 1e-10))
                rsnr_string = SignalQuality.POOR.value
            if (isBetween(_double, -12.0, -8 - 1e-10))
                rsnr_string = SignalQuality.AVERAGE.value
            if (_double >= -8)
                rsnr_string = SignalQuality.GOOD.value
        }
        return rsnr_string
    }

    /**
     * Method to get RSNR - Signal Quality for NR5G-SA Network
     *
     * @param _rsnr RSNR data which is in db
     */
    private fun getSignalQualityNR5GSA(_rsnr: Double?): String {
        // Here upper limits are widened by 1e-10, so neighbouring bands share their boundary and
        // the later check wins. Example: 3.0 gives POOR, 6.0 gives AVERAGE and 9.0 or more gives
        // GOOD. Values below -30 match no band and keep OUT_OF_COVERAGE.
        var rsnr_string = SignalQuality.OUT_OF_COVERAGE.value
        if (_rsnr != null) {
            val _double = _rsnr.toDouble()
            if (isBetween(_double, -30.0, 1e-10))
                rsnr_string = SignalQuality.OUT_OF_COVERAGE.value
            if (isBetween(_double, 0.0, 3 + 1e-10))
                rsnr_string = SignalQuality.EXTREMELY_POOR.value
            if (isBetween(_double, 3.0, 6 + 1e-10))
                rsnr_string = SignalQuality.POOR.value
            if (isBetween(_double, 6.0, 9 + 1e-10))
                rsnr_string = SignalQuality.AVERAGE.value
            if (_double >= 9.0)
                rsnr_string = SignalQuality.GOOD.value
        }
        return rsnr_string
    }


    /**
     * Method to get color Int value based on the Network Type
     *
     * @param networkTypeInt networkTypeInt value which is in db
     */
    private fun getColorByNetworkTypeInt(networkTypeInt: Int?): Int {
        // The numeric code is converted to a type name first. A name with no colour below leaves
        // 0, which is Color.TRANSPARENT.
        var color = 0
        Timber.e("networkType -> : $networkTypeInt")
        val networkType = NetworkUtil.getSignalStringNetworkType(networkTypeInt)

        if (networkType == NetworkType.LTE.value) {
            color = Color.parseColor("#42f448")
        } else if (networkType == NetworkType.UMTS.value) {
            color = Color.parseColor("#41aff4")
        } else if (networkType == NetworkType.GSM.value) {
            color = Color.parseColor("#f4ca41")
        } else if (networkType == NetworkType.NR5GSA.value) {
            color = Color.parseColor("#52104b")
        }
        return color
    }

    /**
     * Method to get color Int value based on the Network Type
     *
     * @param networkType networkType value which is in db
     */
    fun getColorByNetworkType(networkType: String?): Int {
        // Names are matched first, and anything else is treated as a numeric network type code.
        var color = 0
        color = when {

            networkType == NetworkType.LTE.value -> {
                Color.parseColor("#42f448")
            }
            networkType == NetworkType.UMTS.value -> {
                Color.parseColor("#41aff4")
            }
            networkType == NetworkType.GSM.value -> {
                Color.parseColor("#f4ca41")
            }
            networkType == NetworkType.NR5GSA.value -> {
                Color.parseColor("#52104b")
            }
            else -> {
                // A null name reaches the lookup as null, while a non-numeric name makes toInt()
                // throw NumberFormatException.
                getColorByNetworkTypeInt(networkType?.toInt())
            }
        }
        return color
    }

    /**
     * Method to get color Int value for Signal Strength Values
     *
     * @param signalStrength network Signal Strength value
     */
    fun getColorBySignalStrength(signalStrength: String?): Int {
        // A null or unrecognised value gives 0 (transparent), whereas NA is drawn in opaque black.
        var color = 0
        if (signalStrength != null) {
            if (signalStrength == SignalStrength.EXCELLENT.value) {
                color = Color.parseColor("#30980E")
            } else if (signalStrength == SignalStrength.GREAT.value) {
                color = Color.parseColor("#33C201")
            } else if (signalStrength == SignalStrength.GOOD.value) {
                color = Color.parseColor("#E1EF83")
            } else if (signalStrength == SignalStrength.FAIR.value) {
                color = Color.parseColor("#FE890D")
            } else if (signalStrength == SignalStrength.BAD.value) {
                color = Color.parseColor("#F24F06")
            } else if (signalStrength == SignalStrength.NA.value) {
                color = Color.parseColor("#000000")
            }
        }
        return color
    }

    /**
     * Method to get color Int value for Signal Quality Values
     *
     * @param signalQuality network Signal Quality value
     */
    fun getColorBySignalQuality(signalQuality: String?): Int {
        // OUT_OF_COVERAGE has no colour here, so it returns 0 (transparent), the same as null and
        // unknown values.
        var color = 0
        if (signalQuality != null) {
            if (signalQuality == SignalQuality.GOOD.value) {
                color = Color.parseColor("#30980E")
            } else if (signalQuality == SignalQuality.AVERAGE.value) {
                color = Color.parseColor("#E1EF83")
            } else if (signalQuality == SignalQuality.POOR.value) {
                color = Color.parseColor("#FE890D")
            } else if (signalQuality == SignalQuality.EXTREMELY_POOR.value) {
                color = Color.parseColor("#F24F06")
            }
        }
        return color
    }

    /**
     * Method to get signalQuality for different Network Types LTE, GSM, UMTS, NR5G-SA
     *
     * @param rsnr RSNR data which is in db
     * @param networkType networkType value which is in db
     */
    fun getSignalQualityString(rsnr: Double?, networkType: String): String {
        var signalQuality: String? = null
        if (NetworkType.LTE.value == networkType) {
            signalQuality = getSignalQualityLTE(rsnr)
        } else if (NetworkType.UMTS.value == networkType) {
            signalQuality = getSignalQualityUMTS(rsnr)
        } else if (NetworkType.GSM.value == networkType) {
            signalQuality = getSignalQualityGSM(rsnr)
        } else if (NetworkType.NR5GSA.value == networkType) {
            signalQuality = getSignalQualityNR5GSA(rsnr)
        }
        // Each band function returns a non-null string, so this is null only when networkType
        // matched none of the four types. Those readings are rated with the LTE bands.
        if (signalQuality == null) signalQuality = getSignalQualityLTE(rsnr)
        return signalQuality
    }

    /**
     * Method to get signalStrength for different Network Types LTE, GSM, UMTS, NR5G-SA
     *
     * @param rsrp RSRP data which is in db
     * @param networkType networkType value which is in db
     */
    fun getSignalStrength(rsrp: Double, networkType: String): String {
        var signalStrength: String? = null
        if (NetworkType.LTE.value == networkType) {
            signalStrength = getSignalStrengthLTE(rsrp)
        } else if (NetworkType.UMTS.value == networkType) {
            signalStrength = getSignalStrengthUMTS(rsrp)
        } else if (NetworkType.GSM.value == networkType) {
            signalStrength = getSignalStrengthGSM(rsrp)
        } else if (NetworkType.NR5GSA.value == networkType) {
            signalStrength = getSignalStrengthNR5G(rsrp)
        }
        // Unrecognised network types are rated with the GSM bands.
        if (signalStrength == null) signalStrength = getSignalStrengthGSM(rsrp)
        return signalStrength
    }
}
