/*
 * Dagger module for the measurement test results screen. It keeps the view given at construction
 * and provides it, and builds a MeasurementTestResultsPresenter that needs only the local
 * repository, with both bindings tagged ActivityScope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.measurementDetails.measurementTestsResults.IMeasurementTestResultsMVP;
import com.evberel.presentation.ui.measurementDetails.measurementTestsResults.MeasurementTestResultsPresenter;

import dagger.Provides;

@dagger.Module
public class MeasurementTestResultsModule {

    private IMeasurementTestResultsMVP.View view;

    public MeasurementTestResultsModule(IMeasurementTestResultsMVP.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public IMeasurementTestResultsMVP.Presenter providePresenter(LocalRepository localRepository) {
        // Each invocation constructs a new presenter; no network repository is involved in this
        // screen's binding.
        return new MeasurementTestResultsPresenter(localRepository);
    }

    @Provides
    @ActivityScope
    public IMeasurementTestResultsMVP.View provideView() {
        return view;
    }
}
