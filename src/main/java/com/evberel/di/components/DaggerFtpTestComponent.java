/*
 * Builds the presenter for the FTP test screen from the ApiRepository, LocalRepository and
 * TelephonyManagerRepository that an ApplicationComponent exposes, and injects it into
 * FtpTestFragment. The Builder needs both an FtpModule and an ApplicationComponent; initialize()
 * then links the repository providers into a DoubleCheck-cached presenter provider, so the
 * presenter is built on the first inject() and shared afterwards.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.data.repository.telephony.TelephonyManagerRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.FtpModule;
import com.evberel.di.modules.FtpModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.ftpTest.FtpTestFragment;
import com.evberel.presentation.ui.ftpTest.IFtpTestMVP;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFtpTestComponent implements FtpTestComponent {
  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TelephonyManagerRepository> telephonyManagerRepositoryProvider;

  // Cached: one presenter per component, created on the first get().
  private Provider<IFtpTestMVP.Presenter> providePresenterProvider;

  private final DaggerFtpTestComponent ftpTestComponent = this;

  private DaggerFtpTestComponent(FtpModule ftpModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(ftpModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The three repository providers must be assigned before the presenter factory captures them.
  @SuppressWarnings("unchecked")
  private void initialize(final FtpModule ftpModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.apiRepositoryProvider = new ApiRepositoryProvider(applicationComponentParam);
    this.localRepositoryProvider = new LocalRepositoryProvider(applicationComponentParam);
    this.telephonyManagerRepositoryProvider = new TelephonyManagerRepositoryProvider(applicationComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(FtpModule_ProvidePresenterFactory.create(ftpModuleParam, apiRepositoryProvider, localRepositoryProvider, telephonyManagerRepositoryProvider));
  }

  // Sets the fragment's base presenter; the first call is the one that constructs the presenter
  // and queries the repositories.
  @Override
  public void inject(FtpTestFragment ftpTestFragmentParam) {
    injectFtpTestFragment(ftpTestFragmentParam);
  }

  // Every FtpTestFragment injected by the same component receives the same presenter instance, so
  // a fresh component is needed for a fresh presenter.
  private FtpTestFragment injectFtpTestFragment(FtpTestFragment instance) {
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FtpModule ftpModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder ftpModule(FtpModule ftpModule) {
      this.ftpModule = Preconditions.checkNotNull(ftpModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Unlike modules with a default, FtpModule has none here: both checks throw
     * IllegalStateException if the matching setter was not called.
     */
    public FtpTestComponent build() {
      Preconditions.checkBuilderRequirement(ftpModule, FtpModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFtpTestComponent(ftpModule, applicationComponent);
    }
  }

  // Each of these providers calls the ApplicationComponent on every get() and throws a
  // NullPointerException if it returns null.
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
