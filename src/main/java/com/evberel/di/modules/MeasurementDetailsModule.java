/*
 * Dagger module for the measurement details screen. It stores the view handed to its constructor
 * and provides it unchanged, and builds a MeasurementDetailsPresenter from the network and local
 * repositories, with both bindings tagged ActivityScope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.measurementDetails.IMeasurementDetailsMVP;
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsPresenter;

import dagger.Provides;

@dagger.Module
public class MeasurementDetailsModule {

    private IMeasurementDetailsMVP.View view;

    public MeasurementDetailsModule(IMeasurementDetailsMVP.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public IMeasurementDetailsMVP.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository) {
        // A new presenter is constructed on every call and receives only the two repositories, not
        // the stored view.
        return new MeasurementDetailsPresenter(apiRepository, localRepository);
    }

    @Provides
    @ActivityScope
    public IMeasurementDetailsMVP.View provideView() {
        return view;
    }
}
