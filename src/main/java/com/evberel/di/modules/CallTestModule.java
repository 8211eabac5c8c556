/*
 * Dagger module that builds the call-test presenter from three repositories, which Dagger resolves
 * from other bindings in the graph.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ActivityScope;
import com.evberel.presentation.ui.callTest.CallTestPresenter;
import com.evberel.presentation.ui.callTest.iCallTestMVP;

import dagger.Provides;

@dagger.Module
public class CallTestModule {

    @ActivityScope
    @Provides
    public iCallTestMVP.Presenter providePresenter(ApiRepository apiRepository, LocalRepository localRepository, TelephonyManagerRepository telManagerRepository) {
        return new CallTestPresenter(apiRepository, localRepository, telManagerRepository);
    }

}
