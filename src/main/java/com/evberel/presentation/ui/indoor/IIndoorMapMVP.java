package com.evberel.presentation.ui.indoor;

import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.presentation.ui.base.BasePresenter;
import com.evberel.presentation.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the indoor map screen and its presenter.
 */
public interface IIndoorMapMVP {

    interface View extends BaseView {
        /**
         * The latest indoor measurement: its floor plan goes over the bounds of its coordinates.
         */
        void showFloorPlan(MeasurementsTable measurement);

        void addPinsToMap(List<LogsTable> logsList);

        /**
         * Called when no stored measurement has a floor plan.
         */
        void noFloorPlan();
    }

    interface Presenter extends BasePresenter<View> {
        void getIndoorMeasurement();
    }
}
