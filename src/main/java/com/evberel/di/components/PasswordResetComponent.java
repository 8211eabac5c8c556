/*
 * Wires PasswordResetFragment from PasswordResetModule and ApplicationComponent's provision
 * methods; each ActivityScope binding is shared within a single component instance.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.PasswordResetModule;
import com.evberel.presentation.ui.account.passwordReset.PasswordResetFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {PasswordResetModule.class}
)
@ActivityScope
public interface PasswordResetComponent {

    void inject(PasswordResetFragment fragment);
}
