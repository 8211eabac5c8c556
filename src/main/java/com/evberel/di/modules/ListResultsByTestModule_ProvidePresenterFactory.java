/*
 * Wraps ListResultsByTestModule's presenter method as a Dagger Factory that depends only on a
 * LocalRepository provider. get() resolves that provider on each call and hands the value, with
 * the stored module, to the static providePresenter, which invokes the module and fails on a null
 * result.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.presentation.ui.listResultsByTest.IListResultsByTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ListResultsByTestModule_ProvidePresenterFactory implements Factory<IListResultsByTestMVP.Presenter> {
  private final ListResultsByTestModule module;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ListResultsByTestModule_ProvidePresenterFactory(ListResultsByTestModule module,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IListResultsByTestMVP.Presenter get() {
    // The provider is read anew on every call, so how long a LocalRepository lives is decided by
    // that provider, not by this factory.
    return providePresenter(module, localRepositoryProvider.get());
  }

  public static ListResultsByTestModule_ProvidePresenterFactory create(
      ListResultsByTestModule module, Provider<LocalRepository> localRepositoryProvider) {
    return new ListResultsByTestModule_ProvidePresenterFactory(module, localRepositoryProvider);
  }

  public static IListResultsByTestMVP.Presenter providePresenter(ListResultsByTestModule instance,
      LocalRepository localRepository) {
    // Public and static, so code holding a module and a repository directly can obtain a presenter
    // without any Provider, still with the null check.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(localRepository));
  }
}
