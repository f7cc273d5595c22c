/*
 * Builds the object graph for ChangeBindPhone2DaggerActivity from a ChangeBindPhone2Module and a
 * BaseComponent collected by the nested Builder. initialize creates a ChangeBindPhone2Model,
 * routes it through the module's contract-model provider, pairs it with the module's view from
 * provideTestViewProvider and feeds both into ChangeBindPhone2Presenter. These providers are
 * memoized with DoubleCheck, so one component instance yields a single model, view and presenter.
 * inject hands the activity the presenter provider and an Api provider that defers to
 * BaseComponent on every call.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ChangeBindPhone2Contract;
import com.p609915198.fwb.mvp.di.module.ChangeBindPhone2Module;
import com.p609915198.fwb.mvp.di.module.ChangeBindPhone2Module_ProvideChangeBindPhone2ModelFactory;
import com.p609915198.fwb.mvp.di.module.ChangeBindPhone2Module_ProvideTestViewFactory;
import com.p609915198.fwb.mvp.model.ChangeBindPhone2Model;
import com.p609915198.fwb.mvp.model.ChangeBindPhone2Model_Factory;
import com.p609915198.fwb.mvp.presenter.ChangeBindPhone2Presenter;
import com.p609915198.fwb.mvp.presenter.ChangeBindPhone2Presenter_Factory;
import com.app.fwb.mvp.ui.activity.ChangeBindPhone2DaggerActivity;
import com.app.fwb.mvp.ui.activity.ChangeBindPhone2DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeBindPhone2Component implements ChangeBindPhone2Component {
  private Provider<ChangeBindPhone2Model> changeBindPhone2ModelProvider;

  private Provider<ChangeBindPhone2Contract.Model> provideChangeBindPhone2ModelProvider;

  /**
   * Holds the contract View supplied by the module's view factory; DoubleCheck makes it a single
   * instance for this component.
   */
  private Provider<ChangeBindPhone2Contract.View> provideTestViewProvider;

  private Provider<ChangeBindPhone2Presenter> changeBindPhone2PresenterProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<ChangeBindPhone2DaggerActivity>
      changeBindPhone2DaggerActivityMembersInjector;

  private DaggerChangeBindPhone2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order, since each factory is created with providers assigned
   * above it; reordering would pass a null field into a factory.
   */
  private void initialize(final Builder builder) {

    // The model gets a no-op members injector, so nothing is injected into it after construction.
    this.changeBindPhone2ModelProvider =
        DoubleCheck.provider(
            ChangeBindPhone2Model_Factory.create(MembersInjectors.<ChangeBindPhone2Model>noOp()));

    this.provideChangeBindPhone2ModelProvider =
        DoubleCheck.provider(
            ChangeBindPhone2Module_ProvideChangeBindPhone2ModelFactory.create(
                builder.changeBindPhone2Module, changeBindPhone2ModelProvider));

    this.provideTestViewProvider =
        DoubleCheck.provider(
            ChangeBindPhone2Module_ProvideTestViewFactory.create(builder.changeBindPhone2Module));

    // The presenter's constructor inputs are the memoized contract model and view, so it always
    // sees the same pair from this component.
    this.changeBindPhone2PresenterProvider =
        DoubleCheck.provider(
            ChangeBindPhone2Presenter_Factory.create(
                MembersInjectors.<ChangeBindPhone2Presenter>noOp(),
                provideChangeBindPhone2ModelProvider,
                provideTestViewProvider));

    // Placed after the presenter chain, which does not use it, and before the activity injector,
    // which does.
    this.apiProvider = new BaseComponent_ApiProvider(builder.baseComponent);

    this.changeBindPhone2DaggerActivityMembersInjector =
        ChangeBindPhone2DaggerActivity_MembersInjector.create(
            changeBindPhone2PresenterProvider, apiProvider);
  }

  /**
   * Because the presenter provider caches its first value, every activity injected through this
   * component gets the same presenter.
   */
  @Override
  public void inject(ChangeBindPhone2DaggerActivity changeBindPhone2DaggerActivity) {
    changeBindPhone2DaggerActivityMembersInjector.injectMembers(changeBindPhone2DaggerActivity);
  }

  public static final class Builder {
    private ChangeBindPhone2Module changeBindPhone2Module;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Checks the module before BaseComponent and throws IllegalStateException naming whichever is
     * missing first.
     */
    public ChangeBindPhone2Component build() {
      if (changeBindPhone2Module == null) {
        throw new IllegalStateException(
            ChangeBindPhone2Module.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeBindPhone2Component(this);
    }

    /**
     * A null argument throws NullPointerException at once; returning this allows chained setup
     * before build().
     */
    public Builder changeBindPhone2Module(ChangeBindPhone2Module changeBindPhone2Module) {
      this.changeBindPhone2Module = Preconditions.checkNotNull(changeBindPhone2Module);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to the Provider interface used by the activity's members injector.
   */
  private static class BaseComponent_ApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponent_ApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null from api() throws NullPointerException with this message instead of reaching the
      // activity.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
