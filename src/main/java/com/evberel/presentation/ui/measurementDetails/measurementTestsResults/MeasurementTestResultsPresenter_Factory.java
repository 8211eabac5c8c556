/*
 * Builds MeasurementTestResultsPresenter instances for Dagger from a LocalRepository provider. On
 * each call, get asks the provider for a repository and passes it to a new presenter, so nothing
 * is cached here. Create wraps a provider in a factory, and newInstance builds a presenter
 * straight from a repository.
 */
package com.evberel.presentation.ui.measurementDetails.measurementTestsResults;

import com.evberel.data.repository.local.LocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasurementTestResultsPresenter_Factory implements Factory<MeasurementTestResultsPresenter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public MeasurementTestResultsPresenter_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MeasurementTestResultsPresenter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static MeasurementTestResultsPresenter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeasurementTestResultsPresenter_Factory(localRepositoryProvider);
  }

  public static MeasurementTestResultsPresenter newInstance(LocalRepository localRepository) {
    return new MeasurementTestResultsPresenter(localRepository);
  }
}
