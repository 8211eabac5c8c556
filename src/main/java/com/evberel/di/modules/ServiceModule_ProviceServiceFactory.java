/*
 * Supplies a ScreenCaptureService to Dagger through the Factory interface by delegating to the
 * stored ServiceModule's proviceService, which takes no dependencies. The static proviceService
 * rejects a null result with a NullPointerException.
 */
package com.evberel.di.modules;

import com.evberel.services.ScreenCaptureService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProviceServiceFactory implements Factory<ScreenCaptureService> {
  private final ServiceModule module;

  public ServiceModule_ProviceServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ScreenCaptureService get() {
    // No instance is kept, so every get() invokes the module method again.
    return proviceService(module);
  }

  public static ServiceModule_ProviceServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProviceServiceFactory(module);
  }

  public static ScreenCaptureService proviceService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.proviceService());
  }
}
