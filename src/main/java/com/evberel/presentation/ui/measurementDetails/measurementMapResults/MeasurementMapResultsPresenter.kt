/*
 * Loads one measurement's stored logs, turns each log row into colored map points for six display
 * categories, and pushes the chosen category's points to the view, along with test-event pins and
 * sector markers fetched from the API. getLogsDataFromRealm must run first: it stores the
 * measurement id, then getLogsByMeasurementId fetches the measurement and its trimmed logs, clears
 * and rebuilds every list, and shows the PCI list. Later category switches only pick one of these
 * prebuilt lists, and the event refresh reuses the stored id and logs. Every subscription is added
 * to compositeDisposable.
 */
package com.evberel.presentation.ui.measurementDetails.measurementMapResults

import android.graphics.Color
import com.evberel.data.model.realDatabase.LogsTable
import com.evberel.data.model.signalPciColorModel.SignalRfDataColorModel
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.enums.SpinnerRfData
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.ThresholdUtils
import com.evberel.utils.getCreateLogObject
import org.json.JSONObject
import timber.log.Timber
import java.util.Random
import javax.inject.Inject

class MeasurementMapResultsPresenter @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) : BasePresenterImpl<IMeasurementMapResultsMVP.View>(), IMeasurementMapResultsMVP.Presenter {
    /**
     * Set only by getLogsDataFromRealm; every getLogs query passes whatever is stored here, which
     * is null until that call.
     */
    private var measurementId: String? = null
    private var logsTableList: MutableList<LogsTable> = ArrayList()

    var signalRfDataColorModelList: MutableList<SignalRfDataColorModel> = ArrayList()
    var technologyColorModelList: MutableList<SignalRfDataColorModel> = ArrayList()
    var signalStrengthColorModelList: MutableList<SignalRfDataColorModel> = ArrayList()
    var signalQualityColorModelList: MutableList<SignalRfDataColorModel> = ArrayList()
    var mcc_mncColorModelList: MutableList<SignalRfDataColorModel> = ArrayList()
    var lacColorModelList: MutableList<SignalRfDataColorModel> = ArrayList()

    /**
     * One map is shared by the PCI, LAC and MCC-MNC lists and is never cleared, so equal key
     * strings get the same color across categories (PCI "310" and LAC "310") and keep it across
     * reloads.
     */
    private var keyValuePinColor = HashMap<String, Int>()

    private fun getCallTestLogs() {
        compositeDisposable.add(
            localRepository.getLogs(measurementId, "Call Test Finish")
                .subscribe({
                    view?.showCallSpecialPointers(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun getHandOverLogs() {
        // Runs only from doRefreshMapWithTestsEvents when every test flag is false.
        compositeDisposable.add(
            localRepository.getLogs(measurementId, "Handover")
                .subscribe({
                    view?.showHoSpecialPointers(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun getHttpTestLogs() {
        compositeDisposable.add(
            localRepository.getLogs(measurementId, "Http Test Finish")
                .subscribe({
                    view?.showHttpSpecialPointers(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun getLogsByMeasurementId() {
        compositeDisposable.add(
            localRepository.getMeasurement(measurementId)
                .flatMap { measurementsTable ->
                    view?.showMeasurementDetails(measurementsTable)
                    // The measurement is shown as a side effect, and the trimmed-logs query then
                    // replaces it in the stream.
                    localRepository.getTrimLogs(measurementId)
                }
                .map { it ->
                    logsTableList.clear()
                    // The lists are cleared before refilling so a repeated load does not duplicate
                    // points.
                    listOf(
                        signalRfDataColorModelList, technologyColorModelList, signalStrengthColorModelList,
                        signalQualityColorModelList, mcc_mncColorModelList, lacColorModelList
                    ).forEach { list -> list.clear() }
                    logsTableList.addAll(it)
                    // This returns its input unchanged, so the subscriber gets the logs but reads
                    // the PCI list instead.
                    setUpSignalDataArrays(it)
                }
                .subscribe({
                    // PCI is the category shown right after each load.
                    view?.showSignalDataBySelectedValue(signalRfDataColorModelList)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * This is the query used when pingTest is set; it reads "Ping Test Finish" rows for the ping
     * pins.
     */
    private fun getSmsTestLogs() {
        compositeDisposable.add(
            localRepository.getLogs(measurementId, "Ping Test Finish")
                .subscribe({
                    view?.showPingSpecialPointers(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Speed-test pins come from "Upload Finish" rows.
     */
    private fun getSpeedTestLogs() {
        compositeDisposable.add(
            localRepository.getLogs(measurementId, "Upload Finish")
                .subscribe({
                    view?.showSpeedTestSpecialPointers(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun setKeyValuePerFunc(
        list: MutableList<SignalRfDataColorModel>,
        key: String?,
        objectType: SpinnerRfData,
        color: Int,
        table: LogsTable
    ) {
        // Adds one entry per log row using the color the caller computed, with no de-duplication.
        list.add(SignalRfDataColorModel(key, objectType, color, table.getCreateLogObject()))
    }

    // Each distinct key gets a random color once; later entries with the same key reuse it.
    private fun setKeyValuePerFuncRandomColor(
        keyValuePinColor: HashMap<String, Int>,
        list: MutableList<SignalRfDataColorModel>,
        key: String?,
        objectType: SpinnerRfData,
        table: LogsTable
    ) {
        // A null key skips the row, so PCI and LAC lists can be shorter than the log list. The
        // MCC-MNC key is never null, because missing values render as "null-null".
        if (key != null) {
            if (!keyValuePinColor.containsKey(key)) {
                // The color is fully opaque (alpha 255), with each channel picked in 0..255, so
                // two keys can happen to get the same or similar colors.
                val r = Random()
                val alpha = 255
                val red = r.nextInt(256)
                val green = r.nextInt(256)
                val blue = r.nextInt(256)
                val argbColor: Int = Color.argb(alpha, red, green, blue)
                keyValuePinColor[key] = argbColor
                list.add(
                    SignalRfDataColorModel(
                        key,
                        objectType,
                        argbColor,
                        table.getCreateLogObject()
                    )
                )
            } else {
                // Reuses the color stored for this key the first time it was seen.
                list.add(
                    SignalRfDataColorModel(
                        key,
                        objectType,
                        keyValuePinColor.get(key),
                        table.getCreateLogObject()
                    )
                )
            }
        }
    }

    /**
     * For each log row, adds one point to each of the six category lists in the same pass, so the
     * technology, RSRP and RSNR lists stay the same length as the input.
     */
    private fun setUpSignalDataArrays(table: List<LogsTable>): List<LogsTable> {
        table.forEach {
            // A missing network type is treated as "LTE", and a missing rsrp or rsnr is treated as
            // -110.0, so rows without readings still get a category and color.
            val networkType = it.networkType ?: "LTE"
            val rsrp = it.rsrp?.toDouble() ?: -110.0
            val rsnr = it.rsnr?.toDouble() ?: -110.0
            // The strength label comes from rsrp and network type, and the label alone picks its
            // color. The quality label and its color are derived the same way from rsnr.
            val signalStrenghtValue = ThresholdUtils.getSignalStrength(rsrp, networkType)
            val signalStrengthColor = ThresholdUtils.getColorBySignalStrength(signalStrenghtValue)
            val signalQuality = ThresholdUtils.getSignalQualityString(rsnr, networkType)
            val signalQualityColor = ThresholdUtils.getColorBySignalQuality(signalQuality)

            setKeyValuePerFuncRandomColor(
                keyValuePinColor, signalRfDataColorModelList, it.pci?.toString(),
                SpinnerRfData.PCI, it
            )

            setKeyValuePerFuncRandomColor(
                keyValuePinColor, lacColorModelList, it.lac?.toString(),
                SpinnerRfData.LAC, it
            )

            // MCC and MNC are joined as "mcc-mnc", so one color marks one operator pair.
            setKeyValuePerFuncRandomColor(
                keyValuePinColor,
                mcc_mncColorModelList,
                "${it.mcc}-${it.mnc}",
                SpinnerRfData.MCCMNC,
                it
            )

            // The color here depends only on the network type string.
            setKeyValuePerFunc(
                technologyColorModelList,
                networkType,
                SpinnerRfData.TECHNOLOGY,
                ThresholdUtils.getColorByNetworkType(networkType),
                it
            )

            setKeyValuePerFunc(
                signalQualityColorModelList, signalQuality,
                SpinnerRfData.RSNR, signalQualityColor, it
            )

            setKeyValuePerFunc(
                signalStrengthColorModelList, signalStrenghtValue,
                SpinnerRfData.RSRP, signalStrengthColor, it
            )
        }

        return table
    }

    /**
     * Switching category only resends a list built during the last load, and nothing is recomputed
     * here.
     */
    override fun doRefreshMapWithSignalValueCategory(value: SpinnerRfData) {
        when (value) {
            SpinnerRfData.PCI -> {
                view?.showSignalDataBySelectedValue(signalRfDataColorModelList)
            }
            SpinnerRfData.TECHNOLOGY -> {
                view?.showSignalDataBySelectedValue(technologyColorModelList)
            }
            SpinnerRfData.RSRP -> {
                view?.showSignalDataBySelectedValue(signalStrengthColorModelList)
            }
            SpinnerRfData.RSNR -> {
                view?.showSignalDataBySelectedValue(signalQualityColorModelList)
            }
            SpinnerRfData.MCCMNC -> {
                view?.showSignalDataBySelectedValue(mcc_mncColorModelList)
            }
            SpinnerRfData.LAC -> {
                view?.showSignalDataBySelectedValue(lacColorModelList)
            }
        }
    }

    /**
     * Each set flag starts its own query, so several pin sets can arrive independently and in any
     * order.
     */
    override fun doRefreshMapWithTestsEvents(
        speedTest: Boolean,
        callTest: Boolean,
        pingTest: Boolean,
        httpTest: Boolean
    ) {
        if (speedTest)
            getSpeedTestLogs()

        if (callTest)
            getCallTestLogs()

        if (pingTest)
            getSmsTestLogs()

        if (httpTest)
            getHttpTestLogs()

        // With no flags set, the view gets the full log list from the last load plus handover
        // pins. Before any load, that list is empty.
        if (!speedTest && !callTest && !pingTest && !httpTest) {
            view?.showLogsByMeasurement(logsTableList)
            getHandOverLogs()
        }
    }

    override fun getLogsDataFromRealm(mId: String?) {
        this.measurementId = mId
        getLogsByMeasurementId()
    }

    override fun getSectorData(page: Int?, perPage: Int?, json: JSONObject?) {
        // Any null argument throws NullPointerException here, before the API call is made.
        getSectorDataFromApi(page!!, perPage!!, json!!)
    }

    fun getSectorDataFromApi(page: Int, perPage: Int, jsonObject: JSONObject) {
        compositeDisposable.add(
            apiRepository.getSectors(page, perPage, jsonObject).doOnSubscribe {

            }
                .doAfterTerminate {

                }
                .subscribe(
                    {
                        // Sector results go straight to the view, and failures are only logged.
                        view?.updateSectorMarkers(it)
                    },
                    { error ->
                        Timber.e(error)
                    })
        )
    }
}
