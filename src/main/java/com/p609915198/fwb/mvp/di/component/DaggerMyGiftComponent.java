/*
 * Wires the dependencies for MyGiftFragment. The Builder takes a MyGiftModule and a BaseComponent,
 * both checked in build(). initialize() builds cached providers for the concrete model, the
 * module's contract model and view, and the presenter. It also adds an uncached Api provider that
 * reads from the base component. inject() fills the fragment with the presenter and the Api
 * through one members injector.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MyGiftContract;
import com.p609915198.fwb.mvp.di.module.MyGiftModule;
import com.p609915198.fwb.mvp.di.module.MyGiftModule_ProvideMyGiftModelFactory;
import com.p609915198.fwb.mvp.di.module.MyGiftModule_ProvideMyGiftViewFactory;
import com.p609915198.fwb.mvp.model.MyGiftModel;
import com.p609915198.fwb.mvp.model.MyGiftModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyGiftPresenter;
import com.p609915198.fwb.mvp.presenter.MyGiftPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.MyGiftFragment;
import com.p609915198.fwb.mvp.ui.fragment.MyGiftFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyGiftComponent implements MyGiftComponent {
  private Provider<MyGiftContract.View> provideMyGiftViewProvider;

  private Provider<MyGiftModel> myGiftModelProvider;

  private Provider<MyGiftContract.Model> provideMyGiftModelProvider;

  private Provider<MyGiftPresenter> myGiftPresenterProvider;

  private Provider<Api> apiProvider;

  /**
   * Built from the presenter and Api providers together, so the fragment receives both in one
   * injectMembers call.
   */
  private MembersInjector<MyGiftFragment> myGiftFragmentMembersInjector;

  private DaggerMyGiftComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step feeds earlier providers into the next factory by reference; reordering so that a
   * provider is used before its assignment would pass null.
   */
  private void initialize(final Builder builder) {

    // The model gets no field injection after construction, and DoubleCheck stores the first
    // instance for this component.
    this.myGiftModelProvider =
        DoubleCheck.provider(MyGiftModel_Factory.create(MembersInjectors.noOp()));

    // The module maps the cached concrete model onto the contract Model type the presenter
    // expects.
    this.provideMyGiftModelProvider =
        DoubleCheck.provider(
            MyGiftModule_ProvideMyGiftModelFactory.create(
                builder.myGiftModule, myGiftModelProvider));

    this.provideMyGiftViewProvider =
        DoubleCheck.provider(MyGiftModule_ProvideMyGiftViewFactory.create(builder.myGiftModule));

    // Model and view are both cached, so the presenter is wired to the same pair on every request;
    // the presenter itself is created once.
    this.myGiftPresenterProvider =
        DoubleCheck.provider(
            MyGiftPresenter_Factory.create(
                MembersInjectors.noOp(), provideMyGiftModelProvider, provideMyGiftViewProvider));

    // This provider is not wrapped in DoubleCheck, so each injection fetches the Api from the base
    // component anew.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

    this.myGiftFragmentMembersInjector =
        MyGiftFragment_MembersInjector.create(myGiftPresenterProvider, apiProvider);
  }

  /**
   * A second fragment injected through this component gets the same presenter but a freshly
   * requested Api.
   */
  @Override
  public void inject(MyGiftFragment fragment) {
    myGiftFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyGiftModule myGiftModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Requires both inputs, throwing IllegalStateException with the missing class's name; every
     * successful call yields a separate component.
     */
    public MyGiftComponent build() {
      if (myGiftModule == null) {
        throw new IllegalStateException(MyGiftModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyGiftComponent(this);
    }

    /**
     * Null throws NullPointerException here rather than at build time; setting again keeps only
     * the last module.
     */
    public Builder myGiftModule(MyGiftModule myGiftModule) {
      this.myGiftModule = Preconditions.checkNotNull(myGiftModule);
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
      // A null from api() turns into a NullPointerException carrying this message, so the fragment
      // never receives a null Api.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
