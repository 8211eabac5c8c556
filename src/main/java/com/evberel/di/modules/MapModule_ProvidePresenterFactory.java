/*
 * Bridges MapModule.providePresenter to Dagger's Factory interface. The constructor or create()
 * stores the module, a LocalRepository provider and a TelephonyManagerRepository provider; get()
 * resolves both providers and delegates to the static providePresenter, which invokes the module
 * and rejects a null presenter.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.presentation.ui.map.IMapMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MapModule_ProvidePresenterFactory implements Factory<IMapMVP.Presenter> {
  private final MapModule module;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  public MapModule_ProvidePresenterFactory(MapModule module,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
    this.telephonyManagerRepositoryProvider = telephonyManagerRepositoryProvider;
  }

  @Override
  public IMapMVP.Presenter get() {
    // The LocalRepository provider is called before the TelephonyManagerRepository provider
    // because Java evaluates arguments left to right, and both are called again on each get().
    return providePresenter(module, localRepositoryProvider.get(), telephonyManagerRepositoryProvider.get());
  }

  /**
   * Takes the same three arguments as the constructor and stores them unchanged.
   */
  public static MapModule_ProvidePresenterFactory create(MapModule module,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider) {
    return new MapModule_ProvidePresenterFactory(module, localRepositoryProvider, telephonyManagerRepositoryProvider);
  }

  public static IMapMVP.Presenter providePresenter(MapModule instance,
      LocalRepository localRepository, TelephonyManagerRepository telephonyManagerRepository) {
    // checkNotNullFromProvides throws NullPointerException if MapModule.providePresenter returns
    // null, so get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(localRepository, telephonyManagerRepository));
  }
}
