/*
 * Builds the object graph behind a ListBuyDaggerActivity: a ListBuyModel, the ListBuyModule's
 * Model and View, a ListBuyPresenter built from those, and an Api provider over a BaseComponent.
 * The Builder needs both the module and the BaseComponent, and build() then runs initialize() once
 * in the constructor. inject(activity) sets the activity's presenter and Api. The
 * DoubleCheck-wrapped providers hand every injected activity the same objects for the component's
 * lifetime.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ListBuyContract;
import com.p609915198.fwb.mvp.di.module.ListBuyModule;
import com.p609915198.fwb.mvp.di.module.ListBuyModule_ProvideListBuyModelFactory;
import com.p609915198.fwb.mvp.di.module.ListBuyModule_ProvideListBuyViewFactory;
import com.p609915198.fwb.mvp.model.ListBuyModel;
import com.p609915198.fwb.mvp.model.ListBuyModel_Factory;
import com.p609915198.fwb.mvp.presenter.ListBuyPresenter;
import com.p609915198.fwb.mvp.presenter.ListBuyPresenter_Factory;
import com.app.fwb.mvp.ui.activity.ListBuyDaggerActivity;
import com.app.fwb.mvp.ui.activity.ListBuyDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerListBuyComponent implements ListBuyComponent {
  /**
   * A direct passthrough to BaseComponent.api() with no DoubleCheck, so any caching of the Api is
   * up to the BaseComponent.
   */
  private Provider<Api> apiProvider;

  private Provider<ListBuyModel> listBuyModelProvider;

  private Provider<ListBuyContract.Model> provideListBuyModelProvider;

  private Provider<ListBuyContract.View> provideListBuyViewProvider;

  private Provider<ListBuyPresenter> listBuyPresenterProvider;

  private MembersInjector<ListBuyDaggerActivity> listBuyDaggerActivityMembersInjector;

  private DaggerListBuyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields as they are already assigned, so the model, Model, View
   * and presenter come in dependency order. apiProvider must come before the activity injector
   * that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The model gets no member injection; the Api goes to the activity instead.
    this.listBuyModelProvider =
        DoubleCheck.provider(ListBuyModel_Factory.create(MembersInjectors.<ListBuyModel>noOp()));

    this.provideListBuyModelProvider =
        DoubleCheck.provider(
            ListBuyModule_ProvideListBuyModelFactory.create(
                builder.listBuyModule, listBuyModelProvider));

    this.provideListBuyViewProvider =
        DoubleCheck.provider(ListBuyModule_ProvideListBuyViewFactory.create(builder.listBuyModule));

    // Example: a component used to inject an activity twice returns the same presenter both times,
    // because DoubleCheck stores the first one.
    this.listBuyPresenterProvider =
        DoubleCheck.provider(
            ListBuyPresenter_Factory.create(
                MembersInjectors.<ListBuyPresenter>noOp(),
                provideListBuyModelProvider,
                provideListBuyViewProvider));

    this.apiProvider = new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.listBuyDaggerActivityMembersInjector =
        ListBuyDaggerActivity_MembersInjector.create(listBuyPresenterProvider, apiProvider);
  }

  @Override
  public void inject(ListBuyDaggerActivity activity) {
    // Sets the activity's injected presenter and Api; the activity itself is changed in place and
    // nothing is returned.
    listBuyDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ListBuyModule listBuyModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * The checks run module first, then BaseComponent, and each throws an IllegalStateException
     * with the missing type's canonical name.
     */
    public ListBuyComponent build() {
      if (listBuyModule == null) {
        throw new IllegalStateException(ListBuyModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListBuyComponent(this);
    }

    public Builder listBuyModule(ListBuyModule listBuyModule) {
      // Preconditions.checkNotNull rejects null here, so the only build() failure left is a value
      // that was never set.
      this.listBuyModule = Preconditions.checkNotNull(listBuyModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * A Provider adapter over BaseComponent.api(); a null result throws NullPointerException with
   * the message below.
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
