/*
 * Wires the HTTP test screen's dependencies with Dagger and injects its presenter into an
 * HttpTestFragment. The builder requires both an HttpTestModule and an ApplicationComponent, and
 * the constructor turns them into providers. inject reads the presenter from a DoubleCheck-wrapped
 * provider. The module's factory builds that presenter from the API, local and telephony
 * repositories, each fetched lazily from the ApplicationComponent by a nested provider class. One
 * presenter exists per component instance, shared by every fragment this instance injects.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.HttpTestModule;
import com.evberel.di.modules.HttpTestModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.http.HttpTestFragment;
import com.evberel.presentation.ui.http.IHttpTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHttpTestComponent implements HttpTestComponent {
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  // Set once in initialize and never reassigned. DoubleCheck caches the factory's first result, so
  // each component instance creates exactly one presenter.
  private Provider<IHttpTestMVP.Presenter> providePresenterProvider;

  private final DaggerHttpTestComponent httpTestComponent = this;

  private DaggerHttpTestComponent(HttpTestModule httpTestModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(httpTestModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HttpTestModule httpTestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.telephonyManagerRepositoryProvider = new TelephonyManagerRepositoryProvider(applicationComponentParam);

    // Relies on the three provider fields assigned just above. The factory only receives providers
    // here, so no repository is requested until the presenter is first needed.
    this.providePresenterProvider = DoubleCheck.provider(HttpTestModule_ProvidePresenterFactory.create(httpTestModuleParam,  apiRepositoryProvider,  localRepositoryProvider,  telephonyManagerRepositoryProvider));
  }

  @Override
  public void inject(HttpTestFragment httpTestFragment) {
    injectHttpTestFragment(httpTestFragment);
  }

  private HttpTestFragment injectHttpTestFragment(HttpTestFragment instance) {
    // Only on the first inject does get() run the factory and, with it, the ApplicationComponent
    // repository lookups. inject ignores the returned fragment.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HttpTestModule httpTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder httpTestModule(HttpTestModule httpTestModule) {
      this.httpTestModule = Preconditions.checkNotNull(httpTestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public HttpTestComponent build() {
      // HttpTestModule has no fallback here. Calling build() without httpTestModule(...) throws
      // IllegalStateException before any provider is created.
      Preconditions.checkBuilderRequirement(httpTestModule, HttpTestModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHttpTestComponent(httpTestModule, applicationComponent);
    }
  }

  private static final class ApiRepositoryProvider implements Provider<ApiRepository> {
    private final ApplicationComponent applicationComponent;

    ApiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiRepository get() {
      // Looked up on each get(). A null from the ApplicationComponent throws NullPointerException
      // instead of reaching the presenter.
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
      return Preconditions.checkNotNullFromComponent(applicationComponent.telephonyManagerRepository());
    }
  }
}
