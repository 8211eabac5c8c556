/*
 * Fills FtpTestFragment's injected members from FtpModule and ApplicationComponent's provision
 * methods, sharing ActivityScope instances within one component.
 */
package com.evberel.di.components;

import com.evberel.di.ActivityScope;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.FtpModule;
import com.evberel.presentation.ui.ftpTest.FtpTestFragment;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {FtpModule.class}
)
@ActivityScope
public interface FtpTestComponent {
    void inject(FtpTestFragment fragment);
}
