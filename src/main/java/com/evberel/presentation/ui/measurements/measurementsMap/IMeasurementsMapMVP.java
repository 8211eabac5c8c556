/*
 * Declares the contract for the measurement map: the presenter loads measurements, and a single
 * measurement's logs by id, and pushes them back through showMeasurements and
 * showLogsByMeasurement.
 */
package com.evberel.presentation.ui.measurements.measurementsMap;

import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.presentation.ui.base.BasePresenter;
import com.evberel.presentation.ui.base.BaseView;

import java.util.List;

public interface IMeasurementsMapMVP {
    interface View extends BaseView {
        void showLogsByMeasurement(List<LogsTable> logsTables);

        void showMeasurements(List<MeasurementsTable> measurementsTables);

        void gotoPagerPosition(int position);

    }

    interface Presenter extends BasePresenter<View> {
        void getDataFromRealm();

        /**
         * id is the measurement's uuid string, as passed in by the map screen.
         */
        void getLogsByMeasurementId(String id);

        void findPagerPosition(MeasurementsTable measurementsTable);

    }

}
