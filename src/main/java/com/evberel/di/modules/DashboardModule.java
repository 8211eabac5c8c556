/*
 * Dagger module for the dashboard screen. provideView returns the view passed to the constructor,
 * and providePresenter builds a DashboardPresenter from the TelephonyManagerRepository and Context
 * that the graph supplies.
 */
package com.evberel.di.modules;

import android.content.Context;

import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.dashboard.DashboardPresenter;
import com.evberel.presentation.ui.dashboard.IDashboardMVP;

import dagger.Provides;

@dagger.Module
public class DashboardModule {

    /**
     * This field is public and non-final, so outside code can replace the view that later
     * provideView calls return.
     */
    public IDashboardMVP.View view;

    public DashboardModule(IDashboardMVP.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IDashboardMVP.Presenter providePresenter(TelephonyManagerRepository telephonyManagerRepository, Context context) {
        return new DashboardPresenter(telephonyManagerRepository, context);
    }

    @ActivityScope
    @Provides
    public IDashboardMVP.View provideView() {
        return view;
    }
}
