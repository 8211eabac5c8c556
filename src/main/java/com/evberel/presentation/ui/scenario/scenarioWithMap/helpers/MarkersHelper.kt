/*
 * Turns each telephony reading into colored entries for six map categories (PCI, technology, RSRP,
 * RSNR, MCC/MNC, LAC) and tells the map view when to draw markers and how to recolor them.
 * setKeyValueDataForAllTech fills the per-category lists and the signalRfDataColorModel field.
 * onLocationChanged or onMarkerPlaced then records a log entry, adds to the distance and passes
 * that field to the view, so a reading must be processed before the first marker call. Legend
 * colors, log lists and the selected category live in the companion object and are shared by every
 * instance. doGetCurrentMarkersSpinnerType switches the category and has the view redraw from the
 * matching list.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.evberel.R
import com.evberel.data.model.LogModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.signalPciColorModel.MarkersKeyColor
import com.evberel.data.model.signalPciColorModel.SignalRfDataColorModel
import com.evberel.data.repository.local.LocalRepository
import com.evberel.enums.NetworkType
import com.evberel.enums.SignalQuality
import com.evberel.enums.SignalStrength
import com.evberel.enums.SpinnerRfData
import com.evberel.presentation.ui.scenario.scenarioWithMap.IScenarioMap
import com.evberel.utils.ImnosUtils
import com.evberel.utils.LocationUtils
import com.evberel.utils.ThresholdUtils
import com.evberel.utils.ViewUtils
import com.evberel.utils.getCreateLogObject
import java.util.Random
import timber.log.Timber

class MarkersHelper(
    private val context: Context,
    private val view: IScenarioMap.View?,
    private val localRepository: LocalRepository
) {
    /**
     * Shared by all instances for the life of the process. The key-color lists serve both as
     * legends and as the record of assigned random colors, so a PCI, MCC/MNC or LAC key keeps the
     * same color across helpers. Only the two log lists are cleared when a helper is created.
     */
    companion object {
        val signalPciMarkersKeyColor = mutableListOf<MarkersKeyColor>()
        val technologyMarkersKeyColor = mutableListOf<MarkersKeyColor>()
        val signalStrengthMarkersKeyColor = mutableListOf<MarkersKeyColor>()
        val signalQualityMarkersKeyColor = mutableListOf<MarkersKeyColor>()
        val mccMncMarkersKeyColor = mutableListOf<MarkersKeyColor>()
        val lacMarkersKeyColor = mutableListOf<MarkersKeyColor>()

        var visibleLogMarkers: MutableList<LogModel> = mutableListOf()
        var fullLogsMarkers: MutableList<LogModel> = mutableListOf()
        var markerList: MutableList<Marker> = mutableListOf()
        /**
         * The selected category. setKeyValuePerFunc recolors the pin only for readings of this
         * type, and new markers are drawn with it.
         */
        var currentSpinnerType: SpinnerRfData = SpinnerRfData.PCI
    }

    /**
     * Overwritten by every setKeyValuePerFunc* call, so it always holds the entry made last. The
     * marker methods read it, so calling them before any reading has been processed throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signalRfDataColorModel: SignalRfDataColorModel

    /**
     * Every entry of every category in insertion order. Both setKeyValuePerFunc* methods append
     * here alongside the category list.
     */
    private val allSignalList = mutableListOf<SignalRfDataColorModel>()

    private val signalPciColorModelList = mutableListOf<SignalRfDataColorModel>()
    private val technologyColorModelList = mutableListOf<SignalRfDataColorModel>()
    private val signalStrengthColorModelList = mutableListOf<SignalRfDataColorModel>()
    private val signalQualityColorModelList = mutableListOf<SignalRfDataColorModel>()
    private val mccMncColorModelList = mutableListOf<SignalRfDataColorModel>()
    private val lacColorModelList = mutableListOf<SignalRfDataColorModel>()

    /**
     * Running total of whole-unit distances, truncated from
     * LocationUtils.distanceBetweenTwoPoints. Nothing in this class resets it.
     */
    var distance: Double = 0.0
    private var positionForRemoveMarker = 1
    var pinBitmap: Bitmap? = null

    /**
     * Legend setup is guarded by isEmpty, so only the first instance fills the fixed legends. The
     * pin starts in the theme's accent color until a reading of the current category recolors it.
     */
    init {
        setUpSignalTechnologyLegends()
        setUpSignalStrengthLegends()
        setUpSignalQualityLegends()
        updatePinBitmapColor(ViewUtils.getAttributeColor(context, R.attr.colorAccentApp))
        visibleLogMarkers.clear()
        fullLogsMarkers.clear()
    }

    // region helper methods

    private fun doTrimMarkersOnGoogleMarkersForBetterPerformance() {
        // Only writes the current list sizes to the log at error level. No list or marker is
        // changed.
        Timber.e(
            "\n " +
                "signalPciColorModelList : ${signalPciColorModelList.size} \n" +
                "technologyColorModelList : ${technologyColorModelList.size} \n" +
                "signalStrengthColorModelList : ${signalStrengthColorModelList.size} \n" +
                "signalQualityColorModelList : ${signalQualityColorModelList.size} \n" +
                "mccMncColorModelList : ${mccMncColorModelList.size} \n" +
                "lacColorModelList : ${lacColorModelList.size} \n" +
                "allSignalList : ${allSignalList.size} \n"
        )

        Timber.e(
            "\n\n markerList size : ${markerList.size} " +
                "\nvisible markers size : ${visibleLogMarkers.size} " +
                "\nand fullLogsMarkers size : ${fullLogsMarkers.size} " +
                "\n"
        )

        Timber.e("-----------------------------------------------")
    }

    private fun setKeyValuePerFunc(
        list: MutableList<SignalRfDataColorModel>,
        key: String,
        telephonyManagerModel: TelephonyManagerModel?,
        type: SpinnerRfData,
        color: Int,
        latLng: LatLng,
    ) {
        // Only the fixed-color categories come through here. The pin follows the technology, RSRP
        // or RSNR color only while one of those is selected; with PCI, MCC/MNC or LAC selected, it
        // keeps its last color.
        if (type == currentSpinnerType) updatePinBitmapColor(color)
        signalRfDataColorModel = SignalRfDataColorModel(
            key,
            type,
            color,
            getCreateLogObject(telephonyManagerModel, latLng)
        )
        list.add(signalRfDataColorModel)
        allSignalList.add(signalRfDataColorModel)
    }

    private fun setKeyValuePerFuncRandomColor(
        colorList: MutableList<MarkersKeyColor>,
        list: MutableList<SignalRfDataColorModel>,
        key: String,
        telephonyManagerModel: TelephonyManagerModel?,
        type: SpinnerRfData,
        latLng: LatLng,
    ) {
        // A key that has already been seen reuses its stored color. If a key appears twice, the
        // last matching entry supplies the color.
        if (colorList.any { it.key == key }) {
            var color = R.color.colorAccentAppDark
            colorList.forEach {
                if (it.key == key) {
                    color = it.color
                }
            }
            signalRfDataColorModel = SignalRfDataColorModel(
                key,
                type,
                color,
                getCreateLogObject(telephonyManagerModel, latLng)
            )
            list.add(signalRfDataColorModel)
            allSignalList.add(signalRfDataColorModel)
            return
        }
        // A new key gets a random opaque color, with each channel in 0..255. The color is stored
        // so later readings with the same key match it.
        val color = Color.argb(255, Random().nextInt(256), Random().nextInt(256), Random().nextInt(256))
        colorList.add(MarkersKeyColor(key, color))
        signalRfDataColorModel = SignalRfDataColorModel(
            key,
            type,
            color,
            getCreateLogObject(telephonyManagerModel, latLng)
        )
        list.add(signalRfDataColorModel)
        allSignalList.add(signalRfDataColorModel)
    }

    /**
     * Order matters: the LAC call is unconditional and runs last, so afterwards
     * signalRfDataColorModel always holds the LAC entry. PCI, RSRP and RSNR are skipped when
     * absent. Technology, MCC/MNC and LAC are always added; a null model gives the technology
     * "LTE" and the keys "-".
     */
    fun setKeyValueDataForAllTech(
        telephonyManagerModel: TelephonyManagerModel?,
        latLng: LatLng,
    ) {
        // Also passed as the technology to the threshold lookups below, so a reading without a
        // network type is judged with LTE thresholds.
        val localTechnology = telephonyManagerModel?.networkType
            ?: "LTE"

        if (telephonyManagerModel?.pci != null) {
            setKeyValuePerFuncRandomColor(
                signalPciMarkersKeyColor,
                signalPciColorModelList,
                telephonyManagerModel.pci?.toString() ?: "-",
                telephonyManagerModel,
                SpinnerRfData.PCI,
                latLng
            )
        }

        if (telephonyManagerModel?.rsrp != null) {
            val signalTech = telephonyManagerModel.rsrp ?: -110.0
            // The RSRP value is bucketed into a strength label. That label becomes the list key
            // and, through getColorBySignalStrength, the color, matching the fixed legend built in
            // setUpSignalStrengthLegends.
            val signalStrength = ThresholdUtils.getSignalStrength(signalTech, localTechnology)
            val color: Int = ThresholdUtils.getColorBySignalStrength(signalStrength)

            setKeyValuePerFunc(
                signalStrengthColorModelList,
                signalStrength,
                telephonyManagerModel,
                SpinnerRfData.RSRP,
                color,
                latLng
            )
        }

        if (telephonyManagerModel?.rsnr != null) {
            val rsnr = telephonyManagerModel.rsnr ?: -110.0
            // Works the same way as RSRP, but uses the quality labels that
            // setUpSignalQualityLegends lists.
            val signalQuality = ThresholdUtils.getSignalQualityString(rsnr, localTechnology)
            val color: Int = ThresholdUtils.getColorBySignalQuality(signalQuality)

            setKeyValuePerFunc(
                signalQualityColorModelList,
                signalQuality,
                telephonyManagerModel,
                SpinnerRfData.RSNR,
                color,
                latLng
            )
        }

        setKeyValuePerFunc(
            technologyColorModelList,
            localTechnology,
            telephonyManagerModel,
            SpinnerRfData.TECHNOLOGY,
            ThresholdUtils.getColorByNetworkType(localTechnology),
            latLng
        )

        setKeyValuePerFuncRandomColor(
            mccMncMarkersKeyColor,
            mccMncColorModelList,
            telephonyManagerModel?.mncMcc ?: "-",
            telephonyManagerModel,
            SpinnerRfData.MCCMNC,
            latLng
        )

        setKeyValuePerFuncRandomColor(
            lacMarkersKeyColor,
            lacColorModelList,
            telephonyManagerModel?.lacTac?.toString() ?: "-",
            telephonyManagerModel,
            SpinnerRfData.LAC,
            latLng
        )
    }

    /**
     * Adds a log entry and draws a marker only when a reading exists and the truncated distance
     * from the remembered point is at least 1. Example: a raw distance of 1.9 becomes 1, so 1 is
     * added to distance and the remembered point moves; a raw 0.9 becomes 0 and nothing changes.
     */
    fun onLocationChanged(newLatLng: LatLng, telephonyManagerModel: TelephonyManagerModel?) {
        val compareDistance = LocationUtils.distanceBetweenTwoPoints(
            localRepository.getLastRememberLatLng(),
            newLatLng
        ).toLong()
        // The remembered point moves only after a move of at least 1 unit, so a sequence of
        // smaller steps still adds up to a marker and its distance.
        if (compareDistance >= 1L) localRepository.setNewLastRememberLatLng(newLatLng)
        // A move with a null reading still advances the remembered point but adds no distance, so
        // that stretch never reaches the total.
        if (compareDistance >= 1L &&
            telephonyManagerModel != null
        ) {
            val logModel = getCreateLogObject(telephonyManagerModel, newLatLng)
            visibleLogMarkers.add(logModel)
            fullLogsMarkers.add(logModel)

            distance += compareDistance
            // The label shows the running total after truncation to Long, formatted by
            // ImnosUtils.formatDistanceBetween.
            view?.updateDistance("Distance : " + ImnosUtils.formatDistanceBetween(distance.toLong()))
            view?.createNewMarker(newLatLng, signalRfDataColorModel, currentSpinnerType)
        }

        doTrimMarkersOnGoogleMarkersForBetterPerformance()

    }

    /**
     * Unlike onLocationChanged, there is no 1-unit threshold: the remembered point always moves.
     * With a reading, the truncated distance is added even when it is 0, and the distance label is
     * not refreshed.
     */
    fun onMarkerPlaced(newLatLng: LatLng, telephonyManagerModel: TelephonyManagerModel?) {
        val compareDistance = LocationUtils.distanceBetweenTwoPoints(
            localRepository.getLastRememberLatLng(),
            newLatLng
        ).toLong()
        localRepository.setNewLastRememberLatLng(newLatLng)

        if (telephonyManagerModel != null) {
            val logModel = getCreateLogObject(telephonyManagerModel, newLatLng)
            visibleLogMarkers.add(logModel)
            fullLogsMarkers.add(logModel)

            distance += compareDistance
            view?.placeNewMarker(newLatLng, signalRfDataColorModel, currentSpinnerType)
        }

        doTrimMarkersOnGoogleMarkersForBetterPerformance()

    }

    /**
     * Positions 0..5 map in order to PCI, technology, RSRP, RSNR, MCC/MNC and LAC. The view first
     * gets that category's legend, then its entry list for redrawing. Any other position selects
     * RSRP.
     */
    fun doGetCurrentMarkersSpinnerType(position: Int) {
        when (position) {
            0 -> {
                currentSpinnerType = SpinnerRfData.PCI
                view?.setCurrentSpinnerType(signalPciMarkersKeyColor)
                updateMapMarkerBySpinnerSelectType(signalPciColorModelList, currentSpinnerType)
            }
            1 -> {
                currentSpinnerType = SpinnerRfData.TECHNOLOGY
                view?.setCurrentSpinnerType(technologyMarkersKeyColor)
                updateMapMarkerBySpinnerSelectType(technologyColorModelList, currentSpinnerType)
            }
            2 -> {
                currentSpinnerType = SpinnerRfData.RSRP
                view?.setCurrentSpinnerType(signalStrengthMarkersKeyColor)
                updateMapMarkerBySpinnerSelectType(signalStrengthColorModelList, currentSpinnerType)
            }
            3 -> {
                currentSpinnerType = SpinnerRfData.RSNR
                view?.setCurrentSpinnerType(signalQualityMarkersKeyColor)
                updateMapMarkerBySpinnerSelectType(signalQualityColorModelList, currentSpinnerType)
            }
            4 -> {
                currentSpinnerType = SpinnerRfData.MCCMNC
                view?.setCurrentSpinnerType(mccMncMarkersKeyColor)
                updateMapMarkerBySpinnerSelectType(mccMncColorModelList, currentSpinnerType)
            }
            5 -> {
                currentSpinnerType = SpinnerRfData.LAC
                view?.setCurrentSpinnerType(lacMarkersKeyColor)
                updateMapMarkerBySpinnerSelectType(lacColorModelList, currentSpinnerType)
            }
            else -> {
                currentSpinnerType = SpinnerRfData.RSRP
                view?.setCurrentSpinnerType(signalPciMarkersKeyColor)
                updateMapMarkerBySpinnerSelectType(signalStrengthColorModelList, currentSpinnerType)
            }
        }
    }

    /**
     * Returns the running total accumulated by onLocationChanged and onMarkerPlaced.
     */
    fun returnNewDistance(): Double {
        return distance
    }

    // endregion

    // region utils methods

    private fun setUpSignalTechnologyLegends() {
        // A fixed legend of three technologies. Its colors come from the same
        // getColorByNetworkType lookup that setKeyValueDataForAllTech uses, so markers and legend
        // agree.
        if (technologyMarkersKeyColor.isEmpty()) {
            technologyMarkersKeyColor.add(MarkersKeyColor(NetworkType.LTE.value, ThresholdUtils.getColorByNetworkType(NetworkType.LTE.value)))
            technologyMarkersKeyColor.add(MarkersKeyColor(NetworkType.UMTS.value, ThresholdUtils.getColorByNetworkType(NetworkType.UMTS.value)))
            technologyMarkersKeyColor.add(MarkersKeyColor(NetworkType.GSM.value, ThresholdUtils.getColorByNetworkType(NetworkType.GSM.value)))
        }
    }

    private fun setUpSignalStrengthLegends() {
        // Five strength labels from EXCELLENT to BAD, colored by the same lookup that the RSRP
        // branch uses for markers.
        if (signalStrengthMarkersKeyColor.isEmpty()) {
            signalStrengthMarkersKeyColor.add(MarkersKeyColor(SignalStrength.EXCELLENT.value, ThresholdUtils.getColorBySignalStrength(SignalStrength.EXCELLENT.value)))
            signalStrengthMarkersKeyColor.add(MarkersKeyColor(SignalStrength.GREAT.value, ThresholdUtils.getColorBySignalStrength(SignalStrength.GREAT.value)))
            signalStrengthMarkersKeyColor.add(MarkersKeyColor(SignalStrength.GOOD.value, ThresholdUtils.getColorBySignalStrength(SignalStrength.GOOD.value)))
            signalStrengthMarkersKeyColor.add(MarkersKeyColor(SignalStrength.FAIR.value, ThresholdUtils.getColorBySignalStrength(SignalStrength.FAIR.value)))
            signalStrengthMarkersKeyColor.add(MarkersKeyColor(SignalStrength.BAD.value, ThresholdUtils.getColorBySignalStrength(SignalStrength.BAD.value)))
        }
    }

    private fun setUpSignalQualityLegends() {
        // Four quality labels from GOOD to EXTREMELY_POOR, colored by the lookup the RSNR branch
        // uses.
        if (signalQualityMarkersKeyColor.isEmpty()) {
            signalQualityMarkersKeyColor.add(MarkersKeyColor(SignalQuality.GOOD.value, ThresholdUtils.getColorBySignalQuality(SignalQuality.GOOD.value)))
            signalQualityMarkersKeyColor.add(MarkersKeyColor(SignalQuality.AVERAGE.value, ThresholdUtils.getColorBySignalQuality(SignalQuality.AVERAGE.value)))
            signalQualityMarkersKeyColor.add(MarkersKeyColor(SignalQuality.POOR.value, ThresholdUtils.getColorBySignalQuality(SignalQuality.POOR.value)))
            signalQualityMarkersKeyColor.add(MarkersKeyColor(SignalQuality.EXTREMELY_POOR.value, ThresholdUtils.getColorBySignalQuality(SignalQuality.EXTREMELY_POOR.value)))
        }
    }

    /**
     * The parameter shadows the companion's currentSpinnerType. Callers pass the value they have
     * just assigned.
     */
    private fun updateMapMarkerBySpinnerSelectType(
        list: List<SignalRfDataColorModel>,
        currentSpinnerType: SpinnerRfData,
    ) {
        view?.updateMapMarkerBySpinnerSelectType(list, currentSpinnerType)
    }

    /**
     * Replaces pinBitmap with the dot vector drawable rendered in the given color. Runs once at
     * construction and again for each reading of the selected fixed-color category.
     */
    private fun updatePinBitmapColor(color: Int) {
        pinBitmap = ViewUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_dot_circle, color)
    }

    // endregion
}
