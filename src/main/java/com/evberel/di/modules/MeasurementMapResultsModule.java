/*
 * Dagger module for the measurement map results screen. It retains the view passed to its
 * constructor and provides it, and supplies a MeasurementMapResultsPresenter built from the
 * network and local repositories, with both bindings tagged ActivityScope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.IMeasurementMapResultsMVP;
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.MeasurementMapResultsPresenter;

import dagger.Provides;

@dagger.Module
public class MeasurementMapResultsModule {

    /**
     * Assigned once in the constructor and returned by provideView; nothing else in the module
     * changes it.
     */
    private IMeasurementMapResultsMVP.View view;

    public MeasurementMapResultsModule(IMeasurementMapResultsMVP.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public IMeasurementMapResultsMVP.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository) {
        // Builds a new presenter on each call from the two repositories alone.
        return new MeasurementMapResultsPresenter(apiRepository, localRepository);
    }

    @Provides
    @ActivityScope
    public IMeasurementMapResultsMVP.View provideView() {
        return view;
    }
}
