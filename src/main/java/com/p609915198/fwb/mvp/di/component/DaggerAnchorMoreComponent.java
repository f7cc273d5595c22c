/*
 * Builds the object graph for AnchorMoreDaggerActivity from an AnchorMoreModule and a
 * BaseComponent, both collected by the nested Builder. initialize links providers in a chain: the
 * Api from BaseComponent goes into a members injector for AnchorMoreModel, then the model feeds
 * the module's contract model, which together with the module's view feeds AnchorMorePresenter.
 * Every provider except the Api adapter is wrapped in DoubleCheck, so one component instance hands
 * out one model, one view and one presenter. inject then fills the activity from the presenter
 * provider alone, so the Api reaches the model rather than the activity.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.AnchorMoreContract;
import com.p609915198.fwb.mvp.di.module.AnchorMoreModule;
import com.p609915198.fwb.mvp.di.module.AnchorMoreModule_ProvideAnchorMoreModelFactory;
import com.p609915198.fwb.mvp.di.module.AnchorMoreModule_ProvideAnchorMoreViewFactory;
import com.p609915198.fwb.mvp.model.AnchorMoreModel;
import com.p609915198.fwb.mvp.model.AnchorMoreModel_Factory;
import com.p609915198.fwb.mvp.model.AnchorMoreModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.AnchorMorePresenter;
import com.p609915198.fwb.mvp.presenter.AnchorMorePresenter_Factory;
import com.app.fwb.mvp.ui.activity.AnchorMoreDaggerActivity;
import com.app.fwb.mvp.ui.activity.AnchorMoreDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAnchorMoreComponent implements AnchorMoreComponent {
  /**
   * This provider is not memoized, so each get() calls baseComponent.api() again, and whether that
   * returns the same Api depends on BaseComponent.
   */
  private Provider<Api> apiProvider;

  private MembersInjector<AnchorMoreModel> anchorMoreModelMembersInjector;

  private Provider<AnchorMoreModel> anchorMoreModelProvider;

  private Provider<AnchorMoreContract.Model> provideAnchorMoreModelProvider;

  private Provider<AnchorMoreContract.View> provideAnchorMoreViewProvider;

  private Provider<AnchorMorePresenter> anchorMorePresenterProvider;

  private MembersInjector<AnchorMoreDaggerActivity> anchorMoreDaggerActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * BaseComponent.
   */
  private DaggerAnchorMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow dependency order, because each factory receives fields set above it;
   * moving a line up would hand a still-null field to a factory.
   */
  private void initialize(final Builder builder) {

    this.apiProvider = new BaseComponent_ApiProvider(builder.baseComponent);

    this.anchorMoreModelMembersInjector = AnchorMoreModel_MembersInjector.create(apiProvider);

    // DoubleCheck keeps the first model it creates, so the contract-model provider below and every
    // later request share one AnchorMoreModel for this component.
    this.anchorMoreModelProvider =
        DoubleCheck.provider(AnchorMoreModel_Factory.create(anchorMoreModelMembersInjector));

    this.provideAnchorMoreModelProvider =
        DoubleCheck.provider(
            AnchorMoreModule_ProvideAnchorMoreModelFactory.create(
                builder.anchorMoreModule, anchorMoreModelProvider));

    this.provideAnchorMoreViewProvider =
        DoubleCheck.provider(AnchorMoreModule_ProvideAnchorMoreViewFactory.create(builder.anchorMoreModule));

    // The no-op members injector means the presenter gets nothing after construction; its model
    // and view arrive only through the two memoized providers.
    this.anchorMorePresenterProvider =
        DoubleCheck.provider(
            AnchorMorePresenter_Factory.create(
                MembersInjectors.<AnchorMorePresenter>noOp(),
                provideAnchorMoreModelProvider,
                provideAnchorMoreViewProvider));

    this.anchorMoreDaggerActivityMembersInjector =
        AnchorMoreDaggerActivity_MembersInjector.create(anchorMorePresenterProvider);
  }

  /**
   * Because the presenter provider is memoized, injecting several activities through one component
   * gives them all the same presenter; a second build() gives a fresh one.
   */
  @Override
  public void inject(AnchorMoreDaggerActivity anchorMoreDaggerActivity) {
    anchorMoreDaggerActivityMembersInjector.injectMembers(anchorMoreDaggerActivity);
  }

  public static final class Builder {
    private AnchorMoreModule anchorMoreModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the exception names
     * AnchorMoreModule.
     */
    public AnchorMoreComponent build() {
      if (anchorMoreModule == null) {
        throw new IllegalStateException(AnchorMoreModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnchorMoreComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so build's check only catches a
     * setter that was never called; returning this lets calls chain.
     */
    public Builder anchorMoreModule(AnchorMoreModule anchorMoreModule) {
      this.anchorMoreModule = Preconditions.checkNotNull(anchorMoreModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to the Provider interface that the model's members injector
   * expects.
   */
  private static class BaseComponent_ApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponent_ApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null from api() fails here with NullPointerException and this message instead of passing
      // null on to the model.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
