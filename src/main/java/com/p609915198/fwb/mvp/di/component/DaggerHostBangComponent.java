/*
 * Builds the object graph behind a HostBangFragment: a model, the module's Model and View, a
 * presenter, and an Api drawn from a BaseComponent. The Builder collects a HostBangModule and a
 * BaseComponent, and build() demands both. The constructor then runs initialize() to chain the
 * providers, which must happen before inject() is used. Every provider except the Api one is
 * wrapped by DoubleCheck, so each object is made once per component and shared by all later inject
 * calls.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.HostBangContract;
import com.p609915198.fwb.mvp.di.module.HostBangModule;
import com.p609915198.fwb.mvp.di.module.HostBangModule_ProvideHostBangModelFactory;
import com.p609915198.fwb.mvp.di.module.HostBangModule_ProvideHostBangViewFactory;
import com.p609915198.fwb.mvp.model.HostBangModel;
import com.p609915198.fwb.mvp.model.HostBangModel_Factory;
import com.p609915198.fwb.mvp.presenter.HostBangPresenter;
import com.p609915198.fwb.mvp.presenter.HostBangPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.HostBangFragment;
import com.p609915198.fwb.mvp.ui.fragment.HostBangFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHostBangComponent implements HostBangComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so each get calls baseComponent.api() again.
   */
  private Provider<Api> apiProvider;

  private MembersInjector<HostBangFragment> hostBangFragmentMembersInjector;

  private Provider<HostBangModel> hostBangModelProvider;

  private Provider<HostBangContract.Model> provideHostBangModelProvider;

  private Provider<HostBangContract.View> provideHostBangViewProvider;

  private Provider<HostBangPresenter> hostBangPresenterProvider;

  private DaggerHostBangComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields as they stand at that call, so a provider must be
   * assigned before any line that passes it. Moving the presenter block above the model blocks
   * would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op injector gives HostBangModel no field injection.
    this.hostBangModelProvider =
        DoubleCheck.provider(HostBangModel_Factory.create(MembersInjectors.<HostBangModel>noOp()));

    this.provideHostBangModelProvider =
        DoubleCheck.provider(
            HostBangModule_ProvideHostBangModelFactory.create(
                builder.hostBangModule, hostBangModelProvider));

    this.provideHostBangViewProvider =
        DoubleCheck.provider(HostBangModule_ProvideHostBangViewFactory.create(builder.hostBangModule));

    // Example: two fragments injected by one component share one presenter, because DoubleCheck
    // keeps the first instance; a second component builds its own presenter.
    this.hostBangPresenterProvider =
        DoubleCheck.provider(
            HostBangPresenter_Factory.create(
                MembersInjectors.<HostBangPresenter>noOp(),
                provideHostBangModelProvider,
                provideHostBangViewProvider));

    this.apiProvider = new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    // The fragment receives both the presenter and the Api.
    this.hostBangFragmentMembersInjector =
        HostBangFragment_MembersInjector.create(hostBangPresenterProvider, apiProvider);
  }

  @Override
  public void inject(HostBangFragment fragment) {
    hostBangFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HostBangModule hostBangModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither value was set the message names HostBangModule.
     */
    public HostBangComponent build() {
      if (hostBangModule == null) {
        throw new IllegalStateException(HostBangModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHostBangComponent(this);
    }

    public Builder hostBangModule(HostBangModule hostBangModule) {
      // A null argument fails here with NullPointerException, so build() only fails for a setter
      // that was never called.
      this.hostBangModule = Preconditions.checkNotNull(hostBangModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to a Provider; a null result throws NullPointerException with the
   * message below instead of being injected.
   */
  private static class com_p609915198_basemodule_di_component_BaseComponent_api implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
