/*
 * Fills the injectable fields of an already-created MainActivity from two providers. injectMembers
 * first hands a presenter to the base activity through the base class's own static injector, then
 * assigns the local repository straight to this subclass's field. Each call asks both providers
 * again, so whether the activity shares instances with others is decided by the providers.
 */
package com.evberel.presentation.ui.main;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<com.evberel.presentation.ui.main.IMainMVP.Presenter> presenterProvider;
    private final Provider<LocalRepository> localRepositoryProvider;

    public MainActivity_MembersInjector(
            Provider<IMainMVP.Presenter> presenterProvider,
            Provider<LocalRepository> localRepositoryProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The presenter goes through the base activity's injector so that the base class's setter
        // receives it, and the repository field is set afterwards.
        BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, presenterProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
    }

    public static MembersInjector<MainActivity> create(
            Provider<com.evberel.presentation.ui.main.IMainMVP.Presenter> presenterProvider,
            Provider<LocalRepository> localRepositoryProvider) {
        return new com.evberel.presentation.ui.main.MainActivity_MembersInjector(presenterProvider, localRepositoryProvider);
    }

    /**
     * The annotation names the exact field this method writes; the direct assignment needs
     * localRepository to be visible from this package.
     */
    @InjectedFieldSignature("com.evberel.presentation.ui.main.MainActivity.localRepository")
    public static void injectLocalRepository(
            MainActivity instance,
            LocalRepository localRepository
    ) {
        instance.localRepository = localRepository;
    }
}
