/*
 * Contract between the map screen and its presenter: the view draws logged positions, animates
 * zoom or reports that there is nothing to show, while the presenter starts a measurement, loads
 * logs and inserts logs periodically.
 */
package com.evberel.presentation.ui.map;

import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.presentation.ui.base.BasePresenter;
import com.evberel.presentation.ui.base.BaseView;

import java.util.List;

public interface IMapMVP {
    interface View extends BaseView {
        void addPinsToMap(List<LogsTable> logsList);
        void mapZoomAnimate();
        void noPinsLogForMap();
    }

    interface Presenter extends BasePresenter<View> {
        void insertLogsPerSec();
        void initMeasurement(String measurementId);
        void getLogsFromDb();

    }
}
