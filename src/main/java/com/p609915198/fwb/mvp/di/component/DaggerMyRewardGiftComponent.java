/*
 * Builds the object graph for the reward-gift fragment from a MyRewardGiftModule and a
 * BaseComponent supplied to the Builder. initialize() links factories so that the module's model
 * provider reads from a cached MyRewardGiftModel, the presenter reads from the cached contract
 * model and view, and the fragment injector reads from the presenter and an Api provider backed by
 * the BaseComponent. Call builder(), both setters in either order, then build(); only the built
 * component offers inject(), which fills a fragment's members through the stored injector.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MyRewardGiftContract;
import com.p609915198.fwb.mvp.di.module.MyRewardGiftModule;
import com.p609915198.fwb.mvp.di.module.MyRewardGiftModule_ProvideMyRewardGiftModelFactory;
import com.p609915198.fwb.mvp.di.module.MyRewardGiftModule_ProvideMyRewardGiftViewFactory;
import com.p609915198.fwb.mvp.model.MyRewardGiftModel;
import com.p609915198.fwb.mvp.model.MyRewardGiftModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyRewardGiftPresenter;
import com.p609915198.fwb.mvp.presenter.MyRewardGiftPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.MyRewardGiftFragment;
import com.p609915198.fwb.mvp.ui.fragment.MyRewardGiftFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyRewardGiftComponent implements MyRewardGiftComponent {

  private Provider<Api> apiProvider;

  private Provider<MyRewardGiftModel> myRewardGiftModelProvider;

  private Provider<MyRewardGiftContract.Model> provideMyRewardGiftModelProvider;

  private Provider<MyRewardGiftContract.View> provideMyRewardGiftViewProvider;

  private Provider<MyRewardGiftPresenter> myRewardGiftPresenterProvider;

  /**
   * Created last in initialize(), so it can take the presenter and Api providers already assigned.
   */
  private MembersInjector<MyRewardGiftFragment> myRewardGiftFragmentMembersInjector;

  private DaggerMyRewardGiftComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.myRewardGiftModelProvider =
        DoubleCheck.provider(
            MyRewardGiftModel_Factory.create(
                MembersInjectors.<MyRewardGiftModel>noOp()));

    // Takes the module and the cached model provider; both DoubleCheck layers mean one
    // MyRewardGiftModel and one contract model per component instance.
    this.provideMyRewardGiftModelProvider =
        DoubleCheck.provider(
            MyRewardGiftModule_ProvideMyRewardGiftModelFactory.create(
                builder.myRewardGiftModule, myRewardGiftModelProvider));

    this.provideMyRewardGiftViewProvider =
        DoubleCheck.provider(
            MyRewardGiftModule_ProvideMyRewardGiftViewFactory.create(builder.myRewardGiftModule));

    // Wrapped in DoubleCheck, so injecting two fragments through the same component gives both the
    // same presenter.
    this.myRewardGiftPresenterProvider =
        DoubleCheck.provider(
            MyRewardGiftPresenter_Factory.create(
                MembersInjectors.<MyRewardGiftPresenter>noOp(),
                provideMyRewardGiftModelProvider,
                provideMyRewardGiftViewProvider));

    this.apiProvider =
        new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.myRewardGiftFragmentMembersInjector =
        MyRewardGiftFragment_MembersInjector.create(myRewardGiftPresenterProvider, apiProvider);
  }

  @Override
  public void inject(MyRewardGiftFragment myRewardGiftFragment) {
    // Delegates to the injector built in initialize(); the component keeps no other per-fragment
    // state.
    myRewardGiftFragmentMembersInjector.injectMembers(myRewardGiftFragment);
  }

  public static final class Builder {
    private MyRewardGiftModule myRewardGiftModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Example: with only baseComponent(...) called, the module check runs first and throws the
     * MyRewardGiftModule canonical name followed by " must be set".
     */
    public MyRewardGiftComponent build() {
      if (myRewardGiftModule == null) {
        throw new IllegalStateException(
            MyRewardGiftModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
                BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyRewardGiftComponent(this);
    }

    public Builder myRewardGiftModule(MyRewardGiftModule myRewardGiftModule) {
      this.myRewardGiftModule = Preconditions.checkNotNull(myRewardGiftModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to the Provider interface expected by the fragment's injector.
   */
  private static class com_p609915198_basemodule_di_component_BaseComponent_api
      implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // Each call reads baseComponent.api() afresh and throws NullPointerException with this
      // message if it returns null.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
