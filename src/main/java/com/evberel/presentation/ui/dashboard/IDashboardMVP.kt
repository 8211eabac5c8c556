/*
 * Contract between the dashboard screen and its presenter: the view exposes text setters for
 * signal and data values, and the presenter starts telephony updates.
 */
package com.evberel.presentation.ui.dashboard

import com.evberel.presentation.ui.base.BasePresenter

interface IDashboardMVP {
    interface View: BaseDashboardView {

        fun setRsrpRscpRxLev(argValue: String?)
        fun setRsnrEcNoRxQual(argValue: String?)
        fun setLac(argValue: String?)
        fun setFreq(argValue: String?)
        fun setTA(argValue: String?)
        fun setCellId(argString: String?)
        /**
         * Receives data state, activity and transmit/receive counters as text.
         */
        fun setUpdateToStateDataContent(phoneDataState: String?, phoneDataActivity: String?, mobileTx: String?, mobileRx: String?)
    }
    /**
     * setUpTelephonyManager starts the updates.
     */
    interface Presenter: BasePresenter<IDashboardMVP.View> {
        fun setUpTelephonyManager()
        fun destroyTelephoneManagerFromPresenter()
    }
}
