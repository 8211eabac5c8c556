/*
 * Fills a DashboardFragment with a presenter built from the dashboard module, the telephony
 * repository and the context; the last two are taken from the application component through
 * adapter providers. The builder requires both the module and the application component. The
 * constructor wires the providers, and inject() sets the presenter through the fragment's
 * base-class setter. The presenter is cached per component instance, while the adapters query the
 * application component on each get().
 */
package com.evberel.di.components;

import android.content.Context;

import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.DashboardModule;
import com.evberel.di.modules.DashboardModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.dashboard.DashboardFragment;
import com.evberel.presentation.ui.dashboard.IDashboardMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDashboardComponent implements DashboardComponent {
  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<IDashboardMVP.Presenter> providePresenterProvider;

  private final DaggerDashboardComponent dashboardComponent = this;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DashboardModule dashboardModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Both adapters must exist before the presenter factory is created, because the factory is
    // handed these two provider objects.
    this.telephonyManagerRepositoryProvider = new com_evberel_di_ApplicationComponent_telephonyManagerRepository(applicationComponentParam);

    this.contextProvider = new com_evberel_di_ApplicationComponent_context(applicationComponentParam);

    // Cached with DoubleCheck, so every injection through this component receives the same
    // presenter.
    this.providePresenterProvider = DoubleCheck.provider(DashboardModule_ProvidePresenterFactory.create(dashboardModuleParam, telephonyManagerRepositoryProvider, contextProvider));
  }

  // The fragment receives the presenter only through the shared base-fragment setter.
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DashboardFragment fragment) {
    injectDashboardFragment(fragment);
  }

  private DaggerDashboardComponent(DashboardModule dashboardModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(dashboardModuleParam, applicationComponentParam);
  }

  // Forwards each get() to context(). A null context makes checkNotNullFromComponent throw
  // NullPointerException.
  private static final class com_evberel_di_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.context());
    }
  }

  // Forwards each get() to telephonyManagerRepository(), with the same null check. It is private
  // and nested, so it is a separate class from the one of the same name in the call test
  // component.
  private static final class com_evberel_di_ApplicationComponent_telephonyManagerRepository implements Provider<TelephonyManagerRepository> {
    private final ApplicationComponent applicationComponent;

    com_evberel_di_ApplicationComponent_telephonyManagerRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TelephonyManagerRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.telephonyManagerRepository());
    }
  }

  public static final class Builder {
    private DashboardModule dashboardModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both inputs are required. Unlike the call test builder, no default module is created, so a
     * missing DashboardModule or application component throws IllegalStateException.
     */
    public DashboardComponent build() {
      Preconditions.checkBuilderRequirement(dashboardModule, DashboardModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDashboardComponent(dashboardModule, applicationComponent);
    }
  }
}
