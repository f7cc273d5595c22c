/*
 * Builds and caches the objects behind the account-binding activity and hands them to that
 * activity through inject(). A caller sets an AccountBindModule and a BaseComponent on the Builder
 * and calls build(), which runs initialize once to wire the providers. When the presenter is first
 * requested, it pulls the model and the view through their own providers. Those providers are
 * DoubleCheck-wrapped, so each object is made once per component and reused after that. The
 * activity's members injector then receives the cached presenter and an Api obtained from the base
 * component.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.AccountBindContract;
import com.p609915198.fwb.mvp.di.module.AccountBindModule;
import com.p609915198.fwb.mvp.di.module.AccountBindModule_ProvideAccountBindModelFactory;
import com.p609915198.fwb.mvp.di.module.AccountBindModule_ProvideTestViewFactory;
import com.p609915198.fwb.mvp.model.AccountBindModel;
import com.p609915198.fwb.mvp.model.AccountBindModel_Factory;
import com.p609915198.fwb.mvp.presenter.AccountBindPresenter;
import com.p609915198.fwb.mvp.presenter.AccountBindPresenter_Factory;
import com.app.fwb.mvp.ui.activity.AccountBindDaggerActivity;
import com.app.fwb.mvp.ui.activity.AccountBindDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAccountBindComponent implements AccountBindComponent {
  /**
   * Built with a no-op members injector, so the model gets no field injection. It only feeds the
   * module's Contract.Model binding below.
   */
  private Provider<AccountBindModel> accountBindModelProvider;

  private Provider<AccountBindContract.Model> provideAccountBindModelProvider;

  private Provider<AccountBindContract.View> provideTestViewProvider;

  private Provider<AccountBindPresenter> accountBindPresenterProvider;

  private Provider<Api> apiProvider;

  /**
   * Fills the activity's presenter and Api fields. It is created last because it needs both of
   * those providers to exist.
   */
  private MembersInjector<AccountBindDaggerActivity> accountBindDaggerActivityMembersInjector;

  private DaggerAccountBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each assignment reads fields set above it. Moving a provider ahead of one it depends on
    // would pass null into its factory. DoubleCheck makes each wrapped provider build its value on
    // the first get() and return that same object on later calls.
    this.accountBindModelProvider =
        DoubleCheck.provider(
                AccountBindModel_Factory.create(
                MembersInjectors.<AccountBindModel>noOp()));

    this.provideAccountBindModelProvider =
        DoubleCheck.provider(
                AccountBindModule_ProvideAccountBindModelFactory.create(
                builder.accountBindModule, accountBindModelProvider));

    this.provideTestViewProvider =
        DoubleCheck.provider(
                AccountBindModule_ProvideTestViewFactory.create(
                builder.accountBindModule));

    this.accountBindPresenterProvider =
        DoubleCheck.provider(
                AccountBindPresenter_Factory.create(
                MembersInjectors.<AccountBindPresenter>noOp(),
                provideAccountBindModelProvider,
                provideTestViewProvider));

    // Not wrapped in DoubleCheck, so every get() calls baseComponent.api() again. Whether the
    // activity sees a shared Api therefore depends on the base component.
    this.apiProvider = new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.accountBindDaggerActivityMembersInjector =
        AccountBindDaggerActivity_MembersInjector.create(accountBindPresenterProvider, apiProvider);
  }

  /**
   * The presenter provider is cached, so injecting two activities with one component gives both
   * the same presenter, model and view.
   */
  @Override
  public void inject(AccountBindDaggerActivity activity) {
    accountBindDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountBindModule accountBindModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Both setters must have been called first. A missing module fails here with
     * IllegalStateException naming its type. Calling build() twice gives two independent
     * components, each with its own cached objects.
     */
    public AccountBindComponent build() {
      if (accountBindModule == null) {
        throw new IllegalStateException(
            AccountBindModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountBindComponent(this);
    }

    /**
     * Null is rejected right away with NullPointerException. A null field at build() therefore
     * only means the setter was never called.
     */
    public Builder accountBindModule(AccountBindModule accountBindModule) {
      this.accountBindModule = Preconditions.checkNotNull(accountBindModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to a Provider so it can be passed to injectors. get() throws
   * NullPointerException with this message when api() returns null.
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
