/*
 * Wires the dependencies for MyReceiveRewardFragment. The Builder holds a MyReceiveRewardModule
 * and a BaseComponent, and build() insists on both. initialize() chains DoubleCheck providers from
 * the concrete model, through the module's contract model and view, to the presenter. It adds an
 * Api provider that defers to the base component on every request. inject() passes the fragment to
 * a members injector that supplies the presenter and the Api. Within one component, the model,
 * view and presenter are each created at most once.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MyReceiveRewardContract;
import com.p609915198.fwb.mvp.di.module.MyReceiveRewardModule;
import com.p609915198.fwb.mvp.di.module.MyReceiveRewardModule_ProvideMyReceiveRewardModelFactory;
import com.p609915198.fwb.mvp.di.module.MyReceiveRewardModule_ProvideMyReceiveRewardViewFactory;
import com.p609915198.fwb.mvp.model.MyReceiveRewardModel;
import com.p609915198.fwb.mvp.model.MyReceiveRewardModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyReceiveRewardPresenter;
import com.p609915198.fwb.mvp.presenter.MyReceiveRewardPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.MyReceiveRewardFragment;
import com.p609915198.fwb.mvp.ui.fragment.MyReceiveRewardFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyReceiveRewardComponent implements MyReceiveRewardComponent {
  /**
   * Field order here differs from the order in which initialize assigns them; only the assignment
   * order affects wiring.
   */
  private Provider<MyReceiveRewardModel> myReceiveRewardModelProvider;

  private Provider<MyReceiveRewardContract.Model> provideMyReceiveRewardModelProvider;

  private Provider<MyReceiveRewardContract.View> provideMyReceiveRewardViewProvider;

  private Provider<MyReceiveRewardPresenter> myReceiveRewardPresenterProvider;

  private Provider<Api> apiProvider;

  /**
   * Combines the presenter and Api providers; inject() relies solely on this field.
   */
  private MembersInjector<MyReceiveRewardFragment> myReceiveRewardFragmentMembersInjector;

  private DaggerMyReceiveRewardComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory captures the provider objects passed to create, so inputs must be assigned
   * first; otherwise the dependent factory would hold null and fail when asked for a value.
   */
  private void initialize(final Builder builder) {

    // With noOp(), nothing is injected into the model's fields; DoubleCheck hands back the same
    // model after the first call.
    this.myReceiveRewardModelProvider =
        DoubleCheck.provider(MyReceiveRewardModel_Factory.create(MembersInjectors.noOp()));

    // The module receives the cached concrete provider and returns the contract Model, so the
    // presenter depends on the contract rather than the concrete model type.
    this.provideMyReceiveRewardModelProvider =
        DoubleCheck.provider(
            MyReceiveRewardModule_ProvideMyReceiveRewardModelFactory.create(
                builder.myReceiveRewardModule, myReceiveRewardModelProvider));

    this.provideMyReceiveRewardViewProvider =
        DoubleCheck.provider(
            MyReceiveRewardModule_ProvideMyReceiveRewardViewFactory.create(
                builder.myReceiveRewardModule));

    // The presenter's inputs are both cached, so repeated get() calls return one presenter bound
    // to one model and one view.
    this.myReceiveRewardPresenterProvider =
        DoubleCheck.provider(
            MyReceiveRewardPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideMyReceiveRewardModelProvider,
                provideMyReceiveRewardViewProvider));

    // Left uncached, so the Api comes from the base component at each injection.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

    this.myReceiveRewardFragmentMembersInjector =
        MyReceiveRewardFragment_MembersInjector.create(myReceiveRewardPresenterProvider, apiProvider);
  }

  /**
   * Injecting more than one fragment with this component shares the presenter between them, while
   * each injection asks for the Api again.
   */
  @Override
  public void inject(MyReceiveRewardFragment fragment) {
    myReceiveRewardFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyReceiveRewardModule myReceiveRewardModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing module or base component; otherwise returns
     * a new component whose caches start empty.
     */
    public MyReceiveRewardComponent build() {
      if (myReceiveRewardModule == null) {
        throw new IllegalStateException(
            MyReceiveRewardModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyReceiveRewardComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately; a later call discards the earlier
     * module.
     */
    public Builder myReceiveRewardModule(MyReceiveRewardModule myReceiveRewardModule) {
      this.myReceiveRewardModule = Preconditions.checkNotNull(myReceiveRewardModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  // Exposes the Api binding of the base component.
  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // Guards the injected value: if the base component's api() yields null, a
      // NullPointerException with this message is thrown instead.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
