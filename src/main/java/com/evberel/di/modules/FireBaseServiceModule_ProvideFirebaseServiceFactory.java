/*
 * Dagger factory for MyFireBaseMessagingService. It needs only the FireBaseServiceModule. get()
 * forwards to the static provideFirebaseService, which calls the module's provideFirebaseService
 * with no arguments and rejects a null result.
 */
package com.evberel.di.modules;

import com.evberel.services.firebase.MyFireBaseMessagingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FireBaseServiceModule_ProvideFirebaseServiceFactory implements Factory<MyFireBaseMessagingService> {
  private final FireBaseServiceModule module;

  public FireBaseServiceModule_ProvideFirebaseServiceFactory(FireBaseServiceModule module) {
    this.module = module;
  }

  @Override
  public MyFireBaseMessagingService get() {
    return provideFirebaseService(module);
  }

  public static FireBaseServiceModule_ProvideFirebaseServiceFactory create(
      FireBaseServiceModule module) {
    return new FireBaseServiceModule_ProvideFirebaseServiceFactory(module);
  }

  public static MyFireBaseMessagingService provideFirebaseService(FireBaseServiceModule module) {
    // checkNotNullFromProvides throws NullPointerException on a null return. No instance is
    // cached, so each get() asks the module again.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseService());
  }
}
