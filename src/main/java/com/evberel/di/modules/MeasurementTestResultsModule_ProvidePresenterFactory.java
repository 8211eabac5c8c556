/*
 * Adapts MeasurementTestResultsModule.providePresenter to Dagger's Factory interface using a
 * single LocalRepository provider. get() reads that provider on each call and passes the value,
 * with the stored module, to the static providePresenter, which calls the module and rejects a
 * null return.
 */
package com.evberel.di.modules;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.presentation.ui.measurementDetails.measurementTestsResults.IMeasurementTestResultsMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasurementTestResultsModule_ProvidePresenterFactory implements Factory<IMeasurementTestResultsMVP.Presenter> {
  private final MeasurementTestResultsModule module;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementTestResultsModule_ProvidePresenterFactory(
      MeasurementTestResultsModule module, Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IMeasurementTestResultsMVP.Presenter get() {
    // The provider is asked again on every call, so repository reuse depends on that provider
    // rather than on this factory.
    return providePresenter(module, localRepositoryProvider.get());
  }

  public static MeasurementTestResultsModule_ProvidePresenterFactory create(
      MeasurementTestResultsModule module, Provider<LocalRepository> localRepositoryProvider) {
    return new MeasurementTestResultsModule_ProvidePresenterFactory(module, localRepositoryProvider);
  }

  public static IMeasurementTestResultsMVP.Presenter providePresenter(
      MeasurementTestResultsModule instance, LocalRepository localRepository) {
    // Static, so a presenter can be built directly from a module and a repository;
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(localRepository));
  }
}
