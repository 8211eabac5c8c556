/*
 * Presenter for the map screen. It extends the base presenter for the map view and receives a
 * local repository and a telephony repository through its constructor, keeping them in fields next
 * to a measurement id.
 */
package com.evberel.presentation.ui.map;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.base.BasePresenterImpl;

import io.realm.Realm;

import javax.inject.Inject;

public class MapPresenter extends BasePresenterImpl<IMapMVP.View> implements IMapMVP.Presenter {

    private LocalRepository localRepository;
    private TelephonyManagerRepository telephonyManagerRepository;
    private String measurementId;


    @Inject
    public MapPresenter(LocalRepository localRepository, TelephonyManagerRepository telephonyManagerRepository) {
        this.localRepository = localRepository;
        this.telephonyManagerRepository = telephonyManagerRepository;
    }


    @Override
    public void initMeasurement(String measurementId) {
    }

    @Override
    public void getLogsFromDb() {
    }

    private void getLogsMethod(Realm realm) {
    }

    @Override
    public void insertLogsPerSec() {
    }
}
