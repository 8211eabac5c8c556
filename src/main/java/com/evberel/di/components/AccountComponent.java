/*
 * Declares the account injector: it depends on the application component, takes AccountModule
 * bindings, carries the activity scope and fills an AccountActivity.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.AccountModule;
import com.evberel.presentation.ui.account.AccountActivity;

import dagger.Component;

@Component(
    dependencies = ApplicationComponent.class,
    modules = AccountModule.class
)
@ActivityScope
public interface AccountComponent {
    void inject(AccountActivity activity);
}
