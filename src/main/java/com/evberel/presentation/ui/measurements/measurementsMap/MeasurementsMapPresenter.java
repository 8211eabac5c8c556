/*
 * Loads map data from the local repository for the map screen. Each request subscribes to a
 * repository stream, sends every emitted list to the view, and logs errors through Timber. Each
 * subscription is added to the inherited compositeDisposable.
 */
package com.evberel.presentation.ui.measurements.measurementsMap;

import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.presentation.ui.base.BasePresenterImpl;

import javax.inject.Inject;

import timber.log.Timber;

public class MeasurementsMapPresenter extends BasePresenterImpl<IMeasurementsMapMVP.View> implements IMeasurementsMapMVP.Presenter {

    private LocalRepository localRepository;

    @Inject
    public MeasurementsMapPresenter(LocalRepository localRepository) {
        this.localRepository = localRepository;
    }

    @Override
    public void findPagerPosition(MeasurementsTable measurementsTable) {
    }

    @Override
    public void getDataFromRealm() {
        // Every emission reaches showMeasurements. If the stream emits again, the fragment appends
        // the new list to its carousel.
        compositeDisposable.add(localRepository.getMeasurementsNoArchive()
                .subscribe(measurementsTableList -> {
                    view.showMeasurements(measurementsTableList);
                }, Timber::e));
    }

    @Override
    public void getLogsByMeasurementId(String id) {
        // id is the measurement uuid. The results go to showLogsByMeasurement, which redraws the
        // markers.
        compositeDisposable.add(localRepository.getTrimLogs(id)
                .subscribe(logsTables -> {
                    view.showLogsByMeasurement(logsTables);
                }, Timber::e));
    }


}
