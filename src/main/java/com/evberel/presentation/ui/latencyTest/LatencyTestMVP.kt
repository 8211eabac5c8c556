/*
 * Defines the contract between the latency screen and its presenter. The presenter pushes default
 * options, reopens the parameter dialog, reports errors and delivers iPerf results through View.
 * The fragment calls Presenter to set up, start a test on one of two paths chosen by port, stop
 * it, update the port and tear down.
 */
package com.evberel.presentation.ui.latencyTest

import android.content.Context

import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions

interface LatencyTestMVP {

    interface View : BaseView {

        fun setGameDefaultValues(command: TestOptions)

        fun openDialogGameTestParameters()

        fun gameTestFinish(message: String)

        /**
         * The result is nullable; the fragment shows "NA" for any missing field.
         */
        fun setGameFinalStats(gameResult: IPerfResult?)

        fun setGameResult(gameResult: IPerfResult?)
        fun showErMessage(message: String)

    }

    interface Presenter : BasePresenter<View> {
        fun saveNewDefaultValues(command: TestOptions)

        fun doMakeGameTest(command: TestOptions)

        fun setUp(context: Context?)

        fun updateMeasurementOnFinish()

        fun resquestToPort(command: TestOptions)
        fun onDestroyFragment()
        fun stopTestExecution()
        fun updatePort()
    }
}
