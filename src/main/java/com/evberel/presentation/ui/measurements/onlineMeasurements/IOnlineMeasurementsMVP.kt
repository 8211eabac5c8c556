/*
 * Declares the contract between the online measurements screen and its presenter. The presenter
 * checks status and fetches server pages, and the view answers with either a list of results or
 * one of three empty-state panels.
 */
package com.evberel.presentation.ui.measurements.onlineMeasurements

import android.content.Context
import com.evberel.data.model.network.measurement.MeasurementData
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IOnlineMeasurementsMVP {

    interface Presenter : BasePresenter<View> {
        fun checkCurrentStatus(context: Context?)
        fun getMeasurementsFromServer()
    }

    interface View : BaseView {
        fun showMeasurements(measurementData: MutableList<MeasurementData>)
        fun measurementOnlineListIsEmpty()
        fun userHaveNotLogin()
        fun noNetworkConnection()
        fun setupListAndAdapter()
    }

}
