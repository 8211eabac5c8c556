/*
 * Injects SplashActivity from SplashModule and ApplicationComponent's provision methods;
 * ActivityScope bindings are held once per built component.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.SplashModule;
import com.evberel.presentation.ui.splash.SplashActivity;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {SplashModule.class}
)
@ActivityScope
public interface SplashComponent {
    void inject(SplashActivity activity);
}
