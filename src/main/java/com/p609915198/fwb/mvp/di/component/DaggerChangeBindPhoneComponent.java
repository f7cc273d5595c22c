/*
 * Builds the object graph for ChangeBindPhoneDaggerActivity from a ChangeBindPhoneModule and a
 * BaseComponent. build throws unless both were supplied, then initialize wires a
 * ChangeBindPhoneModel into the module's contract-model provider, combines it with the module's
 * view from provideTestViewProvider and feeds both into ChangeBindPhonePresenter. Each of these
 * providers is memoized with DoubleCheck, so a component gives out one model, view and presenter
 * however often they are requested. inject passes the activity the presenter provider and an Api
 * provider that calls BaseComponent each time.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ChangeBindPhoneContract;
import com.p609915198.fwb.mvp.di.module.ChangeBindPhoneModule;
import com.p609915198.fwb.mvp.di.module.ChangeBindPhoneModule_ProvideChangeBindPhoneModelFactory;
import com.p609915198.fwb.mvp.di.module.ChangeBindPhoneModule_ProvideTestViewFactory;
import com.p609915198.fwb.mvp.model.ChangeBindPhoneModel;
import com.p609915198.fwb.mvp.model.ChangeBindPhoneModel_Factory;
import com.p609915198.fwb.mvp.presenter.ChangeBindPhonePresenter;
import com.p609915198.fwb.mvp.presenter.ChangeBindPhonePresenter_Factory;
import com.app.fwb.mvp.ui.activity.ChangeBindPhoneDaggerActivity;
import com.app.fwb.mvp.ui.activity.ChangeBindPhoneDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeBindPhoneComponent implements ChangeBindPhoneComponent {
  /**
   * Memoized, so the first get() creates the model and later calls return that same instance.
   */
  private Provider<ChangeBindPhoneModel> changeBindPhoneModelProvider;

  private Provider<ChangeBindPhoneContract.Model> provideChangeBindPhoneModelProvider;

  private Provider<ChangeBindPhoneContract.View> provideTestViewProvider;

  private Provider<ChangeBindPhonePresenter> changeBindPhonePresenterProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<ChangeBindPhoneDaggerActivity>
      changeBindPhoneDaggerActivityMembersInjector;

  private DaggerChangeBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider depends on the fields set above it, so this order must be kept or a factory
   * would receive a null field.
   */
  private void initialize(final Builder builder) {

    // No-op members injector: the model receives nothing after construction from this graph.
    this.changeBindPhoneModelProvider =
        DoubleCheck.provider(
            ChangeBindPhoneModel_Factory.create(MembersInjectors.<ChangeBindPhoneModel>noOp()));

    this.provideChangeBindPhoneModelProvider =
        DoubleCheck.provider(
            ChangeBindPhoneModule_ProvideChangeBindPhoneModelFactory.create(
                builder.changeBindPhoneModule, changeBindPhoneModelProvider));

    this.provideTestViewProvider =
        DoubleCheck.provider(
            ChangeBindPhoneModule_ProvideTestViewFactory.create(builder.changeBindPhoneModule));

    // The presenter also gets a no-op injector; its model and view come only from the two memoized
    // providers.
    this.changeBindPhonePresenterProvider =
        DoubleCheck.provider(
            ChangeBindPhonePresenter_Factory.create(
                MembersInjectors.<ChangeBindPhonePresenter>noOp(),
                provideChangeBindPhoneModelProvider,
                provideTestViewProvider));

    // Not memoized, so every get() calls baseComponent.api() afresh.
    this.apiProvider = new BaseComponent_ApiProvider(builder.baseComponent);

    // Needs both the presenter and Api providers, which is why it is the last assignment.
    this.changeBindPhoneDaggerActivityMembersInjector =
        ChangeBindPhoneDaggerActivity_MembersInjector.create(
            changeBindPhonePresenterProvider, apiProvider);
  }

  /**
   * All activities injected through one component share the same cached presenter; a new build()
   * yields a fresh one.
   */
  @Override
  public void inject(ChangeBindPhoneDaggerActivity changeBindPhoneDaggerActivity) {
    changeBindPhoneDaggerActivityMembersInjector.injectMembers(changeBindPhoneDaggerActivity);
  }

  public static final class Builder {
    private ChangeBindPhoneModule changeBindPhoneModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * If both inputs are missing, the error names ChangeBindPhoneModule because it is checked
     * first.
     */
    public ChangeBindPhoneComponent build() {
      if (changeBindPhoneModule == null) {
        throw new IllegalStateException(
            ChangeBindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeBindPhoneComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so build only reports a setter that was
     * skipped.
     */
    public Builder changeBindPhoneModule(ChangeBindPhoneModule changeBindPhoneModule) {
      this.changeBindPhoneModule = Preconditions.checkNotNull(changeBindPhoneModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Wraps BaseComponent.api() as a Provider so the activity's members injector can receive it.
   */
  private static class BaseComponent_ApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponent_ApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null from api() is rejected with NullPointerException and this message rather than
      // passed to the activity.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
