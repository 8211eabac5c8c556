/*
 * Declares the contract between a map-based scenario screen and its presenter; nothing here is
 * implemented. View holds callbacks that return Unit, which the presenter uses to push data into
 * the screen. These cover signal readings as strings, test start, finish and result events, map
 * markers, camera moves, and the hand-off when a measurement stops. Presenter holds the calls the
 * screen makes inward: setup with a Context and a flag, test sequencing, database inserts, uploads
 * and telephony cleanup. Both are nested, so implementers refer to them as IScenarioMap.View and
 * IScenarioMap.Presenter.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.content.Context
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.model.sectorMarker.SectorModelResponse
import com.evberel.data.model.signalPciColorModel.MarkersKeyColor
import com.evberel.data.model.signalPciColorModel.SignalRfDataColorModel
import com.evberel.data.model.testsResultsModels.CallTestResult
import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.data.model.testsResultsModels.SmsTestResults
import com.evberel.enums.ScenarioEvents
import com.evberel.enums.SpinnerRfData
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView
import com.evberel.presentation.ui.callActivity.GsmCall
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.ping.PingStats
import java.util.Date
import org.json.JSONObject

/**
 * Acts only as a namespace grouping the two nested interfaces and declares no members of its own.
 */
interface IScenarioMap {

    /**
     * Every member returns Unit, so the presenter can only push values into the screen and never
     * reads state back through this interface.
     */
    interface View : BaseView {

        /**
         * The seven cell readings arrive as preformatted Strings, so any number formatting or unit
         * choice happens before these calls, not in the view.
         */
        fun setPciPsiBsid(argString: String)
        fun setRsrpRscpRxLev(argString: String)
        fun setRsnrEcNoRxQual(argString: String)
        fun setCellId(argString: String)
        fun setLac(argString: String)
        fun setFreq(argString: String)
        fun setTA(argString: String)

        fun setMeasurementId(measurementId: String)
        /**
         * All four values are nullable, so an implementation must show a placeholder or skip a
         * field rather than assume each one is present.
         */
        fun setUpdateToStateDataContent(dataState: String?, dataActivity: String?,
                                               mobileTx: String?,
                                               mobileRx: String?)
        fun setPinkSpeedTest(pink: Float?)
        fun showErrorMessage(message: String)
        fun setUploadUri(data: String?)
        fun focusCurrentTest(name: String?)
        fun updateViewOnGameTestStart(gameTestRun: Int)
        fun updateViewOnGameTestFinish()
        /**
         * The result object here and in the iPerf and ping setters below is nullable, and so is
         * host, so a finished test can be reported with no data at all.
         */
        fun setGameTestResults(gameResults: IPerfResult?, host: String?)
        fun updateViewOniPerfTestStart(iPerfTestRun: Int)
        fun updateViewOniPerfTestFinish()
        fun updateViewOnPingTestStart(pingTestRun: Int)
        fun updateViewOnPingTestFinish()
        fun setiPerfTestResults(iPerfResult: IPerfResult?, host: String?)
        fun setPingTestResults(pingStats: PingStats?, host: String?)
        fun makeIdleTest(idleDuration: ScenarioHelperObject)
        fun makeCallTest(callTestSequence: ScenarioHelperObject, callTestRun: Int)
        fun makeSmsTest(smsTestSequence: ScenarioHelperObject, smsTestRun: Int)
        fun startIncomingCallTimer(idleDuration: ScenarioHelperObject?)
        fun makeIncomingCallTest(
                incomingCall: ScenarioHelperObject,
                incomingCallTestRun: Int
        )
        fun destroyIncomingCallhandler()
        fun makeSpeedTest(speedTest: ScenarioHelperObject, speedTestRun: Int)
        /**
         * dialog is a nullable Boolean, giving three cases (true, false and null) that an
         * implementation has to handle separately.
         */
        fun setServerModelAfterInit(dialog: Boolean?, server: OoklaServersTable)
        fun makeHttpTestUpdateUi()
        fun setHttpTestResponse(
                httpResponseModel: HttpTestModel?,
                date: Date, httpTestSequence:
                ScenarioHelperObject, httpTestRun: Int
        )
        fun makeFtpTest(ftpTestSequence: ScenarioHelperObject, ftpTestRun: Int, ftpUrl: String?, ftpHost: String?)
        fun updateMapMarkerBySpinnerSelectType(fullList: List<SignalRfDataColorModel>, spinnerType: SpinnerRfData)
        fun updateMap(argTestDetail: MeasurementsTable)
        fun setNetworkTryToConnect()
        fun setUpdateToNetWorkContent(model: TelephonyManagerModel)
        fun setNoTestInThisMeasurement()
        fun setNoPingTestsInThisMeasurement()
        fun setNoGameTestsInThisMeasurement()
        fun setNoiPerfTestsInThisMeasurement()
        fun setNoFtpTestsInThisMeasurement()
        fun setNoHttpTestsInThisMeasurement()
        fun setNoSmsTestsInThisMeasurement()
        fun setNoCallTestsInThisMeasurement()
        fun setNoSpeedTestsInThisMeasurement()
        fun setFirstTimeInMeasurement()
        fun setNotFirstTimeForUser()
        fun setAllTestsFinishedForThisMeasurement()
        fun setUpSequenceTest()
        fun viewUpdateSignalCDMA()
        fun viewUpdateSignalGSM()
        fun viewUpdateSignalLTE()
        fun viewUpdateSignalUNREGISTERED()
        fun viewUpdateSignalUMTS()
        fun viewUpdateSignalNR5GSA()
        /**
         * Takes eight Int counts in a fixed order; because they share one type, swapping two
         * positional arguments still compiles, so passing them by name (speedTestsRun = 1,
         * callTestsRun = 0, ...) keeps them straight.
         */
        fun setUpdateViewWithByTestsTypeAndCounts(
            speedTestsRun: Int, callTestsRun: Int, ftpTestsRun: Int,
            smsTestRun: Int, httpTestsRun: Int, pingTestsRun: Int,
            iPerfTestRun: Int, gameTestRun: Int
        )

        fun setUpdateViewForFirstTestType(firstTestType: String)

        fun callTestNotifyAfterFinish(callTestResultForEvent: CallTestResult)
        fun setNoNetworkConnectionAvailable()
        fun stopMeasurementAndMoveToResultActivity(measurementId: String)
        fun updateDistance(distance: String)
        fun updateSectorMarkers(sectorModelResponse: SectorModelResponse)
        fun setNeighboringCells(neighboringCellsList: List<NeighborCellsModel>)
        /**
         * Has exactly the same parameter list as createNewMarker below, so a call site can switch
         * between the two without changing its arguments.
         */
        fun placeNewMarker(
                currentLatLng: LatLng,
                signalRfDataModel: SignalRfDataColorModel,
                spinnerRfData: SpinnerRfData
        )

        fun firstRecIdleNoNeed()

        fun createNewMarker(
                currentLatLng: LatLng,
                signalRfDataModel: SignalRfDataColorModel,
                spinnerRfData: SpinnerRfData
        )

        /**
         * Takes a count rather than a marker reference, so what that count selects is decided
         * entirely by the implementation.
         */
        fun removeMarker(size: Int)
        fun googleMapAnimateCamera(currentLatLng: LatLng)
        fun gameTestFinish(msg: String)
        fun dismissBottomProgressBar()
        fun makeActivityVisible()
        fun setCurrentSpinnerType(markerKeyColorDescList: List<MarkersKeyColor>)
        fun setDurationToView(duration: String)
        fun stopLogsRecording()
    }


    /**
     * Bound to View through BasePresenter's type parameter, which ties any implementation to this
     * screen's callbacks.
     */
    interface Presenter : BasePresenter<View> {

        fun initDataToPresenter(
                context: Context,
                checkMeasurementMarker: Boolean
        )

        fun checkIfItsFirstTimeForTheUser()
        fun doUpdateFirstTimeValue()
        fun updatePort()
        fun startTimerDuration()
        fun doNextTestFromScriptTest(scriptSequenceObject: ScenarioHelperObject?)
        fun doGetCurrentSpinnerType(position: Int)
        fun forceStopCallAndSpeedTest()
        fun getMeasurementIdDb(title: String)
        /**
         * Every measured value may be null but event is required, so an FTP record can be stored
         * even for a test that produced no numbers.
         */
        fun insertFtpTest(
                download: Float?,
                upload: Float?,
                pink: Float?,
                uriDownload: String?,
                signalTechnology: String?,
                event: String
        )
        /**
         * measurement_id is nullable, so implementations must decide what an upload does when no
         * id is supplied.
         */
        fun uploadScreenShot(
                imagesList: List<String>,
                measurement_id: Int?,
                stopEvent: ScenarioEvents
        )
        fun createPartRequest(data: Uri)
        fun getIpPublicAddress()
        fun doMakePingForSpeedTest(ooklaServersTable: OoklaServersTable)
        /**
         * Unlike insertFtpTest, every argument is non-null, and pink, downloadSpeed and
         * uploadSpeed are three adjacent Floats whose order callers must keep.
         */
        fun insertSpeedTest(serverUrl: String, pink: Float, downloadSpeed: Float, uploadSpeed: Float, signalTechnology: String, event: String)
        /**
         * Takes a Gson JsonObject, while getSectorData below takes an org.json JSONObject, so
         * callers may have to convert between the two libraries.
         */
        fun updateServerRating(ooklaServer: OoklaServersTable, rating: Double, hashMap: JsonObject?)
        fun saveHttpMeasurement(httpResponseModel: HttpTestModel?, scriptSequenceObject: ScenarioHelperObject)
        fun doSetCallEventsDb(mGsmCall: GsmCall)
        fun endCall()
        /**
         * This is the only Presenter member that returns a value, which lets the view query call
         * state synchronously.
         */
        fun isPhoneRinging(): Boolean
        fun isFirstIdleMode(idleModeFirst: Boolean)
        /**
         * screenshotList is a MutableList, so the implementation is permitted to change the
         * caller's list.
         */
        fun updateMeasurementOnFinish(
                stopEvent: ScenarioEvents,
                stopLocation: String?,
                screenshotList: MutableList<String>
        )

        fun getPingUpdate(servers: OoklaServersTable)
        fun insertLogs(shouldUpload: Boolean)
        /**
         * offset and limit are plain Ints with no declared bounds; they are passed along with a
         * flag marking the first request.
         */
        fun getSectorData(
                offset: Int,
                limit: Int,
                jsonSector: JSONObject,
                isFirstTime: Boolean
        )

        /**
         * Takes ids as Strings, leaving any conversion to database keys to the implementation.
         */
        fun getSequenceTestsFromDb(sequenceIdsList: List<String>)
        fun destroyTelephoneManagerFromPresenter()
        fun placeMarkerOnMap(latLng: LatLng)
        fun unRegisterBroadCastReceiver()
        fun insertSmsTest(
                smsTestResult: SmsTestResults,
                smsTestTimeStamp: String
        )

        fun insertCallTest(callTestResult: CallTestResult, timestamp: String)
        /**
         * Both PCI values are nullable, so a handover can be recorded when either side is unknown.
         */
        fun setUpInsertHandOver(oldPci: Int?, newPci: Int?)
        fun dbEventInsert(eventType: String)
    }
}
