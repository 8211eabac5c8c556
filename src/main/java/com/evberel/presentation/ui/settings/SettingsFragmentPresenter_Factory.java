/*
 * A Dagger Factory that builds a new SettingsFragmentPresenter on each get() call, pulling a
 * LocalRepository from its provider every time. create wraps a provider, and newInstance builds a
 * presenter straight from a repository.
 */
package com.evberel.presentation.ui.settings;

import com.evberel.data.repository.local.LocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsFragmentPresenter_Factory implements Factory<SettingsFragmentPresenter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public SettingsFragmentPresenter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SettingsFragmentPresenter get() {
    // The repository is fetched on each call, so the presenter gets whatever instance the
    // provider's scope yields.
    return newInstance(localRepositoryProvider.get());
  }

  public static SettingsFragmentPresenter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new SettingsFragmentPresenter_Factory(localRepositoryProvider);
  }

  public static SettingsFragmentPresenter newInstance(LocalRepository localRepository) {
    return new SettingsFragmentPresenter(localRepository);
  }
}
