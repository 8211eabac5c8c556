/*
 * Dagger module for the FTP test screen. It keeps the view given to its constructor and returns it
 * from provideView. providePresenter builds an FtpTestPresenter from the ApiRepository,
 * LocalRepository and TelephonyManagerRepository supplied by the graph.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.ftpTest.FtpTestPresenter;
import com.evberel.presentation.ui.ftpTest.IFtpTestMVP;

import dagger.Provides;

@dagger.Module
public class FtpModule {

    /**
     * This field is public and mutable, so code holding the module can swap the view that
     * provideView returns.
     */
    public IFtpTestMVP.View view;

    public FtpModule(IFtpTestMVP.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IFtpTestMVP.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository, TelephonyManagerRepository telephonyManagerRepository) {
        return new FtpTestPresenter(apiRepository, localRepository, telephonyManagerRepository);
    }

    @ActivityScope
    @Provides
    public IFtpTestMVP.View provideView() {
        return view;
    }
}
