/*
 * Supplies an IScriptBuilder.Presenter to Dagger through the Factory interface. It holds the
 * ScriptBuilderModule and providers for the API and local repositories. Each get() resolves both
 * providers, the API one first, and passes the results to the module's providePresenter. The
 * static providePresenter can be used directly with ready repositories. Every get() calls the
 * module again, because no presenter is cached here.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.scenario.scriptBuilder.IScriptBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScriptBuilderModule_ProvidePresenterFactory implements Factory<IScriptBuilder.Presenter> {
  private final ScriptBuilderModule module;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ScriptBuilderModule_ProvidePresenterFactory(ScriptBuilderModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IScriptBuilder.Presenter get() {
    return providePresenter(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static ScriptBuilderModule_ProvidePresenterFactory create(ScriptBuilderModule module,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ScriptBuilderModule_ProvidePresenterFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static IScriptBuilder.Presenter providePresenter(ScriptBuilderModule instance,
      ApiRepository apiRepository, LocalRepository localRepository) {
    // This static method can reach the package-private module method because both classes share
    // this package. A null presenter from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(apiRepository, localRepository));
  }
}
