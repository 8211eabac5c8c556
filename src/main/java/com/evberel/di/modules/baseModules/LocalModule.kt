/*
 * Provides the local data layer: a Realm database opened with a fixed file name and schema
 * version, a LocalSource built on that Realm and shared preferences, and a telephony source built
 * from the Context. Both sources are Singleton, while the Realm provider is unscoped, so
 * Realm.init and getInstance run again on every request for a Realm.
 */
package com.evberel.di.modules.baseModules

import android.content.Context

import com.evberel.data.source.local.LocalSharedPrefsImpl
import com.evberel.data.source.local.LocalSource
import com.evberel.data.source.local.LocalSourceImpl
import com.evberel.data.source.telephony.TelephonyManagerSource
import com.evberel.data.source.telephony.TelephonyManagerSourceImpl

import dagger.Module
import dagger.Provides

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.rx.RealmObservableFactory

import javax.inject.Singleton

@Module
class LocalModule {

    private val DB_NAME = "evberel.realm"
    private val DB_VERSION: Long = 2

    @Provides
    fun provideLocalDatabase(context: Context): Realm {
        Realm.init(context)
        // If the stored schema needs a migration, deleteRealmIfMigrationNeeded deletes the
        // existing file and its data instead of migrating it; the Rx factory lets Realm results be
        // observed as Rx streams.
        val config = RealmConfiguration.Builder()
                .name(DB_NAME)
                .schemaVersion(DB_VERSION)
                .deleteRealmIfMigrationNeeded()
                .rxFactory(RealmObservableFactory())
                .build()
        return Realm.getInstance(config)
    }

    @Provides
    @Singleton
    fun provideLocalSource(realm: Realm, localSharedPrefsImpl: LocalSharedPrefsImpl)
            : LocalSource {
        return LocalSourceImpl(realm, localSharedPrefsImpl)
    }

    @Provides
    @Singleton
    fun provideTelephonyManagerSource(context: Context): TelephonyManagerSource {
        return TelephonyManagerSourceImpl(context)
    }
}
