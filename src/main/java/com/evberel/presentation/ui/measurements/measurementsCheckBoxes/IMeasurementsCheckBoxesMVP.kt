/*
 * Defines the contract between the measurement selection screen and its presenter. The view shows
 * a list or an empty state, toggles a top bar of group-action buttons, and hears when an update
 * succeeds. The presenter loads, uploads, deletes or merges a chosen set of measurements.
 */
package com.evberel.presentation.ui.measurements.measurementsCheckBoxes

import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IMeasurementsCheckBoxesMVP {
    interface View : BaseView {
        fun showMeasurements(list: List<MeasurementsTable>)
        fun setEmptyView()
        fun showTopBarWithWidgetsBtns()
        fun hideTopBarWithWidgetsBtns()
        fun onSuccessfullyMeasurementsUpdate()
    }

    interface Presenter : BasePresenter<View> {
        fun getMeasurements()
        fun uploadMultipleMeasurement(name: String, measurementsList: List<MeasurementsTable>)
        fun deleteMeasurements(measurementsList: List<MeasurementsTable>)
        fun mergeMeasurement(name: String, measurementsList: List<MeasurementsTable>)
    }
}
