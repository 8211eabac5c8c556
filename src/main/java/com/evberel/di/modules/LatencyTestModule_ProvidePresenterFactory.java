/*
 * Adapts LatencyTestModule's presenter method to Dagger's Factory interface. The constructor, or
 * create(), stores the module and two repository providers. get() pulls one value from each
 * provider and passes them to the static providePresenter, which calls the module and rejects a
 * null result.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.latencyTest.LatencyTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LatencyTestModule_ProvidePresenterFactory implements Factory<LatencyTestMVP.Presenter> {
  private final LatencyTestModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public LatencyTestModule_ProvidePresenterFactory(LatencyTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public LatencyTestMVP.Presenter get() {
    // Java evaluates arguments left to right, so the ApiRepository provider is queried before the
    // LocalRepository one, and both are queried again on every call rather than reused.
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static LatencyTestModule_ProvidePresenterFactory create(LatencyTestModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new LatencyTestModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static LatencyTestMVP.Presenter providePresenter(LatencyTestModule instance,
      ApiRepository apiRepository, LocalRepository localRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing presenter fails here instead of later where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository, localRepository));
  }
}
