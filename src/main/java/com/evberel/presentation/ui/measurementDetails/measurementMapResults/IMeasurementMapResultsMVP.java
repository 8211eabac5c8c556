/*
 * Declares the contract for the map view of one measurement. The presenter loads its logs,
 * refreshes the map for chosen test types or a chosen signal value, and fetches sector data. The
 * View draws log tracks, event markers per test type, colored signal points, sector markers and
 * measurement details.
 */
package com.evberel.presentation.ui.measurementDetails.measurementMapResults;

import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.sectorMarker.SectorModelResponse;
import com.evberel.data.model.signalPciColorModel.SignalRfDataColorModel;
import com.evberel.enums.SpinnerRfData;
import com.evberel.presentation.ui.base.BasePresenter;
import com.evberel.presentation.ui.base.BaseView;

import java.util.List;

import org.json.JSONObject;

public interface IMeasurementMapResultsMVP {
    interface View extends BaseView {
        void showLogsByMeasurement(List<LogsTable> filterLogsTables);
        void showSpeedTestSpecialPointers(List<LogsTable> speedTestEventLogs);
        void showCallSpecialPointers(List<LogsTable> callTestEventLogs);
        void showSignalDataBySelectedValue(List<SignalRfDataColorModel> signalRfDataColorModels);
        void updateSectorMarkers(SectorModelResponse sectorModelResponse);
        void showHttpSpecialPointers(List<LogsTable> logsTablesOfHttp);
        void showPingSpecialPointers(List<LogsTable> logsTablesOfPing);
        void showHoSpecialPointers(List<LogsTable> logsTablesOfHO);
        void showMeasurementDetails(MeasurementsTable measurementsTable);
    }

    interface Presenter extends BasePresenter<IMeasurementMapResultsMVP.View> {
        void getLogsDataFromRealm(String measurementId);
        /**
         * Takes one flag per test type, matching the speed, call, HTTP and ping marker methods on
         * View.
         */
        void doRefreshMapWithTestsEvents(boolean speedTestCheck, boolean callTestCheck, boolean httpTestCheck, boolean pingTestCheck);
        void doRefreshMapWithSignalValueCategory(SpinnerRfData spinnerRfData);
        /**
         * Results are expected back through View.updateSectorMarkers, the only View method that
         * takes a SectorModelResponse.
         */
        void getSectorData(Integer baseId, Integer technologyId, JSONObject loadSectorParam);
    }
}
