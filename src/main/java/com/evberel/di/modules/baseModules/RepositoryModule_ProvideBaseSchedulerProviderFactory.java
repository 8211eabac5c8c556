/*
 * Supplies the BaseSchedulerProvider from RepositoryModule.provideBaseSchedulerProvider, which
 * needs no inputs. Its output type is consumed by the ApiRepository, LocalRepository and
 * TelephonyManagerRepository factories.
 */
package com.evberel.di.modules.baseModules;

import com.evberel.data.executor.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RepositoryModule_ProvideBaseSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideBaseSchedulerProviderFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // Each call asks the module again. Whether repositories share one scheduler provider depends
    // on the module and scoping.
    return provideBaseSchedulerProvider(module);
  }

  public static RepositoryModule_ProvideBaseSchedulerProviderFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideBaseSchedulerProviderFactory(module);
  }

  public static BaseSchedulerProvider provideBaseSchedulerProvider(RepositoryModule instance) {
    // A null scheduler provider throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseSchedulerProvider());
  }
}
