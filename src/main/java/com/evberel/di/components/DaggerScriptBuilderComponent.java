/*
 * Wires the script builder screen to its presenter. The Builder requires a ScriptBuilderModule and
 * an ApplicationComponent. initialize turns the application component's ApiRepository and
 * LocalRepository accessors into providers and feeds them, along with the module, into the
 * presenter factory. inject then sets the resulting presenter on the activity. Because the
 * presenter provider is wrapped in DoubleCheck, each component instance hands out one shared
 * presenter.
 */
package com.evberel.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.ScriptBuilderModule;
import com.evberel.di.modules.ScriptBuilderModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;
import com.evberel.presentation.ui.scenario.scriptBuilder.IScriptBuilder;
import com.evberel.presentation.ui.scenario.scriptBuilder.ScriptBuilderActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScriptBuilderComponent implements ScriptBuilderComponent {
  private final DaggerScriptBuilderComponent scriptBuilderComponent = this;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  // Cached presenter provider, filled in by initialize before any inject call can run.
  private Provider<IScriptBuilder.Presenter> providePresenterProvider;

  private DaggerScriptBuilderComponent(ScriptBuilderModule scriptBuilderModuleParam, ApplicationComponent applicationComponentParam) {

    initialize(scriptBuilderModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScriptBuilderModule scriptBuilderModuleParam, final ApplicationComponent applicationComponentParam) {
    // Repository providers are created first because the factory on the next assignment takes them
    // as arguments.
    this.apiRepositoryProvider = new com_evberel_di_ApplicationComponent_apiRepository(applicationComponentParam);

    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);

    // The factory receives providers rather than repositories, so the repositories are fetched
    // only when the presenter is first built; DoubleCheck then keeps that presenter for later
    // calls.
    this.providePresenterProvider = DoubleCheck.provider(ScriptBuilderModule_ProvidePresenterFactory.create(scriptBuilderModuleParam, apiRepositoryProvider, localRepositoryProvider));

  }

  @Override
  public void inject(ScriptBuilderActivity activity) {

    injectScriptBuilderActivity(activity);

  }

  @CanIgnoreReturnValue
  private ScriptBuilderActivity injectScriptBuilderActivity(ScriptBuilderActivity instance) {

    // Builds the presenter on first use and stores it through BaseMvpActivity's setter injector;
    // later injections through this component reuse the same instance.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private ScriptBuilderModule scriptBuilderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder scriptBuilderModule(ScriptBuilderModule scriptBuilderModule) {
      // Rejects null immediately with a NullPointerException.
      this.scriptBuilderModule = Preconditions.checkNotNull(scriptBuilderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ScriptBuilderComponent build() {
      // Both requirements are checked before construction; a missing one throws
      // IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(scriptBuilderModule, ScriptBuilderModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerScriptBuilderComponent(scriptBuilderModule, applicationComponent);
    }
  }

  private static final class com_evberel_di_ApplicationComponent_apiRepository implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_apiRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Looks the repository up on the application component on every get and throws
      // NullPointerException if it returns null.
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
}
