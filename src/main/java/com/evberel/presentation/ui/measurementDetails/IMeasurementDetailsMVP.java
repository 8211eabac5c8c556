/*
 * Declares the contract between the measurement details screen and its presenter. The presenter
 * loads a measurement, can take and upload screenshots, and can download a measurement. It pushes
 * results back through View callbacks for location, log markers, measurement info and one chart
 * per test type, and each chart has a matching hide method.
 */
package com.evberel.presentation.ui.measurementDetails;

import com.google.android.gms.maps.model.LatLng;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable;
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable;
import com.evberel.presentation.ui.base.BasePresenter;
import com.evberel.presentation.ui.base.BaseView;

import java.util.List;

public interface IMeasurementDetailsMVP {
    interface View extends BaseView {

        void getLatlong(LatLng latLng);

        void setLogToStaticMapMarkers(List<LogsTable> logsDataFromRealm, Integer measurementId);
        void setMeasurementInfo(MeasurementsTable measurementsTable);

        void showSpeedTestChartData(List<SpeedTestTable> speedTestTables, float range);
        void showCallTestChartData(int dr, int establishment);
        void showHttpTestChartData(List<HttpTestTable> httpTestTables, float range);
        void showPingTestChartData(Integer averagePingTime,Integer destinationReachedCount, Double packetLose, Long lowestPingTime, Long highestPingTime);

        void setItsAnOnlineMeasurement();

        void hideHttpTestChat();
        void hidePingTestChat();
        void hideCallTestChat();
        void hideSpeedTestChat();

        void setItsArchiveMeasurement();
    }

    interface Presenter extends BasePresenter<IMeasurementDetailsMVP.View> {
        /**
         * Takes the measurement id as a String, while downloadMeasurement and
         * uploadScreenShotOnFinish take it as an Integer or int, so callers convert between the
         * two.
         */
        void getMeasurementDataFromRealm(String measurementId);
        void takeScreenShot();
        void downloadMeasurement(Integer measurementId);
        void uploadScreenShotOnFinish(List<String> imagePaths, int measurementId);
    }
}
