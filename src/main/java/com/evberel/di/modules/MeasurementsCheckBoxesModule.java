/*
 * Dagger module for the measurements check-box screen. It holds the view supplied to its
 * constructor and provides it, and builds a MeasurementsCheckBoxesPresenter from the local and
 * network repositories, with both bindings tagged ActivityScope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.measurements.measurementsCheckBoxes.IMeasurementsCheckBoxesMVP;
import com.evberel.presentation.ui.measurements.measurementsCheckBoxes.MeasurementsCheckBoxesPresenter;

import dagger.Provides;

@dagger.Module
public class MeasurementsCheckBoxesModule {

    /**
     * Package-private rather than private, so other classes in this package can read or reassign
     * it directly; provideView returns whatever it holds when called.
     */
    IMeasurementsCheckBoxesMVP.View view;

    public MeasurementsCheckBoxesModule(IMeasurementsCheckBoxesMVP.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public IMeasurementsCheckBoxesMVP.Presenter providePresenter(LocalRepository localRepository, ApiRepository apiRepository) {
        // Takes LocalRepository first and ApiRepository second, the reverse of the order used by
        // the other two-repository modules here.
        return new MeasurementsCheckBoxesPresenter(localRepository, apiRepository);
    }

    @Provides
    @ActivityScope
    public IMeasurementsCheckBoxesMVP.View provideView() { return view; }
}
