/*
 * Wires a RegisterDaggerActivity to its presenter, with an Api from a BaseComponent injected into
 * both the model and the presenter. The Builder takes a RegisterModule and a BaseComponent.
 * initialize creates one uncached Api provider and two member injectors that share it. The model
 * built with its injector passes through the module as the contract Model. The presenter is built
 * from that Model and the module's View, then receives its own Api injection. Its provider backs
 * the activity's member injector.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.RegisterContract;
import com.p609915198.fwb.mvp.di.module.RegisterModule;
import com.p609915198.fwb.mvp.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.p609915198.fwb.mvp.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.p609915198.fwb.mvp.model.RegisterModel;
import com.p609915198.fwb.mvp.model.RegisterModel_Factory;
import com.p609915198.fwb.mvp.model.RegisterModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.RegisterPresenter;
import com.p609915198.fwb.mvp.presenter.RegisterPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.RegisterPresenter_MembersInjector;
import com.app.fwb.mvp.ui.activity.RegisterDaggerActivity;
import com.app.fwb.mvp.ui.activity.RegisterDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterContract.Model> provideRegisterModelProvider;

  private Provider<RegisterContract.View> provideRegisterViewProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Both member injectors share this single Api source. It calls baseComponent.api() on every
   * get() and does not cache.
   */
  private Provider<Api> apiProvider;

  /**
   * Injects the Api into a RegisterPresenter after the factory constructs it, so the presenter's
   * Api field is set only once construction has finished.
   */
  private MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private MembersInjector<RegisterModel> registerModelMembersInjector;

  private MembersInjector<RegisterDaggerActivity> registerDaggerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Api provider must come first, because both member injectors capture it. The injectors must
   * come before the factories that take them.
   */
  private void initialize(final Builder builder) {
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
    this.registerPresenterMembersInjector = RegisterPresenter_MembersInjector.create(apiProvider);
    this.registerModelMembersInjector = RegisterModel_MembersInjector.create(apiProvider);
    // Memoized. The first get() constructs the model and then injects its Api, and later calls
    // return that same injected model.
    this.registerModelProvider =
        DoubleCheck.provider(RegisterModel_Factory.create(registerModelMembersInjector));
    this.provideRegisterModelProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterModelFactory.create(
                builder.registerModule, registerModelProvider));
    this.provideRegisterViewProvider =
        DoubleCheck.provider(RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));
    // Unlike the noOp variants, this presenter factory receives a real member injector, so each
    // presenter it builds also gets the Api.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                registerPresenterMembersInjector,
                provideRegisterModelProvider,
                provideRegisterViewProvider));
    this.registerDaggerActivityMembersInjector =
        RegisterDaggerActivity_MembersInjector.create(registerPresenterProvider);
  }

  @Override
  public void inject(RegisterDaggerActivity activity) {
    // Sets the activity's presenter. Within one component every injected activity receives the
    // same presenter.
    registerDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if either setter was skipped. RegisterModule is checked
     * before BaseComponent.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    /**
     * The stored BaseComponent is read only when initialize runs, through
     * BaseComponentApiProvider.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Exposes BaseComponent.api() as a Provider.
   */
  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null Api surfaces as a NullPointerException carrying this message on the first get(),
      // not during build().
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
