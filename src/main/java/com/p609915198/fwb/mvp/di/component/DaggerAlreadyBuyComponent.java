/*
 * Builds the graph for the already-bought list activity. It creates a model, a view and a
 * presenter, plus a RecyclerView adapter with its data list, a layout manager, an item decoration,
 * and an Api from the base component. The Builder needs an AlreadyBuyModule and a BaseComponent
 * before build() runs initialize. Most providers are DoubleCheck-wrapped, so each object is built
 * on first use and cached per component. As a result the presenter and the activity receive the
 * very same adapter instance. inject() finally fills the activity with the presenter, adapter,
 * layout manager, decoration and Api.
 */
package com.p609915198.fwb.mvp.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.response.AlreadyBuyResponse;
import com.p609915198.fwb.mvp.contract.AlreadyBuyContract;
import com.p609915198.fwb.mvp.di.module.AlreadyBuyModule;
import com.p609915198.fwb.mvp.di.module.AlreadyBuyModule_ProvideAlreadyBuyAdapterFactory;
import com.p609915198.fwb.mvp.di.module.AlreadyBuyModule_ProvideAlreadyBuyDateFactory;
import com.p609915198.fwb.mvp.di.module.AlreadyBuyModule_ProvideAlreadyBuyModelFactory;
import com.p609915198.fwb.mvp.di.module.AlreadyBuyModule_ProvideAlreadyBuyViewFactory;
import com.p609915198.fwb.mvp.di.module.AlreadyBuyModule_ProvideItemDecorationFactory;
import com.p609915198.fwb.mvp.di.module.AlreadyBuyModule_ProvideLayoutManagerFactory;
import com.p609915198.fwb.mvp.model.AlreadyBuyModel;
import com.p609915198.fwb.mvp.model.AlreadyBuyModel_Factory;
import com.p609915198.fwb.mvp.presenter.AlreadyBuyPresenter;
import com.p609915198.fwb.mvp.presenter.AlreadyBuyPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.AlreadyBuyPresenter_MembersInjector;
import com.app.fwb.mvp.ui.activity.AlreadyBuyDaggerActivity;
import com.app.fwb.mvp.ui.activity.AlreadyBuyDaggerActivity_MembersInjector;
import com.app.fwb.mvp.ui.adapter.AlreadyBuyAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAlreadyBuyComponent implements AlreadyBuyComponent {
  private Provider<AlreadyBuyModel> alreadyBuyModelProvider;

  /**
   * Injects the Api into the presenter's fields once the presenter factory has constructed it.
   */
  private MembersInjector<AlreadyBuyPresenter> alreadyBuyPresenterMembersInjector;

  private Provider<AlreadyBuyContract.Model> provideAlreadyBuyModelProvider;

  private Provider<AlreadyBuyContract.View> provideAlreadyBuyViewProvider;

  private Provider<AlreadyBuyPresenter> alreadyBuyPresenterProvider;

  private Provider<Api> apiProvider;

  /**
   * Cached data list that backs the adapter. One list exists per component.
   */
  private Provider<List<AlreadyBuyResponse>> provideAlreadyBuyDateProvider;

  private Provider<AlreadyBuyAdapter> provideAlreadyBuyAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> provideItemDecorationProvider;

  /**
   * Fills five activity members, so all five providers must already be assigned when it is
   * created.
   */
  private MembersInjector<AlreadyBuyDaggerActivity> alreadyBuyDaggerActivityMembersInjector;

  private DaggerAlreadyBuyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because both the presenter's members injector and the model factory below
    // take it. Placing it later would pass them null.
    this.apiProvider = new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.alreadyBuyPresenterMembersInjector =
        AlreadyBuyPresenter_MembersInjector.create(apiProvider);

    // Unlike the other models in this package, this one receives the Api provider as a factory
    // argument.
    this.alreadyBuyModelProvider =
        DoubleCheck.provider(
                AlreadyBuyModel_Factory.create(
                MembersInjectors.<AlreadyBuyModel>noOp(), apiProvider));

    this.provideAlreadyBuyModelProvider =
        DoubleCheck.provider(
                AlreadyBuyModule_ProvideAlreadyBuyModelFactory.create(
                builder.alreadyBuyModule, alreadyBuyModelProvider));

    this.provideAlreadyBuyViewProvider =
        DoubleCheck.provider(
                AlreadyBuyModule_ProvideAlreadyBuyViewFactory.create(
                builder.alreadyBuyModule));

    this.provideAlreadyBuyDateProvider =
        DoubleCheck.provider(
                AlreadyBuyModule_ProvideAlreadyBuyDateFactory.create(
                builder.alreadyBuyModule));

    // Depends on the data list provider above, so the adapter is built over that cached list.
    this.provideAlreadyBuyAdapterProvider =
        DoubleCheck.provider(
                AlreadyBuyModule_ProvideAlreadyBuyAdapterFactory.create(
                builder.alreadyBuyModule, provideAlreadyBuyDateProvider));

    // Built after the adapter, which it takes as an argument. The presenter's own members injector
    // adds the Api after construction.
    this.alreadyBuyPresenterProvider =
        DoubleCheck.provider(
                AlreadyBuyPresenter_Factory.create(
                alreadyBuyPresenterMembersInjector,
                provideAlreadyBuyModelProvider,
                provideAlreadyBuyViewProvider,
                provideAlreadyBuyAdapterProvider));

    // Needs only the module, so it could sit anywhere before the activity injector. It is still
    // cached once.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
                AlreadyBuyModule_ProvideLayoutManagerFactory.create(
                builder.alreadyBuyModule));

    this.provideItemDecorationProvider =
        DoubleCheck.provider(
                AlreadyBuyModule_ProvideItemDecorationFactory.create(
                builder.alreadyBuyModule));

    // Receives the same adapter provider the presenter used. Because of DoubleCheck, the
    // activity's adapter and the presenter's adapter are one object, so data the presenter puts in
    // it shows in the activity's list.
    this.alreadyBuyDaggerActivityMembersInjector =
        AlreadyBuyDaggerActivity_MembersInjector.create(
            alreadyBuyPresenterProvider,
            provideAlreadyBuyAdapterProvider,
            provideLayoutManagerProvider,
            provideItemDecorationProvider,
            apiProvider);
  }

  /**
   * Injecting a second activity with this component reuses the cached adapter, list, layout
   * manager and decoration instead of creating new ones.
   */
  @Override
  public void inject(AlreadyBuyDaggerActivity activity) {
    alreadyBuyDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AlreadyBuyModule alreadyBuyModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * A missing AlreadyBuyModule or BaseComponent throws IllegalStateException with that type's
     * name, checked in that order.
     */
    public AlreadyBuyComponent build() {
      if (alreadyBuyModule == null) {
        throw new IllegalStateException(AlreadyBuyModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlreadyBuyComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException.
     */
    public Builder alreadyBuyModule(AlreadyBuyModule alreadyBuyModule) {
      this.alreadyBuyModule = Preconditions.checkNotNull(alreadyBuyModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Wraps BaseComponent.api() in a Provider. It is not cached, so each get() queries the base
   * component again, and a null result throws NullPointerException.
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
