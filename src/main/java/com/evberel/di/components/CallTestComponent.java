/*
 * Declares the call-test injector: it depends on the application component, takes CallTestModule
 * bindings, carries the activity scope and fills a CallTestActivity.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.CallTestModule;
import com.evberel.presentation.ui.callTest.CallTestActivity;

import dagger.Component;

@Component(
    dependencies = ApplicationComponent.class,
    modules = CallTestModule.class
)
@ActivityScope
public interface CallTestComponent {
    void inject(CallTestActivity activity);
}
