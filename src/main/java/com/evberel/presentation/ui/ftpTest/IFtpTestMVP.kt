/*
 * Declares the contract between the FTP test screen and its presenter. The View side receives UI
 * commands: default connection values, ping and server loading states, ping errors, download and
 * upload measurement phases, and latency updates for an OoklaServersTable server. The Presenter
 * side is bound to that View through BasePresenter. It covers starting the test, telephony and
 * context setup, speed readings, database inserts, and saving connection defaults, public IP
 * lookup, server rating, and cleanup of the receiver and service.
 */
package com.evberel.presentation.ui.ftpTest

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IFtpTestMVP {
    interface View : BaseView {
        fun showErrorMessage(message: String)

        /**
         * Takes the same five connection fields, in the same order, that
         * Presenter.saveNewDefaultValues accepts.
         */
        fun setFtpDefaultValues(
            host: String?,
            port: String?,
            userName: String?,
            password: String?,
            protocol: String?
        )

        fun errorWhilePingBadServer(message:String?)
        fun errorWhilePingServer(message: String?)
        fun dismissPingLoading()
        fun showPingLoading()

        /**
         * Download and upload each have a start call and a separate call that sets that speed to
         * zero.
         */
        fun startDownloadMeasurement()
        fun setDownloadSpeedZeroAndGoToUpload()
        fun startUploadMeasurement()
        fun setUploadSpeedZeroAndFinish()

        fun showServerLoading()

        fun setLatencyUpdateUi(server: OoklaServersTable?)

    }

    interface Presenter : BasePresenter<View> {

        fun startFtpTest()

        fun dbEventInsert(eventType: String)

        fun findMyPublicIpAddress()

        fun isMeasurementCreated(): Boolean

        fun getMyLastRememberLocation(): LatLng

        fun updateMeasurementScenarioOnFinish()

        fun setUpTelephonyManager(context: Context?)

        /**
         * Every measurement value and label may be null, but eventType is required here, as it is
         * in dbEventInsert.
         */
        fun setUpDbForInsert(
            downloadSpeedDB: Float?,
            uploadSpeedDB: Float?,
            pinkDB: Float?,
            serverUrl: String?,
            signalTechnology: String?,
            eventType: String
        )

        fun getDownloadSpeed(value: Float)

        fun getUploadSpeed(value: Float)

        fun unRegisterBroadCastReceiverStopService(context: Context?)

        fun saveNewDefaultValues(
            host: String?,
            port: String?,
            userName: String?,
            password: String?,
            protocol: String?
        )

        /**
         * The server, rating and JSON payload are all nullable, so implementations must accept any
         * of them missing.
         */
        fun updateServerRating(server: OoklaServersTable?, rating: Double?, jsonObject: JsonObject?)

        fun setUp(context: Context?)
        fun updatePort()
    }
}
