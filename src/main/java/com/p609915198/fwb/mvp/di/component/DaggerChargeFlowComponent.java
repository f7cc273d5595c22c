/*
 * Builds the charge-flow screen's object graph with Dagger and injects it into a
 * ChargeFlowDaggerActivity. The Builder collects a ChargeFlowModule and a BaseComponent, and build
 * checks both. The constructor then runs initialize once, which chains the providers: the model,
 * then the module's Model and View bindings, then a presenter made from those two. inject hands
 * the activity to a members injector that draws on the presenter provider and on an Api taken from
 * the BaseComponent.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ChargeFlowContract;
import com.p609915198.fwb.mvp.di.module.ChargeFlowModule;
import com.p609915198.fwb.mvp.di.module.ChargeFlowModule_ProvideChargeFlowModelFactory;
import com.p609915198.fwb.mvp.di.module.ChargeFlowModule_ProvideChargeFlowViewFactory;
import com.p609915198.fwb.mvp.model.ChargeFlowModel;
import com.p609915198.fwb.mvp.model.ChargeFlowModel_Factory;
import com.p609915198.fwb.mvp.presenter.ChargeFlowPresenter;
import com.p609915198.fwb.mvp.presenter.ChargeFlowPresenter_Factory;
import com.app.fwb.mvp.ui.activity.ChargeFlowDaggerActivity;
import com.app.fwb.mvp.ui.activity.ChargeFlowDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChargeFlowComponent implements ChargeFlowComponent {
  private Provider<ChargeFlowModel> chargeFlowModelProvider;
  private Provider<ChargeFlowContract.Model> provideChargeFlowModelProvider;
  private Provider<ChargeFlowContract.View> provideChargeFlowViewProvider;
  private Provider<ChargeFlowPresenter> chargeFlowPresenterProvider;
  private Provider<Api> apiProvider;
  private MembersInjector<ChargeFlowDaggerActivity> chargeFlowDaggerActivityMembersInjector;

  private DaggerChargeFlowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each DoubleCheck wrapper builds its object on the first get and then returns that same
    // instance for the life of this component. One component therefore holds one model, one View
    // binding and one presenter.
    this.chargeFlowModelProvider = DoubleCheck.provider(ChargeFlowModel_Factory.create(MembersInjectors.<ChargeFlowModel>noOp()));
    this.provideChargeFlowModelProvider = DoubleCheck.provider(ChargeFlowModule_ProvideChargeFlowModelFactory.create(builder.chargeFlowModule, chargeFlowModelProvider));
    this.provideChargeFlowViewProvider = DoubleCheck.provider(ChargeFlowModule_ProvideChargeFlowViewFactory.create(builder.chargeFlowModule));
    this.chargeFlowPresenterProvider = DoubleCheck.provider(ChargeFlowPresenter_Factory.create(MembersInjectors.<ChargeFlowPresenter>noOp(), provideChargeFlowModelProvider, provideChargeFlowViewProvider));
    // The Api provider is not wrapped, so every get asks the BaseComponent again. It must be
    // assigned before the activity injector is created, because create captures the provider
    // reference as it stands at that moment.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
    this.chargeFlowDaggerActivityMembersInjector = ChargeFlowDaggerActivity_MembersInjector.create(chargeFlowPresenterProvider, apiProvider);
  }

  @Override
  public void inject(ChargeFlowDaggerActivity activity) {
    // Calling this on a second activity hands it the same presenter this component already holds.
    chargeFlowDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChargeFlowModule chargeFlowModule;
    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * A null field here means the setter was never called, since the setters already reject null.
     * For example, a builder given only a ChargeFlowModule throws IllegalStateException naming
     * BaseComponent.
     */
    public ChargeFlowComponent build() {
      if (chargeFlowModule == null) {
        throw new IllegalStateException(ChargeFlowModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChargeFlowComponent(this);
    }

    public Builder chargeFlowModule(ChargeFlowModule chargeFlowModule) {
      this.chargeFlowModule = Preconditions.checkNotNull(chargeFlowModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * get throws NullPointerException with this message if the base component returns a null Api.
   * The failure shows up when the Api is requested, not at build.
   */
  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      return Preconditions.checkNotNull(baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
