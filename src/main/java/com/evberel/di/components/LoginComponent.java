/*
 * Injects LoginFragment using LoginModule plus only what ApplicationComponent exports through its
 * provision methods; scoped objects persist per component instance.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.LoginModule;
import com.evberel.presentation.ui.account.login.LoginFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {LoginModule.class}
)
@ActivityScope
public interface LoginComponent {

    void inject(LoginFragment fragment);

}
