/*
 * Supplies an ISettingsFragmentMVP.Presenter to Dagger through the Factory interface. It stores
 * the SettingsModule and a single LocalRepository provider. get() takes one repository from that
 * provider and calls the module's providePresenter. The static providePresenter serves callers
 * that already hold the repository and throws a NullPointerException if the module returns null.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.presentation.ui.settings.ISettingsFragmentMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvidePresenterFactory implements Factory<ISettingsFragmentMVP.Presenter> {
  private final SettingsModule module;

  private final Provider<LocalRepository> localRepositoryProvider;

  public SettingsModule_ProvidePresenterFactory(SettingsModule module,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ISettingsFragmentMVP.Presenter get() {
    // The provider is asked for a repository on every call, and no presenter is cached, so each
    // get() builds a new presenter.
    return providePresenter(module, localRepositoryProvider.get());
  }

  public static SettingsModule_ProvidePresenterFactory create(SettingsModule module,
      Provider<LocalRepository> localRepositoryProvider) {
    return new SettingsModule_ProvidePresenterFactory(module, localRepositoryProvider);
  }

  public static ISettingsFragmentMVP.Presenter providePresenter(SettingsModule instance,
      LocalRepository localRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(localRepository));
  }
}
