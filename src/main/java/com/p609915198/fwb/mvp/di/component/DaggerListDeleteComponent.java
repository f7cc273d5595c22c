/*
 * Builds the object graph behind a ListDeleteDaggerActivity. A ListDeleteModel feeds the module's
 * Model, which joins the module's View in a ListDeletePresenter that the activity's injector sets.
 * Each of these providers is wrapped by DoubleCheck, so one component yields one model, one Model
 * and View pair, and one presenter. No Api provider is created in this graph. build() requires
 * both a ListDeleteModule and a BaseComponent before constructing the component.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.ListDeleteContract;
import com.p609915198.fwb.mvp.di.module.ListDeleteModule;
import com.p609915198.fwb.mvp.di.module.ListDeleteModule_ProvideListDeleteModelFactory;
import com.p609915198.fwb.mvp.di.module.ListDeleteModule_ProvideListDeleteViewFactory;
import com.p609915198.fwb.mvp.model.ListDeleteModel;
import com.p609915198.fwb.mvp.model.ListDeleteModel_Factory;
import com.p609915198.fwb.mvp.presenter.ListDeletePresenter;
import com.p609915198.fwb.mvp.presenter.ListDeletePresenter_Factory;
import com.app.fwb.mvp.ui.activity.ListDeleteDaggerActivity;
import com.app.fwb.mvp.ui.activity.ListDeleteDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerListDeleteComponent implements ListDeleteComponent {
  private Provider<ListDeleteModel> listDeleteModelProvider;

  private Provider<ListDeleteContract.Model> provideListDeleteModelProvider;

  private Provider<ListDeleteContract.View> provideListDeleteViewProvider;

  private Provider<ListDeletePresenter> listDeletePresenterProvider;

  /**
   * Built last, from the cached presenter provider, so every activity injected by this component
   * shares that presenter.
   */
  private MembersInjector<ListDeleteDaggerActivity> listDeleteDaggerActivityMembersInjector;

  private DaggerListDeleteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependencies; each factory receives the earlier provider fields, which
   * would be null if they were assigned later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op injector means ListDeleteModel gets no field injection.
    this.listDeleteModelProvider =
        DoubleCheck.provider(ListDeleteModel_Factory.create(MembersInjectors.<ListDeleteModel>noOp()));

    this.provideListDeleteModelProvider =
        DoubleCheck.provider(
            ListDeleteModule_ProvideListDeleteModelFactory.create(
                builder.listDeleteModule, listDeleteModelProvider));

    this.provideListDeleteViewProvider =
        DoubleCheck.provider(
            ListDeleteModule_ProvideListDeleteViewFactory.create(builder.listDeleteModule));

    // Example: injecting two activities through one component gives both the same presenter, while
    // building a new component gives a new one.
    this.listDeletePresenterProvider =
        DoubleCheck.provider(
            ListDeletePresenter_Factory.create(
                MembersInjectors.<ListDeletePresenter>noOp(),
                provideListDeleteModelProvider,
                provideListDeleteViewProvider));

    // The activity receives only the presenter.
    this.listDeleteDaggerActivityMembersInjector =
        ListDeleteDaggerActivity_MembersInjector.create(listDeletePresenterProvider);
  }

  @Override
  public void inject(ListDeleteDaggerActivity activity) {
    listDeleteDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ListDeleteModule listDeleteModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming the first unset value; the module is checked before
     * the BaseComponent.
     */
    public ListDeleteComponent build() {
      if (listDeleteModule == null) {
        throw new IllegalStateException(ListDeleteModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListDeleteComponent(this);
    }

    public Builder listDeleteModule(ListDeleteModule listDeleteModule) {
      // Null is rejected at once with a NullPointerException.
      this.listDeleteModule = Preconditions.checkNotNull(listDeleteModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
