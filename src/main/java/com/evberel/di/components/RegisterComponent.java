/*
 * Fills RegisterFragment's injected members with RegisterModule bindings and objects exported by
 * ApplicationComponent, keeping ActivityScope ones once per component.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.RegisterModule;
import com.evberel.presentation.ui.account.register.RegisterFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {RegisterModule.class}
)
@ActivityScope
public interface RegisterComponent {

    void inject(RegisterFragment fragment);
}
