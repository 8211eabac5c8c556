/*
 * Declares the contract between the speed-test screen and its presenter. The presenter side covers
 * server loading, starting a test, speed values, ratings, telephony setup, database inserts and
 * receiver cleanup. The view side covers server lists, the download and upload phases, speed
 * display, ping loading and error messages.
 */
package com.evberel.presentation.ui.speedTest

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface ISpeedTestMVP {
    /**
     * BasePresenter is typed with this View, so an implementation calls back only through the
     * methods below.
     */
    interface Presenter : BasePresenter<View> {
        fun loadServers()
        fun isMeasurementCreated(): Boolean
        fun startSpeedTest(ooklaServersTable: OoklaServersTable?)
        fun getMyLastRememberLocation(): LatLng
        fun updateServerRating(server: OoklaServersTable?, rating: Double?, jsonObject: JsonObject?)
        fun getDownloadSpeed(value: Float)
        fun getUploadSpeed(value: Float)
        fun setUpTelephonyManager(context: Context?)
        /**
         * Every value is nullable except eventType, so callers may pass nulls for measurements
         * that are missing.
         */
        fun setUpDbForInsert(downloadSpeedDB: Float?, uploadSpeedDB: Float?, pinkDB: Float?, serverUrl: String?, signalTechnology: String?, eventType: String)
        fun updateMeasurementScenarioOnFinish()
        fun findMyPublicIpAddress()
        fun setUpInsertHandOver(oldPci: Int?, newPci: Int?)
        fun unRegisterBroadCastReceiverStopService(context: Context?)
        fun dbEventInsert(eventType: String)
    }

    /**
     * Reset-to-zero calls are separate for each phase: the download one also moves to upload, and
     * the upload one also finishes.
     */
    interface View : BaseView {
        fun setSpeedTestServers(servers: List<OoklaServersTable>)
        fun startDownloadMeasurement()
        fun startUploadMeasurement()
        fun setDownloadSpeedUi(downloadSpeed: Float)
        fun setUploadSpeedUi(uploadSpeed: Float)
        fun setDownloadSpeedZeroAndGoToUpload()
        fun setUploadSpeedZeroAndFinish()
        fun showErrorMessage(message: String)
        fun setServerModelAfterInit(bool: Boolean, server: OoklaServersTable?)
        fun showPingLoading()
        fun dismissPingLoading()
        fun setPingUpdateUi(server: OoklaServersTable?)
        /**
         * There are two ping error callbacks, one for a general ping failure and one for a bad
         * server, and both take a nullable message.
         */
        fun errorWhilePingServer(message: String?)
        fun errorWhilePingBadServer(message: String?)
        fun showServerLoading()
    }
}
