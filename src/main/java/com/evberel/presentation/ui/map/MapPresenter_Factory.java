/*
 * Creates MapPresenter objects for Dagger. Each get call takes one LocalRepository and one
 * TelephonyManagerRepository from the stored providers and passes them to the presenter
 * constructor through newInstance. A new presenter comes back on every call unless an enclosing
 * scope caches it; create is the static way to build the factory.
 */
package com.evberel.presentation.ui.map;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MapPresenter_Factory implements Factory<MapPresenter> {
    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

    public MapPresenter_Factory(Provider<LocalRepository> localRepositoryProvider,
                                Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
    }

    @Override
    public MapPresenter get() {
        // Both providers are asked again on each call, so any sharing of repository instances
        // depends on how those providers are scoped.
        return newInstance(localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
    }

    public static MapPresenter_Factory create(
            Provider<LocalRepository> localRepositoryProvider,
            Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
        return new MapPresenter_Factory(localRepositoryProvider, telephonyManagerRepositoryProvider);
    }

    // Callers that already hold both dependencies can build a presenter here; the order, local
    // repository first and then telephony, matches the constructor.
    public static MapPresenter newInstance(LocalRepository localRepository,
                                           TelephonyManagerRepository telephonyManagerRepository) {
        return new MapPresenter(localRepository, telephonyManagerRepository);
    }
}
