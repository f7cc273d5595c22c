/*
 * Builds the anchor-detail activity's presenter from a model and a view and injects it into the
 * activity. The Api from the base component goes into the model's fields, not the activity's.
 * build() requires an AnchorDetailModule and a BaseComponent, then initialize sets up the Api
 * provider before the model injector that uses it. Every provider except the Api one is
 * DoubleCheck-wrapped. The first presenter request therefore creates the model (and injects its
 * Api) and the view, and all of them are reused afterwards.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.AnchorDetailContract;
import com.p609915198.fwb.mvp.di.module.AnchorDetailModule;
import com.p609915198.fwb.mvp.di.module.AnchorDetailModule_ProvideAnchorDetailModelFactory;
import com.p609915198.fwb.mvp.di.module.AnchorDetailModule_ProvideAnchorDetailViewFactory;
import com.p609915198.fwb.mvp.model.AnchorDetailModel;
import com.p609915198.fwb.mvp.model.AnchorDetailModel_Factory;
import com.p609915198.fwb.mvp.model.AnchorDetailModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.AnchorDetailPresenter;
import com.p609915198.fwb.mvp.presenter.AnchorDetailPresenter_Factory;
import com.app.fwb.mvp.ui.activity.AnchorDetailDaggerActivity;
import com.app.fwb.mvp.ui.activity.AnchorDetailDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAnchorDetailComponent implements AnchorDetailComponent {
  /**
   * The model is built through anchorDetailModelMembersInjector, so its Api field is set when it
   * is created.
   */
  private Provider<AnchorDetailModel> anchorDetailModelProvider;

  private Provider<AnchorDetailContract.Model> provideAnchorDetailModelProvider;

  private Provider<AnchorDetailContract.View> provideAnchorDetailViewProvider;

  private Provider<AnchorDetailPresenter> anchorDetailPresenterProvider;

  /**
   * Supplies the model's Api. It has to exist before the model factory that takes it.
   */
  private MembersInjector<AnchorDetailModel> anchorDetailModelMembersInjector;

  private MembersInjector<AnchorDetailDaggerActivity> anchorDetailDaggerActivityMembersInjector;

  /**
   * Field order does not matter here; only the assignment order in initialize does.
   */
  private Provider<Api> apiProvider;

  private DaggerAnchorDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the model members injector on the next step holds this provider.
    this.apiProvider = new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.anchorDetailModelMembersInjector =
        AnchorDetailModel_MembersInjector.create(apiProvider);

    // Cached, so the Api is injected into the model only once, on its single creation.
    this.anchorDetailModelProvider =
        DoubleCheck.provider(
                AnchorDetailModel_Factory.create(
                anchorDetailModelMembersInjector));

    this.provideAnchorDetailModelProvider =
        DoubleCheck.provider(
                AnchorDetailModule_ProvideAnchorDetailModelFactory.create(
                builder.anchorDetailModule, anchorDetailModelProvider));

    this.provideAnchorDetailViewProvider =
        DoubleCheck.provider(
                AnchorDetailModule_ProvideAnchorDetailViewFactory.create(
                builder.anchorDetailModule));

    // The presenter itself takes no field injection. It reaches the Api only through the model.
    this.anchorDetailPresenterProvider =
        DoubleCheck.provider(
                AnchorDetailPresenter_Factory.create(
                MembersInjectors.<AnchorDetailPresenter>noOp(),
                provideAnchorDetailModelProvider,
                provideAnchorDetailViewProvider));

    // Passes only the presenter, so the activity gets no Api of its own from this component.
    this.anchorDetailDaggerActivityMembersInjector =
        AnchorDetailDaggerActivity_MembersInjector.create(anchorDetailPresenterProvider);
  }

  /**
   * Activities injected by the same component share one presenter and therefore one model.
   */
  @Override
  public void inject(AnchorDetailDaggerActivity activity) {
    anchorDetailDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AnchorDetailModule anchorDetailModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * AnchorDetailModule is checked before BaseComponent. A missing one raises
     * IllegalStateException naming its type.
     */
    public AnchorDetailComponent build() {
      if (anchorDetailModule == null) {
        throw new IllegalStateException(
            AnchorDetailModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnchorDetailComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null.
     */
    public Builder anchorDetailModule(AnchorDetailModule anchorDetailModule) {
      this.anchorDetailModule = Preconditions.checkNotNull(anchorDetailModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Bridges BaseComponent.api() to a Provider for the model injector. A null from api() makes
   * get() throw NullPointerException with this message.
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
