/*
 * Produces TestExecutor objects. Each one is built from the API, local and telephony repositories,
 * which are obtained through three stored providers. get() asks each provider once, in constructor
 * order, and passes the results to newInstance, which invokes the TestExecutor constructor.
 */
package com.evberel.presentation.ui.remoteTest;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TestExecutor_Factory implements Factory<TestExecutor> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telManagerRepositoryProvider;

  public TestExecutor_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telManagerRepositoryProvider = telManagerRepositoryProvider;
  }

  /**
   * Builds a new executor per call. Whether its repositories are shared with other objects depends
   * on how each provider is scoped.
   */
  @Override
  public TestExecutor get() {
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), telManagerRepositoryProvider.get());
  }

  /**
   * Static counterpart to the public constructor. Both produce a factory holding the same three
   * providers.
   */
  public static TestExecutor_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telManagerRepositoryProvider) {
    return new TestExecutor_Factory(apiRepositoryProvider, localRepositoryProvider, telManagerRepositoryProvider);
  }

  /**
   * Bypasses providers entirely for callers that already hold all three repositories. The argument
   * order mirrors the TestExecutor constructor.
   */
  public static TestExecutor newInstance(ApiRepository apiRepository,
      LocalRepository localRepository, TelephonyManagerRepository telManagerRepository) {
    return new TestExecutor(apiRepository, localRepository, telManagerRepository);
  }
}
