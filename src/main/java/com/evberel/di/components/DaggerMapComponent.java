/*
 * Connects MapActivity to its presenter. The MapModule factory builds the presenter from a
 * LocalRepository and a TelephonyManagerRepository, each fetched from the ApplicationComponent
 * when the factory runs. build() requires both the module and the application component. The
 * presenter is created on the first inject, and the same instance is handed to every later inject
 * on this component.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MapModule;
import com.evberel.di.modules.MapModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.map.IMapMVP;
import com.evberel.presentation.ui.map.MapActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMapComponent implements MapComponent {
  private final DaggerMapComponent mapComponent = this;

  private Provider<LocalRepository> localRepositoryProvider;

  // Like the local repository provider, it holds only the application component and asks it for
  // the repository on each get().
  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  private Provider<IMapMVP.Presenter> providePresenterProvider;

  private DaggerMapComponent(MapModule mapModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(mapModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MapModule mapModuleParam,
      final ApplicationComponent applicationComponentParam) {

    this.localRepositoryProvider = new ApplicationComponentLocalRepositoryProvider(applicationComponentParam);
    this.telephonyManagerRepositoryProvider = new ApplicationComponentTelephonyManagerRepositoryProvider(applicationComponentParam);
    // The argument order follows the factory's create signature, local repository first and
    // telephony repository second. Both fields must be assigned before this call, or the factory
    // would receive null providers.
    this.providePresenterProvider = DoubleCheck.provider(MapModule_ProvidePresenterFactory.create(mapModuleParam, localRepositoryProvider, telephonyManagerRepositoryProvider));
  }

  @Override
  public void inject(MapActivity activity) {

    injectMapActivity(activity);
  }

  private MapActivity injectMapActivity(MapActivity instance) {

    // Only the presenter is injected, and it comes from the DoubleCheck provider, so a second
    // MapActivity injected through this component gets the presenter the first one got.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static final class ApplicationComponentLocalRepositoryProvider implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentLocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

  private static final class ApplicationComponentTelephonyManagerRepositoryProvider implements Provider<TelephonyManagerRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentTelephonyManagerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TelephonyManagerRepository get() {
      // A null telephonyManagerRepository() result throws NullPointerException when the presenter
      // is first built, which happens on the first inject.
      return Preconditions.checkNotNullFromComponent(applicationComponent.telephonyManagerRepository());
    }
  }

  public static final class Builder {
    private MapModule mapModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder mapModule(MapModule mapModule) {
      // Rejects null with NullPointerException at once.
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MapComponent build() {
      // Throws IllegalStateException if mapModule() or applicationComponent() was never called on
      // this Builder.
      Preconditions.checkBuilderRequirement(mapModule, MapModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMapComponent(mapModule, applicationComponent);
    }
  }
}
