/*
 * Dagger module for the speed test screen. It keeps the view from its constructor and offers it
 * back, and it builds a SpeedTestPresenter from the API, local and telephony repositories.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.speedTest.ISpeedTestMVP;
import com.evberel.presentation.ui.speedTest.SpeedTestPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeedTestModule {

    /**
     * This field is public and not final, so code that reassigns it changes the view that
     * provideView returns on later calls.
     */
    public ISpeedTestMVP.View view;

    public SpeedTestModule(ISpeedTestMVP.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public ISpeedTestMVP.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository, TelephonyManagerRepository telephonyManagerRepository) {
        return new SpeedTestPresenter(apiRepository, localRepository, telephonyManagerRepository);
    }

    @Provides
    @ActivityScope
    public ISpeedTestMVP.View provideView(){
        return view;
    }
}
