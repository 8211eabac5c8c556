/*
 * Dagger-generated field injector for ScreenCaptureService. It keeps a provider of ApiRepository,
 * and each injectMembers call takes a value from that provider and writes it into the service's
 * apiRepository field.
 */
package com.evberel.services;

import com.evberel.data.repository.network.ApiRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ScreenCaptureService_MembersInjector implements MembersInjector<ScreenCaptureService> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public ScreenCaptureService_MembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public static MembersInjector<ScreenCaptureService> create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new ScreenCaptureService_MembersInjector(apiRepositoryProvider);
  }

  @Override
  public void injectMembers(ScreenCaptureService instance) {
    // The provider is asked again on every injection, so each service instance gets whatever the
    // binding supplies at that moment.
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  /**
   * The annotation records which field this static setter fills.
   */
  @InjectedFieldSignature("com.evberel.services.ScreenCaptureService.apiRepository")
  public static void injectApiRepository(ScreenCaptureService instance,
      ApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }
}
