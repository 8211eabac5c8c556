/*
 * Supplies the file-tab presenter by passing an ApiRepository and a LocalRepository into
 * TabFileModule.providePresenter. The create method stores the module and both providers. Each get
 * then resolves both repositories and calls the static providePresenter, which also works directly
 * with instances already in hand. The repository types match what the RepositoryModule factories
 * produce.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.FileUpload.ITabFileMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TabFileModule_ProvidePresenterFactory implements Factory<ITabFileMVP.Presenter> {
  private final TabFileModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public TabFileModule_ProvidePresenterFactory(TabFileModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ITabFileMVP.Presenter get() {
    // Java evaluates arguments left to right, so the API repository provider runs before the local
    // one. That order matters only if the two providers share state.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static TabFileModule_ProvidePresenterFactory create(TabFileModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new TabFileModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static ITabFileMVP.Presenter providePresenter(TabFileModule instance,
      ApiRepository apiRepository, LocalRepository localRepository) {
    // Both repositories are passed through unchanged. A null presenter from the module throws a
    // NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository, localRepository));
  }
}
