/*
 * Wires a Register2DaggerActivity to its presenter. The Builder takes a Register2Module and a
 * BaseComponent, and build() refuses to proceed unless both are set. initialize creates the model
 * with no member injection and passes it through the module as the contract Model. It then takes
 * the contract View from the same module, builds the presenter from the two, and hands that
 * presenter provider to the activity's member injector. Each provider is memoized, so one
 * component yields a single model, view and presenter.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.Register2Contract;
import com.p609915198.fwb.mvp.di.module.Register2Module;
import com.p609915198.fwb.mvp.di.module.Register2Module_ProvideRegister2ModelFactory;
import com.p609915198.fwb.mvp.di.module.Register2Module_ProvideRegister2ViewFactory;
import com.p609915198.fwb.mvp.model.Register2Model;
import com.p609915198.fwb.mvp.model.Register2Model_Factory;
import com.p609915198.fwb.mvp.presenter.Register2Presenter;
import com.p609915198.fwb.mvp.presenter.Register2Presenter_Factory;
import com.app.fwb.mvp.ui.activity.Register2DaggerActivity;
import com.app.fwb.mvp.ui.activity.Register2DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRegister2Component implements Register2Component {
  /**
   * Caches one Register2Model. The noOp injector means the model receives no injected fields after
   * it is constructed.
   */
  private Provider<Register2Model> register2ModelProvider;

  /**
   * Wraps the module's provide method, which receives the cached Register2Model and exposes it as
   * the contract Model.
   */
  private Provider<Register2Contract.Model> provideRegister2ModelProvider;

  private Provider<Register2Contract.View> provideRegister2ViewProvider;

  private Provider<Register2Presenter> register2PresenterProvider;

  private MembersInjector<Register2DaggerActivity> register2DaggerActivityMembersInjector;

  private DaggerRegister2Component(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps must stay in this order, because each factory captures the provider fields assigned
   * before it.
   */
  private void initialize(final Builder builder) {
    this.register2ModelProvider =
        DoubleCheck.provider(Register2Model_Factory.create(MembersInjectors.noOp()));
    this.provideRegister2ModelProvider =
        DoubleCheck.provider(
            Register2Module_ProvideRegister2ModelFactory.create(
                builder.register2Module, register2ModelProvider));
    this.provideRegister2ViewProvider =
        DoubleCheck.provider(
            Register2Module_ProvideRegister2ViewFactory.create(builder.register2Module));
    // The presenter gets no member injection. It is built only from the memoized Model and View,
    // so repeated get() calls return one instance.
    this.register2PresenterProvider =
        DoubleCheck.provider(
            Register2Presenter_Factory.create(
                MembersInjectors.noOp(),
                provideRegister2ModelProvider,
                provideRegister2ViewProvider));
    this.register2DaggerActivityMembersInjector =
        Register2DaggerActivity_MembersInjector.create(register2PresenterProvider);
  }

  @Override
  public void inject(Register2DaggerActivity activity) {
    // Sets the activity's presenter field. Activities injected by the same component share one
    // presenter.
    register2DaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private Register2Module register2Module;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when a module is missing, checking the Register2Module first
     * and the BaseComponent second.
     */
    public Register2Component build() {
      if (register2Module == null) {
        throw new IllegalStateException(Register2Module.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegister2Component(this);
    }

    public Builder register2Module(Register2Module register2Module) {
      // checkNotNull rejects null here with a NullPointerException, so build() only ever sees a
      // missing module, never a null one.
      this.register2Module = Preconditions.checkNotNull(register2Module);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
