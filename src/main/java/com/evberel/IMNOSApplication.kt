package com.evberel

import android.app.Application
import androidx.work.Configuration
import com.evberel.di.ApplicationComponent
import com.evberel.di.ApplicationModule
import com.evberel.di.DaggerApplicationComponent
import com.evberel.di.modules.baseModules.LocalModule
import com.evberel.di.modules.baseModules.NetModule
import com.evberel.di.modules.baseModules.RepositoryModule
import com.microsoft.appcenter.utils.storage.StorageHelper

/**
 * The app's Application: it holds the Dagger graph that every screen, service and remote script
 * builds its own component on.
 */
class IMNOSApplication : Application(), Configuration.Provider {

    private var applicationComponent: ApplicationComponent? = null

    /**
     * Built on first use, and again after clear(), so a restarted app gets a fresh graph.
     */
    val component: ApplicationComponent
        get() = applicationComponent ?: DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .netModule(NetModule())
                .localModule(LocalModule())
                .repositoryModule(RepositoryModule())
                .build()
                .also { applicationComponent = it }

    override fun onCreate() {
        super.onCreate()
        // AppCenter's preference storage, which the password reset reads its link from
        StorageHelper.initialize(this)
    }

    /**
     * WorkManager starts on first use with this: no library manifest is merged, so no initializer of its own runs.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Drops the graph; Settings calls it before restarting the app from the splash screen.
     */
    fun clear() {
        applicationComponent = null
    }
}
