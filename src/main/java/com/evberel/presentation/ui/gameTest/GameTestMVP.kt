/*
 * Sets the contract between the game test screen and its presenter. The presenter pushes default
 * options, streamed output, final results and messages to the view. The view hands the chosen
 * TestOptions back through doMakeGameTest or resquestToPort, and signals closing and teardown
 * through updatePort and onDestroyFragment.
 */
package com.evberel.presentation.ui.gameTest

import android.content.Context

import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions

interface GameTestMVP {

    interface View : BaseView {
        fun setGameDefaultValues(command: TestOptions)
        fun openDialogGameTestParameters()
        fun setGameResult(gameResult: String)
        /**
         * The result is nullable, so the view must handle a missing final result.
         */
        fun setGameFinalStats(gameResult: IPerfResult?)
        fun gameTestFinish(message: String)
        fun showErMessage(message: String)
    }

    interface Presenter: BasePresenter<View> {
        fun updatePort()
        fun saveNewDefaultValues(command: TestOptions)
        fun doMakeGameTest(command: TestOptions)
        fun resquestToPort(command: TestOptions)
        fun updateMeasurementOnFinish()
        fun setUp(context: Context?)
        fun onDestroyFragment()
    }

}
