/*
 * Builds the object graph for BangDaggerActivity from a BangModule and a BaseComponent gathered by
 * the nested Builder. initialize creates a BangModel, passes it through the module's
 * contract-model provider, pairs it with the module's view provider and feeds both into
 * BangPresenter. The model, contract model, view and presenter providers are memoized with
 * DoubleCheck, so one component yields one of each. inject hands the activity the presenter
 * provider plus an Api provider that asks BaseComponent on every call.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.BangContract;
import com.p609915198.fwb.mvp.di.module.BangModule;
import com.p609915198.fwb.mvp.di.module.BangModule_ProvideBangModelFactory;
import com.p609915198.fwb.mvp.di.module.BangModule_ProvideBangViewFactory;
import com.p609915198.fwb.mvp.model.BangModel;
import com.p609915198.fwb.mvp.model.BangModel_Factory;
import com.p609915198.fwb.mvp.presenter.BangPresenter;
import com.p609915198.fwb.mvp.presenter.BangPresenter_Factory;
import com.app.fwb.mvp.ui.activity.BangDaggerActivity;
import com.app.fwb.mvp.ui.activity.BangDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBangComponent implements BangComponent {
  private Provider<BangModel> bangModelProvider;

  private Provider<BangContract.Model> provideBangModelProvider;

  private Provider<BangContract.View> provideBangViewProvider;

  private Provider<BangPresenter> bangPresenterProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<BangDaggerActivity> bangDaggerActivityMembersInjector;

  private DaggerBangComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The model gets a no-op members injector, so nothing is injected into it after construction.
    this.bangModelProvider =
        DoubleCheck.provider(BangModel_Factory.create(MembersInjectors.<BangModel>noOp()));

    this.provideBangModelProvider =
        DoubleCheck.provider(
            BangModule_ProvideBangModelFactory.create(builder.bangModule, bangModelProvider));

    this.provideBangViewProvider =
        DoubleCheck.provider(BangModule_ProvideBangViewFactory.create(builder.bangModule));

    // Model and view come through memoized providers, so the presenter always pairs with the same
    // model and view instances of this component.
    this.bangPresenterProvider =
        DoubleCheck.provider(
            BangPresenter_Factory.create(
                MembersInjectors.<BangPresenter>noOp(),
                provideBangModelProvider,
                provideBangViewProvider));

    // Set after the presenter chain because none of it needs the Api; it must stay above the
    // activity injector, which is its only user.
    this.apiProvider = new BaseComponent_ApiProvider(builder.baseComponent);

    this.bangDaggerActivityMembersInjector =
        BangDaggerActivity_MembersInjector.create(bangPresenterProvider, apiProvider);
  }

  /**
   * Repeated calls on one component share one presenter, since its provider caches the first
   * instance.
   */
  @Override
  public void inject(BangDaggerActivity bangDaggerActivity) {
    bangDaggerActivityMembersInjector.injectMembers(bangDaggerActivity);
  }

  public static final class Builder {
    private BangModule bangModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking the module before
     * BaseComponent.
     */
    public BangComponent build() {
      if (bangModule == null) {
        throw new IllegalStateException(BangModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBangComponent(this);
    }

    /**
     * A null argument throws NullPointerException right away; returning this allows chaining
     * before build().
     */
    public Builder bangModule(BangModule bangModule) {
      this.bangModule = Preconditions.checkNotNull(bangModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Wraps BaseComponent.api() as a Provider so it can be handed to the activity's members
   * injector.
   */
  private static class BaseComponent_ApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponent_ApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null from api() throws NullPointerException with this message rather than reaching the
      // activity.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
