/*
 * Builds the object graph behind a HostFragment. An Api from a BaseComponent feeds the HostModel's
 * member injection, and the model feeds the module's Model. That Model and the module's View then
 * feed a HostPresenter. The Builder must receive a HostModule and a BaseComponent before build(),
 * whose constructor runs initialize() once. Providers wrapped by DoubleCheck create their object
 * on first use and reuse it for this component's lifetime.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.HostContract;
import com.p609915198.fwb.mvp.di.module.HostModule;
import com.p609915198.fwb.mvp.di.module.HostModule_ProvideHostModelFactory;
import com.p609915198.fwb.mvp.di.module.HostModule_ProvideHostViewFactory;
import com.p609915198.fwb.mvp.model.HostModel;
import com.p609915198.fwb.mvp.model.HostModel_Factory;
import com.p609915198.fwb.mvp.model.HostModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.HostPresenter;
import com.p609915198.fwb.mvp.presenter.HostPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.HostFragment;
import com.p609915198.fwb.mvp.ui.fragment.HostFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHostComponent implements HostComponent {
  private Provider<Api> apiProvider;

  private MembersInjector<HostModel> hostModelMembersInjector;

  private Provider<HostModel> hostModelProvider;

  private Provider<HostContract.Model> provideHostModelProvider;

  private Provider<HostContract.View> provideHostViewProvider;

  private Provider<HostPresenter> hostPresenterProvider;

  private MembersInjector<HostFragment> hostFragmentMembersInjector;

  private DaggerHostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies: apiProvider comes first because the HostModel injector is
   * created from it, and each later factory is given providers that must already be assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiProvider = new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    // Sets the HostModel's injected members from apiProvider when the model is first created.
    this.hostModelMembersInjector = HostModel_MembersInjector.create(apiProvider);

    // DoubleCheck makes one HostModel per component, so the Api is injected into it only once.
    this.hostModelProvider = DoubleCheck.provider(HostModel_Factory.create(hostModelMembersInjector));

    this.provideHostModelProvider =
        DoubleCheck.provider(
            HostModule_ProvideHostModelFactory.create(builder.hostModule, hostModelProvider));

    this.provideHostViewProvider =
        DoubleCheck.provider(HostModule_ProvideHostViewFactory.create(builder.hostModule));

    // Example: injecting two HostFragments with one component gives both the same presenter, model
    // and View.
    this.hostPresenterProvider =
        DoubleCheck.provider(
            HostPresenter_Factory.create(
                MembersInjectors.<HostPresenter>noOp(),
                provideHostModelProvider,
                provideHostViewProvider));

    // The fragment receives only the presenter; the Api goes to the model instead.
    this.hostFragmentMembersInjector = HostFragment_MembersInjector.create(hostPresenterProvider);
  }

  @Override
  public void inject(HostFragment fragment) {
    hostFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HostModule hostModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the first missing piece; the module is
     * checked before the BaseComponent.
     */
    public HostComponent build() {
      if (hostModule == null) {
        throw new IllegalStateException(HostModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHostComponent(this);
    }

    public Builder hostModule(HostModule hostModule) {
      // Null is refused here with a NullPointerException.
      this.hostModule = Preconditions.checkNotNull(hostModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Bridges BaseComponent.api() to a Provider and checks the result on every get; a null from
   * api() throws NullPointerException rather than reaching the model.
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
