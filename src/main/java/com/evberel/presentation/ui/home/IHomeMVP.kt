/*
 * Defines the contract between the home screen and its presenter. The presenter pushes formatted
 * signal text, a layout choice for the network type, one latest-or-empty result per test type and
 * the live network model into the View. The activity starts the presenter through doSetup.
 */
package com.evberel.presentation.ui.home

import com.evberel.data.model.LatestMeasurements
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable
import com.evberel.data.model.realDatabase.testTypes.PingTestTable
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IHomeMVP {
    interface View : BaseView {
        /**
         * Receives text the presenter has already formatted. The one field shows RSNR on LTE and
         * CDMA, Ec/No on UMTS and the GSM level otherwise.
         */
        fun setRsnrEcNoRxQual(argValue: String)
        fun viewUpdateSignalGSM()
        fun viewUpdateSignalUMTS()
        fun viewUpdateSignalLTE()
        /**
         * HomePresenter calls this for both NR5GSA and NR5GNSA.
         */
        fun viewUpdateSignalNR5GSA()

        /**
         * Each setEmpty method pairs with a setLatest method below. For every emission of a test
         * type's query, the presenter calls exactly one of the pair.
         */
        fun setEmptySpeedTest()
        fun setEmptyVoiceTest()
        fun setEmptyPingTest()
        fun setEmptyiPerfTest()
        fun setEmptyGameTest()
        fun setEmptyLatencyTest()
        fun setEmptyFtpTest()
        fun setEmptyHttpTest()
        fun setEmptyLatestMeasurements()

        /**
         * The parameters are nullable, but HomePresenter only passes the first element of a
         * non-empty list.
         */
        fun setLatestSpeedTest(speedTest: SpeedTestTable?)
        fun setLatestVoiceTest(voiceTest: VoiceTestTable?)
        fun setLatestPingTest(pingTest: PingTestTable?)
        fun setLatestiPerfTest(iPerfTestTable: IPerfTestTable?)
        fun setLatestGameTest(gameTestTable: GameTestTable?)
        fun setLatestLatencyTest(gameTestTable: ContinuousLatencyTestTable?)
        fun setLatestFtpTest(ftpTestTable: FtpTestTable?)
        fun setLatestHttpTest(httpTest: HttpTestTable?)
        fun setUpdateToNetWorkContent(telephonyManagerModel: TelephonyManagerModel)

        fun settxtViewHOMESecondRow1(s: String)
        fun settxtViewHOMESecondRow2(s: String)
        fun settxtViewHOMESecondRow3(s: String)
        fun settxtViewHOMESecondRow4(s: String)
        /**
         * Receives the whole list, and only when it is non-empty.
         */
        fun setLatestMeasurements(result: MutableList<LatestMeasurements>)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The activity may be null. The presenter keeps it as the context for looking up the
         * network type.
         */
        fun doSetup(activity: BaseActivity?)
        fun doOnDestroy()
        fun saveNetworkType(networkType: String?)
    }
}
