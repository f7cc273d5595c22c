/*
 * Supplies MyWalletDaggerActivity with its presenter and an Api provider, built from a
 * MyWalletModule and a BaseComponent that the Builder must hold before build(). The provider chain
 * in initialize() goes from a cached MyWalletModel, through the module's contract model and view,
 * to a cached presenter, and the activity injector takes that presenter with the Api provider.
 * Because each DoubleCheck keeps its first result, all activities injected through one component
 * share a model, view and presenter, while the Api is fetched from the BaseComponent on each
 * get().
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MyWalletContract;
import com.p609915198.fwb.mvp.di.module.MyWalletModule;
import com.p609915198.fwb.mvp.di.module.MyWalletModule_ProvideMyWalletModelFactory;
import com.p609915198.fwb.mvp.di.module.MyWalletModule_ProvideMyWalletViewFactory;
import com.p609915198.fwb.mvp.model.MyWalletModel;
import com.p609915198.fwb.mvp.model.MyWalletModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyWalletPresenter;
import com.p609915198.fwb.mvp.presenter.MyWalletPresenter_Factory;
import com.app.fwb.mvp.ui.activity.MyWalletDaggerActivity;
import com.app.fwb.mvp.ui.activity.MyWalletDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are written once in initialize() during construction and read afterwards only by
 * inject().
 */
public final class DaggerMyWalletComponent implements MyWalletComponent {
  private Provider<Api> apiProvider;

  private Provider<MyWalletModel> myWalletModelProvider;

  private Provider<MyWalletContract.Model> provideMyWalletModelProvider;

  private Provider<MyWalletContract.View> provideMyWalletViewProvider;

  private Provider<MyWalletPresenter> myWalletPresenterProvider;

  private MembersInjector<MyWalletDaggerActivity> myWalletDaggerActivityMembersInjector;

  private DaggerMyWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiProvider =
        new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    // The no-op members injector means the model gets nothing set after its constructor runs.
    this.myWalletModelProvider =
        DoubleCheck.provider(
            MyWalletModel_Factory.create(
                MembersInjectors.<MyWalletModel>noOp()));

    this.provideMyWalletModelProvider =
        DoubleCheck.provider(
            MyWalletModule_ProvideMyWalletModelFactory.create(
                builder.myWalletModule, myWalletModelProvider));

    this.provideMyWalletViewProvider =
        DoubleCheck.provider(
            MyWalletModule_ProvideMyWalletViewFactory.create(builder.myWalletModule));

    // Presenter factory inputs are the two module providers above; reordering these steps would
    // hand it unassigned fields.
    this.myWalletPresenterProvider =
        DoubleCheck.provider(
            MyWalletPresenter_Factory.create(
                MembersInjectors.<MyWalletPresenter>noOp(),
                provideMyWalletModelProvider,
                provideMyWalletViewProvider));

    this.myWalletDaggerActivityMembersInjector =
        MyWalletDaggerActivity_MembersInjector.create(myWalletPresenterProvider, apiProvider);
  }

  /**
   * Requires a built component; the activity's fields are filled from the providers prepared in
   * initialize().
   */
  @Override
  public void inject(MyWalletDaggerActivity activity) {
    myWalletDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyWalletModule myWalletModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Example: builder().myWalletModule(m).build() with no BaseComponent throws
     * IllegalStateException with the BaseComponent canonical name followed by " must be set".
     */
    public MyWalletComponent build() {
      if (myWalletModule == null) {
        throw new IllegalStateException(
            MyWalletModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
                BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    public Builder myWalletModule(MyWalletModule myWalletModule) {
      this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
      return this;
    }

    /**
     * Stores the BaseComponent that later backs every Api lookup; a null argument fails here via
     * checkNotNull.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Bridges BaseComponent.api() into a Provider so it can sit alongside the other providers.
   */
  private static class com_p609915198_basemodule_di_component_BaseComponent_api
      implements Provider<Api> {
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
