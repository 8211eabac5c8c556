/*
 * Declares the view and presenter contract for a screen that lists stored test results of one test
 * type. The presenter is handed a test type and an optional measurement id through
 * doGetAdapterView. It answers on the View either with the typed setup method that carries the
 * result list, or with one of two empty-state callbacks.
 */
package com.evberel.presentation.ui.listResultsByTest

import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable
import com.evberel.data.model.realDatabase.testTypes.PingTestTable
import com.evberel.data.model.realDatabase.testTypes.SmsTestTable
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable
import com.evberel.enums.TestType
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IListResultsByTestMVP {

    /**
     * Each setup method takes the list for one result table. The two methods without arguments
     * cover empty results: one is for when a measurement filter was given, the other for when none
     * was.
     */
    interface View : BaseView{
        fun emptyListFilterByMeasurementId()
        fun noMeasurementsInDb()
        fun setupSpeedTestAdapter(list: List<SpeedTestTable>)
        fun setupFtpTestAdapter(list: List<FtpTestTable>)
        fun setupHttpTestAdapter(list: List<HttpTestTable>)
        fun setupGameTestAdapter(list: List<GameTestTable>)
        fun setupVoiceTestAdapter(list: List<VoiceTestTable>)
        fun setupPingTestAdapter(list: List<PingTestTable>)
        fun setupLatencyTestAdapter(list: List<ContinuousLatencyTestTable>)
        fun setupIPerfTestAdapter(list: List<IPerfTestTable>)
        fun setupSmsTestAdapter(list: List<SmsTestTable>)
    }

    interface Presenter : BasePresenter<View>{
        /**
         * Both arguments may be null. A null measurementId means results from all measurements are
         * requested.
         */
        fun doGetAdapterView(testType: TestType?, measurementId: String?)
    }

}
