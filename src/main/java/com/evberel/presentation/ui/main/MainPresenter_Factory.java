/*
 * Creates MainPresenter objects for Dagger. Each get call pulls one ApiRepository and one
 * LocalRepository from the stored providers and passes them to the constructor through
 * newInstance. A new presenter is built on every call unless an enclosing scope caches the result;
 * create is the static way to build the factory.
 */
package com.evberel.presentation.ui.main;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<ApiRepository> apiRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public MainPresenter_Factory(Provider<ApiRepository> apiRepositoryProvider,
                                 Provider<LocalRepository> localRepositoryProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public MainPresenter get() {
        return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
    }

    public static MainPresenter_Factory create(Provider<ApiRepository> apiRepositoryProvider,
                                               Provider<LocalRepository> localRepositoryProvider) {
        return new MainPresenter_Factory(apiRepositoryProvider, localRepositoryProvider);
    }

    // Callers that already hold both repositories can build a presenter here without providers;
    // the argument order matches the constructor.
    public static MainPresenter newInstance(ApiRepository apiRepository,
                                            LocalRepository localRepository) {
        return new MainPresenter(apiRepository, localRepository);
    }
}
