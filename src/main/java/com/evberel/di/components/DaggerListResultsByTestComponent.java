/*
 * Connects ListResultsByTestFragment to its presenter. A Builder collects a
 * ListResultsByTestModule and an ApplicationComponent, build() checks that both are set, and the
 * constructor chains providers so the presenter factory receives the module and a LocalRepository
 * looked up through the application component. Nothing is created until inject is called. The
 * first inject runs the factory, and later injects on the same component instance reuse that
 * presenter.
 */
package com.evberel.di.components;

import com.evberel.data.repository.local.LocalRepository;
import com.evberel.di.ApplicationComponent;
import com.evberel.di.modules.ListResultsByTestModule;
import com.evberel.di.modules.ListResultsByTestModule_ProvidePresenterFactory;
import com.evberel.presentation.ui.base.BaseMvpFragment_MembersInjector;
import com.evberel.presentation.ui.listResultsByTest.IListResultsByTestMVP;
import com.evberel.presentation.ui.listResultsByTest.ListResultsByTestFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerListResultsByTestComponent implements ListResultsByTestComponent {
  private final DaggerListResultsByTestComponent listResultsByTestComponent = this;

  // Holds no repository itself; each get() calls ApplicationComponent.localRepository() again.
  private Provider<LocalRepository> localRepositoryProvider;

  // Wrapped in DoubleCheck, so the presenter is built once per component instance, and a new
  // component from builder() gives a fresh presenter.
  private Provider<IListResultsByTestMVP.Presenter> providePresenterProvider;

  private DaggerListResultsByTestComponent(ListResultsByTestModule listResultsByTestModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(listResultsByTestModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ListResultsByTestModule listResultsByTestModuleParam,
      final ApplicationComponent applicationComponentParam) {

    this.localRepositoryProvider = new ApplicationComponentLocalRepositoryProvider(applicationComponentParam);
    // The repository provider must be assigned before this line because the factory receives its
    // current reference, and the factory itself only runs on the first get().
    this.providePresenterProvider = DoubleCheck.provider(ListResultsByTestModule_ProvidePresenterFactory.create(listResultsByTestModuleParam, localRepositoryProvider));
  }

  @Override
  public void inject(ListResultsByTestFragment fragment) {

    injectListResultsByTestFragment(fragment);
  }

  private ListResultsByTestFragment injectListResultsByTestFragment(
      ListResultsByTestFragment instance) {

    // Hands the kept presenter to the base fragment's setter, so two fragments injected through
    // one component share the same presenter.
    BaseMvpFragment_MembersInjector.injectSetBasePresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static final class ApplicationComponentLocalRepositoryProvider implements Provider<LocalRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentLocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalRepository get() {
      // Throws NullPointerException if the application component returns null, instead of passing
      // null into the presenter factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.localRepository());
    }
  }

  public static final class Builder {
    private ListResultsByTestModule listResultsByTestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder listResultsByTestModule(ListResultsByTestModule listResultsByTestModule) {
      this.listResultsByTestModule = Preconditions.checkNotNull(listResultsByTestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ListResultsByTestComponent build() {
      // Throws IllegalStateException if either setter was never called, so a missing dependency
      // fails here rather than at inject time.
      Preconditions.checkBuilderRequirement(listResultsByTestModule, ListResultsByTestModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerListResultsByTestComponent(listResultsByTestModule, applicationComponent);
    }
  }
}
