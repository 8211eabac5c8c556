/*
 * Connects MainActivity to its presenter and to a LocalRepository. The MainModule factory builds
 * the presenter from ApiRepository and LocalRepository providers that read through to the
 * ApplicationComponent. MainActivity also receives a LocalRepository fetched directly at injection
 * time. The Builder must receive both the module and the application component before build(). The
 * presenter is created on the first inject and kept for the component's lifetime, while the
 * LocalRepository field is fetched again on every inject.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.MainModule;
import com.evberel.di.modules.MainModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.main.IMainMVP;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.presentation.ui.main.MainActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  // Kept because injectMainActivity calls localRepository() on it directly at each injection,
  // outside the provider chain.
  private final ApplicationComponent applicationComponent;

  private final DaggerMainComponent mainComponent = this;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<IMainMVP.Presenter> providePresenterProvider;

  private DaggerMainComponent(MainModule mainModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;

    initialize(mainModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainModule mainModuleParam,
      final ApplicationComponent applicationComponentParam) {

    this.apiRepositoryProvider = new ApplicationComponentApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new ApplicationComponentLocalRepositoryProvider(applicationComponentParam);
    // Both repository providers are assigned first because the factory receives their current
    // references, with the api provider before the local one.
    this.providePresenterProvider = DoubleCheck.provider(MainModule_ProvidePresenterFactory.create(mainModuleParam, apiRepositoryProvider, localRepositoryProvider));
  }

  @Override
  public void inject(MainActivity activity) {

    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {

    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    // Skips localRepositoryProvider and asks the application component each time. A null result
    // throws NullPointerException before this field is assigned, though the presenter setter has
    // already run by then.
    MainActivity_MembersInjector.injectLocalRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.localRepository()));
    return instance;
  }

  private static final class ApplicationComponentApiRepositoryProvider implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentApiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Throws NullPointerException if the application component returns null for apiRepository().
      return Preconditions.checkNotNullFromComponent(applicationComponent.apiRepository());
    }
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

  public static final class Builder {
    private MainModule mainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // Null arguments are rejected at once with NullPointerException, and calling the setter
      // again replaces the earlier module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MainComponent build() {
      // Either missing dependency throws IllegalStateException here, naming the class that was not
      // set.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMainComponent(mainModule, applicationComponent);
    }
  }
}
