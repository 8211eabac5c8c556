/*
 * Defines the contract for the measurement test results screen. The view asks the presenter for
 * results with one call carrying a test type and a measurement id. Answers come back through typed
 * show methods on the view, one for each kind of test table.
 */
package com.evberel.presentation.ui.measurementDetails.measurementTestsResults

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

interface IMeasurementTestResultsMVP {
    /**
     * Each show method takes rows of one concrete test table type, so the view can pick a matching
     * list adapter without casting.
     */
    interface View : BaseView {
        fun showSpeedTestResults(list: List<SpeedTestTable>)
        fun showCallTestResults(list: List<VoiceTestTable>)
        fun showFtpTestResults(list: List<FtpTestTable>)
        fun showSmsTestResults(list: List<SmsTestTable>)
        fun showPingTestResults(list: List<PingTestTable>)
        fun showHttpTestResults(list: List<HttpTestTable>)
        fun showGameTestResults(list: List<GameTestTable>)
        fun showIperfTestResults(list: List<IPerfTestTable>)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Both arguments are nullable, so an implementation has to handle a missing test type or
         * measurement id.
         */
        fun doCheckTestTypeResults(testType: TestType?, measurementId: String?)
    }
}
