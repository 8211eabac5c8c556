package com.evberel.presentation.ui.indoor;

import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.base.BasePresenterImpl;

/**
 * Presenter for the indoor map: finds the latest measurement that carries a floor plan and hands
 * it and its logs to the view.
 */
public class IndoorMapPresenter extends BasePresenterImpl<IIndoorMapMVP.View> implements IIndoorMapMVP.Presenter {

    private final ApiRepository apiRepository;
    private final LocalRepository localRepository;
    private final TelephonyManagerRepository telephonyManagerRepository;

    public IndoorMapPresenter(ApiRepository apiRepository, LocalRepository localRepository,
                              TelephonyManagerRepository telephonyManagerRepository) {
        this.apiRepository = apiRepository;
        this.localRepository = localRepository;
        this.telephonyManagerRepository = telephonyManagerRepository;
    }

    @Override
    public void getIndoorMeasurement() {
        compositeDisposable.add(localRepository.getMeasurementsNoArchive().subscribe(measurements -> {
            MeasurementsTable indoor = null;
            for (MeasurementsTable measurement : measurements) {
                String plan = measurement.getFloor_plan_image_base64();
                if (plan != null && !plan.trim().isEmpty()
                        && (indoor == null || measurement.getDate().after(indoor.getDate()))) {
                    indoor = measurement;
                }
            }
            if (view == null) return;
            if (indoor == null) {
                view.noFloorPlan();
                return;
            }
            view.showFloorPlan(indoor);
            compositeDisposable.add(localRepository.getLogs(indoor.getUuid()).subscribe(logs -> {
                if (view != null) view.addPinsToMap(logs);
            }, Throwable::printStackTrace));
        }, Throwable::printStackTrace));
    }
}
