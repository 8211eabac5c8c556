/*
 * Supplies ScreenCaptureService with its ApiRepository and also exposes that repository directly.
 * Only the ApplicationComponent is needed. ServiceModule may be passed in but is not stored.
 * Nothing is cached here, so both inject and provideRepisitory ask the application component for
 * the repository on every call.
 */
package com.evberel.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.ServiceModule;
import com.evberel.services.ScreenCaptureService;
import com.evberel.services.ScreenCaptureService_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerServiceComponent implements ServiceComponent {
  // Kept directly instead of wrapped in providers, since each lookup is a single accessor call.
  private final ApplicationComponent applicationComponent;

  private final DaggerServiceComponent serviceComponent = this;

  private DaggerServiceComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenCaptureService service) {

    injectScreenCaptureService(service);

  }

  @CanIgnoreReturnValue
  private ScreenCaptureService injectScreenCaptureService(ScreenCaptureService instance) {

    // Sets the service's apiRepository field via its members injector; a null from the application
    // component throws NullPointerException before the service is touched.
    ScreenCaptureService_MembersInjector.injectApiRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository()));

    return instance;
  }

  @Override
  public ApiRepository provideRepisitory() {
    // Returns whatever the application component returns for apiRepository(), null-checked the
    // same way as in injection.
    return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
    */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      // The argument is still null-checked, so passing null throws even though the value is
      // discarded.
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // Only the application component is required; omitting it throws IllegalStateException.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerServiceComponent(applicationComponent);
    }
  }
}
