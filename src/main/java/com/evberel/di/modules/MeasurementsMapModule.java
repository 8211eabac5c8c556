/*
 * Dagger module for the measurements map screen. It keeps the view passed to its constructor and
 * provides it, and builds a MeasurementsMapPresenter from the local repository alone, with both
 * bindings tagged ActivityScope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.measurements.measurementsMap.IMeasurementsMapMVP;
import com.evberel.presentation.ui.measurements.measurementsMap.MeasurementsMapPresenter;

import dagger.Provides;

@dagger.Module
public class MeasurementsMapModule {

    /**
     * Public and non-final, so code outside the module can replace the view after construction;
     * provideView returns the value held at the time of the call.
     */
    public IMeasurementsMapMVP.View view;

    public MeasurementsMapModule(IMeasurementsMapMVP.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public IMeasurementsMapMVP.Presenter providePresenter(LocalRepository localRepository) {
        // A new presenter is built per call from LocalRepository only; the view is not passed in.
        return new MeasurementsMapPresenter(localRepository);
    }

    @Provides
    @ActivityScope
    public IMeasurementsMapMVP.View provideView() {
        return view;
    }
}
