/*
 * IperfTestFragment implements View and drives Presenter: it passes TestOptions to doMakeIPerfTest
 * or resquestToPort, and gets raw output back through setIPerfResult and final numbers through
 * setIPerfFinalStats.
 */
package com.evberel.presentation.ui.Iperf

import android.content.Context

import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions

/**
 * MVP interfaces for Callback iPerf
 */
interface IIPerfTestMVP {
   interface View : BaseView {
      fun setIPerfDefaultValues(command: TestOptions)
      fun showErMessage(msg: String)
      fun openDialogIperfTestParameters()
      fun setIPerfResult(iperfResult: String)
      /**
       * A null result is allowed; the fragment then shows NA for each value.
       */
      fun setIPerfFinalStats(iperfResult: IPerfResult?)
   }

   interface Presenter : BasePresenter<View> {
      fun doMakeIPerfTest(command: TestOptions)
      fun resquestToPort(command: TestOptions)
      fun onDestroyFragment()
      fun updateMeasurementOnFinish()
      fun saveNewDefaultValues(command: TestOptions)
      fun updatePort()
      fun setUp(context: Context?)
   }
}
