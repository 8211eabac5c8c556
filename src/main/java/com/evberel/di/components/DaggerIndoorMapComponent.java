/*
 * Wires the indoor map screen with Dagger, injecting a presenter into an IndoorMapActivity rather
 * than a fragment. A builder gathers a required IndoorMapModule and an ApplicationComponent.
 * initialize then builds providers for the API, local and telephony repositories, each reading
 * from the ApplicationComponent on demand, and passes them with the module to the presenter
 * factory. That provider is wrapped in DoubleCheck, so the presenter is created on the first
 * injection and reused for every later one on the same component.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.IndoorMapModule;
import com.evberel.di.modules.IndoorMapModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.indoor.IIndoorMapMVP;
import com.evberel.presentation.ui.indoor.IndoorMapActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIndoorMapComponent implements IndoorMapComponent {
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  // The cached presenter lives in this component. Building a new component yields a new presenter,
  // while reusing this component returns the old one.
  private Provider<IIndoorMapMVP.Presenter> providePresenterProvider;

  private final DaggerIndoorMapComponent indoorMapComponent = this;

  private DaggerIndoorMapComponent(IndoorMapModule indoorMapModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(indoorMapModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final IndoorMapModule indoorMapModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.telephonyManagerRepositoryProvider = new TelephonyManagerRepositoryProvider(applicationComponentParam);

    // Reads the three fields set above. Reordering these lines would pass null providers into the
    // factory.
    this.providePresenterProvider = DoubleCheck.provider(IndoorMapModule_ProvidePresenterFactory.create(indoorMapModuleParam,  apiRepositoryProvider,  localRepositoryProvider,  telephonyManagerRepositoryProvider));
  }

  @Override
  public void inject(IndoorMapActivity indoorMapActivity) {
    injectIndoorMapActivity(indoorMapActivity);
  }

  private IndoorMapActivity injectIndoorMapActivity(IndoorMapActivity instance) {
    // Uses the members injector of the activity base class, not the fragment one, because the
    // target here is an activity.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IndoorMapModule indoorMapModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder indoorMapModule(IndoorMapModule indoorMapModule) {
      // Rejects null right away with NullPointerException, so build() only sees null when this
      // setter was skipped.
      this.indoorMapModule = Preconditions.checkNotNull(indoorMapModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public IndoorMapComponent build() {
      // The requirements are checked in order. A missing IndoorMapModule throws
      // IllegalStateException before the ApplicationComponent is checked.
      Preconditions.checkBuilderRequirement(indoorMapModule, IndoorMapModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerIndoorMapComponent(indoorMapModule, applicationComponent);
    }
  }

  private static final class ApiRepositoryProvider implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    ApiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }

  private static final class LocalRepositoryProvider implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    LocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

  private static final class TelephonyManagerRepositoryProvider implements Provider<TelephonyManagerRepository> {
    private final ApplicationComponent applicationComponent;

    TelephonyManagerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TelephonyManagerRepository get() {
      // Queries the ApplicationComponent on each get() and rejects a null result with
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(applicationComponent.telephonyManagerRepository());
    }
  }
}
