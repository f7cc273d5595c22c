/*
 * Wires the reward fragment's dependencies: a Builder collects a MyRewardModule and a
 * BaseComponent, build() rejects either being absent, and the constructor turns them into a chain
 * of providers. The chain runs from the model, to the module-provided contract model and view, to
 * a presenter built from those two, and ends in a members injector that receives the presenter and
 * the Api provider. inject() hands a fragment to that injector, so all fragments injected through
 * one component instance share the same cached model, view and presenter.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MyRewardContract;
import com.p609915198.fwb.mvp.di.module.MyRewardModule;
import com.p609915198.fwb.mvp.di.module.MyRewardModule_ProvideMyRewardModelFactory;
import com.p609915198.fwb.mvp.di.module.MyRewardModule_ProvideMyRewardViewFactory;
import com.p609915198.fwb.mvp.model.MyRewardModel;
import com.p609915198.fwb.mvp.model.MyRewardModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyRewardPresenter;
import com.p609915198.fwb.mvp.presenter.MyRewardPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.MyRewardFragment;
import com.p609915198.fwb.mvp.ui.fragment.MyRewardFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyRewardComponent implements MyRewardComponent {

  private Provider<Api> apiProvider;

  private Provider<MyRewardModel> myRewardModelProvider;

  private Provider<MyRewardContract.Model> provideMyRewardModelProvider;

  private Provider<MyRewardContract.View> provideMyRewardViewProvider;

  private Provider<MyRewardPresenter> myRewardPresenterProvider;

  private MembersInjector<MyRewardFragment> myRewardFragmentMembersInjector;

  private DaggerMyRewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from ones assigned above it, so moving a step ahead of its inputs would
   * pass null into a factory.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first MyRewardModel created and returns it on later get() calls; the
    // no-op injector adds no field injection after construction.
    this.myRewardModelProvider =
        DoubleCheck.provider(
            MyRewardModel_Factory.create(
                MembersInjectors.<MyRewardModel>noOp()));

    this.provideMyRewardModelProvider =
        DoubleCheck.provider(
            MyRewardModule_ProvideMyRewardModelFactory.create(
                builder.myRewardModule, myRewardModelProvider));

    // The view comes from the module alone, with no other provider as input.
    this.provideMyRewardViewProvider =
        DoubleCheck.provider(
            MyRewardModule_ProvideMyRewardViewFactory.create(builder.myRewardModule));

    this.myRewardPresenterProvider =
        DoubleCheck.provider(
            MyRewardPresenter_Factory.create(
                MembersInjectors.<MyRewardPresenter>noOp(),
                provideMyRewardModelProvider,
                provideMyRewardViewProvider));

    // Not wrapped in DoubleCheck, so each get() asks the BaseComponent for its Api again.
    this.apiProvider =
        new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.myRewardFragmentMembersInjector =
        MyRewardFragment_MembersInjector.create(myRewardPresenterProvider, apiProvider);
  }

  @Override
  public void inject(MyRewardFragment fragment) {
    myRewardFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyRewardModule myRewardModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first unset dependency, checking the module
     * before the BaseComponent.
     */
    public MyRewardComponent build() {
      if (myRewardModule == null) {
        throw new IllegalStateException(
            MyRewardModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
                BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyRewardComponent(this);
    }

    /**
     * Setters reject null at once through checkNotNull, so build() only sees null when a setter
     * was never called.
     */
    public Builder myRewardModule(MyRewardModule myRewardModule) {
      this.myRewardModule = Preconditions.checkNotNull(myRewardModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  private static class com_p609915198_basemodule_di_component_BaseComponent_api
      implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null from api() becomes a NullPointerException with this message instead of being
      // injected.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
