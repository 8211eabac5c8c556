package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.evberel.R
import com.evberel.enums.TestType
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.presentation.views.LabelValueView
import com.evberel.utils.ViewUtils

/**
 * Activity acting as the view for the scenario presenter. It also receives the speed-test,
 * FTP-test, map, camera, marker, spinner, location, screenshot and dialog callbacks, so all of
 * them update the same screen.
 */
class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(),
    IScenarioMap.View,
    SpeedTestInterface.ISpeedDataTestView,
    SpeedTestInterface.IFtpTestView,
    OnMapReadyCallback,
    AdapterView.OnItemSelectedListener,
    ILocationHelper,
    IScreenShotMap,
    ICustomAlertDialog,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMarkerClickListener {
    /**
     * Each progress counter goes up by one on every start callback for its test type. Nothing
     * shown here resets it, so it keeps counting across all starts the activity receives.
     */
    private var progressGameTest: Int = 0
    private var progressPingTest: Int = 0
    private var progressiPerfTest: Int = 0
    /**
     * Iteration totals are passed with the matching progress counter to the step text, e.g.
     * progress 2 with a total of 5 for the second of five runs.
     */
    private var gameIterations: Int = 0
    private var pingIterations: Int = 0
    private var iPerfIterations: Int = 0


    /**
     * Uses the local counter, not the gameTestCount argument, as the step number shown.
     */
    override fun updateViewOnGameTestStart(gameTestCount: Int) {
        progressGameTest += 1
        // The safe call skips the colour change if the layout has no such icon. The icon is green
        // only between the start and finish callbacks.
        findViewById<IconWithTriangleScenarioView>(R.id.gameTestIconProgress)?.setIconColor(
            attributeColor = Color.GREEN
        )
        setTextProgressStepAnimationForTests(
            TestType.GAME_TEST,
            progressGameTest,
            gameIterations
        )
    }

    override fun updateViewOnGameTestFinish() {
        // Finish restores the icon to the theme's label colour rather than a fixed colour, so it
        // matches light and dark themes.
        findViewById<IconWithTriangleScenarioView>(R.id.gameTestIconProgress)?.setIconColor(
            attributeColor = ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor)
        )
    }

    override fun updateViewOnPingTestStart(pingTestCount: Int) {
        progressPingTest += 1
        findViewById<IconWithTriangleScenarioView>(R.id.pingTestIconProgress)?.setIconColor(
            attributeColor = Color.GREEN
        )
        setTextProgressStepAnimationForTests(
            TestType.PING_TEST,
            progressPingTest,
            pingIterations
        )
    }

    override fun updateViewOnPingTestFinish() {
        findViewById<IconWithTriangleScenarioView>(R.id.pingTestIconProgress)?.setIconColor(
            attributeColor = ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor)
        )
    }

    override fun updateViewOniPerfTestStart(iPerfTestCount: Int) {
        progressiPerfTest += 1
        findViewById<IconWithTriangleScenarioView>(R.id.iPerfTestIconProgress)?.setIconColor(
            attributeColor = Color.GREEN
        )
        setTextProgressStepAnimationForTests(
            TestType.IPERF_TEST,
            progressiPerfTest,
            iPerfIterations
        )
    }

    override fun updateViewOniPerfTestFinish() {
        findViewById<IconWithTriangleScenarioView>(R.id.iPerfTestIconProgress)?.setIconColor(
            attributeColor = ViewUtils.getAttributeColor(this, R.attr.mainTextLabelColor)
        )
    }

    override fun viewUpdateSignalLTE() {
        // These lookups have no safe call, so every id used here must exist in the layout or the
        // call throws.
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_pci))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_pci))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rsrp))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rsrp))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_rsnr))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("TAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("TAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_freq))

    }

    override fun viewUpdateSignalUMTS() {
        // INVISIBLE keeps the RSRQ slot's space so neighbouring fields stay put, while GONE
        // removes the quality row's space entirely.
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.GONE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_psc))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_psc))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rscp))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rscp))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_ecno))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_freq))
    }

    override fun viewUpdateSignalGSM() {
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.GONE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_bsic))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_bsic))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rxlev))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rxlev))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_bit_error_rate))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_bcch))
    }

    override fun viewUpdateSignalNR5GSA() {
        // The LTE and NR handlers show the quality row, but only this one and the CDMA handler set
        // its label. The LTE handler keeps whatever label was set last.
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).setLabel(resources.getString(R.string.string_sinr))
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_pci))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_pci))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rsrp))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rsrp))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_sinr))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("TAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("TAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_freq))
    }

    /**
     * Unregistered state uses the same labels and visibility as the UMTS handler.
     */
    override fun viewUpdateSignalUNREGISTERED() {
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).visibility = View.GONE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel(resources.getString(R.string.string_psc))
        findViewById<LabelValueView>(R.id.scenarioPci).setLabel(resources.getString(R.string.string_psc))
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel(resources.getString(R.string.string_rscp))
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel(resources.getString(R.string.string_rscp))
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel(resources.getString(R.string.string_ecno))
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.scenarioLacTac).setLabel("LAC")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel(resources.getString(R.string.string_freq))
    }

    /**
     * Only this handler labels txtViewCellId, txtViewTA and txtViewBand and sets the RSRQ label to
     * EcIo. The other handlers leave those labels as they were.
     */
    override fun viewUpdateSignalCDMA() {
        Log.i("devlog", "viewUpdateSignalCDMA")
        findViewById<LabelValueView>(R.id.txtViewRsrq).visibility = View.INVISIBLE
        findViewById<LabelValueView>(R.id.txtViewBand).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setLabel("BSID")
        findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setLabel("RSRP")
        findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel("SNR")
        findViewById<LabelValueView>(R.id.txtViewRsrq).setLabel("EcIo")
        findViewById<LabelValueView>(R.id.txtViewLac).setLabel("SID")
        findViewById<LabelValueView>(R.id.txtViewCellId).setLabel("NID")
        findViewById<LabelValueView>(R.id.txtViewBand).setLabel("TYPE")
        findViewById<LabelValueView>(R.id.txtViewFreq).setLabel("FREQ")
        findViewById<LabelValueView>(R.id.txtViewTA).setLabel("TA")

        findViewById<LabelValueView>(R.id.scenarioPci).setLabel("BSID")
        findViewById<LabelValueView>(R.id.scenarioSignalStrength).setLabel("RSRP")
        findViewById<LabelValueView>(R.id.scenarioSignalQuality).setLabel("SNR")

    }

    /**
     * Maps a GSM ARFCN to its band name, or "-" when the channel is outside the known ranges.
     */
     fun getBandLongName_GSM(argValue: Int): String {
        // The starting value is always replaced, because every branch, including else, assigns.
        // Both 1..124 and 955..1023 give "900MHz". Channels in the gaps, such as 0, 125..127,
        // 252..258 or 886..954, give "-". For example, 130 gives "850MHz" and 600 gives "PCS/DCS".
        var returnString = "900MHz"
        when (argValue) {
            in 1..124 -> returnString = "900MHz"
            in 128..251 -> returnString = "850MHz"
            in 259..293 -> returnString = "450MHz"
            in 306..340 -> returnString = "480MHz"
            in 512..885 -> returnString = "PCS/DCS"
            in 955..1023 -> returnString = "900MHz"
            else -> returnString = "-"
        }
        return returnString
    }

    /**
     * Maps a UMTS band number to its band name, or "-" for unknown bands.
     */
     fun getBandLongName_UMTS(argValue: Int): String {
        // The starting value is always overwritten by the when. Bands 5 and 6 both give "850", 25
        // and 39 both give "1900+", and 11 and 32 both give "1500 L". Numbers not listed, such as
        // 15..18, 23, 24 or 0, give "-".
        var returnString = "1900+"
        when (argValue) {
            1 -> returnString = "2100"
            2 -> returnString = "PCS"
            3 -> returnString = "DCS"
            4 -> returnString = "AWS-1"
            5, 6 -> returnString = "850"
            7 -> returnString = "2600"
            8 -> returnString = "900"
            9 -> returnString = "1800 Japan"
            10 -> returnString = "AWS-1+"
            11 -> returnString = "1500 L"
            12 -> returnString = "700A"
            13 -> returnString = "700C"
            14 -> returnString = "700 PS"
            19 -> returnString = "800"
            20 -> returnString = "800 DD"
            21 -> returnString = "1500 U"
            22 -> returnString = "3500"
            25, 39 -> returnString = "1900+"
            26 -> returnString = "850+"
            32 -> returnString = "1500 L"
            33 -> returnString = "1900"
            34 -> returnString = "2000"
            35 -> returnString = "PCS L"
            36 -> returnString = "PCS U"
            37 -> returnString = "PCS C"
            38 -> returnString = "2600"
            40 -> returnString = "2300"
            else -> returnString = "-"
        }
        return returnString
    }

    /**
     * Maps an LTE band number to its band name, or "-" for unknown bands.
     */
     fun getBandLongName_LTE(argValue: Int): String {
        // Same pattern as UMTS, so the starting value has no effect. Several numbers share a name:
        // 41 and 53 give "2500", 67 and 68 give "700", and 72 and 73 give "450". Unlisted numbers,
        // e.g. 15, 16, 77..84 or 86, give "-".
        var returnString = "1900+"
        when (argValue) {
            1 -> returnString = "2100"
            2 -> returnString = "PCS"
            3 -> returnString = "1800+"
            4 -> returnString = "AWS-1"
            5 -> returnString = "850"
            6 -> returnString = "UMTS"
            7 -> returnString = "2600"
            8 -> returnString = "900"
            9 -> returnString = "1800"
            10 -> returnString = "AWS-1+"
            11 -> returnString = "1500 L"
            12 -> returnString = "700-A"
            13 -> returnString = "700-C"
            14 -> returnString = "700-PS"
            17 -> returnString = "700-B"
            18 -> returnString = "800 L"
            19 -> returnString = "800 U"
            20 -> returnString = "800 DD"
            21 -> returnString = "1500 U"
            22 -> returnString = "3500 C"
            23 -> returnString = "2000 S"
            24 -> returnString = "1600 L"
            25, 39 -> returnString = "1900+"
            26 -> returnString = "850+"
            27 -> returnString = "800 SMR"
            28 -> returnString = "700 APT"
            29 -> returnString = "700D"
            30 -> returnString = "WCS"
            31 -> returnString = "450"
            32 -> returnString = "1500 L"
            33 -> returnString = "TD 1900"
            34 -> returnString = "TD 2000"
            35 -> returnString = "PCS L"
            36 -> returnString = "PCS U"
            37 -> returnString = "PCS C"
            38 -> returnString = "2600"
            40 -> returnString = "2300"
            41, 53 -> returnString = "2500"
            42 -> returnString = "3500"
            43 -> returnString = "3700"
            44 -> returnString = "700"
            45 -> returnString = "1500"
            46 -> returnString = "ULL"
            47 -> returnString = "V2X"
            48 -> returnString = "3600"
            49 -> returnString = "3600R"
            50 -> returnString = "1500+"
            51 -> returnString = "1500-"
            52 -> returnString = "3300"
            65 -> returnString = "2100+"
            66 -> returnString = "AWS-3"
            67, 68 -> returnString = "700"
            69 -> returnString = "2500"
            70 -> returnString = "AWS-4"
            71 -> returnString = "600"
            72, 73 -> returnString = "450"
            74 -> returnString = "L-Band"
            75 -> returnString = "DL1500+"
            76 -> returnString = "DL1500-"

            85 -> returnString = "700 A+"
            87 -> returnString = "410"
            88 -> returnString = "410+"
            252 -> returnString = "UL NII-1"
            255 -> returnString = "UL NII-3"
            else -> returnString = "-"
        }

        return returnString
    }

    /**
     * Maps an NR band number to its band name, or "-" for unknown bands.
     */
     fun getBandLongName_NR5GSA(argValue: Int): String {
        // Each band appears in only one branch, so the order of branches does not matter. Both 7
        // and 38 give "2600". Bands 257..261 are mmWave names, but 259 is not listed and gives
        // "-", as do unlisted values like 0 or 4.
        var returnString = "1900+"
        when (argValue) {
            66 -> returnString = "AWS-3"
            70 -> returnString = "AWS-4"
            25, 39 -> returnString = "1900+"
            41 -> returnString = "2500"
            38, 7 -> returnString = "2600"
            40 -> returnString = "2300"
            78 -> returnString = "3500"
            77 -> returnString = "3700"
            50 -> returnString = "1500+"
            75 -> returnString = "DL 1500+"
            76 -> returnString = "DL 1500-"
            51-> returnString = "1500-"
            65 -> returnString = "2100+"
            28 -> returnString = "700 APT"
            34 -> returnString = "2000"
            12 -> returnString = "700 A"
            20 -> returnString = "800"
            5 -> returnString = "850"
            1 -> returnString = "2100"
            2 -> returnString = "PCS"
            257 -> returnString = "28 GHz"
            258 -> returnString = "26 GHz"
            260 -> returnString = "39 GHz"
            261 -> returnString = "28 GHz-2"
            3 -> returnString = "1800"
            8 -> returnString = "900"
            79 -> returnString = "4500"
            71 -> returnString = "600"
            74 -> returnString = "L-Band"
            else -> returnString = "-"
        }
        return returnString
    }

}
