/*
 * Dagger factory for IIPerfTestMVP.Presenter. It holds the IPerfTestModule and providers for
 * ApiRepository and LocalRepository. get() resolves the two in that order and passes them to the
 * static providePresenter, which delegates to the module's providePresenter and rejects a null
 * result. create builds the factory from its providers.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.Iperf.IIPerfTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class IPerfTestModule_ProvidePresenterFactory implements Factory<IIPerfTestMVP.Presenter> {
  private final IPerfTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public IPerfTestModule_ProvidePresenterFactory(IPerfTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IIPerfTestMVP.Presenter get() {
    // No result is cached, so each call resolves both repositories afresh and invokes the module
    // method again.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static IPerfTestModule_ProvidePresenterFactory create(IPerfTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new IPerfTestModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static IIPerfTestMVP.Presenter providePresenter(IPerfTestModule module,
      ApiRepository apiRepository, LocalRepository localRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(apiRepository, localRepository));
  }
}
