/*
 * Wires the speed test fragment to its presenter. The Builder requires a SpeedTestModule and an
 * ApplicationComponent. initialize adapts three application component accessors, for
 * ApiRepository, LocalRepository and TelephonyManagerRepository, into providers. It passes all
 * three with the module to the presenter factory and wraps the result in DoubleCheck. inject then
 * sets that single cached presenter on the fragment.
 */
package com.evberel.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.SpeedTestModule;
import com.evberel.di.modules.SpeedTestModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.speedTest.ISpeedTestMVP;
import com.evberel.presentation.ui.speedTest.SpeedTestFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSpeedTestComponent implements SpeedTestComponent {
  private final DaggerSpeedTestComponent speedTestComponent = this;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  // Unlike the other repository providers, this one supplies TelephonyManagerRepository, which
  // only this component's factory takes.
  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  // Cached presenter provider; set once by initialize and read by each inject.
  private Provider<ISpeedTestMVP.Presenter> providePresenterProvider;

  private DaggerSpeedTestComponent(SpeedTestModule speedTestModuleParam, ApplicationComponent applicationComponentParam) {

    initialize(speedTestModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SpeedTestModule speedTestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // All three repository providers must be in place before the factory call below captures them.
    this.apiRepositoryProvider = new com_evberel_di_ApplicationComponent_apiRepository(applicationComponentParam);

    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);

    this.telephonyManagerRepositoryProvider = new com_evberel_di_ApplicationComponent_telephonyManagerRepository(applicationComponentParam);

    // The factory argument order follows its create signature: module, then the API, local and
    // telephony providers; DoubleCheck then holds one presenter per component.
    this.providePresenterProvider = DoubleCheck.provider(SpeedTestModule_ProvidePresenterFactory.create(speedTestModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));

  }

  @Override
  public void inject(SpeedTestFragment fragment) {

    injectSpeedTestFragment(fragment);

  }

  @CanIgnoreReturnValue
  private SpeedTestFragment injectSpeedTestFragment(SpeedTestFragment instance) {

    // The first call here builds the presenter, fetching all three repositories; the fragment gets
    // it through the base MVP fragment setter.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private SpeedTestModule speedTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder speedTestModule(SpeedTestModule speedTestModule) {
      // Rejects a null module immediately with NullPointerException.
      this.speedTestModule = Preconditions.checkNotNull(speedTestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SpeedTestComponent build() {
      // Both requirements are checked before construction; a missing one throws
      // IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(speedTestModule, SpeedTestModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSpeedTestComponent(speedTestModule, applicationComponent);
    }
  }

  private static final class com_evberel_di_ApplicationComponent_apiRepository implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_apiRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Asks the application component each time and null-checks the result.
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
  }

  private static final class com_evberel_di_ApplicationComponent_localRepository implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_localRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      // Same delegation for LocalRepository.
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

  private static final class com_evberel_di_ApplicationComponent_telephonyManagerRepository implements Provider<TelephonyManagerRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_telephonyManagerRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TelephonyManagerRepository get() {
      // Delegates to telephonyManagerRepository() on each get; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(applicationComponent.telephonyManagerRepository());
    }
  }
}
