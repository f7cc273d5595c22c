/*
 * Assembles the object graph that gives a RechargeDaggerActivity its presenter and Api. build
 * requires a RechargeModule and a BaseComponent. initialize links the model factory to the
 * module's model provider and combines that with the module's view provider in the presenter
 * factory. It then hands the presenter provider and an Api provider to the activity's members
 * injector. The model, view and presenter providers are DoubleCheck-wrapped and create their
 * object at most once per component, whereas Api is fetched from the BaseComponent on each
 * request.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.RechargeContract;
import com.p609915198.fwb.mvp.di.module.RechargeModule;
import com.p609915198.fwb.mvp.di.module.RechargeModule_ProvideRechargeModelFactory;
import com.p609915198.fwb.mvp.di.module.RechargeModule_ProvideRechargeViewFactory;
import com.p609915198.fwb.mvp.model.RechargeModel;
import com.p609915198.fwb.mvp.model.RechargeModel_Factory;
import com.p609915198.fwb.mvp.presenter.RechargePresenter;
import com.p609915198.fwb.mvp.presenter.RechargePresenter_Factory;
import com.app.fwb.mvp.ui.activity.RechargeDaggerActivity;
import com.app.fwb.mvp.ui.activity.RechargeDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 充值。
 */
public final class DaggerRechargeComponent implements RechargeComponent {
  private Provider<RechargeModel> rechargeModelProvider;

  private Provider<RechargeContract.Model> provideRechargeModelProvider;

  private Provider<RechargeContract.View> provideRechargeViewProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeDaggerActivity> rechargeDaggerActivityMembersInjector;

  private Provider<Api> apiProvider;

  private DaggerRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The model and presenter use no-op members injectors, so nothing is injected into them after
    // their constructors run.
    this.rechargeModelProvider =
        DoubleCheck.provider(
            RechargeModel_Factory.create(MembersInjectors.<RechargeModel>noOp()));

    this.provideRechargeModelProvider =
        DoubleCheck.provider(
            RechargeModule_ProvideRechargeModelFactory.create(
                builder.rechargeModule, rechargeModelProvider));

    this.provideRechargeViewProvider =
        DoubleCheck.provider(
            RechargeModule_ProvideRechargeViewFactory.create(builder.rechargeModule));

    this.rechargePresenterProvider =
        DoubleCheck.provider(
            RechargePresenter_Factory.create(
                MembersInjectors.<RechargePresenter>noOp(),
                provideRechargeModelProvider,
                provideRechargeViewProvider));

    // Created here, after the presenter chain, because only the activity injector on the next line
    // needs it; it must still precede that line or the injector would capture null.
    this.apiProvider = new ApiProvider(builder.baseComponent);
    this.rechargeDaggerActivityMembersInjector =
        RechargeDaggerActivity_MembersInjector.create(rechargePresenterProvider, apiProvider);
  }

  /**
   * Sets the activity's presenter and Api members; a second activity injected by the same
   * component gets the same presenter.
   */
  @Override
  public void inject(RechargeDaggerActivity activity) {
    rechargeDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RechargeModule rechargeModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing piece, checking the module before the
     * base component.
     */
    public RechargeComponent build() {
      if (rechargeModule == null) {
        throw new IllegalStateException(RechargeModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeComponent(this);
    }

    public Builder rechargeModule(RechargeModule rechargeModule) {
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  private static class ApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    ApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    /**
     * Reads api() from the base component on every call and throws NullPointerException with this
     * message when it is null.
     */
    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
