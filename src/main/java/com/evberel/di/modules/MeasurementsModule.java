/*
 * Offers the measurements-list view given by its caller and a presenter built from the network and
 * local repositories, both under the activity scope.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.measurements.measurementsList.IMeasurementsMVP;
import com.evberel.presentation.ui.measurements.measurementsList.MeasurementsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeasurementsModule {

    /**
     * Set only by the constructor and returned unchanged by provideView.
     */
    IMeasurementsMVP.View view;

    public MeasurementsModule(IMeasurementsMVP.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    public IMeasurementsMVP.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository){
       // The view is not passed in; the presenter receives only the two repositories.
       return new MeasurementsPresenter(apiRepository, localRepository);
    }

    @ActivityScope
    @Provides
    public IMeasurementsMVP.View provideView(){
        return this.view;
    }
}
