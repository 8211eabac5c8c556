/*
 * Declares the contract between the measurement list screen and its presenter. View lists the
 * display callbacks a presenter may call, and Presenter, tied to that View through BasePresenter,
 * lists the requests the screen can make. The two upload result callbacks carry an int position,
 * as do the download, upload and archive requests.
 */
package com.evberel.presentation.ui.measurements.measurementsList;

import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.presentation.ui.base.BasePresenter;
import com.evberel.presentation.ui.base.BaseView;

import java.util.List;

public interface IMeasurementsMVP {
    /**
     * Display-side callbacks. Every member returns void, so results are pushed to the screen
     * rather than returned to a caller.
     */
    interface View extends BaseView {
        void showMeasurements(List<MeasurementsTable> measurementsTableList);

        void showErrorMessage(String message);

        void showDownloadMessage(String message);

        void successfullyUploaded(MeasurementsTable table, String message,int position);

        void failFullyUploaded(String message,int position);

        void setFirstTimeInThisActivity();

        void setNotFirstTimeInThisActivity();

        void setEmptyView();

        void notificationCreate(String title, String message, int id);

        void notificationUpdate(String title, String message, int id);

    }

    /**
     * Request side. getUserLoginStatus is the only member that answers directly, and it answers
     * with a boxed Boolean.
     */
    interface Presenter extends BasePresenter<View> {
        //DatabaseCRUD
        void updateMeasurementTitle(MeasurementsTable measurementsTable, String measureTitle , Integer position);

        void getMeasurements();

        void downloadMeasurement(MeasurementsTable measurementsTable,
                                 int position);

        void uploadMeasurement(MeasurementsTable measurementsTable,
                                 int position);

        Boolean getUserLoginStatus();

        void deleteMeasurement(MeasurementsTable measurementsTable);

        void makeMeasurementArchive(MeasurementsTable measurementsTable,
                            int position);

        void doCheckIfItsFirstTimeInThisActivity();

        void doUpdateFirstTimeValue();
    }

}
