/*
 * Declares the injector for DashboardFragment, combining DashboardModule bindings with those
 * ApplicationComponent exposes; ActivityScope bindings live once per built component.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.DashboardModule;
import com.evberel.presentation.ui.dashboard.DashboardFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {DashboardModule.class}
)
@ActivityScope
public interface DashboardComponent {

    void inject(DashboardFragment fragment);
}
