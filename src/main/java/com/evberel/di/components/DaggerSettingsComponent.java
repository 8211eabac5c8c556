/*
 * Wires the settings fragment to its presenter. The Builder collects a SettingsModule and an
 * ApplicationComponent. initialize builds a LocalRepository provider from the application
 * component and hands it, with the module, to the presenter factory. inject sets the presenter on
 * the fragment through the base MVP fragment setter. The presenter provider is memoized, so one
 * component instance produces a single presenter.
 */
package com.evberel.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.SettingsModule;
import com.evberel.di.modules.SettingsModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.settings.ISettingsFragmentMVP;
import com.evberel.presentation.ui.settings.SettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsComponent implements SettingsComponent {
  private final DaggerSettingsComponent settingsComponent = this;

  private Provider<LocalRepository> localRepositoryProvider;

  // Memoized presenter provider; its first get creates the presenter and later calls return it.
  private Provider<ISettingsFragmentMVP.Presenter> providePresenterProvider;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam, ApplicationComponent applicationComponentParam) {

    initialize(settingsModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingsModule settingsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Must be assigned before the factory call below, which captures this provider.
    this.localRepositoryProvider = new com_evberel_di_ApplicationComponent_localRepository(applicationComponentParam);

    // Only the local repository is passed to this factory; DoubleCheck ensures that repeated
    // injections through this component share one presenter.
    this.providePresenterProvider = DoubleCheck.provider(SettingsModule_ProvidePresenterFactory.create(settingsModuleParam, localRepositoryProvider));

  }

  @Override
  public void inject(SettingsFragment fragment) {

    injectSettingsFragment(fragment);

  }

  @CanIgnoreReturnValue
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {

    // The first inject triggers presenter creation; the fragment receives it via BaseMvpFragment's
    // setter injector, so the presenter is set in the base fragment type.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // A null module throws NullPointerException here instead of surfacing at build time.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SettingsComponent build() {
      // Throws IllegalStateException if settingsModule or applicationComponent was never supplied.
      Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSettingsComponent(settingsModule, applicationComponent);
    }
  }

  private static final class com_evberel_di_ApplicationComponent_localRepository implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_localRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      // Delegates to the application component on every get and fails with NullPointerException on
      // a null result.
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }
}
