/*
 * Builds the game test presenter from the ApiRepository and LocalRepository of an
 * ApplicationComponent and injects it into GameTestFragment. The Builder requires a GameTestModule
 * and an ApplicationComponent, and the presenter is cached by DoubleCheck, so it is created on the
 * first inject() and reused by every later one on the same component.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.GameTestModule;
import com.evberel.di.modules.GameTestModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.gameTest.GameTestFragment;
import com.evberel.presentation.ui.gameTest.GameTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGameTestComponent implements GameTestComponent {
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  // Holds one presenter per component once first requested.
  private Provider<GameTestMVP.Presenter> providePresenterProvider;

  private final DaggerGameTestComponent gameTestComponent = this;

  private DaggerGameTestComponent(GameTestModule gameTestModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(gameTestModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GameTestModule gameTestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Only two repositories are wired here, both assigned before the presenter factory captures
    // them.
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(GameTestModule_ProvidePresenterFactory.create(gameTestModuleParam, apiRepositoryProvider, localRepositoryProvider));
  }

  @Override
  public void inject(GameTestFragment fragment) {
    injectGameTestFragment(fragment);
  }

  // The presenter set on the fragment is the cached one, so two fragments injected by one
  // component share it.
  private GameTestFragment injectGameTestFragment(GameTestFragment instance) {
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GameTestModule gameTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder gameTestModule(GameTestModule gameTestModule) {
      this.gameTestModule = Preconditions.checkNotNull(gameTestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either the GameTestModule or the ApplicationComponent
     * setter was skipped; no module is created by default.
     */
    public GameTestComponent build() {
      Preconditions.checkBuilderRequirement(gameTestModule, GameTestModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGameTestComponent(gameTestModule, applicationComponent);
    }
  }

  // Reads the repository from the ApplicationComponent on each get() and throws a
  // NullPointerException if it comes back null.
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
}
