/*
 * Pairs a ping test view with its presenter. The presenter receives a host, an iteration count, a
 * delay and a size. The view shows each ping result, the final stats and the default settings.
 */
package com.evberel.presentation.ui.ping

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView
import com.my365.androidnetworktools.ping.PingResult
import com.my365.androidnetworktools.ping.PingStats

interface IPingTestMVP {

    interface View : BaseView {
        fun setPingResult(pingResult: PingResult?)
        fun setPingFinalStats(pingStats: PingStats?)
        fun setPingDefaultValues(host: String?, iterations: Int, delay: Int, size: Int)
        fun openDialogPingTestParameters()
    }

    interface Presenter: BasePresenter<View> {
        fun setUp(context: Context?)
        fun setAndroidId(android: String?)
        /**
         * A caller that leaves out size gets 32, while host, iterations and delay must always be
         * passed, even as null.
         */
        fun doMakePingTest(host: String?, iterations: Int?, delay: Int?, size: Int? = 32)
        fun getMyLastRememberLocation(): LatLng
        fun saveNewDefaultValues(host: String?, iterations: Int?, delay: Int?, size: Int?)
        fun onDestroyFragment()
        fun updateMeasurementOnFinish()
    }

}
