/*
 * Supplies RegisterEmailVerificationActivity with its presenter, which
 * RegisterEmailVerificationModule builds from the parent ApplicationComponent's ApiRepository.
 * Builder.build passes both required inputs to the constructor, and initialize wires the
 * providers. Each inject then writes the presenter into two places: the base activity's setter and
 * the activity's own presenter member. Because the provider is wrapped in DoubleCheck, both places
 * receive the same object.
 */
package com.evberel.di.components;

import com.evberel.data.repository.network.ApiRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.RegisterEmailVerificationModule;
import com.evberel.di.modules.RegisterEmailVerificationModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.account.registerEmailVerification.IRegisterEmailVerification;
import com.evberel.presentation.ui.account.registerEmailVerification.RegisterEmailVerificationActivity;
import com.evberel.presentation.ui.account.registerEmailVerification.RegisterEmailVerificationActivity_MembersInjector;
import com.evberel.presentation.ui.base.BaseMvpActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRegisterEmailVerificationComponent implements RegisterEmailVerificationComponent {
  private final DaggerRegisterEmailVerificationComponent registerEmailVerificationComponent = this;

  private Provider<ApiRepository> apiRepositoryProvider;

  // Lazily created presenter. It is shared by both injection points and by every activity that
  // this component injects.
  private Provider<IRegisterEmailVerification.Presenter> providePresenterProvider;

  private DaggerRegisterEmailVerificationComponent(
      RegisterEmailVerificationModule registerEmailVerificationModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(registerEmailVerificationModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegisterEmailVerificationModule registerEmailVerificationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    // apiRepositoryProvider must be set before this line reads it. The DoubleCheck wrapper creates
    // the presenter only on the first get, and only once even if get is called from several
    // threads.
    this.providePresenterProvider = DoubleCheck.provider(RegisterEmailVerificationModule_ProvidePresenterFactory.create(registerEmailVerificationModuleParam, apiRepositoryProvider));
  }

  @Override
  public void inject(RegisterEmailVerificationActivity activity) {
    injectRegisterEmailVerificationActivity(activity);
  }

  private RegisterEmailVerificationActivity injectRegisterEmailVerificationActivity(
      RegisterEmailVerificationActivity instance) {
    // The base class receives the presenter first and the subclass member second. Both get calls
    // return the cached instance, so the two references always match within one component.
    BaseMvpActivity_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    RegisterEmailVerificationActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterEmailVerificationModule registerEmailVerificationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder registerEmailVerificationModule(
        RegisterEmailVerificationModule registerEmailVerificationModule) {
      // Rejects null at once with NullPointerException.
      this.registerEmailVerificationModule = Preconditions.checkNotNull(registerEmailVerificationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public RegisterEmailVerificationComponent build() {
      // Throws IllegalStateException naming the class when either required input was never
      // supplied.
      Preconditions.checkBuilderRequirement(registerEmailVerificationModule, RegisterEmailVerificationModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRegisterEmailVerificationComponent(registerEmailVerificationModule, applicationComponent);
    }
  }

  // Forwards to the parent on each get, with no caching. A null repository from the parent throws
  // NullPointerException.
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
}
