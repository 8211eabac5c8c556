/*
 * Builds and runs field injection for TabFileActivity. The Builder takes a TabFileModule and an
 * ApplicationComponent, checks that both are present, and hands them to initialize, which connects
 * the providers. The two repository providers ask the application component for a fresh lookup on
 * every get. The presenter provider wraps the module's factory in DoubleCheck, so one presenter is
 * built on first use and reused for the life of this component. inject passes that presenter to
 * the activity through the base activity's setter.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.TabFileModule;
import com.evberel.di.modules.TabFileModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.FileUpload.ITabFileMVP;
import com.evberel.presentation.ui.FileUpload.TabFileActivity;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTabFileComponent implements TabFileComponent {
  private final DaggerTabFileComponent tabFileComponent = this;

  // No caching here: every get calls through to the application component.
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  // DoubleCheck makes the first get create the presenter; later or concurrent gets return that
  // same instance.
  private Provider<ITabFileMVP.Presenter> providePresenterProvider;

  // Only reachable through Builder.build, which has already rejected missing arguments.
  private DaggerTabFileComponent(TabFileModule tabFileModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(tabFileModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TabFileModule tabFileModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Both repository providers must be assigned before the presenter factory is created, because
    // the factory captures these fields; reversing the order would hand it nulls.
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(TabFileModule_ProvidePresenterFactory.create(tabFileModuleParam, apiRepositoryProvider, localRepositoryProvider));

  }

  private TabFileActivity injectTabFileActivity(TabFileActivity instance) {
    // Repeated inject calls on one component receive the same presenter because of the DoubleCheck
    // wrapper.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TabFileActivity tabFileActivity) {
    injectTabFileActivity(tabFileActivity);
  }

  private static final class ApiRepositoryProvider implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    ApiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Throws NullPointerException if the application component returns null for apiRepository.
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
      // Same null rule as the ApiRepository provider, applied to localRepository.
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

  public static final class Builder {
    private TabFileModule tabFileModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder tabFileModule(TabFileModule tabFileModule) {
      // Rejects null as soon as it is passed, not later at build time.
      this.tabFileModule = Preconditions.checkNotNull(tabFileModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public TabFileComponent build() {
      // Throws IllegalStateException naming the type if either setter was never called.
      Preconditions.checkBuilderRequirement(tabFileModule, TabFileModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTabFileComponent(tabFileModule, applicationComponent);
    }
  }
}
